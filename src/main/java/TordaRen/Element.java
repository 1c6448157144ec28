/*
 * Wraps a Gson JsonElement. wrap maps JSON null to the shared NullElement and anything else to an
 * anonymous subclass. That subclass's deepCopy copies the tree and wraps the copy again, so copies
 * keep the same kind of wrapper.
 */
package TordaRen;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;

public abstract class Element {

  private final JsonElement element;

  Element() {
    this(JsonNull.INSTANCE);
  }

  Element(JsonElement element) {
    this.element = element;
  }

  public static Element wrap(JsonElement element) {
    if (element.isJsonNull()) {
      return NullElement.INSTANCE;
    }
    return new Element(element) {
      @Override
      public Element deepCopy() {
        return wrap(element.deepCopy());
      }
    };
  }

  public abstract Element deepCopy();

  @Override
  public String toString() {
    return element.toString();
  }
}
