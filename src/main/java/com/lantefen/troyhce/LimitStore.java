package com.lantefen.troyhce;

import helper.SdkComponent;

import com.lantefen.troyhce.troyhce.ReflectionCache;
import com.util.codec.ByteDecodeState;
import com.util.codec.CharDecodeState;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Process;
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import net.sqlcipher.database.SQLiteDatabase;

class LimitStore extends LDE {

    private static int keyOffset = 0;
    private static byte[] keyBytes = null;
    private static char[] encodedChars;
    private static byte[] encodedBytes;
    private static int keyBase;
    private static int keyMask;
    private static short[] encodedShorts;
    private static int keySalt;
    private static long encodedSeed;
    public static final String assistContentName;
    static final String javaIdentifierName;
    static final String streamCorruptedName;
    static final String indexOfChildName;
    static final String obbDirName;
    static final String securityManagerName;
    static final String arrayListName;
    static final String certificateNotAfterName;
    static final String cipherOutputName;
    static final String drawableStateName;
    static final String nextFloatName;
    static final String cancelName;
    public static final String dispatchHintName;
    private static int counterA = 0;
    private static int counterB = 1;
    private static int phaseCurrent = 0;
    private static int phaseNext = 1;

    public LimitStore(Context context, DatabaseHelper cipherStream, SQLiteDatabase db) {
        super(context, cipherStream, db);
    }

    public static String getArrayListValue() {
        phaseNext = (phaseCurrent + 21) % 128;
        int count = (ViewConfiguration.getFadingEdgeLength() >> 16) + 3;
        long elapsedCpuTime = Process.getElapsedCpuTime();
        int keyStart = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 2;
        char keyChar = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
        Object[] out = new Object[1];
        decodeString2(count, keyStart, keyChar, out);
        String value = ((String) out[0]).intern();
        int step = phaseCurrent + 105;
        phaseNext = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return value;
    }

