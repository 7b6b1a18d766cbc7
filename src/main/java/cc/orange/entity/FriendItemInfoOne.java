package cc.orange.entity;

import java.util.List;

/** Recommended users (getReturnFriend). */
public class FriendItemInfoOne {
    private int code;
    private String msg;
    private List<FriendItemInfo.DataDTO.SocWomenDTO> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<FriendItemInfo.DataDTO.SocWomenDTO> getData() {
        return data;
    }
}
