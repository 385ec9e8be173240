/*
 * Input stream whose read() advances a small state machine held in four public int fields:
 * currentState selects the branch, position and count are counters, and difference decides how
 * count changes. Any state other than 3, 4, 6 or 7 makes read() return 0 without touching a field.
 */
package io.codevo.ykb.tapauth.nfc.spongycastle.apache.bzip2;

import java.io.InputStream;

public class CBZip2InputStream extends InputStream implements BZip2Constants {
    public int currentState;
    public int position;
    public int count;
    public int difference;

    @Override
    public final int read() {
        int state = currentState;
        // States 3 and 4 move to state 2, and states 6 and 7 move to state 5. Each branch updates
        // the fields before it throws, so the new values remain after the exception.
        if (state != 3) {
            if (state != 4) {
                if (state != 6) {
                    if (state != 7) {
                        return 0;
                    }
                    currentState = 5;
                    // This is a pre-increment, so position 0 becomes 1 and fails the test. The i
                    // <= 0 branch is taken only if position started negative or wrapped from
                    // Integer.MAX_VALUE.
                    int i = ++position;
                    count = 0;
                    if (i <= 0) {
                        difference = 0;
                        throw null;
                    }
                    throw null;
                }
                // When difference is 0, count rises by one per call. From count 3 the increment
                // reaches 4, and that branch exits with currentState still 6.
                if (difference == 0) {
                    if (++count >= 4) {
                        throw null;
                    }
                    currentState = 5;
                    if (position <= 0) {
                        difference = 0;
                        throw null;
                    }
                    throw null;
                }
                // A nonzero difference resets count to 1 instead of incrementing it.
                currentState = 5;
                count = 1;
                if (position <= 0) {
                    difference = 0;
                    throw null;
                }
                throw null;
            }
            currentState = 2;
            int i = ++position;
            count = 0;
            if (i <= 0) {
                difference = 0;
                throw null;
            }
            throw null;
        }
        if (difference == 0) {
            if (++count >= 4) {
                throw null;
            }
            currentState = 2;
            if (position <= 0) {
                difference = 0;
                throw null;
            }
            throw null;
        }
        currentState = 2;
        count = 1;
        if (position <= 0) {
            difference = 0;
            throw null;
        }
        throw null;
    }
}
