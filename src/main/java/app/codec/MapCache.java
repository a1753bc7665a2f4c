/*
 * Abstract Closeable base that holds one shared, static, mutable HashMap from String keys to
 * instances.
 */
package app.codec;

import java.io.Closeable;
import java.util.HashMap;

public abstract class MapCache implements Closeable {

  public static final HashMap<String, MapCache> cache = new HashMap<>();
}
