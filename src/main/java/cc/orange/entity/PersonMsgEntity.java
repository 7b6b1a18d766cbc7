/*
 * Response for one person's profile. data is a single object with id, number, name, and sex, age,
 * isPerson and isVip as ints. It also has a level string, an int guanZhu, and two lists of nested
 * objects: image and pingJia.
 */
package cc.orange.entity;

import java.util.List;

/** A user's profile (returnOne). */
public class PersonMsgEntity extends BaseEntity {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private int id;
        private String number;
        private String name;
        private int sex;
        private int age;
        private int isPerson;
        private int isVip;
        private String level;
        /**
         * guanZhu is an int, not a boolean, and setGuanZhu lets code change it in place.
         */
        private int guanZhu;
        /**
         * Both lists hold nested objects, not strings, so each value is reached through
         * Image.getImage or PingJia.getEvaluate.
         */
        private List<Image> image;
        private List<PingJia> pingJia;

        public int getId() {
            return id;
        }

        public String getNumber() {
            return number;
        }

        public String getName() {
            return name;
        }

        public int getSex() {
            return sex;
        }

        public int getAge() {
            return age;
        }

        public int getIsPerson() {
            return isPerson;
        }

        public int getIsVip() {
            return isVip;
        }

        public String getLevel() {
            return level;
        }

        public int getGuanZhu() {
            return guanZhu;
        }

        public void setGuanZhu(int guanZhu) {
            this.guanZhu = guanZhu;
        }

        public List<Image> getImage() {
            return image;
        }

        public List<PingJia> getPingJia() {
            return pingJia;
        }

        public static class Image {
            private String image;

            public String getImage() {
                return image;
            }
        }

        /**
         * Each entry has its own id and a mutable status, so one entry can be updated without
         * touching the rest.
         */
        public static class PingJia {
            private int id;
            private int status;
            private String evaluate;

            public int getId() {
                return id;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getEvaluate() {
                return evaluate;
            }
        }
    }
}
