/*
 * Declares a single lookup that maps a service class name, given as a string, to a Service.
 */
package services;

public interface ServiceLookup {

    Service findService(String serviceClazz);
}
