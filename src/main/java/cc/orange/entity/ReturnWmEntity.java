/*
 * Response for one person's details. data is a single object, not a list, with age, work, hobby
 * and introduce, all read-only, plus the code and msg from BaseEntity.
 */
package cc.orange.entity;

/** A user's details (returnWoMan). */
public class ReturnWmEntity extends BaseEntity {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private int age;
        private String work;
        private String hobby;
        private String introduce;

        public int getAge() {
            return age;
        }

        public String getWork() {
            return work;
        }

        public String getHobby() {
            return hobby;
        }

        public String getIntroduce() {
            return introduce;
        }
    }
}
