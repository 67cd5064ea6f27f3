/*
 * io queues tasks on a cached pool of daemon share-io threads, which grows for concurrent tasks
 * and reuses idle ones; main posts tasks to the main looper.
 */
package g.main;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Network and downloads run on io(); their results come back through main().
 */
public final class ShareExecutor {
    private static final ExecutorService IO = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "share-io");
        thread.setDaemon(true);
        return thread;
    });

    private ShareExecutor() {
    }

    public static void io(Runnable task) {
        IO.execute(task);
    }

    public static void main(Runnable task) {
        // Always posts, so even a call made on the main thread runs the task later, not inline.
        new Handler(Looper.getMainLooper()).post(task);
    }
}
