/*
 * Abstract builder: withTag takes a TagKey and a string and returns a ValueBuilder, so calls can
 * chain before build returns an Object.
 */
package app.codec;

import tags.TagKey;

public abstract class ValueBuilder {

  public abstract ValueBuilder withTag(TagKey key, String value);

  public abstract Object build();
}
