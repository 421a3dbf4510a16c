/*
 * A LiveData that hands each set value to each observer at most once. observe wraps the caller's
 * observer in a SingleEventObserver and records it under its lifecycle owner. setValue marks every
 * recorded wrapper pending before dispatching, and a wrapper forwards only if it can clear that
 * flag. A newly added observer starts not pending, so it does not receive the value already held.
 * Removal must clear both the map entry and the wrapper registered with LiveData.
 */
package app.account

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

class SingleEventLiveData<T> : MutableLiveData<T>() {

    /**
     * Each owner maps to a concurrent set of wrappers, so setValue can reach and mark every one of
     * them.
     */
    val observersByOwner = ConcurrentHashMap<LifecycleOwner, MutableSet<Observer<in T>>>()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val wrapper = SingleEventObserver<T>(observer)
        // add returns a non-null Boolean, so the elvis branch runs only when the owner has no set
        // yet.
        observersByOwner[owner]?.add(wrapper)
            ?: observersByOwner.put(
                owner,
                Collections.newSetFromMap(ConcurrentHashMap<Observer<in T>, Boolean>()).apply { add(wrapper) },
            )
        super.observe(owner, wrapper)
    }

    override fun removeObserver(observer: Observer<in T>) {
        // When an owner is destroyed, LiveData calls removeObserver with the wrapper itself. The
        // identity check matches that case, so the map is cleaned then too.
        for ((key, observers) in observersByOwner) {
            // A caller passes its own observer, which is stored as the wrapper made in observe().
            val wrapper = observers.find { it === observer || (it as SingleEventObserver<*>).observer === observer }
            if (wrapper != null && observers.remove(wrapper)) {
                if (observers.isEmpty()) {
                    observersByOwner.remove(key)
                }
                super.removeObserver(wrapper)
            }
        }
        // Also removes an observer registered without a wrapper, such as through observeForever,
        // which this class does not override.
        super.removeObserver(observer)
    }

    override fun setValue(t: T?) {
        observersByOwner.values.forEach { observers ->
            observers.forEach { (it as SingleEventObserver<*>).pending.set(true) }
        }
        // Flags are set before dispatch so each active wrapper passes exactly one call. An
        // inactive wrapper stays pending and gets the latest value once when it becomes active.
        super.setValue(t)
    }

    class SingleEventObserver<T>(val observer: Observer<in T>) : Observer<T> {
        val pending = AtomicBoolean(false)

        override fun onChanged(value: T) {
            // compareAndSet checks and clears the flag in one atomic step, so a repeated onChanged
            // for the same set value is dropped.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
    }
}
