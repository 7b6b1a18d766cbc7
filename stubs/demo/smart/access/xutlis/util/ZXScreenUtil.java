package demo.smart.access.xutlis.util;

import org.xutils.x;

/**
 * Stand-in for the ZX utility library (not served): screen size.
 */
public final class ZXScreenUtil {
    private ZXScreenUtil() {
    }

    public static int getScreenWidth() {
        return x.app().getResources().getDisplayMetrics().widthPixels;
    }
}
