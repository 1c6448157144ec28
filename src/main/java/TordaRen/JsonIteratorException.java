/*
 * Unchecked exception that JsonElementIterator.nextElement throws when parsing overflows the stack
 * or runs out of memory; SyntaxRuntimeException extends it.
 */
package TordaRen;

public class JsonIteratorException extends RuntimeException {
  static final long serialVersionUID = -4086729973971783390L;

  public JsonIteratorException(final String message) {
    super(message);
  }

  public JsonIteratorException(final String message, final Throwable cause) {
    super(message, cause);
  }

  public JsonIteratorException(final Throwable cause) {
    super(cause);
  }
}
