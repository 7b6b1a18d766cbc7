package cc.orange.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import org.xutils.x;

/** Shows short toasts with the application context from xUtils. */
public class ZXToastUtil {
    private static Toast toast;

    public static void showToast(String msg) {
        if (TextUtils.isEmpty(msg) || x.app() == null) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> showToast(msg));
            return;
        }
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(x.app(), msg, Toast.LENGTH_SHORT);
        toast.show();
    }
}
