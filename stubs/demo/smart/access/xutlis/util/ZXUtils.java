package demo.smart.access.xutlis.util;

import android.app.Application;

/**
 * Stand-in for the ZX utility library (not served): the application context its utilities work with,
 * set by the Application.
 */
public final class ZXUtils {
    private static Application app;

    private ZXUtils() {
    }

    public static void init(Application application) {
        app = application;
    }

    static Application app() {
        return app;
    }
}
