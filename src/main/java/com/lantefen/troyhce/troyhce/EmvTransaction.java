package com.lantefen.troyhce.troyhce;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.runtime.state.LoopCounter;
import com.lantefen.troyhce.Logger;

import java.lang.reflect.Method;
import java.util.Map;

public final class EmvTransaction {

    private static byte[] keyBytes;
    private static int keySeed;
    private static int decodeHint;
    private static int decodeBase;
    private static int stateHint;
    private static int stateBase;
    private static char[] charTable;
    private static long readBuffer;

    static {
        keySeed = 0;
        initKeys();
        decodeHint = 0;
        decodeBase = 1;
        stateHint = 0;
        stateBase = 1;
        charTable = new char[]{};
        readBuffer = 1328623113297374601L;
    }

    // Builds a member name from the key bytes; the result is stored in out[0].
    private static void decodeBytes(int base, int index, int count, Object[] out) {
        int value = -base + 105;
        byte[] source = keyBytes;
        int position = index + 4;
        byte[] result = new byte[count * 4 + 1];
        int written = 0;
        if (source == null) {
            value = -value + count * 4;
            written = 0;
        }
        do {
            int nextPosition = position + 1;
            int current = value + 0;
            int nextWritten = written + 1;
            result[written] = (byte) current;
            if (written == -1 + result.length) {
                out[0] = new String(result, 0);
                return;
            }
            int delta = -source[nextPosition];
            value = current + delta;
            written = nextWritten;
            position = nextPosition;
        } while (true);
    }

