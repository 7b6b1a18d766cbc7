/*
 * Response for the conversation list. BaseEntity supplies code and msg, and data holds one Data
 * per conversation with womanId, name, time, detail and photo. Every field is read-only.
 */
package cc.orange.entity;

import java.util.List;

/** Conversation list (chatList). */
public class ChanListEntity extends BaseEntity {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private int womanId;
        private String name;
        private String time;
        private String detail;
        private String photo;

        public int getWomanId() {
            return womanId;
        }

        public String getName() {
            return name;
        }

        public String getTime() {
            return time;
        }

        public String getDetail() {
            return detail;
        }

        public String getPhoto() {
            return photo;
        }
    }
}
