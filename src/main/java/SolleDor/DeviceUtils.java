/*
 * Static helpers that read device identity (Android ID, manufacturer, model, ad and UT device
 * IDs), network state, screen size, root indicators and the app's signing-certificate digest, plus
 * hashing and hex encoding. Most lookups catch their own exceptions and return an empty string, a
 * fallback, -1, false or null instead of throwing. The two-argument call brimeLor on
 * AqvPMks_jellyconnect_2 supplies every settings key, service name, algorithm name and separator.
 * The hashing chain hashString, hashToHex, digestString and toHex feeds getOrCreateSuffix, which
 * stores its result through CommonUtils so that later calls reuse it.
 */
package SolleDor;

import DraneVo.AppContext;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.adjust.sdk.Adjust;
import com.ut.device.UTDevice;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Stateless utility class; its only field is the shared lowercase hex alphabet.
 */
public class DeviceUtils {
    /**
     * Lowercase alphabet used by toHex for encoding and by isValidHexSuffix for checking, so
     * uppercase hex is never produced and is rejected.
     */
    protected static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    /**
     * Looks the ID up through the caller's Context; getSecureAndroidId does the same lookup
     * through AppContext instead.
     */
    public static String getAndroidId(Context context) {
        try {
            String androidId = Settings.Secure.getString(
                    context.getContentResolver(),
                    AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "")
            );
            // An empty or null setting is replaced by the brimeLor fallback, so callers get that
            // fallback rather than null.
            return TextUtils.isEmpty(androidId)
                    ? AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "")
                    : androidId;
        } catch (Exception e) {
            // Any failure, such as a null context, falls back to the same value as the empty case.
            return AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "");
        }
    }

    /**
     * Build values go through CommonUtils.toPrintableAscii before being returned.
     */
    public static String getManufacturer() {
        return CommonUtils.toPrintableAscii(Build.MANUFACTURER);
    }

    public static String getModel() {
        return CommonUtils.toPrintableAscii(Build.MODEL);
    }

    /**
     * Delegates entirely to CommonUtils.getDeviceInfo.
     */
    public static String getDeviceInfo(Context context) {
        return CommonUtils.getDeviceInfo(context);
    }

    /**
     * 获取当前网络类型
     */
    public static int getActiveNetworkType(Context context) {
        // The system service is fetched by a name from brimeLor and cast to ConnectivityManager.
        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(
                AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "")
        );
        // -1 means there is no manager or no active network, so it is never a valid
        // ConnectivityManager TYPE_* value.
        if (connMgr == null) return -1;

        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        if (networkInfo == null) return -1;

        // Returns the NetworkInfo type constant of the active network, such as a TYPE_* value from
        // ConnectivityManager.
        return networkInfo.getType();
    }

    /**
     * 判断设备是否已经获取 root 权限
     */
    public static boolean isRooted() {
        // Runs three checks in order and returns true at the first match: a substring in
        // Build.TAGS, then whether any fixed path exists, then whether a command prints any line.
        String tags = Build.TAGS;
        if (tags != null && tags.contains(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""))) {
            return true;
        }

        // check some files
        String[] pathArr = {
                AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""),
                AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""),
                AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""),
                AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""),
                AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""),
                AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""),
                AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""),
                AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""),
                AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""),
                AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "")
        };
        // A SecurityException or other failure while probing files is logged, and the command
        // check still runs.
        try {
            for (String path : pathArr) {
                if (new File(path).exists()) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // run a command and check whether it prints anything
        ArrayList<String> execResult = readCommandOutput(new String[]{
                AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""),
                AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "")});
        // Null means the command could not be started, so it counts as not rooted, as does empty
        // output.
        return (execResult != null && execResult.size() >0);
    }

    /**
     * Returns every stdout line of the command, an empty list if it printed nothing, or null only
     * when exec itself fails.
     */
    private static ArrayList<String> readCommandOutput(String[] cmd) {
        ArrayList<String> execResult = new ArrayList<String>();
        Process process;
        try {
            // exec throws, for example IOException, when the binary is absent, which the caller
            // reads as a negative result.
            process = Runtime.getRuntime().exec(cmd);
        } catch (Exception e) {
            return null;
        }
        BufferedWriter expectWriter = new BufferedWriter(new OutputStreamWriter(process.getOutputStream()));
        BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
        try {
            String line;
            // readLine blocks until the child closes stdout, so this returns only after the
            // command ends or the stream fails.
            while ((line = reader.readLine()) != null) {
                execResult.add(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // ends the child and closes its streams
            process.destroy();
        }
        // Lines read before a read error are still returned.
        return execResult;
    }

    /**
     * 判断当前设备网络是否可用
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static boolean isNetworkAvailable(Context context) {
        // The active network must exist and report available before the wider scan runs; otherwise
        // the answer is false at once.
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
        if (connectivityManager == null) {
            return false;
        } else {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo == null) {
                return false;
            }
            // A present but unavailable active network ends the check without scanning other
            // networks.
            if (!networkInfo.isAvailable()) {
                return false;
            }
        }

        // for api >= 21
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Networks are scanned in order, and the first non-VPN network in CONNECTED state
            // gives true, so a VPN that is the only connected network gives false.
            Network[] networks = connectivityManager.getAllNetworks();
            for (Network network : networks) {
                NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);
                if (networkInfo == null) continue;
                // ignore VPN
                if (networkInfo.getType() == ConnectivityManager.TYPE_VPN) continue;
                // Only CONNECTED counts; CONNECTING or SUSPENDED networks are skipped.
                if (networkInfo.getState().equals(NetworkInfo.State.CONNECTED)) return true;
            }
        } else {
            // for api < 21
            NetworkInfo[] networkInfos = connectivityManager.getAllNetworkInfo();
            // Older platforms may return null here, which is treated as offline.
            if (networkInfos == null) {
                return false;
            }
            // 只要有一个网络类型在运行状态下，即认为当前是联网状态
            for (NetworkInfo networkInfo : networkInfos) {
                if (networkInfo.isConnected()) {
                    return true;
                }
            }
        }

        // Reached when the scan finds no connected network.
        return false;
    }

    /**
     * 返回物理分辨率字符串
     */
    public static String getScreenSize(Context context) {
        // getRealMetrics gives the full physical size, including areas covered by system bars.
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(
                AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
        // windowManager is not null-checked, so a missing service throws out of this method.
        windowManager.getDefaultDisplay().getRealMetrics(metrics);
        int w = metrics.widthPixels;
        int h = metrics.heightPixels;
        // Width comes first and then height, joined by a separator from brimeLor; for example 1080
        // and 2400 give "1080", the separator, then "2400".
        return w + AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "") + h;
    }

    /**
     * Same lookup and fallbacks as getAndroidId, but the context comes from AppContext, so it
     * needs no argument.
     */
    public static String getSecureAndroidId() {
        try {
            Context context = AppContext.getContext();
            String androidId = Settings.Secure.getString(
                    context.getContentResolver(),
                    AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "")
            );
            return TextUtils.isEmpty(androidId)
                    ? AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "")
                    : androidId;
        } catch (Exception e) {
            return AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "");
        }
    }

    /**
     * Reads a stored string under a brimeLor key, with an empty string as the default when nothing
     * is stored.
     */
    public static String getCachedValue() {
        return CommonUtils.getString(AppContext.getContext(),
                AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), "");
    }

    /**
     * Builds a two-entry map of the Adjust ad ID and the secure Android ID under brimeLor keys; a
     * value is stored as returned, and HashMap accepts null values.
     */
    public static Map<String, String> getAdjustParams() {
        try {
            String adId = Adjust.getAdid();
            String secureAndroidId = getSecureAndroidId();
            Map<String, String> params = new HashMap<>();
            params.put(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), adId);
            params.put(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), secureAndroidId);
            return params;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null is returned only when building the map threw.
        return null;
    }

    /**
     * Passes AppContext straight to UTDevice; nothing is cached here.
     */
    public static String getUtdid() {
        return UTDevice.getUtdid(AppContext.getContext());
    }

    /**
     * Takes the first signature of this package, parses it as an X.509 certificate, digests its
     * encoding and returns the digest in Base64 without line breaks.
     */
    public static String getSignatureHash() {
        // debug模式下返回空串
        if (fenvaVo.PrefsHelper.isDebug(AppContext.getContext())) {
            // Debug builds skip the certificate work entirely.
            return "";
        }

        try {
            Context context = AppContext.getContext();
            if (context == null) {
                return "";
            }

            PackageManager packageManager = context.getPackageManager();
            String packageName = context.getPackageName();
            int flags = PackageManager.GET_SIGNATURES;

            // Each checked exception below is logged and leaves its variable null, and a later use
            // of that null throws into the outer catch, which returns "".
            PackageInfo packageInfo = null;

            try {
                packageInfo = packageManager.getPackageInfo(packageName, flags);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            // Only the first signer is used; any other signatures are ignored.
            Signature[] signatures = packageInfo.signatures;
            byte[] cert = signatures[0].toByteArray();
            InputStream input = new ByteArrayInputStream(cert);
            CertificateFactory cf = null;

            try {
                // The certificate type name comes from brimeLor.
                cf = CertificateFactory.getInstance(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
            } catch (CertificateException e) {
                e.printStackTrace();
            }
            X509Certificate c = null;

            try {
                c = (X509Certificate) cf.generateCertificate(input);

            } catch (CertificateException e) {
                e.printStackTrace();

            }

            // Despite its name this holds Base64 text, and it stays null if the digest or encoding
            // step throws a checked exception, so the method can return null, "" or the digest.
            String hexString = null;
            try {
                MessageDigest md = MessageDigest.getInstance(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
                byte[] publicKey = md.digest(c.getEncoded());
                // NO_WRAP keeps the result on one line with no trailing newline.
                hexString = Base64.encodeToString(publicKey, Base64.NO_WRAP);

            } catch (NoSuchAlgorithmException e1) {
                e1.printStackTrace();
            } catch (CertificateEncodingException e) {
                e.printStackTrace();
            }

            return hexString;
        } catch (Exception e) {
            // Any runtime failure, including those from earlier null steps, yields an empty
            // string.
            return "";
        }
    }

    /**
     * Encodes with the platform default charset, then digests the bytes and hex-encodes them.
     */
    public static String hashString(String input) {
        return hashToHex(input.getBytes());
    }

    /**
     * Output length is twice the digest length in bytes.
     */
    public static String hashToHex(byte[] data) {
        return toHex(digestString(data));
    }

    private static byte[] digestString(String input) {
        return digestString(input.getBytes());
    }

    /**
     * Digests with the algorithm named by brimeLor; each call gets a new MessageDigest, so nothing
     * is shared between threads.
     */
    private static byte[] digestString(byte[] data) {
        try {
            MessageDigest digest = MessageDigest.getInstance(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
            digest.update(data);
            return digest.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        // If the algorithm is missing, the input bytes are returned undigested, so hashToHex then
        // gives the hex of the raw data.
        return data;
    }

    /**
     * Writes two lowercase hex characters for each byte, high nibble first.
     */
    private static String toHex(byte[] data) {
        final int length = data.length;

        // The shift doubles the byte count, so 16 bytes give 32 characters.
        final char[] out = new char[length << 1];

        for (int i = 0, j = 0; i < length; i++) {
            // The mask comes before the unsigned shift so sign extension cannot give an index
            // above 15; for the byte -91 (0xA5), 0xF0 & -91 is 0xA0, shifted gives 10 ('a'), and
            // 0x0F & -91 gives 5, so the output is "a5".
            out[j++] = HEX_DIGITS[(0xF0 & data[i]) >>> 4];
            out[j++] = HEX_DIGITS[0x0F & data[i]];
        }

        return new String(out);
    }

    /**
     * 读取已保存的后缀值，如果不存在就创建一个：
     * 对secure_android_id做hash，取结果的最后一位（转小写）作为后缀并保存；
     * 如果hash结果为空，就返回空串。
     */
    public static String getOrCreateSuffix() {
        // The stored suffix wins, so the hash is computed only while nothing is stored under this
        // key.
        String suffix = CommonUtils.getString(
                AppContext.getContext(),
                AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), ""
        );
        if (TextUtils.isEmpty(suffix)) {
            // 取hash之后值的末尾字符并保存
            String value = DeviceUtils.hashString(DeviceUtils.getSecureAndroidId());
            if (TextUtils.isEmpty(value)) {
                return "";
            }
            // Takes the final character of the hex digest; for a digest ending in ...3f the suffix
            // is "f", which isValidHexSuffix accepts.
            suffix = value.substring(value.length() - 1).toLowerCase();
            // The suffix is stored so later calls return the same value even if the Android ID
            // changes.
            CommonUtils.putString(AppContext.getContext(),
                    AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), suffix);
        }
        return suffix;
    }

    /** 是否为有效的16进制后缀字符串（0-9、a-f，最多两位，空串视为有效） */
    public static boolean isValidHexSuffix(String suffix) {
        // Empty or null counts as valid.
        if (TextUtils.isEmpty(suffix)) {
            return true;
        }
        // One or two characters are allowed, so "ab" passes and "abc" fails.
        if (suffix.length() > 2) {
            return false;
        }
        String hexDigits = String.valueOf(HEX_DIGITS);
        for (int i = 0; i < suffix.length(); i++) {
            String digit = String.valueOf(suffix.charAt(i));
            // Each character must be in the lowercase alphabet, so "A1" fails while "a1" passes.
            if (!hexDigits.contains(digit)) return false;
        }
        return true;
    }


}
