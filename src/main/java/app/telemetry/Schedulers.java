package app.telemetry;

import app.masterpass.ui.FragmentRunnableInternals;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class Schedulers {

   public static void runOnWorker(Runnable runnable) {
      ThreadPools.rejectingExecutor.execute(runnable);
   }

   /**
    * Fixed delay: each run starts a full period after the previous run ends, so a slow run pushes
    * the next one back.
    */
   public static ScheduledFuture<?> scheduleRepeating(Runnable task, long initialDelay, long period, TimeUnit unit) {
      return ThreadPools.scheduler.scheduleWithFixedDelay(new FragmentRunnableInternals(1, task), initialDelay, period, unit);
   }
}
