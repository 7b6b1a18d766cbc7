/*
 * JSON reply of the token request. Gson reads access_token into accessToken through
 * SerializedName, and reads openid by its matching name.
 */
package cc.orange.entity;

import com.google.gson.annotations.SerializedName;

/** WeChat sns/oauth2/access_token response. */
public class WxTokenEntity {
    @SerializedName("access_token")
    private String accessToken;
    private String openid;

    public String getAccessToken() {
        return accessToken;
    }

    public String getOpenid() {
        return openid;
    }
}
