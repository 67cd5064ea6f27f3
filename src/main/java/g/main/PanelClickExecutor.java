package g.main;

/**
 * Shares the panel's content to the clicked row's channel.
 */
public interface PanelClickExecutor {

    void execute();
}
