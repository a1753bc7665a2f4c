/*
 * Abstract base whose subclasses supply an event subject, a session, a session sender and a state
 * subject, and implement start, stop, release and the running check. Its one concrete method turns
 * integer state codes into calls on those suppliers.
 */
package app.codec;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import reactive.EventSubject;
import session.Session;

public abstract class ConnectionStateMachine {

  public abstract EventSubject createEventSubject();

  public abstract Session createSession();

  public abstract Function0 createSessionSender();

  public abstract Function1 createStateSubject();

  public abstract boolean isRunning();

  public abstract void release();

  public abstract void setSession(Session session);

  public abstract void start();

    public abstract void stop();
    /**
     * Codes -2 and -1 call createStateSubject on each event and pass the result TRUE or FALSE.
     * Code 1 invokes whatever createSessionSender returns. Code 0 and any other code do nothing.
     */
    public void onStateChanged(int newState) {
        switch (newState) {
            case -2:
                Function1 createStateSubject =
                      createStateSubject();
                Boolean bool =
                      Boolean.TRUE;
                createStateSubject.invoke(bool);
                return;
            case -1:
                createStateSubject().invoke(Boolean.FALSE);
                return;
            case 0:
                return;
            case 1:
                createSessionSender().invoke();
                return;
        }
    }

}
