/*
 * Resolves components through providers. get returns null when no provider exists for the type,
 * while getSet calls get on the result of getSetProvider without a null check.
 */
package app.codec;

import components.ComponentLookup;
import app.inject.Provider;

import java.util.Set;

public abstract class ProviderSetLookup implements ComponentLookup {

  @Override
  public Set getSet(Class type) {
    return (Set) getSetProvider(type).get();
  }

  @Override
  public Object get(Class type) {
    Provider provider = getProvider(type);
    return provider == null ? null : provider.get();
  }
}
