package refs;

/** Raised once a step has failed, so that the steps after it stop. */
public final class CancelFlag {
    public boolean raised;
}
