package g.main;

/**
 * Holds channel-specific extra parameters of a share.
 */
public class ShareParamHolder implements ShareExtra {
    private Object extraParams;

    public void setExtraParams(Object extraParams) {
        this.extraParams = extraParams;
    }

    @Override
    public Object getExtraParams() {
        return extraParams;
    }
}
