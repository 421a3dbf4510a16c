/*
 * Thread factory that passes each new thread's runnable to PriorityRunnable, together with one
 * fixed priority value.
 */
package app.etsy.di;

import java.util.concurrent.ThreadFactory;

public class PriorityThreadFactory implements ThreadFactory {

    public final int priority;

    public PriorityThreadFactory(int priority) {
        this.priority = priority;
    }

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(new PriorityRunnable(priority, r));
    }
}
