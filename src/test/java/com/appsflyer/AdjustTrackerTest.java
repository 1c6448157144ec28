/*
 * Checks that AdjustTracker.trackEvent answers true only for an event name that setCustomParams
 * mapped to a token, with AdjustTracker initialised without an Adjust token.
 */
package com.appsflyer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AdjustTrackerTest {

    @Test
    public void trackEventIsTrueOnlyForAMappedName() {
        // no Adjust token: Adjust itself is not started
        AdjustTracker.init(RuntimeEnvironment.getApplication(), null);
        AdjustTracker.setCustomParams(Collections.singletonMap("level_up", "abcdef123456"));
        try {
            assertTrue(AdjustTracker.trackEvent("level_up"));
            assertFalse(AdjustTracker.trackEvent("not_mapped"));
        } finally {
            // Clears the static mapping even when an assertion fails, so later tests in the
            // process do not see it.
            AdjustTracker.setCustomParams(null);
        }
    }
}
