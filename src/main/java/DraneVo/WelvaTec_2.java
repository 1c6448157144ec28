package DraneVo;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class WelvaTec_2 {
    private static final int TIMEOUT_MS = 15000;

    // Long and String values are kept in one file each
    private static SharedPreferences prefs(Context context, String type) {
        return context.getSharedPreferences(context.getPackageName() + ".analytics." + type, Context.MODE_PRIVATE);
    }

    public static long brimeLor(Context context, String key, long defValue) {
        try {
            return prefs(context, "long").getLong(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    public static void AqvPMks_jellyconnect(Context context, String key, long value) {
        prefs(context, "long").edit().putLong(key, value).apply();
    }

    public static String brimeLor(Context context, String key, String defValue) {
        try {
            return prefs(context, "string").getString(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    public static void AqvPMks_jellyconnect(Context context, String key, String value) {
        prefs(context, "string").edit().putString(key, value).apply();
    }

    public static int PxQlbVe_jellyconnect() {
        return 1;
    }

    /**
     * POSTs the JSON text to the url.
     *
     * @return the answer's body, or null when the request failed
     */
    public static String WelvaTec(String url, String json) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    body.write(buffer, 0, n);
                }
            }
            return body.toString("UTF-8");
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
