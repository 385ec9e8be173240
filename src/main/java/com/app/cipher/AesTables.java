/*
 * Builds, once at class load, the AES S-box and its inverse, four byte-rotated 32-bit tables keyed
 * by S-box output, and ten round constants, all kept in public static arrays; two small bit
 * helpers follow.
 */
package com.app.cipher;

public class AesTables {
  public static final byte[] sbox = new byte[256];
  public static final byte[] invSbox = new byte[256];

  public static final int[] te0 = new int[256];
  public static final int[] te1 = new int[256];
  public static final int[] te2 = new int[256];
  public static final int[] te3 = new int[256];

  public static final int[] rcon = new int[10];

  static {
    // xtime walks every nonzero field element as powers of 3 under 0x11B while exp keeps the
    // matching inverse, so the loop stops after 255 steps when xtime returns to 1.
    byte xtime = 1;
    byte exp = 1;
    do {
      // Multiply by 3
      xtime = (byte) (((xtime & 0x80) != 0 ? 0x1B : 0x00) ^ ((xtime << 1) ^ xtime));

      // Divide by 3
      exp = (byte) (exp ^ (exp << 1));
      exp = (byte) (exp ^ (exp << 2));
      exp = (byte) (exp ^ (exp << 4));
      exp = (byte) (exp ^ ((exp & 0x80) != 0 ? 0x09 : 0x00));

      int xtimeTmp = (xtime & 0xFF);

      byte sboxValue = (byte) (exp ^ 0x63 ^ rotateRight(exp, 1) ^ rotateRight(exp, 2) ^
            rotateRight(exp, 3) ^ rotateRight(exp, 4));
      sbox[xtimeTmp] = sboxValue;
      if (xtimeTmp == 1) {
        break;
      }
    } while (true);

    // The loop never reaches zero, so this entry is set by hand.
    sbox[0] = (byte) 0x63;

    for (int expTmp = 0; expTmp < 256; expTmp++) {
      int sboxValue = (sbox[expTmp] & 0xFF);
      invSbox[sboxValue] = (byte) expTmp;

      int si2 = (expTmp << 1);
      if (si2 >= 0x100) {
        si2 ^= 0x11B;
      }
      int si4 = (si2 << 1);
      if (si4 >= 0x100) {
        si4 ^= 0x11B;
      }
      int si8 = (si4 << 1);
      if (si8 >= 0x100) {
        si8 ^= 0x11B;
      }

      // For x = expTmp these are 2x, 4x, 8x and 9x, and the word packs 14x, 9x, 13x, 11x from high
      // to low byte; x = 1 gives 0x0E090D0B, stored at sbox[x].
      int siw = si8 ^ expTmp;
      int sbw = ((si2 ^ (si4 ^ si8)) << 24) | (siw << 16) | ((siw ^ si4) << 8) |
            (siw ^ si2);

      te0[sboxValue] = sbw;
      te1[sboxValue] = (sbw >>> 8) | (sbw << 24);
      te2[sboxValue] = (sbw >>> 16) | (sbw << 16);
      te3[sboxValue] = (sbw << 8) | (sbw >>> 24);
    }

    int rc = 1;
    rcon[0] = (rc << 24);
    for (int i = 1; i < 10; i++) {
      // Doubling past 0x80 reduces, so rcon[8] holds 0x1B shifted into the top byte.
      rc <<= 1;
      if (rc >= 0x100) {
        rc ^= 0x11B;
      }
      rcon[i] = (rc << 24);
    }
  }

  public static int rotateRight(byte value, int bits) {
    // The byte is shifted left by bits with the overflow fed back into the low bits; the int may
    // exceed 0xFF until the caller casts it.
    return (value & 0xFF) >> (8 - bits) | (value & 0xFF) << bits;
  }

  // Splits each byte of w into four 2-bit values
  public static byte[][] toBitPairs(int w) {
    // res[0] comes from the lowest byte, and each entry runs from its low bits up, so 0xE4 gives
    // {0, 1, 2, 3}.
    byte[][] res = new byte[4][];
    for (int j = 0; j < 4; j = j + 1) {
      int shiftedW = (w >>> (j * 8));
      res[j] = new byte[]{
            (byte) (shiftedW & 3),
            (byte) ((shiftedW >> 2) & 3),
            (byte) ((shiftedW >> 4) & 3),
            (byte) ((shiftedW >> 6) & 3)
      };
    }
    return res;
  }
}
