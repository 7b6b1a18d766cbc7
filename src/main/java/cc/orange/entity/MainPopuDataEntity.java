package cc.orange.entity;

import java.util.List;

/** Home popup users. */
public class MainPopuDataEntity {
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
        private String headPhoto;

        public String getHeadPhoto() {
            return headPhoto;
        }
    }
}
