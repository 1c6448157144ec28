/*
 * Represents a JSON null. Every NullElement equals every other and hashes by class, so instances
 * from the deprecated public constructor still compare equal, and deepCopy returns the shared
 * INSTANCE.
 */
package TordaRen;

public final class NullElement extends Element {
  public static final NullElement INSTANCE = new NullElement();

  @Override
  public Element deepCopy() {
    return getInstance();
  }

  @Deprecated
  public NullElement() {
  }

  public NullElement getInstance() {
    return INSTANCE;
  }

  @Override
  public int hashCode() {
    return NullElement.class.hashCode();
  }

  @Override
  public boolean equals(final Object obj) {
    return this == obj || obj instanceof NullElement;
  }
}
