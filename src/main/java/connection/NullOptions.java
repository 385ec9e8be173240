/*
 * Api options type that carries no fields, created either directly or through the shared DEFAULT
 * instance.
 */
package connection;

import apicommon.EqualityUtils;

import java.util.Arrays;

public final class NullOptions implements com.google.android.gms.common.api.Api.ApiOptions {
    public static final NullOptions DEFAULT = new NullOptions(0);

    public NullOptions() {}

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, so null is rejected here as well.
        if (!(obj instanceof NullOptions)) {
            return false;
        }
        ((NullOptions) obj).getClass();
        return EqualityUtils.equal(null, null) && EqualityUtils.equal(null, null) && EqualityUtils.equal(null, null) && EqualityUtils.equal(null, null) && EqualityUtils.equal(null, null);
    }

    public final int hashCode() {
        // The array holds only constants, so every instance returns the same hash.
        return Arrays.hashCode(new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
    }

    /**
     * DEFAULT is built with this constructor, and neither constructor stores anything.
     */
    public NullOptions(int i) {}
}
