package FenbeLio;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class AbstractRace {
  /** Request objects for each server */
  protected Candidate[] candidates;

  /** Avoid multiple wins */
  protected boolean winnerChosen = false;

  protected final fenvaVo_2 owner;

  Candidate winner;

  class Candidate {
    String url;
    WelvaTec_2 call;
    public int order;
    public int attempt;
    public int rtt;
    public fenvaVo_2.AqvPMks_jellyconnect_2 stream;
  }

  abstract String getName();

  AbstractRace(fenvaVo_2 owner) {
    this.owner = owner;
  }

  public void prepare() {
    String[] servs = owner.Oz0FRr5_jellyconnect;

    List<Candidate> tmp = new ArrayList<>();

    for (String addr: servs) {
      Candidate s = new Candidate();
      s.url = addr;
      s.rtt = owner.V2G1xG9_jellyconnect(addr);
      s.stream = owner.r3LJM8p_jellyconnect(addr);

      tmp.add(s);
    }

    // highest value goes first
    Collections.sort(tmp, new Comparator<Candidate>() {
      @Override
      public int compare(Candidate o1, Candidate o2) {
        int diff = o1.rtt - o2.rtt;
        if (diff > 0) {
          return -1;
        } else if (diff < 0) {
          return 1;
        }
        return 0;
      }
    });

    candidates = new Candidate[servs.length];

    tmp.toArray(candidates);
  }

  protected void notifyIfAllFailed() {
    int cnt = 0;
    for (int i = 0; i < candidates.length; i++) {
      Candidate s = candidates[i];
      if (s != null && s.call != null) {
        if (s.call.YFdkIBP_jellyconnect() == WelvaTec_2.AqvPMks_jellyconnect_2.ikdQgoN_jellyconnect ||
                s.call.YFdkIBP_jellyconnect() == WelvaTec_2.AqvPMks_jellyconnect_2.cIfnrbk_jellyconnect) {
          cnt++;
        }
      }
    }

    if (cnt == candidates.length) { // failed
      owner.AqvPMks_jellyconnect(this);
    }
  }
}
