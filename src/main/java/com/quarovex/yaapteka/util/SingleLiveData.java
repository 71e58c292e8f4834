/*
 * LiveData that hands each set value to every observer at most once. Each observer is wrapped, and
 * the wrapper is mapped to the original together with a pending flag. setValue raises every flag
 * before dispatching, and a wrapper forwards a value only after it succeeds in clearing its own
 * flag. As a result, lifecycle redelivery of the last value is swallowed, and an observer
 * registered after a value was set does not receive that value.
 */
package com.quarovex.yaapteka.util;

import android.util.Pair;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

//LiveData used for passing events to view observer
public final class SingleLiveData<T> extends MutableLiveData<T> {
    // Wrapper observer -> (original observer, value pending for it)
    private final ConcurrentHashMap<Observer<? super T>, Pair<Observer<? super T>, AtomicBoolean>> mPendingObservers = new ConcurrentHashMap<>();

    /**
     * Sends an event without a payload; observers receive null.
     */
    public final void call() {
        this.setValue(null);
    }

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        // LiveData only ever sees the wrapper, and inside onChanged "this" is the wrapper, which
        // is the map key.
        Observer<T> wrapper = new Observer<T>() {
            @Override
            public void onChanged(T it) {
                Observer<? super T> target = null;
                synchronized (mPendingObservers) {
                    if (mPendingObservers.containsKey(this)) {
                        Pair<Observer<? super T>, AtomicBoolean> pending = mPendingObservers.get(this);
                        Boolean wasPending = null;
                        if (pending != null && pending.second != null) {
                            // compareAndSet succeeds only once per setValue, so repeated onChanged
                            // calls for the same value forward nothing.
                            wasPending = pending.second.compareAndSet(true, false);
                        }
                        // Deliver only a value set since the last delivery
                        if (wasPending) {
                            Pair<Observer<? super T>, AtomicBoolean> current = mPendingObservers.get(this);
                            if (current != null) {
                                target = current.first;
                            }
                        }
                    }
                }
                // The original observer is called outside the lock.
                if (target != null) {
                    target.onChanged(it);
                }
            }
        };
        synchronized (this.mPendingObservers) {
            // The flag starts false, so a value already held when observing starts is not
            // delivered.
            this.mPendingObservers.put(wrapper, Pair.create(observer, new AtomicBoolean(false)));
        }

        super.observe(owner, wrapper);
    }

    @Override
    public void removeObserver(Observer<? super T> observer) {
        // Either the wrapper or the original observer may be passed in; when it is the original,
        // the loop finds its wrapper and unregisters that from LiveData as well.
        super.removeObserver(observer);
        synchronized (this.mPendingObservers) {
            for (Map.Entry<Observer<? super T>, Pair<Observer<? super T>, AtomicBoolean>> entry : this.mPendingObservers.entrySet()) {
                Observer<? super T> key = entry.getKey();
                Pair<Observer<? super T>, AtomicBoolean> value = entry.getValue();
                if (observer == key || observer == value.first) {
                    this.mPendingObservers.remove(key);
                    if (observer != key) {
                        super.removeObserver(key);
                    }
                    // Only the first matching entry is removed, so an observer registered twice
                    // keeps one wrapper.
                    break;
                }
            }
        }
    }

    @Override
    public void setValue(T t) {
        synchronized (this.mPendingObservers) {
            for (Pair<Observer<? super T>, AtomicBoolean> o : this.mPendingObservers.values()) {
                // Flags are raised before dispatch, so every wrapper sees its value as pending
                // when LiveData calls it.
                o.second.set(true);
            }
        }

        super.setValue(t);
    }
}
