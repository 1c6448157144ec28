package SolsaNix;

import android.app.Activity;

public interface brimeLor_2 {

  public void AqvPMks_jellyconnect(final String name, final long first, final String detail, final long second, final long third);

  public void AqvPMks_jellyconnect(final String name, final long first, final long second);

  public void AqvPMks_jellyconnect(final String name, final long first, final long second, final long third);

  public void onActivityResumed(final Activity activity);

  public void onActivityPaused(final Activity activity);

  public void zIvA4u7_jellyconnect();

  public void jG06xjC_jellyconnect();

}
