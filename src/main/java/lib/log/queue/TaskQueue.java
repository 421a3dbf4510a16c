package lib.log.queue;

import java.util.ArrayList;
import java.util.List;

/**
 * Work put off until the app next syncs: tasks are queued as they come and run, in that order,
 * when the queue is flushed.
 */
public class TaskQueue {

    private final List<Runnable> tasks = new ArrayList<>();

    public synchronized void add(Runnable task) {
        tasks.add(task);
    }

    /** Runs the queued tasks in the order they came and empties the queue. */
    public void flush() {
        List<Runnable> pending;
        synchronized (this) {
            pending = new ArrayList<>(tasks);
            tasks.clear();
        }
        for (Runnable task : pending) {
            task.run();
        }
    }
}
