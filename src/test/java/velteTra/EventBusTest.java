/*
 * Checks EventBus from getInstance. Subscribing the same listener twice to one key still delivers
 * a publish to it once, another listener on that key also gets it, and a listener on a different
 * key gets nothing.
 */
package velteTra;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventBusTest {

    @Test
    public void publishReachesEachSubscriberOfItsKeyOnlyOnce() {
        List<Object> first = new ArrayList<>();
        List<Object> second = new ArrayList<>();
        List<Object> other = new ArrayList<>();
        EventListener firstListener = (key, data) -> first.add(data);
        EventBus bus = EventBus.getInstance();
        bus.subscribe(firstListener, EventKey.nFW6rDY_jellyconnect);
        // The repeated subscribe with the same listener object adds no second delivery.
        bus.subscribe(firstListener, EventKey.nFW6rDY_jellyconnect);
        bus.subscribe((key, data) -> second.add(data), EventKey.nFW6rDY_jellyconnect);
        bus.subscribe((key, data) -> other.add(data), EventKey.OBMMyTq_jellyconnect);

        bus.publish(EventKey.nFW6rDY_jellyconnect, "resumed");

        assertEquals(Arrays.asList("resumed"), first);
        assertEquals(Arrays.asList("resumed"), second);
        assertEquals(Collections.emptyList(), other);
    }
}
