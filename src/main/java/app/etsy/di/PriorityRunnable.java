/*
 * Wraps a task so that it first sets the running thread's priority through
 * Process.setThreadPriority and then runs the task; nothing resets the priority afterwards.
 */
package app.etsy.di;

import android.os.Process;

public final class PriorityRunnable implements Runnable {
    public final int priority;
    public final Runnable task;

    public PriorityRunnable(int priority, Runnable task) {
        this.priority = priority;
        this.task = task;
    }

    @Override
    public void run() {
        Process.setThreadPriority(this.priority);
        this.task.run();
    }
}
