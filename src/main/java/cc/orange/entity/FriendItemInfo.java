/*
 * Response shape for several people lists. data wraps two lists, socSuser and socWomen, both typed
 * as SocWomenDTO, so one entry class serves both. Each entry gives number, name, age,
 * socialPurpose, headPhoto and introduce.
 */
package cc.orange.entity;

import java.util.List;

/** Friend / follower / fan lists. */
public class FriendItemInfo extends BaseEntity {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private List<SocWomenDTO> socSuser;
        private List<SocWomenDTO> socWomen;

        public List<SocWomenDTO> getSocSuser() {
            return socSuser;
        }

        public List<SocWomenDTO> getSocWomen() {
            return socWomen;
        }

        /**
         * Also the element type of FriendItemInfoOne.data, so a change here changes both
         * responses.
         */
        public static class SocWomenDTO {
            private String number;
            private String name;
            private int age;
            private String socialPurpose;
            private String headPhoto;
            private String introduce;

            public String getNumber() {
                return number;
            }

            public String getName() {
                return name;
            }

            public int getAge() {
                return age;
            }

            public String getSocialPurpose() {
                return socialPurpose;
            }

            public String getHeadPhoto() {
                return headPhoto;
            }

            public String getIntroduce() {
                return introduce;
            }
        }
    }
}
