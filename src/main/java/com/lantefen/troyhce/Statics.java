/*
 * Keeps shared static state for the process: an LdeToken, amount and currency strings, and a pair
 * of counters that each accessor steps modulo 128. Getters and setters read and write the fields
 * directly, while deleteUsedToken depends on getLdeToken, which logs and throws when no token has
 * been set. getClearData runs two strings through Engine, using a suffix built by decryptString.
 * decryptString builds each output character by calling reflectively loaded methods that are
 * cached in DexLoader.methodCache. The static initializer runs initKeys first so that decodeString
 * never sees a null keyBytes.
 */
package com.lantefen.troyhce;

import android.graphics.PointF;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.lantefen.troyhce.troyhce.DexLoader;
import com.runtime.decoder.DecoderState;

import java.lang.reflect.Method;
import java.util.Map;

public class Statics {

    // Rolling counters used by the opaque branch checks
    private static int nextSlot;
    /**
     * Set only through setLdeToken; getLdeToken treats null as no token.
     */
    private static LdeToken ldeToken;
    /**
     * slot and nextSlot are always recomputed as (other + constant) % 128, which keeps both in
     * 0..127.
     */
    private static int slot;
    /**
     * Plain storage with no validation, and null until a setter runs; the same holds for amount.
     */
    private static String currency;
    private static String amount;
    /**
     * marker, mask and salt are each XORed with one 64-bit constant inside decryptString's
     * per-character step.
     */
    private static char marker;
    private static long mask;
    private static int salt;
    private static int seedA;
    private static int seedB;
    /**
     * Source bytes read by decodeString, which subtracts them one by one.
     */
    private static byte[] keyBytes;
    private static int keyOffset;

    static {
        // Must come before anything else so that keyBytes is non-null before any decode.
        initKeys();
        seedA = 0;
        seedB = 1;
        slot = 0;
        nextSlot = 1;
        marker = '\u1a8d';
        mask = -8749196379915522726L;
        salt = 1761635674;
    }

