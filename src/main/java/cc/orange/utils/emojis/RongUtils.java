/*
 * Converts dp to rounded whole pixels with the xUtils application's display density, or with the
 * system resources when no app is set.
 */
package cc.orange.utils.emojis;

import android.content.res.Resources;

import org.xutils.x;

/** Display unit conversions. */
public class RongUtils {

    public static int dip2px(float dp) {
        Resources res = x.app() != null ? x.app().getResources() : Resources.getSystem();
        return (int) (dp * res.getDisplayMetrics().density + 0.5f);
    }
}
