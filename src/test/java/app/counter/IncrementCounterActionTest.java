/*
 * Runs IncrementCounterAction as a suspend function to completion and checks its effects on the
 * shared counter, on the keys recorded in a CounterScope, and on the events replayed by the owner.
 * Three actions share one owner and one scope, and two of them share one IntRef.
 */
package app.counter;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;

public class IncrementCounterActionTest {
    private static void run(IncrementCounterAction action, CounterScope scope) throws InterruptedException {
        // runBlocking drives the action's suspend invoke on the calling thread until it finishes,
        // given the scope and the continuation.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (coroutine, continuation) -> action.invoke(scope, continuation));
    }

    @Test
    public void incrementsTheSharedCounterRecordsTheKeyAndNotifiesOnlyWhenAsked() throws InterruptedException {
        CounterOwner owner = new CounterOwner(new CounterSource(new CounterState()));
        CounterScope scope = new CounterScope();
        Ref.IntRef first = new Ref.IntRef();
        Ref.IntRef second = new Ref.IntRef();
        // Each run increments the one counter and stores the new value in its IntRef: first gets
        // 1, second gets 2, then first gets 3.
        run(new IncrementCounterAction(first, owner, "a", false), scope);
        run(new IncrementCounterAction(second, owner, null, true), scope);
        run(new IncrementCounterAction(first, owner, "b", true), scope);
        assertEquals(3, first.element);
        assertEquals(2, second.element);
        assertEquals(3, owner.source().getState().getCounter().get());
        // Keys are recorded in call order, including the null one.
        assertEquals(Arrays.asList("a", null, "b"), scope.getKeys());
        // Only the two actions asked to notify emit events; the null key gives a hash of 0, and
        // each event carries the counter value after its increment.
        assertEquals(List.of(new CounterEvent(null, 0, 2), new CounterEvent("b", "b".hashCode(), 3)),
                owner.getEvents().getReplayCache());
    }
}
