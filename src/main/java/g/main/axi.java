package g.main;

import android.os.Bundle;

/**
 * The outcome of a share: 10000 success, 10001 cancelled, any other 100xx code a failure.
 */
public class axi {
    public int errorCode;
    public axt channel;
    /** The channel's own result code. */
    public int aXI;
    /** The channel's own extras. */
    public Bundle aXJ;
    public String errorMsg;

    public axi(int errorCode, axt channel) {
        this.errorCode = errorCode;
        this.channel = channel;
    }
}
