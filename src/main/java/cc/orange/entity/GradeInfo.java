package cc.orange.entity;

/** The user's own level (myLevel). */
public class GradeInfo {
    private int code;
    private String msg;
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private String photo;
        private String number;
        private int levelNum;

        public String getPhoto() {
            return photo;
        }

        public String getNumber() {
            return number;
        }

        public int getLevelNum() {
            return levelNum;
        }
    }
}
