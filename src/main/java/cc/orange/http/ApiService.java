/*
 * Declares the backend's HTTP endpoints for Retrofit. Each is a POST under api/ whose reply is
 * parsed into an entity class and returned as a com.xcheng.retrofit.Call. All but wxLogin send the
 * session token in a header named token; wxLogin takes none and returns the LoginEntity that holds
 * one. @Query values go in the URL even on POST. Only report and insertDynamic send a prebuilt
 * RequestBody. Several endpoints share a type: returnVideo, returnVideoF and getSpeedVideo all
 * return MsgInfosVideoEntity.
 */
package cc.orange.http;

import cc.orange.entity.AllGradeInfo;
import cc.orange.entity.BaseEntity;
import cc.orange.entity.ChanListEntity;
import cc.orange.entity.ChatHistoryEntity;
import cc.orange.entity.FriendItemInfo;
import cc.orange.entity.FriendItemInfoOne;
import cc.orange.entity.GradeInfo;
import cc.orange.entity.KFChatListEntity;
import cc.orange.entity.LoginEntity;
import cc.orange.entity.MsgInfosVideoEntity;
import cc.orange.entity.PersonContentEntity;
import cc.orange.entity.PersonMsgEntity;
import cc.orange.entity.ReturnImageEntity;
import cc.orange.entity.ReturnWmEntity;

import com.xcheng.retrofit.Call;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {

    // 个人资料
    @POST("api/returnOne")
    Call<PersonMsgEntity> returnOne(@Header("token") String token,
                                    @Query("uid") String uid);

    // 关注 / 取消关注
    @POST("api/attention")
    Call<BaseEntity> attention(@Header("token") String token,
                               @Query("uid") String uid,
                               @Query("type") String type);

    // 聊天记录
    @POST("api/findChat")
    Call<ChatHistoryEntity> findChat(@Header("token") String token,
                                     @Query("uid") String uid);

    // 发消息
    @POST("api/saveChat")
    Call<BaseEntity> saveChat(@Header("token") String token,
                              @Query("uid") String uid,
                              @Query("content") String content,
                              @Query("packageName") String packageName,
                              @Query("channel") String channel,
                              @Query("version") String version);

    // 发消息给客服
    @POST("api/returnKefu")
    Call<BaseEntity> returnKefu(@Header("token") String token,
                                @Query("content") String content);

    // 客服聊天记录
    @POST("api/getKeFuChat")
    Call<KFChatListEntity> getKeFuChat(@Header("token") String token);

    // 不看她的动态
    @POST("api/noWatch")
    Call<BaseEntity> noWatch(@Header("token") String token,
                             @Query("uid") String uid,
                             @Query("type") String type);

    // 指定发布人的动态
    @POST("api/returnDongTai")
    Call<PersonContentEntity> returnDongTai(@Header("token") String token,
                                            @Query("uid") String uid);

    // 所有动态
    @POST("api/dynamicAll")
    Call<PersonContentEntity> dynamicAll(@Header("token") String token);

    // 动态点赞 / 取消点赞
    @POST("api/defaultgetLike")
    Call<PersonContentEntity> defaultgetLike(@Header("token") String token,
                                             @Query("dynamicId") String dynamicId,
                                             @Query("uid") String uid,
                                             @Query("type") String type);

    // 推荐用户
    @POST("api/getReturnFriend")
    Call<FriendItemInfoOne> getReturnFriend(@Header("token") String token);

    // 关注列表
    @POST("api/getFollowerList")
    Call<FriendItemInfo> getFollowerList(@Header("token") String token);

    // 粉丝列表
    @POST("api/getFansList")
    Call<FriendItemInfo> getFansList(@Header("token") String token);

    // 好友列表
    @POST("api/getFriendList")
    Call<FriendItemInfo> getFriendList(@Header("token") String token);

    // 会话列表
    @POST("api/chatList")
    Call<ChanListEntity> chatList(@Header("token") String token);

    // 指定用户的视频
    @POST("api/returnVideo")
    Call<MsgInfosVideoEntity> returnVideo(@Header("token") String token,
                                          @Query("uid") String uid);

    // 用户详细资料
    @POST("api/returnWoMan")
    Call<ReturnWmEntity> returnWoMan(@Header("token") String token,
                                     @Query("uid") String uid);

    // 用户相册
    @POST("api/returnImag")
    Call<ReturnImageEntity> returnImag(@Header("token") String token,
                                       @Query("uid") String uid);

    // 发现页视频
    @POST("api/returnVideoF")
    Call<MsgInfosVideoEntity> returnVideoF(@Header("token") String token);

    // 评价 / 取消评价
    @POST("api/evaluate")
    Call<BaseEntity> evaluate(@Header("token") String token,
                              @Query("evaluateId") String evaluateId,
                              @Query("id") String id,
                              @Query("type") String type);

    // 所有等级
    @POST("api/levelAll")
    Call<AllGradeInfo> levelAll(@Header("token") String token);

    // 我的等级
    @POST("api/myLevel")
    Call<GradeInfo> myLevel(@Header("token") String token);

    // 排行榜
    @POST("api/getSpeedVideo")
    Call<MsgInfosVideoEntity> getSpeedVideo(@Header("token") String token,
                                            @Query("size") String size,
                                            @Query("uid") String uid);

    // 举报
    @POST("api/report")
    Call<BaseEntity> report(@Header("token") String token,
                            @Body RequestBody body);

    // 发布动态
    @POST("api/insertDynamic")
    Call<BaseEntity> insertDynamic(@Header("token") String token,
                                   @Body RequestBody body);

    // 微信登录：用微信身份登录后台（access_token 供后台向微信核实），返回会话
    @POST("api/wxLogin")
    Call<LoginEntity> wxLogin(@Query("openid") String openid,
                              @Query("access_token") String accessToken,
                              @Query("nickname") String nickname,
                              @Query("headimgurl") String headimgurl);
}
