/*
 * Checks small helpers under Robolectric: preference storage through PrefsHelper and CommonUtils,
 * JSON-to-map parsing, Base64 gzip unpacking, DeviceUtils' suffix and hex helpers, the script's
 * vibrator calls and the placeholder view shown from the first resume. Each test takes the current
 * Application and also hands it to DraneVo.AppContext, so helpers that read a global context see
 * the same one. The vibrator and placeholder checks idle the main looper because those calls take
 * effect through it.
 */
package SolleDor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.os.Vibrator;
import android.util.Base64;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVibrator;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

import fenvaVo.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class CoreHelpersTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        DraneVo.AppContext.init(app);
    }

    @Test
    public void prefsHelperKeepsValuesAndAnswersDefaultsWithoutContext() {
        PrefsHelper.putValue(app, "count", 7);
        PrefsHelper.putValue(app, "name", "jelly");
        assertEquals(7, PrefsHelper.getValue(app, "count", 0));
        assertEquals("jelly", PrefsHelper.getValue(app, "name", ""));
        // With a null context the default is returned, not a stored value.
        assertEquals("none", PrefsHelper.getValue(null, "name", "none"));
    }

    @Test
    public void storedValuesRoundTripPlainAndProtected() {
        CommonUtils.putString(app, "plain", "one");
        // Stored with the protected flag; it must be read back with the same flag to get the
        // value.
        CommonUtils.putString(app, "secret", "two", true);
        assertEquals("one", CommonUtils.getString(app, "plain", "def"));
        assertEquals("two", CommonUtils.getString(app, "secret", true));
        // A missing protected value reads as an empty string.
        assertEquals("", CommonUtils.getString(app, "absent", true));
        assertTrue(CommonUtils.putFlag(app, "flag", true));
        // Reading the flag's key as a string gives the default, not the flag.
        assertEquals("def", CommonUtils.getString(app, "flag", "def"));
    }

    @Test
    public void jsonTextBecomesAMapOrNull() {
        Map<String, String> map = CommonUtils.parseStringMap("{\"level\":\"3\",\"mode\":\"hard\"}");
        assertEquals("3", map.get("level"));
        assertEquals("hard", map.get("mode"));
        // Text that is not JSON gives null, not an empty map.
        assertNull(CommonUtils.parseStringMap("not json"));
    }

    @Test
    public void zippedTextIsUnpackedAndGarbageIsEmpty() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream out = new GZIPOutputStream(bytes)) {
            out.write("{\"ad\":1}".getBytes(StandardCharsets.UTF_8));
        }
        // Round trip: the test gzips and then Base64-encodes; the helper decodes and unzips back
        // to the same text.
        assertEquals("{\"ad\":1}", CommonUtils.unzipBase64(Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT)));
        // Input that fails to unpack gives an empty string instead of an exception.
        assertEquals("", CommonUtils.unzipBase64("bm90IHppcA=="));
    }

    @Test
    public void hexSuffixRuleAndHashToHex() {
        // The rule depends on length as well as digits: the empty string and 0f pass, abc is all
        // hex yet fails, and g fails as a non-hex digit.
        assertTrue(DeviceUtils.isValidHexSuffix(""));
        assertTrue(DeviceUtils.isValidHexSuffix("0f"));
        assertFalse(DeviceUtils.isValidHexSuffix("abc"));
        assertFalse(DeviceUtils.isValidHexSuffix("g"));
        // Each byte becomes two lowercase hex digits in order: 0x1f and 0xa0 give 1fa0.
        assertEquals("1fa0", DeviceUtils.hashToHex(new byte[]{0x1f, (byte) 0xa0}));
    }

    @Test
    public void storedSuffixIsReturned() {
        // With nothing stored yet, the suffix is empty.
        assertEquals("", DeviceUtils.getOrCreateSuffix());
        CommonUtils.putString(app, "", "b");
        // Once a value is stored through CommonUtils under the key the helper reads, that value is
        // returned unchanged.
        assertEquals("b", DeviceUtils.getOrCreateSuffix());
    }

    @Test
    public void scriptsVibratorCallsReachTheVibrator() {
        ShadowVibrator vibrator = shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE));
        // The second argument shows up as the vibration length, 250 ms.
        jallaLor.elreVik_2.vibrateOneShot(100, 250);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(vibrator.isVibrating());
        assertEquals(250, vibrator.getMilliseconds());
        // The timings arrive as JSON-style text with uneven spacing and are parsed into a
        // three-step pattern, with repeat index 1 passed through.
        jallaLor.elreVik_2.vibrateWaveform("[100, 200,300]", 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, vibrator.getPattern().length);
        assertEquals(300, vibrator.getPattern()[2]);
        assertEquals(1, vibrator.getRepeat());
        jallaLor.elreVik_2.vibrateCancel();
        shadowOf(Looper.getMainLooper()).idle();
        // Cancel stops the vibration.
        assertFalse(vibrator.isVibrating());
    }

    @Test
    public void placeholderCoversTheContentFromTheFirstResumeUntilTheScriptsInit() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(new FrameLayout(activity));
        // The first resume adds a placeholder over the content, so there are two children.
        jallaLor.ActivityLifecycleHelper.getInstance().onActivityResumed(activity);
        assertEquals(2, content.getChildCount());
        jallaLor.elreVik_2.init("app-key");
        // The script's init removes the placeholder on the main looper, which has to be advanced
        // 10 ms for this to happen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        assertEquals(1, content.getChildCount());
    }
}
