/*
 * Static wrappers around the system Vibrator: one-shot pulses, waveform patterns given as text,
 * and cancel. Each call looks the service up again from the given context.
 */
package SolleDor;

import android.content.Context;
import android.os.VibrationEffect;
import android.os.Vibrator;

import java.util.ArrayList;
import java.util.List;

/** The vibrator calls of the script. */
public class VibrationHelper {

    private static Vibrator vibrator(Context context) {
        return (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    public static void vibrateOneShot(Context context, int amplitude, int duration) {
        // createOneShot takes the duration first and the amplitude second, the reverse of this
        // method's parameters.
        vibrator(context).vibrate(VibrationEffect.createOneShot(duration, amplitude));
    }

    /**
     * Every run of digits in timings becomes one value, and any other character separates values.
     * For example, "0, 200;100" gives [0, 200, 100]. repeat is the index in that array to loop
     * from, or -1 to play once. Minus signs are separators too, so "-5" gives 5.
     */
    public static void vibrateWaveform(Context context, String timings, int repeat) {
        List<Long> values = new ArrayList<>();
        for (String part : timings.split("\\D+")) {
            // Splitting on non-digits yields an empty first part when the text starts with a
            // separator; that part is skipped here.
            if (!part.isEmpty()) {
                values.add(Long.parseLong(part));
            }
        }
        long[] pattern = new long[values.size()];
        for (int i = 0; i < pattern.length; i++) {
            pattern[i] = values.get(i);
        }
        vibrator(context).vibrate(VibrationEffect.createWaveform(pattern, repeat));
    }

    public static void cancel(Context context) {
        vibrator(context).cancel();
    }
}
