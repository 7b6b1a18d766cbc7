/*
 * Response whose data is a flat list of the same SocWomenDTO entries that FriendItemInfo nests
 * under DataDTO.
 */
package cc.orange.entity;

import java.util.List;

/** Recommended users (getReturnFriend). */
public class FriendItemInfoOne extends BaseEntity {
    private List<FriendItemInfo.DataDTO.SocWomenDTO> data;

    public List<FriendItemInfo.DataDTO.SocWomenDTO> getData() {
        return data;
    }
}
