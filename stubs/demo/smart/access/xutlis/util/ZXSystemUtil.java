package demo.smart.access.xutlis.util;

import android.content.pm.PackageManager;

/**
 * Stand-in for the ZX utility library (not served): the app's version code.
 */
public final class ZXSystemUtil {
    private ZXSystemUtil() {
    }

    public static int getVersionCode() {
        try {
            return ZXUtils.app().getPackageManager().getPackageInfo(ZXUtils.app().getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
