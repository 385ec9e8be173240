package com.valranix.appconnect.sdk;

import androidx.annotation.NonNull;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Non-cryptographic random string generator.
 */
final class RandomStringGenerator {
    /**
     * Holds the allowed characters.
     */
    private final String alphabet;
    /**
     * Holds number of character in {@link RandomStringGenerator::alphabet}.
     */
    private final int alphabetLength;
    /**
     * Holds the random seed value.
     */
    private final AtomicLong seed = new AtomicLong(25207074472L ^ System.nanoTime());

    /**
     * @param alphabet Defines the allowed characters. The given parameter will be processed to have only ASCII
     *                 alphanumeric characters (a-zA-Z0-9).
     */
    public RandomStringGenerator(@NonNull final String alphabet) {
        // Anything outside a-zA-Z0-9 is dropped, but duplicates stay, so a repeated character is
        // picked more often. An input with none of these characters gives length 0, and nextString
        // then returns an empty string.
        this.alphabet = alphabet.replaceAll("[^a-zA-Z0-9]", "");
        alphabetLength = this.alphabet.length();
    }

    /**
     * Generates a new random string with the same length of {@link RandomStringGenerator::alphabet}.
     *
     * @return Random generated string with the same length of given alphabet.
     */
    @NonNull
    public final String nextString() {
        // Output length equals the filtered alphabet length, e.g. "abc" gives three-character
        // strings. Each instance is seeded from the clock, so generators normally return
        // different sequences.
        final int targetLength = alphabet.length();
        final StringBuilder stringBuilder = new StringBuilder();

        while (stringBuilder.length() < targetLength) {
            //region FastRandom implementation
            //A linear congruential step on the 48-bit seed.
            int x;
            for (; ; ) {
                final long oldSeed = seed.get();
                final long nextSeed = (oldSeed * 25214903917L + 11) & ((1L << 48) - 1);

                // Compare-and-set retries if another thread advanced the seed first, so concurrent
                // calls each take a distinct step without a lock.
                if (seed.compareAndSet(oldSeed, nextSeed)) {
                    //Only the upper bits of the seed are used.
                    x = (int) (nextSeed >>> 17);
                    break;
                }
            }
            //endregion

            int rnd;
            // Power-of-two lengths map x (31 bits, 0 to 2^31-1) by multiply and shift. For
            // example, length 64 with x = 2^30 gives 64*2^30 >> 31 = 32; the result is always
            // below the length.
            if ((alphabetLength & -alphabetLength) == alphabetLength) {
                rnd = (int) ((alphabetLength * (long) x) >> 31);
            } else {
                int bits = x, val = bits % alphabetLength;
                // The sum goes negative through int overflow only when bits falls in the last
                // incomplete block of alphabetLength values. Those draws are rejected so that each
                // index is equally likely.
                for (; bits - val + (alphabetLength - 1) < 0; ) {
                    //Draw a new value until it is accepted.
                    for (; ; ) {
                        final long oldSeed = seed.get();
                        final long nextSeed = (oldSeed * 25214903917L + 11) & ((1L << 48) - 1);

                        if (seed.compareAndSet(oldSeed, nextSeed)) {
                            bits = (int) (nextSeed >>> 17);
                            break;
                        }
                    }
                    val = bits % alphabetLength;
                }

                rnd = val;
            }

            stringBuilder.append(alphabet.charAt(rnd));
        }

        return stringBuilder.toString();
    }
}
