/*
 * Builds the hide-this-person popup in code: a white rounded box with the question, then a row of
 * cancel and confirm buttons that split the width equally. It shows centred in the anchor's window
 * and calls popupShow straight after. Either button dismisses the popup and reports "0" for cancel
 * or "1" for confirm. messageBox is shared with PopupRepView.
 */
package cc.orange.utils.popup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cc.orange.utils.emojis.RongUtils;

/** Popup asking whether to hide this person's dynamics; answers "1" (confirm) or "0" (cancel). */
public class PopupDiscoView {

    public static void showPopupwindow(Activity activity, View anchor, PopuStatus callback) {
        LinearLayout root = messageBox(activity, "屏蔽此人动态？");

        LinearLayout buttons = new LinearLayout(activity);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = button(activity, "取消", Color.GRAY);
        TextView confirm = button(activity, "确定", Color.parseColor("#FF8C00"));
        buttons.addView(cancel);
        buttons.addView(confirm);
        root.addView(buttons);

        // 280dp wide, with height from the content. focusable=true lets the popup take touches and
        // the back key.
        PopupWindow popup = new PopupWindow(root, RongUtils.dip2px(280), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background is set so outside touches can dismiss the popup. Dismissing that way
        // reaches no callback, because only the two buttons call popupDismissCancle.
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(true);
        cancel.setOnClickListener(v -> {
            popup.dismiss();
            callback.popupDismissCancle("0");
        });
        confirm.setOnClickListener(v -> {
            popup.dismiss();
            callback.popupDismissCancle("1");
        });
        popup.showAtLocation(anchor, Gravity.CENTER, 0, 0);
        // popupShow runs after showAtLocation, once the window is up.
        callback.popupShow();
    }

    /** A white rounded box showing the message, for the buttons to be added under it. */
    static LinearLayout messageBox(Activity activity, String text) {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(RongUtils.dip2px(12));
        root.setBackground(bg);

        TextView message = new TextView(activity);
        message.setText(text);
        message.setTextColor(Color.BLACK);
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        message.setGravity(Gravity.CENTER);
        int pad = RongUtils.dip2px(24);
        message.setPadding(pad, pad, pad, pad);
        root.addView(message);
        return root;
    }

    private static TextView button(Activity activity, String text, int color) {
        TextView tv = new TextView(activity);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setGravity(Gravity.CENTER);
        // Width 0 with weight 1 gives each button an equal share of the row.
        tv.setLayoutParams(new LinearLayout.LayoutParams(0, RongUtils.dip2px(48), 1));
        return tv;
    }

    public interface PopuStatus {
        void popupShow();

        void popupDismissCancle(String status);
    }
}
