/*
 * Static helpers that read facts about the running app and device from the Context,
 * PackageManager, Build and Locale. getVersionName and getVersionCode both go through
 * getPackageInfo, which returns null when the lookup fails.
 */
package DraneVo;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.zip.ZipFile;

class AppInfoUtils {
    // 获取APK 注释信息
    public static String getApkComment(Context context) {
        File f = new File(context.getPackageCodePath());
        try {
            // The zip comment is read only on API 19 and later; on older versions, or when opening
            // the APK fails, control falls through to the return below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // try-with-resources closes the ZipFile after the comment is read.
                try (ZipFile zipFile = new ZipFile(f)) {
                    return zipFile.getComment();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "");
    }

    // 获取当前手机的系统版本
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    // 获取当前手机的语言
    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    // 获取当前App版本号 versionName
    public static String getVersionName(Context context) {
        return getPackageInfo(context).versionName;
    }

    // 获取当前App版本号 versionCode
    public static int getVersionCode(Context context) {
        int versionCode = 0;
        try {
            if (Build.VERSION.SDK_INT >= 28) {
                // The long version code is turned into a string and parsed as an int. A value
                // above the int range, such as 3000000000, makes parseInt throw; the catch
                // swallows it and 0 is returned.
                versionCode = Integer.parseInt(String.valueOf(getPackageInfo(context).getLongVersionCode()));
            } else {
                versionCode = Integer.parseInt(String.valueOf(getPackageInfo(context).versionCode));
            }
        } catch (Exception e) {
            // Do nothing.
        }
        return versionCode;
    }

    // 获取当前App包名
    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static PackageInfo getPackageInfo(Context context) {
        PackageInfo packageInfo = null;
        PackageManager packageManager = context.getPackageManager();
        try {
            // Flags 0 asks for the basic package record only, with no extra components or
            // signatures.
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo;
    }

    // 是否是 Debug 版本
    public static boolean isDebug(Context context) {
        // True only when the manifest marks the app debuggable, whatever the build type is named.
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
