/*
 * Sends commands and wallet requests to a remote service as JSON. handleCommand stores the command
 * in currentCommand and calls submitCommand. submitCommand posts the request through RequestTask
 * and blocks on the reply; on status code 0 it starts a thread that polls PendingRequest.result,
 * then runs a follow-up chosen by currentCommand. requestWallet checks stored values against the
 * session key, builds a token, posts its own request and copies the reply's code and description
 * into a ProMobileResult. JSON keys and log texts are rebuilt at run time by decodeLiteral from
 * charTable, which the static initializer fills, and reflective methods are cached in
 * ReflectionCache.methods.
 */
package com.lantefen.troyhce;

import com.lantefen.troyhce.troyhce.ReflectionCache;
import com.support.cipher.BlockState;
import com.support.cipher.CounterState;
import com.support.cipher.StreamState;

import app.ixdalia.CryptoStringHelper;
import app.ixdalia.UiUtilsInternals;
import app.text.layout.ExceptionLogger;
import app.text2.TextHelper;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import org.json.JSONException;
import org.json.JSONObject;

class CommandProcessor {
    /**
     * Signed byte deltas that buildName walks to build the names of the reflective methods
     * decodeLiteral calls; initNameBytes sets them in the static initializer, before any
     * decodeLiteral call can read them.
     */
    private static byte[] nameBytes;
    private static int nameSeed;
    /**
     * Passed as the third argument of the per-character transform in decodeLiteral, so every
     * decoded literal depends on it as well as on charTable; loadTable assigns it right after the
     * table.
     */
    private static long tableKey;
    /**
     * Packed source for every literal; each decodeLiteral call reads the window from offset to
     * offset plus length minus one, so that range must stay inside the 1166 entries loadTable
     * copies in.
     */
    private static char[] charTable;
    /**
     * Four wrapping counters kept modulo 128. The methods below step them as they branch, and they
     * feed only one another and parity checks on them, never a decoded character.
     */
    private static int stringState;
    private static int stringStep;
    private static int callState;
    private static int callStep;
    /**
     * The command being processed, shared across threads: handleCommand writes it and the
     * background waiter started by submitCommand reads it to log and to pick its follow-up action.
     * It starts empty so the waiter's hashCode switch has a non-null value to hash.
     */
    static String currentCommand;
    /**
     * Substituted for a null value in both request builders, because org.json's put with a null
     * value removes the key instead of storing it; the substitution keeps the value field present
     * in every request.
     */
    static String fallbackValue;

