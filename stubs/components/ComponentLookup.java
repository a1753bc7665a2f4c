// Stands in for Firebase components' ComponentContainer: components looked up by type.
package components;

import app.inject.Provider;

import java.util.Set;

public interface ComponentLookup {
    Object get(Class type);

    Set getSet(Class type);

    Provider getProvider(Class type);

    Provider getSetProvider(Class type);
}
