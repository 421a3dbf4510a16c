package com.etsy.android.soe.ipp.transqueuer;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * The background thread TransqueuerService runs its tasks on. Once its looper is ready it gives
 * the service a handler and replays the tasks that came in before. Each message carries a task as
 * its obj; a message whose what is a start id stops that start of the service once its task ran.
 */
final class ProcessingThread extends Thread {

    private final TransqueuerService service;

    ProcessingThread(TransqueuerService service) {
        super("Transqueuer");
        this.service = service;
    }

    @Override
    public void run() {
        Looper.prepare();
        service.handler = new Handler(Looper.myLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                ((Runnable) message.obj).run();
                if (message.what > 0) {
                    service.stopSelf(message.what);
                }
                return true;
            }
        });
        service.flushPendingTasks();
        Looper.loop();
    }
}
