package app.main;

import g.main.axi;
import g.main.axt;

public class ShareResult extends axi {

    public ShareResult(int errorCode, axt channel) {
        super(errorCode, channel);
    }
}
