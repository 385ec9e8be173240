/*
 * Runs an ordered chain of status checks against a Context and reports the first failure through a
 * ProMobileResult, logging each step's label and status as it goes. Every check, and every helper
 * the two string decoders need, is a static Method found through ReflectionCache.loadClass and
 * getMethod, stored in ReflectionCache.methodCache under a fixed int key and reused on later
 * calls. Log labels, result codes and descriptions are built at run time, either from int pairs by
 * decodeWords or from slices of charTable by decodeChars. Method names come from decodeNameA and
 * decodeNameB, which read the byte arrays the static initializer fills. Failures inside reflective
 * calls are unwrapped to their cause and rethrown unchecked through sneakyThrow.
 */
package com.lantefen.troyhce;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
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

import com.lantefen.troyhce.troyhce.ReflectionCache;
import com.cipher.state.BlockState;
import com.cipher.state.CharState;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Holds only static state. The counters and tables below are shared by every caller and are not
 * guarded by any lock.
 */
class SecurityChecks {

    /**
     * Encoded method-name bytes read by decodeNameA.
     */
    private static byte[] encodedBytesA;

    /**
     * Assigned during initialization, not read.
     */
    private static int encodedOffsetA;

    /**
     * Encoded method-name bytes read by decodeNameB.
     */
    private static byte[] encodedBytesB;

    /**
     * Assigned during initialization, not read.
     */
    private static int encodedOffsetB;

    // Counters updated while the decoders run.
    private static int stateA = 0;
    /**
     * Each counter is only ever set to (other counter + constant) % 128, starting from
     * non-negative values, so both stay within 0..127.
     */
    private static int stateB = 1;

    // Counters that pick between branches in runChecks.
    private static int flagA = 0;
    /**
     * flagB feeds the parity test in the release-failure branch of runChecks. flagA and flagB are
     * rewritten as failures are reported, so the values persist into later calls.
     */
    private static int flagB = 1;

    // Key schedule used by decodeWords.
    private static int wordTable[] = {};

    // Encoded character data read by decodeChars.
    private static char charTable[] = {};

    // Seed passed to the per-character decoder.
    private static long seedValue = 833476970014176750L;

    /**
     * Fills encodedBytesB and then encodedBytesA once, at class load, so the name decoders have
     * their source arrays before any static method can run.
     */
    static
    {
        initEncodedB();
        initEncodedA();
    }

