package demo.smart.access.xutlis.util;

import android.content.pm.PackageManager;

import org.xutils.x;

/**
 * Stand-in for the ZX utility library (not served): the app's version code.
 */
public final class ZXSystemUtil {
    private ZXSystemUtil() {
    }

    public static int getVersionCode() {
        try {
            return x.app().getPackageManager().getPackageInfo(x.app().getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
