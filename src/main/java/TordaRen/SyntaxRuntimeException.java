/*
 * Thrown by JsonElementIterator.hasNext when the reader reports malformed JSON; code that catches
 * JsonIteratorException catches this too.
 */
package TordaRen;

public final class SyntaxRuntimeException extends JsonIteratorException {

  private static final long serialVersionUID = 1L;

  public SyntaxRuntimeException(final String message) {
    super(message);
  }

  public SyntaxRuntimeException(final String message, final Throwable cause) {
    super(message, cause);
  }

  public SyntaxRuntimeException(final Throwable cause) {
    super(cause);
  }
}
