/*
 * Base for slot holders, with three public, directly writable map icon descriptors.
 */
package app.slot;

import com.google.android.gms.maps.model.BitmapDescriptor;

public abstract class SlotHolder {

    public BitmapDescriptor primary;
    public BitmapDescriptor secondary;
    public BitmapDescriptor tertiary;
}
