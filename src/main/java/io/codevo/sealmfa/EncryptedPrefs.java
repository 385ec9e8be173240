/*
 * Keeps settings in a named SharedPreferences file, with an in-memory JSON cache guarded by the
 * inherited read-write lock. putValue updates the cache at once, tagging the entry FILTERED, and
 * submits a WriteRequest to the WorkQueue. writeValue, reached through dispatchWrite, converts the
 * boxed value with the request's CipherKey and commits it using a put call chosen by the converted
 * type. close rebuilds the whole cache from the file, tagging each entry RAW, and then sets the
 * initialized flag. clear and remove call awaitIdle on the queue before they edit the file.
 */
package io.codevo.sealmfa;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import app.creditcard.ActionClickListener;

import org.json.JSONObject;

public final class EncryptedPrefs extends SealPreferenceStore {
    
    public final String prefsName;
    public final SharedPreferences prefs;
    /**
     * Built in the static block and placed in front of prefsName by getStorageKey.
     */
    public static final LazyConcat keyPrefix;
    
    public EncryptedPrefs(final Context context, final String prefsName) {
        super();
        this.prefsName = prefsName;
        // Mode 0 is Context.MODE_PRIVATE.
        this.prefs = context.getSharedPreferences(prefsName, 0);
        Logger4.log("$SPDS00$");
    }
    
    private void writeValue(final WriteRequest request) {
        final String key = (String)request.getKey();
        Logger4.log("$SPDS08$ " + key);
        // The reference holds the value boxed by putValue; the cipher's result, not the original
        // value, picks the branch below.
        final Object value = ((CipherKey)request.getCipher()).convert(((AtomicReference)request.getReference()).get());
        final SharedPreferences.Editor edit = this.prefs.edit();
        if (value instanceof String) {
            edit.putString(key, (String)value);
        }
        else if (value instanceof Boolean) {
            edit.putBoolean(key, (Boolean)value);
        }
        else if (value instanceof Integer) {
            edit.putInt(key, (Integer)value);
        }
        else if (value instanceof Double) {
            // A Double is stored as its raw bit pattern in a long, so a reader needs
            // Double.longBitsToDouble to get back 1.5 rather than a huge integer.
            edit.putLong(key, Double.doubleToLongBits((Double)value));
        }
        else if (value instanceof Long) {
            edit.putLong(key, (Long)value);
        }
        else if (value instanceof Date) {
            edit.putLong(key, ((Date)value).getTime());
        }
        else if (value instanceof byte[]) {
            // Flag 2 is Base64.NO_WRAP, which gives one line with no line breaks.
            edit.putString(key, Base64.encodeToString((byte[])value, 2));
        }
        else if (value instanceof JSONObject) {
            edit.putString(key, value.toString());
        }
        // A value of any other type gets no put call, yet the edit is still committed; commit
        // blocks until written, unlike the apply used by clear and remove.
        edit.commit();
        Logger4.log("$SPDS04$ " + key);
    }
    
    @Override
    public void putValue(final String s, final Object o, final CipherKey cipherKey) {
        try {
            Logger4.log("$SPDS03$ " + s);
            this.ensureLoaded();
            this.lock.writeLock().lock();
            final AtomicReference<Object> atomicReference = new AtomicReference<>(ValueBoxes.box(o));
            // The cache holds a JSON-friendly form, where a Date becomes its epoch milliseconds
            // and a byte array its NO_WRAP Base64 text, while the queued write still carries the
            // original boxed value.
            Object time = o;
            if (o instanceof Date) {
                time = ((Date)o).getTime();
            }
            else if (o instanceof byte[]) {
                time = Base64.encodeToString((byte[])o, 2);
            }
            final JSONObject jsonObject = new JSONObject();
            jsonObject.put(SealPreferenceStore.typeKey.toString(), SealPreferenceStore.CacheMode.FILTERED);
            jsonObject.put(SealPreferenceStore.valueKey.toString(), time);
            this.cache.get().put(s, jsonObject);
            // The write is queued rather than done here, so the cache can run ahead of the file
            // until the queue handles the request.
            WorkQueue.getInstance().submit(new ActionClickListener(8, this), new WriteRequest<>(cipherKey, s, atomicReference));
        }
        catch (Exception e) {
            Logger4.logError("$SPDS05$ " + s, e);
            final ErrorReporter a = ErrorReporter.INSTANCE;
            final EncryptedString<String> a2 = ErrorMessages.writeError;
            a.report((String)PayloadDecoder.decodePayload(a2.value, a2.flags), e);
        }
        finally {
            this.lock.writeLock().unlock();
            Logger4.log("$SPDS09$ " + s);
        }
    }
    
    @Override
    public boolean isAvailable() {
        return true;
    }
    
   @Override
    public void clear() {
        WorkQueue.getInstance().awaitIdle();
        // apply writes in the background; the cache is reset right after, so reads see an empty
        // store at once.
        this.prefs.edit().clear().apply();
        this.cache.set(new JSONObject());
        Logger4.log("$SPDS06$");
    }
    
    @Override
    public void close() {
        try {
            Logger4.log("$SPDS01$");
            final JSONObject jsonObject = new JSONObject();
            // Values come back with their SharedPreferences types, so a byte array stored by
            // writeValue returns as its Base64 string and a Double as a long.
            for (final Map.Entry<String, ?> entry : this.prefs.getAll().entrySet()) {
                final JSONObject jsonObject2 = new JSONObject();
                jsonObject2.put(SealPreferenceStore.typeKey.toString(), SealPreferenceStore.CacheMode.RAW);
                jsonObject2.put(SealPreferenceStore.valueKey.toString(), entry.getValue());
                jsonObject.put(entry.getKey(), jsonObject2);
            }
            this.cache.set(jsonObject);
            // Set only after the cache has been replaced, so an exception above leaves the flag
            // unchanged.
            this.initialized.set(true);
            Logger4.log("$SPDS10$");
        }
        catch (Exception e) {
            Logger4.logError("$SPDS02$", e);
            final ErrorReporter a = ErrorReporter.INSTANCE;
            final EncryptedString<String> b = ErrorMessages.loadError;
            a.report((String)PayloadDecoder.decodePayload(b.value, b.flags), e);
        }
    }
    
    @Override
    public String getStorageKey() {
        return EncryptedPrefs.keyPrefix + this.prefsName;
    }
    
    @Override
    public void remove(final String s) {
        WorkQueue.getInstance().awaitIdle();
        // The file edit happens before the lock is taken; only the cache removal runs under the
        // write lock.
        this.prefs.edit().remove(s).apply();
        this.lock.writeLock().lock();
        try {
            this.cache.get().remove(s);
        }
        finally {
            this.lock.writeLock().unlock();
        }
        Logger4.log("$SPDS07$ " + s);
    }
    
    static {
        final Object[] values = new Object[1];
        // LazyConcat keeps this object rather than its text, and every call to its toString
        // rebuilds the bytes and sets state.
        values[0] = new Object() {
            public int state;

            @Override
            public String toString() {
                this.state = -897944392;
                return new String(new byte[] { (byte) 242565971, (byte) 45392, (byte) 535364, (byte) 1619 });
            }
        };
        keyPrefix = new LazyConcat(values);
    }
    
    /**
     * Static bridge to the private writeValue for code outside this class.
     */
    public static void dispatchWrite(final EncryptedPrefs encryptedPrefs, final WriteRequest writeRequest) {
        encryptedPrefs.writeValue(writeRequest);
    }
}
