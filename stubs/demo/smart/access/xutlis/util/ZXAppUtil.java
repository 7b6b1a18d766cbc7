package demo.smart.access.xutlis.util;

/**
 * Stand-in for the ZX utility library (not served): the app's package name.
 */
public final class ZXAppUtil {
    private ZXAppUtil() {
    }

    public static String getPackageName() {
        return ZXUtils.app().getPackageName();
    }
}
