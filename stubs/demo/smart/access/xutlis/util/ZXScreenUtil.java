package demo.smart.access.xutlis.util;

/**
 * Stand-in for the ZX utility library (not served): screen size.
 */
public final class ZXScreenUtil {
    private ZXScreenUtil() {
    }

    public static int getScreenWidth() {
        return ZXUtils.app().getResources().getDisplayMetrics().widthPixels;
    }
}
