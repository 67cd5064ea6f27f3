package g.main;

public class ShareResult extends axi {

    public ShareResult(int errorCode, axt channel) {
        super(errorCode, channel);
    }
}
