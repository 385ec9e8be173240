/*
 * Abstract binding holding three grouped views typed as ViewGroup, so one class serves two
 * layouts. One layout uses two RecyclerViews and a LinearLayout; the other uses three
 * WalletLabelLayouts.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

public abstract class LabelGroupBinding extends ViewDataBinding {
    public final ViewGroup headerGroup;
    public final ViewGroup bodyGroup;
    public final ViewGroup footerGroup;

    public LabelGroupBinding(Object _bindingComponent, View _root, RecyclerView headerGroup, RecyclerView bodyGroup, LinearLayout footerGroup) {
        // The RecyclerView variant allocates four observable slots (0–3).
        super(_bindingComponent, _root, 4);
        this.headerGroup = headerGroup;
        this.bodyGroup = bodyGroup;
        this.footerGroup = footerGroup;
    }

    public LabelGroupBinding(Object _bindingComponent, View _root, WalletLabelLayout headerGroup, WalletLabelLayout bodyGroup, WalletLabelLayout footerGroup) {
        // The label-layout variant allocates six observable slots, so its subclass may register in
        // slots 0–5.
        super(_bindingComponent, _root, 6);
        this.headerGroup = headerGroup;
        this.bodyGroup = bodyGroup;
        this.footerGroup = footerGroup;
    }
}
