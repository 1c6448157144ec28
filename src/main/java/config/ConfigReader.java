package config;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import DraneVo.AppContext;

/** Reads the host app's configuration files from its assets. */
public class ConfigReader {

    public static Map<String, String> loadMap(String name) {
        String text = read(AppContext.getContext(), name);
        return text == null ? null : SolleDor.elreVik_2.OOomV7y_jellyconnect(text);
    }

    public static String read(Context context, String name) {
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
