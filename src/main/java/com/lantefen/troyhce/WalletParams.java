package com.lantefen.troyhce;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.app.cipher.BlockCursor;

import java.lang.reflect.Method;
import java.util.Map;

@SuppressWarnings("UnusedDeclaration")
public class WalletParams {


    private String walletGcmId = null;

    private Context walletContext = null;
    private String walletId = null;
    private String walletPhoneNumber = null;
    private String walletPhoneIp = null;
    private String walletSecurityCheckValue = null;
    private String walletUrl = null;

    private boolean walletIsSoundActive = false;


    /*
     *
     *
     *Get Methods
     *
     *
     */

    public Context getWalletContext() {
        int offset = 18 - TextUtils.lastIndexOf("", '0', 0, 0);
        Object[] decoded = new Object[1];
        decodeText("",
                offset, decoded);
        Logger.insertLog(((String) decoded[0]).intern() + walletContext);
        Context context = walletContext;
        callParity = (callCounter + 85) % 128;
        return context;
    }

    public String getWalletGCMID() {
        int shift = 127 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        Object[] decoded = new Object[1];
        decodeWithTable(shift, null, null,
                "",
                decoded);
        Logger.insertLog(((String) decoded[0]).intern() + walletGcmId);
        String gcmId = walletGcmId;
        callParity = (callCounter + 105) % 128;
        return gcmId;
    }

    public String getWalletID() {
        int shift = 126 - TextUtils.lastIndexOf("", '0', 0);
        Object[] decoded = new Object[1];
        decodeWithTable(shift, null, null, "", decoded);
        Logger.insertLog(((String) decoded[0]).intern() + walletId);
        String id = walletId;
        int step = callCounter + 7;
        callParity = step % 128;
        if (step % 2 == 0) {
            int unused = 69 / 0;
        }
        return id;
    }

    public String getWalletPhoneIP() {
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int shift = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 126;
        Object[] decoded = new Object[1];
        decodeWithTable(shift, null, null,
                "",
                decoded);
        Logger.insertLog(((String) decoded[0]).intern() + walletPhoneIp);
        String phoneIp = walletPhoneIp;
        int step = callParity + 13;
        callCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return phoneIp;
    }

    public String getWalletPhoneNumber() {
        int shift = (android.os.Process.myTid() >> 22) + 127;
        Object[] decoded = new Object[1];
        decodeWithTable(shift, null, null,
                "",
                decoded);
        Logger.insertLog(((String) decoded[0]).intern() + walletPhoneNumber);
        String phoneNumber = walletPhoneNumber;
        int step = callParity + 113;
        callCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return phoneNumber;
    }

    public String getWalletSecurityCheckValue() {
        int length = ExpandableListView.getPackedPositionType(0L) + 30;
        Object[] decoded = new Object[1];
        decodeText("",
                length, decoded);
        Logger.insertLog(((String) decoded[0]).intern() + walletSecurityCheckValue);
        String securityCheckValue = walletSecurityCheckValue;
        int step = callCounter + 119;
        callParity = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return securityCheckValue;
    }

    public boolean isWalletIsSoundActive() {
        int counter = callCounter;
        boolean soundActive = walletIsSoundActive;
        callParity = (counter + 93) % 128;
        return soundActive;
    }


    /*
     *
     *
     *Set Methods
     *
     *
     */

    public void setWalletContext(Context walletContext) {
        int length = (KeyEvent.getMaxKeyCode() >> 16) + 19;
        Object[] decoded = new Object[1];
        decodeText("",
                length, decoded);
        Logger.insertLog(((String) decoded[0]).intern() + walletContext);
        this.walletContext = walletContext;
        callParity = (callCounter + 107) % 128;
    }

    public void setWalletGCMID(String walletGcmId) {
        StringBuilder builder = new StringBuilder();
        int shift = Color.red(0) + 127;
        Object[] decoded = new Object[1];
        decodeWithTable(shift, null, null,
                "",
                decoded);
        LogFormat.Joiner.appendLog(builder, (String) decoded[0], walletGcmId);
        this.walletGcmId = walletGcmId;
        callParity = (callCounter + 51) % 128;
    }

