/*
 * Races one CandidateSocket per candidate through a single shared listener and keeps the first
 * socket that opens. The first open sets the winner and hands it to the owner through onWinner.
 * Each open, close or failure then calls tryFinish. That method ends the race only once: when no
 * socket is connecting, or when a winner exists and at most one still is. It then stores new
 * weights from the open order, cancels every non-winner and calls onRaceFinished.
 */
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

  /**
   * Loops over every candidate's socket with no null check, so prepare() must have run first.
   */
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

    // Waits for the other connecting sockets before closing, so their open order can still be
    // recorded for weights.
    if ((winnerChosen && connectingCount <= 1) ||
            connectingCount == 0)
    {
      done = true;

      for (Candidate candidate: candidates) {
        // Only candidates with an order that is neither 0 (never opened) nor the candidate count
        // get a new weight. With 3 candidates and 2 opens, order 1 gets 6-1-2-1=2 and order 2 gets
        // 6-2-2-1=1.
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
    public void onOpen(WebSocket webSocket, Response response) {
      // Sockets are matched by identity. order is the 1-based rank in which each socket opened.
      for (int i = 0; i < candidates.length; i++) {
        Candidate candidate = candidates[i];
        if (candidate != null && candidate.socket != null && candidate.socket == webSocket) {
          successCount++;
          candidate.order = ++orderCounter;

          if (!winnerChosen) {
            winnerChosen = true;
            winner = candidate;
            owner.onWinner(FirstWinRace.this, (CandidateSocket) webSocket, response);
          }
        }
      }
      tryFinish();
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String msg) {
      // Finishing runs before the all-failed check, so a race with no socket still connecting is
      // ended first.
      tryFinish();
      notifyIfAllFailed();
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable e, @Nullable Response response) {
      tryFinish();
      notifyIfAllFailed();
    }
  };

  @Override
  public void prepare() {
    // Candidates are sorted before sockets are made, so sockets are created in weight order.
    super.prepare();

    for (Candidate candidate: candidates) {
      candidate.socket = new CandidateSocket(candidate.url, callback);
    }
  }
}
