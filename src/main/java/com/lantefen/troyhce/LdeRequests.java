/*
 * Sends event reports, queries entries and stores entries for an entry id through the token object
 * returned by Statics.getLdeToken, and logs each call and each failure through Logger. Every map
 * key, table name and log prefix is produced at run time by decodeString or decodeWords, which
 * write their text into element 0 of a one-element Object array; decodeTable builds some of the
 * method names those two look up. Both decoders resolve static helper methods by reflection
 * through ReflectionCache, keep each resolved Method in its shared methodCache under a fixed int
 * key, and step the static counters as they go. Each public method catches Exception, logs its
 * message and throws a new Exception whose text SdkComponent.appendExceptionMessage builds from
 * the original.
 */
package com.lantefen.troyhce;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.cipher.state.BlockDecodeState;
import com.cipher.state.PairDecodeState;

import java.lang.reflect.Method;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import util.SdkComponent;

/**
 * Logged wrappers around the LDE token calls.
 */
class LdeRequests
{
    /**
     * Bytes that decodeTable adds, one at a time, to its running value; initKeys assigns the
     * array, and decodeTable reads it only when it must produce more than one byte.
     */
    private static byte[] keyBytes;
    private static int seedValue;
    /**
     * Running counters, each kept in 0..127 because every update takes a non-negative sum modulo
     * 128; stateA and stateB are stepped inside the two decoders, while stateIndex and lastState
     * are stepped after the public calls, each from the other.
     */
    private static int stateA;
    private static int stateB;
    private static int stateIndex;
    private static int lastState;
    /**
     * Encoded character table for decodeString; each entry is mapped through a reflectively
     * resolved helper before use, and the result is read as rows of tableWidth characters.
     */
    private static char[] keyChars;
    /**
     * Encoded value that decodeString maps through the same helper to get the table's row width.
     */
    private static char keyChar;
    /**
     * Encoded key words for decodeWords, which decodes them twice: once to size the round-key
     * schedule and once to fill it.
     */
    private static int[] wordKeys;

    static {
        // initKeys runs first, so keyBytes holds an array before any decode can reach decodeTable.
        initKeys();
        stateA = 0;
        stateB = 1;
        stateIndex = 0;
        lastState = 1;
        keyChars = new char[]{};
        keyChar = '\u912d';
        wordKeys = new int[]{};
    }