    public void setWalletID(String walletId) {
        StringBuilder builder = new StringBuilder();
        int length = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 14;
        Object[] decoded = new Object[1];
        decodeText("", length, decoded);
        LogFormat.Joiner.appendLog(builder, (String) decoded[0], walletId);
        this.walletId = walletId;
        callParity = (callCounter + 73) % 128;
    }

    public void setWalletPhoneIP(String walletPhoneIP) {
        StringBuilder builder = new StringBuilder();
        int shift = 126 - TextUtils.indexOf("", '0', 0, 0);
        Object[] decoded = new Object[1];
        decodeWithTable(shift, null, null,
                "",
                decoded);
        LogFormat.Joiner.appendLog(builder, (String) decoded[0], walletPhoneIP);
        this.walletPhoneIp = walletPhoneIP;
        int step = callParity + 23;
        callCounter = step % 128;
        if (step % 2 != 0) {
            int unused = 97 / 0;
        }
    }

    public void setWalletPhoneNumber(String walletPhoneNumber) {
        StringBuilder builder = new StringBuilder();
        int shift = 127 - (ViewConfiguration.getEdgeSlop() >> 16);
        Object[] decoded = new Object[1];
        decodeWithTable(shift, null, null,
                "",
                decoded);
        LogFormat.Joiner.appendLog(builder, (String) decoded[0], walletPhoneNumber);
        this.walletPhoneNumber = walletPhoneNumber;
        callParity = (callCounter + 91) % 128;
    }

    public void setWalletSecurityCheckValue(String walletSecurityCheckValue) {
        StringBuilder builder = new StringBuilder();
        int length = 29 - (byte) KeyEvent.getModifierMetaStateMask();
        Object[] decoded = new Object[1];
        decodeText("",
                length, decoded);
        LogFormat.Joiner.appendLog(builder, (String) decoded[0], walletSecurityCheckValue);
        this.walletSecurityCheckValue = walletSecurityCheckValue;
        int step = callCounter + 9;
        callParity = step % 128;
        if (step % 2 == 0) {
            int unused = 22 / 0;
        }
    }

    public void setWalletIsSoundActive(boolean walletIsSoundActive) {
        int counter = callCounter;
        this.walletIsSoundActive = walletIsSoundActive;
        int step = counter + 21;
        callParity = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }


    public String getWalletURL() {
        float minVolume = AudioTrack.getMinVolume();
        int length = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 15;
        Object[] decoded = new Object[1];
        decodeText("", length, decoded);
        Logger.insertLog(((String) decoded[0]).intern() + walletUrl);
        String url = walletUrl;
        int step = callCounter + 47;
        callParity = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return url;
    }


    public static String getHostProd() {
        callCounter = (callParity + 71) % 128;
        int shift = (ViewConfiguration.getPressedStateDuration() >> 16) + 127;
        Object[] decoded = new Object[1];
        decodeWithTable(shift, null, null,
                "",
                decoded);
        String host = ((String) decoded[0]).intern();
        callCounter = (callParity + 33) % 128;
        return host;
    }

    public static String getHostTest() {
        callCounter = (callParity + 37) % 128;
        int shift = 127 - Color.argb(0, 0, 0, 0);
        Object[] decoded = new Object[1];
        decodeWithTable(shift, null, null,
                "",
                decoded);
        String host = ((String) decoded[0]).intern();
        int step = callParity + 47;
        callCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return host;
    }


