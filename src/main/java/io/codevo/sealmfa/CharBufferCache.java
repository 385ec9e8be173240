/*
 * Keeps one reusable char array per thread. getCharBuffer returns the cached array if it holds at
 * least length chars, which means the result can be longer than asked for; otherwise it allocates
 * and caches a new one. clearBuffer drops the cached array.
 */
package io.codevo.sealmfa;

public class CharBufferCache {

    public static final ThreadLocal<char[]> charBuffer = new ThreadLocal<>();

    public static void clearBuffer(){
        CharBufferCache.charBuffer.set(null);
    }

    public static char[] getCharBuffer(int length) {
        char[] buffer = CharBufferCache.charBuffer.get();
        if (buffer == null || buffer.length < length) {
            buffer = new char[length];
            CharBufferCache.charBuffer.set(buffer);
        }
        return buffer;
    }
}
