/*
 * Shared singleton that makes a nonce by passing eight fresh SecureRandom bytes to Base64Codec,
 * and gives the current epoch milliseconds as decimal text.
 */
package io.codevo.sealmfa;

import java.security.SecureRandom;

/**
 * 生成随机 nonce 与当前时间戳
 */
public final class TokenGenerator {
    public static final TokenGenerator instance = new TokenGenerator();

    public final String newNonce() {

        SecureRandom secureRandom = new SecureRandom();
        byte[] nonceBytes = new byte[8];
        secureRandom.nextBytes(nonceBytes);
        return Base64Codec.encodeBase64(nonceBytes);
    }

    public final String timestamp() {
        return String.valueOf(System.currentTimeMillis());
    }
}
