package app.telemetry;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Holds the downloaded parameter set, mirrors it to the file "ps.lpr" with its hash in
 * preferences, and caches each parsed value until the set is replaced.
 */
public final class ParamCache implements Tagged {
   public final PrefsStore store;

   public final ObfuscatedFileStore storage;

   public final EventBus notifier;

   /**
    * ParamLoadTask counts this down once, whether the file load succeeds or fails, so getValue's
    * wait always ends.
    */
   public final CountDownLatch loadedLatch = new CountDownLatch(1);

   public PackageListPayload params;

   public HashMap valueCache = new HashMap<>();

   /**
    * Starts the file load on a background executor; params stays null until that task sets it.
    */
   public ParamCache(PrefsStore prefStore, ObfuscatedFileStore obfuscatedFileStore, EventBus bus) {
      super();
      this.store = prefStore;
      this.storage = obfuscatedFileStore;
      this.notifier = bus;
      ThreadPools.executor.execute(new ParamLoadTask(this, obfuscatedFileStore, prefStore));
   }

   /**
    * Ignores null. A payload whose hash is non-empty and equal to the stored hash is skipped; a
    * missing or empty hash always counts as a new set.
    */
   public final synchronized void applyParams(PackageListPayload packageListPayload) {
      if (packageListPayload != null) {
         SharedPrefsStore prefs = (SharedPrefsStore)this.store;
         String hash = prefs.prefs.getString((String) StringKeys.hashKey.decode(), null);
         if (!ConfigStrings.isNotNullOrEmpty(packageListPayload.hash) || !packageListPayload.hash.equals(hash)) {
            // Must run before params is replaced, because the diff compares the new payload with
            // the previous one.
            this.notifyChanges(packageListPayload);
            this.params = packageListPayload;
            // A new map drops every value parsed from the old set.
            this.valueCache = new HashMap();
            byte[] data = packageListPayload.toJson().getBytes();
            try {
               this.storage.writeFile("ps.lpr", data);
               SharedPrefsStore store = (SharedPrefsStore)this.store;
               String paramsHash = packageListPayload.hash;
               // The hash is saved only after the file write succeeds; if the write throws, the
               // old hash stays while the in-memory params are already replaced.
               store.saveParamsHash(paramsHash);
            } catch (Exception e) {
               AppLogger.logError("#PAR01#", e);
            }
         }
      }
   }

   /**
    * GET to "/parameters"; the stored hash, when non-empty, is sent as "ph".
    */
   public final Request2<PackageListPayload> buildFetchRequest() {
      int timeout = ScanResultsRequests.timeoutMillis;
      Request2<PackageListPayload> fetchParams = new Request2<>(PackageListPayload.class);
      fetchParams.method = Request2.HttpMethod.GET;
      fetchParams.timeoutSeconds = ScanResultsRequests.timeoutMillis;
      fetchParams.shouldCache = true;
      fetchParams.autoRetry = false;
      fetchParams.path = "/parameters";
      fetchParams.body = "p";
      fetchParams.cancelled = true;
      SharedPrefsStore store = (SharedPrefsStore)this.store;
      String hashKey = (String) StringKeys.hashKey.decode();
      String stored = store.prefs.getString(hashKey, null);
      if (ConfigStrings.isNotNullOrEmpty(stored)) {
         fetchParams.params.put("ph", stored);
      }
      return fetchParams;
   }

   public final List<PackageEntry> getParamList() {
      return this.params != null && !CollectionUtils.isEmpty(this.params.entries) ? this.params.entries : Collections.emptyList();
   }

