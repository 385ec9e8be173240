/*
 * Writes timestamped lines to the registered log interface, getting each literal it needs at run
 * time from decrypt. insertLog calls decrypt once for a string it interns, then three more times,
 * only when Engine.logInterface is set, for a date pattern, a separator and a suffix that are
 * placed around the caller's text. decrypt finds helper methods by reflection and keeps each
 * Method in ReflectionCache.methods under an integer key, so later calls skip the lookup. For two
 * of those lookups it builds the method name with decodeName. The static initializer sets the
 * tables and keys once, before any call.
 */
package com.lantefen.troyhce;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.lantefen.troyhce.troyhce.ReflectionCache;
import com.runtime.text.CharState;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;

public class Logger {
    /**
     * Read only by decodeName. initTables sets it to an empty array.
     */
    private static byte[] nameTable = null;
    private static int nameTableSeed = 0;
    private static short[] shortTable;
    private static int flowSeed;
    private static int flowState;
    private static int logState;
    private static int logSeed;
    private static int lengthKey;
    /**
     * lengthKey and offsetKey are either passed to the cached length method or XORed with the long
     * constant before use. charKey goes unchanged to the character method.
     */
    private static int offsetKey;
    private static int charKey;
    /**
     * Empty but not null, so the table != null checks in decrypt succeed.
     */
    private static byte[] byteTable;

    static {
        // This runs first, so nameTable is set before the other static fields get their values.
        initTables();
        flowSeed = 0;
        flowState = 1;
        logState = 0;
        logSeed = 1;
        lengthKey = 1565854376;
        offsetKey = 1585798593;
        charKey = -871369943;
        byteTable = new byte[]{};
    }

    /**
     * The class has only static members, and this private constructor means it is never
     * instantiated.
     */
    private Logger() {}

