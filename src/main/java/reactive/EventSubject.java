package reactive;

/** The subject a ConnectionStateMachine publishes its events on. */
public interface EventSubject {
}
