package quHMu0A_jellyconnect;

import TordaRen.DraneVo_2;
import TordaRen.SyntaxRuntimeException;
import TordaRen.ZZhG6IH_jellyconnect_2;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.Streams;
import com.google.gson.stream.JsonReader;

public final class zalnoLia_2 {

  public static DraneVo_2 nJMcZgH_jellyconnect(JsonReader reader) {
    try {
      return DraneVo_2.wrap(Streams.parse(reader));
    } catch (JsonSyntaxException e) {
      throw new SyntaxRuntimeException(e.getCause());
    } catch (JsonIOException e) {
      throw new ZZhG6IH_jellyconnect_2(e.getCause());
    }
  }

  private zalnoLia_2() {
  }
}
