/*
 * Response for the chat with one person. Unlike the other lists, data is a single object holding
 * that person's name and photo plus the list of message entries. Each entry has the message text
 * in chattingRecords and an int classify.
 */
package cc.orange.entity;

import java.util.List;

/** Chat history with one user (findChat). */
public class ChatHistoryEntity extends BaseEntity {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<ListEntity> list;
        private String name;
        private String photo;

        public List<ListEntity> getList() {
            return list;
        }

        public String getName() {
            return name;
        }

        public String getPhoto() {
            return photo;
        }

        /**
         * Unlike the outer types, entries have setters, so they can be built or altered in code,
         * not only read from the response. acceptUserId has a setter but no getter here.
         */
        public static class ListEntity {
            private String chattingRecords;
            private int acceptUserId;
            private int classify;

            public String getChattingRecords() {
                return chattingRecords;
            }

            public void setChattingRecords(String chattingRecords) {
                this.chattingRecords = chattingRecords;
            }

            public void setAcceptUserId(int acceptUserId) {
                this.acceptUserId = acceptUserId;
            }

            public int getClassify() {
                return classify;
            }

            public void setClassify(int classify) {
                this.classify = classify;
            }
        }
    }
}