    public void setWalletURL(String url) {
        StringBuilder builder = new StringBuilder();
        int shift = 127 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] decoded = new Object[1];
        decodeWithTable(shift, null, null, "",
                decoded);
        LogFormat.Joiner.appendLog(builder, (String) decoded[0], url);
        Constants.walletUrl = url;
        walletUrl = url;
        callCounter = (callParity + 61) % 128;
    }

    private static int decodeCounter;
    private static int decodeParity;

    private static char[] charTable;
    private static int seedValue;
    private static boolean useKeyBytes;
    private static boolean useTextChars;
    private static byte[] keyBytes;
    private static int keyShift;


    private static char roundKey0, roundKey1, roundKey2, roundKey3;


    private static int callCounter;
    private static int callParity;

    private static final String cachedText;
    private static final String cachedTextAlt;

    static {
        initByteTable();
        decodeCounter = 0;
        decodeParity = 1;
        callCounter = 0;
        callParity = 1;
        initStatics();
        int shift = TextUtils.getCapsMode("", 0, 0) + 127;
        Object[] decoded = new Object[1];
        decodeWithTable(shift, null, null,
                "",
                decoded);
        cachedText = ((String) decoded[0]).intern();
        float length = PointF.length(0.0F, 0.0F);
        int shiftAlt = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 127;
        Object[] decodedAlt = new Object[1];
        decodeWithTable(shiftAlt, null, null,
                "",
                decodedAlt);
        cachedTextAlt = ((String) decodedAlt[0]).intern();
        int step = callCounter + 39;
        callParity = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    // Block decryption: two chars per step, 16 rounds computed by reflected helpers.
    private static void decodeText(String str, int length, Object[] results) {
        try {
            Object source;
            if (str != null) {
                decodeCounter = (decodeParity + 15) % 128;
                source = str.toCharArray();
            } else {
                source = str;
            }
            char[] input = (char[]) source;
            BlockCursor cursor = new BlockCursor();
            char[] output = new char[input.length];
            cursor.position = 0;
            char[] block = new char[2];
            blocks:
            while (true) {
                int position = cursor.position;
                if (position >= input.length) {
                    break;
                }
                int step = decodeCounter + 29;
                decodeParity = step % 128;
                int parity = step % 2;
                int sum = 58224;
                int round;
                if (parity == 0) {
                    block[1] = input[position];
                    block[1] = input[position >>> 1];
                    round = 1;
                } else {
                    block[0] = input[position];
                    block[1] = input[position + 1];
                    round = 0;
                }
                Throwable error;
                while (true) {
                    if (round < 16) {
                        char right = block[1];
                        char left = block[0];
                        int mixedLeft = left + sum ^ (left << 4) + (char) (int) (roundKey0 ^ 0x348828a18ddb3b89L);
                        int shiftedLeft = left >>> 5;
                        char keyLeft = roundKey1;
                        Map methodCache;
                        char newRight;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) keyLeft;
                            args[2] = shiftedLeft;
                            args[1] = mixedLeft;
                            args[0] = (int) right;
                            methodCache = com.lantefen.troyhce.troyhce.ReflectionCache.methodCache;
                            Object method = methodCache.get(1146656375);
                            if (method == null) {
                                Class type = (Class) com.lantefen.troyhce.troyhce.ReflectionCache.resolveClass((char) (29877
                                        - (ViewConfiguration.getEdgeSlop() >> 16)), View.MeasureSpec.getSize(0) + 25,
                                        691 - ImageFormat.getBitsPerPixel(0));
                                Class[] parameterTypes = new Class[4];
                                Class<Integer> intType = int.class;
                                parameterTypes[0] = intType;
                                parameterTypes[1] = intType;
                                parameterTypes[2] = intType;
                                parameterTypes[3] = intType;
                                method = type.getMethod("", parameterTypes);
                                methodCache.put(1146656375, method);
                            }
                            newRight = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        block[1] = newRight;
                        char currentLeft = block[0];
                        int mixedRight = newRight + sum
                                ^ (newRight << 4) + (char) (int) (roundKey2 ^ 0x348828a18ddb3b89L);
                        int shiftedRight = newRight >>> 5;
                        char keyRight = roundKey3;
                        char newLeft;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) keyRight;
                            args[2] = shiftedRight;
                            args[1] = mixedRight;
                            args[0] = (int) currentLeft;
                            Object method = methodCache.get(1146656375);
                            if (method == null) {
                                Class type = (Class) com.lantefen.troyhce.troyhce.ReflectionCache.resolveClass((char) (29877
                                        - (ViewConfiguration.getLongPressTimeout() >> 16)),
                                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 25,
                                        View.MeasureSpec.getMode(0) + 692);
                                Class[] parameterTypes = new Class[4];
                                Class<Integer> intType = int.class;
                                parameterTypes[0] = intType;
                                parameterTypes[1] = intType;
                                parameterTypes[2] = intType;
                                parameterTypes[3] = intType;
                                method = type.getMethod("", parameterTypes);
                                methodCache.put(1146656375, method);
                            }
                            newLeft = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        block[0] = newLeft;
                        sum -= 40503;
                        round++;
                        continue;
                    }
                    int outPosition = cursor.position;
                    output[outPosition] = block[0];
                    output[outPosition + 1] = block[1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Map methodCache = com.lantefen.troyhce.troyhce.ReflectionCache.methodCache;
                        Object method = methodCache.get(1607601731);
                        if (method == null) {
                            method = ((Class) com.lantefen.troyhce.troyhce.ReflectionCache.resolveClass((char) (48426
                                    - Color.red(0)), 48 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    AndroidCharacter.getMirror('0') + 26)).getMethod("", Object.class, Object.class);
                            methodCache.put(1607601731, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue blocks;
                    } catch (Throwable e) {
                        error = e;
                    }
                    break;
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            results[0] = new String(output, 0, length);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Maps encoded positions (read back to front) through the char table, minus the seed.
    private static void decodeWithTable(int shift, String textSource, int[] indexes, String keySource, Object[] results) {
        try {
            byte[] keyData = (byte[]) (keySource != null ? keySource.getBytes("") : keySource);
            char[] textChars = (char[]) (textSource != null ? textSource.toCharArray() : textSource);
            com.app.cipher.TableCursor cursor = new com.app.cipher.TableCursor();
            char[] table = charTable;
            Throwable error;
            decode:
            {
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    int tableIndex = 0;
                    while (tableIndex < tableLength) {
                        int step = decodeCounter + 79;
                        decodeParity = step % 128;
                        if (step % 2 == 0) {
                            char c = table[tableIndex];
                            char charValue;
                            try {
                                Object[] args = {(int) c};
                                Map methodCache = com.lantefen.troyhce.troyhce.ReflectionCache.methodCache;
                                Object method = methodCache.get(972596865);
                                if (method == null) {
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    Class type = (Class) com.lantefen.troyhce.troyhce.ReflectionCache.resolveClass((char) (1
                                            - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1)),
                                            17 - android.os.Process.getGidForName(""),
                                            3456 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                                    byte b = (byte) -1;
                                    Object[] name = new Object[1];
                                    decodeBytes((byte) 51, b, (byte) (b + 1), name);
                                    method = type.getMethod((String) name[0], int.class);
                                    methodCache.put(972596865, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            decodedTable[tableIndex] = charValue;
                            tableIndex %= 0;
                        } else {
                            char c = table[tableIndex];
                            char charValue;
                            try {
                                Object[] args = {(int) c};
                                Map methodCache = com.lantefen.troyhce.troyhce.ReflectionCache.methodCache;
                                Object method = methodCache.get(972596865);
                                if (method == null) {
                                    char first = (char) (ViewConfiguration.getTouchSlop() >> 8);
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    Class type = (Class) com.lantefen.troyhce.troyhce.ReflectionCache.resolveClass(first,
                                            19 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                            3456 - View.combineMeasuredStates(0, 0));
                                    byte b = (byte) -1;
                                    Object[] name = new Object[1];
                                    decodeBytes((byte) 51, b, (byte) (b + 1), name);
                                    method = type.getMethod((String) name[0], int.class);
                                    methodCache.put(972596865, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            decodedTable[tableIndex] = charValue;
                            tableIndex++;
                        }
                    }
                    decodeCounter = (decodeParity + 27) % 128;
                    table = decodedTable;
                }
                int seed = seedValue;
                int intValue;
                try {
                    Object[] args = {seed};
                    Map methodCache = com.lantefen.troyhce.troyhce.ReflectionCache.methodCache;
                    Object method = methodCache.get(582239549);
                    if (method == null) {
                        Class type = (Class) com.lantefen.troyhce.troyhce.ReflectionCache.resolveClass((char) (ViewConfiguration.getTouchSlop()
                                >> 8), Color.green(0) + 19, (ViewConfiguration.getPressedStateDuration() >> 16) + 4252);
                        byte b = (byte) 1;
                        byte b1 = (byte) -b;
                        Object[] name = new Object[1];
                        decodeBytes(b, b1, (byte) (b1 + 1), name);
                        method = type.getMethod((String) name[0], int.class);
                        methodCache.put(582239549, method);
                    }
                    intValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break decode;
                }
                if (useKeyBytes) {
                    char[] out = new char[cursor.length = keyData.length];
                    cursor.index = 0;
                    while (true) {
                        int index = cursor.index;
                        int count = cursor.length;
                        if (index >= count) {
                            results[0] = new String(out);
                            return;
                        }
                        out[index] = (char) (table[keyData[count - 1 - index] + shift] - intValue);
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Map methodCache = com.lantefen.troyhce.troyhce.ReflectionCache.methodCache;
                            Object method = methodCache.get(-1454351379);
                            if (method == null) {
                                Class type = (Class) com.lantefen.troyhce.troyhce.ReflectionCache.resolveClass((char) ((android.os.Process.myTid()
                                        >> 22) + 14421), 35 - (android.os.Process.myTid() >> 22),
                                        1560 - KeyEvent.getDeadChar(0, 0));
                                byte b = (byte) 0;
                                byte b1 = (byte) (b - 1);
                                Object[] name = new Object[1];
                                decodeBytes(b, b1, (byte) (b1 + 1), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                methodCache.put(-1454351379, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                    }
                }
                int next = 0;
                if (!!useTextChars) {
                    char[] out = new char[cursor.length = textChars.length];
                    cursor.index = 0;
                    while (true) {
                        int index = cursor.index;
                        int count = cursor.length;
                        if (index >= count) {
                            String text = new String(out);
                            decodeCounter = (decodeParity + 55) % 128;
                            results[0] = text;
                            return;
                        }
                        out[index] = (char) (table[textChars[count - 1 - index] - shift] - intValue);
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Map methodCache = com.lantefen.troyhce.troyhce.ReflectionCache.methodCache;
                            Object method = methodCache.get(-1454351379);
                            if (method == null) {
                                Class type = (Class) com.lantefen.troyhce.troyhce.ReflectionCache.resolveClass((char) (TextUtils.getTrimmedLength("")
                                        + 14421), 34 - (byte) KeyEvent.getModifierMetaStateMask(),
                                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1560);
                                byte b = (byte) 0;
                                byte b1 = (byte) (b - 1);
                                Object[] name = new Object[1];
                                decodeBytes(b, b1, (byte) (b1 + 1), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                methodCache.put(-1454351379, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                    }
                }
                char[] out = new char[cursor.length = indexes.length];
                while (true) {
                    cursor.index = next;
                    int index = cursor.index;
                    int count = cursor.length;
                    if (index >= count) {
                        break;
                    }
                    out[index] = (char) (table[indexes[count - 1 - index] - shift] - intValue);
                    next = index + 1;
                }
                String text = new String(out);
                int step = decodeCounter + 93;
                decodeParity = step % 128;
                if (step % 2 == 0) {
                    throw null;
                }
                results[0] = text;
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a short string by accumulating offsets from keyBytes.
    private static void decodeBytes(byte base, int offset, short count, Object[] results) {
        int index = offset + 4;
        int value = base + 66;
        byte[] bytes = keyBytes;
        int size = count * 2 + 1;
        byte[] out = new byte[size];
        int written;
        if (bytes == null) {
            value += index;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int nextWritten = written + 1;
            out[written] = (byte) value;
            if (nextWritten == size) {
                results[0] = new String(out, 0);
                return;
            }
            index++;
            value = bytes[index] + value;
            written = nextWritten;
        }
    }

    public static void initStatics() {
        roundKey2 = '\u4928';
        roundKey0 = '\uffd3';
        roundKey1 = '\udcdd';
        roundKey3 = '\uf1b9';
        charTable = new char[]{};
        seedValue = -1364648581;
        useKeyBytes = true;
        useTextChars = true;
    }

    public static void initByteTable() {
        keyBytes = new byte[]{};
        keyShift = 74;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
