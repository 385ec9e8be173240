package com.lantefen.troyhce;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.lantefen.troyhce.troyhce.ClassResolver;
import com.runtime.cipher.CipherState;

import java.lang.reflect.Method;
import java.util.Map;

public final class BuildConfig {

    private static byte[] keyBytes;
    private static int keyOffset;
    private static char seedChar;
    private static long seedLong;
    private static int seedInt;
    private static int cursor;
    private static int cursorNext;
    private static int keyIndexMirror;
    private static int iLambda;

    public static final boolean DEBUG = false;
    public static final Boolean IS_DEBUG_MODE;
    public static final String BUILD_TYPE;
    public static final String buildTime;
    public static final String LIBRARY_PACKAGE_NAME;

    static {

        initKeys();
        cursor = 0;
        cursorNext = 1;
        keyIndexMirror = 0;
        iLambda = 1;
        initSeeds();
        {
            Object[] params;

            decryptString(TextUtils.indexOf("", "", 0, 0),
                    "",
                    "\0\0\0\0",
                    (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                    "",
                    params = new Object[1]);
            buildTime = ((String) params[0]).intern();
        }
        {
            Object[] params;

            decryptString(-1090345026 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                    "",
                    "\0\0\0\0",
                    (char) (TextUtils.lastIndexOf("", '0', 0) + 1),
                    "",
                    params = new Object[1]);
            BUILD_TYPE = ((String) params[0]).intern();
        }
        {
            Object[] params;

            decryptString(Color.argb(0, 0, 0, 0) - 556583469,
                    "",
                    "\0\0\0\0",
                    (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 52050),
                    "",
                    params = new Object[1]);
            LIBRARY_PACKAGE_NAME = ((String) params[0]).intern();
        }
        IS_DEBUG_MODE = DEBUG;
        int next = keyIndexMirror + 117;
        iLambda = next % 128;
        if ((next % 2) == 0)
        {
            throw null;
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable throwable) throws T {
        throw (T) throwable;
    }

    // Decodes an obfuscated string into output[0] with the help of reflectively resolved cipher steps.
    private static void decryptString(int adjustment,
                             String identifier,
                             String source,
                             char transform,
                             String encryptedText,
                             Object[] output) {
        try {
            char[] encryptedChars = null;
            if (encryptedText != null) {
                encryptedChars = encryptedText.toCharArray();
                cursorNext = (cursor + 77) % 128;
            }
            char[] encoded = encryptedChars;
            char[] encrypted = null;
            if (source != null) {
                encrypted = source.toCharArray();
            }
            char[] obfuscated = null;
            if (identifier != null) {
                obfuscated = identifier.toCharArray();
            }
            CipherState tools = new CipherState();
            char[] buffer0 = new char[obfuscated.length];
            char[] buffer1 = new char[encrypted.length];
            System.arraycopy(obfuscated, 0, buffer0, 0, obfuscated.length);
            System.arraycopy(encrypted, 0, buffer1, 0, encrypted.length);
            buffer0[0] ^= transform;
            buffer1[2] += (char) adjustment;
            char[] buffer2 = new char[encoded.length];
            tools.position = 0;
            while (tools.position < buffer2.length) {
                Map methodCache;
                int readIndex;
                int writeIndex;
                try {
                    Object[] args = {tools};
                    methodCache = ClassResolver.methodCache;
                    Object method = methodCache.get(-608225466);
                    if (method == null) {
                        char classKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class<?> helper = (Class<?>) ClassResolver.resolveClass(classKey,
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 26,
                                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 2399);
                        byte zero = (byte) 0;
                        Object[] nameHolder = new Object[1];
                        decodeBytes(zero, zero, zero, nameHolder);
                        method = helper.getMethod((String) nameHolder[0], Object.class);
                        methodCache.put(-608225466, method);
                    }
                    readIndex = (Integer) ((Method) method).invoke(null, args);
                    Object[] nextArgs = {tools};
                    Object nextMethod = methodCache.get(-704320406);
                    if (nextMethod == null) {
                        nextMethod = ((Class<?>) ClassResolver.resolveClass((char) (-16777216
                                - Color.rgb(0, 0, 0)), 53 - ExpandableListView.getPackedPositionChild(0L),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 448)).getMethod("", Object.class);
                        methodCache.put(-704320406, nextMethod);
                    }
                    writeIndex = (Integer) ((Method) nextMethod).invoke(null, nextArgs);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                int alignKey = buffer0[tools.position % 4] * 32718;
                char stateChar = buffer1[readIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) stateChar;
                    args[1] = alignKey;
                    args[0] = tools;
                    Object method = methodCache.get(-1209971037);
                    if (method == null) {
                        Class<?> helper = (Class<?>) ClassResolver.resolveClass((char) Color.red(0),
                                34 - ExpandableListView.getPackedPositionType(0L),
                                838 - (ViewConfiguration.getScrollBarSize() >> 8));
                        Class<?>[] parameterTypes = new Class<?>[3];
                        parameterTypes[0] = Object.class;
                        parameterTypes[2] = parameterTypes[1] = int.class;
                        method = helper.getMethod("", parameterTypes);
                        methodCache.put(-1209971037, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                int mixKey = buffer0[writeIndex] * 32718;
                char mixChar = buffer1[readIndex];
                char mixed;
                try {
                    Object[] params = new Object[2];
                    params[1] = (int) mixChar;
                    params[0] = mixKey;
                    Object method = methodCache.get(954683136);
                    if (method == null) {
                        Class<?> helper = (Class<?>) ClassResolver.resolveClass((char) (TextUtils.indexOf("",
                                '0') + 29878), 25 - Color.alpha(0),
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 692);
                        Class<?>[] parameterTypes = new Class<?>[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = helper.getMethod("", parameterTypes);
                        methodCache.put(954683136, method);
                    }
                    mixed = (Character) ((Method) method).invoke(null, params);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                buffer1[writeIndex] = mixed;
                char stateOutput = buffer0[writeIndex] = tools.outputChar;
                int position = tools.position;
                buffer2[position] = (char) (int) (stateOutput ^ encoded[position]
                        ^ (seedLong ^ 0x86949c3f69006d5aL) ^ (int) (seedInt ^ 0x86949c3f69006d5aL)
                        ^ (char) (int) (seedChar ^ 0x86949c3f69006d5aL));
                tools.position = position + 1;
                cursor = (cursorNext + 7) % 128;
            }
            output[0] = new String(buffer2);
        } catch (final Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    public static void initSeeds() {
         seedChar = '\ud0f6';
         seedLong = -8749196379915522726L;
         seedInt = 1761635674;
    }

    // Rebuilds a short string from keyBytes.
    private static void decodeBytes(final int adjustment, final short lengthFactor, final short start, final Object[] output) {
        final int count = 1 - lengthFactor * 3;
        int srcIndex = start * 3 + 4;
        final byte[] bytes = new byte[count];
        int destIndex = 0;
        int accumulator = 99 - adjustment * 3;

        byte[] source = keyBytes;
        if (source == null) {
            accumulator = -accumulator + srcIndex++;
        }

        while (true) {
            bytes[destIndex++] = (byte) accumulator;
            if (destIndex == count) {
                break;
            }
            accumulator -= source[srcIndex];
            srcIndex++;
        }
        output[0] = new String(bytes, 0);
    }

    public static void initKeys() {
        keyBytes = new byte[] {};
        keyOffset = 50;
    }

}
