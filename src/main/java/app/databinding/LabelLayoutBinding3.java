/*
 * Holds three WalletLabelLayout references for a layout with no bound model. The 0 passed to
 * ViewDataBinding means no observable fields are tracked. Subclasses supply the views through the
 * constructor, which keeps them in public final fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

public abstract class LabelLayoutBinding3 extends ViewDataBinding {
    public final WalletLabelLayout firstLabel;
    public final WalletLabelLayout secondLabel;
    public final WalletLabelLayout thirdLabel;

    public LabelLayoutBinding3(Object _bindingComponent, View _root, WalletLabelLayout firstLabel, WalletLabelLayout secondLabel, WalletLabelLayout thirdLabel) {
        super(_bindingComponent, _root, 0);
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }
}
