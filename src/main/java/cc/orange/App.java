package cc.orange;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.xcheng.retrofit.RetrofitFactory;

import org.xutils.x;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 应用入口：初始化 xUtils（也是 ZX 工具类的 context）和 RetrofitFactory 的默认 Retrofit
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        x.Ext.init(this);
        RetrofitFactory.DEFAULT = new Retrofit.Builder()
                .baseUrl(getString(R.string.base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RetrofitFactory.CALL_ADAPTER_FACTORY)
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }
}
