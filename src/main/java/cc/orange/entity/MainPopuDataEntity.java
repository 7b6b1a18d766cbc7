/*
 * Response whose data is a list of entries that each carry only a headPhoto string, on top of
 * BaseEntity's code and msg.
 */
package cc.orange.entity;

import java.util.List;

/** Home popup users. */
public class MainPopuDataEntity extends BaseEntity {
    private List<Data> data;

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
