/*
 * Abstract binding that keeps a SummaryAmounts item set through setItem; the caller chooses the
 * observable-slot count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.summary.SummaryAmounts;

public abstract class ItemBinding3 extends ViewDataBinding {
    public SummaryAmounts item;

    public abstract void setItem(SummaryAmounts summaryAmounts);

    public ItemBinding3(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
