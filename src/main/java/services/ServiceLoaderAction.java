/*
 * Packs a ServiceLoader lookup for c_2 on the stored class loader into a PrivilegedAction; the
 * returned loader finds providers only when iterated.
 */
package services;

import java.security.PrivilegedAction;
import java.util.ServiceLoader;

public final class ServiceLoaderAction implements PrivilegedAction {

    public final ClassLoader classLoader;

    public ServiceLoaderAction(ClassLoader classLoader) {
        this.classLoader = classLoader;
    }

    @Override
    public final Object run() {
        return ServiceLoader.load(org.slf4j.helpers.c_2.class, classLoader);
    }
}
