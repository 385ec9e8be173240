/*
 * Binding contract for a loan profile form, bound to a LoanViewModel through setProfile. It has
 * label layouts and text views for address, birth date, city, country, email, gender, name and
 * status, plus a save button and an optional contract note view. The constructor assigns several
 * fields from arguments with different names, so those fields hold the view passed under another
 * parameter name.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.loan.LoanViewModel;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

public abstract class ProfileBinding3 extends ViewDataBinding {

    @NonNull
    public final WalletLabelLayout addressLayout;

    @NonNull
    public final TextView addressTextView;

    @NonNull
    public final TextView birthDateTextView;

    @NonNull
    public final TextView cityTextView;

    @NonNull
    public final TextView countryTextView;

    @NonNull
    public final WalletLabelLayout emailLayout;

    @NonNull
    public final TextView emailTextView;

    @NonNull
    public final WalletLabelLayout genderLayout;

    @NonNull
    public final TextView genderTextView;

    @NonNull
    public final WalletLabelLayout nameLayout;

    @NonNull
    public final TextView nameTextView;

    @NonNull
    public final WalletButton saveButton;

    @NonNull
    public final WalletLabelLayout statusLayout;

    @NonNull
    public final TextView statusTextView;

    @NonNull
    public final TextView statusLayout2;

    @NonNull
    public final TextView statusTextView2;

    /**
     * The contract note line (contractText) that LoanConfirmFragment shows when a work area
     * description was selected.
     */
    @Nullable
    public final View noteText;

    @Bindable
    public LoanViewModel profile2;

    public ProfileBinding3(Object _bindingComponent, @NonNull View _root,
                           @NonNull TextView addressTextView, @NonNull TextView birthDateTextView,
                           @NonNull TextView cityTextView, @NonNull TextView countryTextView,
                           @NonNull TextView emailTextView, @NonNull TextView genderTextView,
                           @NonNull WalletLabelLayout addressLayout, @NonNull WalletLabelLayout statusLayout,
                           @NonNull WalletLabelLayout statusLayout2, @NonNull TextView statusTextView,
                           @NonNull TextView statusTextView2, @NonNull WalletLabelLayout nameLayout,
                           @NonNull WalletButton saveButton, @NonNull TextView nameTextView,
                           @NonNull WalletLabelLayout emailLayout, @NonNull TextView genderTextView2) {
        // Reserves twenty-seven observable local-field slots for the subclass.
        super(_bindingComponent, _root, 27);
        this.addressTextView = addressTextView;
        this.birthDateTextView = birthDateTextView;
        this.cityTextView = cityTextView;
        this.countryTextView = countryTextView;
        this.emailTextView = emailTextView;
        this.genderTextView = genderTextView;
        this.addressLayout = addressLayout;
        // genderLayout takes the statusLayout argument and emailLayout takes the statusLayout2
        // argument. Further down, statusLayout takes the emailLayout argument, and the TextView
        // field statusLayout2 takes genderTextView2. The genderLayout parameter does not exist and
        // the genderTextView2 view ends up under a status name, so read fields by these
        // assignments, not by names.
        this.genderLayout = statusLayout;
        this.emailLayout = statusLayout2;
        this.statusTextView = statusTextView;
        this.statusTextView2 = statusTextView2;
        this.nameLayout = nameLayout;
        this.saveButton = saveButton;
        this.nameTextView = nameTextView;
        this.statusLayout = emailLayout;
        this.statusLayout2 = genderTextView2;
        // findViewById returns null when the layout has no contractText view, so callers must
        // null-check noteText. The lookup runs once, at construction.
        this.noteText = _root.findViewById(io.codevo.wallet.R.id.contractText);
    }

    public abstract void setProfile(@Nullable LoanViewModel profile2);
}
