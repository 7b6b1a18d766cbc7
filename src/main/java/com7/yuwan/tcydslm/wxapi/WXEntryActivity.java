/*
 * Carries out the WeChat login callback: the activity gets the SDK's auth response, exchanges the
 * code for an access token, requests the user's profile and posts it on the default EventBus.
 * Control flows onCreate → onResp → getToKens → getInfos, with each later call made inside an
 * asynchronous xUtils callback. Failure branches show a toast and finish the activity, and a
 * successful profile fetch also finishes it.
 */
package com7.yuwan.tcydslm.wxapi;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import cc.orange.R;
import cc.orange.entity.WxInfoEntity;
import cc.orange.entity.WxTokenEntity;
import cc.orange.utils.ZXToastUtil;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {


    /**
     * Built in onCreate and used there only to dispatch the launching intent.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxentry);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        // The SDK reads the intent and calls back onReq or onResp on this activity.
        api.handleIntent(getIntent(), this);
        Log.v("---->", "asds1");
    }


    /**
     * Requests coming from WeChat are left unhandled.
     */
    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.v("---->222", baseResp.errCode + "");
        // Other codes, such as the user cancelling or refusing, finish the activity with no
        // message.
        if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            // The cast relies on the response coming from a SendAuth login request.
            String code = ((SendAuth.Resp) baseResp).code;
            Log.v("---->333", "auth code received");
            getToKens(code);
        } else {
            finish();
        }
    }


    private void getToKens(String code) {
        String urlStr = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WX_APP_ID&secret=YOUR_WX_APP_SECRET&code=" + code + "&grant_type=authorization_code";
        RequestParams params = new RequestParams(urlStr);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.v("---->access_token1-", "token response received");
                WxTokenEntity entity = new Gson().fromJson(result, WxTokenEntity.class);
                // A reply without access_token, for example an error JSON, is handled as failure.
                if (entity.getAccessToken() == null) {
                    ZXToastUtil.showToast("获取token失败");
                    finish();
                    return;
                }
                // The openid returned with the token is required by the profile request.
                getInfos(entity.getAccessToken(), entity.getOpenid());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ZXToastUtil.showToast("获取token失败");
                Log.v("---->444", ex.toString());
                finish();
            }

            @Override
            public void onCancelled(CancelledException cex) {
                Log.v("---->555", cex.toString());
            }

            @Override
            public void onFinished() {

            }
        });
    }

    private void getInfos(String accessToken, String openid) {
        String urlStr = "https://api.weixin.qq.com/sns/userinfo?openid=" + openid + "&access_token=" + accessToken;
        RequestParams params = new RequestParams(urlStr);
        x.http().get(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                Log.v("---->ac_userinfos-", result + "");
                WxInfoEntity entity = new Gson().fromJson(result, WxInfoEntity.class);
                // No openid in the profile means the lookup failed.
                if (entity.getOpenid() == null) {
                    ZXToastUtil.showToast("获取用户信息失败");
                    finish();
                    return;
                }
                // Putting the token on the profile lets subscribers get both in one event before
                // the activity closes.
                entity.setAccessToken(accessToken);
                EventBus.getDefault().post(entity);
                finish();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ZXToastUtil.showToast("获取用户信息失败");
                finish();
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
}