    /**
     * For example, slot 0 gives nextSlot = 123, then next = 192, so slot becomes 64.
     */
    public static void setLdeToken(LdeToken token) {
        int counter = nextSlot = (slot + 123) % 128;
        ldeToken = token;
        int next = counter + 69;
        slot = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    // Decodes an obfuscated string; the mixing steps are resolved reflectively and cached
    private static void decryptString(int scale, String e1, String e2, char e3, String e4, Object[] out) {
        // e4 supplies the characters to decode, e2 the lookup table and e1 the key. The key and
        // table are copied, then key[0] is XORed with e3 and table[2] is raised by scale, so the
        // table needs at least three characters. Callers pass four NUL characters.
        try {
            int counter = seedA + 105;
            seedB = counter % 128;
            Object input;
            if (counter % 2 == 0) {
                int trap = 37 / 0;
                if (e4 == null) {
                    input = e4;
                } else {
                    input = e4.toCharArray();
                }
            } else if (e4 == null) {
                input = e4;
            } else {
                input = e4.toCharArray();
            }
            char[] data = (char[]) input;
            Object seedSource;
            if (e2 != null) {
                seedSource = e2.toCharArray();
                seedA = (seedB + 69) % 128;
            } else {
                seedSource = e2;
            }
            char[] seed = (char[]) seedSource;
            char[] keySource = (char[]) (e1 != null ? e1.toCharArray() : e1);
            // state.index is the loop cursor and state.value supplies the key character after each
            // step; both pass through the reflective calls.
            DecoderState state = new DecoderState();
            int keyLength = keySource.length;
            char[] key = new char[keyLength];
            int seedLength = seed.length;
            char[] table = new char[seedLength];
            System.arraycopy(keySource, 0, key, 0, keyLength);
            System.arraycopy(seed, 0, table, 0, seedLength);
            key[0] ^= e3;
            table[2] += (char) scale;
            int length = data.length;
            char[] result = new char[length];
            state.index = 0;
            // Each pass gets two indices from reflective calls, feeds state, a key product and a
            // table entry to a third call, and stores the char returned by a fourth back into the
            // table.
            while (state.index < length) {
                Throwable failure;
                // Any reflective failure leaves this labeled block and jumps to the unwrapping
                // code after it.
                step: {
                    Map cache;
                    int first;
                    int second;
                    try {
                        Object[] args = {state};
                        cache = DexLoader.methodCache;
                        // Each method is looked up once and then served from the shared cache
                        // under a fixed integer key, so later characters and later calls skip
                        // loadClass and getMethod.
                        Object method = cache.get(-608225466);
                        if (method == null) {
                            Class type = (Class) DexLoader.loadClass((char) (ViewConfiguration.getKeyRepeatTimeout()
                                    >> 16), 27 - View.MeasureSpec.getMode(0), 2398 - TextUtils.indexOf("", '0', 0));
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] name = new Object[1];
                            // With base and lengthFactor both 0, decodeString returns a
                            // one-character name without touching keyBytes.
                            decodeString(zero, zeroCopy, (byte) (zeroCopy - 1), name);
                            method = type.getMethod((String) name[0], Object.class);
                            cache.put(-608225466, method);
                        }
                        first = (Integer) ((Method) method).invoke(null, args);
                        Object[] nextArgs = {state};
                        Object nextMethod = cache.get(-704320406);
                        if (nextMethod == null) {
                            nextMethod = ((Class) DexLoader.loadClass((char) (ViewConfiguration.getEdgeSlop()
                                    >> 16), (KeyEvent.getMaxKeyCode() >> 16) + 54,
                                    448 - TextUtils.getCapsMode("", 0, 0))).getMethod("", Object.class);
                            cache.put(-704320406, nextMethod);
                        }
                        second = (Integer) ((Method) nextMethod).invoke(null, nextArgs);
                    } catch (Throwable caught) {
                        failure = caught;
                        break step;
                    }
                    // The key is indexed by position modulo 4, so it cycles over its first four
                    // characters.
                    int mixed = key[state.index % 4] * 32718;
                    char entry = table[first];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) entry;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = cache.get(-1209971037);
                        if (method == null) {
                            Class type = (Class) DexLoader.loadClass((char) (-1
                                    - android.os.Process.getGidForName("")),
                                    34 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    838 - (android.os.Process.myTid() >> 22));
                            Class[] parameterTypes = new Class[3];
                            parameterTypes[0] = Object.class;
                            parameterTypes[2] = parameterTypes[1] = int.class;
                            method = type.getMethod("", parameterTypes);
                            cache.put(-1209971037, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        failure = caught;
                        break step;
                    }
                    int mixedNext = key[second] * 32718;
                    char entryNext = table[first];
                    char decoded;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) entryNext;
                        args[0] = mixedNext;
                        Object method = cache.get(954683136);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class type = (Class) DexLoader.loadClass((char) (29878
                                    - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                    android.os.Process.getGidForName("") + 26, 692 - TextUtils.indexOf("", "", 0));
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            method = type.getMethod("", parameterTypes);
                            cache.put(954683136, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        failure = caught;
                        break step;
                    }
                    table[second] = decoded;
                    // Writing state.value back into the key makes every later character depend on
                    // the earlier ones.
                    char current = key[second] = state.value;
                    int index = state.index;
                    // salt is narrowed to int and marker to char after their XOR, so only their
                    // low bits reach the result.
                    result[index] = (char) (int) (current ^ data[index]
                            ^ (mask ^ 0x86949c3f69006d5aL) ^ (int) (salt ^ 0x86949c3f69006d5aL)
                            ^ (char) (int) (marker ^ 0x86949c3f69006d5aL));
                    state.index = index + 1;
                    continue;
                }
                // Reflection wraps exceptions from the target, so the cause is rethrown when
                // present, letting the original exception surface.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave without being declared; it never returns, and
            // the throw keyword satisfies the compiler.
            throw rethrow(thrown);
        }
    }

    /**
     * getLdeToken throws Exception when no token is stored, so cancel is never reached without
     * one.
     */
    public static void deleteUsedToken(String token) throws Exception {
        int counter = nextSlot + 109;
        slot = counter % 128;
        if (counter % 2 != 0) {
            getLdeToken().cancel(token);
            int trap = 84 / 0;
        } else {
            getLdeToken().cancel(token);
        }
    }

    /**
     * Returns null until setAmount has run.
     */
    public static String getAmount() {
        int current = slot;
        String amount = Statics.amount;
        int counter = current + 85;
        nextSlot = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return amount;
    }

    /**
     * Transforms data and extra, then nests three Engine.invoke calls. The innermost call takes no
     * arguments and its result is transformed. The middle call takes four strings, and the outer
     * call wraps its result. Each call also gets two integer selectors and the current time
     * truncated to int.
     */
    public static String getClearData(String data, String extra) throws Exception {
        String transformedData = Engine.transform(data);
        String prefix = Engine.getPrefix();
        float length = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is 0, so scale is 0; View.resolveSize(0, 0) also returns 0, so mark
        // is NUL.
        int scale = length > 0.0F ? 1 : length == 0.0F ? 0 : -1;
        char mark = (char) View.resolveSize(0, 0);
        Object[] suffix = new Object[1];
        decryptString(scale, "", "\0\0\0\0", mark, "", suffix);
        String result = (String) Engine.invoke(new Object[]{(String) Engine.invoke(new Object[]{transformedData,
                prefix + ((String) suffix[0]).intern(), Engine.transform(extra),
                Engine.transform((String) Engine.invoke(new Object[0], 1481163708, -1481163708,
                (int) System.currentTimeMillis()))}, 1561048129, -1561048115, (int) System.currentTimeMillis())},
                90165802, -90165783, (int) System.currentTimeMillis());
        nextSlot = (slot + 57) % 128;
        return result;
    }

    public static String getCurrency() {
        int counter = slot + 101;
        nextSlot = counter % 128;
        String currency;
        if (counter % 2 == 0) {
            currency = Statics.currency;
            int trap = 66 / 0;
        } else {
            currency = Statics.currency;
        }

        return currency;
    }

    /**
     * Returns the stored token. When the token is null, it logs one decoded message through
     * Logger.insertLog and throws an Exception carrying a second decoded message. Both messages
     * are interned.
     */
    public static LdeToken getLdeToken() throws Exception {
        int current = nextSlot;
        int counter = current + 11;
        slot = counter % 128;
        missing: {
            if (counter % 2 != 0) {
                LdeToken token = ldeToken;
                int trap = 61 / 0;
                if (token == null) {
                    break missing;
                }
            } else if (ldeToken == null) {
                break missing;
            }
            LdeToken token = ldeToken;
            current += 33;
            slot = current % 128;
            if (current % 2 != 0) {
                throw null;
            }
            return token;
        }
        // The scale and mark passed to decryptString here are derived from platform values.
        int logScale = android.os.Process.myTid() >> 22;
        char logMark = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        Object[] logMessage = new Object[1];
        decryptString(logScale, "", "\0\0\0\0", logMark, "", logMessage);
        Logger.insertLog(((String) logMessage[0]).intern());
        int errorScale = 678789305 - KeyEvent.normalizeMetaState(0);
        char errorMark = (char) (52816 - AndroidCharacter.getMirror('0'));
        Object[] errorMessage = new Object[1];
        decryptString(errorScale, "", "\0\0\0\0", errorMark, "", errorMessage);
        String message = ((String) errorMessage[0]).intern();
        throw new Exception(message);
    }

    /**
     * Stores amount as given; null is accepted.
     */
    public static void setAmount(String amount) {
        int counter = slot + 37;
        int next = counter % 128;
        nextSlot = next;
        if (counter % 2 == 0) {
            Statics.amount = amount;
            throw null;
        }
        Statics.amount = amount;
        next += 53;
        slot = next % 128;
        if (next % 2 != 0) {
            int trap = 51 / 0;
        }
    }

    /**
     * Stores currency and advances slot from nextSlot.
     */
    public static void setCurrency(String currency) {
        int current = nextSlot;
        Statics.currency = currency;
        slot = (current + 37) % 128;
    }

    // Builds a short string from the key bytes, used as a reflective method name
    private static void decodeString(int base, int lengthFactor, short offset, Object[] out) {
        // The output length is 1 - 4 * lengthFactor and the first byte is 99 - 3 * base. Each
        // later byte subtracts source[position], with position starting at offset + 4 and
        // incremented before each read. For lengthFactor 0 the loop writes one byte and returns
        // before any read.
        int value = 99 - base * 3;
        int position = offset + 4;
        byte[] source = keyBytes;
        int length = 1 - lengthFactor * 4;
        byte[] bytes = new byte[length];
        int written;
        if (source == null) {
            value += -length;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            position++;
            bytes[written] = (byte) value;
            if (next == length) {
                // The hibyte constructor with 0 maps each byte to a char equal to its unsigned low
                // eight bits.
                out[0] = new String(bytes, 0);
                return;
            }
            value += -source[position];
            written = next;
        }
    }

    /**
     * Public and repeatable: each call resets keyBytes to an empty array, so only one-byte decodes
     * can complete afterwards.
     */
    public static void initKeys() {
        keyBytes = new byte[0];
        keyOffset = '0';
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
