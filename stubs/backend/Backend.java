package backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the app's backend (the real one can't be had): a small HTTP server on 127.0.0.1 that answers
 * the ApiService calls (POST /api/NAME, header "token", query parameters or a text body) in the shape of
 * cc.orange.entity. Its state is in memory, seeded from stubs/backend/seed.json; every answer is computed
 * from the request and that state. An unknown token gets code 401.
 */
public class Backend {
    static class User {
        String number, name, token, openid, photo, work, hobby, introduce, level;
        int sex, age, levelNum;
        List<String> images;
    }

    static class Chat {
        String from, to, text, time;
    }

    static class Kefu {
        String uid, text;
        int classify;
    }

    static class Dynamic {
        int id;
        String uid, text, image, time;
        boolean approved;
    }

    static class Video {
        int id;
        String uid, title, video, image, signature;
    }

    static class Level {
        String level, levelShiro;
        int levelNum;
    }

    static class Seed {
        List<User> users;
        List<String[]> follows;
        List<Chat> chats;
        List<Kefu> kefu;
        List<Dynamic> dynamics;
        /** Pairs of user number and dynamic id. */
        List<String[]> likes;
        /** Pairs of user number and the number of a person whose dynamics the user hides. */
        List<String[]> hidden = new ArrayList<>();
        List<Video> videos;
        /** Pairs of user number and video id. */
        List<String[]> videoLikes;
        List<Level> levels;
        /** The evaluation tags a profile can be given. */
        List<String> evaluations;
        /** Who gave which profile which tag: user number, profile number, tag id. */
        List<String[]> evaluated = new ArrayList<>();
    }

    private final Gson gson = new Gson();
    private final HttpServer server;
    private final String base;
    final Seed s;
    /** Reports received: reporter's number and text. */
    public final List<String[]> reports = new ArrayList<>();

    private Backend(int port) throws IOException {
        try (Reader in = new InputStreamReader(Files.newInputStream(Paths.get("stubs/backend/seed.json")), StandardCharsets.UTF_8)) {
            s = gson.fromJson(in, Seed.class);
        }
        base = "http://127.0.0.1:" + port;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/", this::handle);
        server.start();
    }

