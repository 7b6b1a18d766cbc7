package cc.orange.entity;

import java.util.List;

/** All levels (levelAll). */
public class AllGradeInfo {
    private int code;
    private String msg;
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        private String level;
        private int levelNum;
        private String levelShiro;

        public String getLevel() {
            return level;
        }

        public int getLevelNum() {
            return levelNum;
        }

        public String getLevelShiro() {
            return levelShiro;
        }
    }
}
