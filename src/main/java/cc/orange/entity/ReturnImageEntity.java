package cc.orange.entity;

import java.util.List;

/** A user's photos (returnImag). */
public class ReturnImageEntity {
    private int code;
    private String msg;
    private List<Data> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String image;

        public String getImage() {
            return image;
        }
    }
}
