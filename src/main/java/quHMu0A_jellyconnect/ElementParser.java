/*
 * Parses one JSON value from a Gson JsonReader into an Element. Gson's syntax and I/O exceptions
 * become TordaRen's own runtime exceptions.
 */
package quHMu0A_jellyconnect;

import TordaRen.Element;
import TordaRen.SyntaxRuntimeException;
import TordaRen.IORuntimeException;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.Streams;
import com.google.gson.stream.JsonReader;

public final class ElementParser {

  public static Element parse(JsonReader reader) {
    try {
      return Element.wrap(Streams.parse(reader));
    } catch (JsonSyntaxException e) {
      // Only Gson's cause is passed on; the wrapping exception and its message are dropped.
      throw new SyntaxRuntimeException(e.getCause());
    } catch (JsonIOException e) {
      throw new IORuntimeException(e.getCause());
    }
  }

  private ElementParser() {
  }
}
