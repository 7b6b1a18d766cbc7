/*
 * Response for the user's own level. data is a single object with photo, number and levelNum, the
 * same int field name that AllGradeInfo entries use.
 */
package cc.orange.entity;

/** The user's own level (myLevel). */
public class GradeInfo extends BaseEntity {
    private DataDTO data;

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
