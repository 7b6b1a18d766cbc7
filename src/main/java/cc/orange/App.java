/*
 * Sets up the application's shared tools at process start and turns a WeChat profile event into a
 * backend session. onCreate initializes the utility libraries and builds the default Retrofit
 * instance, whose callbacks run on the main thread. It then registers the App on the default
 * EventBus. When a WxInfoEntity is posted, onWxInfo calls the login endpoint. A zero result code
 * stores the token, login flag, id and photo in shared preferences and posts IsLoginsEntity(true);
 * any other code, or a failed call, shows a toast.
 */
package cc.orange;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import cc.orange.entity.IsLoginsEntity;
import cc.orange.entity.LoginEntity;
import cc.orange.entity.WxInfoEntity;
import cc.orange.http.ApiService;
import cc.orange.utils.ZXToastUtil;

import com.xcheng.retrofit.Call;
import com.xcheng.retrofit.DefaultCallback;
import com.xcheng.retrofit.HttpError;
import com.xcheng.retrofit.RetrofitFactory;

import demo.smart.access.xutlis.util.ZXSharedPrefUtil;
import demo.smart.access.xutlis.util.ZXUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.x;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 应用入口：初始化 xUtils（也是 ZX 工具类的 context）和 RetrofitFactory 的默认 Retrofit；微信登录后保存会话
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        x.Ext.init(this);
        ZXUtils.init(this);
        // Must be assigned before any RetrofitFactory.create call. The Handler-based executor
        // delivers onSuccess and onError on the main thread, which the toasts rely on.
        RetrofitFactory.DEFAULT = new Retrofit.Builder()
                .baseUrl(getString(R.string.base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RetrofitFactory.CALL_ADAPTER_FACTORY)
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
        // Without this registration the @Subscribe method below never receives WxInfoEntity
        // events.
        EventBus.getDefault().register(this);
    }

    /**
     * 微信授权拿到用户信息后：用微信身份登录后台，保存会话
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxInfo(WxInfoEntity info) {
        RetrofitFactory.create(ApiService.class).wxLogin(info.getOpenid(), info.getAccessToken(), info.getNickname(), info.getHeadimgurl())
                .enqueue(new DefaultCallback<LoginEntity>() {
                    @Override
                    public void onStart(Call<LoginEntity> call) {
                    }

                    @Override
                    public void onError(Call<LoginEntity> call, HttpError error) {
                        ZXToastUtil.showToast("登录失败");
                    }

                    @Override
                    public void onSuccess(Call<LoginEntity> call, LoginEntity result) {
                        // Code 0 is the only success case, and getData() is read only on this
                        // branch.
                        if (result.getCode() == 0) {
                            ZXSharedPrefUtil prefs = new ZXSharedPrefUtil();
                            prefs.putString("token_talk", result.getData().getToken());
                            prefs.putBool("isLogin_talk", true);
                            prefs.putString("id_talk", result.getData().getId());
                            prefs.putString("url_talk", result.getData().getPhoto());
                            EventBus.getDefault().post(new IsLoginsEntity(true));
                        } else {
                            ZXToastUtil.showToast(result.getMsg());
                        }
                    }
                });
    }
}
