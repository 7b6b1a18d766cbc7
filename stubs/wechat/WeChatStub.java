package wechat;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Plain stand-in for WeChat's sign-in API (a sign-in service, not rebuilt): a small HTTP server on 127.0.0.1.
 * sns/oauth2/access_token maps an auth code, once, to an access token and an openid ("openid-" + code);
 * sns/userinfo maps a token and its openid to that user. {@link #start} also routes https requests for
 * api.weixin.qq.com inside this JVM to it, so the WXEntryActivity classes keep their URLs.
 */
public class WeChatStub {
    private static int routedPort;
    private final HttpServer server;
    private final Map<String, String> openidByToken = new HashMap<>();
    private final Set<String> usedCodes = new HashSet<>();

    private WeChatStub(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/sns/", this::handle);
        server.start();
    }

    /** Routes api.weixin.qq.com to 127.0.0.1:port, then starts the stand-in there. */
    public static WeChatStub start(int port) throws IOException {
        route(port);
        return new WeChatStub(port);
    }

    /** Sends https requests for api.weixin.qq.com to http://127.0.0.1:port (once per JVM: URL allows one factory). */
    public static synchronized void route(int port) {
        routedPort = port;
        try {
            URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL u) throws IOException {
                    if (!"api.weixin.qq.com".equals(u.getHost())) {
                        throw new IOException("only api.weixin.qq.com is routed in this JVM: " + u);
                    }
                    return new URL("http", "127.0.0.1", routedPort, u.getFile()).openConnection();
                }
            });
        } catch (Error alreadySet) {
            // a factory from an earlier start is in place; it reads routedPort of the class that set it
        }
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        Map<String, String> q = new HashMap<>();
        String query = ex.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            int i = pair.indexOf('=');
            q.put(pair.substring(0, i), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        String path = ex.getRequestURI().getPath();
        synchronized (this) {
            // Unlike WeChat, which also requires appid, secret and grant_type here, this stub
            // ignores them and accepts any non-empty code not used before.
            if (path.equals("/sns/oauth2/access_token") && q.get("code") != null && !q.get("code").isEmpty()
                    && usedCodes.add(q.get("code"))) {
                String token = UUID.randomUUID().toString();
                openidByToken.put(token, "openid-" + q.get("code"));
                answer.put("access_token", token);
                // WeChat's tokens lapse after this many seconds; tokens issued here never expire.
                answer.put("expires_in", 7200);
                answer.put("refresh_token", UUID.randomUUID().toString());
                answer.put("openid", "openid-" + q.get("code"));
                answer.put("scope", "snsapi_userinfo");
            } else if (path.equals("/sns/userinfo") && q.get("openid") != null
                    && q.get("openid").equals(openidByToken.get(q.get("access_token")))) {
                answer.put("openid", q.get("openid"));
                answer.put("nickname", "微信用户" + q.get("openid").substring("openid-".length()));
                answer.put("sex", 0);
                answer.put("headimgurl", "http://127.0.0.1:" + server.getAddress().getPort() + "/img/" + q.get("openid") + ".png");
            } else {
                answer.put("errcode", 40029);
                answer.put("errmsg", "invalid code or token");
            }
        }
        byte[] out = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }
}
