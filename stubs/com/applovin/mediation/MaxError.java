// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk); not the real library.
package com.applovin.mediation;

public interface MaxError {
    int getCode();

    String getMessage();

    String getAdLoadFailureInfo();
}
