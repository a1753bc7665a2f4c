package components;

import kotlin.jvm.functions.Function0;

/** Makes its value on the first get and hands out the same value afterwards. */
public final class LazyProvider {
    private Function0 factory;
    private Object value;

    public LazyProvider(Function0 factory) {
        this.factory = factory;
    }

    /**
     * Synchronized so the factory runs at most once; it is then dropped. If the factory throws, it
     * is kept and the next get retries.
     */
    public synchronized Object get() {
        if (factory != null) {
            value = factory.invoke();
            factory = null;
        }
        return value;
    }
}
