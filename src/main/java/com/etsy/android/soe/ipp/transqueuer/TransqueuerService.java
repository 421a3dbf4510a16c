/*
 * An Android service that moves record and transaction work onto a background processing thread
 * through a Handler. Each public operation wraps its work in a task Runnable and, under a static
 * lock, posts it as a Message's obj. Until handler is set, tasks are buffered in pendingTasks, and
 * flushPendingTasks later replays them in order. onCreate builds the queue and the list, then
 * starts the thread. onStartCommand turns "remove" and "clean" intents into tasks whose what is
 * the start id, and onDestroy stops the looper.
 */
package com.etsy.android.soe.ipp.transqueuer;

import android.annotation.TargetApi;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.util.Pair;

import com.etsy.android.lib.core.posts.EtsyPostQueue;
import com.etsy.android.lib.logger.EtsyLogger;
import com.etsy.android.lib.util.VersionUtil;
import com.etsy.android.soe.ipp.transqueuer.queue.TransactionQueue;
import com.etsy.android.soe.ipp.transqueuer.models.TransactionRecord;
import com.etsy.android.soe.ipp.transqueuer.models.transactions.Transaction;

import java.util.ArrayList;
import java.util.List;

public class TransqueuerService extends Service
{
  static final String logTag = EtsyLogger.makeTag(TransqueuerService.class);
  /**
   * The lock is static, so every instance shares it with the buffering and the handler check.
   */
  private static final Object lock = new Object();
  private final IBinder binder = new LocalBinder(this);
  Handler handler;
  /**
   * Pairs of message what code and task. The list is null until onCreate runs.
   */
  private List<Pair<Integer, Runnable>> pendingTasks;
  EtsyPostQueue postsSession;
  TransactionQueue transactionQueue;
  
  public TransqueuerService() {}
  
  /**
   * The what code carries the service start id for remove and clean tasks.
   */
  private void postTask(int what, Runnable task)
  {
    if (this.handler != null)
    {
      Message message = this.handler.obtainMessage(what);
      message.obj = task;
      boolean sent = this.handler.sendMessage(message);
      EtsyLogger.log(logTag, "Message posted? " + sent + " task name:" + task.getClass().getSimpleName());
      return;
    }
    // Held until the handler thread is ready
    this.pendingTasks.add(new Pair(Integer.valueOf(what), task));
  }
  
  private void postTask(Runnable task)
  {
    if (this.handler != null)
    {
      Message message = this.handler.obtainMessage();
      message.obj = task;
      boolean sent = this.handler.sendMessage(message);
      EtsyLogger.logFormat(logTag, "Message posted? %s Task name: %s", new Object[] { Boolean.valueOf(sent), task.getClass().getSimpleName() });
      return;
    }
    // A task buffered without a code is stored with 0, the same what that obtainMessage() uses.
    this.pendingTasks.add(new Pair(Integer.valueOf(0), task));
  }
  
  /**
   * Replays buffered tasks in insertion order. It must run only once handler is non-null.
   * Otherwise postTask would add to the list being iterated and throw
   * ConcurrentModificationException.
   */
  final void flushPendingTasks()
  {
    synchronized (lock)
    {
      for (Pair<Integer, Runnable> pair : this.pendingTasks) {
        postTask(pair.first.intValue(), pair.second);
      }
      // Clearing after the replay keeps any task from being sent twice.
      this.pendingTasks.clear();
    }
  }
  
  public IBinder onBind(Intent intent)
  {
    EtsyLogger.logEvent("TAG", "Transqueuer service bound!");
    return this.binder;
  }
  
  public void onCreate()
  {
    this.postsSession = EtsyPostQueue.getInstance();
    this.transactionQueue = new TransactionQueue(getApplicationContext());
    // The list must exist before the thread starts, so tasks posted before the handler is ready
    // have somewhere to wait.
    this.pendingTasks = new ArrayList();
    new ProcessingThread(this).start();
    EtsyLogger.logEvent("TAG", "Transqueuer created!");
  }
  
  public void onDestroy()
  {
    stopLooper();
    EtsyLogger.logEvent("TAG", "Transqueuer destroyed!");
  }
  
  public int onStartCommand(Intent intent, int flags, int startId)
  {
    // A null intent does nothing here.
    if (intent != null)
    {
      String action = intent.getAction();
      if ("remove".equals(action)) {
        // The record to remove travels as the parcelable extra "post".
        removeRecord(startId, (TransactionRecord)intent.getParcelableExtra("post"));
      } else if ("clean".equals(action)) {
        cleanRecords(startId);
      }
    }
    // START_REDELIVER_INTENT
    return 3;
  }
  
  public boolean onUnbind(Intent intent)
  {
    EtsyLogger.logEvent("TAG", "Transqueuer service unbound!");
    return super.onUnbind(intent);
  }
  
  /**
   * Like the other operations below, this only posts a task, so the work runs later on the
   * processing thread and the caller returns at once.
   */
  public void queueRecord(TransactionRecord record)
  {
    synchronized (lock)
    {
      postTask(new QueueRecordTask(this, record));
      return;
    }
  }
  
  public void removeRecord(int startId, TransactionRecord record)
  {
    synchronized (lock)
    {
      postTask(startId, new RemoveRecordTask(this, record));
      return;
    }
  }
  
  public void cleanRecords(int startId)
  {
    synchronized (lock)
    {
      postTask(startId, new CleanRecordsTask(this));
      return;
    }
  }
  
  public void retryRecord(TransactionRecord record)
  {
    synchronized (lock)
    {
      postTask(new RetryRecordTask(this, record));
      return;
    }
  }
  
  public void saveRecord(TransactionRecord record, String shopId, String userId)
  {
    synchronized (lock)
    {
      postTask(new SaveRecordTask(this, record, shopId, userId, false));
      return;
    }
  }
  
  public void saveRecordDeferred(TransactionRecord record, String shopId, String userId)
  {
    synchronized (lock)
    {
      // Identical to saveRecord except that the final flag passed to SaveRecordTask is true.
      postTask(new SaveRecordTask(this, record, shopId, userId, true));
      return;
    }
  }
  
  public void saveTransaction(Transaction transaction)
  {
    synchronized (lock)
    {
      postTask(new SaveTransactionTask(this, transaction));
      return;
    }
  }
  
  /**
   * If the handler is not set yet, a quit task is buffered for the processing thread to run
   * after the tasks before it. quitSafely lets messages already due run first, while quit
   * drops pending ones. The NoSuchMethodError catch covers devices that report API 18 but lack the
   * method.
   */
  @TargetApi(18)
  public void stopLooper()
  {
    synchronized (lock)
    {
      if (this.handler == null)
      {
        postTask(new Runnable()
        {
          public void run()
          {
            Looper.myLooper().quit();
          }
        });
        return;
      }
    }
    // quitSafely exists only from API 18, so older versions use quit.
    if (VersionUtil.hasJellyBeanMr2()) {
      try
      {
        this.handler.getLooper().quitSafely();
      }
      catch (NoSuchMethodError error)
      {
        this.handler.getLooper().quit();
      }
    } else {
      this.handler.getLooper().quit();
    }
    // With handler cleared, later posts are buffered in pendingTasks instead of being sent to the
    // stopped looper.
    this.handler = null;
  }
}