    // Decodes an obfuscated string into out[0]
    private static void decrypt(byte xorKey, int lengthInput, int seed, short addKey, int offset, Object[] out) {
        // Any failure inside the labeled block sets error and jumps past the block. The normal
        // path stores the string and returns, so the code after the block runs only on failure.
        try {
            CharState state = new CharState();
            StringBuilder builder = new StringBuilder();
            int localLengthKey = Logger.lengthKey;
            Throwable error;
            decode: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = localLengthKey;
                    args[0] = lengthInput;
                    // The Method lives in the shared map under a fixed key, so the class load and
                    // getMethod run only on the first miss. The same key is used again for the
                    // offset lookup, so both lookups share one method.
                    Map cache = ReflectionCache.methods;
                    Object method = cache.get(1542212893);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass((char) (37962
                                - (ViewConfiguration.getPressedStateDuration() >> 16)),
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 19,
                                3255 - View.MeasureSpec.getMode(0));
                        byte nameLength = (byte) 0;
                        byte nameStart = (byte) (nameLength - 1);
                        Object[] nameOut = new Object[1];
                        decodeName(nameLength, nameStart, (byte) (nameStart + 1), nameOut);
                        String name = (String) nameOut[0];
                        Class[] paramTypes = new Class[2];
                        paramTypes[1] = paramTypes[0] = int.class;
                        method = type.getMethod(name, paramTypes);
                        cache.put(1542212893, method);
                    }
                    // The cached method maps lengthInput and lengthKey to a character count. A
                    // result of -1 selects the table path below.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    error = e1;
                    break decode;
                }
                int hasTable;
                // hasTable becomes 1 only for -1. It also moves the start index one slot further
                // when reading begins.
                if (length == -1) {
                    flowState = (flowSeed + 61) % 128;
                    hasTable = 1;
                } else {
                    hasTable = 0;
                }
                if (hasTable != 0) {
                    byte[] table = Logger.byteTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        // Each byte is passed through a reflective int-to-Byte method into a new
                        // array, and byteTable itself is left unchanged. For an empty table the
                        // loop runs zero times.
                        for (int index = 0; index < tableLength; index++) {
                            byte raw = table[index];
                            byte byteValue;
                            try {
                                Object[] args = {(int) raw};
                                Map cache = ReflectionCache.methods;
                                Object method = cache.get(1846376515);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass((char) (13142
                                            - TextUtils.indexOf("", '0')),
                                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 20,
                                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 4316);
                                    byte nameLength = (byte) 0;
                                    byte nameStart = (byte) (nameLength - 1);
                                    Object[] nameOut = new Object[1];
                                    decodeName(nameLength, nameStart, (byte) -nameStart, nameOut);
                                    method = type.getMethod((String) nameOut[0], int.class);
                                    cache.put(1846376515, method);
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break decode;
                            }
                            decoded[index] = byteValue;
                        }
                        table = decoded;
                    }
                    if (table != null) {
                        byte[] currentTable = Logger.byteTable;
                        int localOffsetKey = Logger.offsetKey;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = localOffsetKey;
                            args[0] = offset;
                            Map cache = ReflectionCache.methods;
                            Object method = cache.get(1542212893);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass((char) (37962
                                        - View.MeasureSpec.makeMeasureSpec(0, 0)),
                                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 19,
                                        Color.rgb(0, 0, 0) + 16780471);
                                byte nameLength = (byte) 0;
                                byte nameStart = (byte) (nameLength - 1);
                                Object[] nameOut = new Object[1];
                                decodeName(nameLength, nameStart, (byte) (nameStart + 1), nameOut);
                                String name = (String) nameOut[0];
                                Class[] paramTypes = new Class[2];
                                paramTypes[1] = paramTypes[0] = int.class;
                                method = type.getMethod(name, paramTypes);
                                cache.put(1542212893, method);
                            }
                            // tableIndex comes from offset and offsetKey through the same cached
                            // method that produced the length.
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break decode;
                        }
                        // The cast to byte keeps only the low 8 bits of the XOR. The stored byte
                        // and lengthKey are each unmasked this way before they are added.
                        length = (byte) ((byte) (int) (currentTable[tableIndex] ^ 0x6181fe595d550a8bL)
                                + (int) (Logger.lengthKey ^ 0x6181fe595d550a8bL));
                    } else {
                        // Without a byte table, the length comes from shortTable at offset shifted
                        // by the unmasked offsetKey, and 16 bits are kept.
                        length = (short) ((short) (int) (shortTable[offset
                                + (int) (Logger.offsetKey ^ 0x6181fe595d550a8bL)] ^ 0x6181fe595d550a8bL)
                                + (int) (Logger.lengthKey ^ 0x6181fe595d550a8bL));
                    }
                }
                // A length of zero or less skips all decoding, so out[0] gets the empty builder's
                // contents.
                if (length > 0) {
                    // index starts at the last slot of the range and is decremented for each
                    // character, so entries are read from the end toward the start.
                    state.index = offset + length - 2
                            + (int) (Logger.offsetKey ^ 0x6181fe595d550a8bL) + hasTable;
                    int localCharKey = Logger.charKey;
                    Object result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = localCharKey;
                        args[1] = seed;
                        args[0] = state;
                        Map cache = ReflectionCache.methods;
                        Object method = cache.get(-1670478969);
                        if (method == null) {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class type = (Class) ReflectionCache.loadClass((char) (packedPositionForGroup
                                    < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), TextUtils.indexOf("", '0') + 55,
                                    448 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                            Class[] paramTypes = new Class[4];
                            paramTypes[0] = Object.class;
                            paramTypes[2] = paramTypes[1] = int.class;
                            paramTypes[3] = Object.class;
                            method = type.getMethod("", paramTypes);
                            cache.put(-1670478969, method);
                        }
                        // The call receives the state, seed, charKey and builder. Its result is
                        // cast to StringBuilder, and state.current is appended to it as the first
                        // character.
                        result = ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        error = e1;
                        break decode;
                    }
                    ((StringBuilder) result).append(state.current);
                    // Each later character is stored as a difference from the one before it, so
                    // previous must hold the last character before the loop starts.
                    state.previous = state.current;
                    byte[] table = Logger.byteTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        int index = 0;
                        while (index < tableLength) {
                            decoded[index] = (byte) (int) (table[index] ^ 0x6181fe595d550a8bL);
                            index++;
                            flowState = (flowSeed + 109) % 128;
                        }
                        table = decoded;
                    }
                    int useTable;
                    if (table != null) {
                        flowSeed = (flowState + 7) % 128;
                        useTable = 1;
                    } else {
                        useTable = 0;
                    }
                    // Position 0 is the character already appended, so the loop adds the remaining
                    // length - 1 characters.
                    state.position = 1;
                    while (state.position < length) {
                        flowState = (flowSeed + 35) % 128;
                        if (useTable != 0) {
                            byte value = (byte) (int) (Logger.byteTable[state.index--]
                                    ^ 0x6181fe595d550a8bL);
                            // Example: if previous is 97 and the value after the addKey and xorKey
                            // adjustments is 2, the new character is 99, and 99 becomes previous
                            // for the next step. This branch truncates the adjusted value to 8
                            // bits, and the short branch truncates it to 16.
                            state.current = (char) (state.previous + ((byte) (value + addKey) ^ xorKey));
                        } else {
                            short value = (short) (int) (shortTable[state.index--]
                                    ^ 0x6181fe595d550a8bL);
                            state.current = (char) (state.previous + ((short) (value + addKey) ^ xorKey));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.position++;
                        flowState = (flowSeed + 19) % 128;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            // Reflection wraps the target's exception, so the cause is rethrown when there is one,
            // which surfaces the real failure.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // Every throwable is rethrown unchanged, including checked ones, even though decrypt
            // declares none.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Each set of decrypt arguments combines a constant with the sign or the high bits of a
     * platform query made with zero or default inputs.
     */
    public static void insertLog(String s) {
        logState = (logSeed + 115) % 128;
        float complexToFloat = TypedValue.complexToFloat(0);
        byte xorKey = (byte) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        int lengthInput = -33 - TextUtils.indexOf("", '0');
        float complexToFloat1 = TypedValue.complexToFloat(0);
        int seed = (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1) + 1856308936;
        short addKey = (short) (-101 - View.combineMeasuredStates(0, 0));
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int offset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 63985483;
        Object[] out;
        Object[] result = out = new Object[1];
        decrypt(xorKey, lengthInput, seed, addKey, offset, out);
        ((String) result[0]).intern();
        // With no log interface registered, nothing is written, but the first decoding above has
        // already run.
        if (Engine.logInterface != null) {
            float length = PointF.length(0.0F, 0.0F);
            byte formatXorKey = (byte) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
            int formatLengthInput = (android.os.Process.getThreadPriority(0) + 20 >> 6) - 22;
            int formatSeed = 1856308951 - KeyEvent.normalizeMetaState(0);
            short formatAddKey = (short) ((ViewConfiguration.getTouchSlop() >> 8) + 113);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int formatOffset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 63985481;
            Object[] formatOut;
            Object[] formatResult = formatOut = new Object[1];
            decrypt(formatXorKey, formatLengthInput, formatSeed, formatAddKey, formatOffset, formatOut);
            String pattern = ((String) formatResult[0]).intern();
            Locale locale = Locale.ENGLISH;
            // The decoded pattern formats the current time. Locale.ENGLISH means any month or day
            // names are English whatever the device locale is.
            String date = new SimpleDateFormat(pattern, locale).format(Calendar.getInstance().getTime());
            ProMobileInterface.TextViewLogInterface logInterface = Engine.logInterface;
            StringBuilder builder = Texts.Builders.startWith(date);
            byte separatorXorKey = (byte) (ViewConfiguration.getFadingEdgeLength() >> 16);
            int separatorLengthInput = Color.argb(0, 0, 0, 0) - 32;
            int separatorSeed = View.resolveSize(0, 0) + 1856308862;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            short separatorAddKey = (short) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 107);
            int separatorOffset = -63985469 - ImageFormat.getBitsPerPixel(0);
            Object[] separatorOut;
            Object[] separatorResult = separatorOut = new Object[1];
            decrypt(separatorXorKey, separatorLengthInput, separatorSeed, separatorAddKey, separatorOffset,
                    separatorOut);
            // The line is built in this order: date, separator, the caller's text, then the
            // suffix.
            StringBuilder message = builder.append(((String) separatorResult[0]).intern()).append(s);
            byte suffixXorKey = (byte) (ViewConfiguration.getScrollDefaultDelay() >> 16);
            int suffixLengthInput = View.getDefaultSize(0, 0) - 34;
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int suffixSeed = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1856308841;
            short suffixAddKey = (short) ((ViewConfiguration.getLongPressTimeout() >> 16) + 55);
            int suffixOffset = Color.alpha(0) - 63985466;
            Object[] suffixOut;
            Object[] suffixResult = suffixOut = new Object[1];
            decrypt(suffixXorKey, suffixLengthInput, suffixSeed, suffixAddKey, suffixOffset, suffixOut);
            // onInsertLog receives one finished line per call.
            logInterface.onInsertLog(message.append(((String) suffixResult[0]).intern()).toString());
            logState = (logSeed + 81) % 128;
        }
    }

    // Builds a reflection member name from the name table into out[0]
    private static void decodeName(int length, int start, int base, Object[] out) {
        // The output has length*2+1 bytes. The first byte is value itself, and each later byte
        // subtracts the next table byte after index. Every caller passes length 0, so last is 0
        // and the loop stores one byte and returns before it reads the table.
        int index = start + 4;
        byte[] table = nameTable;
        int value = 111 - base * 4;
        int last = length * 2;
        byte[] bytes = new byte[last + 1];
        int position;
        // When there is no table, the starting value is also reduced by index.
        if (table == null) {
            position = 0;
            value = -index + value;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            bytes[position] = (byte) value;
            if (position == last) {
                // This String constructor uses zero as the high byte of each char, so each byte
                // becomes exactly one character.
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            value = -table[index] + value;
        }
    }

    /**
     * Called from the static initializer before the other static fields are assigned.
     */
    public static void initTables() {
        nameTable = new byte[]{};
        nameTableSeed = 91;
    }

    /**
     * The cast to T is erased at run time, so the throwable is thrown as it is. The
     * RuntimeException return type lets callers write throw sneakyThrow(...) to end a code path.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
