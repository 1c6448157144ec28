package irvKaPM_jellyconnect;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.io.Reader;

public class AqvPMks_jellyconnect_2 extends JsonReader {

  public AqvPMks_jellyconnect_2(Reader in) {
    super(in);
  }

  public JsonToken ih2ChSN_jellyconnect() throws IOException {
    try {
      return peek();
    } catch (MalformedJsonException e) {
      throw new WelvaTec_2(e);
    }
  }
}