    /**
     * Decrypts an int-packed string with a 16-round Feistel cipher; helper methods are
     * resolved reflectively and cached.
     */
    private static void decodeWords(int[] words, int outLength, Object[] out)
    {
        // Every failure in the body reaches the outer catch and is rethrown unchecked. Reflective
        // failures first pass through the cause-unwrapping at the end of the labeled block.
        try
        {
            // block carries the current word index and the two 32-bit halves. It is passed as an
            // Object to the cached round and step methods.
            BlockState block = new BlockState();

            char[] ctext = new char[4];
            // Each int becomes two chars, so two input ints fill four output slots. outLength must
            // not exceed words.length * 2, or the final String constructor throws.
            char[] ptext = new char[words.length * 2];

            int[] schedule = wordTable;
            Throwable error;
            decode:
            {
                // The first pass maps every schedule word through the cached one-int method. Only
                // the length of its result is used below; runtimeSchedule gets its contents from
                // the second pass over wordTable.
                if (schedule != null)
                {
                    stateB = (stateA + 59) % 128;

                    int length = schedule.length;
                    int[] nativeSchedule = new int[length];

                    int i = 0;
                    while (i < length)
                    {
                        stateA = (stateB + 81) % 128;

                        int word = schedule[i];
                        int value;
                        try
                        {
                            Object[] args = {word};
                            Map cache = ReflectionCache.methodCache;
                            // The entry under this key is shared with the second pass, so
                            // whichever call runs first fixes the Method both use.
                            Object method = cache.get(539246095);
                            if (method == null)
                            {
                                method = ((Class) ReflectionCache.loadClass((char) TextUtils.indexOf("",
                                        ""), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 28,
                                        ExpandableListView.getPackedPositionGroup(0L) + 872)).getMethod("", int.class);
                                cache.put(539246095, method);
                            }
                            // Method.invoke wraps exceptions thrown by the target in
                            // InvocationTargetException. The catch stores it, and the tail of this
                            // method rethrows its cause.
                            value = (Integer) ((Method) method).invoke(null, args);
                        }
                        catch (Throwable e)
                        {
                            error = e;
                            break decode;
                        }
                        nativeSchedule[i] = value;
                        i++;

                        stateB = (stateA + 41) % 128;
                    }

                    schedule = nativeSchedule;
                }

                int nativeScheduleLength = schedule.length;

                int[] runtimeSchedule = new int[nativeScheduleLength];

                int[] sourceSchedule = wordTable;

                // The second pass repeats the same mapping over wordTable, and its output is what
                // the rounds read.
                if (sourceSchedule != null)
                {
                    int sourceLength = sourceSchedule.length;

                    int[] nativeSchedule = new int[sourceLength];

                    stateA = (stateB + 119) % 128;

                    for (int i = 0; i < sourceLength; i++)
                    {
                        stateB = (stateA + 59) % 128;

                        int word = sourceSchedule[i];
                        int value;
                        try
                        {
                            Object[] args = {word};
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(539246095);
                            if (method == null)
                            {
                                method = ((Class) ReflectionCache.loadClass((char) (android.os.Process.getGidForName("")
                                        + 1), 28 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                        KeyEvent.getDeadChar(0, 0) + 872)).getMethod("", int.class);
                                cache.put(539246095, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        }
                        catch (Throwable e)
                        {
                            error = e;
                            break decode;
                        }
                        nativeSchedule[i] = value;
                    }

                    sourceSchedule = nativeSchedule;
                }

                // Copies nativeScheduleLength words, which assumes both passes produced arrays of
                // the same length. The rounds read indices 0 through 17, so the schedule needs at
                // least 18 entries.
                System.arraycopy(sourceSchedule, 0, runtimeSchedule, 0, nativeScheduleLength);

                // Main per-block loop.
                block.index = 0;
                blocks:
                while (true)
                {
                    // The loop ends only when block.index reaches words.length. The index is set
                    // to 0 above and never advanced here; only the reflective step call at the
                    // bottom of the loop body can move it.
                    int index = block.index;
                    if (index < words.length)
                    {
                        // Unpack two ints into four chars
                        int firstWord = words[index];
                        // Each int splits into an unsigned high char and a low char. Because index
                        // + 1 is read too, words needs an even length.
                        char high0 = ctext[0] = (char) (firstWord >> 16);
                        char low0 = ctext[1] = (char) firstWord;
                        char high1 = ctext[2] = (char) (words[index + 1] >> 16);
                        char low1 = ctext[3] = (char) words[index + 1];

                        // Rebuilds the two 32-bit halves. For firstWord 0x00010002, high0 is 1 and
                        // low0 is 2, so left is (1 << 16) + 2 = 65538, the same bit pattern as
                        // firstWord.
                        block.left = (high0 << 16) + low0;
                        block.right = (high1 << 16) + low1;

                        // 1st transition
                        BlockState.mixSchedule(runtimeSchedule);

                        // 16 Feistel rounds
                        for (int i = 0; i < 16; i++)
                        {
                            // Each round XORs the left half with subkey i and runs the local round
                            // function on it. It then passes the block and that result to the
                            // cached four-argument method, whose returned int becomes the new
                            // right half while the old right half moves left.
                            int round = BlockState.roundFunction(block.left ^= runtimeSchedule[i]);
                            int value;
                            try
                            {
                                Object[] args = new Object[4];
                                args[3] = block;
                                args[2] = block;
                                args[1] = round;
                                args[0] = block;
                                Map cache = ReflectionCache.methodCache;
                                Object method = cache.get(-1691752679);
                                if (method == null)
                                {
                                    char classKey = (char) (50777 - View.MeasureSpec.getSize(0));
                                    float minVolume = AudioTrack.getMinVolume();
                                    Class roundClass = (Class) ReflectionCache.loadClass(classKey,
                                            19 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                            1649 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                                    byte valueBase = (byte) 0;
                                    byte cursorBase = (byte) valueBase;
                                    Object[] name = new Object[1];
                                    // All three bases are 0 here. lengthBase 0 makes decodeNameB
                                    // return a one-byte name after writing its first byte, without
                                    // reading encodedBytesB.
                                    decodeNameB(valueBase, cursorBase, (byte) cursorBase, name);
                                    method = roundClass.getMethod((String) name[0], Object.class, int.class, Object.class,
                                            Object.class);
                                    cache.put(-1691752679, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            }
                            catch (Throwable e)
                            {
                                error = e;
                                break blocks;
                            }

                            block.left = block.right;
                            block.right = value;
                        }

                        // undo the last swap and apply the final keys
                        int temp = block.left;
                        // The sixteenth round leaves the halves swapped, so they are swapped back
                        // before the last two subkeys are applied.
                        int swapped = block.left = block.right;
                        block.right = temp;

                        // Subkey 16 is XORed into the right half and subkey 17 into the left. Both
                        // results are then split into four chars with >>>, so each high char
                        // carries the top 16 bits unsigned.
                        int right = temp ^ runtimeSchedule[16];
                        block.right = right;
                        int left = swapped ^ runtimeSchedule[17];
                        block.left = left;

                        // Unpack
                        ctext[0] = (char) (left >>> 16);
                        ctext[1] = (char) left;
                        ctext[2] = (char) (right >>> 16);
                        ctext[3] = (char) right;

                        // 2nd transition
                        BlockState.mixSchedule(runtimeSchedule);

                        // The chars are addressed from block.index. This matches the packing when
                        // the index steps two ints per block: index 0 writes ptext[0..3] and index
                        // 2 writes ptext[4..7].
                        int outIndex = block.index;
                        ptext[outIndex * 2] = ctext[0];
                        ptext[outIndex * 2 + 1] = ctext[1];
                        ptext[outIndex * 2 + 2] = ctext[2];
                        ptext[outIndex * 2 + 3] = ctext[3];

                        // Advances the block state reflectively.
                        try
                        {
                            Object[] args = new Object[2];
                            args[1] = block;
                            args[0] = block;
                            Map cache = ReflectionCache.methodCache;
                            // The step method receives block twice and its result is ignored. On
                            // success, continue re-reads block.index at the loop head.
                            Object method = cache.get(15599649);
                            if (method == null)
                            {
                                method = ((Class) ReflectionCache.loadClass((char) Color.green(0),
                                        Color.argb(0, 0, 0, 0) + 38, KeyEvent.getDeadChar(0, 0)))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(15599649, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        }
                        catch (Throwable e)
                        {
                            error = e;
                            break;
                        }
                    }

                    // Reached only when block.index is no longer below words.length. It keeps just
                    // the first outLength chars of ptext.
                    out[0] = new String(ptext, 0, outLength);
                    return;
                }
            }

            // Errors from Method.invoke arrive wrapped, so the cause is rethrown when present,
            // which surfaces the target's own exception. Otherwise the captured throwable itself
            // is thrown.
            Throwable cause = error.getCause();
            if (cause != null)
            {
                throw cause;
            }
            throw error;
        }
        catch (Throwable thrown)
        {
            // sneakyThrow never returns. Writing throw lets the compiler treat this statement as
            // the end of the method.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Decodes characters from charTable, one reflective call chain per character.
     */
    private static void decodeChars(int length, int offset, char decryptKey, Object[] out)
    {
        try
        {
            // block.position drives both phases and is reset to 0 between them. It is only read
            // here and is moved by the cached step method.
            CharState block = new CharState();

            // Holds one long per output char between the conversion phase and the narrowing phase.
            long[] encrypted = new long[length];

            block.position = 0;

            stateB = (stateA + 43) % 128;

            Throwable error;
            while (true)
            {
                // With length 0 the first test already sees 0 >= 0, so an empty char array is
                // built and an empty String is returned.
                int position = block.position;
                if (position >= length)
                {
                    char[] decrypted = new char[length];
                    block.position = 0;
                    while (true)
                    {
                        int outPosition = block.position;
                        if (outPosition >= length)
                        {
                            out[0] = new String(decrypted);
                            return;
                        }

                        stateB = (stateA + 71) % 128;

                        // Narrowing to char keeps only the low 16 bits of each stored long, so
                        // only those bits reach the output.
                        decrypted[outPosition] = (char) (int) encrypted[outPosition];
                        try
                        {
                            Object[] args = new Object[2];
                            args[1] = block;
                            args[0] = block;
                            Map cache = ReflectionCache.methodCache;
                            // This key is the same one the first phase's step call uses. Whichever
                            // site runs first supplies the Method, even though the two load the
                            // class with different arguments.
                            Object method = cache.get(-988300090);
                            if (method == null)
                            {
                                Class stepClass = (Class) ReflectionCache.loadClass((char) ((byte) KeyEvent.getModifierMetaStateMask()
                                        + 1), TextUtils.lastIndexOf("", '0', 0) + 19,
                                        3781 - AndroidCharacter.getMirror('0'));
                                byte valueBase = (byte) encodedBytesB.length;
                                byte cursorBase = (byte) (valueBase - 4);
                                Object[] name = new Object[1];
                                decodeNameB(valueBase, cursorBase, (byte) cursorBase, name);
                                method = stepClass.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(-988300090, method);
                            }
                            ((Method) method).invoke(null, args);
                        }
                        catch (Throwable e)
                        {
                            error = e;
                            break;
                        }
                    }
                    break;
                }

                stateB = (stateA + 27) % 128;

                // Characters are read from charTable starting at offset, so offset + length must
                // stay within charTable. An out-of-range read throws outside the reflective try
                // blocks and goes straight to the outer catch.
                char encodedChar = charTable[offset + position];
                Map cache;
                Long charValue;
                try
                {
                    // The char is widened to int for a cached method that takes an int and returns
                    // a Long.
                    Object[] args = {(int) encodedChar};
                    cache = ReflectionCache.methodCache;
                    Object method = cache.get(2057780559);
                    if (method == null)
                    {
                        method = ((Class) ReflectionCache.loadClass((char) (android.os.Process.getThreadPriority(0)
                                + 20 >> 6), (ViewConfiguration.getWindowTouchSlop() >> 8) + 34,
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 838)).getMethod("", int.class);
                        cache.put(2057780559, method);
                    }
                    charValue = (Long) ((Method) method).invoke(null, args);
                    // Unboxing here makes a null return fail at once with a NullPointerException.
                    charValue.longValue();
                }
                catch (Throwable e)
                {
                    error = e;
                    break;
                }

                // The second stage receives the converted value, the current position as a long,
                // the class-wide seedValue and the caller's key widened to int. This matches the
                // long, long, long, int signature looked up below.
                long key = block.position;
                long seed = seedValue;
                long decoded;
                try
                {
                    Object[] args = new Object[4];
                    args[3] = (int) decryptKey;
                    args[2] = seed;
                    args[1] = key;
                    args[0] = charValue;
                    Object method = cache.get(1806699846);
                    if (method == null)
                    {
                        char classKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class decodeClass = (Class) ReflectionCache.loadClass(classKey,
                                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 17,
                                3732 - TextUtils.indexOf("", '0'));
                        // The bases here are 5, 0 and 0. lengthBase 0 makes decodeNameB return a
                        // one-byte name without reading encodedBytesB.
                        byte valueBase = (byte) 5;
                        byte cursorBase = (byte) (valueBase - 5);
                        Object[] name = new Object[1];
                        decodeNameB(valueBase, cursorBase, (byte) cursorBase, name);
                        String methodName = (String) name[0];
                        Class[] paramTypes = new Class[4];
                        Class<Long> longType = long.class;
                        paramTypes[0] = longType;
                        paramTypes[1] = longType;
                        paramTypes[2] = longType;
                        paramTypes[3] = int.class;
                        method = decodeClass.getMethod(methodName, paramTypes);
                        cache.put(1806699846, method);
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                }
                catch (Throwable e)
                {
                    error = e;
                    break;
                }

                // Each decoded long is stored at the position read before the calls, so a step
                // that moves block.position cannot shift where the value lands.
                encrypted[position] = decoded;
                // Advances block.position through the shared step Method. continue then returns to
                // the length test with the new position.
                try
                {
                    Object[] args = new Object[2];
                    args[1] = block;
                    args[0] = block;
                    Object method = cache.get(-988300090);
                    if (method == null)
                    {
                        Class stepClass = (Class) ReflectionCache.loadClass((char) (android.os.Process.getThreadPriority(0)
                                + 20 >> 6), 18 - (KeyEvent.getMaxKeyCode() >> 16),
                                3732 - android.os.Process.getGidForName(""));
                        byte valueBase = (byte) encodedBytesB.length;
                        byte cursorBase = (byte) (valueBase - 4);
                        Object[] name = new Object[1];
                        decodeNameB(valueBase, cursorBase, (byte) cursorBase, name);
                        method = stepClass.getMethod((String) name[0], Object.class, Object.class);
                        cache.put(-988300090, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                }
                catch (Throwable e)
                {
                    error = e;
                }
                // Reached only from the catch above, since a successful step always continues.
                break;
            }

            // Uses the same unwrap-and-rethrow tail as decodeWords.
            Throwable cause = error.getCause();
            if (cause != null)
            {
                throw cause;
            }
            throw error;
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs a sequence of reflectively loaded checks; on the first failing one the result code
     * and description are set and false is returned.
     */
    public static boolean runChecks(Context paramContext, ProMobileResult result)
    {
        // Each check follows one pattern. It invokes a cached static method, logs a decoded label
        // with the int status, and if the status is not 1 fills result with a decoded code and
        // description and returns false.
        try
        {
            int[] word0 = {};
            int headerLength = TextUtils.indexOf("", "", 0) + 15;
            Object[] header = new Object[1];
            decodeWords(word0, headerLength, header);
            // The header is logged before any check runs, so a log entry exists even if the first
            // reflective lookup fails.
            Logger.insertLog(((String) header[0]).intern());

            Throwable error;
            // Any reflective failure breaks out of this block to the shared rethrow tail. So an
            // error inside a check surfaces as a throw, not as a false return.
            checks:
            {
                Map cache;
                int initialStatus;
                try
                {
                    Object[] args = new Object[2];
                    // Each Context check is called with the Context and the int 1. A returned
                    // status of 1 counts as passed.
                    args[1] = 1;
                    args[0] = paramContext;
                    cache = ReflectionCache.methodCache;
                    Object method = cache.get(-1985648197);
                    if (method == null)
                    {
                        char classKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class checkClass = (Class) ReflectionCache.loadClass(classKey,
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 33,
                                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1822);
                        // The name's length and starting cursor come from entries 21 and 17 of
                        // encodedBytesA, negated. The context check further down reads the same
                        // two entries, so both resolve the same method name.
                        byte[] nameBytes = encodedBytesA;
                        byte lengthBase = (byte) -nameBytes[21];
                        byte cursorBase = (byte) -nameBytes[17];
                        Object[] name = new Object[1];
                        // lengthBase is also passed as valueBase, so the name has lengthBase + 9
                        // bytes and starts with byte 110 - lengthBase. With lengthBase 3, that is
                        // 12 bytes starting at 107.
                        decodeNameA(lengthBase, (byte) lengthBase, cursorBase, name);
                        method = checkClass.getMethod((String) name[0], Context.class, int.class);
                        cache.put(-1985648197, method);
                    }
                    initialStatus = (Integer) ((Method) method).invoke(null, args);
                }
                catch (Throwable e)
                {
                    error = e;
                    break checks;
                }

                int initialLabelLength = 15 - (ViewConfiguration.getTapTimeout() >> 16);
                int initialLabelOffset = View.getDefaultSize(0, 0);
                char initialLabelKey = (char) (48196 - ImageFormat.getBitsPerPixel(0));
                Object[] initialLabel = new Object[1];
                decodeChars(initialLabelLength, initialLabelOffset, initialLabelKey, initialLabel);
                // The status is appended to the label by string concatenation, so the log shows
                // the raw int even when it is 1.
                Logger.insertLog(((String) initialLabel[0]).intern() + initialStatus);

                // Any value other than 1, including 0 or negatives, fails this check, and the
                // remaining checks are skipped.
                if (initialStatus != 1)
                {
                    int codeLength = 4 - View.getDefaultSize(0, 0);
                    int codeOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 15;
                    char codeKey = (char) ExpandableListView.getPackedPositionGroup(0L);
                    Object[] code = new Object[1];
                    decodeChars(codeLength, codeOffset, codeKey, code);
                    // The code and the description come from two separate slices of charTable,
                    // each with its own length, offset and key.
                    result.setResultCode(((String) code[0]).intern());

                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int descriptionLength = 14 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                    float scrollFriction1 = ViewConfiguration.getScrollFriction();
                    int descriptionOffset = 20 - (scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1);
                    char descriptionKey = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    Object[] description = new Object[1];
                    decodeChars(descriptionLength, descriptionOffset, descriptionKey, description);
                    result.setResultDescription(((String) description[0]).intern());

                    return false;
                }

                int followUpStatus;
                try
                {
                    Object[] args = new Object[2];
                    args[1] = 1;
                    args[0] = paramContext;
                    // Reuses the cache map fetched by the first check, so every later lookup goes
                    // to the same ReflectionCache.methodCache.
                    Object method = cache.get(-216440381);
                    if (method == null)
                    {
                        Class checkClass = (Class) ReflectionCache.loadClass((char) (-16726439
                                - Color.rgb(0, 0, 0)), 18 - ExpandableListView.getPackedPositionChild(0L),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 1649);
                        // Entry 16 and negated entry 30 of encodedBytesA give this name. The final
                        // check uses the same pair, so both resolve the same name.
                        byte[] nameBytes = encodedBytesA;
                        byte lengthBase = (byte) nameBytes[16];
                        byte cursorBase = (byte) -nameBytes[30];
                        Object[] name = new Object[1];
                        decodeNameA(lengthBase, (byte) lengthBase, cursorBase, name);
                        method = checkClass.getMethod((String) name[0], Context.class, int.class);
                        cache.put(-216440381, method);
                    }
                    followUpStatus = (Integer) ((Method) method).invoke(null, args);
                }
                catch (Throwable e)
                {
                    error = e;
                    break checks;
                }

                int followUpLabelLength = Gravity.getAbsoluteGravity(0, 0) + 15;
                int followUpLabelOffset = 32 - (ViewConfiguration.getTapTimeout() >> 16);
                char followUpLabelKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                Object[] followUpLabel = new Object[1];
                decodeChars(followUpLabelLength, followUpLabelOffset, followUpLabelKey, followUpLabel);
                Logger.insertLog(((String) followUpLabel[0]).intern() + followUpStatus);

                // A failure here builds the result code from an int pair through decodeWords
                // rather than from charTable.
                if (followUpStatus != 1)
                {
                    int[] word1 = {120999555, 63861581};
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int codeLength = 5 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                    Object[] code = new Object[1];
                    decodeWords(word1, codeLength, code);
                    result.setResultCode(((String) code[0]).intern());

                    int descriptionLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 10;
                    int descriptionOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 48;
                    char descriptionKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                    Object[] description = new Object[1];
                    decodeChars(descriptionLength, descriptionOffset, descriptionKey, description);
                    result.setResultDescription(((String) description[0]).intern());

                    return false;
                }

                int debugLabelLength = android.os.Process.getGidForName("") + 29;
                int debugLabelOffset = (android.os.Process.myTid() >> 22) + 57;
                char debugLabelKey = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                Object[] debugLabel = new Object[1];
                decodeChars(debugLabelLength, debugLabelOffset, debugLabelKey, debugLabel);
                String debugText = ((String) debugLabel[0]).intern();
                // The Boolean is unboxed for the test below. When it is true the method returns
                // true, and the release, flag, context and final checks never run.
                Boolean debugMode = BuildConfig.IS_DEBUG_MODE;
                Logger.insertLog(debugText + debugMode);

                if (debugMode)
                    return true;

                int releaseStatus;
                try
                {
                    Object[] args = new Object[2];
                    args[1] = 1;
                    args[0] = paramContext;
                    Object method = cache.get(1926448354);
                    if (method == null)
                    {
                        Class checkClass = (Class) ReflectionCache.loadClass((char) Color.red(0),
                                37 - ExpandableListView.getPackedPositionType(0L),
                                1523 - (ViewConfiguration.getScrollBarSize() >> 8));
                        // Entry 30 minus one and entry 40 give this name. The flag check below
                        // uses the same expressions, so both look up the same name, though the
                        // flag check asks for an int-only signature.
                        byte[] nameBytes = encodedBytesA;
                        byte lengthBase = (byte) (nameBytes[30] - 1);
                        byte cursorBase = (byte) nameBytes[40];
                        Object[] name = new Object[1];
                        decodeNameA(lengthBase, (byte) lengthBase, cursorBase, name);
                        method = checkClass.getMethod((String) name[0], Context.class, int.class);
                        cache.put(1926448354, method);
                    }
                    releaseStatus = (Integer) ((Method) method).invoke(null, args);
                }
                catch (Throwable e)
                {
                    error = e;
                    break checks;
                }

                int[] word2 = {};
                int releaseLabelLength = ExpandableListView.getPackedPositionGroup(0L) + 15;
                Object[] releaseLabel = new Object[1];
                decodeWords(word2, releaseLabelLength, releaseLabel);
                Logger.insertLog(((String) releaseLabel[0]).intern() + releaseStatus);

                // A failing release status sets flagA from flagB and picks one of two branches by
                // the parity of flagB + 83. With flagB 1, branch is 84, which is even, so the
                // second branch runs and flagA becomes 84. Both branches decode a code from the
                // same int pair and a description through decodeWords, then return false; they
                // differ only in how the two lengths are computed.
                if (releaseStatus != 1)
                {
                    int branch = flagB + 83;
                    flagA = branch % 128;
                    if (branch % 2 != 0)
                    {
                        int[] word3 = {-698828479, 1040884188};
                        int codeLength = 3 - View.MeasureSpec.makeMeasureSpec(1, 1);
                        Object[] code = new Object[1];
                        decodeWords(word3, codeLength, code);
                        result.setResultCode(((String) code[0]).intern());

                        int[] word4 = {};
                        int descriptionLength = 5 / TextUtils.indexOf("", '2', 1);
                        Object[] description = new Object[1];
                        decodeWords(word4, descriptionLength, description);
                        result.setResultDescription(((String) description[0]).intern());

                        return false;
                    }

                    int[] word3 = {-698828479, 1040884188};
                    int codeLength = 4 - View.MeasureSpec.makeMeasureSpec(0, 0);
                    Object[] code = new Object[1];
                    decodeWords(word3, codeLength, code);
                    result.setResultCode(((String) code[0]).intern());

                    int[] word4 = {};
                    int descriptionLength = 16 - TextUtils.indexOf("", '0', 0);
                    Object[] description = new Object[1];
                    decodeWords(word4, descriptionLength, description);
                    result.setResultDescription(((String) description[0]).intern());

                    return false;
                }

                int flagStatus;
                try
                {
                    // This check takes only the int 1 and no Context, so it is looked up with a
                    // single int parameter.
                    Object[] args = {1};
                    Object method = cache.get(-1366511672);
                    if (method == null)
                    {
                        Class checkClass = (Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("",
                                '0') + 1), 37 - Color.alpha(0), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1523);
                        byte[] nameBytes = encodedBytesA;
                        byte lengthBase = (byte) (nameBytes[30] - 1);
                        byte cursorBase = (byte) nameBytes[40];
                        Object[] name = new Object[1];
                        decodeNameA(lengthBase, (byte) lengthBase, cursorBase, name);
                        method = checkClass.getMethod((String) name[0], int.class);
                        cache.put(-1366511672, method);
                    }
                    flagStatus = (Integer) ((Method) method).invoke(null, args);
                }
                catch (Throwable e)
                {
                    error = e;
                    break checks;
                }

                int[] word5 = {};
                int flagLabelLength = 22 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                Object[] flagLabel = new Object[1];
                decodeWords(word5, flagLabelLength, flagLabel);
                Logger.insertLog(((String) flagLabel[0]).intern() + flagStatus);

                if (flagStatus != 1)
                {
                    // flagB is refreshed from flagA here, which changes the parity the release
                    // branch sees on a later call.
                    flagB = (flagA + 79) % 128;

                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int codeLength = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 5;
                    int codeOffset = 85 - TextUtils.getTrimmedLength("");
                    char codeKey = (char) (android.os.Process.getGidForName("") + 56144);
                    Object[] code = new Object[1];
                    decodeChars(codeLength, codeOffset, codeKey, code);
                    result.setResultCode(((String) code[0]).intern());

                    int descriptionLength = 18 - TextUtils.getOffsetBefore("", 0);
                    int descriptionOffset = View.combineMeasuredStates(0, 0) + 89;
                    char descriptionKey = (char) (63882 - AndroidCharacter.getMirror('0'));
                    Object[] description = new Object[1];
                    decodeChars(descriptionLength, descriptionOffset, descriptionKey, description);
                    result.setResultDescription(((String) description[0]).intern());

                    return false;
                }

                int contextStatus;
                try
                {
                    Object[] args = new Object[2];
                    args[1] = 1;
                    args[0] = paramContext;
                    Object method = cache.get(997093338);
                    if (method == null)
                    {
                        // Uses the same name source as the first check (negated entries 21 and
                        // 17), but looks it up on a class loaded with different arguments.
                        Class checkClass = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getMinimumFlingVelocity()
                                >> 16), (android.os.Process.myTid() >> 22) + 37, 1523 - Color.green(0));
                        byte[] nameBytes = encodedBytesA;
                        byte lengthBase = (byte) -nameBytes[21];
                        byte cursorBase = (byte) -nameBytes[17];
                        Object[] name = new Object[1];
                        decodeNameA(lengthBase, (byte) lengthBase, cursorBase, name);
                        method = checkClass.getMethod((String) name[0], Context.class, int.class);
                        cache.put(997093338, method);
                    }
                    contextStatus = (Integer) ((Method) method).invoke(null, args);
                }
                catch (Throwable e)
                {
                    error = e;
                    break checks;
                }

                int[] word6 = {};
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int contextLabelLength = 24 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                Object[] contextLabel = new Object[1];
                decodeWords(word6, contextLabelLength, contextLabel);
                Logger.insertLog(((String) contextLabel[0]).intern() + contextStatus);

                if (contextStatus != 1)
                {
                    // flagA is rewritten from flagB before the result is filled. Neither flag
                    // affects the rest of this call.
                    flagA = (flagB + 119) % 128;

                    int codeLength = (android.os.Process.myTid() >> 22) + 4;
                    int codeOffset = (android.os.Process.myTid() >> 22) + 107;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    char codeKey = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                    Object[] code = new Object[1];
                    decodeChars(codeLength, codeOffset, codeKey, code);
                    result.setResultCode(((String) code[0]).intern());

                    float pointLength = PointF.length(0.0F, 0.0F);
                    int descriptionLength = 19 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    int descriptionOffset = 112 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                    char descriptionKey = (char) (MotionEvent.axisFromString("") + 1);
                    Object[] description = new Object[1];
                    decodeChars(descriptionLength, descriptionOffset, descriptionKey, description);
                    result.setResultDescription(((String) description[0]).intern());

                    return false;
                }

                int finalStatus;
                try
                {
                    Object[] args = new Object[2];
                    args[1] = 1;
                    args[0] = paramContext;
                    Object method = cache.get(-1593531393);
                    if (method == null)
                    {
                        char classKey = (char) (Color.blue(0) + 14421);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class checkClass = (Class) ReflectionCache.loadClass(classKey,
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 34,
                                1561 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                        byte[] nameBytes = encodedBytesA;
                        byte lengthBase = (byte) nameBytes[16];
                        byte cursorBase = (byte) -nameBytes[30];
                        Object[] name = new Object[1];
                        decodeNameA(lengthBase, (byte) lengthBase, cursorBase, name);
                        method = checkClass.getMethod((String) name[0], Context.class, int.class);
                        cache.put(-1593531393, method);
                    }
                    finalStatus = (Integer) ((Method) method).invoke(null, args);
                }
                catch (Throwable e)
                {
                    error = e;
                    break checks;
                }

                int finalLabelLength = 22 - View.combineMeasuredStates(0, 0);
                int finalLabelOffset = 130 - (ViewConfiguration.getLongPressTimeout() >> 16);
                char finalLabelKey = (char) (TextUtils.indexOf("", '0', 0) + 62701);
                Object[] finalLabel = new Object[1];
                decodeChars(finalLabelLength, finalLabelOffset, finalLabelKey, finalLabel);
                Logger.insertLog(((String) finalLabel[0]).intern() + finalStatus);

                // When this last status is 1, every check above has returned 1 and the method
                // returns true.
                if (finalStatus != 1)
                {
                    int[] word7 = {-377873074, -1192568843};
                    int codeLength = KeyEvent.normalizeMetaState(0) + 4;
                    Object[] code = new Object[1];
                    decodeWords(word7, codeLength, code);
                    result.setResultCode(((String) code[0]).intern());

                    int descriptionLength = 19 - View.resolveSize(0, 0);
                    int descriptionOffset = Color.alpha(0) + 152;
                    char descriptionKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                    Object[] description = new Object[1];
                    decodeChars(descriptionLength, descriptionOffset, descriptionKey, description);
                    result.setResultDescription(((String) description[0]).intern());

                    return false;
                }

                return true;
            }

            // Uses the same unwrap-and-rethrow tail as the two decoders.
            Throwable cause = error.getCause();
            if (cause != null)
            {
                throw cause;
            }
            throw error;
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Instances carry no data, since every member of the class is static.
     */
    public SecurityChecks()
    {
    }

    /**
     * Builds a method name from encodedBytesA.
     */
    private static void decodeNameA(int lengthBase, int valueBase, byte cursorBase, Object[] out)
    {
        // Writes the first byte as 110 - valueBase, then each later byte as the previous value
        // minus (source[cursor] + 1), with the first read at cursorBase + 5. The name has
        // lengthBase + 9 bytes, so lengthBase 0 and cursorBase 0 give 9 bytes read from source[5]
        // through source[12].
        int cursor = cursorBase + 4;
        int length = lengthBase + 9;
        byte[] source = encodedBytesA;
        int value = 110 - valueBase;
        byte[] decoded = new byte[length];
        int position;
        if (source == null)
        {
            value = length + -value - 1;
            position = 0;
        }
        else
        {
            position = 0;
        }
        while (true)
        {
            int next = position + 1;
            decoded[position] = (byte) value;
            if (next == length)
            {
                // The two-argument String constructor sets each char's high byte to 0, so each
                // byte b becomes the char b & 0xFF with no charset lookup.
                out[0] = new String(decoded, 0);
                return;
            }
            cursor++;
            // Subtracting source[cursor] + 1 means a source byte of -1 repeats the previous byte
            // and 0 lowers it by one. The cast to byte above keeps only the low 8 bits of the
            // running value.
            value = value + -source[cursor] - 1;
            position = next;
        }
    }

    /**
     * Builds a method name from encodedBytesB.
     */
    private static void decodeNameB(int valueBase, byte cursorBase, int lengthBase, Object[] out)
    {
        // The name has lengthBase * 4 + 1 bytes. The first is 109 - valueBase, and each next byte
        // adds source[cursor], with cursor starting at 4 - 4 * cursorBase; lengthBase 1 and
        // cursorBase 0 give 5 bytes read from source[4] through source[7].
        int last = lengthBase * 4;
        int cursor = 3 - cursorBase * 4;
        int value = 109 - valueBase;
        byte[] source = encodedBytesB;
        byte[] decoded = new byte[last + 1];
        int position = -1;
        if (source == null)
        {
            value = last + value;
        }
        while (true)
        {
            position++;
            decoded[position] = (byte) value;
            // With lengthBase 0 the loop stops after the first byte. That is how the round-method
            // and per-character lookups get their names without touching encodedBytesB.
            if (position == last)
            {
                out[0] = new String(decoded, 0);
                return;
            }
            cursor++;
            // Unlike decodeNameA, source bytes are added directly with no extra offset.
            value += source[cursor];
        }
    }

    /**
     * Replaces the array that decodeNameA reads. Because the method is public, a later call
     * changes names for lookups not yet cached, but Methods already in ReflectionCache.methodCache
     * are unaffected.
     */
    public static void initEncodedA()
    {
        encodedBytesA = new byte[]{};
        encodedOffsetA = 248;
    }

    /**
     * Replaces the array that decodeNameB reads, with the same caching caveat as initEncodedA.
     */
    public static void initEncodedB()
    {
        encodedBytesB = new byte[]{};
        encodedOffsetB = 97;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast to T is erased at run time, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
