package GridItems;

/**
 * A row of table Live: the flags stored for a live source by its name.
 */
public class LiveEntity {

    private String name;
    /**
     * Primitive flags default to false, so an unset flag cannot be told apart from one set to
     * false.
     */
    private boolean boot;
    private boolean pass;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isBoot() {
        return boot;
    }

    public void setBoot(boolean boot) {
        this.boot = boot;
    }

    public boolean isPass() {
        return pass;
    }

    public void setPass(boolean pass) {
        this.pass = pass;
    }
}
