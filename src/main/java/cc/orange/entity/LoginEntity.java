package cc.orange.entity;

/** The session that a WeChat login at the backend gives (wxLogin). */
public class LoginEntity extends BaseEntity {
    /**
     * Stays null if the response has no data.
     */
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private String token;
        /**
         * A String here, while the other entities use int ids.
         */
        private String id;
        private String photo;

        public String getToken() {
            return token;
        }

        public String getId() {
            return id;
        }

        public String getPhoto() {
            return photo;
        }
    }
}
