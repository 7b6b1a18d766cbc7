/*
 * Response for the list of levels: a BaseEntity status plus a list of DataDTO entries. Each entry
 * gives level, levelNum and levelShiro.
 */
package cc.orange.entity;

import java.util.List;

/** All levels (levelAll). */
public class AllGradeInfo extends BaseEntity {
    private List<DataDTO> data;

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
