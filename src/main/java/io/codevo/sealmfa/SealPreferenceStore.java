/*
 * Keeps a type-tagged key-value cache of JSON entries behind a read-write lock and turns stored
 * values back into typed Java objects on read. Every put method goes through the abstract
 * putValue, and every typed getter goes through readValue, which first calls ensureLoaded. Each
 * cache entry holds a mode and a value. An entry not yet in FILTERED mode is decoded with the
 * caller's CipherKey on first read, converted to the requested class, and rewritten in FILTERED
 * mode, so later reads only need restoreType. Read failures are reported and logged and come back
 * as null.
 */
package io.codevo.sealmfa;

import android.util.Base64;

import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.json.JSONObject;

public abstract class SealPreferenceStore implements EncryptedStore, Session2 {

    /**
     * Guards cache entries: plain lookups share the read lock, while decoding and rewriting an
     * entry needs the write lock.
     */
    public final ReadWriteLock lock = new ReentrantReadWriteLock();
    /**
     * Maps each key to a JSON entry holding a mode name under typeKey and a value under valueKey;
     * it starts empty.
     */
    public AtomicReference<JSONObject> cache = new AtomicReference<>(new JSONObject());
    /**
     * Set by markInitialized and cleared by markUninitialized; ensureLoaded and isOpen both read
     * it.
     */
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public LoadMode writePolicy = LoadMode.IMMEDIATE;

    public abstract void putValue(String key, Object value, CipherKey plainKey);

