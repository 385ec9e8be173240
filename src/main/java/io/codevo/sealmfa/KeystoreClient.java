/*
 * Talks to the reserved local socket named "keystore". Each operation turns its arguments into
 * bytes, calls transact with a one-byte command code, and reads the outcome from the returned
 * reply list or from the status field that transact sets. String overloads encode keys as UTF-8
 * through stringToBytes before delegating to the byte-array versions. Every call opens and closes
 * its own socket, so only status carries over between calls, and getStatus reports the most recent
 * transact on this instance.
 */
package io.codevo.sealmfa;

import android.net.LocalSocket;
import android.net.LocalSocketAddress;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public class KeystoreClient {

    /**
     * Socket name in Android's reserved local namespace; transact connects to it anew for every
     * command.
     */
    public static final LocalSocketAddress KEYSTORE_ADDRESS =
            new LocalSocketAddress("keystore", LocalSocketAddress.Namespace.RESERVED);

    public static final int STATUS_OK = 1;
    public static final int STATUS_LOCKED = 2;
    public static final int STATUS_UNINITIALIZED = 3;
    public static final int STATUS_ERROR = 4;
    public static final int STATUS_BUSY = 5;
    public static final int STATUS_PERMISSION_DENIED = 6;
    public static final int STATUS_WRONG_PASSWORD = 7;
    public static final int STATUS_KEY_NOT_FOUND = 8;
    public static final int STATUS_VALUE_CORRUPTED = 9;
    public static final int STATUS_UNDEFINED_ACTION = 10;

    /**
     * Holds BUSY while a call runs and after failures that carry no reply code. It holds the
     * daemon's first reply byte when that byte is not OK, and OK only after a complete reply has
     * been read.
     */
    public int status = STATUS_OK;

    public static KeystoreClient create() {
        return new KeystoreClient();
    }

    public boolean isTrusted(String alias) {
        return isTrusted(stringToBytes(alias));
    }

    /**
     * Sends the int as its decimal text, so 42 becomes the bytes of "42"; storeInt does the same
     * with a different command code.
     */
    public boolean storeInt2(String key, int value) {
        return storeValue2(stringToBytes(key), Integer.toString(value).getBytes());
    }

    public boolean replace(String key, byte[] data) {
        return replace(stringToBytes(key), data);
    }

    public boolean importKey(String key, byte[] value, byte[] value2) {
        return importKey(stringToBytes(key), value, value2);
    }

    /**
     * 密钥存储的锁定状态
     */
    public enum LockState {
        UNLOCKED,
        LOCKED,
        UNINITIALIZED
    }

    public boolean contains(String key) {
        return contains(stringToBytes(key));
    }

    public boolean reset(String key) {
        return reset(stringToBytes(key));
    }

    public boolean storeInt(String key, int value) {
        return storeValue(stringToBytes(key), Integer.toString(value).getBytes());
    }

    /**
     * 存储键值对
     */
    public boolean store(String key, byte[] value) {
        return store(stringToBytes(key), value);
    }

    public byte[] get(String key) {
        return get(stringToBytes(key));
    }

    /**
     * Returns null when the request failed; otherwise returns one UTF-8 decoded name per reply
     * entry, which may be an empty array.
     */
    public String[] list(String beginName) {
        byte[][] list = list(stringToBytes(beginName));
        if (list == null) {
            return null;
        }
        String[] result = new String[list.length];
        for (int i = 0; i < list.length; i++) {
            result[i] = bytesToString(list[i]);
        }
        return result;
    }

    public boolean delete(String key) {
        return delete(stringToBytes(key));
    }

    /**
     * Like the other boolean commands, ignores the reply list and returns true only when transact
     * left status at STATUS_OK.
     */
    public final boolean store(byte[] key, byte[] value) {
        ArrayList<byte[]> transact = transact(0x69, key, value);
        if (status == STATUS_OK) {
            return true;
        }
        return false;
    }

    public final boolean delete(byte[] key) {
        ArrayList<byte[]> transact = transact(0x61, key);
        if (status == STATUS_OK) {
            return true;
        }
        return false;
    }

    /**
     * Returns the first reply entry, or null both on failure and on an OK reply with no entries;
     * getStatus tells the two apart.
     */
    public final byte[] get(byte[] key) {
        ArrayList<byte[]> transact = transact(0x67, key);
        if (transact == null || transact.isEmpty()) {
            return null;
        }
        return transact.get(0);
    }

    /**
     * Unlike get, an OK reply with no entries gives an empty array rather than null.
     */
    public final byte[][] list(byte[] prefix) {
        ArrayList<byte[]> transact = transact(0x73, prefix);
        if (transact == null) {
            return null;
        }
        return transact.toArray(new byte[transact.size()][]);
    }

    public final boolean reset(byte[] key) {
        ArrayList<byte[]> transact = transact(0x6B, key);
        if (status == STATUS_OK) {
            return true;
        }
        return false;
    }

    public final boolean contains(byte[] key) {
        ArrayList<byte[]> transact = transact(0x75, key);
        if (status == STATUS_OK) {
            return true;
        }
        return false;
    }


    public final boolean isTrusted(byte[] key) {
        ArrayList<byte[]> transact = transact(0x65, key);
        if (status == STATUS_OK) {
            return true;
        }
        return false;
    }

    public final boolean storeValue2(byte[] key, byte[] value) {
        ArrayList<byte[]> transact = transact(0x78, key, value);
        if (status == STATUS_OK) {
            return true;
        }
        return false;
    }

    public final boolean importKey(byte[] key, byte[] value, byte[] value2) {
        ArrayList<byte[]> transact = transact(0x76, key, value, value2);
        if (status == STATUS_OK) {
            return true;
        }
        return false;
    }


    public final boolean replace(byte[] key, byte[] data) {
        ArrayList<byte[]> transact = transact(0x6D, key, data);
        if (status == STATUS_OK) {
            return true;
        }
        return false;
    }

    //存个东西
    public final boolean storeValue(byte[] key, byte[] value) {
        ArrayList<byte[]> transact = transact(0x79, key, value);
        if (status == STATUS_OK) {
            return true;
        }
        return false;
    }


    public final byte[] fetchWithParam(byte[] key, byte[] param) {
        ArrayList<byte[]> transact = transact(0x6E, key, param);
        if (transact == null || transact.isEmpty()) {
            return null;
        }
        return transact.get(0);
    }

    public final byte[] fetch(byte[] key) {
        ArrayList<byte[]> transact = transact(0x62, key);
        if (transact == null || transact.isEmpty()) {
            return null;
        }
        return transact.get(0);
    }

    public final boolean verify(byte[] key) {
        ArrayList<byte[]> transact = transact(0x70, key);
        if (status == STATUS_OK) {
            return true;
        }
        return false;
    }

    public boolean verify(String key) {
        return verify(stringToBytes(key));
    }

    public byte[] fetch(String key) {
        return fetch(stringToBytes(key));
    }

    public byte[] fetchWithParam(String key, byte[] param) {
        return fetchWithParam(stringToBytes(key), param);
    }

    public boolean remove(String key) {
        return remove(stringToBytes(key));
    }

    public int getStatus() {
        return status;
    }

    /**
     * 移除内容
     */
    public final boolean remove(byte[] key) {
        ArrayList<byte[]> transact = transact(0x64, key);
        if (status == STATUS_OK) {
            return true;
        }
        return false;
    }

    //锁定
    public boolean lock() {
        ArrayList<byte[]> transact = transact(0x72);
        if (status == STATUS_OK) {
            return true;
        } else {
            return false;
        }
    }

    //解锁
    public boolean unlock() {
        ArrayList<byte[]> transact = transact(0x6C);
        if (status == STATUS_OK) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 错误密码
     */
    public boolean hasWrongPassword() {
        // True only when the daemon answers this command with STATUS_WRONG_PASSWORD, so OK and
        // every other failure both give false.
        ArrayList<byte[]> transact = transact(0x7a);
        if (status == STATUS_WRONG_PASSWORD) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 向 keystore 套接字发送命令并读取应答
     */
    public final ArrayList<byte[]> transact(int code, byte[]... params) {
        // Set before validation so that every early return below leaves BUSY, which the boolean
        // wrappers read as failure.
        status = STATUS_BUSY;

        // Each parameter needs a two-byte length prefix, so a null parameter or one longer than
        // 65535 bytes stops the call before it connects.
        for (byte[] param : params) {
            if (param == null || param.length > 65535) {
                return null;
            }
        }

        final LocalSocket socket = new LocalSocket();
        try {
            socket.connect(KEYSTORE_ADDRESS);

            OutputStream outputStream = socket.getOutputStream();
            // Writes the command byte, then each parameter as a big-endian 16-bit length followed
            // by its bytes; a 300-byte parameter is preceded by 0x01 0x2C.
            outputStream.write(code);
            for (byte[] param : params) {
                outputStream.write(param.length >> 8);
                outputStream.write(param.length);
                outputStream.write(param);
            }
            outputStream.flush();
            // Half-closing the output marks the end of the request, because the request format
            // carries no parameter count.
            socket.shutdownOutput();

            InputStream inputStream = socket.getInputStream();
            // The first reply byte is the status; an immediate end of stream leaves status at
            // BUSY.
            int read = inputStream.read();
            if (read != STATUS_OK) {
                if (read != -1) {
                    status = read;
                }
                return null;
            }

            ArrayList<byte[]> ret = new ArrayList<byte[]>();
            // Reads length-prefixed entries until the stream ends at an entry boundary. If the
            // stream ends inside a length prefix or a body, the whole reply becomes null and
            // status stays BUSY.
            while (true) {
                int n1 = inputStream.read();
                if (n1 == -1) {
                    break;
                }
                int n2 = inputStream.read();
                if (n2 == -1) {
                    return null;
                }
                byte[] bytes = new byte[(n1 << 8) | n2];
                // read may return fewer bytes than requested, so the loop repeats until the body
                // is full.
                for (int i = 0; i < bytes.length; ) {
                    int n = inputStream.read(bytes, i, bytes.length - i);
                    if (n == -1) {
                        return null;
                    }
                    i += n;
                }
                ret.add(bytes);
            }
            status = STATUS_OK;
            return ret;
        } catch (IOException e) {
            // An I/O failure, including a refused connection, returns null with status still BUSY.
            return null;
        } finally {
            try {
                // The finally block closes the socket on every exit, including the early null
                // returns.
                socket.close();
            } catch (IOException e) {
                // do nothing
            }
        }
    }

    public LockState getState() {
        // The reply list is ignored; any status besides the three mapped ones, such as BUSY after
        // a failed connection, raises AssertionError.
        transact(0x74);
        switch (status) {
            case STATUS_OK:
                return LockState.UNLOCKED;
            case STATUS_LOCKED:
                return LockState.LOCKED;
            case STATUS_UNINITIALIZED:
                return LockState.UNINITIALIZED;
            default:
                throw new AssertionError(status);
        }
    }

    /**
     * Java requires every platform to support UTF-8, so this catch exists only to satisfy the
     * checked exception.
     */
    public static String bytesToString(byte[] b) {
        try {
            return new String(b, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    public static byte[] stringToBytes(String s) {
        try {
            return s.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

}
