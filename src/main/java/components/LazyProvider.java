package components;

import functions.NullaryFunction;

/** Makes its value on the first get and hands out the same value afterwards. */
public final class LazyProvider {
    private NullaryFunction factory;
    private Object value;

    public LazyProvider(NullaryFunction factory) {
        this.factory = factory;
    }

    public synchronized Object get() {
        if (factory != null) {
            value = factory.invoke();
            factory = null;
        }
        return value;
    }
}
