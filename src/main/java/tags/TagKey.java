package tags;

/** The key of a tag a ValueBuilder attaches. */
public interface TagKey {
}
