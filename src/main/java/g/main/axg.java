package g.main;

/**
 * Holds channel-specific extra parameters of a share.
 */
public class axg implements ShareExtra {
    private Object extraParams;

    public void M(Object extraParams) {
        this.extraParams = extraParams;
    }

    public Object Ff() {
        return extraParams;
    }

    @Override
    public Object getExtraParams() {
        return Ff();
    }
}
