// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk); not the real library.
package com.applovin.mediation;

public interface MaxReward {
    String getLabel();

    int getAmount();
}
