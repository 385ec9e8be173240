package provider;

/**
 * Helpers of an enum kept as int ids 1..n (0 stands for none): the ids of all n values in
 * declaration order, and their order compared.
 */
public final class ArrayFactory {

    private ArrayFactory() {
    }

    public static int[] providerIds(int count) {
        int[] ids = new int[count];
        for (int i = 0; i < count; i++) {
            ids[i] = i + 1;
        }
        return ids;
    }

    /** The 0-based position of id among the n values: id 1 is position 0. */
    public static int ordinal(int id) {
        return id - 1;
    }

    /** Negative, zero or positive as the first id stands before, at or after the second. */
    public static int compareVersions(int id, int other) {
        return Integer.compare(id, other);
    }
}
