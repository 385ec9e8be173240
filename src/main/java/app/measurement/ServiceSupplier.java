/*
 * Supplies flag values from one of three sources chosen by type, with one shared instance per
 * type: GOOGLE_MEASUREMENT is 0, DEFAULT_ADS is 1 and CONFIG is 2. get keeps nothing between
 * calls; caching is left to FlagValue.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.Z2_2;
import com.google.android.gms.internal.measurement.a3_2;
import com.google.android.gms.internal.measurement.t3_2;
import com.google.android.gms.internal.measurement.v4_2;
import com.google.android.gms.internal.measurement.w3_2;
import com.google.android.gms.internal.measurement.y4_2;

import java.util.List;

public final class ServiceSupplier implements Supplier {
    public static final ServiceSupplier CONFIG;
    public static final ServiceSupplier DEFAULT_ADS;
    public static final ServiceSupplier GOOGLE_MEASUREMENT;
    public final int type;

    static {
        final ServiceSupplier serviceSupplier = new ServiceSupplier(0);
        GOOGLE_MEASUREMENT = serviceSupplier;
        final ServiceSupplier serviceSupplier2 = new ServiceSupplier(1);
        DEFAULT_ADS = serviceSupplier2;
        final ServiceSupplier serviceSupplier3 = new ServiceSupplier(2);
        CONFIG = serviceSupplier3;
    }

    public ServiceSupplier(final int type) {
        this.type = type;
    }

    @Override
    public final Object get() {
        // Any type other than 0 or 1 takes the default branch, so CONFIG and any unlisted type
        // read the same source.
        switch (this.type) {
            case 1: {
                final List flags = LocalStorage.allFlags;
                return ((w3_2) t3_2.b.zza()).g();
            }
            case 0: {
                final List flags = LocalStorage.allFlags;
                return ((Z2_2) a3_2.b.zza()).o();
            }
            default: {
                final List flags = LocalStorage.allFlags;
                return ((y4_2) v4_2.b.zza()).zza();
            }
        }
    }
}
