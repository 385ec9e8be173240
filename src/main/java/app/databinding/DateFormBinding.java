/*
 * Declares the abstract binding for a date-range form. It holds final references to a submit
 * button and two date inputs, each with its label layout, plus the DateRangeViewModel that a
 * concrete subclass receives through setViewModel. The constructor only stores the views it is
 * handed; finding them in the layout and binding the model are left to the subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DateFormBinding extends ViewDataBinding {

    @NonNull
    public final io.codevo.wallet.common.view.button.WalletButton submitButton;

    @NonNull
    public final io.codevo.wallet.common.view.edittext.DateInputView startDateInput;

    @NonNull
    public final io.codevo.wallet.common.view.labellayout.WalletLabelLayout startDateLabel;

    @NonNull
    public final io.codevo.wallet.common.view.edittext.DateInputView endDateInput;

    @NonNull
    public final io.codevo.wallet.common.view.labellayout.WalletLabelLayout endDateLabel;

    public app.companytype.DateRangeViewModel mViewModel;

    public DateFormBinding(Object _bindingComponent, View _root
        , io.codevo.wallet.common.view.button.WalletButton submitButton
        , io.codevo.wallet.common.view.edittext.DateInputView startDateInput
        , io.codevo.wallet.common.view.labellayout.WalletLabelLayout startDateLabel
        , io.codevo.wallet.common.view.edittext.DateInputView endDateInput
        , io.codevo.wallet.common.view.labellayout.WalletLabelLayout endDateLabel
    ) {
        // Passes 1 as the count of observable local fields, so a subclass has exactly one slot,
        // index 0, for an observed value.
        super(_bindingComponent, _root, 1);
        this.submitButton = submitButton;
        this.startDateInput = startDateInput;
        this.startDateLabel = startDateLabel;
        this.endDateInput = endDateInput;
        this.endDateLabel = endDateLabel;
    }

    public abstract void setViewModel(@Nullable app.companytype.DateRangeViewModel viewModel);
}
