package demo.smart.access.xutlis.util;

import org.xutils.x;

/**
 * Stand-in for the ZX utility library (not served): the app's package name.
 */
public final class ZXAppUtil {
    private ZXAppUtil() {
    }

    public static String getPackageName() {
        return x.app().getPackageName();
    }
}
