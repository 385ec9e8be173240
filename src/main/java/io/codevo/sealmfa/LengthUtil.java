package io.codevo.sealmfa;

public final class LengthUtil {
    /**
     * The result is the length-octet size of contentLength plus the two given sizes. contentLength
     * itself is not added.
     */
    public static int sumLengths(final int contentLength, final int tagLength, final int lengthBytes) {
        // size of the length octets for contentLength, plus the other two parts
        return AsnWriter.lengthOfLength(contentLength) + tagLength + lengthBytes;
    }
}
