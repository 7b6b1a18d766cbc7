/*
 * Response listing posts. Each Data entry gives the post id, the poster's womanId, name, age and
 * photo, plus createTime, the dynamic text, an image and an int status.
 */
package cc.orange.entity;

import java.util.List;

/** Dynamics / posts (dynamicAll, returnDongTai, defaultgetLike). */
public class PersonContentEntity extends BaseEntity {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private int id;
        private int womanId;
        private String name;
        private int age;
        private int status;
        private String createTime;
        private String dynamic;
        private String photo;
        private String image;

        public int getId() {
            return id;
        }

        public int getWomanId() {
            return womanId;
        }

        public String getName() {
            return name;
        }

        public int getAge() {
            return age;
        }

        public int getStatus() {
            return status;
        }

        /**
         * status is the only mutable field, so an entry's status can be changed in place without
         * rebuilding the list.
         */
        public void setStatus(int status) {
            this.status = status;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDynamic() {
            return dynamic;
        }

        public String getPhoto() {
            return photo;
        }

        public String getImage() {
            return image;
        }
    }
}
