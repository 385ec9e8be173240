/*
 * Parcelable that pairs a ServiceError2 with a string map of parameters. writeToParcel writes the
 * error as a nested Parcelable and then the map, and the Parcel constructor reads both back in
 * that order.
 */
package io.codevo.wallet.model.common.network;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public final class ExceptionWrapper implements Parcelable {

    private ServiceError2 exceptionData;
    /**
     * It is initialized at declaration, so readMap has a map to fill and the getter does not start
     * out null.
     */
    private Map<String, String> parameters = new HashMap<>();

    public final ServiceError2 getExceptionData() {
        return exceptionData;
    }

    public final Map<String, String> getParameters() {
        return parameters;
    }

    public static final Creator<ExceptionWrapper> CREATOR = new Creator<ExceptionWrapper>() {

        @Override
        public ExceptionWrapper createFromParcel(Parcel params) {
            return new ExceptionWrapper(params);
        }

        @Override
        public ExceptionWrapper[] newArray(int params) {
            return new ExceptionWrapper[params];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(exceptionData, flags);
        dest.writeMap(parameters);
    }

    public ExceptionWrapper(Parcel dest) {
        // The ServiceError2 class loader lets the Parcel locate its CREATOR; a null error written
        // by writeParcelable reads back as null.
        exceptionData = dest.readParcelable(ServiceError2.class.getClassLoader());
        dest.readMap(parameters, String.class.getClassLoader());
    }
}
