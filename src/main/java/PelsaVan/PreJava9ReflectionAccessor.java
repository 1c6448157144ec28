/*
 * On Java 8 and earlier, makes a member accessible with a plain setAccessible(true) call.
 */
package PelsaVan;

import java.lang.reflect.AccessibleObject;

/**
 * Implementation of {@link ReflectionAccessor} using standard reflection.  This is
 * used on Java 8 and earlier.
 *
 */
final class PreJava9ReflectionAccessor extends ReflectionAccessor {

  @Override
  public void makeAccessible(final AccessibleObject ao) {
    ao.setAccessible(true);
  }

}
