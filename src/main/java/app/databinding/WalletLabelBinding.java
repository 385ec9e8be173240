/*
 * Binds a PaymentViewModel to a card item layout made of a root frame, an icon, an action button,
 * five text views and four label layouts. Each of the model's seven LiveData fields owns one dirty
 * bit. A change to one of them, or a new model, sets bits; executeBindings then takes and clears
 * those bits under the lock, rereads only the affected fields and writes them to their views. The
 * attempt count alone decides which of the four labels are visible, and the loading flag drives an
 * overlay on the root frame. invalidateAll is called once during construction, so the first pass
 * binds everything.
 */
package app.databinding;

import io.codevo.wallet.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.binding.text.TextViewBindings;
import app.binding.view.LoadingOverlays;
import app.wallet.payment.PaymentViewModel;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

public final class WalletLabelBinding extends CardItemBinding  {

    /**
     * mapBindings collects 12 views into one array; VIEW_INDEX_MAP places the icon in slot 10 and
     * the action button in slot 11.
     */
    public WalletLabelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, VIEW_INDEX_MAP));
    }

    private WalletLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These slot numbers must match the indices mapBindings filled: 0 is the root frame, 1, 3,
        // 5, 7 and 9 are text views, and 2, 4, 6 and 8 are label layouts.
        super(bindingComponent, root, (FrameLayout) bindings[0], (ImageView) bindings[10], (WalletButton) bindings[11],
                (TextView) bindings[1], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[3],
                (TextView) bindings[5]);
        // The tags are cleared once the views have been found, so no view keeps the tag that was
        // used to locate it.
        rootLayout.setTag(null);
        titleView.setTag(null);
        firstLabel = (WalletLabelLayout) bindings[2];
        firstLabel.setTag(null);
        secondLabel = (WalletLabelLayout) bindings[4];
        secondLabel.setTag(null);
        thirdLabel = (WalletLabelLayout) bindings[6];
        thirdLabel.setTag(null);
        fourthLabel = (WalletLabelLayout) bindings[8];
        fourthLabel.setTag(null);
        valueView.setTag(null);
        statusView.setTag(null);
        subtitleView.setTag(null);
        detailView.setTag(null);

        // setRootTag links the root view to this binding. invalidateAll then marks a full rebind,
        // so the first executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Maps view ids that have no binding expression to fixed slots in the bindings array.
     */
    public static final SparseIntArray VIEW_INDEX_MAP;

    static {
        VIEW_INDEX_MAP = new SparseIntArray();
        VIEW_INDEX_MAP.put(R.id.icon, 10);
        VIEW_INDEX_MAP.put(R.id.action_button, 11);
    }

    // Bits 0-6 mark the observed view model fields, bit 7 the view model itself, bit 8 a full rebind.
    public long dirtyFlags = -1L;
    /**
     * The four labels are held here rather than in the base class, and only the attempt count sets
     * their visibility.
     */
    public final WalletLabelLayout firstLabel;
    public final WalletLabelLayout fourthLabel;
    public final WalletLabelLayout secondLabel;
    public final WalletLabelLayout thirdLabel;

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }

        PaymentViewModel model = mViewModel;
        int attempt = 0;
        String paymentMethodAddress = null;
        Boolean loading = null;
        int isSmsLabelVisibility = 0;
        int isCardLabelVisibility = 0;
        int isPaypalLabelVisibility = 0;
        int isEmailLabelVisibility = 0;
        String paymentMethodTitle1 = null;
        String paymentMethodEmail = null;
        String string = null;
        String paymentMethodPhone = null;
        // 511 covers bits 0 to 8, so the model is read only when at least one bit is dirty.
        if ((flags & 511L) != 0L) {
            // Each mask below is one field bit plus 128 and 256. A field is therefore reread when
            // it changed, when the model was replaced, or on a full rebind; 385 is bit 0 plus
            // those two.
            if ((flags & 385L) != 0L) {
                MutableLiveData<Integer> modelAttemptCount = null;
                if (model != null) {
                    modelAttemptCount = model.attemptCount;
                }
                // Registering under local id 0 ties this LiveData to case 0 of onFieldChange.
                // Passing null when there is no model drops the observer for that id.
                updateLiveDataRegistration(0, modelAttemptCount);
                // safeUnbox turns a missing model or an unset value into 0, which shows the same
                // labels as attempt 0.
                attempt = ViewDataBinding.safeUnbox(modelAttemptCount != null ? modelAttemptCount.getValue() : null);
                // Attempt values map to label sets: 0 and -1 show the first and third labels, 1
                // shows the second and third, 2 the first and fourth, 3 the second and fourth, and
                // any other value hides all four.
                boolean paymentAttemptMultipleVisibility = attempt == 0;
                boolean paymentAttemptTimeoutBlocked = attempt == 3;
                boolean paymentAttemptInProgress = attempt == 2;
                boolean paymentAttemptError = attempt == -1;
                boolean paymentAttemptEntered = attempt == 1;
                boolean paymentAttemptInProgressOrBlocked = paymentAttemptInProgress | paymentAttemptTimeoutBlocked;
                boolean firstState = paymentAttemptMultipleVisibility | paymentAttemptError;
                boolean secondState = paymentAttemptEntered | paymentAttemptTimeoutBlocked;

                if ((flags & 385L) != 0L) {
                    flags |= paymentAttemptInProgressOrBlocked ? 4096 : 2048;
                }

                if ((flags & 385L) != 0L) {
                    flags |= secondState ? 1024 : 512;
                }

                // For example, attempt 3 makes paymentAttemptInProgressOrBlocked and secondState
                // true, so fourthLabel and secondLabel become VISIBLE and firstLabel and
                // thirdLabel become GONE.
                isSmsLabelVisibility = paymentAttemptInProgressOrBlocked ? android.view.View.VISIBLE : android.view.View.GONE;
                boolean thirdState = firstState | paymentAttemptInProgress;
                boolean fourthState = paymentAttemptEntered | firstState;
                isCardLabelVisibility = secondState ? android.view.View.VISIBLE : android.view.View.GONE;

                if ((flags & 385L) != 0L) {
                    flags |= thirdState ? 16384 : 8192;
                }

                if ((flags & 385L) != 0L) {
                    flags |= fourthState ? 65536 : 32768;
                }

                isPaypalLabelVisibility = thirdState ? android.view.View.VISIBLE : android.view.View.GONE;
                isEmailLabelVisibility = fourthState ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            // Bit 1 covers the email LiveData, which feeds subtitleView.
            if ((flags & 386L) != 0L) {
                MutableLiveData<String> modelTitle = null;
                if (model != null) {
                    modelTitle = model.email;
                }
                updateLiveDataRegistration(1, modelTitle);

                if (modelTitle != null) {
                    string = modelTitle.getValue();
                }
            }

            // Bit 2 covers postalCode, which feeds detailView.
            if ((flags & 388L) != 0L) {
                MutableLiveData<String> modelAddress = null;
                if (model != null) {
                    modelAddress = model.postalCode;
                }
                updateLiveDataRegistration(2, modelAddress);

                if (modelAddress != null) {
                    paymentMethodAddress = modelAddress.getValue();
                }
            }

            // Bit 3 covers loading; a null Boolean is passed unchanged to the overlay helper.
            if ((flags & 392L) != 0L) {
                MutableLiveData<Boolean> modelLoading = null;
                if (model != null) {
                    modelLoading = model.loading;
                }
                updateLiveDataRegistration(3, modelLoading);

                if (modelLoading != null) {
                    loading = modelLoading.getValue();
                }
            }

            // Bit 4 covers the model's address field, which feeds statusView.
            if ((flags & 400L) != 0L) {
                MutableLiveData<String> modelFormattedAmount = null;
                if (model != null) {
                    modelFormattedAmount = model.address;
                }
                updateLiveDataRegistration(4, modelFormattedAmount);

                if (modelFormattedAmount != null) {
                    paymentMethodTitle1 = modelFormattedAmount.getValue();
                }
            }

            // Bit 5 covers phone, which feeds valueView.
            if ((flags & 416L) != 0L) {
                MutableLiveData<String> modelPaymentMethodEmail = null;
                if (model != null) {
                    modelPaymentMethodEmail = model.phone;
                }
                updateLiveDataRegistration(5, modelPaymentMethodEmail);

                if (modelPaymentMethodEmail != null) {
                    paymentMethodEmail = modelPaymentMethodEmail.getValue();
                }
            }

            // Bit 6 covers lastName, which feeds titleView.
            if ((flags & 448L) != 0L) {
                MutableLiveData<String> modelPaymentMethodPhone = null;
                if (model != null) {
                    modelPaymentMethodPhone = model.lastName;
                }
                updateLiveDataRegistration(6, modelPaymentMethodPhone);

                if (modelPaymentMethodPhone != null) {
                    paymentMethodPhone = modelPaymentMethodPhone.getValue();
                }
            }
        }

        // Views are written in a second phase that uses the same masks, so a view is touched only
        // when its source was reread above, and null values are passed through.
        if ((flags & 392L) != 0L) {
            LoadingOverlays.updateLoadingOverlay(rootLayout, loading, null);
        }
        if ((flags & 448L) != 0L) {
            TextViewBindings.setTextIfChanged(titleView, paymentMethodPhone);
        }
        // All four label visibilities are set together from the single attempt count.
        if ((flags & 385L) != 0L) {
            firstLabel.setVisibility(isPaypalLabelVisibility);
            secondLabel.setVisibility(isCardLabelVisibility);
            thirdLabel.setVisibility(isEmailLabelVisibility);
            fourthLabel.setVisibility(isSmsLabelVisibility);
        }
        if ((flags & 416L) != 0L) {
            TextViewBindings.setTextIfChanged(valueView, paymentMethodEmail);
        }
        if ((flags & 400L) != 0L) {
            TextViewBindings.setTextIfChanged(statusView, paymentMethodTitle1);
        }
        if ((flags & 386L) != 0L) {
            TextViewBindings.setTextIfChanged(subtitleView, string);
        }
        if ((flags & 388L) != 0L) {
            TextViewBindings.setTextIfChanged(detailView, paymentMethodAddress);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                MutableLiveData<Integer> attemptCount = (MutableLiveData<Integer>) object;
                return onChangeModelAttemptCount(fieldId);
            }
            case 1: {
                MutableLiveData<String> email = (MutableLiveData<String>) object;
                return onChangeModelEmail(fieldId);
            }
            case 2: {
                MutableLiveData<String> postalCode = (MutableLiveData<String>) object;
                return onChangeModelPostalCode(fieldId);
            }
            case 3: {
                MutableLiveData<Boolean> loading = (MutableLiveData<Boolean>) object;
                return onChangeModelLoading(fieldId);
            }
            case 4: {
                MutableLiveData<String> address = (MutableLiveData<String>) object;
                return onChangeModelAddress(fieldId);
            }
            case 5: {
                MutableLiveData<String> phone = (MutableLiveData<String>) object;
                return onChangeModelPhone(fieldId);
            }
            case 6: {
                MutableLiveData<String> lastName = (MutableLiveData<String>) object;
                // Only fieldId 0, a change of the whole value, marks lastName dirty; bit 6 is set
                // here directly rather than through a helper.
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 64;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Each onChange helper follows the same rule: it ignores any fieldId other than 0, otherwise
     * it sets its bit under the lock and returns true. The attempt count uses bit 0.
     */
    public final boolean onChangeModelAttemptCount(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Loading sets bit 3, which also gates the overlay update.
     */
    public final boolean onChangeModelLoading(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Address sets bit 4, which refreshes statusView.
     */
    public final boolean onChangeModelAddress(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Email sets bit 1.
     */
    public final boolean onChangeModelEmail(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Postal code sets bit 2.
     */
    public final boolean onChangeModelPostalCode(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Phone sets bit 5.
     */
    public final boolean onChangeModelPhone(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 32;
        }
        return true;
    }

    @Override
    public void setViewModel(PaymentViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 128;
        }
        notifyPropertyChanged(190);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Assigning 256 replaces any bits already set. That is enough because bit 8 is part of
        // every mask, so the next pass recomputes every view.
        synchronized (this) {
            dirtyFlags = 256L;
        }
        requestRebind();
    }
}
