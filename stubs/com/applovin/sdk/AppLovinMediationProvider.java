// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk); not the real library.
package com.applovin.sdk;

public class AppLovinMediationProvider {
    public static final String MAX = "max";
}
