package pool;

import android.util.Log;

import androidx.core.util.Pools.Pool;
import androidx.core.util.Pools.SimplePool;

/**
 * Helper class for creating pools whose objects are created on demand by a {@link Pools.Factory}.
 */
public final class Pools {

  /**
   * Implemented by pooled objects so that the pool can record whether they are currently in it.
   */
  public interface Poolable {
    /** Returns the state in which the pool records whether this object is pooled. */
    PoolState getPoolState();
  }

  /**
   * Factory used to create new instances.
   *
   * @param <T> The type of the object used.
   */
  public interface Factory<T> {

    /**
     * Creates a new instance.
     *
     * @return The new instance.
     */
    T create();
  }

  /**
   * Called on every object that is released back into a pool.
   *
   * @param <T> The type of the object used.
   */
  public interface Resetter<T> {

    /**
     * Resets the given instance before it goes back into the pool.
     *
     * @param object The instance being released.
     */
    void reset(T object);
  }

  /**
   * Shared by every pool that needs no reset. It never reads its argument, so one instance serves
   * any element type.
   */
  public static final Resetter<Object> NO_OP_RESETTER =
      new Resetter<Object>() {
        @Override
        public void reset(Object object) {
          // Do nothing.
        }
      };

  /**
   * Takes an object from pool first and falls back to factory, so acquire returns null only if the
   * factory does.
   */
  public static final class FactoryPool<T> implements Pool<T> {

    public final Pool<T> pool;
    public final Resetter<T> resetter;
    public final Factory<T> factory;

    public FactoryPool(Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
      this.pool = pool;
      this.factory = factory;
      this.resetter = resetter;
    }

    @Override
    public T acquire() {
      T instance = pool.acquire();
      if (instance == null) {
        instance = factory.create();
        if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
          Log.v("FactoryPools", "Created new " + instance.getClass());
        }
      }
      // The flag is cleared on every acquire, for fresh and reused objects alike. A Poolable whose
      // getPoolState is not a PoolState.FlagState fails here with ClassCastException.
      if (instance instanceof Poolable) {
        ((PoolState.FlagState) ((Poolable) instance).getPoolState()).pooled = false;
      }
      return instance;
    }

    @Override
    public boolean release(T instance) {
      // The object is marked pooled before the resetter runs, whatever pool.release then returns.
      if (instance instanceof Poolable) {
        ((PoolState.FlagState) ((Poolable) instance).getPoolState()).pooled = true;
      }
      resetter.reset(instance);
      return pool.release(instance);
    }
  }

  /**
   * The unchecked cast holds because NO_OP_RESETTER never reads its argument.
   */
  @SuppressWarnings("unchecked")
  public static <T extends Pools.Poolable> Pool<T> createPool(
      final int coldPoolSize,
      Factory<T> factory) {
    return new FactoryPool<>(
        new SimplePool<T>(coldPoolSize), factory, (Resetter<T>) (Resetter<?>) NO_OP_RESETTER);
  }
}
