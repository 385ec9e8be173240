/*
 * Declares the views and bindable variables of a form with a date input, a label layout, two
 * icons, two switches and a submit button, and leaves every setter to a subclass. The constructor
 * stores each view once and gives five of them a second name. Code written against either name
 * reaches the same object.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.registration2.RalnoZoApplicationViewModel;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.edittext.DateInputView;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;

/**
 * Six bindable variables are declared: five click listeners and the view model of the RalnoZo
 * agreement screen (AgreementFragment sets them).
 */
public abstract class DateSwitchFormBinding extends ViewDataBinding {
    /**
     * The listener fields are public and can be read directly. The setter names differ from the
     * field names, so which field each setter writes is up to the subclass.
     */
    @Bindable
    public View.OnClickListener clickListener;
    @Bindable
    public View.OnClickListener dateListener;
    @Bindable
    public View.OnClickListener switchListener;
    @Bindable
    public View.OnClickListener textListener;
    @Bindable
    public RalnoZoApplicationViewModel viewModel;
    @Bindable
    public View.OnClickListener toggleListener;
    @NonNull
    public final DateInputView dateInput;
    @NonNull
    public final WalletLabelLayout labelLayout;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final WalletSwitchView switchView;
    @NonNull
    public final WalletSwitchView secondSwitchView;
    @NonNull
    public final WalletButton submitButton;
    // The names the agreement screen and the layout's binding use for the same views.
    public final ImageView iconStart;
    public final ImageView iconEnd;
    public final WalletSwitchView switchA;
    public final WalletSwitchView switchB;
    public final WalletButton saveButton;

    public DateSwitchFormBinding(Object _bindingComponent, View _root, DateInputView dateInput, WalletLabelLayout labelLayout, ImageView icon, ImageView secondIcon, WalletSwitchView switchView, WalletSwitchView secondSwitchView, WalletButton submitButton) {
        // Reserves ten observable local-field slots in the base class, which a subclass can use to
        // register observables from the view model.
        super(_bindingComponent, _root, 10);
        this.dateInput = dateInput;
        this.labelLayout = labelLayout;
        this.icon = icon;
        this.secondIcon = secondIcon;
        this.switchView = switchView;
        this.secondSwitchView = secondSwitchView;
        this.submitButton = submitButton;
        // Each alias gets the same reference that was passed in, not a copy. Setting visibility or
        // listeners through iconStart therefore acts on the same view as icon, and the same holds
        // for the other four pairs.
        this.iconStart = icon;
        this.iconEnd = secondIcon;
        this.switchA = switchView;
        this.switchB = secondSwitchView;
        this.saveButton = submitButton;
    }

    public abstract void setSwitchEvent(@Nullable View.OnClickListener listener);

    public abstract void setTextEvent(@Nullable View.OnClickListener listener);

    public abstract void setDateEvent(@Nullable View.OnClickListener listener);

    public abstract void setClickEvent(@Nullable View.OnClickListener listener);

    public abstract void setItemState(@Nullable RalnoZoApplicationViewModel Model);

    public abstract void setToggleEvent(@Nullable View.OnClickListener listener);
}
