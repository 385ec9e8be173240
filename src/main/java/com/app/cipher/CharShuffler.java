/*
 * Rearranges a char array by mask bits into four front slots and the remaining back slots.
 */
package com.app.cipher;

public class CharShuffler {
    public int first;
    public int second;

    // Moves up to four chars whose mask bit equals bit to the front, the rest behind them
    public static char[] reorder(long mask, char[] chars, int bit) {
        char[] result = new char[chars.length];
        // Slots 0 to 3 are the front and slots 4 onward the back; an array shorter than five keeps
        // every char in the front, in order.
        int backIndex = 4;
        int frontIndex = 0;
        for (int index = 0; index < chars.length; index = index + 1) {
            // Once the back is full, later chars spill into the front; mask 0b0101 on "abcdef"
            // with bit 1 gives "acefbd".
            if (((mask >>> index) & 1) != bit || frontIndex >= 4) {
                if (backIndex < result.length) {
                    result[backIndex] = chars[index];
                    backIndex = backIndex + 1;
                } else {
                    result[frontIndex] = chars[index];
                    frontIndex = frontIndex + 1;
                }
            } else {
                result[frontIndex] = chars[index];
                frontIndex = frontIndex + 1;
            }
        }
        return result;
    }

}
