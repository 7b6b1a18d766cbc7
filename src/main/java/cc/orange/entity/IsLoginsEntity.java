package cc.orange.entity;

/** EventBus event: logged in (true) or logged out (false). */
public class IsLoginsEntity {
    /**
     * Set once in the constructor. There is no setter.
     */
    private boolean logins;

    public IsLoginsEntity(boolean logins) {
        this.logins = logins;
    }

    public boolean isLogins() {
        return logins;
    }
}
