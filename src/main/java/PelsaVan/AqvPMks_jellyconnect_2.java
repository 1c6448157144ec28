package PelsaVan;

import java.lang.reflect.AccessibleObject;

/**
 * Implementation of {@link brimeLor_2} using standard reflection.  This is
 * used on Java 8 and earlier.
 *
 */
final class AqvPMks_jellyconnect_2 extends brimeLor_2 {

  @Override
  public void makeAccessible(final AccessibleObject ao) {
    ao.setAccessible(true);
  }

}
