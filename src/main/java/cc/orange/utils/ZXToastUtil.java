package cc.orange.utils;

import android.widget.Toast;

import org.xutils.x;

/** Shows short toasts with the application context from xUtils. */
public class ZXToastUtil {

    public static Toast showToast(String msg) {
        // Needs xUtils to be initialised for x.app(). The toast is returned so the caller can
        // cancel it.
        Toast toast = Toast.makeText(x.app(), msg, Toast.LENGTH_SHORT);
        toast.show();
        return toast;
    }
}
