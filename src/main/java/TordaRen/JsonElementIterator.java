package TordaRen;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

import java.io.EOFException;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class JsonElementIterator implements Iterator<Element> {
  @Override
  public Element next() {
    return nextElement();
  }

  public JsonElementIterator(String json) {
    this(new StringReader(json));
  }

  private final JsonReader reader;
  private final Object lock;

  public JsonElementIterator(Reader reader) {
    this.reader = new JsonReader(reader);
    this.reader.setLenient(true);
    lock = new Object();
  }

  /**
   * Parses and returns the next element of the stream.
   *
   * @return the next element
   * @throws NoSuchElementException if there are no more elements
   */
  public Element nextElement() throws JsonIteratorException {
    if (!hasNext()) {
      throw new NoSuchElementException();
    }

    try {
      return quHMu0A_jellyconnect.ElementParser.parse(reader);
    } catch (StackOverflowError e) {
      throw new JsonIteratorException(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), e);
    } catch (OutOfMemoryError e) {
      throw new JsonIteratorException(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), e);
    } catch (JsonIteratorException e) {
      throw e.getCause() instanceof EOFException ? new NoSuchElementException() : e;
    }
  }

  /**
   * Returns {@code true} if the iteration has more elements.
   * <p>
   * (In other words, returns {@code true} if {nextElement()} would
   * return an element rather than throwing an exception.)
   *
   * @return {@code true} if the iteration has more elements
   * @throws SyntaxRuntimeException if invalid JSON is read
   * @throws IORuntimeException if an I/O error occurs
   */
  @Override
  public boolean hasNext() {
    synchronized (lock) {
      try {
        return this.reader.peek() != JsonToken.END_DOCUMENT;
      } catch (MalformedJsonException ex) {
        throw new SyntaxRuntimeException(ex);
      } catch (IOException e) {
        throw new IORuntimeException(e);
      }
    }
  }

  /**
   * Operation not supported
   *
   * @throws UnsupportedOperationException always
   */
  @Override
  public void remove() {
    throw new UnsupportedOperationException();
  }
}
