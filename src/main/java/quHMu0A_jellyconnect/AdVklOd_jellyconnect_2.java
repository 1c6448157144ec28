package quHMu0A_jellyconnect;

import com.google.gson.internal.JavaVersion;

public final class AdVklOd_jellyconnect_2 {

  public static int getMajorJavaVersion() {
    return JavaVersion.getMajorJavaVersion();
  }

  private AdVklOd_jellyconnect_2() {
  }
}
