package g.main;

/**
 * Receives the outcome of a share.
 */
public interface awi {

    void a(axi result);
}
