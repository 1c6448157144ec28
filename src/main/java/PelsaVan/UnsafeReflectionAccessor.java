/*
 * Makes members accessible on Java 9 and later. It first tries a helper object reached by
 * reflection and otherwise calls setAccessible. The constructor loads the helper instance and a
 * field of AccessibleObject once. makeAccessibleWithUnsafe calls a helper method that takes that
 * field and returns a long, then a second method that takes the target, that long and true. If
 * either part failed to load or any reflective call fails, it falls back to setAccessible, and a
 * SecurityException there becomes an IORuntimeException that includes the member.
 */
package PelsaVan;

import TordaRen.IORuntimeException;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;

/**
 * Implementation of {@link ReflectionAccessor} used on Java 9 and later.  It first tries
 * a reflective route through a helper class and falls back to standard reflection.
 *
 */
final class UnsafeReflectionAccessor extends ReflectionAccessor {

  /**
   * Static, but assigned by loadHelperInstance in every constructor; it is used only when
   * helperInstance is non-null.
   */
  private static Class helperClass;

  private final Object helperInstance;
  private final Field targetField;

  public UnsafeReflectionAccessor() {
    helperInstance = loadHelperInstance();
    targetField = loadTargetField();
  }

  @Override
  public void makeAccessible(final AccessibleObject ao) {
    if (!makeAccessibleWithUnsafe(ao)) {
      try {
        ao.setAccessible(true);
      } catch (final SecurityException ex) {
        throw new IORuntimeException(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "") + ao + AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), ex);
      }
    }
  }

  @SuppressWarnings("deprecation")
  boolean makeAccessibleWithUnsafe(final AccessibleObject ao) {
    if (helperInstance == null || targetField == null) {
      return false;
    }

    try {
      final long offset = (Long) helperClass.getMethod(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), Field.class)
        .invoke(helperInstance, targetField);

      helperClass.getMethod(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), Object.class, long.class, Boolean.TYPE)
        .invoke(helperInstance, ao, offset, true);

      return true;
    } catch (final Exception ignored) {
      return false;
    }
  }

  private static Object loadHelperInstance() {
    try {
      helperClass = Class.forName(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
      final Field instanceField = helperClass.getDeclaredField(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
      instanceField.setAccessible(true);
      // get(null) reads a static field, so the helper object is a static instance held by the
      // helper class itself.
      return instanceField.get(null);
    } catch (final Exception ignored) {
      return null;
    }
  }

  private static Field loadTargetField() {
    try {
      return AccessibleObject.class.getDeclaredField(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
    } catch (final NoSuchFieldException ignored) {
      return null;
    }
  }

}
