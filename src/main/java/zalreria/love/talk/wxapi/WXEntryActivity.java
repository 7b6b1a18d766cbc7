/*
 * Turns the result of a WeChat authorization into a user profile for the rest of the app. The SDK
 * delivers the result to onResp, and a successful code is sent to WeChat's OAuth endpoint for an
 * access token and openid. Those values then drive a userinfo request, and the parsed profile is
 * posted on the default EventBus. The two HTTP calls are chained through success callbacks,
 * because the second needs values that only the first reply supplies. The screen shows no
 * interaction of its own: it finishes on success and on each error or empty reply.
 */
package zalreria.love.talk.wxapi;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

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

import zalreria.love.talk.R;

import org.greenrobot.eventbus.EventBus;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    /**
     * Assigned in onCreate and used once, to hand the launching intent to this handler.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxentry);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID",true);
        // This call triggers onResp for a returning auth result; skipping it would leave the
        // activity open indefinitely.
        api.handleIntent(getIntent(), this);
        Log.v("---->","asds1");

    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {
        Log.v("---->222",""+resp.errCode);
        // Any non-OK code, such as a user cancel or denial, just closes the activity; on success
        // the response is cast to SendAuth.Resp to read its code.
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            String code = ((SendAuth.Resp) resp).code;
            Log.v("---->333",""+(code != null));
            getToKens(code);
        }else {
            finish();
        }
    }

    /**
     * 通过code获取 token
     */
    private void getToKens(String code){
        // The authorization code is valid for one exchange and goes out with
        // grant_type=authorization_code.
        String url="https://api.weixin.qq.com/sns/oauth2/access_token?appid="+"YOUR_WECHAT_APP_ID"
                +"&secret="+"YOUR_WECHAT_APP_SECRET"
                +"&code="+code
                +"&grant_type=authorization_code";

        RequestParams params=new RequestParams(url);
        x.http().get(params, new org.xutils.common.Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.v("---->access_token1-","received");
                WxTokenEntity wxTokenEntity = new Gson().fromJson(result, WxTokenEntity.class);//获取token成功（抽离获取到的token值）
                // No access_token in the parsed reply means the exchange failed, so the chain
                // stops here.
                if (wxTokenEntity.getAccessToken() == null) {
                    ZXToastUtil.showToast("获取token失败");
                    finish();
                    return;
                }

                // The access token and openid come from this reply and feed the profile request.
                getInfos(wxTokenEntity.getAccessToken(),wxTokenEntity.getOpenid());


            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ZXToastUtil.showToast("获取token失败");
                Log.v("---->444",ex.toString());
                finish();
            }

            @Override
            public void onCancelled(CancelledException cex) {
                // Only logged; this path does not call finish.
                Log.v("---->555",cex.toString());
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     *通过token和openid 获取用户信息
     */
    private void getInfos(String accessToken, String openid) {
        String url="https://api.weixin.qq.com/sns/userinfo?openid="+openid
                +"&access_token="+accessToken;
        RequestParams params=new RequestParams(url);
        x.http().get(params, new org.xutils.common.Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.v("---->ac_userinfos-",result+"");
                WxInfoEntity wxInfoEntity = new Gson().fromJson(result, WxInfoEntity.class);
                // A profile reply with no openid stops the flow with a failure toast.
                if (wxInfoEntity.getOpenid() == null) {
                    ZXToastUtil.showToast("获取用户信息失败");
                    finish();
                    return;
                }
                // The profile reply does not supply the token, so it is attached here for
                // subscribers.
                wxInfoEntity.setAccessToken(accessToken);
                // Delivered to whatever is registered on the default bus, just before the activity
                // finishes.
                EventBus.getDefault().post(wxInfoEntity);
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
