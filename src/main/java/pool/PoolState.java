package pool;

/** What a pooled object keeps for its pool (Pools.Poolable.getPoolState): FlagState says whether it is in the pool. */
public abstract class PoolState {

  public static final class FlagState extends PoolState {
    public boolean pooled;
  }
}
