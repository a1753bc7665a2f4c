/*
 * Checks DoubleCheckProvider.of: the wrapped factory runs once and its result is cached, wrapping
 * a provider that is already double-checked answers it unchanged, and a recursive call that caches
 * one value while the outer call returns another is an error.
 */
package app.inject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

public class DoubleCheckProviderTest {
    @Test
    public void getGivesOneInstanceHoweverOftenItIsCalled() {
        AtomicInteger made = new AtomicInteger();
        // The factory counts its calls, so the test can show it ran only once.
        Provider<Object> provider = DoubleCheckProvider.of(() -> "instance " + made.incrementAndGet());
        assertEquals("instance 1", provider.get());
        assertSame(provider.get(), provider.get());
        assertEquals(1, made.get());
        // Passing the provider back to of answers the same object, not a second wrapper.
        assertSame(provider, DoubleCheckProvider.of((ScopedProvider<Object>) provider));
    }

    @Test
    public void aRecursiveCallReturningAnotherInstanceIsAnError() {
        AtomicReference<Provider<Object>> self = new AtomicReference<>();
        AtomicInteger depth = new AtomicInteger();
        // The outer call (depth 1) calls get again, and the inner call answers "inner", which is
        // cached first; the outer result "outer inner" then differs from it.
        self.set(DoubleCheckProvider.of(() -> depth.incrementAndGet() == 1 ? "outer " + self.get().get() : "inner"));
        IllegalStateException error = assertThrows(IllegalStateException.class, () -> self.get().get());
        assertTrue(error.getMessage(), error.getMessage().startsWith(
                "Scoped provider was invoked recursively returning different results: inner & outer inner."));
    }
}
