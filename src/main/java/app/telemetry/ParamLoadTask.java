package app.telemetry;

import org.json.JSONObject;

public final class ParamLoadTask implements Runnable {

   public final ObfuscatedFileStore source;

   public final ParamCache.PrefsStore fallback;
   public final ParamCache owner;

   public ParamLoadTask(ParamCache paramCache, ObfuscatedFileStore fileStore, ParamCache.PrefsStore prefStore) {
      super();
      this.owner = paramCache;
      this.source = fileStore;
      this.fallback = prefStore;
   }

   /**
    * Loads "ps.lpr" into the owner's params. On any failure params goes back to null and the
    * stored hash is cleared, so the next fetch sends no "ph" and applyParams accepts any payload.
    */
   @Override
   public final void run() {
      ParamCache cache = this.owner;
      try {
         String path = "ps.lpr";
         byte[] data = this.source.readFile(path);
         cache.params = new PackageListPayload();
         JSONObject json = new JSONObject(new String(data));
         cache.params.fromJson(json);
      } catch (Exception e) {
         SharedPrefsStore prefs = (SharedPrefsStore)this.fallback;
         prefs.saveParamsHash(null);
         cache.params = null;
      } finally {
         // Runs even on failure so that waiters in getValue are released.
         cache.loadedLatch.countDown();
      }
   }
}
