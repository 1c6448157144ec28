package PelsaVan;

import java.lang.reflect.AccessibleObject;

import com.google.gson.internal.JavaVersion;

/**
 * An abstract class defining a strategy for making the members of an {@link
 * java.lang.reflect.AccessibleObject} accessible.
 *
 */
public abstract class brimeLor_2 {

  /**
   * Returns the strategy appropriate for the current version of Java.
   */
  public static brimeLor_2 XCUHX1I_jellyconnect() {
    return STRATEGY;
  }

  private static final brimeLor_2 STRATEGY = JavaVersion.getMajorJavaVersion() < 9
    ? new AqvPMks_jellyconnect_2()
    : new elreVik_2();

  /**
   * Makes the member represented by the argument accessible using reflection.
   */
  public abstract void makeAccessible(AccessibleObject object);

}
