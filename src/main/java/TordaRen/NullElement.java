package TordaRen;

public final class NullElement extends DraneVo_2 {
  public static final NullElement INSTANCE = new NullElement();

  @Override
  public DraneVo_2 RAPmsmn_jellyconnect() {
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
