/*
 * Report-received popup built on PopupDiscoView.messageBox with one full-width confirm button.
 * Each dismissal goes through the dismiss listener, which reports "1" to popupDismissClick1.
 * popupShow is called once the popup is shown.
 */
package cc.orange.utils.popup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cc.orange.utils.emojis.RongUtils;

/** Popup telling the user the report was received; closing it reaches popupDismissClick1. */
public class PopupRepView {

    public static void showPopupwindow(Activity activity, View anchor, PopuStatus callback) {
        LinearLayout root = PopupDiscoView.messageBox(activity, "举报成功，我们会尽快处理");

        TextView confirm = new TextView(activity);
        confirm.setText("确定");
        confirm.setTextColor(Color.parseColor("#FF8C00"));
        confirm.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        confirm.setGravity(Gravity.CENTER);
        confirm.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, RongUtils.dip2px(48)));
        root.addView(confirm);

        PopupWindow popup = new PopupWindow(root, RongUtils.dip2px(280), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Outside touches do not close it, so the confirm button or the back key are the ways out,
        // and both end in the same callback.
        popup.setOutsideTouchable(false);
        popup.setOnDismissListener(() -> callback.popupDismissClick1("1"));
        // The button only dismisses; the callback comes from the listener above, so it fires once
        // per dismissal.
        confirm.setOnClickListener(v -> popup.dismiss());
        popup.showAtLocation(anchor, Gravity.CENTER, 0, 0);
        callback.popupShow();
    }

    public interface PopuStatus {
        void popupDismissClick1(String status);

        void popupShow();
    }
}
