/*
 * Checks that ServiceLoaderAction loads c_2 providers through the class loader it is given. A
 * temporary file lists the nested Provided class. A child class loader returns that file as the
 * only resource for the c_2 service name, so loading finds Provided, while the test's own loader
 * yields no provider.
 */
package services;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.Enumeration;
import java.util.ServiceLoader;

import org.junit.Test;
import org.slf4j.helpers.c_2;

public class ServiceLoaderActionTest {
    /** A provider listed only by the class loader below. */
    public static final class Provided implements c_2 {
    }

    @Test
    public void providersLoadThroughTheGivenClassLoader() throws IOException {
        Path listing = Files.createTempFile("services", ".txt");
        Files.writeString(listing, Provided.class.getName() + "\n");
        ClassLoader loader = new ClassLoader(getClass().getClassLoader()) {
            @Override
            public Enumeration<URL> getResources(String name) throws IOException {
                // Other resource names go to the parent loader, so only this one service listing
                // is replaced.
                return name.equals("META-INF/services/" + c_2.class.getName())
                        ? Collections.enumeration(java.util.List.of(listing.toUri().toURL()))
                        : super.getResources(name);
            }
        };
        // run returns Object, hence the cast to ServiceLoader.
        ServiceLoader<?> services = (ServiceLoader<?>) new ServiceLoaderAction(loader).run();
        assertEquals(Provided.class, services.findFirst().orElseThrow().getClass());
        ServiceLoader<?> plain = (ServiceLoader<?>) new ServiceLoaderAction(getClass().getClassLoader()).run();
        assertEquals(0, plain.stream().count());
    }
}
