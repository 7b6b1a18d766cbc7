/*
 * Tests of the WeChat login path: each builds the intent the WeChat app would send back, starts
 * WXEntryActivity with it and checks that the activity finishes, what was stored in shared
 * preferences and which IsLoginsEntity events were posted. Tests that expect a token start a
 * WeChatStub on a fixed port and stop it in a finally block, while the failed-token test only
 * calls WeChatStub.route. Before every test the default EventBus is replaced by a fresh one, with
 * the Application and the test instance registered on it.
 */
package cc.orange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import backend.Backend;

import cc.orange.entity.IsLoginsEntity;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import demo.smart.access.xutlis.util.ZXSharedPrefUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import wechat.WeChatStub;
import zalreria.love.talk.wxapi.WXEntryActivity;

/** WeChat's SendAuth.Resp into a WXEntryActivity leads to a stored session. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Passed to both WeChatStub.start and WeChatStub.route, so all tests in this class use the
     * same port.
     */
    private static final int WECHAT_PORT = 18081;
    private Backend backend;
    /**
     * Each posted IsLoginsEntity adds its isLogins value, in order.
     */
    private final List<Boolean> logins = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.startBackend();
        // a fresh EventBus, as in a new process: the Applications of earlier tests stay registered otherwise
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        // The Application is registered again by hand because the reset above dropped its earlier
        // registration, so its subscriber methods see events as in the running app.
        EventBus.getDefault().register(RuntimeEnvironment.getApplication());
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        backend.stop();
    }

    @Subscribe
    public void onLogin(IsLoginsEntity entity) {
        logins.add(entity.isLogins());
    }

    /** The intent the WeChat app sends back after the user answered the auth request, made by the SDK itself. */
    private static Intent wechatAnswer(int errCode, String code) {
        // The response is written into a Bundle through the SDK's own toBundle, so WXEntryActivity
        // gets the same extras it would get from WeChat.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        // The target package and class make MMessageActV2.send address the intent to
        // WXEntryActivity in cc.orange.
        args.targetPkgName = "cc.orange";
        args.targetClassName = WXEntryActivity.class.getName();
        args.token = ConstantsAPI.Token.WX_TOKEN_VALUE_MSG;
        args.bundle = bundle;
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric records the started activity instead of launching it, so the intent can be
        // taken back through the shadow below.
        MMessageActV2.send(app, args);
        // WeChat also marks its answers with the token key that handleIntent checks
        return shadowOf(app).getNextStartedActivity()
                .putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
    }

    @Test
    public void authorizedWeChatUserGetsSession() throws Exception {
        // The stub must be running before the activity is built, because the activity sends its
        // token request while it starts.
        WeChatStub wechat = WeChatStub.start(WECHAT_PORT);
        try {
            WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class, wechatAnswer(BaseResp.ErrCode.ERR_OK, "abc")).setup().get();
            assertTrue(TestSupport.waitFor(() -> !logins.isEmpty(), 10000));
            assertTrue(activity.isFinishing());
            // Exactly one event, with true, is expected for a single successful login.
            assertEquals(List.of(true), logins);
            ZXSharedPrefUtil prefs = new ZXSharedPrefUtil();
            assertTrue(prefs.getBool("isLogin_talk", false));
            // After the login, user id 6, an avatar URL ending in a path built from the code, and
            // a token are stored; the backend maps that token to a name built from the code.
            assertEquals("6", prefs.getString("id_talk", ""));
            assertTrue(prefs.getString("url_talk", "").endsWith("/img/openid-abc.png"));
            assertEquals("微信用户abc", backend.userName(prefs.getString("token_talk", "")));
        } finally {
            wechat.stop();
        }
    }

    @Test
    public void reusedCodeIsRefused() throws Exception {
        WeChatStub wechat = WeChatStub.start(WECHAT_PORT);
        try {
            Robolectric.buildActivity(WXEntryActivity.class, wechatAnswer(BaseResp.ErrCode.ERR_OK, "abc")).setup();
            assertTrue(TestSupport.waitFor(() -> !logins.isEmpty(), 10000));
            // The second answer repeats the same code "abc"; the token request is expected to fail
            // and show the failure toast.
            WXEntryActivity again = Robolectric.buildActivity(WXEntryActivity.class, wechatAnswer(BaseResp.ErrCode.ERR_OK, "abc")).setup().get();
            assertTrue(TestSupport.waitFor(() -> "获取token失败".equals(ShadowToast.getTextOfLatestToast()), 10000));
            assertTrue(again.isFinishing());
            // Still one true event, so the refused second attempt posts nothing.
            assertEquals(List.of(true), logins);
        } finally {
            wechat.stop();
        }
    }

    @Test
    public void refusedAuthFinishesWithoutSession() {
        // A denied answer carries no code; the activity is expected to be finishing right after
        // setup, without waiting.
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class, wechatAnswer(BaseResp.ErrCode.ERR_AUTH_DENIED, null)).setup().get();
        assertTrue(activity.isFinishing());
        // The condition never holds, so this only lets about 300 ms pass; any late asynchronous
        // work would have stored a session or posted an event by then.
        TestSupport.waitFor(() -> false, 300);
        assertFalse(new ZXSharedPrefUtil().getBool("isLogin_talk", false));
        assertTrue(logins.isEmpty());
    }

    @Test
    public void failedTokenRequestShowsMessage() {
        // Only route is called and no stub is started, so the token request is expected to fail
        // with the toast and no stored session.
        WeChatStub.route(WECHAT_PORT);
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class, wechatAnswer(BaseResp.ErrCode.ERR_OK, "abc")).setup().get();
        assertTrue(TestSupport.waitFor(() -> "获取token失败".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertTrue(activity.isFinishing());
        assertFalse(new ZXSharedPrefUtil().getBool("isLogin_talk", false));
    }
}
