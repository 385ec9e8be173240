package io.codevo.sealmfa;

/**
 * Immutable pair of ints; of(a, b) is the same as new IntPair(a, b).
 */
public final class IntPair {
    public final int first;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    public static IntPair of(int first, int second){
        return new IntPair(first, second);
    }

    public int getFirst() {
        return this.first;
    }

    /**
     Get the value of [[second]].

     @return The value of [[second]].
     */
    public int getSecond() {
        return this.second;
    }

    public final int second;
}