    public static String getAssistContentValue() {
        int step = phaseCurrent + 13;
        phaseNext = step % 128;
        Object decoded;
        if (step % 2 == 0) {
            int tablePos = -445577547 >>> Process.getGidForName("");
            int offset = 39 / KeyEvent.normalizeMetaState(1);
            byte startPos = (byte) TextUtils.getOffsetBefore("", 1);
            int charCode = -1119676193 >>> ViewConfiguration.getFadingEdgeLength() - 93;
            short addKey = (short) TextUtils.getTrimmedLength("");
            Object[] out = new Object[1];
            decodeBlock(tablePos, offset, startPos, charCode, addKey, out);
            decoded = out[0];
        } else {
            int tablePos = Process.getGidForName("") - 445577547;
            int offset = KeyEvent.normalizeMetaState(0) - 6;
            byte startPos = (byte) TextUtils.getOffsetBefore("", 0);
            int charCode = (ViewConfiguration.getFadingEdgeLength() >> 16) - 1119676193;
            short addKey = (short) TextUtils.getTrimmedLength("");
            Object[] out = new Object[1];
            decodeBlock(tablePos, offset, startPos, charCode, addKey, out);
            decoded = out[0];
        }
        String value = ((String) decoded).intern();
        int nextStep = phaseCurrent + 119;
        phaseNext = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = 29 / 0;
        }
        return value;
    }

    public static String getStreamCorruptedValue() {
        phaseNext = (phaseCurrent + 29) % 128;
        int tablePos = View.resolveSize(0, 0) - 445577548;
        float maxVolume = AudioTrack.getMaxVolume();
        int offset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 7;
        byte startPos = (byte) TextUtils.getOffsetAfter("", 0);
        int charCode = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 1119676191;
        float complexToFloat = TypedValue.complexToFloat(0);
        short addKey = (short) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        Object[] out = new Object[1];
        decodeBlock(tablePos, offset, startPos, charCode, addKey, out);
        String value = ((String) out[0]).intern();
        int step = phaseCurrent + 23;
        phaseNext = step % 128;
        if (step % 2 == 0) {
            int trap = 65 / 0;
        }
        return value;
    }

    // Builds a string from encodedChars; each character is transformed by reflectively loaded helpers.
    private static void decodeString2(int count, int keyStart, char keyChar, Object[] out) {
        try {
            CharDecodeState state = new CharDecodeState();
            long[] values = new long[count];
            state.index = 0;
            Throwable failure;
            while (true) {
                int index = state.index;
                if (index >= count) {
                    char[] chars = new char[count];
                    state.index = 0;
                    while (true) {
                        int position = state.index;
                        if (position >= count) {
                            out[0] = new String(chars);
                            return;
                        }
                        counterA = (counterB + 27) % 128;
                        chars[position] = (char) (int) values[position];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map methodCache = ReflectionCache.methodCache;
                            Object method = methodCache.get(-988300090);
                            if (method == null) {
                                char classKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class owner = (Class) ReflectionCache.loadClass(classKey,
                                        19 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                        3734 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                                byte nameBase = (byte) 0;
                                byte namePosition = (byte) (nameBase - 1);
                                Object[] nameOut = new Object[1];
                                decodeBytes(nameBase, namePosition, (byte) (namePosition & 6), nameOut);
                                method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                                methodCache.put(-988300090, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    break;
                }
                int step = counterA + 73;
                counterB = step % 128;
                if (step % 2 == 0) {
                    char encoded = encodedChars[keyStart * index];
                    Map methodCache;
                    Long code;
                    try {
                        Object[] args = {(int) encoded};
                        methodCache = ReflectionCache.methodCache;
                        Object method = methodCache.get(2057780559);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getTouchSlop()
                                    >> 8), KeyEvent.getDeadChar(0, 0) + 34, 837 - Process.getGidForName("")))
                                    .getMethod("", int.class);
                            methodCache.put(2057780559, method);
                        }
                        code = (Long) ((Method) method).invoke(null, args);
                        code.longValue();
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    long stateIndex = state.index;
                    long seed = encodedSeed;
                    long mixed;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keyChar;
                        args[2] = seed;
                        args[1] = stateIndex;
                        args[0] = code;
                        Object method = methodCache.get(1806699846);
                        if (method == null) {
                            char classKey = (char) View.MeasureSpec.getSize(0);
                            int classLength = Color.red(0) + 18;
                            float length = PointF.length(0.0F, 0.0F);
                            Class owner = (Class) ReflectionCache.loadClass(classKey, classLength,
                                    3733 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                            byte nameBase = (byte) 0;
                            byte namePosition = (byte) (nameBase - 1);
                            Object[] nameOut = new Object[1];
                            decodeBytes(nameBase, namePosition, (byte) (namePosition & 7), nameOut);
                            String name = (String) nameOut[0];
                            Class[] types = new Class[4];
                            Class<Long> longType = long.class;
                            types[0] = longType;
                            types[1] = longType;
                            types[2] = longType;
                            types[3] = int.class;
                            method = owner.getMethod(name, types);
                            methodCache.put(1806699846, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    values[index] = mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = methodCache.get(-988300090);
                        if (method == null) {
                            char classKey = (char) View.MeasureSpec.getSize(0);
                            int classLength = View.MeasureSpec.getMode(0) + 18;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class owner = (Class) ReflectionCache.loadClass(classKey, classLength,
                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 3732);
                            byte nameBase = (byte) 0;
                            byte namePosition = (byte) (nameBase - 1);
                            Object[] nameOut = new Object[1];
                            decodeBytes(nameBase, namePosition, (byte) (namePosition & 6), nameOut);
                            method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                            methodCache.put(-988300090, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                } else {
                    char encoded = encodedChars[keyStart + index];
                    Map methodCache;
                    Long code;
                    try {
                        Object[] args = {(int) encoded};
                        methodCache = ReflectionCache.methodCache;
                        Object method = methodCache.get(2057780559);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (MotionEvent.axisFromString("")
                                    + 1), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 34,
                                    AndroidCharacter.getMirror('0') + 790)).getMethod("", int.class);
                            methodCache.put(2057780559, method);
                        }
                        code = (Long) ((Method) method).invoke(null, args);
                        code.longValue();
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    long stateIndex = state.index;
                    long seed = encodedSeed;
                    long mixed;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keyChar;
                        args[2] = seed;
                        args[1] = stateIndex;
                        args[0] = code;
                        Object method = methodCache.get(1806699846);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass((char) (-1
                                    - TextUtils.lastIndexOf("", '0', 0)),
                                    18 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                    3733 - KeyEvent.normalizeMetaState(0));
                            byte nameBase = (byte) 0;
                            byte namePosition = (byte) (nameBase - 1);
                            Object[] nameOut = new Object[1];
                            decodeBytes(nameBase, namePosition, (byte) (namePosition & 7), nameOut);
                            String name = (String) nameOut[0];
                            Class[] types = new Class[4];
                            Class<Long> longType = long.class;
                            types[0] = longType;
                            types[1] = longType;
                            types[2] = longType;
                            types[3] = int.class;
                            method = owner.getMethod(name, types);
                            methodCache.put(1806699846, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    values[index] = mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = methodCache.get(-988300090);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getTouchSlop()
                                    >> 8), 18 - View.resolveSizeAndState(0, 0, 0),
                                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 3733);
                            byte nameBase = (byte) 0;
                            byte namePosition = (byte) (nameBase - 1);
                            Object[] nameOut = new Object[1];
                            decodeBytes(nameBase, namePosition, (byte) (namePosition & 6), nameOut);
                            method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                            methodCache.put(-988300090, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                break;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a string from encodedBytes or encodedShorts, starting at the computed position and walking backwards.
    private static void decodeBlock(int tablePos, int offset, byte startPos, int charCode, short addKey, Object[] out) {
        try {
            ByteDecodeState state = new ByteDecodeState();
            StringBuilder builder = new StringBuilder();
            int base = keyBase;
            Throwable failure;
            decode: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = base;
                    args[0] = offset;
                    Map methodCache = ReflectionCache.methodCache;
                    Object method = methodCache.get(1542212893);
                    if (method == null) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class owner = (Class) ReflectionCache.loadClass((char) (37962
                                - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                                MotionEvent.axisFromString("") + 20,
                                (Process.getThreadPriority(0) + 20 >> 6) + 3255);
                        byte nameBase = (byte) 0;
                        byte namePosition = (byte) (nameBase - 1);
                        Object[] nameOut = new Object[1];
                        decodeBytes(nameBase, namePosition, (byte) (namePosition + 1), nameOut);
                        String name = (String) nameOut[0];
                        Class[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        method = owner.getMethod(name, types);
                        methodCache.put(1542212893, method);
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                int fromTable;
                if (length == -1) {
                    counterA = (counterB + 115) % 128;
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
                if (fromTable != 0) {
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int size = bytes.length;
                        byte[] converted = new byte[size];
                        for (int i = 0; i < size; i++) {
                            byte raw = bytes[i];
                            byte convertedByte;
                            try {
                                Object[] args = {(int) raw};
                                Map methodCache = ReflectionCache.methodCache;
                                Object method = methodCache.get(1846376515);
                                if (method == null) {
                                    char classKey = (char) ((Process.myPid() >> 22) + 13143);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    Class owner = (Class) ReflectionCache.loadClass(classKey,
                                            21
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                            4316 - (ViewConfiguration.getTouchSlop() >> 8));
                                    byte nameBase = (byte) 0;
                                    byte nameLength = (byte) keyBytes.length;
                                    Object[] nameOut = new Object[1];
                                    decodeBytes(nameBase, (byte) (nameBase - 1), nameLength, nameOut);
                                    method = owner.getMethod((String) nameOut[0], int.class);
                                    methodCache.put(1846376515, method);
                                }
                                convertedByte = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            converted[i] = convertedByte;
                        }
                        bytes = converted;
                    }
                    if (bytes != null) {
                        byte[] table = encodedBytes;
                        int mask = keyMask;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = mask;
                            args[0] = charCode;
                            Map methodCache = ReflectionCache.methodCache;
                            Object method = methodCache.get(1542212893);
                            if (method == null) {
                                char classKey = (char) (37962 - View.MeasureSpec.makeMeasureSpec(0, 0));
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class owner = (Class) ReflectionCache.loadClass(classKey,
                                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 19,
                                        KeyEvent.keyCodeFromString("") + 3255);
                                byte nameBase = (byte) 0;
                                byte namePosition = (byte) (nameBase - 1);
                                Object[] nameOut = new Object[1];
                                decodeBytes(nameBase, namePosition, (byte) (namePosition + 1), nameOut);
                                String name = (String) nameOut[0];
                                Class[] types = new Class[2];
                                types[1] = types[0] = int.class;
                                method = owner.getMethod(name, types);
                                methodCache.put(1542212893, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        length = (byte) ((byte) (int) (table[tableIndex] ^ 0x6181fe595d550a8bL)
                                + (int) (keyBase ^ 0x6181fe595d550a8bL));
                    } else {
                        length = (short) ((short) (int) (encodedShorts[charCode
                                + (int) (keyMask ^ 0x6181fe595d550a8bL)] ^ 0x6181fe595d550a8bL)
                                + (int) (keyBase ^ 0x6181fe595d550a8bL));
                    }
                }
                if (length > 0) {
                    int start = charCode + length - 2 + (int) (keyMask ^ 0x6181fe595d550a8bL);
                    int adjust;
                    if (fromTable != 0) {
                        adjust = 1;
                    } else {
                        counterB = (counterA + 69) % 128;
                        adjust = 0;
                    }
                    state.position = start + adjust;
                    int salt = keySalt;
                    Object result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = salt;
                        args[1] = tablePos;
                        args[0] = state;
                        Map methodCache = ReflectionCache.methodCache;
                        Object method = methodCache.get(-1670478969);
                        if (method == null) {
                            char classKey = (char) Drawable.resolveOpacity(0, 0);
                            int classLength = 54 - KeyEvent.normalizeMetaState(0);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class owner = (Class) ReflectionCache.loadClass(classKey, classLength,
                                    449 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                            Class[] types = new Class[4];
                            types[0] = Object.class;
                            types[2] = types[1] = int.class;
                            types[3] = Object.class;
                            method = owner.getMethod("", types);
                            methodCache.put(-1670478969, method);
                        }
                        result = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    ((StringBuilder) result).append(state.current);
                    state.previous = state.current;
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int size = bytes.length;
                        byte[] converted = new byte[size];
                        for (int i = 0; i < size; i++) {
                            converted[i] = (byte) (int) (bytes[i] ^ 0x6181fe595d550a8bL);
                        }
                        counterA = (counterB + 93) % 128;
                        bytes = converted;
                    }
                    int useBytes = bytes != null ? 1 : 0;
                    state.index = 1;
                    counterA = (counterB + 77) % 128;
                    while (state.index < length) {
                        if (useBytes != 0) {
                            int step = counterB + 117;
                            counterA = step % 128;
                            int next;
                            if (step % 2 != 0) {
                                byte[] table = encodedBytes;
                                int position = state.position;
                                state.position = position / 0;
                                byte raw = (byte) (int) (table[position] + 7026176553446083211L);
                                next = state.previous / ((byte) (raw / addKey) | startPos);
                            } else {
                                byte raw = (byte) (int) (encodedBytes[state.position--]
                                        ^ 0x6181fe595d550a8bL);
                                next = state.previous + ((byte) (raw + addKey) ^ startPos);
                            }
                            state.current = (char) next;
                        } else {
                            short raw = (short) (int) (encodedShorts[state.position--]
                                    ^ 0x6181fe595d550a8bL);
                            state.current = (char) (state.previous + ((short) (raw + addKey) ^ startPos));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.index++;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static String getCertificateNotAfterValue() {
        return (String) selectDecoded(new Object[0], -274717717, 274717718, (int) System.currentTimeMillis());
    }

    public static String getIconResourceValue() {
        phaseNext = (phaseCurrent + 123) % 128;
        int tablePos = -445577549 - (byte) KeyEvent.getModifierMetaStateMask();
        int offset = (ViewConfiguration.getJumpTapTimeout() >> 16) - 6;
        byte startPos = (byte) View.resolveSize(0, 0);
        int charCode = -1119676190 - MotionEvent.axisFromString("");
        short addKey = (short) TextUtils.indexOf("", "", 0);
        Object[] out = new Object[1];
        decodeBlock(tablePos, offset, startPos, charCode, addKey, out);
        String value = ((String) out[0]).intern();
        int step = phaseCurrent + 15;
        phaseNext = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return value;
    }

    public static String getObbDirValue() {
        phaseCurrent = (phaseNext + 83) % 128;
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int tablePos = -445577548 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int offset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 7;
        float maxVolume = AudioTrack.getMaxVolume();
        byte startPos = (byte) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
        long elapsedCpuTime = Process.getElapsedCpuTime();
        int charCode = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1119676199;
        short addKey = (short) (ViewConfiguration.getFadingEdgeLength() >> 16);
        Object[] out = new Object[1];
        decodeBlock(tablePos, offset, startPos, charCode, addKey, out);
        String value = ((String) out[0]).intern();
        int step = phaseNext + 89;
        phaseCurrent = step % 128;
        if (step % 2 != 0) {
            int trap = 16 / 0;
        }
        return value;
    }

    public static String getSavePasswordValue() {
        int step = phaseNext + 59;
        phaseCurrent = step % 128;
        Object decoded;
        if (step % 2 != 0) {
            int count = 4 >> View.getDefaultSize(0, 0);
            int keyStart = 23 - TextUtils.getCapsMode("", 1, 0);
            float complexToFloat = TypedValue.complexToFloat(1);
            char keyChar = (char) (59468 >>> (complexToFloat > 1.0F ? 1 : complexToFloat == 1.0F ? 0 : -1));
            Object[] out = new Object[1];
            decodeString2(count, keyStart, keyChar, out);
            decoded = out[0];
        } else {
            int count = 3 - View.getDefaultSize(0, 0);
            int keyStart = TextUtils.getCapsMode("", 0, 0) + 13;
            float complexToFloat = TypedValue.complexToFloat(0);
            char keyChar = (char) (59468 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
            Object[] out = new Object[1];
            decodeString2(count, keyStart, keyChar, out);
            decoded = out[0];
        }
        return ((String) decoded).intern();
    }

    public static String getIndexOfChildValue() {
        return (String) selectDecoded(new Object[0], -1586596173, 1586596173, (int) System.currentTimeMillis());
    }

    public static String getJavaIdentifierPartValue() {
        int step = phaseCurrent + 109;
        phaseNext = step % 128;
        Object decoded;
        if (step % 2 == 0) {
            int count = 4 >> TextUtils.getTrimmedLength("");
            int keyStart = 105 / (ViewConfiguration.getJumpTapTimeout() - 58);
            char keyChar = (char) (TextUtils.indexOf("", '1', 0, 1) + 51985);
            Object[] out = new Object[1];
            decodeString2(count, keyStart, keyChar, out);
            decoded = out[0];
        } else {
            int count = 3 - TextUtils.getTrimmedLength("");
            int keyStart = (ViewConfiguration.getJumpTapTimeout() >> 16) + 10;
            char keyChar = (char) (TextUtils.indexOf("", '0', 0, 0) + 51985);
            Object[] out = new Object[1];
            decodeString2(count, keyStart, keyChar, out);
            decoded = out[0];
        }
        return ((String) decoded).intern();
    }

    public static void initTables() {
        encodedChars = new char[]{};
        encodedSeed = 1040586599110991373L;
        keyBase = 1565854338;
        keyMask = 535424429;
        keySalt = 1205597003;
        encodedBytes = new byte[]{};
    }

    public static String getDrawingCacheValue() {
        phaseNext = (phaseCurrent + 63) % 128;
        int tablePos = (ViewConfiguration.getKeyRepeatDelay() >> 16) - 445577548;
        long elapsedCpuTime = Process.getElapsedCpuTime();
        int offset = -5 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        byte startPos = (byte) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
        int charCode = TextUtils.indexOf("", '0', 0, 0) - 1119676186;
        short addKey = (short) (ViewConfiguration.getTapTimeout() >> 16);
        Object[] out = new Object[1];
        decodeBlock(tablePos, offset, startPos, charCode, addKey, out);
        String value = ((String) out[0]).intern();
        phaseCurrent = (phaseNext + 19) % 128;
        return value;
    }

    public static String getSecurityManagerValue() {
        phaseCurrent = (phaseNext + 39) % 128;
        int tablePos = -445577500 - AndroidCharacter.getMirror('0');
        int offset = Gravity.getAbsoluteGravity(0, 0) - 5;
        byte startPos = (byte) (ViewConfiguration.getFadingEdgeLength() >> 16);
        int charCode = -1119676196 + ExpandableListView.getPackedPositionType(0L);
        short addKey = (short) (-1 - TextUtils.indexOf("", '0'));
        Object[] out = new Object[1];
        decodeBlock(tablePos, offset, startPos, charCode, addKey, out);
        String value = ((String) out[0]).intern();
        phaseCurrent = (phaseNext + 101) % 128;
        return value;
    }

    public int checkLimit(String key, int requested) throws Exception {
        found: {
            int limit;
            try {
                LDE ldeToken = Statics.getLdeToken();
                int count = TextUtils.lastIndexOf("", '0', 0, 0) + 14;
                long elapsedCpuTime = Process.getElapsedCpuTime();
                int keyStart = 17 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                char keyChar = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 56951);
                Object[] out = new Object[1];
                decodeString2(count, keyStart, keyChar, out);
                String queryStart = ((String) out[0]).intern();
                int tablePos = -445577625 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                int offset = ExpandableListView.getPackedPositionGroup(0L) - 8;
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                byte startPos = (byte) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1);
                int charCode = -1119676182 - View.getDefaultSize(0, 0);
                short addKey = (short) TextUtils.getCapsMode("", 0, 0);
                Object[] out1 = new Object[1];
                decodeBlock(tablePos, offset, startPos, charCode, addKey, out1);
                String query = queryStart + key + ((String) out1[0]).intern();
                int tablePos2 = -445577548 - Color.green(0);
                int offset2 = -6 - TextUtils.lastIndexOf("", '0', 0, 0);
                byte startPos2 = (byte) Color.alpha(0);
                int charCode2 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 1119676185;
                long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
                short addKey2 = (short) ((currentThreadTimeMillis1 < -1L ? -1 : currentThreadTimeMillis1 == -1L ? 0 : 1) - 1);
                Object[] out2 = new Object[1];
                decodeBlock(tablePos2, offset2, startPos2, charCode2, addKey2, out2);
                ArrayList<HashMap<String, String>> rows = ldeToken.select(query,
                        ((String) out2[0]).intern());
                if (rows.size() == 0) {
                    break found;
                }
                HashMap<String, String> row = rows.get(0);
                int count3 = 3 - (ViewConfiguration.getScrollBarSize() >> 8);
                int keyStart3 = 58 - AndroidCharacter.getMirror('0');
                char keyChar3 = (char) (51983 - MotionEvent.axisFromString(""));
                Object[] out3 = new Object[1];
                decodeString2(count3, keyStart3, keyChar3, out3);
                String thresholdValue = row.get(((String) out3[0]).intern());
                HashMap<String, String> row1 = rows.get(0);
                int tablePos4 = -445577548 - (ViewConfiguration.getEdgeSlop() >> 16);
                int offset4 = (Process.getThreadPriority(0) + 20 >> 6) - 6;
                byte startPos4 = (byte) Color.green(0);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int charCode4 = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) - 1119676193;
                short addKey4 = (short) (ViewConfiguration.getWindowTouchSlop() >> 8);
                Object[] out4 = new Object[1];
                decodeBlock(tablePos4, offset4, startPos4, charCode4, addKey4, out4);
                String limitValue = row1.get(((String) out4[0]).intern());
                int threshold = Integer.parseInt(thresholdValue);
                limit = Integer.parseInt(limitValue);
                if (requested > threshold) {
                    return 0;
                }
            } catch (Exception e) {
                StringBuilder builder = new StringBuilder();
                int tablePos = -445577561 - KeyEvent.keyCodeFromString("");
                int offset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 24;
                byte startPos = (byte) (KeyEvent.getMaxKeyCode() >> 16);
                int charCode = View.MeasureSpec.getMode(0) - 1119676182;
                short addKey = (short) Color.blue(0);
                Object[] out = new Object[1];
                decodeBlock(tablePos, offset, startPos, charCode, addKey, out);
                String message = SdkComponent.appendExceptionMessage(e, (String) out[0], builder);
                throw new Exception(message);
            }
            int step = phaseCurrent + 79;
            phaseNext = step % 128;
            if (step % 2 == 0) {
                return limit * requested;
            }
            return limit - requested;
        }
        phaseNext = (phaseCurrent + 53) % 128;
        return -1;
    }

    public void storeEntry(String value) throws Exception {
        try {
            LDE ldeToken = Statics.getLdeToken();
            HashMap<String, String> map = new HashMap<>();
            int tablePos = -445577548 - View.getDefaultSize(0, 0);
            int offset = -6 - (Process.getThreadPriority(0) + 20 >> 6);
            byte startPos = (byte) ExpandableListView.getPackedPositionGroup(0L);
            int charCode = Color.argb(0, 0, 0, 0) - 1119676191;
            short addKey = (short) (ViewConfiguration.getDoubleTapTimeout() >> 16);
            Object[] out = new Object[1];
            decodeBlock(tablePos, offset, startPos, charCode, addKey, out);
            map.put(((String) out[0]).intern(), value);
            int tablePos2 = Process.getGidForName("") - 445577547;
            int offset2 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) - 5;
            long uptimeMillis = SystemClock.uptimeMillis();
            byte startPos2 = (byte) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
            int charCode2 = TextUtils.getOffsetBefore("", 0) - 1119676185;
            short addKey2 = (short) (ViewConfiguration.getKeyRepeatDelay() >> 16);
            Object[] out2 = new Object[1];
            decodeBlock(tablePos2, offset2, startPos2, charCode2, addKey2, out2);
            ldeToken.delete(map, ((String) out2[0]).intern());
        } catch (Exception e) {
            StringBuilder builder = new StringBuilder();
            int tablePos = TextUtils.lastIndexOf("", '0', 0, 0) - 445577563;
            int offset = 19 - (ViewConfiguration.getScrollBarSize() >> 8);
            byte startPos = (byte) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            int charCode = -1119676140 - Color.green(0);
            short addKey = (short) (-1 - TextUtils.lastIndexOf("", '0', 0));
            Object[] out = new Object[1];
            decodeBlock(tablePos, offset, startPos, charCode, addKey, out);
            String message = SdkComponent.appendExceptionMessage(e, (String) out[0], builder);
            throw new Exception(message);
        }
        int step = (phaseNext = (phaseCurrent + 47) % 128) + 81;
        phaseCurrent = step % 128;
        if (step % 2 != 0) {
            int trap = 36 / 0;
        }
    }

    public void insertRecord(HashMap<String, String> map) {
        ContentValues values = new ContentValues();
        float complexToFloat = TypedValue.complexToFloat(0);
        int count1 = 3 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        int keyStart1 = Process.myPid() >> 22;
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        char keyChar1 = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        Object[] out1 = new Object[1];
        decodeString2(count1, keyStart1, keyChar1, out1);
        String column1 = ((String) out1[0]).intern();
        int count2 = 3 - (ViewConfiguration.getPressedStateDuration() >> 16);
        int keyStart2 = ViewConfiguration.getScrollBarFadeDuration() >> 16;
        char keyChar2 = (char) (ViewConfiguration.getTapTimeout() >> 16);
        Object[] out2 = new Object[1];
        decodeString2(count2, keyStart2, keyChar2, out2);
        values.put(column1, map.get(((String) out2[0]).intern()));
        int tablePos3 = (KeyEvent.getMaxKeyCode() >> 16) - 445577548;
        int offset3 = TextUtils.indexOf("", '0') - 5;
        byte startPos3 = (byte) (ViewConfiguration.getLongPressTimeout() >> 16);
        int charCode3 = -1119676198 - ExpandableListView.getPackedPositionType(0L);
        short addKey3 = (short) (ViewConfiguration.getTapTimeout() >> 16);
        Object[] out3 = new Object[1];
        decodeBlock(tablePos3, offset3, startPos3, charCode3, addKey3, out3);
        String column2 = ((String) out3[0]).intern();
        int tablePos4 = -445577548 - KeyEvent.normalizeMetaState(0);
        int offset4 = (KeyEvent.getMaxKeyCode() >> 16) - 6;
        byte startPos4 = (byte) (-1 - Process.getGidForName(""));
        int charCode4 = -1119676198 - (Process.myPid() >> 22);
        short addKey4 = (short) (Process.myPid() >> 22);
        Object[] out4 = new Object[1];
        decodeBlock(tablePos4, offset4, startPos4, charCode4, addKey4, out4);
        values.put(column2, map.get(((String) out4[0]).intern()));
        float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int count5 = 3 - (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1);
        int keyStart5 = 2 - ImageFormat.getBitsPerPixel(0);
        char keyChar5 = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
        Object[] out5 = new Object[1];
        decodeString2(count5, keyStart5, keyChar5, out5);
        String column3 = ((String) out5[0]).intern();
        int count6 = KeyEvent.getDeadChar(0, 0) + 3;
        float complexToFloat1 = TypedValue.complexToFloat(0);
        int keyStart6 = 3 - (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1);
        char keyChar6 = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
        Object[] out6 = new Object[1];
        decodeString2(count6, keyStart6, keyChar6, out6);
        values.put(column3, map.get(((String) out6[0]).intern()));
        int count7 = 4 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        long uptimeMillis = SystemClock.uptimeMillis();
        int keyStart7 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 5;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        char keyChar7 = (char) (2333 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
        Object[] out7 = new Object[1];
        decodeString2(count7, keyStart7, keyChar7, out7);
        String column4 = ((String) out7[0]).intern();
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int count8 = 3 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        int keyStart8 = TextUtils.indexOf("", "", 0, 0) + 6;
        char keyChar8 = (char) (2380 - AndroidCharacter.getMirror('0'));
        Object[] out8 = new Object[1];
        decodeString2(count8, keyStart8, keyChar8, out8);
        values.put(column4, map.get(((String) out8[0]).intern()));
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int tablePos9 = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) - 445577548;
        int offset9 = Gravity.getAbsoluteGravity(0, 0) - 5;
        byte startPos9 = (byte) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        int charCode9 = AndroidCharacter.getMirror('0') - 1119676244;
        short addKey9 = (short) (Process.myTid() >> 22);
        Object[] out9 = new Object[1];
        decodeBlock(tablePos9, offset9, startPos9, charCode9, addKey9, out9);
        String column5 = ((String) out9[0]).intern();
        int tablePos10 = -445577548 - Color.green(0);
        int offset10 = -5 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        byte startPos10 = (byte) (-16777216 - Color.rgb(0, 0, 0));
        int charCode10 = -1119676196 - View.getDefaultSize(0, 0);
        short addKey10 = (short) Color.red(0);
        Object[] out10 = new Object[1];
        decodeBlock(tablePos10, offset10, startPos10, charCode10, addKey10, out10);
        values.put(column5, map.get(((String) out10[0]).intern()));
        int tablePos11 = -445577548 - TextUtils.indexOf("", "", 0);
        int offset11 = -7 - (byte) KeyEvent.getModifierMetaStateMask();
        float complexToFraction2 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        byte startPos11 = (byte) (complexToFraction2 > 0.0F ? 1 : complexToFraction2 == 0.0F ? 0 : -1);
        int charCode11 = TextUtils.getOffsetBefore("", 0) - 1119676193;
        short addKey11 = (short) (ViewConfiguration.getFadingEdgeLength() >> 16);
        Object[] out11 = new Object[1];
        decodeBlock(tablePos11, offset11, startPos11, charCode11, addKey11, out11);
        String column6 = ((String) out11[0]).intern();
        int tablePos12 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 445577548;
        int offset12 = View.combineMeasuredStates(0, 0) - 6;
        byte startPos12 = (byte) (Process.myPid() >> 22);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int charCode12 = -1119676192 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        short addKey12 = (short) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
        Object[] out12 = new Object[1];
        decodeBlock(tablePos12, offset12, startPos12, charCode12, addKey12, out12);
        values.put(column6, map.get(((String) out12[0]).intern()));
        int count13 = 3 - (ViewConfiguration.getScrollBarSize() >> 8);
        int keyStart13 = (Process.myTid() >> 22) + 10;
        char keyChar13 = (char) (View.resolveSize(0, 0) + 51984);
        Object[] out13 = new Object[1];
        decodeString2(count13, keyStart13, keyChar13, out13);
        String column7 = ((String) out13[0]).intern();
        int count14 = -16777213 - Color.rgb(0, 0, 0);
        int keyStart14 = 9 - TextUtils.lastIndexOf("", '0', 0);
        char keyChar14 = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 51984);
        Object[] out14 = new Object[1];
        decodeString2(count14, keyStart14, keyChar14, out14);
        values.put(column7, map.get(((String) out14[0]).intern()));
        int tablePos15 = (ViewConfiguration.getJumpTapTimeout() >> 16) - 445577548;
        long elapsedRealtime1 = SystemClock.elapsedRealtime();
        int offset15 = (elapsedRealtime1 < 0L ? -1 : elapsedRealtime1 == 0L ? 0 : 1) - 7;
        byte startPos15 = (byte) View.MeasureSpec.getMode(0);
        long elapsedCpuTime = Process.getElapsedCpuTime();
        int charCode15 = -1119676190 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        short addKey15 = (short) (Process.getGidForName("") + 1);
        Object[] out15 = new Object[1];
        decodeBlock(tablePos15, offset15, startPos15, charCode15, addKey15, out15);
        String column8 = ((String) out15[0]).intern();
        int tablePos16 = -445577548 - View.MeasureSpec.makeMeasureSpec(0, 0);
        int offset16 = -6 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        byte startPos16 = (byte) (-1 - MotionEvent.axisFromString(""));
        int charCode16 = ExpandableListView.getPackedPositionType(0L) - 1119676191;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        short addKey16 = (short) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
        Object[] out16 = new Object[1];
        decodeBlock(tablePos16, offset16, startPos16, charCode16, addKey16, out16);
        values.put(column8, map.get(((String) out16[0]).intern()));
        int tablePos17 = Drawable.resolveOpacity(0, 0) - 445577548;
        int offset17 = (ViewConfiguration.getEdgeSlop() >> 16) - 6;
        byte startPos17 = (byte) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        int charCode17 = -1119676189 - TextUtils.getOffsetBefore("", 0);
        short addKey17 = (short) Color.alpha(0);
        Object[] out17 = new Object[1];
        decodeBlock(tablePos17, offset17, startPos17, charCode17, addKey17, out17);
        String column9 = ((String) out17[0]).intern();
        int tablePos18 = -445577549 - ExpandableListView.getPackedPositionChild(0L);
        int offset18 = -6 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        byte startPos18 = (byte) (ViewConfiguration.getEdgeSlop() >> 16);
        int charCode18 = ImageFormat.getBitsPerPixel(0) - 1119676188;
        long elapsedRealtime2 = SystemClock.elapsedRealtime();
        short addKey18 = (short) (1 - (elapsedRealtime2 < 0L ? -1 : elapsedRealtime2 == 0L ? 0 : 1));
        Object[] out18 = new Object[1];
        decodeBlock(tablePos18, offset18, startPos18, charCode18, addKey18, out18);
        values.put(column9, map.get(((String) out18[0]).intern()));
        int count19 = (KeyEvent.getMaxKeyCode() >> 16) + 3;
        int keyStart19 = TextUtils.indexOf("", '0') + 14;
        char keyChar19 = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 59468);
        Object[] out19 = new Object[1];
        decodeString2(count19, keyStart19, keyChar19, out19);
        String column10 = ((String) out19[0]).intern();
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int count20 = 4 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        int keyStart20 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 13;
        char keyChar20 = (char) (59468 - KeyEvent.normalizeMetaState(0));
        Object[] out20 = new Object[1];
        decodeString2(count20, keyStart20, keyChar20, out20);
        values.put(column10, map.get(((String) out20[0]).intern()));
        int tablePos21 = (ViewConfiguration.getTouchSlop() >> 8) - 445577548;
        int offset21 = View.MeasureSpec.getSize(0) - 6;
        byte startPos21 = (byte) (ViewConfiguration.getDoubleTapTimeout() >> 16);
        int charCode21 = -1119676187 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        short addKey21 = (short) Gravity.getAbsoluteGravity(0, 0);
        Object[] out21 = new Object[1];
        decodeBlock(tablePos21, offset21, startPos21, charCode21, addKey21, out21);
        String column11 = ((String) out21[0]).intern();
        int tablePos22 = -445577548 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        int offset22 = -16777222 - Color.rgb(0, 0, 0);
        byte startPos22 = (byte) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
        int charCode22 = (Process.myTid() >> 22) - 1119676187;
        short addKey22 = (short) View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] out22 = new Object[1];
        decodeBlock(tablePos22, offset22, startPos22, charCode22, addKey22, out22);
        values.put(column11, map.get(((String) out22[0]).intern()));
        SQLiteDatabase database = getDatabase();
        int tablePos23 = -445577548 - (ViewConfiguration.getTouchSlop() >> 8);
        int offset23 = -5 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        byte startPos23 = (byte) (ViewConfiguration.getEdgeSlop() >> 16);
        int charCode23 = -1119676185 - View.MeasureSpec.makeMeasureSpec(0, 0);
        short addKey23 = (short) (AndroidCharacter.getMirror('0') - 48);
        Object[] out23 = new Object[1];
        decodeBlock(tablePos23, offset23, startPos23, charCode23, addKey23, out23);
        database.insert(((String) out23[0]).intern(), null, values);
        int step = phaseNext + 27;
        phaseCurrent = step % 128;
        if (step % 2 != 0) {
            int trap = 33 / 0;
        }
    }

    // Picks one of two decoded strings depending on a mixed-arithmetic check of the three ints.
    public static Object selectDecoded(Object[] args, int first, int second, int salt) {
        int notSecond = ~second;
        int notSalt = ~salt;
        String value;
        if ((~(notSecond | salt) | ~(first | notSalt)) * 959 + (notSecond * -959
                + ((~(notSecond | notSalt) | ~(first | salt)) * 959 + (second * -1917 + first * 960)))
                != 1) {
            int step = phaseCurrent + 119;
            phaseNext = step % 128;
            Object decoded;
            if (step % 2 == 0) {
                int count = Color.argb(1, 1, 0, 1) * 5;
                int keyStart = 15 - (ViewConfiguration.getMaximumFlingVelocity() >> 71);
                char keyChar = (char) (22009 >>> View.MeasureSpec.getMode(1));
                Object[] out = new Object[1];
                decodeString2(count, keyStart, keyChar, out);
                decoded = out[0];
            } else {
                int count = Color.argb(0, 0, 0, 0) + 4;
                int keyStart = 6 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                char keyChar = (char) (2332 - View.MeasureSpec.getMode(0));
                Object[] out = new Object[1];
                decodeString2(count, keyStart, keyChar, out);
                decoded = out[0];
            }
            value = ((String) decoded).intern();
            phaseNext = (phaseCurrent + 53) % 128;
        } else {
            phaseCurrent = (phaseNext + 111) % 128;
            int count = 3 - TextUtils.indexOf("", "");
            int keyStart = ViewConfiguration.getKeyRepeatTimeout() >> 16;
            char keyChar = (char) (ViewConfiguration.getScrollBarSize() >> 8);
            Object[] out = new Object[1];
            decodeString2(count, keyStart, keyChar, out);
            value = ((String) out[0]).intern();
            phaseCurrent = (phaseNext + 79) % 128;
        }
        return value;
    }

    public static String getDispatchHintValue() {
        phaseCurrent = (phaseNext + 21) % 128;
        int count = 2 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        int keyStart = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 72;
        char keyChar = (char) (ViewConfiguration.getTouchSlop() >> 8);
        Object[] out = new Object[1];
        decodeString2(count, keyStart, keyChar, out);
        String value = ((String) out[0]).intern();
        int step = phaseCurrent + 79;
        phaseNext = step % 128;
        if (step % 2 == 0) {
            int trap = 40 / 0;
        }
        return value;
    }

    public String queryValue(String key) throws Exception {
        String result;
        try {
            LDE ldeToken = Statics.getLdeToken();
            int tablePos = -445577544 - TextUtils.indexOf("", '0', 0);
            int offset = View.resolveSizeAndState(0, 0, 0) - 1;
            float length = PointF.length(0.0F, 0.0F);
            byte startPos = (byte) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int charCode = -1119676149 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
            short addKey = (short) Color.blue(0);
            Object[] out = new Object[1];
            decodeBlock(tablePos, offset, startPos, charCode, addKey, out);
            String datePattern = ((String) out[0]).intern();
            new SimpleDateFormat(datePattern).format(Calendar.getInstance().getTime());
            int count2 = 13 - (ViewConfiguration.getTapTimeout() >> 16);
            int keyStart2 = 16 - Color.green(0);
            char keyChar2 = (char) (TextUtils.indexOf("", "") + 56951);
            Object[] out2 = new Object[1];
            decodeString2(count2, keyStart2, keyChar2, out2);
            String queryStart = ((String) out2[0]).intern();
            float length1 = PointF.length(0.0F, 0.0F);
            int count3 = 11 - (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1);
            int keyStart3 = 29 - Color.alpha(0);
            char keyChar3 = (char) (61192 - View.getDefaultSize(0, 0));
            Object[] out3 = new Object[1];
            decodeString2(count3, keyStart3, keyChar3, out3);
            String queryMiddle = ((String) out3[0]).intern();
            int tablePos4 = AndroidCharacter.getMirror('0') - 445577596;
            int offset4 = -16777222 - Color.rgb(0, 0, 0);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            byte startPos4 = (byte) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            int charCode4 = -1119676187 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            float minVolume = AudioTrack.getMinVolume();
            short addKey4 = (short) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            Object[] out4 = new Object[1];
            decodeBlock(tablePos4, offset4, startPos4, charCode4, addKey4, out4);
            String queryPart = ((String) out4[0]).intern();
            int tablePos5 = (Process.myPid() >> 22) - 445577632;
            int offset5 = -5 - Color.blue(0);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            byte startPos5 = (byte) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
            int charCode5 = -1119676143 - TextUtils.indexOf("", "", 0);
            short addKey5 = (short) (KeyEvent.getMaxKeyCode() >> 16);
            Object[] out5 = new Object[1];
            decodeBlock(tablePos5, offset5, startPos5, charCode5, addKey5, out5);
            String query = queryStart + key + queryMiddle + queryPart + ((String) out5[0]).intern();
            int tablePos6 = -445577548 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int offset6 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 6;
            float complexToFloat = TypedValue.complexToFloat(0);
            byte startPos6 = (byte) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            int charCode6 = -1119676185 - View.MeasureSpec.getMode(0);
            short addKey6 = (short) (ViewConfiguration.getTapTimeout() >> 16);
            Object[] out6 = new Object[1];
            decodeBlock(tablePos6, offset6, startPos6, charCode6, addKey6, out6);
            ArrayList<HashMap<String, String>> rows = ldeToken.select(query,
                    ((String) out6[0]).intern());
            HashMap<String, String> row = rows.get(0);
            int tablePos7 = TextUtils.indexOf("", '0', 0) - 445577547;
            int offset7 = TextUtils.lastIndexOf("", '0') - 5;
            long elapsedCpuTime = Process.getElapsedCpuTime();
            byte startPos7 = (byte) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
            int charCode7 = -1119676191 - View.getDefaultSize(0, 0);
            short addKey7 = (short) (-1 - ImageFormat.getBitsPerPixel(0));
            Object[] out7 = new Object[1];
            decodeBlock(tablePos7, offset7, startPos7, charCode7, addKey7, out7);
            result = row.get(((String) out7[0]).intern());
            HashMap<String, String> row1 = rows.get(0);
            int count8 = 3 - (ViewConfiguration.getLongPressTimeout() >> 16);
            int keyStart8 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 10;
            char keyChar8 = (char) (51984 - Color.blue(0));
            Object[] out8 = new Object[1];
            decodeString2(count8, keyStart8, keyChar8, out8);
            String secondValue = row1.get(((String) out8[0]).intern());
        } catch (Exception e) {
            StringBuilder builder = new StringBuilder();
            int count = Color.rgb(0, 0, 0) + 16777248;
            int keyStart = 39 - TextUtils.lastIndexOf("", '0', 0, 0);
            char keyChar = (char) (21273 - (KeyEvent.getMaxKeyCode() >> 16));
            Object[] out = new Object[1];
            decodeString2(count, keyStart, keyChar, out);
            String message = SdkComponent.appendExceptionMessage(e, (String) out[0], builder);
            throw new Exception(message);
        }
        phaseNext = (phaseCurrent + 107) % 128;
        return result;
    }

    // Produces a short method name from keyBytes for the reflective lookups.
    private static void decodeBytes(byte base, int position, byte adjust, Object[] out) {
        byte[] table = keyBytes;
        int value = 111 - adjust;
        int cursor = position + 4;
        int doubled = base * 2;
        byte[] result = new byte[1 - doubled];
        int last = 0 - doubled;
        int written = 0;
        if (table == null) {
            value += last;
        }
        while (true) {
            cursor++;
            result[written] = (byte) value;
            if (written == last) {
                out[0] = new String(result, 0);
                return;
            }
            written++;
            value += table[cursor];
        }
    }

    public static void initKeys() {
        keyBytes = new byte[]{};
        keyOffset = 41;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        initKeys();
        counterA = 0;
        counterB = 1;
        phaseCurrent = 0;
        phaseNext = 1;
        initTables();
        int tablePos1 = Color.rgb(0, 0, 0) - 428800332;
        int offset1 = -5 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        float complexToFloat = TypedValue.complexToFloat(0);
        byte startPos1 = (byte) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        int charCode1 = Color.red(0) - 1119676185;
        float minVolume = AudioTrack.getMinVolume();
        short addKey1 = (short) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        Object[] out1 = new Object[1];
        decodeBlock(tablePos1, offset1, startPos1, charCode1, addKey1, out1);
        assistContentName = ((String) out1[0]).intern();
        int tablePos2 = -445577548 - (ViewConfiguration.getPressedStateDuration() >> 16);
        float minVolume1 = AudioTrack.getMinVolume();
        int offset2 = (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1) - 6;
        byte startPos2 = (byte) (ViewConfiguration.getDoubleTapTimeout() >> 16);
        int charCode2 = -1119676187 - Drawable.resolveOpacity(0, 0);
        short addKey2 = (short) Color.green(0);
        Object[] out2 = new Object[1];
        decodeBlock(tablePos2, offset2, startPos2, charCode2, addKey2, out2);
        javaIdentifierName = ((String) out2[0]).intern();
        float minVolume2 = AudioTrack.getMinVolume();
        int count3 = (minVolume2 > 0.0F ? 1 : minVolume2 == 0.0F ? 0 : -1) + 3;
        int keyStart3 = 13 - Color.green(0);
        char keyChar3 = (char) (TextUtils.getOffsetBefore("", 0) + 59468);
        Object[] out3 = new Object[1];
        decodeString2(count3, keyStart3, keyChar3, out3);
        streamCorruptedName = ((String) out3[0]).intern();
        int tablePos4 = -445577548 - (Process.getThreadPriority(0) + 20 >> 6);
        int offset4 = (ViewConfiguration.getTouchSlop() >> 8) - 6;
        byte startPos4 = (byte) TextUtils.getCapsMode("", 0, 0);
        int charCode4 = TextUtils.getCapsMode("", 0, 0) - 1119676189;
        short addKey4 = (short) (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] out4 = new Object[1];
        decodeBlock(tablePos4, offset4, startPos4, charCode4, addKey4, out4);
        indexOfChildName = ((String) out4[0]).intern();
        int tablePos5 = KeyEvent.getDeadChar(0, 0) - 445577548;
        int offset5 = View.combineMeasuredStates(0, 0) - 6;
        byte startPos5 = (byte) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        int charCode5 = (ViewConfiguration.getEdgeSlop() >> 16) - 1119676191;
        short addKey5 = (short) ExpandableListView.getPackedPositionType(0L);
        Object[] out5 = new Object[1];
        decodeBlock(tablePos5, offset5, startPos5, charCode5, addKey5, out5);
        obbDirName = ((String) out5[0]).intern();
        int count6 = 3 - Color.blue(0);
        int keyStart6 = 9 - TextUtils.indexOf("", '0');
        char keyChar6 = (char) (51984 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
        Object[] out6 = new Object[1];
        decodeString2(count6, keyStart6, keyChar6, out6);
        securityManagerName = ((String) out6[0]).intern();
        int tablePos7 = (ViewConfiguration.getLongPressTimeout() >> 16) - 445577548;
        int offset7 = -6 - TextUtils.getTrimmedLength("");
        float complexToFloat1 = TypedValue.complexToFloat(0);
        byte startPos7 = (byte) (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1);
        int charCode7 = (ViewConfiguration.getDoubleTapTimeout() >> 16) - 1119676193;
        short addKey7 = (short) TextUtils.indexOf("", "", 0);
        Object[] out7 = new Object[1];
        decodeBlock(tablePos7, offset7, startPos7, charCode7, addKey7, out7);
        arrayListName = ((String) out7[0]).intern();
        int tablePos8 = -462354764 - Color.rgb(0, 0, 0);
        int offset8 = View.getDefaultSize(0, 0) - 5;
        byte startPos8 = (byte) TextUtils.getTrimmedLength("");
        int charCode8 = ExpandableListView.getPackedPositionChild(0L) - 1119676195;
        short addKey8 = (short) (KeyEvent.getMaxKeyCode() >> 16);
        Object[] out8 = new Object[1];
        decodeBlock(tablePos8, offset8, startPos8, charCode8, addKey8, out8);
        certificateNotAfterName = ((String) out8[0]).intern();
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int count9 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 3;
        int keyStart9 = 6 - (ViewConfiguration.getScrollBarSize() >> 8);
        char keyChar9 = (char) (2331 - TextUtils.lastIndexOf("", '0', 0));
        Object[] out9 = new Object[1];
        decodeString2(count9, keyStart9, keyChar9, out9);
        cipherOutputName = ((String) out9[0]).intern();
        int count10 = TextUtils.indexOf("", "") + 3;
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int keyStart10 = 3 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        char keyChar10 = (char) (-1 - MotionEvent.axisFromString(""));
        Object[] out10 = new Object[1];
        decodeString2(count10, keyStart10, keyChar10, out10);
        drawableStateName = ((String) out10[0]).intern();
        int tablePos11 = -445577549 - ImageFormat.getBitsPerPixel(0);
        long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
        int offset11 = (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1) - 7;
        byte startPos11 = (byte) (ViewConfiguration.getJumpTapTimeout() >> 16);
        int charCode11 = KeyEvent.keyCodeFromString("") - 1119676198;
        short addKey11 = (short) TextUtils.getTrimmedLength("");
        Object[] out11 = new Object[1];
        decodeBlock(tablePos11, offset11, startPos11, charCode11, addKey11, out11);
        nextFloatName = ((String) out11[0]).intern();
        float length = PointF.length(0.0F, 0.0F);
        int count12 = 3 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        int keyStart12 = ViewConfiguration.getEdgeSlop() >> 16;
        char keyChar12 = (char) View.MeasureSpec.getMode(0);
        Object[] out12 = new Object[1];
        decodeString2(count12, keyStart12, keyChar12, out12);
        cancelName = ((String) out12[0]).intern();
        int count13 = TextUtils.indexOf("", '0', 0) + 3;
        int keyStart13 = 72 - Color.alpha(0);
        char keyChar13 = (char) (-1 - MotionEvent.axisFromString(""));
        Object[] out13 = new Object[1];
        decodeString2(count13, keyStart13, keyChar13, out13);
        dispatchHintName = ((String) out13[0]).intern();
        phaseNext = (phaseCurrent + 71) % 128;
    }
}
