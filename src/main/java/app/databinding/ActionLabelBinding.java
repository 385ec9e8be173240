/*
 * Abstract data binding for a layout with an action button and a label layout, bound to a
 * ReportViewModel that subclasses apply in setModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import app.viewmodel2.ReportViewModel;

public abstract class ActionLabelBinding extends ViewDataBinding {
    // FIELDS
    public ReportViewModel model;
    // views
    public final WalletButton actionButton;
    public final WalletLabelLayout labelLayout;

    public ActionLabelBinding(Object component, View view, WalletButton button, WalletLabelLayout layout) {
        // The 8 is the number of observable field slots the superclass reserves for a subclass to
        // register LiveData or observables in.
        super(component, view, 8);
        this.actionButton = button;
        this.labelLayout = layout;
    }

    public abstract void setModel(ReportViewModel Model);
}
