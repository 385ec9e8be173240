/*
 * Value object with one success flag. equals, hashCode and toString are all derived from that flag
 * alone.
 */
package masterpass2;

public final class MasterPassGenericResponseModel {

    private boolean success;

    public final boolean isSuccess() {
        return this.success;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // The instanceof test also returns false for null.
        if (!(o instanceof MasterPassGenericResponseModel)) return false;
        final MasterPassGenericResponseModel that = (MasterPassGenericResponseModel) o;
        return this.success == that.success;
    }

    @Override
    public final int hashCode() {
        // Maps true to 1 and false to 0, so objects that are equal always share a hash.
        return (this.success ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "MasterPassGenericResponseModel(success=" + this.success + ")";
    }
}
