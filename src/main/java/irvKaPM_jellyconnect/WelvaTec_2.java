package irvKaPM_jellyconnect;

import java.io.IOException;

public final class WelvaTec_2 extends IOException {

  private static final long serialVersionUID = 1L;

  public WelvaTec_2(Throwable cause) {
    super(cause.getMessage(), cause);
  }
}
