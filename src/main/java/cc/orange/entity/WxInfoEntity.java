package cc.orange.entity;

/** WeChat sns/userinfo response. */
public class WxInfoEntity {
    private String openid;
    private String nickname;
    private String headimgurl;
    // the access token that WeChat gave with this user, for the backend to check
    private String accessToken;

    public String getOpenid() {
        return openid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
