package FenbeLio;

import androidx.annotation.Nullable;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class FirstWinRace extends AbstractRace {

  private int orderCounter = 0;
  private int successCount;
  private boolean done;

  @Override
  String getName() {
    return AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "");
  }

  FirstWinRace(fenvaVo_2 owner) {
    super(owner);
  }

  private void tryFinish() {
    if (done) {
      return;
    }

    int finalStatusCount = 0;

    for (Candidate s : candidates) {
      if (s.call.YFdkIBP_jellyconnect() == WelvaTec_2.AqvPMks_jellyconnect_2.OKHO9ea_jellyconnect) {
        finalStatusCount++;
      }
    }

    if ((winnerChosen && finalStatusCount <= 1) ||
            finalStatusCount == 0)
    {
      done = true;

      for (Candidate s: candidates) {
        if ((s.order != 0) && (s.order != candidates.length)) {
          int disableFor = (candidates.length * 2) - s.order - successCount - 1;
          s.stream.zkyQsxJ_jellyconnect(disableFor);
        }

        if (s != winner) {
          // kill all not winners
          s.call.cancel();
        }
      }

      owner.OhS8x2N_jellyconnect();
    }
  }

  WebSocketListener callback = new WebSocketListener() {
    @Override
    public void onOpen(WebSocket call, Response response) {
      for (int i = 0; i < candidates.length; i++) {
        Candidate s = candidates[i];
        if (s != null && s.call != null && s.call == call) {
          successCount++;
          s.order = ++orderCounter;

          if (!winnerChosen) {
            winnerChosen = true;
            winner = s;
            owner.AqvPMks_jellyconnect(FirstWinRace.this, (WelvaTec_2) call, response);
          }
        }
      }
      tryFinish();
    }

    @Override
    public void onClosed(WebSocket call, int code, String msg) {
      tryFinish();
      notifyIfAllFailed();
    }

    @Override
    public void onFailure(WebSocket call, Throwable e, @Nullable Response response) {
      tryFinish();
      notifyIfAllFailed();
    }
  };

  @Override
  public void prepare() {
    super.prepare();

    for (Candidate s: candidates) {
      s.call = new WelvaTec_2(s.url, callback);
    }
  }
}