    // Decodes a string from the character table through reflectively resolved helpers; the result is stored in out[0].
    private static void decodeString(int length, int offset, char key, Object[] out) {
        try {
            LoopCounter counter = new LoopCounter();
            long[] decoded = new long[length];
            counter.index = 0;
            Throwable failure;
            while (true) {
                int position = counter.index;
                if (position >= length) {
                    char[] chars = new char[length];
                    counter.index = 0;
                    decodeHint = (decodeBase + 113) % 128;
                    while (true) {
                        int charPosition = counter.index;
                        if (charPosition >= length) {
                            out[0] = new String(chars);
                            return;
                        }
                        decodeHint = (decodeBase + 117) % 128;
                        chars[charPosition] = (char) (int) decoded[charPosition];
                        try {
                            Object[] args = new Object[2];
                            args[1] = counter;
                            args[0] = counter;
                            Map methodCache = ReflectionCache.methodCache;
                            Object method = methodCache.get(-988300090);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.resolveClass(
                                        (char) (MotionEvent.axisFromString("") + 1),
                                        18 - KeyEvent.keyCodeFromString(""),
                                        3733 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                byte first = (byte) 0;
                                byte second = (byte) (first - 1);
                                Object[] name = new Object[1];
                                decodeBytes(first, second, (byte) (second + 1), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                methodCache.put(-988300090, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                        decodeBase = (decodeHint + 97) % 128;
                    }
                    break;
                }
                char encoded = charTable[offset + position];
                Map methodCache;
                long charValue;
                try {
                    Object[] args = {(int) encoded};
                    methodCache = ReflectionCache.methodCache;
                    Object method = methodCache.get(2057780559);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass(
                                (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                TextUtils.indexOf("", "", 0, 0) + 34,
                                (ViewConfiguration.getScrollBarSize() >> 8) + 838))
                                .getMethod("", int.class);
                        methodCache.put(2057780559, method);
                    }
                    charValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                long index = counter.index;
                long seed = EmvTransaction.readBuffer;
                long decodedValue;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = index;
                    args[0] = charValue;
                    Object method = methodCache.get(1806699846);
                    if (method == null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class type = (Class) ReflectionCache.resolveClass((char) (complexToFraction > 0.0F ? 1
                                : complexToFraction == 0.0F ? 0 : -1), Drawable.resolveOpacity(0, 0) + 18,
                                TextUtils.indexOf("", '0', 0) + 3734);
                        byte low = (byte) (keySeed & 1);
                        byte negated = (byte) -low;
                        Object[] name = new Object[1];
                        decodeBytes(low, negated, (byte) (negated + 1), name);
                        String methodName = (String) name[0];
                        Class[] types = new Class[4];
                        Class<Long> longType = long.class;
                        types[0] = longType;
                        types[1] = longType;
                        types[2] = longType;
                        types[3] = int.class;
                        method = type.getMethod(methodName, types);
                        methodCache.put(1806699846, method);
                    }
                    decodedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                decoded[position] = decodedValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = counter;
                    args[0] = counter;
                    Object method = methodCache.get(-988300090);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class type = (Class) ReflectionCache.resolveClass(
                                (char) (ViewConfiguration.getTapTimeout() >> 16),
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 17,
                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 3733);
                        byte first = (byte) 0;
                        byte second = (byte) (first - 1);
                        Object[] name = new Object[1];
                        decodeBytes(first, second, (byte) (second + 1), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        methodCache.put(-988300090, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                break;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw throwAsUnchecked(thrown);
        }
    }

    public static void deinit() {
        int n = stateBase + 19;
        stateHint = n % 128;
        if (n % 2 == 0) return;
        int trap = 21 / 0;
    }

    public static void initKeys() {
        keyBytes = new byte[]{};
        keySeed = 151;
    }

    public static void init() {
        int n = stateBase + 75;
        stateHint = n % 128;
        if (n % 2 == 0) return;
        throw null;
    }

    public static Object invokeDispatch(Object[] args, int key, int inverseKey, int timestamp) {
        return dispatchFromArgs(args);
    }

    private static Object dispatchFromArgs(Object[] objectArray) {
        try {
            Short zero = (short) 0;
            byte[] apdu = (byte[]) objectArray[0];
            if (Globals.appCurr.getState() == 9282
                    || Globals.appCurr.getState() == 16932 && (Transient.flags[1] & 2) != 0) {
                StatusException.throwIt((short) 27013);
            }
            byte reference;
            if (apdu[2] == 0 || ((reference = apdu[3]) & 7) != 4 || reference == 4
                    || (short) (Util.makeShort((byte) 0, reference) >> 3) > 20) {
                StatusException.throwIt((short) 27270);
                stateHint = (stateBase + 79) % 128;
            }
            byte control = apdu[3];
            Class byteArrayType = byte[].class;
            Throwable failure;
            failed: {
                read: {
                    if (control == 92) {
                        StatusException.throwIt((short) 27267);
                    } else {
                        Records records = Globals.appCurr.getTerminalRecords();
                        short recordIndex = records.findRecord(apdu[2], apdu[3]);
                        if (recordIndex >= 0) {
                            Records.Record record = records.getRecord(recordIndex);
                            if (record != null) {
                                int next = stateHint + 21;
                                stateBase = next % 128;
                                int parity = next % 2;
                                verified: {
                                    Map methodCache;
                                    boolean valid;
                                    try {
                                        if (parity == 0) {
                                            Object[] args = {apdu};
                                            Map cache = ReflectionCache.methodCache;
                                            Object method = cache.get(1195955307);
                                            if (method == null) {
                                                method = ((Class) ReflectionCache.resolveClass((char) (-1
                                                        - (byte) KeyEvent.getModifierMetaStateMask()),
                                                        51 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                                        156 - KeyEvent.getDeadChar(0, 0)))
                                                        .getMethod("getDrawableState", byteArrayType);
                                                cache.put(1195955307, method);
                                            }
                                            ((Boolean) ((Method) method).invoke(null, args)).booleanValue();
                                            break verified;
                                        }
                                        Object[] args = {apdu};
                                        methodCache = ReflectionCache.methodCache;
                                        Object method = methodCache.get(1195955307);
                                        if (method == null) {
                                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                            method = ((Class) ReflectionCache.resolveClass(
                                                    (char) TextUtils.getCapsMode("", 0, 0),
                                                    50 - TextUtils.indexOf("", '0'),
                                                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)
                                                    + 156)).getDeclaredMethod("getDrawableState", byteArrayType);
                                            methodCache.put(1195955307, method);
                                        }
                                        valid = (Boolean) ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break failed;
                                    }
                                    if (!valid) {
                                        stateBase = (stateHint + 1) % 128;
                                        StatusException.throwIt((short) 27013);
                                    }
                                    Util.arrayCopyNonAtomic(record.mRecord, (short) 0, apdu, (short) 0, record.mRecordLen);
                                    short recordLength = record.mRecordLen;
                                    try {
                                        Object[] args = new Object[3];
                                        args[2] = recordLength;
                                        args[1] = zero;
                                        args[0] = apdu;
                                        Object method = methodCache.get(-1033983729);
                                        if (method == null) {
                                            float scrollFriction = ViewConfiguration.getScrollFriction();
                                            Class type = (Class) ReflectionCache.resolveClass(
                                                    (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 43,
                                                    -16776677 - Color.rgb(0, 0, 0));
                                            Class[] types = new Class[3];
                                            types[0] = byteArrayType;
                                            types[2] = types[1] = short.class;
                                            method = type.getMethod("dispatchDisplayHint", types);
                                            methodCache.put(-1033983729, method);
                                        }
                                        ((Short) ((Method) method).invoke(null, args)).shortValue();
                                        break read;
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break failed;
                                    }
                                }
                                throw null;
                            }
                        } else {
                            StatusException.throwIt(recordIndex == -1 ? (short) 27266 : (short) 27267);
                        }
                    }
                }
                Transient.recordCounter++;
                if (Records.getRecordCount() == Transient.recordCounter) {
                    byte[] workBuffer = Transient.workBuffer;
                    try {
                        Object[] args = new Object[3];
                        args[2] = (short) 64;
                        args[1] = zero;
                        args[0] = workBuffer;
                        Map methodCache = ReflectionCache.methodCache;
                        Object method = methodCache.get(1667552976);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.resolveClass((char) TextUtils.getTrimmedLength(""),
                                    KeyEvent.getDeadChar(0, 0) + 44, View.combineMeasuredStates(0, 0) + 539);
                            Class[] types = new Class[3];
                            types[0] = byteArrayType;
                            types[2] = types[1] = short.class;
                            method = type.getMethod("cancel", types);
                            methodCache.put(1667552976, method);
                        }
                        ((Short) ((Method) method).invoke(null, args)).shortValue();
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    Globals.appCurr.responseLog.write(Transient.workBuffer, (short) 0, (short) 2);
                }
                stateHint = (stateBase + 73) % 128;
                return zero;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw throwAsUnchecked(thrown);
        }
    }

    public static short fetchRecord(byte[] apdu) {
        return (Short) invokeDispatch(new Object[]{apdu}, -896967003, 896967003, (int) System.currentTimeMillis());
    }

    public static short processRecord(byte[] apdu) {
        try {
            stateBase = (stateHint + 43) % 128;
            Transient.contextIndex[0] = 0;
            if (Globals.appCurr.getState() != 16932) {
                StatusException.throwIt((short) 27013);
            }
            if (Util.getShort(apdu, (short) 2) != 0) {
                StatusException.throwIt((short) 27270);
            }
            Throwable failure;
            failed: {
                Boolean enabled;
                Object[] enableArgs;
                Map methodCache;
                Object enableMethod;
                try {
                    enableArgs = new Object[2];
                    enabled = (Boolean) (enableArgs[1] = Boolean.TRUE);
                    enableArgs[0] = apdu;
                    methodCache = ReflectionCache.methodCache;
                    enableMethod = methodCache.get(1949404393);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break failed;
                }
                Class byteArrayType = byte[].class;
                try {
                    if (enableMethod == null) {
                        enableMethod = ((Class) ReflectionCache.resolveClass(
                                (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                50 - android.os.Process.getGidForName(""),
                                (byte) KeyEvent.getModifierMetaStateMask() + 157))
                                .getDeclaredMethod("getDrawableState", byteArrayType, boolean.class);
                        methodCache.put(1949404393, enableMethod);
                    }
                    ((Method) enableMethod).invoke(null, enableArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break failed;
                }
                Object counterHolder = Globals.appCurr.transactionCounter;
                short counterState;
                try {
                    Object method = methodCache.get(1730000008);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass(
                                (char) (TextUtils.lastIndexOf("", '0', 0) + 48427),
                                AndroidCharacter.getMirror('0'), 74 - (ViewConfiguration.getEdgeSlop() >> 16)))
                                .getMethod("getDrawableState", (Class[]) null);
                        methodCache.put(1730000008, method);
                    }
                    counterState = (Short) ((Method) method).invoke(counterHolder, (Object[]) null);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break failed;
                }
                if (counterState != 129) {
                    Globals.appCurr.lastStatus = 6273;
                    try {
                        Object method = methodCache.get(1782263960);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass((char) TextUtils.getOffsetAfter("", 0),
                                    45 - (ViewConfiguration.getScrollBarSize() >> 8),
                                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 403))
                                    .getDeclaredMethod("CipherOutputStream", (Class[]) null);
                            methodCache.put(1782263960, method);
                        }
                        ((Short) ((Method) method).invoke(null, (Object[]) null)).shortValue();
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    StatusException.throwIt((short) 27013);
                }
                short inputLength = (short) (apdu[6] & 0xff);
                if (inputLength + 1 > Transient.processingData.length || 7 + inputLength > apdu.length) {
                    StatusException.throwIt((short) 26368);
                }
                Util.arrayCopyNonAtomic(apdu, (short) 7, Transient.processingData, (short) 1, inputLength);
                byte[] processingData = Transient.processingData;
                processingData[0] = apdu[6];
                if ((processingData[1] & 0x20) == 0) {
                    StatusException.throwIt((short) 27013);
                }
                if ((Transient.flags[1] & 8) != 0) {
                    try {
                        Object[] args = {enabled};
                        Object method = methodCache.get(-1788848288);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass(
                                    (char) (KeyEvent.keyCodeFromString("") + 59084),
                                    View.resolveSizeAndState(0, 0, 0) + 35, 296 - MotionEvent.axisFromString("")))
                                    .getDeclaredMethod("CipherOutputStream", boolean.class);
                            methodCache.put(-1788848288, method);
                        }
                        ((Short) ((Method) method).invoke(null, args)).shortValue();
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                }
                short offset;
                int skipTrailer;
                if ((Transient.flags[1] & ~0x7f) != 0) {
                    stateBase = (stateHint + 21) % 128;
                    short dataLength;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (short) 3;
                        args[0] = apdu;
                        Object method = methodCache.get(348963964);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass((char) TextUtils.indexOf("", "", 0),
                                    TextUtils.getTrimmedLength("") + 37, 502 - View.resolveSizeAndState(0, 0, 0)))
                                    .getDeclaredMethod("getDrawableState", byteArrayType, short.class);
                            methodCache.put(348963964, method);
                        }
                        dataLength = (Short) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    offset = (short) (dataLength + 3);
                    byte[] workBuffer = Transient.workBuffer;
                    try {
                        Object[] args = new Object[3];
                        args[2] = (short) 64;
                        args[1] = (short) 0;
                        args[0] = workBuffer;
                        Object method = methodCache.get(-54526541);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.resolveClass((char) TextUtils.getOffsetBefore("", 0),
                                    43 - ExpandableListView.getPackedPositionChild(0L),
                                    539 - TextUtils.indexOf("", "", 0));
                            Class[] types = new Class[3];
                            types[0] = byteArrayType;
                            types[2] = types[1] = short.class;
                            method = type.getMethod("getDrawableState", types);
                            methodCache.put(-54526541, method);
                        }
                        ((Short) ((Method) method).invoke(null, args)).shortValue();
                        skipTrailer = 1;
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                } else {
                    try {
                        Object[] args = new Object[2];
                        args[1] = (short) 3;
                        args[0] = apdu;
                        Object method = methodCache.get(348963964);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass((char) View.combineMeasuredStates(0, 0),
                                    (android.os.Process.myTid() >> 22) + 37, Color.blue(0) + 502))
                                    .getMethod("getDrawableState", byteArrayType, short.class);
                            methodCache.put(348963964, method);
                        }
                        ((Short) ((Method) method).invoke(null, args)).shortValue();
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    offset = (short) 7;
                    byte[] workBuffer = Transient.workBuffer;
                    try {
                        Object[] args = new Object[3];
                        args[2] = (short) 64;
                        args[1] = (short) 0;
                        args[0] = workBuffer;
                        Object method = methodCache.get(1667552976);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.resolveClass((char) View.resolveSize(0, 0),
                                    View.resolveSize(0, 0) + 44, 539 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                            Class[] types = new Class[3];
                            types[0] = byteArrayType;
                            types[2] = types[1] = short.class;
                            method = type.getDeclaredMethod("cancel", types);
                            methodCache.put(1667552976, method);
                        }
                        ((Short) ((Method) method).invoke(null, args)).shortValue();
                        skipTrailer = 0;
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                }
                Transient.cryptogramInfo[0] = 64;
                if (Globals.appCurr.lastStatus == 6273) {
                    stateBase = (stateHint + 5) % 128;
                    Transient.cryptogramInfo[0] = 192;
                } else {
                    short infoBits;
                    try {
                        Object method = methodCache.get(1984798440);
                        if (method == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = ((Class) ReflectionCache.resolveClass(
                                    (char) (34478 - ImageFormat.getBitsPerPixel(0)),
                                    36 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 37))
                                    .getDeclaredMethod("cancel", (Class[]) null);
                            methodCache.put(1984798440, method);
                        }
                        ((Short) ((Method) method).invoke(null, (Object[]) null)).shortValue();
                        Object infoMethod = methodCache.get(-502198942);
                        if (infoMethod == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            infoMethod = ((Class) ReflectionCache.resolveClass(
                                    (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                    38 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    TextUtils.getOffsetAfter("", 0))).getDeclaredMethod("getDrawableState", (Class[]) null);
                            methodCache.put(-502198942, infoMethod);
                        }
                        infoBits = (Short) ((Method) infoMethod).invoke(null, (Object[]) null);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    short[] cryptogramInfo = Transient.cryptogramInfo;
                    cryptogramInfo[0] = (short) (infoBits | cryptogramInfo[0]);
                }
                if (Transient.cryptogramInfo[0] == 64) {
                    Transient.decisionFlag[0] = -128;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (byte) 32;
                        args[0] = (short) 0;
                        Object method = methodCache.get(-1068685042);
                        if (method == null) {
                            float length = PointF.length(0.0F, 0.0F);
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class) ReflectionCache.resolveClass(
                                    (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                    43 - MotionEvent.axisFromString(""),
                                    539 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                    .getDeclaredMethod("CipherOutputStream", short.class, byte.class);
                            methodCache.put(-1068685042, method);
                        }
                        ((Short) ((Method) method).invoke(null, args)).shortValue();
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    byte[] workBuffer = Transient.workBuffer;
                    try {
                        Object[] args = new Object[3];
                        args[2] = (short) 16;
                        args[1] = (short) 0;
                        args[0] = workBuffer;
                        Object method = methodCache.get(1667552976);
                        if (method == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class type = (Class) ReflectionCache.resolveClass((char) TextUtils.indexOf("", "", 0, 0),
                                    44 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                    View.resolveSize(0, 0) + 539);
                            Class[] types = new Class[3];
                            types[0] = byteArrayType;
                            types[2] = types[1] = short.class;
                            method = type.getMethod("cancel", types);
                            methodCache.put(1667552976, method);
                        }
                        ((Short) ((Method) method).invoke(null, args)).shortValue();
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    stateHint = (stateBase + 77) % 128;
                } else {
                    Transient.decisionFlag[0] = 0;
                }
                finishBuffer(true);
                processPayload(apdu, true);
                apdu[offset++] = -97;
                apdu[offset++] = 38;
                apdu[offset++] = 8;
                Util.arrayCopyNonAtomic(Transient.applicationCryptogram, (short) 0, apdu, offset, (short) 8);
                offset += 8;
                apdu[offset++] = -97;
                apdu[offset++] = 54;
                apdu[offset++] = 2;
                counterHolder = Globals.appCurr.transactionCounter;
                short counterValue;
                try {
                    Object method = methodCache.get(1361458038);
                    if (method == null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class) ReflectionCache.resolveClass((char) ((complexToFraction > 0.0F ? 1
                                : complexToFraction == 0.0F ? 0 : -1) + 48426),
                                48 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                73 - (byte) KeyEvent.getModifierMetaStateMask()))
                                .getMethod("setSecurityManager", (Class[]) null);
                        methodCache.put(1361458038, method);
                    }
                    counterValue = (Short) ((Method) method).invoke(counterHolder, (Object[]) null);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break failed;
                }
                Util.putShort(apdu, offset, counterValue);
                offset += 2;
                apdu[offset++] = -97;
                apdu[offset++] = 16;
                byte[] issuerAppData = Transient.issuerAppData;
                apdu[offset++] = issuerAppData[0];
                Util.arrayCopyNonAtomic(issuerAppData, (short) 1, apdu, offset, (short) issuerAppData[0]);
                offset += Transient.issuerAppData[0];
                apdu[offset++] = -97;
                apdu[offset++] = 39;
                apdu[offset++] = 1;
                apdu[offset++] = Transient.decisionFlag[0];
                apdu[offset++] = -97;
                apdu[offset++] = 113;
                apdu[offset++] = 2;
                Util.arrayCopyNonAtomic(Transient.sessionData, (short) 39, apdu, offset, (short) 2);
                offset += 2;
                if (skipTrailer == 0) {
                    byte[] trailerData = Transient.trailerData;
                    Util.arrayCopyNonAtomic(trailerData, (short) 0, apdu, offset, (short) trailerData.length);
                    offset += Transient.trailerData.length;
                    byte[] extraData = Globals.appCurr.extraData;
                    Util.arrayCopyNonAtomic(extraData, (short) 0, apdu, offset, (short) extraData.length);
                    offset += Globals.appCurr.extraData.length;
                }
                Globals.appCurr.responseLog.write(Transient.workBuffer, (short) 0, (short) 2);
                Object keyObject = Globals.appCurr.keyObjects[0];
                float minVolume = AudioTrack.getMinVolume();
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                Util.arrayCopyNonAtomic((byte[]) ((Class) ReflectionCache.resolveClass(
                        (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), View.getDefaultSize(0, 0) + 37,
                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 501))
                        .getField("nextFloat").get(keyObject), (short) 0, Transient.sessionData, (short) 0, (short) 137);
                if (Transient.contextIndex[0] != 0) {
                    Object contextObject = Globals.appCurr.keyObjects[Transient.contextIndex[0]];
                    try {
                        Object method = methodCache.get(-1877036733);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass((char) View.MeasureSpec.getMode(0),
                                    37 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    TextUtils.lastIndexOf("", '0') + 503)).getMethod("cancel", (Class[]) null);
                            methodCache.put(-1877036733, method);
                        }
                        ((Method) method).invoke(contextObject, (Object[]) null);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                }
                apdu[2] = (byte) (offset - 3);
                int start;
                if (offset > 127) {
                    int next = stateBase + 19;
                    stateHint = next % 128;
                    if (next % 2 == 0) {
                        apdu[1] = -127;
                        start = 0;
                    } else {
                        apdu[0] = 51;
                        start = 1;
                    }
                } else {
                    start = 1;
                }
                apdu[start] = 119;
                try {
                    Object[] args = new Object[3];
                    args[2] = (short) (offset - start);
                    args[1] = (short) start;
                    args[0] = apdu;
                    Object method = methodCache.get(-1033983729);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.resolveClass((char) Color.red(0),
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 44,
                                KeyEvent.normalizeMetaState(0) + 539);
                        Class[] types = new Class[3];
                        types[0] = byteArrayType;
                        types[2] = types[1] = short.class;
                        method = type.getMethod("dispatchDisplayHint", types);
                        methodCache.put(-1033983729, method);
                    }
                    ((Short) ((Method) method).invoke(null, args)).shortValue();
                } catch (Throwable thrown) {
                    failure = thrown;
                    break failed;
                }
                Globals.appCurr.changeState((short) 23205);
                Transient.recordCounter = 0;
                stateBase = (stateHint + 93) % 128;
                return 1;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw throwAsUnchecked(thrown);
        }
    }

    public static short processBuffer(byte[] apdu) {
        try {
            int n = stateBase + 33;
            stateHint = n % 128;
            if ((n % 2 != 0 ? Globals.appCurr.getState() == 2084 : Globals.appCurr.getState() == 9282)
                    || Globals.appCurr.getState() == 16932 && (Transient.flags[1] & 2) != 0) {
                StatusException.throwIt((short) 27013);
            }
            short status = Util.getShort(apdu, (short) 2);
            boolean restricted;
            if ((Transient.cardStatus[0] & 4) == 4) {
                restricted = true;
            } else {
                restricted = false;
            }
            if (restricted && (Globals.appCurr.configuration.get((short) 0) & 1) == 0) {
                int next = stateHint + 101;
                stateBase = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                // These status values are refused while the restriction bit is set.
                switch (status) {
                    case 209:
                    case -8384:
                    case -8383:
                    case -8382:
                    case -8381:
                    case -8380:
                    case 200:
                    case 201:
                    case 202:
                    case 203:
                    case 204:
                    case 205:
                    case 206:
                    case 212:
                    case 213:
                    case 214:
                    case 215:
                    case 216:
                    case 217:
                    case 218:
                    case 219:
                        StatusException.throwIt((short) 27013);
                        break;
                    default:
                        break;
                }
            }
            Throwable failure;
            failed: {
                Object[] lengthArgs;
                Map methodCache;
                Object lengthMethod;
                try {
                    lengthArgs = new Object[4];
                    lengthArgs[3] = restricted;
                    lengthArgs[2] = (short) 4;
                    lengthArgs[1] = apdu;
                    lengthArgs[0] = status;
                    methodCache = ReflectionCache.methodCache;
                    lengthMethod = methodCache.get(-631333472);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break failed;
                }
                Class byteArrayType = byte[].class;
                if (lengthMethod == null) {
                    try {
                        Class type = (Class) ReflectionCache.resolveClass(
                                (char) (android.os.Process.getGidForName("") + 1),
                                42 - TextUtils.getTrimmedLength(""), (ViewConfiguration.getTouchSlop() >> 8) + 255);
                        Class[] types = new Class[4];
                        types[0] = short.class;
                        types[1] = byteArrayType;
                        types[2] = short.class;
                        types[3] = boolean.class;
                        lengthMethod = type.getMethod("dispatchDisplayHint", types);
                        methodCache.put(-631333472, lengthMethod);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                }
                short dataLength;
                try {
                    dataLength = (Short) ((Method) lengthMethod).invoke(null, lengthArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break failed;
                }
                short length = (short) (dataLength + 1);
                apdu[3] = (byte) dataLength;
                short start;
                if (length > 127) {
                    length++;
                    apdu[2] = -127;
                    start = (short) 0;
                } else {
                    start = 1;
                }
                Util.setShort(apdu, start, status);
                short total = (short) (length + 2);
                if ((short) (status & ~0xff) == 0) {
                    start++;
                    total--;
                    stateBase = (stateHint + 53) % 128;
                }
                try {
                    Object[] args = new Object[3];
                    args[2] = total;
                    args[1] = start;
                    args[0] = apdu;
                    Object method = methodCache.get(-1033983729);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class type = (Class) ReflectionCache.resolveClass((char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                44 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 538);
                        Class[] types = new Class[3];
                        types[0] = byteArrayType;
                        types[2] = types[1] = short.class;
                        method = type.getMethod("dispatchDisplayHint", types);
                        methodCache.put(-1033983729, method);
                    }
                    ((Short) ((Method) method).invoke(null, args)).shortValue();
                } catch (Throwable thrown) {
                    failure = thrown;
                    break failed;
                }
                stateHint = (stateBase + 61) % 128;
                return 0;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw throwAsUnchecked(thrown);
        }
    }

    private static short finishBuffer(boolean bl) {
        try {
            int noChallenge = (Transient.flags[1] & 0x40) == 0 ? 1 : 0;
            Globals.appCurr.iadSource.copyTo(Transient.issuerAppData, (short) 1);
            Util.arrayCopyNonAtomic(Transient.challenge, (short) 0, Transient.issuerAppData, (short) 3,
                    (short) 8);
            if (noChallenge != 0) {
                Transient.issuerAppData[2] = 21;
                stateBase = (stateHint + 91) % 128;
            } else {
                Transient.issuerAppData[2] = 22;
            }
            int tagsEnabled = Transient.flags[1] & 0x20;
            short length = 11;
            if (tagsEnabled != 0) {
                stateHint = (stateBase + 15) % 128;
                short position = 0;
                // Walks the tag list, supporting one- and two-byte tags.
                while (position < Globals.appCurr.tagList.getLength()) {
                    byte[] tagData = Globals.appCurr.tagList.data;
                    byte first = tagData[position];
                    short tag;
                    int nextPosition;
                    if ((byte) (first & 0x1f) == 31) {
                        tag = Util.makeShort(first, tagData[position + 1]);
                        nextPosition = position + 3;
                    } else {
                        tag = Util.makeShort((byte) 0, first);
                        nextPosition = position + 2;
                    }
                    position = (short) nextPosition;
                    handled: {
                        if (tag != 0) {
                            int next = stateHint + 69;
                            stateBase = next % 128;
                            int parity = next % 2;
                            Class byteArrayType = byte[].class;
                            Throwable failure;
                            if (parity == 0) {
                                byte[] issuerAppData = Transient.issuerAppData;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = bl;
                                    args[2] = length;
                                    args[1] = issuerAppData;
                                    args[0] = tag;
                                    Map methodCache = ReflectionCache.methodCache;
                                    Object method = methodCache.get(-631333472);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.resolveClass(
                                                (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                                -16777174 - Color.rgb(0, 0, 0),
                                                View.combineMeasuredStates(0, 0) + 255);
                                        Class[] types = new Class[4];
                                        types[0] = short.class;
                                        types[1] = byteArrayType;
                                        types[2] = short.class;
                                        types[3] = boolean.class;
                                        method = type.getMethod("dispatchDisplayHint", types);
                                        methodCache.put(-631333472, method);
                                    }
                                    length >>>= ((Short) ((Method) method).invoke(null, args)).shortValue();
                                    break handled;
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                }
                            } else {
                                byte[] issuerAppData = Transient.issuerAppData;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = bl;
                                    args[2] = length;
                                    args[1] = issuerAppData;
                                    args[0] = tag;
                                    Map methodCache = ReflectionCache.methodCache;
                                    Object method = methodCache.get(-631333472);
                                    if (method == null) {
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        Class type = (Class) ReflectionCache.resolveClass((char) (complexToFraction > 0.0F
                                                ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                                42 - KeyEvent.getDeadChar(0, 0), 255 - TextUtils.indexOf("", "", 0, 0));
                                        Class[] types = new Class[4];
                                        types[0] = short.class;
                                        types[1] = byteArrayType;
                                        types[2] = short.class;
                                        types[3] = boolean.class;
                                        method = type.getDeclaredMethod("dispatchDisplayHint", types);
                                        methodCache.put(-631333472, method);
                                    }
                                    length += ((Short) ((Method) method).invoke(null, args)).shortValue();
                                    break handled;
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                }
                            }
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }
                    }
                    stateHint = (stateBase + 13) % 128;
                }
            }
            Transient.issuerAppData[0] = (byte) (length - 1);
            return 0;
        } catch (Throwable thrown) {
            throw throwAsUnchecked(thrown);
        }
    }

    static short processPayload(byte[] apdu, boolean flag) {
        try {
            Object[] message = new Object[1];
            decodeString(11 - View.combineMeasuredStates(0, 0), View.MeasureSpec.getMode(0),
                    (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()), message);
            Logger.insertLog(((String) message[0]).intern() + "0");
            Util.arrayFillNonAtomic(Transient.cryptoInput, (short) 0, (short) 8, (byte) 0);
            byte[] cryptoInput = Transient.cryptoInput;
            Object counterHolder = Globals.appCurr.transactionCounter;
            Throwable failure;
            failed: {
                Map methodCache;
                short counterValue;
                try {
                    methodCache = ReflectionCache.methodCache;
                    Object method = methodCache.get(1361458038);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class) ReflectionCache.resolveClass((char) (Color.rgb(0, 0, 0) + 16825642),
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 47,
                                74 - View.resolveSizeAndState(0, 0, 0))).getMethod("setSecurityManager", (Class[]) null);
                        methodCache.put(1361458038, method);
                    }
                    counterValue = (Short) ((Method) method).invoke(counterHolder, (Object[]) null);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break failed;
                }
                Util.setShort(cryptoInput, (short) 0, counterValue);
                Util.arrayFillNonAtomic(Transient.cryptoInput, (short) 0, (short) 80, (byte) 0);
                short offset = Util.arrayCopyNonAtomic(Transient.processingData, (short) 5,
                        Transient.cryptoInput, (short) 0, (short) 6);
                message = new Object[1];
                decodeString(11 - (ViewConfiguration.getEdgeSlop() >> 16), TextUtils.getTrimmedLength("") + 11,
                        (char) ((android.os.Process.myPid() >> 22) + 3659), message);
                Logger.insertLog(((String) message[0]).intern() + (int) offset);
                offset = Util.arrayCopyNonAtomic(Transient.processingData, (short) 19,
                        Transient.cryptoInput, offset, (short) 2);
                message = new Object[1];
                decodeString(Color.green(0) + 11, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 22,
                        (char) View.getDefaultSize(0, 0), message);
                Logger.insertLog(((String) message[0]).intern() + (int) offset);
                offset = Util.arrayCopyNonAtomic(Transient.processingData, (short) 25,
                        Transient.cryptoInput, offset, (short) 4);
                message = new Object[1];
                decodeString(Drawable.resolveOpacity(0, 0) + 11,
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 33, (char) Color.alpha(0), message);
                Logger.insertLog(((String) message[0]).intern() + (int) offset);
                byte[] counterTarget = Transient.cryptoInput;
                counterHolder = Globals.appCurr.transactionCounter;
                short counterValue2;
                try {
                    Object method = methodCache.get(1361458038);
                    if (method == null) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) ReflectionCache.resolveClass((char) (TextUtils.getTrimmedLength("") + 48426),
                                48 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                74 - TextUtils.getTrimmedLength(""))).getMethod("setSecurityManager", (Class[]) null);
                        methodCache.put(1361458038, method);
                    }
                    counterValue2 = (Short) ((Method) method).invoke(counterHolder, (Object[]) null);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break failed;
                }
                offset = Util.setShort(counterTarget, offset, counterValue2);
                message = new Object[1];
                decodeString(11 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), TextUtils.indexOf("", '0', 0) + 45,
                        (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 17361), message);
                Logger.insertLog(((String) message[0]).intern() + (int) offset);
                if ((Transient.flags[1] & 0x40) != 0) {
                    offset = Util.arrayCopyNonAtomic(Transient.challenge, (short) 0,
                            Transient.cryptoInput, offset, (short) 8);
                    message = new Object[1];
                    decodeString(ExpandableListView.getPackedPositionType(0L) + 11, TextUtils.getTrimmedLength("") + 55,
                            (char) (ExpandableListView.getPackedPositionGroup(0L) + 38238), message);
                    Logger.insertLog(((String) message[0]).intern() + (int) offset);
                } else {
                    offset = Util.arrayCopyNonAtomic(Transient.issuerAppData, (short) 1, Transient.cryptoInput,
                            offset, (short) Transient.issuerAppData[0]);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    message = new Object[1];
                    decodeString(12 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                            KeyEvent.keyCodeFromString("") + 66,
                            (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 28857), message);
                    Logger.insertLog(((String) message[0]).intern() + (int) offset);
                }
                ProMobileAppTroy.generateCryptogram(Transient.cryptoInput, offset);
                int next = stateHint + 53;
                stateBase = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                return 129;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw throwAsUnchecked(thrown);
        }
    }

    public static short readRecord(byte[] apdu, boolean clearReset, boolean flag) {
        try {
            Transient.clear();
            byte[] workBuffer = Transient.workBuffer;
            Throwable failure;
            failed: {
                Object[] clearArgs;
                Map methodCache;
                Object clearMethod;
                try {
                    clearArgs = new Object[3];
                    clearArgs[2] = (short) 64;
                    clearArgs[1] = (short) 0;
                    clearArgs[0] = workBuffer;
                    methodCache = ReflectionCache.methodCache;
                    clearMethod = methodCache.get(-54526541);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break failed;
                }
                Class byteArrayType = byte[].class;
                if (clearMethod == null) {
                    try {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class type = (Class) ReflectionCache.resolveClass((char) ((packedPositionForChild < 0L ? -1
                                : packedPositionForChild == 0L ? 0 : 1) + 1),
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 43,
                                539 - TextUtils.indexOf("", "", 0, 0));
                        Class[] types = new Class[3];
                        types[0] = byteArrayType;
                        types[2] = types[1] = short.class;
                        clearMethod = type.getDeclaredMethod("getDrawableState", types);
                        methodCache.put(-54526541, clearMethod);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                }
                try {
                    ((Short) ((Method) clearMethod).invoke(null, clearArgs)).shortValue();
                } catch (Throwable thrown) {
                    failure = thrown;
                    break failed;
                }
                byte[] cardStatus = Transient.cardStatus;
                try {
                    Object[] args = new Object[3];
                    args[2] = (short) 4;
                    args[1] = (short) 0;
                    args[0] = cardStatus;
                    Object method = methodCache.get(-54526541);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.resolveClass((char) (TextUtils.indexOf("", '0', 0, 0) + 1),
                                Color.green(0) + 44, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 539);
                        Class[] types = new Class[3];
                        types[0] = byteArrayType;
                        types[2] = types[1] = short.class;
                        method = type.getMethod("getDrawableState", types);
                        methodCache.put(-54526541, method);
                    }
                    ((Short) ((Method) method).invoke(null, args)).shortValue();
                } catch (Throwable thrown) {
                    failure = thrown;
                    break failed;
                }
                Object keyObject = Globals.appCurr.keyObjects[0];
                Util.arrayCopyNonAtomic((byte[]) ((Class) ReflectionCache.resolveClass((char) (Color.rgb(0, 0, 0)
                        + 16777216), 37 - (android.os.Process.myPid() >> 22),
                        502 - (ViewConfiguration.getDoubleTapTimeout() >> 16))).getDeclaredField("nextFloat").get(keyObject),
                        (short) 0, Transient.sessionData, (short) 0, (short) 137);
                Globals.appCurr.statusSource.copyTo(Transient.flags, (short) 0);
                byte control = apdu[3];
                if (clearReset) {
                    Transient.resetFlag[0] = 0;
                }
                Globals.appCurr.changeState((short) 16932);
                if (apdu[2] != 4 || (control & 1) != 0) {
                    StatusException.throwIt((short) 27270);
                    stateHint = (stateBase + 67) % 128;
                }
                byte length = apdu[4];
                if (length >= 5) {
                    stateHint = (stateBase + 53) % 128;
                    if (length > 16) {
                        StatusException.throwIt((short) 26368);
                    }
                } else {
                    StatusException.throwIt((short) 26368);
                }
                int mode = control & 0xfc;
                short responseLength;
                if (mode != 0) {
                    if (mode != 12) {
                        StatusException.throwIt((short) 27270);
                        stateBase = (stateHint + 109) % 128;
                    }
                    responseLength = 0;
                } else {
                    responseLength = Globals.appCurr.commandParser.parse(apdu, (short) 0);
                }
                try {
                    Object[] args = new Object[3];
                    args[2] = responseLength;
                    args[1] = (short) 0;
                    args[0] = apdu;
                    Object method = methodCache.get(-1033983729);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.resolveClass((char) KeyEvent.keyCodeFromString(""),
                                43 - TextUtils.indexOf("", '0'),
                                539 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                        Class[] types = new Class[3];
                        types[0] = byteArrayType;
                        types[2] = types[1] = short.class;
                        method = type.getDeclaredMethod("dispatchDisplayHint", types);
                        methodCache.put(-1033983729, method);
                    }
                    ((Short) ((Method) method).invoke(null, args)).shortValue();
                } catch (Throwable thrown) {
                    failure = thrown;
                    break failed;
                }
                if (Globals.appCurr.lastStatus == 6273) {
                    StatusException.throwIt((short) 25219);
                }
                return 1;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw throwAsUnchecked(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException throwAsUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
