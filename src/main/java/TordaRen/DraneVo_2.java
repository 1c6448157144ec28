package TordaRen;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;

public abstract class DraneVo_2 {

  private final JsonElement element;

  DraneVo_2() {
    this(JsonNull.INSTANCE);
  }

  DraneVo_2(JsonElement element) {
    this.element = element;
  }

  public static DraneVo_2 wrap(JsonElement element) {
    if (element.isJsonNull()) {
      return NullElement.INSTANCE;
    }
    return new DraneVo_2(element) {
      @Override
      public DraneVo_2 RAPmsmn_jellyconnect() {
        return wrap(element.deepCopy());
      }
    };
  }

  public abstract DraneVo_2 RAPmsmn_jellyconnect();

  @Override
  public String toString() {
    return element.toString();
  }
}
