/*
 * Drives ConnectionStateMachine.onStateChanged through a recorder subclass whose state subject and
 * session sender are lambdas that log what they receive, and checks TranslationType.fromCode and
 * size.
 */
package app.codec;

import static org.junit.Assert.assertEquals;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import reactive.EventSubject;
import session.Session;

public class StateSwitchTest {
    /** Records what each state change sends. */
    static final class Recorder extends ConnectionStateMachine {
        /**
         * Holds values and markers from both factories, in the order they were produced.
         */
        final List<Object> sent = new ArrayList<>();

        @Override
        public Function1 createStateSubject() {
            // Each value the machine pushes to its state subject is appended as is.
            return value -> sent.add(value);
        }

        @Override
        public Function0 createSessionSender() {
            return () -> sent.add("session sent");
        }

        /**
         * These members return null or do nothing, because the test observes only the two
         * factories above.
         */
        @Override public EventSubject createEventSubject() { return null; }
        @Override public Session createSession() { return null; }
        @Override public boolean isRunning() { return false; }
        @Override public void release() { }
        @Override public void setSession(Session session) { }
        @Override public void start() { }
        @Override public void stop() { }
    }

    @Test
    public void onStateChangedAndFromCodeFollowTheirSwitch() {
        Recorder machine = new Recorder();
        // Across codes -2 to 2, the recorder sees only true, then false, then one session send.
        for (int state : new int[] {-2, -1, 0, 1, 2}) {
            machine.onStateChanged(state);
        }
        assertEquals(List.of(true, false, "session sent"), machine.sent);
        assertEquals(TranslationType.TRANSLATE, TranslationType.fromCode(1));
        // Both 0 and 7 fall back to UNKNOWN.
        assertEquals(TranslationType.UNKNOWN, TranslationType.fromCode(0));
        assertEquals(TranslationType.UNKNOWN, TranslationType.fromCode(7));
        assertEquals(1, TranslationType.TRANSLATE.size());
    }
}