    /**
     * Uses double-checked locking. The unlocked check keeps the common path cheap, and the recheck
     * under the write lock means only one of several racing threads calls markInitialized.
     */
    public void ensureLoaded() {
        if (initialized.get()) return;
        try {
            lock.writeLock().lock();
            if (!initialized.get()) {
                markInitialized();
            }
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * Reverses the storage forms kept in FILTERED entries: byte arrays as Base64 text without line
     * breaks, doubles as raw long bits, and dates as epoch milliseconds. For example, the long 0
     * becomes a Date at the epoch; any other type name returns the value unchanged.
     */
    public final Object restoreType(Object value, String type) {
        if (byte[].class.getName().equals(type)) {
            return Base64.decode((String) value, Base64.NO_WRAP);
        }
        if (Double.class.getName().equals(type)) {
            return Double.longBitsToDouble((long) value);
        }
        if (Date.class.getName().equals(type)) {
            return new Date((long) value);
        }
        return value;
    }

    /**
     * Returns the value for key as an instance of clazz, or null when the key is absent, decoding
     * yields null, or anything fails. When lock1 is false the first lookup skips the read lock,
     * but the decoding stage always takes the write lock.
     */
    public Object readValue(String key,Class<?> clazz, CipherKey plainKey,boolean lock1) {
        try {
            Logger4.log("$BDS10$ - " + key + " - " + clazz.getCanonicalName());
            ensureLoaded();

            String type = clazz.getName();
            Object restored = null;
            CacheMode cacheMode;
            Object value;

            try {
                if (lock1) lock.readLock().lock();
                // A missing key releases the read lock before returning, since the early return
                // skips the unlock further down.
                if (!cache.get().has(key)) {
                    Logger4.log("$BDS13$ - " + key);
                    if (lock1) lock.readLock().unlock();
                    return null;
                }
                JSONObject entry = cache.get().getJSONObject(key);
                cacheMode = CacheMode.valueOf(entry.getString(typeKey.toString()));
                value = entry.get(valueKey.toString());

                Logger4.log("$BDS11$ - " + key + " - " + cacheMode.name());
            } catch (Throwable e) {
                // Releasing here before rethrowing keeps the read lock from staying held when an
                // entry is malformed, for example when it has an unknown mode name.
                if (lock1) lock.readLock().unlock();
                throw e;
            }
            if (lock1) lock.readLock().unlock();
            // Already decoded entries, or reads without decoding, return the stored value
            if (cacheMode == CacheMode.FILTERED || plainKey.isPlain())  {
                // A plain key returns the stored value as it is, even when the entry is still in a
                // mode other than FILTERED.
                return restoreType(value, type);
            }
                try {
                    // The write lock is taken before re-reading the entry, so decoding and
                    // rewriting happen under exclusive access.
                    lock.writeLock().lock();
                    // The mode is read again because another thread may have decoded and rewritten
                    // the entry between the read lock's release and this acquisition; in that case
                    // the cached form is reused without decoding.
                    JSONObject entry = cache.get().getJSONObject(key);
                    cacheMode = CacheMode.valueOf(entry.getString(typeKey.toString()));
                    if (cacheMode == CacheMode.FILTERED) {
                        restored =  restoreType(entry.get(valueKey.toString()), type);
                        return restored;
                    }
                    // Decode the stored value
                    Object obj = plainKey.decode(value);
                    // Bytes become a string unless bytes were requested
                    if (obj instanceof byte[] && !byte[].class.getName().equals(type)) {
                        obj = new String((byte[]) obj);
                    }
                    // obj is the value returned, restored is the form kept in the cache
                    if (JSONObject.class.getName().equals(type)) {
                        if (obj instanceof String) obj = new JSONObject((String) obj);
                        restored = obj;
                    } else if (Boolean.class.getName().equals(type)) {
                        if (obj instanceof String)
                            obj = Boolean.valueOf((String) obj);
                        restored = obj;
                    } else if (Integer.class.getName().equals(type)) {
                        if (obj instanceof String)
                            obj = Integer.valueOf((String) obj);
                        restored = obj;
                    } else if (Long.class.getName().equals(type)) {
                        if (obj instanceof String)
                            obj = Long.valueOf((String) obj);
                        restored = obj;
                    } else if (Double.class.getName().equals(type)) {
                        // A decoded string such as "1.5" is parsed, and a Long is taken as raw
                        // bits. The cache keeps doubleToLongBits of the result, here
                        // 4609434218613702656, which restoreType turns back into 1.5.
                        if (obj instanceof String)
                            obj = Double.valueOf((String) obj);
                        else if(obj instanceof Long)
                            obj = Double.longBitsToDouble((long) obj);
                        restored = obj instanceof Double ? (Object) Double.doubleToLongBits((Double) obj) : obj;
                    } else if (Date.class.getName().equals(type)) {
                        // A decoded string is parsed as epoch milliseconds and cached as a Long,
                        // while the caller gets a Date built from it; a value of any other type
                        // passes through unconverted.
                        if (obj instanceof String) restored = Long.valueOf((String) obj);
                        else restored = obj;
                        if (restored instanceof Long) obj = new Date((long) restored);
                    } else if (byte[].class.getName().equals(type)) {
                        // Decoded bytes are Base64-encoded for the cache and returned as raw
                        // bytes; decoded text is cached as is and Base64-decoded for the caller.
                        if (obj instanceof byte[])
                            restored = Base64.encodeToString((byte[]) obj, Base64.NO_WRAP);
                        else if (obj instanceof String) {
                            restored = obj;
                            obj = Base64.decode((String) obj, Base64.NO_WRAP);
                        } else {
                            restored = obj;
                        }
                    } else {
                        restored = obj;
                    }
                    // A null result returns without rewriting the entry, so the entry keeps its
                    // earlier mode and is decoded again on the next read.
                    if (obj == null) {
                        Logger4.log("$BDS14$" + key);
                        return null;
                    }

                    // The converted object must fit the requested class; otherwise the
                    // IllegalStateException thrown here reaches the outer catch, which reports it
                    // and returns null.
                    if (!clazz.isAssignableFrom(obj.getClass())) {
                        throw new IllegalStateException(clazz.getCanonicalName()
                                + (String) StringDecoder.decode(StoreMessages.typeMismatch.data, StoreMessages.typeMismatch.key)
                                + obj.getClass().getCanonicalName());
                    }

                    // Set value to cache
                    JSONObject cacheEntry = new JSONObject();
                    // Marking the entry FILTERED together with the stored form lets later reads
                    // skip decoding and go through restoreType instead.
                    cacheEntry.put(typeKey.toString(), CacheMode.FILTERED);
                    cacheEntry.put(valueKey.toString(), restored);
                    JSONObject jsonObject = cache.get();
                    jsonObject.put(key, cacheEntry);

                    Logger4.log("$BDS12$ - " + key);

                    // The caller receives obj, which can differ from the cached form; for example,
                    // the caller gets a Date while the cache holds a Long.
                    return obj;
                } finally {
                    lock.writeLock().unlock();
                }

        } catch (Exception e) {
            // Every exception from the lookup or decoding ends here: it is logged, reported with
            // the key and class name, and null is returned.
            Logger4.log("$BDS1$ - " + key,e);
            EncodedString message = StoreMessages.readFailed;
            ErrorReporter.INSTANCE.report((String) StringDecoder.decode(message.data, message.key) +  key + " - " + clazz.getCanonicalName(), e);
            // Each unlock sits in its own try because the failure may have come before or after
            // either lock was released. ReentrantReadWriteLock throws when a thread releases a
            // lock it does not hold, and that exception is swallowed.
            try {
                lock.writeLock().unlock();
            } catch (Throwable ignore) {
            }

            try {
                lock.readLock().unlock();
            } catch (Throwable ignore) {
            }
            return null;
        }
    }

    @Override
    public  boolean isOpen() {
        return initialized.get();
    }

    @Override
    public boolean contains(String key) {
        ensureLoaded();
        return cache.get().has(key);
    }

    /**
     * All the Value-suffixed getters pass true, so their first lookup always takes the read lock.
     */
    @Override
    public String getStringValue(String key, CipherKey plainKey) {
        return getString(key, plainKey, true);
    }

    @Override
    public Long getLongValue(String key, CipherKey plainKey) {
         return getLong(key, plainKey, true);
    }

    @Override
    public Double getDoubleValue(String key, CipherKey plainKey) {
         return getDouble(key, plainKey, true);
    }

    @Override
    public Integer getIntegerValue(String key, CipherKey plainKey) {
         return getInteger(key, plainKey, true);
    }

    @Override
    public Boolean getBooleanValue(String key, CipherKey plainKey) {
         return getBoolean(key, plainKey, true);
    }

    @Override
    public byte[] getBytesValue(String key, CipherKey plainKey) {
        return getBytes(key, plainKey, true);
    }

    @Override
    public Date getDateValue(String key, CipherKey plainKey) {
        return getDate(key, plainKey, true);
    }

    @Override
    public JSONObject getJsonObjectValue(String key, CipherKey plainKey) {
       return getJsonObject(key, plainKey, true);
    }

    /**
     * Each typed getter wraps readValue and casts the result. Any Throwable becomes a report, a
     * log entry and a null return, and consider is passed on as readValue's lock1 flag.
     */
    @Override
    public String getString(String key, CipherKey plainKey,boolean consider) {
        try {
            Object value = readValue(key, String.class, plainKey,consider);
            return value == null ? null : (String) value;
        } catch (Throwable e) {
            ErrorReporter.INSTANCE.reportThrowable(e);
            Logger4.log("$BDS3$", e);
            return null;
        }
    }

    @Override
    public  Long getLong(String key, CipherKey plainKey,boolean consider) {
        try {
            Object value = readValue(key, Long.class, plainKey,consider);
            return value == null ? null : (Long) value;
        } catch (Throwable e) {
            ErrorReporter.INSTANCE.reportThrowable(e);
            Logger4.log("$BDS7$", e);
            return null;
        }
    }

    @Override
    public  Double getDouble(String key, CipherKey plainKey,boolean consider) {
        try {
            Object value = readValue(key, Double.class, plainKey,consider);
            return value == null ? null : (Double) value;
        } catch (Throwable e) {
            ErrorReporter.INSTANCE.reportThrowable(e);
            Logger4.log("$BDS6$", e);
            return null;
        }
    }

    @Override
    public  Integer getInteger(String key, CipherKey plainKey,boolean consider) {
        try {
            Object value = readValue(key, Integer.class, plainKey,consider);
            return value == null ? null : (Integer) value;
        } catch (Throwable e) {
            ErrorReporter.INSTANCE.reportThrowable(e);
            Logger4.log("$BDS5$", e);
            return null;
        }
    }

    @Override
    public Boolean getBoolean(String key, CipherKey plainKey,boolean consider) {
        try {
            Object value = readValue(key, Boolean.class, plainKey,consider);
            return value == null ? null : (Boolean) value;
        } catch (Throwable e) {
            ErrorReporter.INSTANCE.reportThrowable(e);
            Logger4.log("$BDS4$", e);
            return null;
        }
    }

    @Override
    public  byte[] getBytes(String key, CipherKey plainKey,boolean consider) {
        try {
            Object value = readValue(key, byte[].class, plainKey,consider);
            return value == null ? null : (byte[]) value;
        } catch (Throwable e) {
            ErrorReporter.INSTANCE.reportThrowable(e);
            Logger4.log("$BDS9$", e);
            return null;
        }
    }

    @Override
    public  Date getDate(String key, CipherKey plainKey,boolean consider) {
        try {
            Object value = readValue(key, Date.class, plainKey,consider);
            return value == null ? null : (Date) value;
        } catch (Throwable e) {
            ErrorReporter.INSTANCE.reportThrowable(e);
            Logger4.log("$BDS8$", e);
            return null;
        }
    }

    @Override
    public JSONObject getJsonObject(String key, CipherKey plainKey,boolean consider) {
        try {
            Object value = readValue(key, JSONObject.class, plainKey,consider);
            return value == null ? null : (JSONObject) value;
        } catch (Throwable e) {
            ErrorReporter.INSTANCE.reportThrowable(e);
            Logger4.log("$BDS2$", e);
            return null;
        }
    }

    @Override
    public void putString(String key, String value, CipherKey plainKey) {
        putValue(key, value, plainKey);
    }

    @Override
    public  void putLong(String key, long value, CipherKey plainKey) {
        putValue(key, value, plainKey);
    }

    @Override
    public  void putDouble(String key, double value, CipherKey plainKey) {
        // Stores the raw long bits rather than the double, which is the form that restoreType and
        // the Double branch of readValue convert back.
        putValue(key, Double.doubleToLongBits(value), plainKey);
    }

    @Override
    public  void putInt(String key, int value, CipherKey plainKey) {
        putValue(key, value, plainKey);
    }

    @Override
    public  void putBoolean(String key, boolean value, CipherKey plainKey) {
        putValue(key, value, plainKey);
    }

    @Override
    public  void putBytes(String key, byte[] value, CipherKey plainKey) {
        putValue(key, value, plainKey);
    }

    @Override
    public void putDate(String key, Date value, CipherKey plainKey) {
        putValue(key, value, plainKey);
    }

    @Override
    public  void putJsonObject(String key, JSONObject value, CipherKey plainKey) {
        putValue(key, value, plainKey);
    }

    /**
     * Only sets the flag; ensureLoaded calls it while holding the write lock.
     */
    @Override
    public  void markInitialized() {

        initialized.set(true);
    }

    @Override
    public void markUninitialized() {
        initialized.set(false);
    }
    /**
     * FILTERED marks an entry already converted to its storage form; any other mode, RAW included,
     * sends readValue through decoding.
     */
    public enum CacheMode {
        RAW,
        FILTERED;

        /**
         * Builds a new array on each call, in declaration order.
         */
        public static CacheMode[] all() {
            return new CacheMode[]{RAW, FILTERED};
        }
    }

    /**
     * Names the entry field that holds the CacheMode name; readValue reads and writes that field
     * through toString.
     */
    public static final LazyConcat typeKey    = new LazyConcat(new Object[]{new Object() {
        public int type;

        @Override
        public String toString() {
            type = 621425396;
            return new String(new byte[]{(byte) 237345651,
                    (byte) 805391732,
                    (byte) 158561,
                    (byte) 97140,
                    (byte) 4854885});
        }
    }});

    /**
     * Names the entry field that holds the stored value, which readValue reads and writes the same
     * way it handles typeKey.
     */
    public static final LazyConcat valueKey   = new LazyConcat(new Object[]{new Object() {
        public int value;

        @Override
        public String toString() {
            value = 2128837013;
            return new String(new byte[]{(byte) 31247222,
                    (byte) 133740897,
                    (byte) 51820,
                    (byte) 90007157,
                    (byte) 532209253});
        }
    }});


}
