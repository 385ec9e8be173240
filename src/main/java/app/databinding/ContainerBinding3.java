/*
 * Abstract binding for a grouped section made of a nested IconTitleChipBinding header above a
 * LinearLayout container, plus a static helper that inflates its layout through the data-binding
 * library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import io.codevo.wallet.R;

public abstract class ContainerBinding3 extends ViewDataBinding {
    public final IconTitleChipBinding header;
    public final LinearLayout container;
    public static final int rootIndex = 0;

    public ContainerBinding3(Object obj, View view, IconTitleChipBinding iconTitleChipBinding, LinearLayout linearLayout) {
        // One observable-field slot is reserved even though this class declares no bindable
        // variables or setters.
        super(obj, view, 1);
        this.header = iconTitleChipBinding;
        this.container = linearLayout;
    }

    /** Inflates this binding's layout (view_foundation_group). */
    public static ContainerBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast holds only because this layout resource produces a ContainerBinding3 subclass;
        // the binding component passed along is null.
        return (ContainerBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.view_foundation_group, root, attachToRoot, null);
    }
}