    /** Starts the stand-in on 127.0.0.1:port with a fresh copy of the seed data. */
    public static Backend start(int port) throws IOException {
        return new Backend(port);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        Map<String, String> q = new HashMap<>();
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int i = pair.indexOf('=');
                q.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            }
        }
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        String name = ex.getRequestURI().getPath().substring("/api/".length());
        Object answer;
        synchronized (this) {
            answer = answer(name, byToken(ex.getRequestHeaders().getFirst("token")), q, body);
        }
        byte[] out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(answer == null ? 404 : 200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Object answer(String name, User me, Map<String, String> q, String body) {
        if (name.equals("wxLogin")) {
            return wxLogin(q.getOrDefault("openid", ""), q.getOrDefault("access_token", ""), q.get("nickname"), q.get("headimgurl"));
        }
        if (name.equals("dynamicAll")) {
            List<Object> list = new ArrayList<>();
            for (Dynamic d : s.dynamics) {
                if (d.approved && (me == null || !has(s.hidden, me.number, d.uid))) {
                    list.add(0, dynamic(d, me));
                }
            }
            return ok(list);
        }
        if (name.equals("returnVideoF")) {
            return ok(videos(s.videos, me));
        }
        User other = byNumber(q.get("uid"));
        switch (name) {
            case "returnOne":
                return other == null ? result(1, "用户不存在", null) : ok(profile(other, me));
            case "returnImag": {
                List<Object> list = new ArrayList<>();
                for (String image : other == null ? new ArrayList<String>() : other.images) {
                    list.add(map("image", url(image)));
                }
                return ok(list);
            }
            case "returnWoMan":
                return other == null ? result(1, "用户不存在", null)
                        : ok(map("age", other.age, "work", other.work, "hobby", other.hobby, "introduce", other.introduce));
            case "returnDongTai": {
                List<Object> list = new ArrayList<>();
                for (Dynamic d : s.dynamics) {
                    if (d.approved && d.uid.equals(q.get("uid"))) {
                        list.add(0, dynamic(d, me));
                    }
                }
                return ok(list);
            }
            default:
                break;
        }
        if (me == null) {
            return result(401, "请先登录", null);
        }
        switch (name) {
            case "chatList":
                return ok(chatList(me));
            case "findChat": {
                if (other == null) {
                    return result(1, "用户不存在", null);
                }
                List<Object> list = new ArrayList<>();
                for (Chat c : s.chats) {
                    if (between(c, me.number, other.number)) {
                        list.add(0, map("chattingRecords", c.text, "acceptUserId", Integer.valueOf(c.to),
                                "classify", c.from.equals(me.number) ? 1 : 0));
                    }
                }
                return ok(map("name", other.name, "photo", url(other.photo), "list", list));
            }
            case "saveChat": {
                String text = q.getOrDefault("content", "").trim();
                if (byNumber(q.get("uid")) == null || text.isEmpty()) {
                    return result(1, text.isEmpty() ? "消息不能为空" : "用户不存在", null);
                }
                send(me.number, q.get("uid"), text);
                return result(0, "发送成功", null);
            }
            case "getKeFuChat": {
                List<Object> list = new ArrayList<>();
                for (Kefu k : s.kefu) {
                    if (k.uid.isEmpty() || k.uid.equals(me.number)) {
                        list.add(map("text", k.text, "classify", k.classify, "photo", base + "/img/kefu.png"));
                    }
                }
                return ok(list);
            }
            case "returnKefu": {
                String text = q.getOrDefault("content", "").trim();
                if (text.isEmpty()) {
                    return result(1, "消息不能为空", null);
                }
                Kefu k = new Kefu();
                k.uid = me.number;
                k.text = text;
                s.kefu.add(k);
                return result(0, "发送成功", null);
            }
            case "defaultgetLike": {
                Dynamic d = dynamicById(q.get("dynamicId"));
                if (d == null) {
                    return result(1, "动态不存在", null);
                }
                pair(s.likes, me.number, String.valueOf(d.id), "0".equals(q.get("type")));
                return result(0, "成功", null);
            }
            case "noWatch":
                if (byNumber(q.get("uid")) == null) {
                    return result(1, "用户不存在", null);
                }
                pair(s.hidden, me.number, q.get("uid"), "1".equals(q.get("type")));
                return result(0, "设置成功", null);
            case "insertDynamic": {
                if (body.isEmpty()) {
                    return result(1, "动态内容不能为空", null);
                }
                Dynamic d = new Dynamic();
                d.id = s.dynamics.size() + 1;
                d.uid = me.number;
                d.text = body;
                d.image = "";
                d.time = now();
                s.dynamics.add(d);
                return result(0, "已提交，等待审核", null);
            }
            case "getFriendList":
            case "getFollowerList":
            case "getFansList": {
                List<Map<String, Object>> socSuser = new ArrayList<>();
                List<Map<String, Object>> socWomen = new ArrayList<>();
                for (User u : s.users) {
                    boolean follows = has(s.follows, me.number, u.number);
                    boolean fan = has(s.follows, u.number, me.number);
                    if (name.equals("getFriendList") ? follows && fan : name.equals("getFollowerList") ? follows : fan) {
                        (u.sex == 1 ? socWomen : socSuser).add(person(u));
                    }
                }
                return ok(map("socSuser", socSuser, "socWomen", socWomen));
            }
            case "getReturnFriend": {
                List<Object> list = new ArrayList<>();
                for (User u : s.users) {
                    if (u != me && !has(s.follows, me.number, u.number)) {
                        list.add(person(u));
                    }
                }
                return ok(list);
            }
            case "attention":
                if (other == null || other == me) {
                    return result(1, other == null ? "用户不存在" : "不能关注自己", null);
                }
                pair(s.follows, me.number, other.number, "0".equals(q.get("type")));
                return result(0, "成功", null);
            case "evaluate": {
                String profile = q.get("id");
                String tag = q.get("evaluateId");
                int index = Integer.parseInt(tag) - 1;
                if (byNumber(profile) == null || index < 0 || index >= s.evaluations.size()) {
                    return result(1, "评价不存在", null);
                }
                s.evaluated.removeIf(e -> e[0].equals(me.number) && e[1].equals(profile) && e[2].equals(tag));
                if ("1".equals(q.get("type"))) {
                    s.evaluated.add(new String[]{me.number, profile, tag});
                }
                return result(0, "成功", null);
            }
            case "myLevel":
                return ok(map("photo", url(me.photo), "number", me.level.startsWith("LV.") ? me.level : "LV." + me.level,
                        "levelNum", me.levelNum));
            case "levelAll":
                return ok(s.levels);
            case "getSpeedVideo": {
                List<Video> ranked = new ArrayList<>();
                for (Video v : s.videos) {
                    if (!v.uid.equals(q.get("uid"))) {
                        ranked.add(v);
                    }
                }
                ranked.sort((a, b) -> likes(b) - likes(a));
                int size = Integer.parseInt(q.getOrDefault("size", "10"));
                return ok(videos(ranked.subList(0, Math.min(size, ranked.size())), me));
            }
            case "report":
                if (body.isEmpty()) {
                    return result(1, "请填写举报内容", null);
                }
                reports.add(new String[]{me.number, body});
                return result(0, "举报成功", null);
            default:
                return null;
        }
    }

    /**
     * Logs in with a WeChat identity that WeChat confirms for the access token: the user with that openid,
     * made on first login, and its token.
     */
    private Object wxLogin(String openid, String accessToken, String nickname, String photo) {
        if (openid.isEmpty() || !openid.equals(wechatOpenid(openid, accessToken))) {
            return result(1, "微信登录失败", null);
        }
        User u = null;
        for (User x : s.users) {
            if (openid.equals(x.openid)) {
                u = x;
            }
        }
        if (u == null) {
            u = new User();
            u.number = String.valueOf(s.users.size() + 1);
            u.openid = openid;
            u.name = nickname;
            u.photo = photo;
            u.level = "1";
            u.work = u.hobby = u.introduce = "";
            u.images = new ArrayList<>();
            u.token = UUID.randomUUID().toString();
            s.users.add(u);
        }
        return ok(map("token", u.token, "id", u.number, "photo", url(u.photo)));
    }

    /** The openid that WeChat's sns/userinfo gives for the access token, or null if it refuses or can't be reached. */
    private static String wechatOpenid(String openid, String accessToken) {
        try (Reader r = new InputStreamReader(new URL("https://api.weixin.qq.com/sns/userinfo?openid="
                + URLEncoder.encode(openid, "UTF-8") + "&access_token=" + URLEncoder.encode(accessToken, "UTF-8"))
                .openStream(), StandardCharsets.UTF_8)) {
            return (String) new Gson().fromJson(r, Map.class).get("openid");
        } catch (IOException e) {
            return null;
        }
    }

    /** A profile as PersonMsgEntity.Data: guanZhu 0 = followed by the asking user; pingJia status 1 = given by them. */
    private Map<String, Object> profile(User u, User me) {
        List<Object> images = new ArrayList<>();
        for (String image : u.images) {
            images.add(map("image", url(image)));
        }
        List<Object> pingJia = new ArrayList<>();
        for (int i = 0; i < s.evaluations.size(); i++) {
            String tag = String.valueOf(i + 1);
            boolean given = me != null && s.evaluated.stream()
                    .anyMatch(e -> e[0].equals(me.number) && e[1].equals(u.number) && e[2].equals(tag));
            pingJia.add(map("id", i + 1, "status", given ? 1 : 0, "evaluate", s.evaluations.get(i)));
        }
        return map("id", Integer.valueOf(u.number), "number", u.number, "name", u.name, "sex", u.sex, "age", u.age,
                "isPerson", 0, "isVip", u.levelNum >= 500 ? 0 : 1, "level", u.level,
                "guanZhu", me != null && has(s.follows, me.number, u.number) ? 0 : 1, "image", images, "pingJia", pingJia);
    }

    /** A person in the friend lists (FriendItemInfo.DataDTO.SocWomenDTO). */
    private Map<String, Object> person(User u) {
        return map("number", u.number, "name", u.name, "age", u.age, "headPhoto", url(u.photo), "introduce", u.introduce);
    }

    /** A dynamic as PersonContentEntity.Data; status 0 = liked by the asking user. */
    private Map<String, Object> dynamic(Dynamic d, User me) {
        User author = byNumber(d.uid);
        return map("id", d.id, "womanId", Integer.valueOf(d.uid), "name", author.name, "age", author.age,
                "status", me != null && has(s.likes, me.number, String.valueOf(d.id)) ? 0 : 1,
                "createTime", d.time, "dynamic", d.text, "photo", url(author.photo), "image", url(d.image));
    }

    /** Videos as MsgInfosVideoEntity.Data: dianzan 1 = liked by the asking user, dzNum = all likes; getSpeedVideo ranks
     * the videos of others than the uid by likes. */
    private List<Object> videos(List<Video> videos, User me) {
        List<Object> list = new ArrayList<>();
        for (Video v : videos) {
            User author = byNumber(v.uid);
            list.add(map("age", author.age, "photo", url(author.photo), "womanName", author.name, "signature", v.signature,
                    "dianzan", me != null && has(s.videoLikes, me.number, String.valueOf(v.id)) ? 1 : 0, "dzNum", likes(v),
                    "socVideo", map("id", v.id, "womanId", Integer.valueOf(v.uid), "video", url(v.video),
                            "image", url(v.image), "title", v.title)));
        }
        return list;
    }

    private int likes(Video v) {
        int likes = 0;
        for (String[] like : s.videoLikes) {
            likes += like[1].equals(String.valueOf(v.id)) ? 1 : 0;
        }
        return likes;
    }

    private Dynamic dynamicById(String id) {
        for (Dynamic d : s.dynamics) {
            if (String.valueOf(d.id).equals(id)) {
                return d;
            }
        }
        return null;
    }

    private static boolean has(List<String[]> pairs, String a, String b) {
        for (String[] p : pairs) {
            if (p[0].equals(a) && p[1].equals(b)) {
                return true;
            }
        }
        return false;
    }

    /** Adds the pair (a, b) to the list, or takes it out. */
    private static void pair(List<String[]> pairs, String a, String b, boolean on) {
        pairs.removeIf(p -> p[0].equals(a) && p[1].equals(b));
        if (on) {
            pairs.add(new String[]{a, b});
        }
    }

    /** Stores a chat message from one user to another. */
    public synchronized void send(String from, String to, String text) {
        Chat c = new Chat();
        c.from = from;
        c.to = to;
        c.text = text;
        c.time = now();
        s.chats.add(c);
    }

    /** How many chat messages two users exchanged. */
    public synchronized int chatCount(String a, String b) {
        return (int) s.chats.stream().filter(c -> between(c, a, b)).count();
    }

    /** The name of the user a token belongs to, or null. */
    public synchronized String userName(String token) {
        User u = byToken(token);
        return u == null ? null : u.name;
    }

    /** How many customer-service messages are stored. */
    public synchronized int kefuCount() {
        return s.kefu.size();
    }

    /** The last message with each person the user chatted with, newest first. */
    private List<Object> chatList(User me) {
        Map<String, Chat> last = new LinkedHashMap<>();
        for (Chat c : s.chats) {
            if (c.from.equals(me.number) || c.to.equals(me.number)) {
                String other = c.from.equals(me.number) ? c.to : c.from;
                last.remove(other);
                last.put(other, c);
            }
        }
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, Chat> e : last.entrySet()) {
            User other = byNumber(e.getKey());
            list.add(0, map("womanId", Integer.valueOf(other.number), "name", other.name, "time", e.getValue().time,
                    "detail", e.getValue().text, "photo", url(other.photo)));
        }
        return list;
    }

    private static boolean between(Chat c, String a, String b) {
        return c.from.equals(a) && c.to.equals(b) || c.from.equals(b) && c.to.equals(a);
    }

    User byToken(String token) {
        for (User u : s.users) {
            if (u.token.equals(token)) {
                return u;
            }
        }
        return null;
    }

    User byNumber(String number) {
        for (User u : s.users) {
            if (u.number.equals(number)) {
                return u;
            }
        }
        return null;
    }

    private String url(String path) {
        return path == null ? "" : path.startsWith("/") ? base + path : path;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    private static Map<String, Object> ok(Object data) {
        return result(0, "成功", data);
    }

    private static Map<String, Object> result(int code, String msg, Object data) {
        return map("code", code, "msg", msg, "data", data);
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }
}
