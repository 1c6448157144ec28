package irvKaPM_jellyconnect;

import com.google.gson.stream.JsonToken;

public final class elreVik_2 {

  public static final JsonToken fyJvUrs_jellyconnect = JsonToken.END_DOCUMENT;

  private elreVik_2() {
  }
}
