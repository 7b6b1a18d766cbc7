/*
 * Supplies fragments with shared UI helpers: a toast that can be cancelled later, a loading dialog
 * with a frame animation, a click debounce and a read of the stored token. The loading dialog is
 * built on first use and then reused. Each showLoading_base call restarts a five-second timer on
 * loadingHandler that calls cancelLoading. onDestroy clears that timer and dismisses the dialog.
 */
package cc.orange.base;

import android.animation.AnimatorSet;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import cc.orange.R;
import cc.orange.utils.ZXToastUtil;

import demo.smart.access.xutlis.util.ZXSharedPrefUtil;

public class BaseFragment extends Fragment {
    private ImageView ivLoading;
    private ImageView ivLoading_head;
    private AlertDialog dialog;
    private AlertDialog dialog_head;
    private AnimationDrawable animationDrawable;
    private Toast toast;
    private long lastClickTime;
    private AnimatorSet animatorSet;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the fragment.
     */
    private Handler loadingHandler = new Handler();

    public BaseFragment() {
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container,  Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_base, container, false);
    }


    public void showToast(String msg) {
        // Keeps the returned toast so cancelToast can withdraw it before it times out.
        toast = ZXToastUtil.showToast(msg);
    }

    public void cancelToast() {
        if (toast != null) {
            toast.cancel();
            // Clearing the reference turns a second cancelToast call into a no-op.
            toast = null;
        }
    }

    public void showLoading_base(Context context) {
        // Builds the dialog only when it or its image is missing, so later calls reuse the same
        // views. With a null context nothing is built, and the method returns at the check below.
        if (dialog == null || ivLoading == null) {
            if (context != null) {
                View view = LayoutInflater.from(context).inflate(R.layout.layout_loading_lootom, null, false);
                ivLoading = view.findViewById(R.id.iv_loading);
                dialog = new AlertDialog.Builder(context, R.style.dialog_transparent).create();
                // Cancelling by back press or an outside touch bypasses cancelLoading, so this
                // listener clears the image animation in that case.
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        if (ivLoading != null) {
                            ivLoading.clearAnimation();
                        }
                    }
                });
                dialog.setCancelable(true);
                dialog.setView(view);
            }
        }
        if (dialog == null) {
            return;
        }
        animationDrawable = (AnimationDrawable) ivLoading.getDrawable();
        animationDrawable.start();
        if (!dialog.isShowing())
            dialog.show();

        // Dropping earlier callbacks restarts the timer. Calls at 0 s and 3 s therefore dismiss
        // the dialog at 8 s, not at 5 s.
        loadingHandler.removeCallbacksAndMessages(null);
        loadingHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                cancelLoading();
            }
        }, 5000);
    }

    public void cancelLoading() {
        // Dismisses only a showing dialog. The dialog object is kept for reuse by the next
        // showLoading_base.
        if (dialog != null && dialog.isShowing()) {
            if (animationDrawable != null) {
                animationDrawable.stop();
            }
            dialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        // Removing the pending runnable first keeps the auto-dismiss from firing after the
        // fragment is destroyed.
        loadingHandler.removeCallbacksAndMessages(null);
        cancelLoading();
        super.onDestroy();
    }

    public synchronized boolean isFastClick() {
        long time = System.currentTimeMillis();
        // Rejected clicks do not move lastClickTime. With clicks at 1000, 1300 and 1600 ms, the
        // second counts as fast (300 ms) and the third does not (600 ms after 1000).
        if (time - lastClickTime < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    public String getTokens() {
        ZXSharedPrefUtil sharedPrefUtil = new ZXSharedPrefUtil();
        // Reads the "token_talk" preference, passing an empty string as the fallback.
        return sharedPrefUtil.getString("token_talk", "");
    }
}
