/*
 * Base activity that every screen in the app can extend to get shared window setup and helpers. On
 * create it locks portrait, drops any fragments the system restored and darkens the navigation
 * bar. Once attached to the window it sets the status bar colour and icon style and, on Android P
 * and later, records the display cutout that getStatusBarHeight depends on. It also offers one
 * lazily built loading dialog that closes itself after a timeout, toast tracking, a 500 ms
 * double-click guard and a fixed font scale. The token saved under "token_talk" in shared
 * preferences can be read through getTokens.
 */
package cc.orange.base;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.DisplayCutout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import cc.orange.R;
import cc.orange.utils.StatusBarUtilView;
import cc.orange.utils.ZXToastUtil;

import demo.smart.access.xutlis.util.ZXSharedPrefUtil;

import java.util.List;


/**
 * 基类
 *
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Holds the last toast shown, so that cancelToast can cancel it.
     */
    private Toast toast;

    private ImageView ivLoading;
    private TextView iv_loading_text;
    private AnimationDrawable animationDrawable;
    private AlertDialog dialog;
    private long lastClickTime;
    /**
     * Stays null until initViewTabs runs on Android P or later and finds a cutout.
     */
    private DisplayCutout cutoutDisp = null;
    /**
     * Created with the activity, so its delayed timeout callbacks run on the main thread.
     */
    private Handler loadingHandler = new Handler();



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Locks the screen to portrait for every subclass before it inflates its layout.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Must run after super.onCreate, because that call is where the fragment manager restores
        // saved fragments.
        clearAllFragmentExistBeforeCreate();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(Color.parseColor("#111111"));
        }
    }

    @Override
    public boolean moveTaskToBack(boolean nonRoot) {
        // Forces nonRoot to true, so any activity in the task, not only the root, can send the
        // whole task to the back.
        return super.moveTaskToBack(true);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs here because getRootWindowInsets gives null until the view is attached to a window,
        // so the cutout can only be read from this point on.
        initViewTabs();
    }

    public void initViewTabs() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                WindowInsets windowInsets = getWindow().getDecorView().getRootWindowInsets();
                if (windowInsets != null)
                    cutoutDisp = windowInsets.getDisplayCutout();
            } catch (Exception e) {
            }
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            // Lets content draw into the cutout area along the short screen edges.
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);

            StatusBarUtilView.setStatusBarColor(this, R.color.white);
            // The true flag asks for dark status-bar icons, which suit the white bar set just
            // above.
            StatusBarUtilView.setLightStatusBar(this, true, false);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtilView.setStatusBarColor(this, R.color.white);
            StatusBarUtilView.setLightStatusBar(this, true, false);
        } else {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.black));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }


    public void initViewTabs(int type) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                WindowInsets windowInsets = getWindow().getDecorView().getRootWindowInsets();
                if (windowInsets != null)
                    cutoutDisp = windowInsets.getDisplayCutout();
            } catch (Exception e) {
            }
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);

            // type 1 gives a black_80 bar; any other value gives white. The icon style stays dark
            // either way.
            StatusBarUtilView.setStatusBarColor(this, type == 1 ? R.color.black_80 : R.color.white);
            StatusBarUtilView.setLightStatusBar(this, true, false);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtilView.setStatusBarColor(this, type == 1 ? R.color.black_80 : R.color.white);
            StatusBarUtilView.setLightStatusBar(this, true, false);
        } else {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.black));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Returns 0 unless initViewTabs found a cutout; otherwise it returns the system
     * status_bar_height dimension in pixels, or 0 if that resource is not found.
     */
    public int getStatusBarHeight() {
        Context context = getApplicationContext();
        int statusBarHeight = 0;
        if (cutoutDisp != null) {
            int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                //根据资源ID获取响应的尺寸值
                statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
            }
        }

        return statusBarHeight;
    }




    public void showToast(String msg) {
        toast = ZXToastUtil.showToast(msg);
    }

    public void cancelToast() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }

    // dialog 转圈 加载

    public void showLoading_base(Context mContext) {
        // The dialog is built only once and then reused, so it stays tied to the context of the
        // first call; later contexts are ignored.
        if (null == dialog || null == ivLoading) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_loading_lootom, null, false);
            ivLoading = view.findViewById(R.id.iv_loading);
            iv_loading_text = view.findViewById(R.id.iv_loading_text);
            dialog = new AlertDialog.Builder(mContext, R.style.dialog_transparent).create();
            // Runs when the user cancels with back or an outside tap, which bypasses
            // cancelLoading.
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if (null != ivLoading) {
                        ivLoading.clearAnimation();
                    }
                }
            });
            dialog.setCancelable(true);
            dialog.setView(view);
            // A dim amount of 0 leaves the screen behind the dialog undimmed.
            dialog.getWindow().setDimAmount(0.0f);
        }

        // Restarts the frame animation on every call, even if the dialog is already showing.
        animationDrawable = (AnimationDrawable) ivLoading.getDrawable();
        animationDrawable.start();
        if (!dialog.isShowing()) {//防止崩溃
            dialog.show();
        }
        //超时前关闭加载框
        loadingHandler.removeCallbacksAndMessages(null);
        loadingHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                cancelLoading();
            }
        }, 5000L);
    }

    public void showLoading_base(Context mContext,String loadingText,boolean isFullScreen) {
        if (null == dialog || null == ivLoading) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_loading_lootom, null, false);
            ivLoading = view.findViewById(R.id.iv_loading);
            iv_loading_text = view.findViewById(R.id.iv_loading_text);
            dialog = new AlertDialog.Builder(mContext, R.style.dialog_transparent).create();
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if (null != ivLoading) {
                        ivLoading.clearAnimation();
                    }
                }
            });

            dialog.setCancelable(true);
            dialog.setView(view);
            dialog.getWindow().setDimAmount(0.0f);
        }
        // isFullScreen decides whether the spinner is shown; the text is updated on every call.
        ivLoading.setVisibility(isFullScreen ? View.VISIBLE : View.GONE);
        iv_loading_text.setText(loadingText);

        animationDrawable = (AnimationDrawable) ivLoading.getDrawable();
        animationDrawable.start();
        if (!dialog.isShowing()) {//防止崩溃
            dialog.show();
        }
        //超时前关闭加载框
        loadingHandler.removeCallbacksAndMessages(null);
        loadingHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                cancelLoading();
            }
        }, isFullScreen?10000:1200);
    }


    /**
     * Does nothing if the dialog was never built or is already hidden.
     */
    public void cancelLoading() {
        if (dialog != null && dialog.isShowing()) {
            if(animationDrawable != null) {
                animationDrawable.stop();
            }
            dialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // The pending timeout is removed first so it cannot fire after the activity is gone; the
        // dialog is then dismissed before the window is torn down.
        loadingHandler.removeCallbacksAndMessages(null);
        cancelLoading();
        super.onDestroy();
    }

    @Override
    public Resources getResources() {
        final Resources res = super.getResources();
        // Any font scale other than 1 causes the whole configuration to be reset to defaults, not
        // just the scale. This keeps text sizes fixed whatever the system font setting is.
        if (res.getConfiguration().fontScale != 1)//非默认值
        {
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();//设置默认
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }
        return res;
    }

    public void clearAllFragmentExistBeforeCreate() {
        final List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // If there are no fragments, this returns early and no empty transaction is made.
        if (fragments.size() == 0) {
            return;
        }

        final FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        for (final Fragment fragment : fragments) {
            fragmentTransaction.remove(fragment);
        }
        // commitNow removes the fragments at once, so they are gone before the subclass adds its
        // own.
        fragmentTransaction.commitNow();
    }

    private BroadcastReceiver logoutRecevier = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    };

    /**
     * Public and not final, so subclasses may override it; here it always returns true.
     */
    public boolean isObserveLogout() {
        return true;
    }

    private void registerLogoutBoardcast() {
        // Uses the same action string as sendLogoutNotify, so this receiver picks up that
        // broadcast.
        IntentFilter filter = new IntentFilter("com.rong.im.action.logout");
        registerReceiver(logoutRecevier, filter);
    }

    private void unRegisterLogoutBroadcast() {
        // Android throws IllegalArgumentException when unregistering a receiver that is not
        // registered, so this must follow registerLogoutBoardcast.
        unregisterReceiver(logoutRecevier);
    }

    public void sendLogoutNotify() {
        Intent intent = new Intent("com.rong.im.action.logout");
        sendBroadcast(intent);
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to each fragment the manager currently holds, in list order;
        // fragments nested inside them are not reached.
        List<Fragment> list = getSupportFragmentManager().getFragments();
        if ((null != list) && (list.size() > 0)) {
            for (Fragment item : list) {
                item.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Synchronized so concurrent callers see a consistent lastClickTime. A blocked click does not
     * move the window: clicks at 1000, 1300 and 1600 ms give false, true and then false, since
     * 1600 is still compared with 1000.
     */
    public synchronized boolean isFastClick() {
        long l_curClickTime = System.currentTimeMillis();
        if ((l_curClickTime - lastClickTime) < 500) {
            return true;
        }
        lastClickTime = l_curClickTime;
        return false;
    }
    public void initViewTabs1(int state) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                WindowInsets windowInsets = getWindow().getDecorView().getRootWindowInsets();
                if (windowInsets != null)
                    cutoutDisp = windowInsets.getDisplayCutout();
            } catch (Exception e) {
            }
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);

            StatusBarUtilView.setStatusBarColor(this, R.color.black_0e);
            // The false flag gives light icons to suit the dark black_0e bar.
            StatusBarUtilView.setLightStatusBar(this, false, false);

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtilView.setStatusBarColor(this, R.color.black_0e);
            StatusBarUtilView.setLightStatusBar(this, false, false);
        } else {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.black_0e));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
    public String getTokens(){
        ZXSharedPrefUtil sharedPrefUtil = new ZXSharedPrefUtil();
        // Returns the stored token, or the given default if "token_talk" was never saved.
        return sharedPrefUtil.getString("token_talk","");
    }
}
