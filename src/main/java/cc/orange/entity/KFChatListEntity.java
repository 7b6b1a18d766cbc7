/*
 * Response for the chat with customer service: a list of messages, each with text, classify and
 * photo.
 */
package cc.orange.entity;

import java.util.List;

/** Customer service chat (getKeFuChat). */
public class KFChatListEntity extends BaseEntity {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    /**
     * text and classify have setters, so entries can also be built in code, while photo can only
     * be read.
     */
    public static class Data {
        private String text;
        private int classify;
        private String photo;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public int getClassify() {
            return classify;
        }

        public void setClassify(int classify) {
            this.classify = classify;
        }

        public String getPhoto() {
            return photo;
        }
    }
}
