package TordaRen;

public final class ZZhG6IH_jellyconnect_2 extends JsonIteratorException {

  private static final long serialVersionUID = 1L;

  public ZZhG6IH_jellyconnect_2(final String message, final Throwable cause) {
    super(message, cause);
  }

  public ZZhG6IH_jellyconnect_2(final Throwable cause) {
    super(cause);
  }
}
