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

  FirstWinRace(ServerRace owner) {
    super(owner);
  }

  private void tryFinish() {
    if (done) {
      return;
    }

    int connectingCount = 0;

    for (Candidate candidate : candidates) {
      if (candidate.socket.getState() == CandidateSocket.State.OKHO9ea_jellyconnect) {
        connectingCount++;
      }
    }

    if ((winnerChosen && connectingCount <= 1) ||
            connectingCount == 0)
    {
      done = true;

      for (Candidate candidate: candidates) {
        if ((candidate.order != 0) && (candidate.order != candidates.length)) {
          int weight = (candidates.length * 2) - candidate.order - successCount - 1;
          candidate.stats.setWeight(weight);
        }

        if (candidate != winner) {
          // kill all not winners
          candidate.socket.cancel();
        }
      }

      owner.onRaceFinished();
    }
  }

  WebSocketListener callback = new WebSocketListener() {
    @Override
    public void onOpen(WebSocket call, Response response) {
      for (int i = 0; i < candidates.length; i++) {
        Candidate s = candidates[i];
        if (s != null && s.socket != null && s.socket == call) {
          successCount++;
          s.order = ++orderCounter;

          if (!winnerChosen) {
            winnerChosen = true;
            winner = s;
            owner.onWinner(FirstWinRace.this, (CandidateSocket) call, response);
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
      s.socket = new CandidateSocket(s.url, callback);
    }
  }
}
