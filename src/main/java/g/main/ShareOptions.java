package g.main;

/**
 * Options a share request asks of its caller.
 */
public interface ShareOptions {

    boolean Es();

    boolean Er();
}
