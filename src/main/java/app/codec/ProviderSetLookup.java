package app.codec;

import components.ComponentLookup;
import providers.ValueProvider;

import java.util.Set;

public abstract class ProviderSetLookup implements ComponentLookup {

  @Override
  public Set getSet(Class type) {
    return (Set) getSetProvider(type).get();
  }

  @Override
  public Object get(Class type) {
    ValueProvider provider = getProvider(type);
    // A missing provider gives null here, while getSet has no such check.
    return provider == null ? null : provider.get();
  }
}
