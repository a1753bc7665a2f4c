/*
 * Abstract contract for reflective access: a class's field names, a constructor to use, an
 * accessor method for a field, and a per-class availability check.
 */
package app.codec;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class ReflectionFactory {
  public abstract String[] getFieldNames(Class<?> clazz);

  public abstract Constructor<?> findConstructor(Class<?> clazz);

  public abstract Method findAccessorMethod(Class<?> clazz, Field field);

  public abstract boolean isAvailable(Class<?> clazz);
}
