/*
 * Single entry point for writing and uploading encrypted logs. init builds the one real logger and
 * stores it in the instances map under a null key. getInstance returns that logger, or, when init
 * has not run or has failed, a shared DisabledLogger whose log does nothing. log and enqueueUpload
 * start the worker thread on first use and queue a timed write task or an upload job. Writes and
 * uploads therefore run in queue order on that one thread.
 */
package app.logs;

import android.content.Context;

import java.net.URL;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import app.measurement.QueuedTask;
import app.secure.AppUtils;
import app.secure.SealEventHandler;

public class RemoteLogger {
   /**
    * Used as the preferences file name by VaultPreferences and read by CrashHandler.
    */
   public static final String key = new String(new byte[]{(byte) 397132, (byte) 3919, (byte) 1863, (byte) 342, (byte) 66113, (byte) 55125, (byte) 1220940, (byte) 31001684});
   public static final HashMap<String, RemoteLogger> instances = new HashMap<>();
   public static RemoteLogger instance;
   public final LogWorkerThread<String> queue;
   public final AppUtils uploadConfig;
   public final AtomicBoolean started;
   public String lastRecord;

   /**
    * Leaves the worker unset; DisabledLogger is built with this constructor.
    */
   public RemoteLogger() {
      this.started = new AtomicBoolean(false);
      this.queue = null;
      this.uploadConfig = new AppUtils();
   }

   /**
    * Returns the initialized logger if there is one; otherwise it creates one DisabledLogger on
    * the first call and returns that same one on later calls.
    */
   public synchronized static RemoteLogger getInstance() {
      RemoteLogger logger = instances.get(null);
      if(logger == null) {
         if(instance == null) {
            synchronized(RemoteLogger.class) {
               if(instance == null) {
                  instance = new RemoteLogger.DisabledLogger();
               }
            }
         }

         logger = instance;
      }

      return logger;
   }

   /**
    * Only the first successful init takes effect. A failure in the constructor is swallowed, and
    * getInstance then keeps returning the disabled logger.
    */
   public synchronized static void init(Context context, byte[] secretKey, AppUtils config) {
      try {
         if (!instances.containsKey(null)) {
            instances.put(null, new RemoteLogger(context, secretKey, config));
         }
      } catch (Exception e) {
      }
   }

   public void log(String data) {
      // The compare-and-set makes sure the worker thread is started only once.
      boolean firstCall = this.started.compareAndSet(false, true);
      LogWorkerThread<String> worker = this.queue;
      if(firstCall) {
         worker.start();
      }

      // Null or empty messages are dropped after the worker has started. A message "boot" at 1234
      // ms is queued as "1234 boot".
      if(data != null && !data.isEmpty()) {
         long timeNow = System.currentTimeMillis();
         String timeNowStr = Long.toString(timeNow);
         String finalData = timeNowStr + " " + data;
         if(finalData != null) {
            QueuedTask task = new QueuedTask(worker, 1, finalData);
            // offer does not block, so when 1250 tasks are already waiting the message is dropped.
            worker.queue.offer(task);
         }
      }

   }

   public final void enqueueUpload(URL url, String logId, Date startDate, Date endDate, SealEventHandler handler) {
      if(logId != null) {
         // A log id equal to the previous one is ignored, so the same request queued twice in a
         // row runs once.
         if(logId.equals(this.lastRecord)) {
            return;
         }

         this.lastRecord = logId;
         LogWorkerThread<String> worker = this.queue;
         if(this.started.compareAndSet(false, true)) {
            worker.start();
         }
         UploadJob job = new UploadJob(worker, url, logId, startDate, endDate, this.uploadConfig, handler);
         worker.queue.offer(job);
      }

   }

   /**
    * Each real logger owns one vault and one worker thread bound to it.
    */
   public RemoteLogger(Context data, byte[] secretKey, AppUtils config) {
      SyviTia vault = new SyviTia(data, secretKey);
      this.started = new AtomicBoolean(false);
      this.queue = new LogWorkerThread<>(vault);
      this.queue.setUncaughtExceptionHandler(new CrashHandler());
      this.uploadConfig = config;
   }

   public static final class DisabledLogger extends RemoteLogger {

      public DisabledLogger() {
      }

      @Override
      public final void log(String data) {
      }
   }
}
