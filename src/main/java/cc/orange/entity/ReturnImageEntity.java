/*
 * Response whose data is a list of Data entries, each holding one image string, so callers map
 * entries to strings themselves.
 */
package cc.orange.entity;

import java.util.List;

/** A user's photos (returnImag). */
public class ReturnImageEntity extends BaseEntity {
    private List<Data> data;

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
