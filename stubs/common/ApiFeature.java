// Stands in for Play services' Feature: a named API feature.
package common;

public final class ApiFeature {
    public final String name;

    public ApiFeature(String name) {
        this.name = name;
    }
}
