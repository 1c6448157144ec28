/*
 * Picks one accessibility strategy for the process from the major Java version: below 9 it uses
 * plain setAccessible, from 9 on it uses UnsafeReflectionAccessor. getInstance always returns that
 * single instance.
 */
package PelsaVan;

import java.lang.reflect.AccessibleObject;

import com.google.gson.internal.JavaVersion;

/**
 * An abstract class defining a strategy for making the members of an {@link
 * java.lang.reflect.AccessibleObject} accessible.
 *
 */
public abstract class ReflectionAccessor {

  /**
   * Returns the strategy appropriate for the current version of Java.
   */
  public static ReflectionAccessor getInstance() {
    return STRATEGY;
  }

  /**
   * Decided once, when the class loads: version 8 gives PreJava9ReflectionAccessor, 11 gives
   * UnsafeReflectionAccessor.
   */
  private static final ReflectionAccessor STRATEGY = JavaVersion.getMajorJavaVersion() < 9
    ? new PreJava9ReflectionAccessor()
    : new UnsafeReflectionAccessor();

  /**
   * Makes the member represented by the argument accessible using reflection.
   */
  public abstract void makeAccessible(AccessibleObject object);

}
