/*
 * Binds a card transfer screen to a CardTransferViewModel: eight LiveData values drive amount
 * texts, the visibility of fee, tax and summary layouts, a loading overlay, validation errors and
 * an included card layout. Each LiveData is registered under a slot from 0 to 7, and onFieldChange
 * turns a change in slot n into dirty bit 1<<n. setViewModel sets bit 256 and invalidateAll sets
 * bit 512. executeBindings takes and clears the bits under the lock, then re-reads and re-applies
 * only the groups whose mask contains a set bit. The included ReceiptItemBinding is flushed,
 * invalidated and given the lifecycle owner together with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.binding.amount.AmountBindingAdapter;
import app.binding.view.LoadingOverlays;
import app.binding.view.ValidationBindings;
import app.binding2.BindingItem;
import app.card.info.CardInfo;
import app.wallet.viewmodel.CardTransferViewModel;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

import java.math.BigDecimal;
import java.util.List;

public final class CardSelectionBinding extends LabelButtonBinding {

    /**
     * Sized for the 14 binding slots that mapBindings fills; the static block registers the one
     * included layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Bits 1 to 128 mark changed LiveData slots 0 to 7; 256 marks a new view model and 512 a full
     * refresh.
     */
    public long mDirtyFlags;
    public final FrameLayout container;
    public final WalletLabelLayout feeLayout;
    public final WalletLabelLayout primaryLayout;
    public final WalletLabelLayout secondaryLayout;
    public final TextView amountText2;
    public final LinearLayout details;
    public final ReceiptItemBinding mboundView8;
    public final WalletLabelLayout taxLayout;

    public CardSelectionBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and returns 14 entries at the indices the private constructor
        // casts; index 12 is the included binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, viewIds));
    }

    private CardSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[4], (TextView) bindings[2], (WalletLabelLayout) bindings[5], (WalletButton) bindings[13], (TextView) bindings[11], (TextView) bindings[9]);
        // Starts with every bit set, but invalidateAll at the end replaces this with 512 before
        // any binding runs.
        this.mDirtyFlags = -1;
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.labelLayout.setTag(null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.feeLayout = (WalletLabelLayout) bindings[1];
        this.feeLayout.setTag(null);
        this.primaryLayout = (WalletLabelLayout) bindings[10];
        this.primaryLayout.setTag(null);
        this.secondaryLayout = (WalletLabelLayout) bindings[3];
        this.secondaryLayout.setTag(null);
        this.amountText2 = (TextView) bindings[6];
        this.amountText2.setTag(null);
        this.details = (LinearLayout) bindings[7];
        this.details.setTag(null);
        // Index 12 holds the binding of the layout included inside details (index 7).
        this.mboundView8 = (ReceiptItemBinding) bindings[12];
        // link the included card binding back to this one
        if (this.mboundView8 != null) {
            this.mboundView8.mContainingBinding = this;
        }
        this.taxLayout = (WalletLabelLayout) bindings[8];
        this.taxLayout.setTag(null);
        this.amountText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Sets bit 512 and requests the first bind, so every group runs once even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // With a null view model every LiveData below is null, so each slot's registration is
        // replaced by none and the views receive null, false or GONE values.
        CardTransferViewModel viewModel = this.viewModel;
        int availableVisibility;
        BigDecimal confirmedAmount;
        Boolean modelSelected;
        CardInfo modelDestinationCard;
        int amountVisibility;
        int detailsVisibility;
        BigDecimal cardAmount;
        List<BindingItem> modelSelectedThreeDsCards;
        int feeVisibility;
        // 1023 covers bits 0 to 9. When none is set, every local keeps a neutral default and only
        // the included binding is flushed.
        if ((dirtyFlags & 1023) != 0) {
            // 769 = 512 + 256 + 1, so the hasTotal group reruns on a full refresh, a new view
            // model or a hasTotal change. The other masks follow the same pattern with bits 2 to
            // 128.
            if ((dirtyFlags & 769) != 0) {
                MutableLiveData<Boolean> hasTotal = viewModel != null ? viewModel.hasTotal : null;
                updateLiveDataRegistration(0, hasTotal);
                // safeUnbox treats a null value as false, so a missing hasTotal hides both summary
                // layouts.
                boolean confirmed = ViewDataBinding.safeUnbox(hasTotal != null ? hasTotal.getValue() : null);
                if ((dirtyFlags & 769) != 0) {
                    if (confirmed) {
                        dirtyFlags |= 8192;
                    } else {
                        dirtyFlags |= 4096;
                    }
                }
                if (!confirmed) {
                    availableVisibility = View.GONE;
                } else {
                    availableVisibility = View.VISIBLE;
                }
            } else {
                availableVisibility = 0;
            }
            if ((dirtyFlags & 770) != 0) {
                MutableLiveData<BigDecimal> totalAmount = viewModel != null ? viewModel.totalAmount : null;
                updateLiveDataRegistration(1, totalAmount);
                if (totalAmount != null) {
                    confirmedAmount = totalAmount.getValue();
                } else {
                    confirmedAmount = null;
                }
            } else {
                confirmedAmount = null;
            }
            if ((dirtyFlags & 772) != 0) {
                MutableLiveData<Boolean> loading = viewModel != null ? viewModel.loading : null;
                updateLiveDataRegistration(2, loading);
                if (loading != null) {
                    modelSelected = loading.getValue();
                } else {
                    modelSelected = null;
                }
            } else {
                modelSelected = null;
            }
            if ((dirtyFlags & 776) != 0) {
                MutableLiveData<CardInfo> cardInfo = viewModel != null ? viewModel.getSelectedDestinationCard() : null;
                updateLiveDataRegistration(3, cardInfo);
                if (cardInfo != null) {
                    modelDestinationCard = cardInfo.getValue();
                } else {
                    modelDestinationCard = null;
                }
            } else {
                modelDestinationCard = null;
            }
            if ((dirtyFlags & 784) != 0) {
                MutableLiveData<Boolean> isSuccess = viewModel != null ? viewModel.isSuccess : null;
                updateLiveDataRegistration(4, isSuccess);
                boolean success = ViewDataBinding.safeUnbox(isSuccess != null ? isSuccess.getValue() : null);
                if ((dirtyFlags & 784) != 0) {
                    if (success) {
                        dirtyFlags |= 133120;
                    } else {
                        dirtyFlags |= 66560;
                    }
                }
                // isSuccess swaps two views: true hides amountText2 and shows details, and false
                // does the reverse.
                amountVisibility = success ? View.GONE : View.VISIBLE;
                detailsVisibility = success ? View.VISIBLE : View.GONE;
            } else {
                detailsVisibility = 0;
                amountVisibility = 0;
            }
            if ((dirtyFlags & 800) != 0) {
                MutableLiveData<BigDecimal> cardAmountData = viewModel != null ? viewModel.cardAmount : null;
                updateLiveDataRegistration(5, cardAmountData);
                if (cardAmountData != null) {
                    cardAmount = cardAmountData.getValue();
                } else {
                    cardAmount = null;
                }
            } else {
                cardAmount = null;
            }
            if ((dirtyFlags & 832) != 0) {
                MutableLiveData<List<BindingItem>> cards = viewModel != null ? viewModel.messageQueue.items : null;
                updateLiveDataRegistration(6, cards);
                if (cards != null) {
                    modelSelectedThreeDsCards = cards.getValue();
                } else {
                    modelSelectedThreeDsCards = null;
                }
            } else {
                modelSelectedThreeDsCards = null;
            }
            if ((dirtyFlags & 896) != 0) {
                MutableLiveData<Boolean> hasCardAmount = viewModel != null ? viewModel.hasCardAmount : null;
                updateLiveDataRegistration(7, hasCardAmount);
                boolean confirmed = ViewDataBinding.safeUnbox(hasCardAmount != null ? hasCardAmount.getValue() : null);
                if ((dirtyFlags & 896) != 0) {
                    if (confirmed) {
                        dirtyFlags |= 32768;
                    } else {
                        dirtyFlags |= 16384;
                    }
                }
                feeVisibility = confirmed ? View.VISIBLE : View.GONE;
            } else {
                feeVisibility = 0;
            }
        } else {
            feeVisibility = 0;
            availableVisibility = 0;
            confirmedAmount = null;
            modelSelected = null;
            modelDestinationCard = null;
            detailsVisibility = 0;
            amountVisibility = 0;
            modelSelectedThreeDsCards = null;
            cardAmount = null;
        }
        // Each view group is written only when its own mask matched. For example, a cardAmount
        // change sets bit 32, which matches only mask 800, so only titleText and statusText are
        // re-formatted.
        if ((dirtyFlags & 770) != 0) {
            AmountBindingAdapter.setAmount(this.subtitleText, confirmedAmount, null, null);
            AmountBindingAdapter.setAmount(this.amountText, confirmedAmount, null, null);
        }
        if ((dirtyFlags & 800) != 0) {
            AmountBindingAdapter.setAmount(this.titleText, cardAmount, null, null);
            AmountBindingAdapter.setAmount(this.statusText, cardAmount, null, null);
        }
        // The validation key is a constant, so it is set only on a full refresh (bit 512).
        if ((dirtyFlags & 512) != 0) {
            ValidationBindings.setValidationKey(this.labelLayout, "selectedDestinationCard");
        }
        if ((dirtyFlags & 832) != 0) {
            ValidationBindings.showValidationErrors(this.container, modelSelectedThreeDsCards);
        }
        if ((dirtyFlags & 772) != 0) {
            LoadingOverlays.updateLoadingOverlay(this.container, modelSelected, null);
        }
        if ((dirtyFlags & 896) != 0) {
            this.feeLayout.setVisibility(feeVisibility);
            this.taxLayout.setVisibility(feeVisibility);
        }
        if ((dirtyFlags & 769) != 0) {
            this.primaryLayout.setVisibility(availableVisibility);
            this.secondaryLayout.setVisibility(availableVisibility);
        }
        if ((dirtyFlags & 784) != 0) {
            this.amountText2.setVisibility(amountVisibility);
            this.details.setVisibility(detailsVisibility);
        }
        if ((dirtyFlags & 776) != 0) {
            this.mboundView8.setViewModel(modelDestinationCard);
        }
        // The included binding is flushed on every pass, even when no bit here was set, so its own
        // pending changes are applied along with this binding's.
        this.mboundView8.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending for this one.
        if (this.mboundView8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 512;
        }
        this.mboundView8.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object observable, int localFieldId) {
        // fieldId equals the slot index given to updateLiveDataRegistration. localFieldId 0 is the
        // LiveData's own value change; any other id is declined with false.
        switch (fieldId) {
            case 0:
                return onSelectionChanged(localFieldId);
            case 1:
                return onAmountChanged(localFieldId);
            case 2:
                return onEnabledChanged(localFieldId);
            case 3:
                return onSummaryChanged(localFieldId);
            case 4:
                return onHasSelectionChanged(localFieldId);
            case 5:
                return onFeeChanged(localFieldId);
            case 6:
                return onCardsChanged(localFieldId);
            case 7:
                // Slot 7 (hasCardAmount) is handled inline and sets bit 128, which only mask 896
                // tests.
                if (localFieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 128;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void setViewModel(CardTransferViewModel CardTransferViewModel) {
        this.viewModel = CardTransferViewModel;
        synchronized (this) {
            // Bit 256 is in every group mask, so a new view model re-reads and re-registers all
            // eight LiveData.
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(190);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same owner for its own LiveData to be observed.
        this.mboundView8.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returning true reports the change as taken, which leads ViewDataBinding to rebind. The six
     * helpers below follow the same pattern for bits 2 to 64.
     */
    public final boolean onSelectionChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onAmountChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onEnabledChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onSummaryChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onHasSelectionChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    public final boolean onFeeChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    public final boolean onCardsChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    static {
        // Registers the layout view_selected_available_card as included inside binding index 7,
        // with its binding stored at index 12.
        sIncludes.setIncludes(7, new String[]{"view_selected_available_card"}, new int[]{12}, new int[]{2131493539});
        viewIds.put(2131297089, 13);
    }
}
