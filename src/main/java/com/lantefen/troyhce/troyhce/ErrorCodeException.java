package com.lantefen.troyhce.troyhce;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.guard.ApiProvider.CharCipher;

import java.lang.reflect.Method;
import java.util.Map;

public class ErrorCodeException extends RuntimeException {

    public short code;

    public ErrorCodeException(short code) {
        super(buildMessage());
        this.code = code;
    }

    // The sign of the elapsed CPU time is used as the decoding offset
    private static java.lang.String buildMessage() {
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int offset = elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1;
        return decodeString("", offset).intern();
    }

    public static void throwError(short code) throws ErrorCodeException {
        throw new ErrorCodeException(code);
    }

    // Rebuilds the name of a reflectively looked-up method from the decode table
    private static void decodeMethodName(short start, byte shift, short base, Object[] out) {
        byte[] table = decodeTable;
        int length = start * 3;
        int value = base * 4 + 65;
        int tableIndex = 3 - shift * 4;
        byte[] result = new byte[1 - length];
        int last = 0 - length;
        int pos;
        if (table == null) {
            pos = 0;
            value = -tableIndex + value;
        } else {
            pos = 0;
        }
        while (true) {
            tableIndex++;
            result[pos] = (byte) value;
            int next = pos + 1;
            if (pos == last) {
                out[0] = new java.lang.String(result, 0);
                return;
            }
            byte delta = table[tableIndex];
            pos = next;
            value = -delta + value;
        }
    }

    public static void initDecodeTable() {
        decodeTable = new byte[]{};
        decodeSeed = 226;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static byte[] decodeTable;
    private static int decodeSeed;
    private static int decodeCounter = 0;
    private static int decodeStep = 1;
    private static long key = -4555382402178408933L;

    static {
        initDecodeTable();
    }

    private static java.lang.String decodeString(java.lang.String str, int offset) {
        int step = decodeStep + 45;
        decodeCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        char[] chars;
        if (str != null) {
            chars = str.toCharArray();
            decodeCounter = (decodeStep + 65) % 128;
        } else {
            chars = null;
        }
        CharCipher $$instance = new CharCipher();
        char[] $$buffer = CharCipher.decode(key ^ 0xc26dbe090fef5634L, chars, offset);
        $$instance.position = 4;

        while (($$instance.position < $$buffer.length)) {
            int $$pos = $$instance.position;
            $$instance.index = ($$pos - 4);
            long $$temp1 = $$buffer[$$pos];
            long $$temp2 = $$buffer[($$pos % 4)];

            try {
                Map methodCache = MethodCache.methods;
                Object method = methodCache.get(-1766469694);
                if (method == null) {
                    Class<?> owner = (Class<?>) MethodCache.resolveClass((char) (29104 - View.MeasureSpec.getMode(0)),
                            19 - TextUtils.getOffsetBefore("", 0), TextUtils.getCapsMode("", 0, 0) + 3437);
                    byte first = (byte) 0;
                    byte second = first;
                    Object[] name = new Object[1];
                    decodeMethodName(first, second, second, name);
                    method = owner.getMethod((java.lang.String) name[0], long.class, long.class, long.class);
                    methodCache.put(-1766469694, method);
                }
                $$buffer[$$pos] = (Character) ((Method) method).invoke(null, ($$temp1 ^ $$temp2), (long) ($$instance.index), key);

                // Advances the cipher position
                Object advance = methodCache.get(-1630335854);
                if (advance == null) {
                    Class<?> owner = (Class<?>) MethodCache.resolveClass((char) Color.blue(0),
                            View.combineMeasuredStates(0, 0) + 19, KeyEvent.keyCodeFromString("") + 3815);
                    byte first = (byte) 0;
                    byte second = first;
                    Object[] name = new Object[1];
                    decodeMethodName(first, second, (byte) (second + 1), name);
                    advance = owner.getMethod((java.lang.String) name[0], Object.class, Object.class);
                    methodCache.put(-1630335854, advance);
                }
                ((Method) advance).invoke(null, $$instance, $$instance);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(e);
            }
        }

        return new java.lang.String($$buffer, 4, ($$buffer.length - 4));
    }
}