    /**
     * Logs the event id, fills a map with the detail, entry id, a timestamp, two fixed key/value
     * pairs and six event fields, then passes the map to the token's insertReport.
     */
    public static void sendReport(String detail, String entryId, EventReport.Event event) throws Exception {
        try {
            long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // The sign of the timeout (-1, 0 or 1) plus 20, so the shift lies in 19..21; a
            // positive timeout gives 21.
            byte logShift = (byte) ((actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 20);
            // Any fling velocity below 65536 shifts down to 0, which leaves a length of 49.
            int logLength = 49 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            Object[] logPrefix = new Object[1];
            // decodeString returns nothing; the decoded text arrives in element 0 of the array
            // passed last, and every key below uses the same out-array pattern.
            decodeString(logShift, "", logLength, logPrefix);
            // intern returns the pooled instance, so repeated reports reuse one copy of each
            // decoded string.
            Logger.insertLog(((String) logPrefix[0]).intern() + event.eventId);
            // The token is fetched anew on every call rather than kept in a field here.
            LdeBase ldeToken = Statics.getLdeToken();
            HashMap<String, String> map = new HashMap<>();
            // A zero packed position has its type bit clear, so getPackedPositionType returns 0
            // and the shift is 8.
            byte detailShift = (byte) (ExpandableListView.getPackedPositionType(0L) + 8);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // The sign of the scroll friction plus 2; a positive friction gives a length of 3.
            int detailLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 2;
            Object[] detailKey = new Object[1];
            decodeString(detailShift, "", detailLength, detailKey);
            map.put(((String) detailKey[0]).intern(), detail);
            // decodeWords turns two 32-bit words into four chars, and getOffsetBefore("", 0) is 0,
            // so idLength is 3 and the first three chars are kept. queryEntries and storeEntry use
            // the same words, so all three calls key the entry id identically.
            int[] idWords = {-1267308402, 1477499167};
            int idLength = 3 - TextUtils.getOffsetBefore("", 0);
            Object[] idKey = new Object[1];
            decodeWords(idWords, idLength, idKey);
            map.put(((String) idKey[0]).intern(), entryId);
            // The shift is 36 minus the top byte of the maximum drawing cache size.
            byte dateShift = (byte) (36 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
            int dateLength = (ViewConfiguration.getTouchSlop() >> 8) + 3;
            Object[] dateKey = new Object[1];
            decodeString(dateShift, "", dateLength, dateKey);
            // Stamps the report with Date.toString() at the moment of the call, which formats in
            // the device's default time zone.
            map.put(((String) dateKey[0]).intern(), new Date().toString());
            int[] fixedWords = {613258659, 2079055842};
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            // complexToFraction of a zero value is 0, so the sign term is 0 and the length stays
            // 4.
            int fixedKeyLength = 4 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
            Object[] fixedKeyOut = new Object[1];
            decodeWords(fixedWords, fixedKeyLength, fixedKeyOut);
            String fixedKey = ((String) fixedKeyOut[0]).intern();
            byte fixedValueShift = (byte) (121 - (ViewConfiguration.getPressedStateDuration() >> 16));
            int fixedValueLength = TextUtils.lastIndexOf("", '0', 0, 0) + 4;
            Object[] fixedValue = new Object[1];
            decodeString(fixedValueShift, "", fixedValueLength, fixedValue);
            // Both the key and the value of this pair come from decoding, so the entry is
            // identical in every report.
            map.put(fixedKey, ((String) fixedValue[0]).intern());
            float extraFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            byte extraKeyShift = (byte) ((extraFraction > 0.0F ? 1 : extraFraction == 0.0F ? 0 : -1) + 67);
            // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216 as an int, so adding 16777220
            // gives a length of 4.
            int extraKeyLength = Color.rgb(0, 0, 0) + 16777220;
            Object[] extraKeyOut = new Object[1];
            decodeString(extraKeyShift, "", extraKeyLength, extraKeyOut);
            String extraKey = ((String) extraKeyOut[0]).intern();
            // The largest key code is far below 65536, so the shift term is 0 and the shift is 44.
            byte extraValueShift = (byte) (44 - (KeyEvent.getMaxKeyCode() >> 16));
            int extraValueLength = (ViewConfiguration.getScrollBarSize() >> 8) + 3;
            Object[] extraValue = new Object[1];
            decodeString(extraValueShift, "", extraValueLength, extraValue);
            map.put(extraKey, ((String) extraValue[0]).intern());
            // Android thread priorities run from -20 to 19; adding 20 maps them onto 0..39, and
            // shifting right by 6 yields 0, so the shift stays 116.
            byte typeShift = (byte) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 116);
            // axisFromString returns -1 for a name it does not know, so typeLength is 3.
            int typeLength = MotionEvent.axisFromString("") + 4;
            Object[] typeKey = new Object[1];
            decodeString(typeShift, "", typeLength, typeKey);
            map.put(((String) typeKey[0]).intern(), event.type);
            byte sourceShift = (byte) (TextUtils.indexOf("", "", 0, 0) + 107);
            float sourceFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int sourceLength = (sourceFraction > 0.0F ? 1 : sourceFraction == 0.0F ? 0 : -1) + 3;
            Object[] sourceKey = new Object[1];
            decodeString(sourceShift, "", sourceLength, sourceKey);
            map.put(((String) sourceKey[0]).intern(), event.source);
            int[] eventIdWords = {1394798689, -1159232588};
            float eventIdFriction = ViewConfiguration.getScrollFriction();
            int eventIdLength = 4 - (eventIdFriction > 0.0F ? 1 : eventIdFriction == 0.0F ? 0 : -1);
            Object[] eventIdKey = new Object[1];
            decodeWords(eventIdWords, eventIdLength, eventIdKey);
            map.put(((String) eventIdKey[0]).intern(), event.eventId);
            int[] codeWords = {62467385, -2036482773};
            // indexOf finds no '0' in the empty text and returns -1, so codeLength is 3.
            int codeLength = 2 - TextUtils.indexOf("", '0');
            Object[] codeKey = new Object[1];
            decodeWords(codeWords, codeLength, codeKey);
            map.put(((String) codeKey[0]).intern(), event.code);
            int[] messageWords = {-380242821, 1598368181};
            int messageLength = KeyEvent.getDeadChar(0, 0) + 3;
            Object[] messageKey = new Object[1];
            decodeWords(messageWords, messageLength, messageKey);
            map.put(((String) messageKey[0]).intern(), event.message);
            // Color.argb(0, 0, 0, 0) is 0, so the shift is 112.
            byte dataShift = (byte) (Color.argb(0, 0, 0, 0) + 112);
            long cpuTime = android.os.Process.getElapsedCpuTime();
            // The sign of the elapsed CPU time subtracted from 4; a positive time gives 3.
            int dataLength = 4 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
            Object[] dataKey = new Object[1];
            decodeString(dataShift, "", dataLength, dataKey);
            map.put(((String) dataKey[0]).intern(), event.data);
            // Reached only after every key and value is in the map; an Exception from any decode
            // or put skips the insert and lands in the catch.
            ldeToken.insertReport(map);
        } catch (Exception e) {
            // The failure path logs a decoded prefix with e.getMessage() and then throws a new
            // Exception. Only the message built from e is carried over; e is not attached as its
            // cause.
            long cpuTime = android.os.Process.getElapsedCpuTime();
            byte errorShift = (byte) (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
            int errorLength = 28 - TextUtils.getCapsMode("", 0, 0);
            Object[] errorPrefix = new Object[1];
            decodeString(errorShift, "", errorLength, errorPrefix);
            Logger.insertLog(((String) errorPrefix[0]).intern() + e.getMessage());
            StringBuilder builder = new StringBuilder();
            // getOffsetBefore("", 0) is 0, so the shift is 1.
            byte messageShift = (byte) (TextUtils.getOffsetBefore("", 0) + 1);
            int messageLength = ExpandableListView.getPackedPositionGroup(0L) + 28;
            Object[] messagePrefix = new Object[1];
            decodeString(messageShift, "", messageLength, messagePrefix);
            String message = SdkComponent.appendExceptionMessage(e, (String) messagePrefix[0], builder);
            throw new Exception(message);
        }
        // Reached only on success, since the catch always throws; for example, a stateIndex of 0
        // sets lastState to 95.
        lastState = (stateIndex + 95) % 128;
    }

    /**
     * Decodes a string with a keyed character table, two characters at a time.
     */
    private static void decodeString(byte shift, String encoded, int length, Object[] out) {
        // Every failure inside, whether it is stored in failure or thrown directly, reaches the
        // outer catch and is rethrown unchecked, so callers see the original exception type
        // without a throws clause.
        try {
            char[] source = encoded != null ? encoded.toCharArray() : null;
            // Carries the pair position, the two source chars and their rows and columns; it is
            // handed to the reflective helpers along with the table width, and the row and column
            // fields read after those calls come from it.
            PairDecodeState state = new PairDecodeState();
            char[] table = keyChars;
            Throwable failure;
            // Labeled block: a helper failure stores the throwable and breaks out, which skips the
            // success return and falls through to the unwrapping code after the block.
            decode: {
                // Maps each encoded table char through the helper cached under -2000577920; the
                // decoded copy replaces table for this call only and leaves keyChars unchanged.
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        char value = table[index];
                        char decodedChar;
                        try {
                            Object[] args = {(int) value};
                            Map methodCache = com.lantefen.troyhce.troyhce.ReflectionCache.methodCache;
                            // The helper is resolved once and then reused: the first call loads
                            // the class through ReflectionCache.loadClass, finds a static method
                            // taking one int under the name decodeTable builds, and caches it.
                            Object method = methodCache.get(-2000577920);
                            if (method == null) {
                                Class loaded = (Class) com.lantefen.troyhce.troyhce.ReflectionCache.loadClass((char) (-1
                                        - TextUtils.indexOf("", '0', 0)),
                                        19 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                        ExpandableListView.getPackedPositionGroup(0L) + 3057);
                                byte start = (byte) -1;
                                byte count = (byte) (start + 1);
                                Object[] name = new Object[1];
                                // With start -1 and count 0, decodeTable stores its starting value
                                // and returns without reading keyBytes, which gives a
                                // one-character name.
                                decodeTable(start, count, (byte) count, name);
                                method = loaded.getMethod((String) name[0], int.class);
                                methodCache.put(-2000577920, method);
                            }
                            // The null receiver works because the helper is static, and its
                            // Character result is unboxed.
                            decodedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        decodedTable[index] = decodedChar;
                    }
                    table = decodedTable;
                }
                // keyChar goes through the same cached helper to give the table width, which
                // serves both as the modulus for column shifts and as the stride in row * width +
                // column indexing.
                char width = keyChar;
                char tableWidth;
                try {
                    Object[] args = {(int) width};
                    Map methodCache = com.lantefen.troyhce.troyhce.ReflectionCache.methodCache;
                    Object method = methodCache.get(-2000577920);
                    if (method == null) {
                        char classKey = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class loaded = (Class) com.lantefen.troyhce.troyhce.ReflectionCache.loadClass(classKey,
                                19 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                3057 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                        byte start = (byte) -1;
                        byte count = (byte) (start + 1);
                        Object[] name = new Object[1];
                        decodeTable(start, count, (byte) count, name);
                        method = loaded.getMethod((String) name[0], int.class);
                        methodCache.put(-2000577920, method);
                    }
                    tableWidth = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break decode;
                }
                // result holds exactly length chars, and each path below writes into it by
                // position.
                char[] result = new char[length];
                int pairLength;
                // For an odd length, the last char is handled alone by subtracting shift, and
                // pairs stop one short; length 5 gives pairLength 4, pairs (0,1) and (2,3), and a
                // tail at index 4.
                if (length % 2 != 0) {
                    pairLength = -1 + length;
                    result[pairLength] = (char) (source[pairLength] - shift);
                } else {
                    pairLength = length;
                }
                // A pairLength of 0 or 1 skips the pair loop, which leaves only the tail char and
                // the mask step.
                if (pairLength > 1) {
                    int counter = stateA;
                    state.position = 0;
                    stateB = (counter + 87) % 128;
                    // Walks the pairs through state.position, which steps by 2, so the helpers see
                    // the current index.
                    while (true) {
                        int position = state.position;
                        if (position >= pairLength) {
                            break;
                        }
                        int step = stateA + 77;
                        int stepState = step % 128;
                        stateB = stepState;
                        // On even parity of stateA + 77, both firstChar and secondChar take
                        // source[position]; on odd parity, secondChar takes source[position + 1].
                        // Equal chars take the shift path instead of the table lookup.
                        if (step % 2 == 0 ? (state.firstChar = source[position]) == (state.secondChar = source[position])
                                : (state.firstChar = source[position]) == (state.secondChar = source[position + 1])) {
                            stepState += 89;
                            stateA = stepState % 128;
                            // In the equal-pair path, the parity of the updated counter chooses
                            // between shifting the chars and subtracting shift from both.
                            if (stepState % 2 != 0) {
                                result[position] = (char) (state.firstChar >>> shift);
                                result[position - 1] = (char) (state.secondChar + shift);
                            } else {
                                result[position] = (char) (state.firstChar - shift);
                                result[position + 1] = (char) (state.secondChar - shift);
                            }
                        } else {
                            Map methodCache;
                            int lookedUpColumn;
                            try {
                                // The argument order must match the parameter types built below
                                // exactly (Object, Object, int three times, then a final Object),
                                // or getMethod throws NoSuchMethodException. The helper returns a
                                // column that is compared with state.secondColumn.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) tableWidth;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) tableWidth;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) tableWidth;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) tableWidth;
                                args[1] = state;
                                args[0] = state;
                                methodCache = com.lantefen.troyhce.troyhce.ReflectionCache.methodCache;
                                Object method = methodCache.get(1156387628);
                                if (method == null) {
                                    char classKey = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                    int nameLength = 54 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                    float zero = TypedValue.complexToFloat(0);
                                    Class loaded = (Class) com.lantefen.troyhce.troyhce.ReflectionCache.loadClass(classKey, nameLength,
                                            448 - (zero > 0.0F ? 1 : zero == 0.0F ? 0 : -1));
                                    Class[] parameterTypes = new Class[13];
                                    parameterTypes[0] = Object.class;
                                    parameterTypes[1] = Object.class;
                                    Class<Integer> intType = int.class;
                                    parameterTypes[2] = intType;
                                    parameterTypes[3] = Object.class;
                                    parameterTypes[4] = Object.class;
                                    parameterTypes[5] = intType;
                                    parameterTypes[6] = Object.class;
                                    parameterTypes[7] = Object.class;
                                    parameterTypes[8] = intType;
                                    parameterTypes[9] = Object.class;
                                    parameterTypes[10] = Object.class;
                                    parameterTypes[11] = intType;
                                    parameterTypes[12] = Object.class;
                                    method = loaded.getMethod("", parameterTypes);
                                    methodCache.put(1156387628, method);
                                }
                                lookedUpColumn = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            int secondColumn = state.secondColumn;
                            // In the same-column case, another helper returns the first index, and
                            // the second index comes from row * width + column; for a width of 5,
                            // secondRow 2 and secondColumn 3 give 13.
                            if (lookedUpColumn == secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) tableWidth;
                                    args[8] = state;
                                    args[7] = (int) tableWidth;
                                    args[6] = (int) tableWidth;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) tableWidth;
                                    args[2] = (int) tableWidth;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = methodCache.get(-5551967);
                                    if (method == null) {
                                        Class loaded = (Class) com.lantefen.troyhce.troyhce.ReflectionCache.loadClass((char) (46517
                                                - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 34,
                                                TextUtils.getOffsetAfter("", 0) + 717);
                                        Class[] parameterTypes = new Class[11];
                                        parameterTypes[0] = Object.class;
                                        parameterTypes[1] = Object.class;
                                        Class<Integer> intType = int.class;
                                        parameterTypes[2] = intType;
                                        parameterTypes[3] = intType;
                                        parameterTypes[4] = Object.class;
                                        parameterTypes[5] = Object.class;
                                        parameterTypes[6] = intType;
                                        parameterTypes[7] = intType;
                                        parameterTypes[8] = Object.class;
                                        parameterTypes[9] = intType;
                                        parameterTypes[10] = Object.class;
                                        method = loaded.getMethod("", parameterTypes);
                                        methodCache.put(-5551967, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decode;
                                }
                                int secondIndex = state.secondRow * tableWidth + state.secondColumn;
                                int current = state.position;
                                result[current] = table[firstIndex];
                                result[current + 1] = table[secondIndex];
                            } else {
                                // In the same-row case, both columns move one place left with
                                // wrap-around: (c + w - 1) % w. With w = 5, column 0 becomes 4 and
                                // column 3 becomes 2. Adding w before subtracting keeps the
                                // dividend non-negative.
                                int firstRow = state.firstRow;
                                int secondRow = state.secondRow;
                                if (firstRow == secondRow) {
                                    int firstColumn = state.firstColumn = (state.firstColumn + tableWidth - 1) % tableWidth;
                                    int shiftedColumn = state.secondColumn = (secondColumn + tableWidth - 1) % tableWidth;
                                    int current = state.position;
                                    result[current] = table[firstRow * tableWidth + firstColumn];
                                    result[current + 1] = table[secondRow * tableWidth + shiftedColumn];
                                } else {
                                    int secondIndex = secondRow * tableWidth + state.firstColumn;
                                    int current = state.position;
                                    result[current] = table[firstRow * tableWidth + secondColumn];
                                    result[current + 1] = table[secondIndex];
                                }
                            }
                        }
                        // Advances by 2 on every branch, so the pairs stay aligned.
                        state.position += 2;
                    }
                }
                stateB = (stateA + 17) % 128;
                // As the final step, each of the length chars, including an odd tail char, is
                // XORed with the same 16-bit mask.
                for (int index = 0; index < length; index++) {
                    stateB = (stateA + 57) % 128;
                    result[index] ^= 0x359a;
                }
                // out[0] is assigned only on this path; a failure leaves it untouched and throws
                // instead.
                out[0] = new String(result);
                return;
            }
            // Method.invoke wraps a helper's own exception in InvocationTargetException, so
            // throwing getCause reports the helper's exception, while errors with no cause are
            // thrown as they are.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns; the throw keyword here only satisfies the compiler.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Decodes a string stored as pairs of 32-bit words with a 16-round block cipher.
     */
    private static void decodeWords(int[] encoded, int length, Object[] out) {
        try {
            // Holds the left and right halves and the word offset of the current block, and is
            // passed to the helpers.
            BlockDecodeState state = new BlockDecodeState();
            char[] block = new char[4];
            // Each 32-bit word yields two chars, so result has room for every block, and length
            // trims it at the end.
            char[] result = new char[encoded.length * 2];
            int[] keys = wordKeys;
            Throwable failure;
            decode: {
                // The first pass decodes wordKeys into keys, and only the length of that array is
                // used afterwards, to size the schedule.
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] decodedKeys = new int[keyCount];
                    int index = 0;
                    while (index < keyCount) {
                        // The parity of stateA + 21 selects one of two lookup paths for the same
                        // helper cached under 539246095; both paths store the decoded word at the
                        // same index.
                        int step = stateA + 21;
                        stateB = step % 128;
                        if (step % 2 == 0) {
                            int key = keys[index];
                            int decodedKey;
                            try {
                                Object[] args = {key};
                                Map methodCache = com.lantefen.troyhce.troyhce.ReflectionCache.methodCache;
                                Object method = methodCache.get(539246095);
                                if (method == null) {
                                    char classKey = (char) ExpandableListView.getPackedPositionType(0L);
                                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    method = ((Class) com.lantefen.troyhce.troyhce.ReflectionCache.loadClass(classKey,
                                            (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 28,
                                            872 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                                            .getMethod("", int.class);
                                    methodCache.put(539246095, method);
                                }
                                decodedKey = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            decodedKeys[index] = decodedKey;
                            continue;
                        }
                        int key = keys[index];
                        int decodedKey;
                        try {
                            Object[] args = {key};
                            Map methodCache = com.lantefen.troyhce.troyhce.ReflectionCache.methodCache;
                            Object method = methodCache.get(539246095);
                            if (method == null) {
                                char classKey = (char) View.combineMeasuredStates(0, 0);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class) com.lantefen.troyhce.troyhce.ReflectionCache.loadClass(classKey,
                                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 27,
                                        872 - (ViewConfiguration.getTouchSlop() >> 8))).getMethod("", int.class);
                                methodCache.put(539246095, method);
                            }
                            decodedKey = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        decodedKeys[index] = decodedKey;
                        index++;
                    }
                    keys = decodedKeys;
                }
                int scheduleLength = keys.length;
                int[] schedule = new int[scheduleLength];
                // The second pass decodes wordKeys again, and these values fill the schedule.
                int[] source = wordKeys;
                if (source != null) {
                    int sourceLength = source.length;
                    int[] decodedSource = new int[sourceLength];
                    int index = 0;
                    while (index < sourceLength) {
                        stateA = (stateB + 91) % 128;
                        int key = source[index];
                        int decodedKey;
                        try {
                            Object[] args = {key};
                            Map methodCache = com.lantefen.troyhce.troyhce.ReflectionCache.methodCache;
                            Object method = methodCache.get(539246095);
                            if (method == null) {
                                method = ((Class) com.lantefen.troyhce.troyhce.ReflectionCache.loadClass((char) (android.os.Process.myTid()
                                        >> 22), TextUtils.indexOf("", '0', 0, 0) + 29, 872 - TextUtils.indexOf("", "")))
                                        .getMethod("", int.class);
                                methodCache.put(539246095, method);
                            }
                            decodedKey = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        decodedSource[index] = decodedKey;
                        index++;
                        stateA = (stateB + 53) % 128;
                    }
                    stateB = (stateA + 1) % 128;
                    source = decodedSource;
                }
                // Both passes produce arrays of wordKeys.length entries, so the whole decoded
                // array is copied. The rounds read schedule[0] through schedule[17], so at least
                // 18 entries are needed.
                System.arraycopy(source, 0, schedule, 0, scheduleLength);
                state.offset = 0;
                // Each iteration decodes one 64-bit block from encoded[offset] and encoded[offset
                // + 1], so encoded must hold an even number of words.
                rounds: while (true) {
                    int offset = state.offset;
                    if (offset < encoded.length) {
                        int word = encoded[offset];
                        // Splits each word into high and low 16-bit chars and rebuilds it:
                        // 0x12345678 gives 0x1234 and 0x5678, and (0x1234 << 16) + 0x5678 restores
                        // the word. Because char is unsigned, the high part does not sign-extend.
                        char high = block[0] = (char) (word >> 16);
                        char low = block[1] = (char) word;
                        char nextHigh = block[2] = (char) (encoded[offset + 1] >> 16);
                        char nextLow = block[3] = (char) encoded[offset + 1];
                        state.left = (high << 16) + low;
                        state.right = (nextHigh << 16) + nextLow;
                        // reverseKeys is applied before the rounds and again after them, so each
                        // block starts from the same schedule as long as two applications restore
                        // the array.
                        BlockDecodeState.reverseKeys(schedule);
                        // Each of the 16 rounds XORs left with that round's key, mixes it with
                        // roundFunction, and has the helper produce a new right half from the
                        // state and the mixed value; the halves then swap.
                        for (int round = 0; round < 16; round++) {
                            int mixed = BlockDecodeState.roundFunction(state.left ^= schedule[round]);
                            int newRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Map methodCache = com.lantefen.troyhce.troyhce.ReflectionCache.methodCache;
                                // The helper's parameter types (Object, int, Object, Object) must
                                // match the argument order; its name comes from decodeTable with a
                                // seed of 1.
                                Object method = methodCache.get(-1691752679);
                                if (method == null) {
                                    char classKey = (char) (50777 - Color.argb(0, 0, 0, 0));
                                    int nameLength = android.os.Process.getGidForName("") + 20;
                                    long uptime = SystemClock.uptimeMillis();
                                    Class loaded = (Class) com.lantefen.troyhce.troyhce.ReflectionCache.loadClass(classKey, nameLength,
                                            (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 1648);
                                    byte start = (byte) -1;
                                    byte count = (byte) (start + 1);
                                    Object[] name = new Object[1];
                                    decodeTable(start, count, (byte) (count + 1), name);
                                    method = loaded.getMethod((String) name[0], Object.class, int.class, Object.class,
                                            Object.class);
                                    methodCache.put(-1691752679, method);
                                }
                                newRight = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break rounds;
                            }
                            state.left = state.right;
                            state.right = newRight;
                        }
                        // Undoes the swap from the last round, then XORs the halves with
                        // schedule[16] and schedule[17]; the right half ends as the old left XOR
                        // schedule[16].
                        int left = state.left;
                        int right = state.left = state.right;
                        state.right = left;
                        int finalRight = left ^ schedule[16];
                        state.right = finalRight;
                        int finalLeft = right ^ schedule[17];
                        state.left = finalLeft;
                        block[0] = (char) (finalLeft >>> 16);
                        block[1] = (char) finalLeft;
                        block[2] = (char) (finalRight >>> 16);
                        block[3] = (char) finalRight;
                        BlockDecodeState.reverseKeys(schedule);
                        // Offset counts words, so the block read from words offset and offset + 1
                        // fills chars offset * 2 through offset * 2 + 3.
                        int position = state.offset;
                        result[position * 2] = block[0];
                        result[position * 2 + 1] = block[1];
                        result[position * 2 + 2] = block[2];
                        result[position * 2 + 3] = block[3];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map methodCache = com.lantefen.troyhce.troyhce.ReflectionCache.methodCache;
                            // This helper call, cached under 15599649, is the only place
                            // state.offset changes, so the loop ends only once the helper moves
                            // offset to or past encoded.length; the continue then starts the next
                            // block.
                            Object method = methodCache.get(15599649);
                            if (method == null) {
                                char classKey = (char) Gravity.getAbsoluteGravity(0, 0);
                                int nameLength = 38 - TextUtils.getCapsMode("", 0, 0);
                                long uptime = SystemClock.uptimeMillis();
                                method = ((Class) com.lantefen.troyhce.troyhce.ReflectionCache.loadClass(classKey, nameLength,
                                        1 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)))
                                        .getMethod("", Object.class, Object.class);
                                methodCache.put(15599649, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable t) {
                            failure = t;
                            break rounds;
                        }
                    }
                    // Keeps only the first length chars: two words give four chars, and a length
                    // of 3 keeps three. A length greater than encoded.length * 2 makes this
                    // constructor throw IndexOutOfBoundsException.
                    out[0] = new String(result, 0, length);
                    return;
                }
            }
            // Same unwrapping as in decodeString, so a helper's own exception is the one reported.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Logs the entry id, queries the token with a one-entry map against a decoded table name, logs
     * how many entries came back and returns them.
     */
    public static java.util.ArrayList<HashMap<String, String>> queryEntries(String entryId) throws Exception {
        java.util.ArrayList entries;
        try {
            int[] logWords = {};
            int logLength = TextUtils.indexOf("", '0', 0, 0) + 32;
            Object[] logPrefix = new Object[1];
            decodeWords(logWords, logLength, logPrefix);
            Logger.insertLog(((String) logPrefix[0]).intern() + entryId);
            LDE ldeToken = Statics.getLdeToken();
            HashMap<String, String> map = new HashMap<>();
            int[] idWords = {-1267308402, 1477499167};
            // resolveSize(0, 0) resolves an unspecified measure spec of size 0 to 0, so idLength
            // is 3.
            int idLength = 3 - View.resolveSize(0, 0);
            Object[] idKey = new Object[1];
            decodeWords(idWords, idLength, idKey);
            map.put(((String) idKey[0]).intern(), entryId);
            byte tableShift = (byte) (18 - (ViewConfiguration.getWindowTouchSlop() >> 8));
            int tableLength = 3 - TextUtils.indexOf("", '0', 0);
            Object[] tableName = new Object[1];
            decodeString(tableShift, "", tableLength, tableName);
            // A null result would make size() below throw NullPointerException, which the catch
            // logs and turns into a new Exception.
            entries = ldeToken.query(map, ((String) tableName[0]).intern());
            byte countShift = (byte) (View.MeasureSpec.makeMeasureSpec(0, 0) + 109);
            int countLength = 35 - TextUtils.indexOf("", '0', 0);
            Object[] countPrefix = new Object[1];
            decodeString(countShift, "", countLength, countPrefix);
            Logger.insertLog(((String) countPrefix[0]).intern() + entries.size());
        } catch (Exception e) {
            byte errorShift = (byte) (78 - TextUtils.lastIndexOf("", '0'));
            int errorLength = 32 - (android.os.Process.myTid() >> 22);
            Object[] errorPrefix = new Object[1];
            decodeString(errorShift, "", errorLength, errorPrefix);
            Logger.insertLog(((String) errorPrefix[0]).intern() + e.getMessage());
            StringBuilder builder = new StringBuilder();
            byte messageShift = (byte) (79 - (ViewConfiguration.getJumpTapTimeout() >> 16));
            // getBitsPerPixel returns -1 for an unknown format such as 0, so messageLength is 32.
            int messageLength = 31 - ImageFormat.getBitsPerPixel(0);
            Object[] messagePrefix = new Object[1];
            decodeString(messageShift, "", messageLength, messagePrefix);
            String message = SdkComponent.appendExceptionMessage(e, (String) messagePrefix[0], builder);
            throw new Exception(message);
        }
        // entries is always assigned when this line is reached, because the catch always throws.
        stateIndex = (lastState + 31) % 128;
        return entries;
    }

    /**
     * Logs the entry id and stores a one-entry map, keyed the same way as in sendReport, under a
     * decoded table name through the token's store.
     */
    public static void storeEntry(String entryId) throws Exception {
        try {
            byte logShift = (byte) (108 - (android.os.Process.myPid() >> 22));
            long uptime = SystemClock.uptimeMillis();
            int logLength = 31 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
            Object[] logPrefix = new Object[1];
            decodeString(logShift, "", logLength, logPrefix);
            Logger.insertLog(((String) logPrefix[0]).intern() + entryId);
            LDE ldeToken = Statics.getLdeToken();
            HashMap<String, String> map = new HashMap<>();
            int[] idWords = {-1267308402, 1477499167};
            // MeasureSpec.getSize(0) is 0, so idLength is 3.
            int idLength = View.MeasureSpec.getSize(0) + 3;
            Object[] idKey = new Object[1];
            decodeWords(idWords, idLength, idKey);
            map.put(((String) idKey[0]).intern(), entryId);
            // makeMeasureSpec(0, 0) is 0, so the shift is 18, and getTrimmedLength("") is 0, so
            // the length is 4.
            byte tableShift = (byte) (18 - View.MeasureSpec.makeMeasureSpec(0, 0));
            int tableLength = 4 - TextUtils.getTrimmedLength("");
            Object[] tableName = new Object[1];
            decodeString(tableShift, "", tableLength, tableName);
            ldeToken.store(map, ((String) tableName[0]).intern());
        } catch (Exception e) {
            byte errorShift = (byte) (105 - (android.os.Process.myPid() >> 22));
            int errorLength = (ViewConfiguration.getScrollBarSize() >> 8) + 24;
            Object[] errorPrefix = new Object[1];
            decodeString(errorShift, "", errorLength, errorPrefix);
            Logger.insertLog(((String) errorPrefix[0]).intern() + e.getMessage());
            StringBuilder builder = new StringBuilder();
            byte messageShift = (byte) (View.MeasureSpec.getSize(0) + 105);
            int messageLength = 24 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            Object[] messagePrefix = new Object[1];
            decodeString(messageShift, "", messageLength, messagePrefix);
            String message = SdkComponent.appendExceptionMessage(e, (String) messagePrefix[0], builder);
            throw new Exception(message);
        }
        // Steps lastState from stateIndex; a stateIndex of 31 gives next = 124 and lastState 124.
        int next = stateIndex + 93;
        lastState = next % 128;
        if (next % 2 == 0) {
            int trap = 57 / 0;
        }
    }

    /**
     * Instances carry no state; every member of the class is static.
     */
    public LdeRequests() {}

    /**
     * Builds a string from running sums over the key bytes.
     */
    private static void decodeTable(int start, short count, byte seed, Object[] out) {
        // last is the final index, so result holds count * 3 + 1 bytes; a count of 0 gives a
        // single byte.
        int last = count * 3;
        byte[] bytes = keyBytes;
        int position = start + 4;
        // The starting value depends only on seed; each later byte adds one key byte to the
        // previous value.
        int value = seed * 3 + 106;
        byte[] result = new byte[last + 1];
        int index;
        // When keyBytes is null, the start becomes position + last; with a count of 0 the loop
        // still returns before indexing the array.
        if (bytes == null) {
            index = 0;
            value = position + last;
        } else {
            index = 0;
        }
        // Each step stores the current value and returns once index reaches last; otherwise it
        // adds the next key byte. Reads start at index start + 5, so start -1 with count 2 (last
        // 6) reads keyBytes[4] through keyBytes[9].
        while (true) {
            // The byte cast keeps only the low 8 bits, so a sum of 260 is stored as 4.
            result[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                // String(byte[], int hibyte) with hibyte 0 turns each byte into a char holding its
                // unsigned value.
                out[0] = new String(result, 0);
                return;
            }
            position++;
            byte delta = bytes[position];
            index = next;
            value = delta + value;
        }
    }

    /**
     * Resets keyBytes and seedValue; the static initializer calls this before the counters are
     * set.
     */
    public static void initKeys() {
        keyBytes = new byte[]{};
        seedValue = 214;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked under erasure, so the throwable passes through as it is, and
        // the declared RuntimeException return type lets callers write throw
        // rethrowUnchecked(...).
        throw (T) thrown;
    }
}
