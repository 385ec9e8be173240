/*
 * Accepts log file names that fall inside a date range, asking the vault which names match.
 */
package app.logs;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Date;
import java.util.HashMap;

public final class DateRangeFilter implements FilenameFilter {
   public final Date startDate;
   public final Date endDate;
   public final SyviTia vault;
   public HashMap<String, Object> allowedFiles;

   public DateRangeFilter(SyviTia vault, Date startDate, Date endDate) {
      this.vault = vault;
      this.startDate = startDate;
      this.endDate = endDate;
   }

   @Override
   public final boolean accept(File file, String filename) {
      // With neither bound set, every file is accepted and the vault is never queried.
      if(this.startDate == null && this.endDate == null) {
         return true;
      } else {
         // The name set is built on the first call and reused for every later name this filter
         // checks.
         if(this.allowedFiles == null) {
            this.allowedFiles = this.vault.filter(this.startDate, this.endDate);
         }

         // Names are matched exactly; the directory argument is not used.
         return this.allowedFiles.containsKey(filename);
      }
   }
}
