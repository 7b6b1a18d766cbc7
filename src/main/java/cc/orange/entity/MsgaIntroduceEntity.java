/*
 * Event object carrying one introduce string, fixed at construction since there is no setter.
 */
package cc.orange.entity;

/** EventBus event: a profile's self-introduction. */
public class MsgaIntroduceEntity {
    private String introduce;

    public MsgaIntroduceEntity(String introduce) {
        this.introduce = introduce;
    }

    public String getIntroduce() {
        return introduce;
    }
}
