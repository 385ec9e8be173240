/*
 * Decrypts a buffered stream in 8-byte blocks, reading one byte ahead so it can tell when the
 * current block is the final one and trim its padding. readBlock fills block and calls
 * decryptBlock, which packs the bytes into two big-endian ints, runs them through
 * CommonUtilities.cipherRounds with the KeySchedule words, and in mode 2 chains each block with
 * the previous ciphertext. The read, skip and available methods all take their bytes from block
 * between bufPos and bufLen.
 */
package com.app.cipher;

import app.util5.CommonUtilities;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class DecryptingInputStream extends FilterInputStream {

  public final int mode;
  public final int rounds;

  public final int[] outBlock;
  public final byte[] block;
  public final byte[] iv;
  public final byte[] feedback;

  public final KeySchedule keySchedule;
  /**
   * Integer.MAX_VALUE means no byte has been read ahead yet; otherwise this holds the first byte
   * of the next block, or -1 at end.
   */
  public int lastByte = Integer.MAX_VALUE;

  public int blockCounter = 1;
  public final int minCounter;
  public final int maxCounter;

  /**
   * bufPos equal to 8 means the current block is used up and a new one must be read.
   */
  public int bufPos;
  public int bufLen;

  public DecryptingInputStream(InputStream in, int[] key, int rounds, int mode, byte[] initialVector) throws IOException {
    super(new BufferedInputStream(in, 4096));

    // The round count is clamped to 3 through 16, so 20 becomes 16 and 1 becomes 3.
    this.rounds = Math.min(Math.max(rounds, 3), 16);
    block = new byte[8];
    iv = new byte[8];
    feedback = new byte[8];
    outBlock = new int[2];

    bufPos = 8;
    bufLen = 8;
    this.mode = mode;

    // Only mode 2 reads initialVector, which then needs at least eight bytes.
    if (mode == 2) {
      System.arraycopy(initialVector, 0, iv, 0, 8);
    }

    keySchedule = new KeySchedule(this.rounds, key, true);
    minCounter = 100;
    // With maxCounter equal to minCounter, readBlock takes the branch that decrypts every block.
    maxCounter = minCounter + 0;
  }

  public final void decryptBlock() {
    byte[] feedback = this.feedback;
    byte[] block = this.block;
    final int mode = this.mode;

    // mode 2 chains blocks: keep the ciphertext to XOR into the next block
    if (mode == 2) {
      System.arraycopy(block, 0, feedback, 0, block.length);
    }
    // The masks stop sign extension: a byte of 0x80 shifted by 16 is 0xFF800000 until masked to
    // 0x00800000.
    int v0 = ((block[0] << 24) & 0xFF000000) + ((block[1] << 16) & 0x00FF0000)
          + ((block[2] << 8) & 0x0000FF00) + (block[3] & 0x000000FF);
    int v1 =   ((block[4] << 24) & 0xFF000000) + ((block[5] << 16) & 0x00FF0000)
          + ((block[6] << 8) & 0x0000FF00) + (block[7] & 0x000000FF);

    KeySchedule schedule = keySchedule;
    CommonUtilities.cipherRounds(v0, v1, false, rounds, schedule.keyWords, schedule.roundKeys, outBlock);

    v0 = outBlock[0];
    v1 = outBlock[1];

    block[0] = (byte) (v0 >> 24);
    block[1] = (byte) (v0 >> 16);
    block[2] = (byte) (v0 >> 8);
    block[3] = (byte) v0;
    block[4] = (byte) (v1 >> 24);
    block[5] = (byte) (v1 >> 16);
    block[6] = (byte) (v1 >> 8);
    block[7] = (byte) v1;

    // The output is XORed with the previous ciphertext, and this block's saved ciphertext becomes
    // the next block's iv.
    if (mode == 2) {
      byte[] iv = this.iv;
      for (int i = 0; i < 8; i++) {
        block[i] ^= iv[i];
      }
      System.arraycopy(feedback, 0, iv, 0, feedback.length);
    }
  }

  @Override
  public final int available() throws IOException {
    // This may block while the next block is fetched, and it returns the bytes still unread in the
    // current block.
    readBlock();
    return bufLen - bufPos;
  }

  public final void readBlock() throws IOException {
    if (lastByte == Integer.MAX_VALUE) {
      lastByte = in.read();
    }

    if (bufPos == 8) {
      block[0] = (byte) lastByte;
      if (lastByte >= 0) {
        // read the block
        int len = 1;
        do {
          // A single read may return fewer bytes than asked for, so the loop keeps going until all
          // eight are in.
          int res = in.read(block, len, 8 - len);
          if (res <= 0) {
            break;
          }
          len += res;
        } while (len < 8);

        if (len < 8) {
          throw new IllegalStateException("unexpected block size");
        }
        // only the first minCounter blocks of every maxCounter blocks are decrypted
        if (minCounter == maxCounter) {
          decryptBlock();
        } else {
          if (blockCounter <= minCounter) {
            decryptBlock();
          }
          // The counter runs from 1 to maxCounter and then wraps back to 1.
          if (blockCounter < maxCounter) {
            ++blockCounter;
          } else {
            blockCounter = 1;
          }
        }
        // Reading the next byte ahead shows whether this block is the last; if it is, a final byte
        // of 3 leaves five bytes to return.
        lastByte = in.read();
        bufPos = 0;
        // the last byte of the final block holds the padding length
        bufLen = lastByte < 0 ? 8 - (block[7] & 0xFF) : 8;
      } else {
        // An empty underlying stream ends up here on the first read.
        throw new IllegalStateException("unexpected block size");
      }
    }
  }

  @Override
  public final int read() throws IOException {
    int res = -1;
    readBlock();
    if (bufPos < bufLen) {
      res = block[bufPos++] & 0xFF;
    }
    return res;
  }

  @Override
  public final long skip(long n) throws IOException {
    long actualSkipped = 0;
    // Skipping reads every byte, so each skipped block is still decrypted and the mode 2 chain
    // stays correct.
    while (actualSkipped < n && read() != -1) {
      actualSkipped++;
    }
    return actualSkipped;
  }

  @Override
  public final int read(byte b[], int off, int len) throws IOException {
    int res = len;
    int start = off;
    // Say off is 0, len is 10 and six bytes remain: the loop stops at off 6 and returns 6, or -1
    // if nothing was copied.
    for (int end = off + len; off < end; ++off) {
      readBlock();
      if (bufPos < bufLen) {
        b[off] = block[bufPos++];
      } else {
        res = off == start ? -1 : len - (end - off);
        break;
      }
    }
    return res;
  }

  @Override
  public final boolean markSupported() {
    return false;
  }
}
