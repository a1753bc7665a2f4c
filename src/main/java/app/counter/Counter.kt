package app.counter

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.MutableSharedFlow

/** The shared counter. */
class CounterState {
    /**
     * Starts at 0; atomic so concurrent increments are not lost.
     */
    val counter = AtomicInteger()
}

/** Where the counter's state lives. */
class CounterSource(val state: CounterState = CounterState())

/** Owns the counter's source and the stream its events go out on (the last 64 are replayed). */
class CounterOwner(private val source: CounterSource = CounterSource()) {
    /**
     * A new collector first gets up to the last 64 events; older ones are not replayed.
     */
    val events = MutableSharedFlow<CounterEvent>(replay = 64)

    fun source(): CounterSource = source
}

/** One increment: the key, its hash (0 for a null key) and the counter's new value. */
data class CounterEvent(val key: Any?, val keyHash: Int, val value: Int)

/** The scope an IncrementCounterAction runs in: it records the keys it is given, in order. */
class CounterScope {
    /**
     * Keys kept in order given, nulls and repeats included.
     */
    val keys = mutableListOf<Any?>()

    fun record(key: Any?) {
        keys += key
    }
}
