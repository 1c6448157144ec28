// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk); not the real library.
package com.applovin.mediation;

public interface MaxAd {
    String getAdUnitId();

    String getNetworkName();

    double getRevenue();

    String getPlacement();

    String getCreativeId();
}
