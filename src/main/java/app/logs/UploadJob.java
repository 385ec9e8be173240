/*
 * Worker-thread task that turns an upload request into a LogUploader run over the vault's log
 * directory, limited to files in the given date range. Exceptions are swallowed here; upload
 * already sends the callback false before rethrowing a setup error.
 */
package app.logs;

import java.net.URL;
import java.util.Date;

import app.secure.AppUtils;
import app.secure.SealEventHandler;

public final class UploadJob implements Runnable {
   public final LogWorkerThread<?> worker;
   public final URL url;
   public final String deviceId;
   public final Date startDate;
   public final Date endDate;
   public final AppUtils sslProvider;
   public final SealEventHandler callback;

   public UploadJob(LogWorkerThread<?> worker, URL url, String deviceId, Date startDate, Date endDate, AppUtils sslProvider, SealEventHandler callback) {
      this.worker = worker;
      this.url = url;
      this.deviceId = deviceId;
      this.startDate = startDate;
      this.endDate = endDate;
      this.sslProvider = sslProvider;
      this.callback = callback;
   }

    @Override
    public final void run() {
        try {
            SyviTia vault = this.worker.vault;
            DateRangeFilter filter = new DateRangeFilter(vault, this.startDate, this.endDate);
            (new LogUploader(vault.logDirectory, this.url, filter, this.deviceId, this.sslProvider)).upload(this.callback);

        } catch (Exception e) {
        }
    }
}
