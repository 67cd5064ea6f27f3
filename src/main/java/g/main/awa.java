package g.main;

/**
 * Options a share request asks of its caller.
 */
public interface awa {

    boolean Es();

    boolean Er();
}
