package app.codec;

import functions.NullaryFunction;
import functions.UnaryFunction;
import reactive.EventSubject;
import session.Session;

public abstract class ConnectionStateMachine {

  public abstract EventSubject createEventSubject();

  public abstract Session createSession();

  public abstract NullaryFunction createSessionSender();

  public abstract UnaryFunction createStateSubject();

  public abstract boolean isRunning();

  public abstract void release();

  public abstract void setSession(Session session);

  public abstract void start();

    public abstract void stop();
    /**
     * -2 sends TRUE and -1 sends FALSE to a freshly created state subject, and 1 runs the session
     * sender. 0 and any other value do nothing.
     */
    public void onStateChanged(int newState) {
        switch (newState) {
            case -2:
                UnaryFunction createStateSubject =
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
