/*
 * Increments the owner's shared counter, writes the new value into a caller-held IntRef, records
 * the key, and optionally emits an event.
 */
package app.counter

import kotlin.jvm.internal.Ref

class IncrementCounterAction(
    private val target: Ref.IntRef,
    private val owner: CounterOwner,
    private val key: Any?,
    private val notify: Boolean,
) {
    suspend operator fun CounterScope.invoke() {
        target.element = owner.source().state.counter.incrementAndGet()
        record(key)
        if (notify) {
            // A null key gives a hash of 0.
            owner.events.emit(CounterEvent(key, key?.hashCode() ?: 0, target.element))
        }
    }
}
