// Stands in for SLF4J's service provider interface (the type ServiceLoaderAction loads).
package org.slf4j.helpers;

public interface c_2 {
}
