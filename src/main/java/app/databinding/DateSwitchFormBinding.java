package app.databinding;

import app.registration.ApplicationForm.ClickEvent;
import app.registration.ApplicationForm.DateEvent;
import app.registration.ApplicationForm.SwitchEvent;
import app.registration.ApplicationForm.TextEvent;
import app.registration.ApplicationForm.ToggleEvent;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.registration2.ApplicationViewModel;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.edittext.DateInputView;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;

/**
 * Six bindable variables are declared: five click listeners and the view model. Each setter takes
 * its own event type from ApplicationForm.
 */
public abstract class DateSwitchFormBinding extends ViewDataBinding {
    @Bindable
    public View.OnClickListener clickListener;
    @Bindable
    public View.OnClickListener dateListener;
    @Bindable
    public View.OnClickListener switchListener;
    @Bindable
    public View.OnClickListener textListener;
    @Bindable
    public ApplicationViewModel viewModel;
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

    /**
     * Each view must be non-null, because the fields are final and marked NonNull.
     */
    public DateSwitchFormBinding(Object _bindingComponent, View _root, DateInputView dateInput, WalletLabelLayout labelLayout, ImageView icon, ImageView secondIcon, WalletSwitchView switchView, WalletSwitchView secondSwitchView, WalletButton submitButton) {
        // This reserves ten local field slots for observables, so the ids a subclass registers
        // must stay within 0 to 9.
        super(_bindingComponent, _root, 10);
        this.dateInput = dateInput;
        this.labelLayout = labelLayout;
        this.icon = icon;
        this.secondIcon = secondIcon;
        this.switchView = switchView;
        this.secondSwitchView = secondSwitchView;
        this.submitButton = submitButton;
    }

    public abstract void setSwitchListener(@Nullable SwitchEvent listener);

    public abstract void setTextListener(@Nullable TextEvent listener);

    public abstract void setDateListener(@Nullable DateEvent listener);

    public abstract void setClickListener(@Nullable ClickEvent listener);

    public abstract void setViewModel(@Nullable ApplicationViewModel Model);

    public abstract void setToggleListener(@Nullable ToggleEvent listener);
}
