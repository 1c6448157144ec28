/*
 * Checks that JsonElementIterator reads JSON values written one after another in a single string,
 * returning them in order, each printing back as written. It also checks how iteration ends on a
 * cut-off tail and on bad syntax.
 */
package TordaRen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.NoSuchElementException;

import org.junit.Test;

public class JsonElementIteratorTest {

  @Test
  public void iteratesConcatenatedValuesInOrderThenEnds() {
    JsonElementIterator it = new JsonElementIterator("{\"a\":1} [2,3] \"x\" null 4");
    assertEquals("{\"a\":1}", it.next().toString());
    assertEquals("[2,3]", it.next().toString());
    assertEquals("\"x\"", it.next().toString());
    assertTrue(it.next() instanceof NullElement);
    assertEquals("4", it.next().toString());
    assertFalse(it.hasNext());
  }

  @Test(expected = NoSuchElementException.class)
  public void truncatedEndEndsTheIteration() {
    JsonElementIterator it = new JsonElementIterator("{\"a\":1} {\"b\":");
    assertEquals("{\"a\":1}", it.next().toString());
    // hasNext still answers true for the cut-off tail; the NoSuchElementException comes from the
    // following next call.
    assertTrue(it.hasNext());
    it.next();
  }

  @Test(expected = SyntaxRuntimeException.class)
  public void malformedValueRaisesSyntaxException() {
    // The first value parses; the second fails on the missing comma between 1 and 2.
    JsonElementIterator it = new JsonElementIterator("{\"a\":1} [1 2]");
    it.next();
    it.next();
  }

  @Test(expected = SyntaxRuntimeException.class)
  public void malformedStartRaisesSyntaxExceptionFromHasNext() {
    // A lone closing brace fails on hasNext, before any next call.
    new JsonElementIterator("}").hasNext();
  }
}
