package session;

/** The session a ConnectionStateMachine runs. */
public interface Session {
}
