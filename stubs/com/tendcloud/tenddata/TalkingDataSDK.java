package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

/**
 * Plain stand-in for TalkingData's analytics SDK (not served): page views are only logged.
 */
public final class TalkingDataSDK {
    private TalkingDataSDK() {
    }

    public static void onPageBegin(Context context, String page) {
        Log.d("TalkingData", "page begin " + page);
    }

    public static void onPageEnd(Context context, String page) {
        Log.d("TalkingData", "page end " + page);
    }
}
