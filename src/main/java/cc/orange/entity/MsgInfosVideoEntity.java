/*
 * One response shape shared by several video lists. Each Data entry pairs a person's age, photo,
 * womanName and signature with two int fields, dianzan and dzNum. It also holds a nested SocVideo
 * object with the video's own fields. Everything is read-only.
 */
package cc.orange.entity;

import java.util.List;

/** Video / user cards (returnVideo, returnVideoF, getSpeedVideo). */
public class MsgInfosVideoEntity extends BaseEntity {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private int age;
        private String photo;
        private String womanName;
        private String signature;
        /**
         * A nested object rather than flat fields, so the video url, image and title are reached
         * through getSocVideo.
         */
        private SocVideo socVideo;
        private int dianzan;
        private int dzNum;

        public int getAge() {
            return age;
        }

        public String getPhoto() {
            return photo;
        }

        public String getWomanName() {
            return womanName;
        }

        public String getSignature() {
            return signature;
        }

        public SocVideo getSocVideo() {
            return socVideo;
        }

        public int getDianzan() {
            return dianzan;
        }

        public int getDzNum() {
            return dzNum;
        }

        /**
         * Carries its own id and womanId, so both the video's id and its owner's id are available
         * without the outer entry.
         */
        public static class SocVideo {
            private int id;
            private int womanId;
            private String video;
            private String image;
            private String title;

            public int getId() {
                return id;
            }

            public int getWomanId() {
                return womanId;
            }

            public String getVideo() {
                return video;
            }

            public String getImage() {
                return image;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