   /**
    * Gives the parameter's default when no set is loaded, the set is empty or the name is absent.
    * A value that fails to parse is logged and also gives the default, and is not cached, so the
    * next call parses it again.
    */
   public final <P> P getValue(Resolvable<P> resolvable) {
      // Wait briefly for the stored parameters to be loaded
      try {
         TimeUnit unit = TimeUnit.MILLISECONDS;
         // At most 100 ms; on timeout it carries on with whatever params holds, possibly null.
         this.loadedLatch.await(100L, unit);
      } catch (InterruptedException ignore) {
      }
      synchronized (this) {
         PackageListPayload cachedParams = this.params;
         if (cachedParams == null || cachedParams.params == null || cachedParams.params.isEmpty() || !this.params.params.containsKey(resolvable.getName())) {
            return resolvable.getResult().defaultValue();
         }
         if (this.valueCache.containsKey(resolvable)) {
            return (P) this.valueCache.get(resolvable);
         }
         String rawValue = (String)this.params.params.get(resolvable.getName());
         try {
            ParamType<P> parser = resolvable.getResult();
            P parsed = parser.parse(rawValue);
            this.valueCache.put(resolvable, parsed);
            return parsed;
         } catch (Throwable t) {
            AppLogger.logError("#PAR03#" + resolvable.getName() + "/" + rawValue, t);
            ParamType<P> parser = resolvable.getResult();
            return parser.defaultValue();
         }
      }
   }

   /**
    * Posts the keys whose values differ. With no previous set, every new key is posted. With an
    * equal non-empty hash nothing is posted. Example: old {a=1, b=2}, new {a=1, c=3} posts {b, c}.
    */
   public final void notifyChanges(PackageListPayload packageListPayload) {
      try {
         PackageListPayload cachedParams = this.params;
         if (packageListPayload == null) {
            return;
         }
         EventBus notifier = this.notifier;
         if (cachedParams == null) {
            StringSetHolder allKeysEvent = new StringSetHolder(packageListPayload.params.keySet());
            notifier.post(allKeysEvent);
            return;
         }
         if (!ConfigStrings.isNotNullOrEmpty(cachedParams.hash) || !cachedParams.hash.equals(packageListPayload.hash)) {
            // Starts from all new keys, removes those with unchanged values, then adds keys that
            // disappeared.
            HashSet changedKeys = new HashSet(packageListPayload.params.keySet());
            for (Map.Entry<String, String> newEntry : packageListPayload.params.entrySet()) {
               if (cachedParams.params.containsKey(newEntry.getKey())) {
                  if (((String)newEntry.getValue()).equals(cachedParams.params.get(newEntry.getKey()))) {
                     changedKeys.remove(newEntry.getKey());
                  }
               }
            }
            for (Map.Entry<String, String> oldEntry : cachedParams.params.entrySet()) {
               if (!packageListPayload.params.containsKey(oldEntry.getKey())) {
                  changedKeys.add((String)oldEntry.getKey());
               }
            }
            StringSetHolder event = new StringSetHolder(changedKeys);
            notifier.post(event);
            return;
         }
      } catch (Exception e) {
         AppLogger.logError("#PAR02#", e);
      }
   }

   // Puts the built-in default values into the parameters and reports the keys that changed
   public final synchronized void syncDefaults() {
    if (this.params == null) {
        this.params = new PackageListPayload();
        this.params.params = new HashMap<>();
    }
    // Creates an empty set first when none is loaded, so the defaults are in place before any
    // download arrives.
    HashMap changedMap = new HashMap();
    HashMap defaultsMap = new HashMap();
    String firstKey = (String) JsonUtils.encodedE2.decode();
    SerializedValue defaultValue = ConfigConstants.settingValue;
    defaultsMap.put(firstKey, (String) defaultValue.decode());
    defaultsMap.put((String) JsonUtils.encodedO2.decode(), (String) defaultValue.decode());
    Iterator defaultIterator = defaultsMap.entrySet().iterator();
    while (defaultIterator.hasNext()) {
        Map.Entry entry = (Map.Entry) defaultIterator.next();
        String value = (String) this.params.params.get(entry.getKey());
        // A key counts as changed when it is absent or holds another value; only changed keys are
        // written and reported.
        if (value == null || !value.equals(entry.getValue())) {
            changedMap.put((String) entry.getKey(), (String) entry.getValue());
            this.params.params.put((String) entry.getKey(), (String) entry.getValue());
        }
    }
    // Drops cached parsed values under these two keys so getValue parses them again.
    this.valueCache.remove(Registry.stringKeys);
    this.valueCache.remove(Registry.paramsKey);
    // No event when both defaults were already in place.
    if (!changedMap.isEmpty()) {
        StringSetHolder event = new StringSetHolder(changedMap.keySet());
        this.notifier.post(event);
    }
}

   public interface PrefsStore {
   }
}
