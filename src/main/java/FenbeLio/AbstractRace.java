/*
 * Builds the list of server candidates for a race and reports when every one of them has failed.
 * prepare() makes one Candidate per URL in the owner's currentUrls, takes its weight and stats
 * from the owner, and sorts them by weight, highest first. Subclasses then attach a socket to each
 * candidate and track the race through the shared winnerChosen flag and the winner field.
 * notifyIfAllFailed() lets a subclass call the owner's onAllFailed once all sockets are in a
 * failed state.
 */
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

  protected final ServerRace owner;

  Candidate winner;

  class Candidate {
    String url;
    CandidateSocket socket;
    public int order;
    public int attempt;
    public int weight;
    public ServerRace.AddressStats stats;
  }

  abstract String getName();

  AbstractRace(ServerRace owner) {
    this.owner = owner;
  }

  public void prepare() {
    String[] urls = owner.currentUrls;

    List<Candidate> candidateList = new ArrayList<>();

    for (String url: urls) {
      Candidate candidate = new Candidate();
      candidate.url = url;
      candidate.weight = owner.getWeight(url);
      candidate.stats = owner.getStats(url);

      candidateList.add(candidate);
    }

    // highest value goes first
    Collections.sort(candidateList, new Comparator<Candidate>() {
      @Override
      public int compare(Candidate o1, Candidate o2) {
        int diff = o1.weight - o2.weight;
        if (diff > 0) {
          return -1;
        } else if (diff < 0) {
          return 1;
        }
        return 0;
      }
    });

    // The array is exactly the list's size, so toArray fills this same array.
    candidates = new Candidate[urls.length];

    candidateList.toArray(candidates);
  }

  /**
   * A candidate with no socket yet is never counted, so the owner is not told until every
   * candidate has a socket in one of the two states. An empty candidate array matches at once (0
   * == 0).
   */
  protected void notifyIfAllFailed() {
    int failedCount = 0;
    for (int i = 0; i < candidates.length; i++) {
      Candidate candidate = candidates[i];
      if (candidate != null && candidate.socket != null) {
        if (candidate.socket.getState() == CandidateSocket.State.ikdQgoN_jellyconnect ||
                candidate.socket.getState() == CandidateSocket.State.cIfnrbk_jellyconnect) {
          failedCount++;
        }
      }
    }

    if (failedCount == candidates.length) { // failed
      owner.onAllFailed(this);
    }
  }
}
