/*
 * Callbacks of session tracking: session start and end, periodic reports with elapsed time, page
 * views with their resume time and duration, page leaving, and activity resume and pause.
 */
package SolsaNix;

import android.app.Activity;

public interface SessionListener {

  public void onPageView(final String sessionId, final long sessionStart, final String pageName, final long resumeTime, final long duration);

  public void onSessionEnd(final String sessionId, final long sessionStart, final long duration);

  public void onSessionReport(final String sessionId, final long sessionStart, final long lastReportTime, final long elapsed);

  public void onActivityResumed(final Activity activity);

  public void onActivityPaused(final Activity activity);

  public void onSessionStart();

  public void onPageLeft();

}