    static {
        // Runs first because decodeLiteral's first reflective look-up calls buildName, which reads
        // nameBytes.
        initNameBytes();
        stringState = 0;
        stringStep = 1;
        callState = 0;
        callStep = 1;
        // charTable and tableKey must be in place before the first decodeLiteral call, which
        // indexes the table and passes the key to every per-character transform.
        loadTable();
        currentCommand = "";
        fallbackValue = "";
        int step = callState + 85;
        callStep = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * Posts one command request and blocks until RequestTask returns, then reads body, then
     * status, then code and description from the reply. Code 0 starts the background waiter and
     * returns true; that return statement is the method's only one, so a caller never receives
     * false. A non-zero code clears the busy flag, releases PendingRequest and throws
     * StatusException. Interruption, task failure, JSON errors and any other exception also clear
     * the activated flag before rethrowing as a plain Exception.
     */
    private static boolean submitCommand(String value, String extra) throws Exception {
        // value is captured by the anonymous Runnable below and so must stay effectively final;
        // the copy is what takes the fallback when value is null, while the waiter still
        // dispatches the original.
        String requestValue = value;
        // Single-slot output parameter for decodeLiteral; each call gets a fresh array, and the
        // decoded text is read back from slot 0.
        Object[] out = new Object[1];
        // The length argument works out to 21 - (-1) = 22, since searching an empty string for a
        // character yields -1, and View.resolveSize(0, 0) supplies a zero key character.
        decodeLiteral(21 - TextUtils.indexOf("", '0', 0), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 648,
                (char) View.resolveSize(0, 0), out);
        Logger.insertLog(((String) out[0]).intern());
        out = new Object[1];
        decodeLiteral((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 39,
                670 - View.MeasureSpec.makeMeasureSpec(0, 0), (char) (46832 - TextUtils.indexOf("", '0')), out);
        // Hands the decoded text and the raw value to Engine.dispatch; the last argument is the
        // current time in milliseconds truncated to an int.
        Engine.dispatch(new Object[]{((String) out[0]).intern(), value}, 840109160, -840109158,
                (int) System.currentTimeMillis());
        try {
            // Keys are decoded one at a time just before each put, so no key text sits in a field
            // between calls.
            JSONObject request = new JSONObject();
            out = new Object[1];
            decodeLiteral((android.os.Process.myPid() >> 22) + 15, (byte) KeyEvent.getModifierMetaStateMask() + 221,
                    (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 3943), out);
            request.put(((String) out[0]).intern(), Engine.getInstallationId());
            out = new Object[1];
            decodeLiteral((ViewConfiguration.getEdgeSlop() >> 16) + 5,
                    Long.signum(android.os.Process.getElapsedCpuTime()) + 708,
                    (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), out);
            request.put(((String) out[0]).intern(), Engine.getGcmId());
            float maxVolume = AudioTrack.getMaxVolume();
            out = new Object[1];
            decodeLiteral(TextUtils.indexOf("", '0', 0, 0) + 12,
                    361 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                    (char) (27728 - (ViewConfiguration.getLongPressTimeout() >> 16)), out);
            request.put(((String) out[0]).intern(), Engine.getDeviceInfo());
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            out = new Object[1];
            decodeLiteral((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 11, ImageFormat.getBitsPerPixel(0) + 278,
                    (char) (50984 - KeyEvent.keyCodeFromString("")), out);
            // The key is decoded before the null check so the put below runs once whichever branch
            // is taken.
            String valueKey = ((String) out[0]).intern();
            if (value != null) {
                callState = (callStep + 85) % 128;
            } else {
                requestValue = fallbackValue;
                callState = (callStep + 95) % 128;
            }
            request.put(valueKey, requestValue);
            out = new Object[1];
            decodeLiteral(KeyEvent.normalizeMetaState(0) + 14, Long.signum(SystemClock.elapsedRealtime()) + 262,
                    (char) (36507 - TextUtils.indexOf("", "")), out);
            request.put(((String) out[0]).intern(), extra);
            // Slot 0 carries the serialized request body and slot 1 a decoded string, and both go
            // to RequestTask as its varargs parameters.
            String[] taskArgs = new String[2];
            taskArgs[0] = request.toString();
            AsyncTask<String, String, String> task = new RequestTask();
            out = new Object[1];
            decodeLiteral(TextUtils.indexOf("", "", 0) + 20, 714 - KeyEvent.normalizeMetaState(0),
                    (char) (ViewConfiguration.getScrollDefaultDelay() >> 16), out);
            taskArgs[1] = ((String) out[0]).intern();
            // AsyncTask.get blocks the calling thread until the task finishes. It throws
            // InterruptedException if this thread is interrupted while waiting, and
            // ExecutionException if the task itself threw; both are caught below.
            String responseText = (String) task.execute(taskArgs).get();
            // A reply that is not a JSON object throws JSONException here, which leads to the JSON
            // catch block.
            JSONObject response = new JSONObject(responseText);
            out = new Object[1];
            decodeLiteral(20 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                    735 - Long.signum(SystemClock.elapsedRealtime()), (char) (65270 - MotionEvent.axisFromString("")),
                    out);
            // Reply layout is nested: top-level object, then body object, then status object. A
            // missing key makes JSONObject.get throw JSONException, and a value that is not an
            // object fails the cast with ClassCastException, which goes to the generic catch.
            JSONObject body = (JSONObject) response.get(((String) out[0]).intern());
            out = new Object[1];
            decodeLiteral(11 - TextUtils.lastIndexOf("", '0', 0, 0), KeyEvent.normalizeMetaState(0) + 406,
                    (char) (ViewConfiguration.getKeyRepeatDelay() >> 16), out);
            JSONObject status = (JSONObject) body.get(((String) out[0]).intern());
            out = new Object[1];
            decodeLiteral(25 - Long.signum(android.os.Process.getElapsedCpuTime()),
                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 754,
                    (char) (13752 - ImageFormat.getBitsPerPixel(0)), out);
            Logger.insertLog(((String) out[0]).intern() + status);
            out = new Object[1];
            decodeLiteral(TextUtils.lastIndexOf("", '0') + 10, TextUtils.getCapsMode("", 0, 0) + 440,
                    (char) (-1 - TextUtils.indexOf("", '0')), out);
            // getInt also accepts a numeric string and throws JSONException when the key is absent
            // or not a number.
            int code = status.getInt(((String) out[0]).intern());
            out = new Object[1];
            decodeLiteral(16 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), 449 - View.MeasureSpec.getSize(0),
                    (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1), out);
            String description = status.getString(((String) out[0]).intern());
            // Only code 0 leads to the background follow-up. Every other code logs, cleans up and
            // throws below.
            if (code == 0) {
                out = new Object[1];
                decodeLiteral(31 - TextUtils.getOffsetAfter("", 0), 874 - AndroidCharacter.getMirror('0'),
                        (char) Color.red(0), out);
                Logger.insertLog(((String) out[0]).intern() + currentCommand);
                // Waits in the background for the pending request to finish, then runs the follow-up action.
                Runnable waiter = new Runnable() {
                    // Signed byte deltas read by decodeName; the byte at index 3 also supplies the
                    // starting values for the method names built in decodeWords and decodeChars.
                    private static byte[] codeBytes;
                    private static int codeSeed;
                    // Counters kept modulo 128. decodeWords branches on the parity of decodeState
                    // plus 91, so unlike the outer counters these do steer control flow.
                    private static int decodeState;
                    private static int decodeStep;
                    private static int runState;
                    private static int runStep;
                    // Round-key material for decodeWords. Each entry is passed through a
                    // reflective int-to-int method before use, and 18 converted entries are needed
                    // because indices 16 and 17 are read after the rounds.
                    private static int[] keyTable;
                    // charKey, longKey and intKey are each XORed with the same 64-bit mask in
                    // decodeChars and folded into every output character. Because the result is
                    // narrowed to char, only their low 16 bits after masking have any effect.
                    private static char charKey;
                    private static long longKey;
                    private static int intKey;

                    static {
                        initCodeBytes();
                        decodeState = 0;
                        decodeStep = 1;
                        runState = 0;
                        runStep = 1;
                        keyTable = new int[]{};
                        charKey = '\u6d5a';
                        longKey = -8749196379915522726L;
                        intKey = 968016730;
                    }

                    // Decodes packed 32-bit words in a Feistel-style block scheme. Each block
                    // takes two consecutive words, split into four 16-bit chars and rejoined as
                    // left and right halves. It runs 16 rounds keyed by roundKeys[0..15], whitens
                    // with roundKeys[16] and [17], and writes four chars back. The result is the
                    // first length chars of a buffer twice the word count, so words must have an
                    // even count and length must not exceed twice it.
                    private static void decodeWords(int[] words, int length, Object[] out) {
                        BlockState state = new BlockState();
                        char[] block = new char[4];
                        char[] chars = new char[words.length * 2];
                        // Each key entry goes through a reflective int-to-int method cached under
                        // one integer id. The Method is resolved by ReflectionCache.resolveClass
                        // and getMethod only on a cache miss, and invoked with a null receiver, so
                        // it must be static.
                        int[] key = keyTable;
                        Throwable error;
                        decode: {
                            if (key != null) {
                                int keyLength = key.length;
                                int[] mapped = new int[keyLength];
                                int index = 0;
                                while (index < keyLength) {
                                    int step = decodeState + 91;
                                    decodeStep = step % 128;
                                    if (step % 2 == 0) {
                                        int entry = key[index];
                                        int converted;
                                        try {
                                            Object[] args = {entry};
                                            Map methods = ReflectionCache.methods;
                                            Object method = methods.get(539246095);
                                            if (method == null) {
                                                method = ((Class) ReflectionCache.resolveClass(
                                                        (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                                        (android.os.Process.myTid() >> 22) + 28,
                                                        (ViewConfiguration.getTouchSlop() >> 8) + 872))
                                                        .getMethod("", int.class);
                                                methods.put(539246095, method);
                                            }
                                            converted = (Integer) ((Method) method).invoke(null, args);
                                        } catch (Throwable e) {
                                            // Any failure jumps out of the labelled decode block
                                            // to the shared rethrow at the end of the method.
                                            error = e;
                                            break decode;
                                        }
                                        mapped[index] = converted;
                                        continue;
                                    }
                                    int entry = key[index];
                                    int converted;
                                    try {
                                        Object[] args = {entry};
                                        Map methods = ReflectionCache.methods;
                                        Object method = methods.get(539246095);
                                        if (method == null) {
                                            float floatValue = TypedValue.complexToFloat(0);
                                            method = ((Class) ReflectionCache.resolveClass(
                                                    (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                                    28 - View.MeasureSpec.getMode(0),
                                                    872 - (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1)))
                                                    .getMethod("", int.class);
                                            methods.put(539246095, method);
                                        }
                                        converted = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        error = e;
                                        break decode;
                                    }
                                    mapped[index] = converted;
                                    index++;
                                }
                                key = mapped;
                            }
                            // roundKeys is sized from the converted key. source below is converted
                            // from the same keyTable, so it has exactly that many entries and the
                            // arraycopy fills roundKeys completely.
                            int size = key.length;
                            int[] roundKeys = new int[size];
                            int[] source = keyTable;
                            if (source != null) {
                                decodeState = (decodeStep + 53) % 128;
                                int sourceLength = source.length;
                                int[] converted = new int[sourceLength];
                                for (int index = 0; index < sourceLength; index++) {
                                    int entry = source[index];
                                    int entryValue;
                                    try {
                                        Object[] args = {entry};
                                        Map methods = ReflectionCache.methods;
                                        Object method = methods.get(539246095);
                                        if (method == null) {
                                            method = ((Class) ReflectionCache.resolveClass(
                                                    (char) (Long.signum(SystemClock.uptimeMillis()) - 1),
                                                    28 - TextUtils.getCapsMode("", 0, 0),
                                                    (ViewConfiguration.getTapTimeout() >> 16) + 872))
                                                    .getMethod("", int.class);
                                            methods.put(539246095, method);
                                        }
                                        entryValue = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        error = e;
                                        break decode;
                                    }
                                    converted[index] = entryValue;
                                }
                                source = converted;
                            }
                            System.arraycopy(source, 0, roundKeys, 0, size);
                            // state.index counts words, not chars; the output position for a block
                            // is twice this index.
                            state.index = 0;
                            rounds: while (true) {
                                int position = state.index;
                                if (position < words.length) {
                                    int word = words[position];
                                    // Each word yields a high and a low char. For example the word
                                    // 0x00410042 gives high 0x0041 and low 0x0042, and (high <<
                                    // 16) + low rebuilds 0x00410042 as the left half, because a
                                    // char is never negative.
                                    char high = block[0] = (char) (word >> 16);
                                    char low = block[1] = (char) word;
                                    char nextHigh = block[2] = (char) (words[position + 1] >> 16);
                                    char nextLow = block[3] = (char) words[position + 1];
                                    state.left = (high << 16) + low;
                                    state.right = (nextHigh << 16) + nextLow;
                                    // The round keys are rotated before and again after each
                                    // block, so successive blocks see different key orders.
                                    // Removing either call changes every block after the first.
                                    BlockState.rotate(roundKeys);
                                    decodeState = (decodeStep + 95) % 128;
                                    // Each round XORs the left half with that round's key, passes
                                    // it through BlockState.mix, and hands state plus the mixed
                                    // value to the reflective round function. The old right half
                                    // then becomes left and the function's result becomes right.
                                    for (int round = 0; round < 16; round++) {
                                        int mixed = BlockState.mix(state.left ^= roundKeys[round]);
                                        int roundResult;
                                        try {
                                            Object[] args = new Object[4];
                                            args[3] = state;
                                            args[2] = state;
                                            args[1] = mixed;
                                            args[0] = state;
                                            Map methods = ReflectionCache.methods;
                                            Object method = methods.get(-1691752679);
                                            if (method == null) {
                                                Class type = (Class) ReflectionCache.resolveClass(
                                                        (char) (Long.compare(SystemClock.currentThreadTimeMillis(), -1L)
                                                                + 50776),
                                                        TextUtils.lastIndexOf("", '0') + 20,
                                                        ExpandableListView.getPackedPositionType(0L) + 1649);
                                                // The round function's name is built by decodeName
                                                // from codeBytes; this happens only on the first
                                                // cache miss, and afterwards the cached Method is
                                                // reused.
                                                byte first = codeBytes[3];
                                                byte second = (byte) (first - 1);
                                                Object[] name = new Object[1];
                                                decodeName(second, (byte) second, (byte) first, name);
                                                method = type.getMethod((String) name[0], Object.class, int.class,
                                                        Object.class, Object.class);
                                                methods.put(-1691752679, method);
                                            }
                                            roundResult = (Integer) ((Method) method).invoke(null, args);
                                        } catch (Throwable e) {
                                            error = e;
                                            break rounds;
                                        }
                                        state.left = state.right;
                                        state.right = roundResult;
                                    }
                                    // Swaps the halves back to undo the last round's exchange,
                                    // then XORs right with roundKeys[16] and left with
                                    // roundKeys[17].
                                    int oldLeft = state.left;
                                    int newLeft = state.left = state.right;
                                    state.right = oldLeft;
                                    int right = oldLeft ^ roundKeys[16];
                                    state.right = right;
                                    int left = newLeft ^ roundKeys[17];
                                    state.left = left;
                                    // Unsigned shifts keep the top 16 bits free of sign extension;
                                    // the char casts take the low 16 bits of each half.
                                    block[0] = (char) (left >>> 16);
                                    block[1] = (char) left;
                                    block[2] = (char) (right >>> 16);
                                    block[3] = (char) right;
                                    BlockState.rotate(roundKeys);
                                    // Four chars land at twice the block index. With two words per
                                    // block this tiles the buffer: block index 0 fills chars 0 to
                                    // 3, and block index 2 fills chars 4 to 7.
                                    int blockIndex = state.index;
                                    chars[blockIndex * 2] = block[0];
                                    chars[blockIndex * 2 + 1] = block[1];
                                    chars[blockIndex * 2 + 2] = block[2];
                                    chars[blockIndex * 2 + 3] = block[3];
                                    // The reflective call on state advances the block position;
                                    // the loop rereads state.index at the top, so progress depends
                                    // on this call.
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = state;
                                        args[0] = state;
                                        Map methods = ReflectionCache.methods;
                                        Object method = methods.get(15599649);
                                        if (method == null) {
                                            method = ((Class) ReflectionCache.resolveClass(
                                                    (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                                    TextUtils.getOffsetAfter("", 0) + 38,
                                                    ViewConfiguration.getKeyRepeatTimeout() >> 16))
                                                    .getMethod("", Object.class, Object.class);
                                            methods.put(15599649, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                        continue;
                                    } catch (Throwable e) {
                                        error = e;
                                        break;
                                    }
                                }
                                out[0] = new String(chars, 0, length);
                                return;
                            }
                        }
                        // Method.invoke wraps exceptions from the target in
                        // InvocationTargetException, so the cause is rethrown in preference to the
                        // wrapper.
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw rethrow(cause);
                        }
                        throw rethrow(error);
                    }

                    // Stream-style decoder. It works on private copies of the key and table chars,
                    // then for each data char uses four reflective calls on a shared StreamState.
                    // Two of them yield table indices, one updates state, and one maps a key
                    // product and a table char to a new table entry. The output char is
                    // keyCopy[swapIndex], taken from state.value, XORed with the data char and the
                    // three masked keys. Table, data and key must be non-null, and the key needs
                    // at least four chars once the data has four.
                    private static void decodeChars(String tableText, char seed, String data, String keyText,
                            int offset, Object[] out) {
                        Object keySource;
                        // Each of the three texts becomes a char array when present. A null passes
                        // through as null and then fails at the first length read below.
                        if (keyText != null) {
                            decodeState = (decodeStep + 5) % 128;
                            keySource = keyText.toCharArray();
                            decodeStep = (decodeState + 3) % 128;
                        } else {
                            keySource = keyText;
                        }
                        char[] keyChars = (char[]) keySource;
                        Object dataSource;
                        if (data != null) {
                            int step = decodeState + 11;
                            decodeStep = step % 128;
                            if (step % 2 == 0) {
                                data.toCharArray();
                                throw null;
                            }
                            dataSource = data.toCharArray();
                        } else {
                            dataSource = data;
                        }
                        char[] dataChars = (char[]) dataSource;
                        Object tableSource;
                        if (tableText != null) {
                            decodeStep = (decodeState + 1) % 128;
                            tableSource = tableText.toCharArray();
                        } else {
                            tableSource = tableText;
                        }
                        char[] tableChars = (char[]) tableSource;
                        StreamState state = new StreamState();
                        int keyLength = keyChars.length;
                        // Copies let the seed, offset and per-step swaps modify the key and table
                        // without touching the caller's strings.
                        char[] keyCopy = new char[keyLength];
                        int tableLength = tableChars.length;
                        char[] tableCopy = new char[tableLength];
                        System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
                        System.arraycopy(tableChars, 0, tableCopy, 0, tableLength);
                        // XORing the seed into the first key char changes the whole stream per
                        // call. For example key char 0x0041 with seed 0x0003 becomes 0x0042.
                        keyCopy[0] ^= seed;
                        // Char addition wraps modulo 65536: a table char 0xFFFF with offset 2
                        // becomes 0x0001.
                        tableCopy[2] += (char) offset;
                        int dataLength = dataChars.length;
                        char[] decoded = new char[dataLength];
                        state.index = 0;
                        while (state.index < dataLength) {
                            Throwable error;
                            round: {
                                Map methods;
                                int keyIndex;
                                int swapIndex;
                                try {
                                    Object[] args = {state};
                                    methods = ReflectionCache.methods;
                                    Object method = methods.get(-608225466);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.resolveClass(
                                                (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                                27 - (ViewConfiguration.getTapTimeout() >> 16),
                                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 2399);
                                        byte nameStart = (byte) (codeBytes[3] - 1);
                                        byte nameLength = (byte) nameStart;
                                        Object[] name = new Object[1];
                                        decodeName(nameStart, nameLength, (byte) nameLength, name);
                                        method = type.getMethod((String) name[0], Object.class);
                                        methods.put(-608225466, method);
                                    }
                                    // keyIndex and swapIndex come from two different reflective
                                    // calls on the same state, in this order; both are then used
                                    // as indices into tableCopy and keyCopy, so they must fall
                                    // within those arrays.
                                    keyIndex = (Integer) ((Method) method).invoke(null, args);
                                    Object[] nextArgs = {state};
                                    Object nextMethod = methods.get(-704320406);
                                    if (nextMethod == null) {
                                        nextMethod = ((Class) ReflectionCache.resolveClass(
                                                (char) (KeyEvent.getMaxKeyCode() >> 16),
                                                54 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                                TextUtils.indexOf("", "", 0) + 448))
                                                .getMethod("", Object.class);
                                        methods.put(-704320406, nextMethod);
                                    }
                                    swapIndex = (Integer) ((Method) nextMethod).invoke(null, nextArgs);
                                } catch (Throwable e) {
                                    error = e;
                                    break round;
                                }
                                // index % 4 means only the first four key chars feed this product;
                                // for example step 6 uses keyCopy[2]. The product is computed in
                                // int, so it does not overflow for any char value.
                                int product = keyCopy[state.index % 4] * 32718;
                                char tableChar = tableCopy[keyIndex];
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = (int) tableChar;
                                    args[1] = product;
                                    args[0] = state;
                                    Object method = methods.get(-1209971037);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.resolveClass(
                                                (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                                34 - (ViewConfiguration.getTapTimeout() >> 16),
                                                838 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                                        Class[] types = new Class[3];
                                        types[0] = Object.class;
                                        types[2] = types[1] = int.class;
                                        method = type.getMethod("", types);
                                        methods.put(-1209971037, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break round;
                                }
                                int swapProduct = keyCopy[swapIndex] * 32718;
                                char swapChar = tableCopy[keyIndex];
                                char mappedChar;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) swapChar;
                                    args[0] = swapProduct;
                                    Object method = methods.get(954683136);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.resolveClass(
                                                (char) (29876 - TextUtils.indexOf("", '0')),
                                                (ViewConfiguration.getTouchSlop() >> 8) + 25,
                                                691 - TextUtils.lastIndexOf("", '0', 0));
                                        Class[] types = new Class[2];
                                        types[1] = types[0] = int.class;
                                        method = type.getMethod("", types);
                                        methods.put(954683136, method);
                                    }
                                    mappedChar = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break round;
                                }
                                // The mapped char replaces a table entry, and state.value becomes
                                // the new key char at swapIndex, so later steps decode with the
                                // updated table and key.
                                tableCopy[swapIndex] = mappedChar;
                                char keyChar = keyCopy[swapIndex] = state.value;
                                int position = state.index;
                                // Mixed arithmetic widens to long, then the casts keep only the
                                // low 16 bits; data char 0x0050 XOR a combined key stream 0x0011
                                // gives 0x0041.
                                decoded[position] = (char) (int) (keyChar ^ dataChars[position]
                                        ^ (longKey ^ 0x86949c3f69006d5aL)
                                        ^ (int) (intKey ^ 0x86949c3f69006d5aL)
                                        ^ (char) (int) (charKey ^ 0x86949c3f69006d5aL));
                                state.index = position + 1;
                                continue;
                            }
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw rethrow(cause);
                            }
                            throw rethrow(error);
                        }
                        out[0] = new String(decoded);
                    }

                    // Polls PendingRequest.result once a second for up to ten attempts and returns
                    // early as soon as it is non-null, skipping everything after the loop. If it
                    // stays null it dispatches the captured value, logs, runs the follow-up
                    // selected by currentCommand, clears the busy flag and releases
                    // PendingRequest.
                    @Override
                    public void run() {
                        // Each attempt sleeps 1000 ms before checking, so the follow-up starts
                        // after roughly ten seconds at the earliest.
                        for (int attempt = 0; attempt < 10; attempt++) {
                            try {
                                Thread.sleep(1000L);
                                Object[] out = new Object[1];
                                decodeWords(new int[]{}, 20 - Color.blue(0), out);
                                String prefix = ((String) out[0]).intern();
                                out = new Object[1];
                                decodeChars("", (char) (2038 - Long.signum(ViewConfiguration.getZoomControlsTimeout())),
                                        "", "", Long.signum(SystemClock.uptimeMillis()) + 323518418, out);
                                Logger.insertLog(prefix + attempt + ((String) out[0]).intern());
                                if (PendingRequest.result != null) {
                                    return;
                                }
                            } catch (InterruptedException e) {
                                Object[] out = new Object[1];
                                decodeChars("", (char) (30343 - Color.argb(0, 0, 0, 0)), "", "", Color.alpha(0), out);
                                Logger.insertLog(((String) out[0]).intern() + e.getMessage());
                            }
                        }
                        Object[] out = new Object[1];
                        decodeWords(new int[]{}, Color.blue(0) + 31, out);
                        Engine.dispatch(new Object[]{((String) out[0]).intern(), value}, 840109160, -840109158,
                                (int) System.currentTimeMillis());
                        out = new Object[1];
                        decodeWords(new int[]{}, TextUtils.getCapsMode("", 0, 0) + 31, out);
                        Logger.insertLog(((String) out[0]).intern());
                        out = new Object[1];
                        decodeChars("", (char) (TextUtils.lastIndexOf("", '0', 0) + 57594), "", "",
                                -1162771482 - (ViewConfiguration.getLongPressTimeout() >> 16), out);
                        Logger.insertLog(((String) out[0]).intern() + CommandProcessor.currentCommand);
                        // currentCommand is read after the polling loop, so a handleCommand call
                        // made during those seconds decides which action runs here.
                        String command = CommandProcessor.currentCommand;
                        int action = -1;
                        // Matching first on hashCode and then confirming with equals on the
                        // decoded text rules out hash collisions. action stays -1 when no case
                        // matches, and then no follow-up runs.
                        switch (command.hashCode()) {
                            case -537427077:
                                {
                                    out = new Object[1];
                                    decodeChars("", (char) TextUtils.indexOf("", "", 0), "", "",
                                            -1 - Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)), out);
                                    if (command.equals(((String) out[0]).intern())) {
                                        action = 0;
                                    }
                                    break;
                                }
                            case 332574816:
                                {
                                    out = new Object[1];
                                    decodeWords(new int[]{}, TextUtils.getOffsetAfter("", 0) + 8, out);
                                    if (command.equals(((String) out[0]).intern())) {
                                        action = 1;
                                    }
                                    break;
                                }
                            case 1645236479:
                                {
                                    out = new Object[1];
                                    decodeWords(new int[]{}, 9 - TextUtils.indexOf("", ""), out);
                                    if (command.equals(((String) out[0]).intern())) {
                                        runState = (runStep + 75) % 128;
                                        action = 2;
                                    }
                                    break;
                                }
                            case 2031010915:
                                {
                                    out = new Object[1];
                                    decodeWords(new int[]{}, (ViewConfiguration.getFadingEdgeLength() >> 16) + 8, out);
                                    if (command.equals(((String) out[0]).intern())) {
                                        action = 3;
                                    }
                                    break;
                                }
                            default:
                                break;
                        }
                        // Action 0 starts CardSetup, 1 posts an InitCardResult built from two
                        // decoded texts, 2 calls ProMobileHCE.refresh and 3 sends a decoded status
                        // through Engine.notifyStatus; -1 does nothing.
                        if (action != 0) {
                            if (action != 1) {
                                if (action != 2) {
                                    if (action == 3) {
                                        out = new Object[1];
                                        decodeChars("",
                                                (char) (Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()) + 2752),
                                                "", "", Color.green(0) + 1011568735, out);
                                        Engine.notifyStatus(((String) out[0]).intern());
                                    }
                                } else {
                                    ProMobileHCE.refresh();
                                }
                            } else {
                                out = new Object[1];
                                decodeChars("", (char) (2350 - ImageFormat.getBitsPerPixel(0)), "", "",
                                        TextUtils.indexOf("", "", 0, 0), out);
                                String statusText = ((String) out[0]).intern();
                                out = new Object[1];
                                decodeWords(new int[]{}, 33 - View.getDefaultSize(0, 0), out);
                                String detailText = ((String) out[0]).intern();
                                Engine.postInitCardResult(new InitCardResult(statusText, detailText));
                            }
                        } else {
                            CardSetup.start();
                        }
                        float minVolume = AudioTrack.getMinVolume();
                        out = new Object[1];
                        decodeWords(new int[]{}, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 18, out);
                        Logger.insertLog(((String) out[0]).intern());
                        // These run after any action, or none. An exception thrown by an action
                        // leaves run before reaching them, so the busy flag and PendingRequest
                        // would stay as they were.
                        Engine.setBusy(false);
                        PendingRequest.release();
                        runState = (runStep + 45) % 128;
                    }

                    // Builds a method name byte by byte. The first byte is base * 10 + 99 narrowed
                    // to a byte, and each following byte adds the next delta from codeBytes,
                    // starting at index 4 - start * 2, for length * 2 + 1 bytes in all. For
                    // example base 0 with deltas 2 and -1 gives 99, 101, 100. The two-argument
                    // String constructor sets each char's high byte to 0, so a negative byte
                    // becomes a char from 128 to 255.
                    private static void decodeName(int start, byte length, short base, Object[] out) {
                        int end = length * 2;
                        int current = base * 10 + 99;
                        int position = 4 - start * 2;
                        byte[] source = codeBytes;
                        byte[] bytes = new byte[end + 1];
                        int index = -1;
                        if (source == null) {
                            position++;
                            current += end;
                        }
                        while (true) {
                            index++;
                            bytes[index] = (byte) current;
                            if (index == end) {
                                out[0] = new String(bytes, 0);
                                return;
                            }
                            byte delta = source[position];
                            position++;
                            current += delta;
                        }
                    }

                    // Called from the inner static initializer, so codeBytes is set before
                    // decodeName can read it.
                    public static void initCodeBytes() {
                        codeBytes = new byte[]{};
                        codeSeed = 41;
                    }
                };
                // The waiter runs on its own thread, and submitCommand returns true at once; the
                // busy flag is cleared later by the waiter, not here.
                new Thread(waiter).start();
                return true;
            }
            // Non-zero status path: cleanup happens before the throw, so the caller sees the busy
            // flag cleared and PendingRequest released even though the method fails.
            out = new Object[1];
            decodeLiteral((ViewConfiguration.getPressedStateDuration() >> 16) + 19,
                    (ViewConfiguration.getPressedStateDuration() >> 16) + 778,
                    (char) (36568 - TextUtils.indexOf("", "", 0, 0)), out);
            Logger.insertLog(((String) out[0]).intern());
            Engine.setBusy(false);
            PendingRequest.release();
            out = new Object[1];
            decodeLiteral(26 - ExpandableListView.getPackedPositionChild(0L),
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 797, (char) (ViewConfiguration.getTapTimeout() >> 16),
                    out);
            String codePrefix = ((String) out[0]).intern();
            out = new Object[1];
            decodeLiteral(TextUtils.getCapsMode("", 0, 0) + 2, TextUtils.indexOf("", "") + 824,
                    (char) (46983 - Long.signum(SystemClock.uptimeMillis())), out);
            // The log line and the exception message both join a decoded prefix, the numeric code,
            // a decoded separator and the server's description.
            Logger.insertLog(codePrefix + code + ((String) out[0]).intern() + description);
            out = new Object[1];
            decodeLiteral(27 - TextUtils.indexOf("", ""), 797 - View.resolveSizeAndState(0, 0, 0),
                    (char) Color.red(0), out);
            String errorPrefix = ((String) out[0]).intern();
            maxVolume = AudioTrack.getMaxVolume();
            float floatValue = TypedValue.complexToFloat(0);
            out = new Object[1];
            decodeLiteral(1 - MotionEvent.axisFromString(""),
                    825 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                    (char) (46982 - (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1)), out);
            String message = errorPrefix + code + ((String) out[0]).intern() + description;
            throw new StatusException(message);
        } catch (InterruptedException e) {
            out = new Object[1];
            decodeLiteral(19 - View.MeasureSpec.makeMeasureSpec(0, 0), (ViewConfiguration.getScrollBarSize() >> 8) + 857,
                    (char) (ViewConfiguration.getPressedStateDuration() >> 16), out);
            Logger.insertLog(((String) out[0]).intern());
            out = new Object[1];
            decodeLiteral(32 - View.MeasureSpec.makeMeasureSpec(0, 0), 876 - (KeyEvent.getMaxKeyCode() >> 16),
                    (char) (Color.green(0) + 42903), out);
            Logger.insertLog(((String) out[0]).intern());
            Engine.setBusy(false);
            Engine.setActivated(false);
            PendingRequest.release();
            float minVolume = AudioTrack.getMinVolume();
            out = new Object[1];
            decodeLiteral(38 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                    View.resolveSizeAndState(0, 0, 0) + 908, (char) Color.green(0), out);
            Logger.insertLog(((String) out[0]).intern() + e.getMessage());
            out = new Object[1];
            decodeLiteral(ExpandableListView.getPackedPositionType(0L) + 38, 908 - View.resolveSize(0, 0),
                    (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1), out);
            String message = ((String) out[0]).intern() + e.getMessage();
            throw new Exception(message);
        } catch (ExecutionException e) {
            out = new Object[1];
            decodeLiteral(20 - Long.signum(SystemClock.elapsedRealtime()), 945 - TextUtils.lastIndexOf("", '0'),
                    (char) (TextUtils.indexOf("", '0', 0, 0) + 5230), out);
            Logger.insertLog(((String) out[0]).intern());
            out = new Object[1];
            decodeLiteral(32 - Color.argb(0, 0, 0, 0), 965 - KeyEvent.normalizeMetaState(0),
                    (char) (46904 - KeyEvent.keyCodeFromString("")), out);
            Logger.insertLog(((String) out[0]).intern());
            Engine.setBusy(false);
            Engine.setActivated(false);
            PendingRequest.release();
            out = new Object[1];
            decodeLiteral(KeyEvent.keyCodeFromString("") + 36, (ViewConfiguration.getLongPressTimeout() >> 16) + 997,
                    (char) (7450 - (ViewConfiguration.getDoubleTapTimeout() >> 16)), out);
            Logger.insertLog(((String) out[0]).intern() + e.getMessage());
            out = new Object[1];
            decodeLiteral(36 - TextUtils.getOffsetBefore("", 0),
                    Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 996,
                    (char) (Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()) + 7449), out);
            String message = ((String) out[0]).intern() + e.getMessage();
            throw new Exception(message);
        } catch (JSONException e) {
            float friction = ViewConfiguration.getScrollFriction();
            out = new Object[1];
            decodeLiteral(TextUtils.getOffsetAfter("", 0) + 19,
                    (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1) + 1032,
                    (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 30723), out);
            Logger.insertLog(((String) out[0]).intern());
            out = new Object[1];
            decodeLiteral(32 - (ViewConfiguration.getKeyRepeatDelay() >> 16), TextUtils.getTrimmedLength("") + 1052,
                    (char) (ImageFormat.getBitsPerPixel(0) + 1), out);
            Logger.insertLog(((String) out[0]).intern());
            Engine.setBusy(false);
            Engine.setActivated(false);
            PendingRequest.release();
            float minVolume = AudioTrack.getMinVolume();
            out = new Object[1];
            decodeLiteral(Long.signum(SystemClock.elapsedRealtime()) + 30,
                    1084 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                    (char) TextUtils.getOffsetBefore("", 0), out);
            Logger.insertLog(((String) out[0]).intern() + e.getMessage());
            out = new Object[1];
            decodeLiteral(Long.signum(SystemClock.uptimeMillis()) + 30, 1084 - TextUtils.getOffsetBefore("", 0),
                    (char) (ExpandableListView.getPackedPositionChild(0L) + 1), out);
            String message = ((String) out[0]).intern() + e.getMessage();
            throw new Exception(message);
        } catch (StatusException e) {
            throw e;
        } catch (Exception e) {
            out = new Object[1];
            decodeLiteral(19 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                    Long.signum(ExpandableListView.getPackedPositionForGroup(0)) + 1115,
                    (char) (ViewConfiguration.getEdgeSlop() >> 16), out);
            Logger.insertLog(((String) out[0]).intern());
            out = new Object[1];
            decodeLiteral((android.os.Process.myTid() >> 22) + 32, 1133 - TextUtils.indexOf("", '0', 0),
                    (char) (191 - Long.signum(ViewConfiguration.getGlobalActionKeyTimeout())), out);
            Logger.insertLog(((String) out[0]).intern());
            Engine.setBusy(false);
            Engine.setActivated(false);
            PendingRequest.release();
            out = new Object[1];
            decodeLiteral(TextUtils.indexOf("", "", 0, 0) + 27,
                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 797, (char) TextUtils.indexOf("", "", 0),
                    out);
            Logger.insertLog(((String) out[0]).intern() + e.getMessage());
            StringBuilder builder = new StringBuilder();
            out = new Object[1];
            decodeLiteral(28 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L), Color.red(0) + 797,
                    (char) TextUtils.getCapsMode("", 0, 0), out);
            String message = CryptoStringHelper.appendMessage(e, (String) out[0], builder);
            throw new Exception(message);
        }
    }

    // Rebuilds a string from the packed character table, resolving the transform methods reflectively.
    private static void decodeLiteral(int length, int offset, char key, Object[] out) {
        // Two passes over a CounterState. The first maps each table char through a reflective
        // int-to-Long method and then through a four-argument transform of mapped value, position,
        // tableKey and key, storing a long per position. The second narrows each long to a char.
        // offset plus length must not exceed the table's 1166 entries: for example offset 700 with
        // length 20 reads entries 700 to 719.
        try {
            CounterState state = new CounterState();
            long[] values = new long[length];
            state.index = 0;
            Throwable error;
            while (true) {
                int index = state.index;
                if (index >= length) {
                    char[] chars = new char[length];
                    state.index = 0;
                    // Second pass: each stored long is cast to int and then to char, so only its
                    // low 16 bits survive; the advance method then moves state.index on.
                    while (true) {
                        int position = state.index;
                        if (position >= length) {
                            out[0] = new String(chars);
                            return;
                        }
                        stringState = (stringStep + 87) % 128;
                        chars[position] = (char) (int) values[position];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map methods = ReflectionCache.methods;
                            Object method = methods.get(-988300090);
                            // Resolved once and cached under its id; the first pass shares the
                            // same id at the end of its loop body, so whichever pass runs first
                            // does the look-up.
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                Class type = (Class) ReflectionCache.resolveClass((char) View.getDefaultSize(0, 0),
                                        18 - View.resolveSizeAndState(0, 0, 0),
                                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 3733);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                // Its name is built by buildName rather than stored; the transform
                                // below uses different buildName arguments, so the two names
                                // differ.
                                buildName(first, second, (byte) second, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                methods.put(-988300090, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    }
                    break;
                }
                stringStep = (stringState + 45) % 128;
                // The loop rereads state.index on each pass, so progress depends on the reflective
                // advance call at the end of the body.
                char encoded = charTable[offset + index];
                Map methods;
                Long mapped;
                try {
                    Object[] args = {(int) encoded};
                    methods = ReflectionCache.methods;
                    Object method = methods.get(2057780559);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass((char) TextUtils.getCapsMode("", 0, 0),
                                View.resolveSizeAndState(0, 0, 0) + 34, 837 - TextUtils.lastIndexOf("", '0', 0, 0)))
                                .getMethod("", int.class);
                        methods.put(2057780559, method);
                    }
                    // Calling longValue unboxes the result inside the try, so a null return fails
                    // here and reaches the shared rethrow.
                    mapped = (Long) ((Method) method).invoke(null, args);
                    mapped.longValue();
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                // The position is widened to long to match the long parameter types the transform
                // is looked up with.
                long current = state.index;
                long seed = tableKey;
                long result;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = current;
                    args[0] = mapped;
                    Object method = methods.get(1806699846);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.resolveClass((char) KeyEvent.getDeadChar(0, 0),
                                18 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                3734 - Long.signum(SystemClock.uptimeMillis()));
                        byte first = (byte) 1;
                        byte second = (byte) (first - 1);
                        Object[] name = new Object[1];
                        buildName(first, second, (byte) second, name);
                        String methodName = (String) name[0];
                        Class[] types = new Class[4];
                        Class<Long> longType = long.class;
                        types[0] = longType;
                        types[1] = longType;
                        types[2] = longType;
                        types[3] = int.class;
                        method = type.getMethod(methodName, types);
                        methods.put(1806699846, method);
                    }
                    result = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                // Each stored long keeps its full width until the second pass narrows it.
                values[index] = result;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = methods.get(-988300090);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.resolveClass((char) Color.blue(0),
                                18 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                3733 - KeyEvent.keyCodeFromString(""));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        buildName(first, second, (byte) second, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        methods.put(-988300090, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable e) {
                    error = e;
                }
                break;
            }
            // The cause of an InvocationTargetException is rethrown in preference to the wrapper,
            // and the outer catch passes either through rethrow so checked types escape without
            // being declared.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Stores the payload, logs and dispatches the command, records it in currentCommand, resets
     * the engine status and hands off to submitCommand. true means the server answered code 0 and
     * the waiter thread has started; its follow-up has not run yet. Any exception, including
     * StatusException for a non-zero code, is turned into a result code and description on result,
     * and the method returns false instead of throwing.
     */
    public static boolean handleCommand(ProMobileResult result, String command, String payload, String value,
            String extra) throws Exception {
        Object[] out = new Object[1];
        decodeLiteral(13 - Color.blue(0), ViewConfiguration.getKeyRepeatDelay() >> 16,
                (char) (33161 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)), out);
        Logger.insertLog(((String) out[0]).intern());
        try {
            Engine.setCommandData(payload);
            out = new Object[1];
            decodeLiteral(Color.blue(0) + 18, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 13,
                    (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 32101), out);
            Logger.insertLog(((String) out[0]).intern() + command);
            out = new Object[1];
            decodeLiteral(34 - (ViewConfiguration.getFadingEdgeLength() >> 16), Color.argb(0, 0, 0, 0) + 31,
                    (char) (42907 - Long.signum(ViewConfiguration.getZoomControlsTimeout())), out);
            Engine.dispatch(new Object[]{((String) out[0]).intern() + command, value}, 840109160, -840109158,
                    (int) System.currentTimeMillis());
            // Must be assigned before submitCommand, because the waiter thread started there reads
            // it. A later call overwrites it for any waiter still polling.
            currentCommand = command;
            Engine.setStatus(0);
            submitCommand(value, extra);
            float maxVolume = AudioTrack.getMaxVolume();
            out = new Object[1];
            decodeLiteral((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 14,
                    65 - (ViewConfiguration.getPressedStateDuration() >> 16),
                    (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 37141), out);
            Logger.insertLog(((String) out[0]).intern());
        } catch (Exception e) {
            StringBuilder builder = new StringBuilder();
            out = new Object[1];
            decodeLiteral(Color.alpha(0) + 26, (ViewConfiguration.getFadingEdgeLength() >> 16) + 80,
                    (char) (6906 - AndroidCharacter.getMirror('0')), out);
            ExceptionLogger.appendExceptionMessage(e, (String) out[0], builder);
            out = new Object[1];
            // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216 as an int, so the length here
            // is -16777216 + 16777220 = 4.
            decodeLiteral(Color.rgb(0, 0, 0) + 16777220, 105 - TextUtils.indexOf("", '0', 0, 0),
                    (char) Long.signum(ExpandableListView.getPackedPositionForGroup(0)), out);
            StringBuilder description = UiUtilsInternals.setInternedResultCode(result, (String) out[0]);
            out = new Object[1];
            decodeLiteral(ExpandableListView.getPackedPositionType(0L) + 26,
                    80 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                    (char) (6906 - AndroidCharacter.getMirror('0')), out);
            // The description is the builder returned by setInternedResultCode, followed by a
            // decoded separator and the exception message.
            result.setResultDescription(description.append(((String) out[0]).intern()).append(e.getMessage())
                    .toString());
            return false;
        }
        int step = callState + 125;
        callStep = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return true;
    }

    /**
     * Requests wallet data. It builds WalletParams when none are given, then reads two stored
     * values from the first data-store row, decrypts and unpacks them, and checks the second
     * against the session key. It derives a token from the first and both session-key halves, then
     * posts a request of protected fields. Returns true only when the server's code is 0 and the
     * parity branch is skipped. Failures before the try, such as an empty query or a short session
     * key, propagate unchanged without touching result.
     */
    public static boolean requestWallet(String value, String extra, ProMobileResult result, WalletParams params)
            throws Exception {
        WalletParams walletParams = params;
        Object[] out = new Object[1];
        decodeLiteral(11 - TextUtils.lastIndexOf("", '0'), ImageFormat.getBitsPerPixel(0) + 111,
                (char) (15212 - View.MeasureSpec.getSize(0)), out);
        Logger.insertLog(((String) out[0]).intern());
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        out = new Object[1];
        decodeLiteral(View.MeasureSpec.makeMeasureSpec(0, 0) + 22, 122 - KeyEvent.getDeadChar(0, 0),
                (char) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 31377), out);
        Logger.insertLog(((String) out[0]).intern() + params);
        // Without params, every field is filled from the engine: wallet id, a phone number and
        // Context obtained through dispatch, and the GCM id.
        if (params == null) {
            walletParams = new WalletParams();
            walletParams.setWalletID(Engine.getWalletId());
            walletParams.setWalletPhoneNumber((String) Engine.dispatch(new Object[0], -1157819223, 1157819228,
                    (int) System.currentTimeMillis()));
            walletParams.setWalletContext((Context) Engine.dispatch(new Object[0], 202236692, -202236685,
                    (int) System.currentTimeMillis()));
            walletParams.setWalletGCMID(Engine.getGcmId());
        }
        LDE store = Engine.getDataStore();
        out = new Object[1];
        decodeLiteral(5 - Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()), 144 - Color.argb(0, 0, 0, 0),
                (char) (53157 - Color.argb(0, 0, 0, 0)), out);
        // Both lookups below read row 0, so both columns come from the first row; an empty result
        // throws IndexOutOfBoundsException here, outside the try.
        ArrayList rows = store.query(((String) out[0]).intern());
        HashMap firstRow = (HashMap) rows.get(0);
        float maxVolume = AudioTrack.getMaxVolume();
        out = new Object[1];
        decodeLiteral(Color.green(0) + 3, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 147,
                (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 6235), out);
        String storedValue = (String) firstRow.get(((String) out[0]).intern());
        HashMap secondRow = (HashMap) rows.get(0);
        out = new Object[1];
        decodeLiteral(3 - View.getDefaultSize(0, 0), 151 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 8769), out);
        String storedCheckValue = (String) secondRow.get(((String) out[0]).intern());
        out = new Object[1];
        decodeLiteral((ViewConfiguration.getTapTimeout() >> 16) + 15,
                155 - Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()), (char) Color.alpha(0), out);
        Logger.insertLog(((String) out[0]).intern() + rows.size());
        out = new Object[1];
        decodeLiteral(View.MeasureSpec.makeMeasureSpec(0, 0) + 16, 169 - Color.green(0),
                (char) (57875 - TextUtils.lastIndexOf("", '0', 0)), out);
        Logger.insertLog(((String) out[0]).intern() + storedValue);
        StringBuilder builder = new StringBuilder();
        out = new Object[1];
        decodeLiteral(15 - TextUtils.getOffsetAfter("", 0), View.resolveSize(0, 0) + 185,
                (char) (52981 - Long.signum(ExpandableListView.getPackedPositionForGroup(0))), out);
        TextHelper.appendPair(builder, (String) out[0], storedCheckValue);
        // Both stored values follow the same chain: hex-decode, ProMobileHCE.d4d with mode 2, then
        // dispatch to turn the bytes back into a string.
        String decryptedValue = (String) Engine.dispatch(
                new Object[]{ProMobileHCE.d4d(2, Engine.decodeHex(storedValue))}, 90165802, -90165783,
                (int) System.currentTimeMillis());
        String decryptedCheckValue = (String) Engine.dispatch(
                new Object[]{ProMobileHCE.d4d(2, Engine.decodeHex(storedCheckValue))}, 90165802, -90165783,
                (int) System.currentTimeMillis());
        String unpackedValue = Codec.unpack(decryptedValue);
        // A non-zero result from s1 aborts before any network call. The result gets a code and a
        // description ending in that number, and the method returns false.
        int check = ProMobileHCE.s1(Engine.decodeHex(Codec.unpack(decryptedCheckValue)),
                Engine.decodeHex(Engine.getSessionKey()));
        if (check != 0) {
            out = new Object[1];
            decodeLiteral(4 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 200,
                    (char) ((android.os.Process.myPid() >> 22) + 33176), out);
            StringBuilder description = UiUtilsInternals.setInternedResultCode(result, (String) out[0]);
            out = new Object[1];
            // Color.rgb(0, 0, 0) + 16777420 is -16777216 + 16777420 = 204, so this decoded text
            // starts at table offset 204.
            decodeLiteral((ViewConfiguration.getKeyRepeatDelay() >> 16) + 16, Color.rgb(0, 0, 0) + 16777420,
                    (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16), out);
            result.setResultDescription(description.append(((String) out[0]).intern()).append(check).toString());
            return false;
        }
        // The session key must have at least 64 characters or substring throws. For a 64-character
        // key the halves are characters 0 to 31 and 32 to 63; each is uppercased before hex
        // decoding.
        String firstHalf = Engine.getSessionKey().substring(0, 32);
        String secondHalf = Engine.getSessionKey().substring(32, 64);
        // The token concatenates two dispatch results, each from ProMobileHCE.a2 applied to the
        // unpacked value with one key half, first half then second.
        String combined = CryptoStringHelper.concat((String) Engine.dispatch(new Object[]{ProMobileHCE.a2(
                Engine.decodeHex(unpackedValue), Engine.decodeHex(firstHalf.toUpperCase()))}, 90165802, -90165783,
                (int) System.currentTimeMillis()),
                (String) Engine.dispatch(new Object[]{ProMobileHCE.a2(Engine.decodeHex(unpackedValue),
                Engine.decodeHex(secondHalf.toUpperCase()))}, 90165802, -90165783,
                (int) System.currentTimeMillis()));
        try {
            String token = combined;
            JSONObject request = new JSONObject();
            out = new Object[1];
            decodeLiteral(15 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 220,
                    (char) (TextUtils.indexOf("", '0', 0) + 3944), out);
            request.put(((String) out[0]).intern(), Engine.getInstallationId());
            out = new Object[1];
            decodeLiteral(9 - (ViewConfiguration.getLongPressTimeout() >> 16),
                    235 - (ViewConfiguration.getJumpTapTimeout() >> 16), (char) (AndroidCharacter.getMirror('0') - 48),
                    out);
            request.put(((String) out[0]).intern(), token);
            out = new Object[1];
            decodeLiteral(11 - Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)),
                    243 - TextUtils.lastIndexOf("", '0', 0, 0), (char) (TextUtils.indexOf("", '0', 0) + 1), out);
            // The sequence number, build info, value, serialized wallet parameters and library
            // version are each packed by Codec.pack and then passed through Engine.protect before
            // insertion.
            request.put(((String) out[0]).intern(),
                    Engine.protect(Codec.pack(String.valueOf(Engine.getSequenceNumber()))));
            out = new Object[1];
            decodeLiteral((ViewConfiguration.getDoubleTapTimeout() >> 16) + 7,
                    (ViewConfiguration.getScrollBarSize() >> 8) + 256,
                    (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 23554), out);
            request.put(((String) out[0]).intern(), Engine.protect(Codec.pack(Constants.getBuildInfo())));
            out = new Object[1];
            decodeLiteral(14 - Color.red(0), (ViewConfiguration.getLongPressTimeout() >> 16) + 263,
                    (char) (36507 - ExpandableListView.getPackedPositionGroup(0L)), out);
            request.put(((String) out[0]).intern(), extra);
            float friction = ViewConfiguration.getScrollFriction();
            out = new Object[1];
            decodeLiteral((ViewConfiguration.getKeyRepeatDelay() >> 16) + 11,
                    (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1) + 276,
                    (char) (50984 - (ViewConfiguration.getKeyRepeatDelay() >> 16)), out);
            String valueKey = ((String) out[0]).intern();
            String requestValue;
            // A null value is replaced by fallbackValue before packing, so the put always gets a
            // non-null string.
            if (value == null) {
                requestValue = fallbackValue;
            } else {
                callStep = (callState + 85) % 128;
                requestValue = value;
            }
            request.put(valueKey, Engine.protect(Codec.pack(requestValue)));
            out = new Object[1];
            decodeLiteral(TextUtils.indexOf("", '0', 0) + 9, (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 288,
                    (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), out);
            request.put(((String) out[0]).intern(), Engine.protect(Codec.pack(Engine.serialize(walletParams))));
            out = new Object[1];
            decodeLiteral(TextUtils.indexOf("", "") + 15, Long.signum(SystemClock.elapsedRealtime()) + 295,
                    (char) (android.os.Process.myTid() >> 22), out);
            request.put(((String) out[0]).intern(), Engine.protect(Codec.pack(Constants.libraryVersion)));
            float floatValue = TypedValue.complexToFloat(0);
            out = new Object[1];
            decodeLiteral(8 - (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1),
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 311, (char) (Color.argb(0, 0, 0, 0) + 53419), out);
            String firstHashKey = ((String) out[0]).intern();
            // The Context's application info supplies the native library directory; a decoded file
            // name is appended, the path goes through ProMobileHCE.h1, and dispatch turns the
            // result into the stored string.
            String nativeLibraryDir = ((Context) Engine.dispatch(new Object[0], 202236692, -202236685,
                    (int) System.currentTimeMillis())).getApplicationInfo().nativeLibraryDir;
            fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            out = new Object[1];
            decodeLiteral(ExpandableListView.getPackedPositionType(0L) + 17,
                    320 - Long.signum(android.os.Process.getElapsedCpuTime()),
                    (char) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 41554), out);
            request.put(firstHashKey,
                    (String) Engine.dispatch(new Object[]{ProMobileHCE.h1(nativeLibraryDir
                    + ((String) out[0]).intern())}, 90165802, -90165783,
                    (int) System.currentTimeMillis()));
            out = new Object[1];
            decodeLiteral(TextUtils.getOffsetBefore("", 0) + 8, 336 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                    (char) TextUtils.getCapsMode("", 0, 0), out);
            String secondHashKey = ((String) out[0]).intern();
            String libraryDir = ((Context) Engine.dispatch(new Object[0], 202236692, -202236685,
                    (int) System.currentTimeMillis())).getApplicationInfo().nativeLibraryDir;
            out = new Object[1];
            decodeLiteral(KeyEvent.keyCodeFromString("") + 16,
                    344 - (android.os.Process.getThreadPriority(0) + 20 >> 6), (char) (37187 - Color.red(0)), out);
            request.put(secondHashKey,
                    (String) Engine.dispatch(new Object[]{ProMobileHCE.h1(libraryDir
                    + ((String) out[0]).intern())}, 90165802, -90165783,
                    (int) System.currentTimeMillis()));
            out = new Object[1];
            decodeLiteral(AndroidCharacter.getMirror('0') - 37, Long.signum(SystemClock.elapsedRealtime()) + 359,
                    (char) (View.getDefaultSize(0, 0) + 27728), out);
            request.put(((String) out[0]).intern(), Engine.getDeviceInfo());
            String[] taskArgs = new String[2];
            taskArgs[0] = request.toString();
            AsyncTask<String, String, String> task = new RequestTask();
            out = new Object[1];
            decodeLiteral(17 - TextUtils.getOffsetBefore("", 0), 371 - (ViewConfiguration.getTapTimeout() >> 16),
                    (char) (36388 - Long.signum(SystemClock.elapsedRealtime())), out);
            taskArgs[1] = ((String) out[0]).intern();
            // Blocks on the task exactly as submitCommand does; the same interruption and
            // execution exceptions are handled below.
            String responseText = (String) task.execute(taskArgs).get();
            JSONObject response = new JSONObject(responseText);
            out = new Object[1];
            decodeLiteral(ImageFormat.getBitsPerPixel(0) + 19, 388 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                    (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 31701), out);
            JSONObject body = (JSONObject) response.get(((String) out[0]).intern());
            out = new Object[1];
            decodeLiteral(TextUtils.getCapsMode("", 0, 0) + 12, 406 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                    (char) (ViewConfiguration.getFadingEdgeLength() >> 16), out);
            JSONObject status = (JSONObject) body.get(((String) out[0]).intern());
            friction = ViewConfiguration.getScrollFriction();
            out = new Object[1];
            decodeLiteral((ViewConfiguration.getDoubleTapTimeout() >> 16) + 22,
                    419 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1),
                    (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), out);
            Logger.insertLog(((String) out[0]).intern() + status);
            out = new Object[1];
            decodeLiteral(9 - View.resolveSize(0, 0), 440 - TextUtils.indexOf("", "", 0), (char) Color.alpha(0), out);
            int code = status.getInt(((String) out[0]).intern());
            out = new Object[1];
            decodeLiteral(17 - Long.signum(SystemClock.elapsedRealtime()), ImageFormat.getBitsPerPixel(0) + 450,
                    (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1), out);
            String description = status.getString(((String) out[0]).intern());
            // Code and description are copied into result before the code is checked, so the
            // caller sees the server's values whether the method returns true or false.
            result.setResultCode(code);
            result.setResultDescription(description);
            if (code != 0) {
                maxVolume = AudioTrack.getMaxVolume();
                out = new Object[1];
                decodeLiteral(Color.green(0) + 22, 487 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                        (char) View.MeasureSpec.getMode(0), out);
                Logger.insertLog(((String) out[0]).intern());
                return false;
            }
            int step = callState + 73;
            callStep = step % 128;
            if (step % 2 == 0) {
                out = new Object[1];
                decodeLiteral(109 - TextUtils.lastIndexOf("", '\b', 0, 1), 31808 << KeyEvent.normalizeMetaState(1),
                        (char) (35623 >> TextUtils.getOffsetBefore("", 1)), out);
                Logger.insertLog(((String) out[0]).intern());
                return false;
            }
            // Success path: code 0, logged with a decoded message before returning true.
            out = new Object[1];
            decodeLiteral(TextUtils.lastIndexOf("", '0', 0, 0) + 22, KeyEvent.normalizeMetaState(0) + 465,
                    (char) (35623 - TextUtils.getOffsetBefore("", 0)), out);
            Logger.insertLog(((String) out[0]).intern());
            return true;
        } catch (InterruptedException e) {
            out = new Object[1];
            decodeLiteral(TextUtils.indexOf("", "") + 36, 508 - View.MeasureSpec.getMode(0),
                    (char) (27626 - TextUtils.getTrimmedLength("")), out);
            Logger.insertLog(((String) out[0]).intern() + e.getMessage());
            out = new Object[1];
            decodeLiteral(4 - (android.os.Process.myTid() >> 22), View.resolveSize(0, 0) + 544,
                    (char) (ExpandableListView.getPackedPositionChild(0L) + 6691), out);
            StringBuilder descriptionBuilder = UiUtilsInternals.setInternedResultCode(result, (String) out[0]);
            out = new Object[1];
            decodeLiteral(36 - (ViewConfiguration.getDoubleTapTimeout() >> 16), View.MeasureSpec.getMode(0) + 508,
                    (char) (27626 - TextUtils.getTrimmedLength("")), out);
            result.setResultDescription(descriptionBuilder.append(((String) out[0]).intern()).append(e.getMessage())
                    .toString());
            fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            out = new Object[1];
            decodeLiteral((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 36, 508 - Drawable.resolveOpacity(0, 0),
                    (char) (TextUtils.indexOf("", "") + 27626), out);
            String message = ((String) out[0]).intern() + e.getMessage();
            throw new Exception(message);
        } catch (ExecutionException e) {
            float minVolume = AudioTrack.getMinVolume();
            out = new Object[1];
            decodeLiteral(Color.red(0) + 34, 548 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                    (char) (1 - Long.signum(ViewConfiguration.getGlobalActionKeyTimeout())), out);
            Logger.insertLog(((String) out[0]).intern() + e.getMessage());
            out = new Object[1];
            decodeLiteral(4 - KeyEvent.normalizeMetaState(0), (byte) KeyEvent.getModifierMetaStateMask() + 583,
                    (char) (24202 - (byte) KeyEvent.getModifierMetaStateMask()), out);
            StringBuilder descriptionBuilder = UiUtilsInternals.setInternedResultCode(result, (String) out[0]);
            float floatValue = TypedValue.complexToFloat(0);
            out = new Object[1];
            decodeLiteral(34 - (ViewConfiguration.getEdgeSlop() >> 16),
                    548 - (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1), (char) TextUtils.getCapsMode("", 0, 0),
                    out);
            result.setResultDescription(descriptionBuilder.append(((String) out[0]).intern()).append(e.getMessage())
                    .toString());
            out = new Object[1];
            decodeLiteral(34 - ExpandableListView.getPackedPositionGroup(0L),
                    (ViewConfiguration.getScrollBarSize() >> 8) + 548, (char) Color.red(0), out);
            String message = ((String) out[0]).intern() + e.getMessage();
            throw new Exception(message);
        } catch (JSONException e) {
            out = new Object[1];
            decodeLiteral((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 29,
                    586 - (ViewConfiguration.getTapTimeout() >> 16), (char) View.getDefaultSize(0, 0), out);
            Logger.insertLog(((String) out[0]).intern() + e.getMessage());
            out = new Object[1];
            decodeLiteral(4 - Long.signum(ExpandableListView.getPackedPositionForGroup(0)),
                    615 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                    (char) (ViewConfiguration.getScrollDefaultDelay() >> 16), out);
            StringBuilder descriptionBuilder = UiUtilsInternals.setInternedResultCode(result, (String) out[0]);
            float minVolume = AudioTrack.getMinVolume();
            out = new Object[1];
            decodeLiteral(Color.green(0) + 29, (ViewConfiguration.getJumpTapTimeout() >> 16) + 586,
                    (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), out);
            result.setResultDescription(descriptionBuilder.append(((String) out[0]).intern()).append(e.getMessage())
                    .toString());
            minVolume = AudioTrack.getMinVolume();
            float secondMinVolume = AudioTrack.getMinVolume();
            out = new Object[1];
            decodeLiteral(Color.green(0) + 29, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 586,
                    (char) (secondMinVolume > 0.0F ? 1 : secondMinVolume == 0.0F ? 0 : -1), out);
            String message = ((String) out[0]).intern() + e.getMessage();
            throw new Exception(message);
        } catch (Exception e) {
            out = new Object[1];
            decodeLiteral(25 - Gravity.getAbsoluteGravity(0, 0), MotionEvent.axisFromString("") + 620,
                    (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), out);
            Logger.insertLog(((String) out[0]).intern() + e.getMessage());
            out = new Object[1];
            decodeLiteral(4 - (ViewConfiguration.getFadingEdgeLength() >> 16), View.resolveSizeAndState(0, 0, 0) + 644,
                    (char) (android.os.Process.myTid() >> 22), out);
            StringBuilder descriptionBuilder = UiUtilsInternals.setInternedResultCode(result, (String) out[0]);
            out = new Object[1];
            decodeLiteral(View.combineMeasuredStates(0, 0) + 25, 619 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                    (char) (android.os.Process.getThreadPriority(0) + 20 >> 6), out);
            result.setResultDescription(descriptionBuilder.append(((String) out[0]).intern()).append(e.getMessage())
                    .toString());
            StringBuilder messageBuilder = new StringBuilder();
            out = new Object[1];
            decodeLiteral(26 - Long.signum(android.os.Process.getElapsedCpuTime()), 618 - MotionEvent.axisFromString(""),
                    (char) View.MeasureSpec.makeMeasureSpec(0, 0), out);
            String message = CryptoStringHelper.appendMessage(e, (String) out[0], messageBuilder);
            throw new Exception(message);
        }
    }

    // Fills the character table that decodeLiteral reads from.
    public static void loadTable() {
        // Wraps the bytes in a ByteBuffer, whose default big-endian order pairs each two bytes
        // into one char, and copies exactly 1166 chars. Fewer than 2332 bytes makes get throw
        // BufferUnderflowException, which is rethrown unchecked.
        try {
            char[] chars = new char[1166];
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(chars, 0, 1166);
            charTable = chars;
            tableKey = 7362700209892147999L;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public CommandProcessor() {}

    /**
     * Builds a method name byte by byte. The first byte is 105 - base, and each of the next length
     * * 4 bytes adds the following delta from nameBytes, starting at index start * 2 + 4. For
     * example base 5, start 0 and length 1 give 100 as the first byte, then four more bytes from
     * deltas 4 to 7. The two-argument String constructor gives every char a zero high byte.
     */
    private static void buildName(short base, int start, byte length, Object[] out) {
        int end = length * 4;
        int position = start * 2 + 4;
        int current = 105 - base;
        byte[] source = nameBytes;
        byte[] bytes = new byte[end + 1];
        int index;
        if (source == null) {
            index = 0;
            current += end;
            position++;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) current;
            if (index == end) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[position];
            index++;
            current += delta;
            position++;
        }
    }

    /**
     * Runs first in the static initializer, so nameBytes is in place before buildName can be
     * reached through decodeLiteral.
     */
    public static void initNameBytes() {
        nameBytes = new byte[]{};
        nameSeed = 234;
    }

    // A non-zero status from the server; already handled where it is thrown.
    private static class StatusException extends Exception {
        StatusException(String message) {
            super(message);
        }
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original throwable propagates unchanged. The
        // RuntimeException return type lets callers write throw rethrow(x), which tells the
        // compiler that path ends.
        throw (T) thrown;
    }
}
