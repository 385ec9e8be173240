package app.telemetry;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.regex.Pattern;

/**
 * A compact Bloom filter built from a list of strings.
 *
 * <p>
 * The filter size is selected from the number of elements:
 * <ul>
 *   <li>1024 bits for up to 70 elements</li>
 *   <li>2048 bits for up to 140 elements</li>
 *   <li>4096 bits for up to 280 elements</li>
 *   <li>8192 bits otherwise</li>
 * </ul>
 * </p>
 *
 * <p>
 * Each element sets 10 bits, derived by double hashing from two base
 * hashes, the second of which is 32-bit FNV-1a.
 * </p>
 */
public final class BloomFilter {

    /**
     * Parallel arrays: index i gives the bit size, the largest element count and the hash count.
     * The last threshold is Integer.MAX_VALUE, so the search always matches.
     */
    public static final int[] bitSizes = new int[]{1024, 2048, 4096, 8192};
    public static final int[] sizeThresholds = new int[]{70, 140, 280, Integer.MAX_VALUE};
    public static final int[] hashCounts = new int[]{10, 10, 10, 10};

    public final int bitCount;
    public final int hashCount;
    public final byte[] bits;
    public final boolean powerOfTwo;

    /**
     * Constructs a Bloom Filter from a list of strings, dynamically selecting
     * the appropriate size based on input length.
     *
     * @param hashes list of strings to include
     */
    public BloomFilter(LinkedList hashes) {
        // Example: 100 elements exceed 70 but fit 140, so 2048 bits are chosen, a 256-byte array.
        // An empty list selects 1024 bits, all zero.
        int size = hashes.size();

        int selectedIndex = 0;

        for (int i = 0; i < 4; i++) {
            if (size <= sizeThresholds[i]) {
                selectedIndex = i;
                break;
            }
        }

        this.bitCount = bitSizes[selectedIndex];

        this.hashCount = hashCounts[selectedIndex];

        this.bits = new byte[this.bitCount >> 3];

        // All configured sizes are powers of two, so the mask path is taken. The modulo path
        // serves other sizes.
        this.powerOfTwo = Pattern.compile("10*").matcher(Integer.toBinaryString(this.bitCount)).matches();

        Iterator iterator = hashes.iterator();

        while (true) {
            if (!iterator.hasNext())
                return;

            String item = (String) iterator.next();

            int h1 = HashUtils.calculateHashA(item.getBytes());

            // 32-bit FNV-1a over the item's bytes
            byte[] bytes = item.getBytes();
            // This is the FNV-1a offset basis 2166136261 as a signed int. & binds tighter than ^,
            // so each byte is masked to 0..255 before the xor.
            int h2 = -2128831035;
            for (byte b : bytes) {
                h2 = (h2 ^ b & 0xff) * 16777619;
            }

            int j = 0;

            while (true) {
                if (j >= this.hashCount)
                    break;

                // Bit j comes from h1 + j*h2 truncated to 32 bits; j = 0 uses h1 alone.
                int hash = h1 + (int) ((long) h2 * (long) j);

                int index;

                if (this.powerOfTwo) {
                    index = hash & (this.bitCount - 1);
                } else {
                    int size2 = this.bitCount;
                    index = hash % size2;

                    if (index < 0) {
                        index += size2;
                    }
                }

                // Example: index 1000 sets bit 0 of byte 125.
                int byteIndex = index / 8;

                int bitMask = 1 << (index & 7);


                this.bits[byteIndex] = (byte) (bitMask | this.bits[byteIndex]);

                j++;
            }
        }

    }

}
