/*
 * Holds two objects whose behavior depends on an integer type tag fixed at construction. Type 0
 * acts as a value pair, where equals, hashCode and toString compare or print both elements. Type 2
 * starts with two empty HashMaps, and the two-argument constructor produces type 1, keeping the
 * two stores that b works on. Every type other than 0 uses Object's identity-based equals,
 * hashCode and toString.
 */
package animation.model;

import java.util.HashMap;

public final class ValuePair implements y3.c_2 {

    /** Type */
    public final int type;

    /** The first element */
    public Object first;

    /** The second element */
    public Object second;

    /** The default constructor */
    public ValuePair(int type) {
        this.type = type;
        // Only type 2 gets preset maps; type 0 and any other type leave first and second null
        // until they are assigned through the public fields.
        switch (type) {
            case 2:
                first = new HashMap<>();
                second = new HashMap<>();
                break;
        }
    }

    /** The default constructor */
    public ValuePair(f4.d_2 requestTokenStore, y3.h_2 taskStore) {
        type = 1;
        first = requestTokenStore;
        second = taskStore;
    }

    /**
     * Relies on first and second holding the values given to the two-argument constructor; the
     * remove runs while holding the monitor of the store's f object, so it cannot overlap other
     * code synchronized on that same object.
     */
    @Override
    public void b(y3.g_2 task) {
        f4.d_2 store = (f4.d_2) first;
        y3.h_2 pending = (y3.h_2) second;
        synchronized (store.f) {
            store.e.remove(pending);
        }
    }

    @Override
    public String toString() {
        String string;
        switch(type) {
            case 0:
                string = "Pair{" + first + " " + second + "}";
                break;
            default:
                string = super.toString();
        }
        return string;
    }

    @Override
    public boolean equals(Object object) {
        boolean result;
        switch(type) {
            case 0:
                result = true;
                // Type 0 equals only another type-0 ValuePair whose first and second equal these,
                // where null matches null.
                if (!(object  instanceof ValuePair) || ((ValuePair) object).type != 0) {
                    result = false;
                } else {
                    ValuePair pair = (ValuePair)object;
                    if (pair.first != first && (pair.first == null || !pair.first.equals(first))) {
                        result = false;
                    } else if (pair.second != second && (pair.second == null || !pair.second.equals(second))) {
                        result = false;
                    }
                }
                break;
            default:
                result = super.equals(object);
        }
        return result;
    }

    /**
     * XOR of both hashes, with null counting as 0, so equal type-0 pairs hash alike; swapped pairs
     * collide, and a pair of two equal elements such as ("a", "a") hashes to 0.
     */
    @Override
    public int hashCode() {
        int hashCode;
        switch(type) {
            case 0:
                hashCode = 0;
                if (first != null) {
                    hashCode = first.hashCode();
                }
                int var = 0;
                if (second != null) {
                    var = second.hashCode();
                }
                hashCode ^= var;
                break;
            default:
                hashCode = super.hashCode();
        }
        return hashCode;
    }
}
