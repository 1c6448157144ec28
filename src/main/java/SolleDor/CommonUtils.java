/*
 * General helpers. String preferences live in a private file named after the package, with
 * optional StringCipher encryption keyed by the package name; flags live in their own file. It
 * also provides a percentage roll, printable-ASCII filtering for device strings, gzip-plus-Base64
 * decoding and flat JSON-to-map parsing.
 */
package SolleDor;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Base64;

import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.zip.GZIPInputStream;

import FendaRo.StringCipher;
import okio.BufferedSource;
import okio.Okio;

public class CommonUtils {
    private static final Random RANDOM = new Random();

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        try {
            return prefs(context).getString(key, defValue);
        } catch (ClassCastException e) {
            // A key that holds another type throws ClassCastException; the default is returned
            // instead.
            return defValue;
        }
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, boolean isProtected) {
        String value = getString(context, key, "");
        if (isProtected && !value.isEmpty()) {
            String plain = StringCipher.decrypt(value, context.getPackageName());
            // When decryption gives null, for example for a value that was stored unencrypted, the
            // stored text is returned as it is.
            return plain == null ? value : plain;
        }
        return value;
    }

    public static void putString(Context context, String key, String value, boolean isProtected) {
        // Encrypts only when the value is protected and non-null. If encrypt returns null, the
        // plain value is stored, and the protected read returns it unchanged when decrypt yields
        // null.
        String stored = isProtected && value != null ? StringCipher.encrypt(value, context.getPackageName()) : null;
        putString(context, key, stored == null ? value : stored);
    }

    public static boolean putFlag(Context context, String key, boolean flag) {
        // flags have a file of their own: every hidden key reads "", and a flag would overwrite the string kept there
        context.getSharedPreferences(context.getPackageName() + ".flags", Context.MODE_PRIVATE)
                .edit().putBoolean(key, flag).apply();
        return flag;
    }

    public static boolean rollPercent(float percent) {
        // nextFloat lies in [0,1), so the product lies in [0,100). A percent of 25 is true about
        // one time in four, 0 is never true, and 100 or more is always true.
        return RANDOM.nextFloat() * 100f < percent;
    }

    public static String toPrintableAscii(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (char c : text.trim().toCharArray()) {
            // Keeps space through tilde and drops control and non-ASCII characters, so "
            // Pixelé\n" becomes "Pixel" after the trim.
            if (c >= 0x20 && c < 0x7f) {
                builder.append(c);
            }
        }
        return builder.toString();
    }

    public static String getDeviceInfo(Context context) {
        // Manufacturer and model are filtered, but the release string is used as it is; for
        // example "Acme Phone1 13".
        return toPrintableAscii(Build.MANUFACTURER) + " " + toPrintableAscii(Build.MODEL) + " " + Build.VERSION.RELEASE;
    }

    public static String unzipBase64(String zipped) {
        try (BufferedSource in = Okio.buffer(Okio.source(
                new GZIPInputStream(new ByteArrayInputStream(Base64.decode(zipped, Base64.DEFAULT)))))) {
            // Bad Base64, data that is not gzip, or a read error all return the empty string.
            return in.readUtf8();
        } catch (Exception e) {
            return "";
        }
    }

    public static Map<String, String> parseStringMap(String json) {
        try {
            JSONObject object = new JSONObject(json);
            Map<String, String> map = new HashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // getString turns numbers and booleans into their text, so {"a":1} maps a to "1";
                // invalid JSON makes the whole method return null.
                map.put(key, object.getString(key));
            }
            return map;
        } catch (Exception e) {
            return null;
        }
    }
}
