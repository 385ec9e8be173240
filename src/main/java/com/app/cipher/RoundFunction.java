/*
 * Mixes one int through table lookups and reverses int arrays in place.
 */
package com.app.cipher;

public class RoundFunction {
  public int first;
  public int second;
  public int third;

  public static int feistel(int value) {
    int[][] te = KeySchedule.tables.te;
    // Since + binds tighter than ^, this computes ((t0 + t1) ^ t2) + t3.
    return (te[0][(value >>> 24) & 0xFF] + te[1][(value >>> 16) & 0xFF] ^ te[2][(value >>> 8) & 0xFF]) +
          te[3][value & 0xFF];
  }

  public static void reverse(int[] values) {
    for (int i = 0; i < values.length / 2; i = i + 1) {
      int swap = values[i];
      values[i] = values[(values.length - i) - 1];
      values[(values.length - i) - 1] = swap;
    }
  }
}
