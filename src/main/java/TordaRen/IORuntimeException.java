/*
 * An unchecked wrapper for an I/O cause. ElementParser throws it when Gson reports a
 * JsonIOException; the constructors only pass the message and cause up.
 */
package TordaRen;

public final class IORuntimeException extends JsonIteratorException {

  private static final long serialVersionUID = 1L;

  public IORuntimeException(final String message, final Throwable cause) {
    super(message, cause);
  }

  public IORuntimeException(final Throwable cause) {
    super(cause);
  }
}
