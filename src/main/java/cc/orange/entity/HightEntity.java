package cc.orange.entity;

/** EventBus event: height of the status bar / title area. */
public class HightEntity {
    /**
     * Holds whatever value the poster passes. No unit conversion happens here, and it never
     * changes after construction.
     */
    private int hight;

    public HightEntity(int hight) {
        this.hight = hight;
    }

    public int getHight() {
        return hight;
    }
}
