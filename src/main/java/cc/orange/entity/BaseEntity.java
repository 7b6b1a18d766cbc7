package cc.orange.entity;

/** Plain response: code (0 = ok) and msg. */
public class BaseEntity {
    /**
     * An absent code stays 0, which reads the same as success.
     */
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
