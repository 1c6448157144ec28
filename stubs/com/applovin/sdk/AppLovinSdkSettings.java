// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk); not the real library.
package com.applovin.sdk;

public class AppLovinSdkSettings {
    private boolean verboseLogging;

    public void setVerboseLogging(boolean verboseLogging) {
        // Only stored here; the SDK then logs more.
        this.verboseLogging = verboseLogging;
    }

    public boolean isVerboseLoggingEnabled() {
        return verboseLogging;
    }
}
