/*
 * Immutable carrier of a label and three values typed as Object, so the same fields can hold
 * either key handles or package data, depending on which constructor built the instance.
 */
package push;

import app.expr.RangeNode;

import android.content.pm.PackageInfo;

public final class KeyBundle {
    public final String label;
    public final Object macKey;
    public final Object transportKey;
    public final Object dataEncryptionKey;

    public KeyBundle(String label, RangeNode macKey, RangeNode transportKey, RangeNode dataEncryptionKey) {
        this.label = label;
        this.macKey = macKey;
        this.transportKey = transportKey;
        this.dataEncryptionKey = dataEncryptionKey;
    }

    // Reuses the key fields to carry package details
    public KeyBundle(PackageInfo packageInfo, String label, String transportKey, String dataEncryptionKey) {
        // In this form macKey holds a PackageInfo rather than a key handle, so readers must know
        // how the instance was built.
        this.macKey = packageInfo;
        this.label = label;
        this.transportKey = transportKey;
        this.dataEncryptionKey = dataEncryptionKey;
    }
}
