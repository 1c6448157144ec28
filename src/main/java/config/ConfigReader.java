/*
 * Reads an asset file as UTF-8 text with Okio. loadMap parses that text into a string map with
 * CommonUtils.parseStringMap.
 */
package config;

import android.content.Context;

import java.util.Map;

import DraneVo.AppContext;
import okio.BufferedSource;
import okio.Okio;

/** Reads the host app's configuration files from its assets. */
public class ConfigReader {

    public static Map<String, String> loadMap(String name) {
        String text = read(AppContext.getContext(), name);
        return text == null ? null : SolleDor.CommonUtils.parseStringMap(text);
    }

    public static String read(Context context, String name) {
        // Any failure, such as a missing asset, gives null instead of an exception.
        // try-with-resources closes the source either way, and loadMap then returns null as well.
        try (BufferedSource in = Okio.buffer(Okio.source(context.getAssets().open(name)))) {
            return in.readUtf8();
        } catch (Exception e) {
            return null;
        }
    }
}
