/*
 * Binds a card management view model to a payment QR screen. Twelve LiveData sources are observed
 * under local field ids 0 to 11, each tied to one dirty bit from 0x1 to 0x800. The view model, the
 * two click listeners and a full invalidation use bits 0x1000, 0x2000, 0x4000 and 0x8000. Setters
 * and onFieldChange set bits and request a rebind. executeBindings reads only the sources whose
 * bits are set, derives visibilities from them and updates only the views those bits cover. The
 * included destination card binding shares this binding's invalidation, lifecycle owner and
 * pending state.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.view.LoadingOverlays;
import app.binding.view.ValidationBindings;
import app.text3.LinkTextUtils;
import app.dashboard.ui.ActionClickListener;
import plate.detail.IndexedClickListener;
import io.codevo.wallet.common.paymentmethod.PaymentMethodPickerView;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;
import io.codevo.wallet.common.view.tab.home.WalletTabLayout;
import io.codevo.wallet.pay.alrivan.models.response.EtisanAccountCardResponseModel;
import io.codevo.wallet.pay.yapikredipay.models.PaymentQRDestinationDTO;
import app.binding2.BindingItem;
import model4.LoadState;
import switchbinding.SwitchBindingAdapters;
import app.binding.text.TextViewBindings;
import app.viewmodels.CardManagementViewModel;

import java.util.List;

public final class PaymentQrBinding2 extends PaymentMethodPickerBinding {

    /**
     * Declares 24 binding slots; the view in slot 5 holds one included layout, whose binding is
     * placed in slot 17.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(24);
    /**
     * Maps six more view ids to slots 18 to 23.
     */
    public static final SparseIntArray VIEW_IDS;

    /**
     * Bits 0x1 to 0x800 follow local field ids 0 to 11; 0x1000 is the view model, 0x2000 the
     * primary listener, 0x4000 the secondary listener and 0x8000 full invalidation. All access
     * goes through this object's monitor.
     */
    public long dirtyFlags = -1L;
    public final FrameLayout frameLayout;
    public final WalletLabelLayout termsOfUseLayout;
    public final LinearLayout footerLayout;
    public final TextView hintView;
    /**
     * Binding for the included destination card layout; its invalidation, lifecycle owner and
     * pending state are tied to this binding.
     */
    public final PaymentQrDestinationBinding includedCard;

    static {
        INCLUDES.setIncludes(5, new String[]{"view_selected_card_for_qr"}, new int[]{17}, new int[]{2131493540});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131296764, 18);
        VIEW_IDS.put(2131296336, 19);
        VIEW_IDS.put(2131296751, 20);
        VIEW_IDS.put(2131298188, 21);
        VIEW_IDS.put(2131296755, 22);
        VIEW_IDS.put(2131298021, 23);
    }

    public PaymentQrBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, INCLUDES, VIEW_IDS));
    }

    private PaymentQrBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type the superclass expects at that position.
        super(bindingComponent, root,
                (PaymentMethodPickerView) bindings[19],
                (WalletLabelLayout) bindings[6],
                (LinearLayout) bindings[8],
                (WalletLabelLayout) bindings[10],
                (TextView) bindings[11],
                (TextView) bindings[9],
                (WalletButton) bindings[22],
                (WalletLabelLayout) bindings[2],
                (WalletLabelLayout) bindings[4],
                (WalletTabLayout) bindings[18],
                (LinearLayout) bindings[1],
                (WalletLabelLayout) bindings[12],
                (ImageView) bindings[7],
                (WalletSwitchView) bindings[15],
                (TextView) bindings[13]
        );
        // Tags are cleared once mapBindings has located each view by them.
        this.methodLabel.setTag(null);
        this.cardContainer.setTag(null);
        this.feeLabel.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.pickerLabel.setTag(null);
        this.issuerLabel.setTag(null);
        this.tabLayout.setTag(null);
        this.tabContainer.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.termsOfUseLayout = (WalletLabelLayout) bindings[14];
        this.termsOfUseLayout.setTag(null);
        this.footerLayout = (LinearLayout) bindings[16];
        this.footerLayout.setTag(null);
        this.hintView = (TextView) bindings[3];
        this.hintView.setTag(null);
        ((LinearLayout) bindings[5]).setTag(null);
        this.includedCard = (PaymentQrDestinationBinding) bindings[17];
        // Links the included binding to this one as its container.
        setContainedBinding(this.includedCard);
        this.footerLabel.setTag(null);
        this.switchView.setTag(null);
        this.pickerTitle.setTag(null);
        setRootTag(root);
        // Sets bit 0x8000, which every view-update mask in executeBindings includes, so the first
        // pass sets all views and also invalidates the included binding.
        invalidateAll();
    }

    @Override
    public final void setIndexedClickListener(IndexedClickListener paymentOptions) {
        // Bit 0x4000 is outside the 0x9fff data mask and only drives the link text on pickerTitle,
        // under mask 0xc000.
        this.secondaryClickListener = paymentOptions;
        synchronized (this) {
            dirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(141);
        requestRebind();
    }

    @Override
    public final void setActionClickListener(ActionClickListener Summary) {
        // Bit 0x2000 is outside the data mask and only drives the link text on switchView, under
        // mask 0xa000.
        this.primaryClickListener = Summary;
        synchronized (this) {
            dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(179);
        requestRebind();
    }

    // A field id of 0 means that the whole observed value changed.
    public final boolean onChangeCardInfo(int fieldId) {
        // Bit 0x1 makes the next pass re-read accountCardLiveData for titleText and feeLabel, and
        // also brings in the destination block because tabContainer combines both.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeCardNumber(int fieldId) {
        // Bit 0x20 makes the next pass re-read cardTypeLiveData, whose value goes to subtitleText.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeLoading(int fieldId) {
        // Bit 0x4 makes the next pass re-read loadingLiveData, which sets the root frame layout to
        // VISIBLE or INVISIBLE.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeAddManually(int fieldId) {
        // Bit 0x200 makes the next pass re-read cardSelectedLiveData for methodLabel, and also for
        // pickerLabel together with the digital storage flag.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeOptional(int fieldId) {
        // Bit 0x40 makes the next pass re-read digitalEnabledLiveData for issuerLabel and
        // pickerLabel.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeStatus(int fieldId) {
        // Bit 0x2 makes the next pass re-read accountOptionsLiveData; NO_DATA swaps the visibility
        // of tabLayout and footerLayout.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeCardExists(int fieldId) {
        // Bit 0x8 makes the next pass re-read viewModel.loading, which drives the loading overlay
        // on the root frame layout.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeDestination(int fieldId) {
        // Bit 0x10 makes the next pass re-read the selected destination account for cardContainer,
        // footerLabel and tabContainer.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeHintRes(int fieldId) {
        // Bit 0x80 makes the next pass re-read stepLiveData, which picks one of two hint strings.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeTermsAccepted(int fieldId) {
        // Bit 0x400 makes the next pass re-read the terms of use LiveData, which checks or
        // unchecks switchView.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangePaymentOptions(int fieldId) {
        // Bit 0x100 makes the next pass re-read messageQueue.items, which is shown as validation
        // errors on tabLayout.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags in one locked step, so changes that arrive during the pass
        // set bits for the next pass; bits added below change only this local copy.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CardManagementViewModel viewModel = this.viewModel;
        View.OnClickListener switchClickListener = primaryClickListener;
        View.OnClickListener termsClickListener = secondaryClickListener;
        boolean hasDestination;
        boolean digitalStorageDisabled;
        Boolean addManuallyValue;
        String cardNumber;
        int cardExistsVisibility;
        int noDataVisibility;
        List<BindingItem> paymentOptions;
        boolean termsAccepted;
        int addManuallyVisibility;
        PaymentQRDestinationDTO selectedDestination;
        int destinationVisibility;
        int dataVisibility;
        String cardNo;
        Boolean cardExist;
        int digitalStorageVisibility;
        String hintText;
        LiveData<EtisanAccountCardResponseModel> cardInfoLiveData;
        Boolean loadingValue;
        EtisanAccountCardResponseModel cardInfo;
        LiveData<Boolean> addManuallyLiveData;
        int contentVisibility;
        // Bits above 0xffff are derived flags that are only set during this pass.
        if ((dirtyFlags & 0x9fffL) != 0L) {
            // Each block below reads one source only when its own bit, 0x1000 or 0x8000 is set,
            // and registers that source under the field id that onFieldChange maps back to that
            // bit.
            long cardInfoFlags = dirtyFlags & 0x9001L;
            if (cardInfoFlags != 0L) {
                if (viewModel != null) {
                    cardInfoLiveData = viewModel.accountCardLiveData;
                } else {
                    cardInfoLiveData = null;
                }
                // Registers the current source under id 0, matching case 0 in onFieldChange.
                updateLiveDataRegistration(0, cardInfoLiveData);
                if (cardInfoLiveData != null) {
                    cardInfo = cardInfoLiveData.getValue();
                } else {
                    cardInfo = null;
                }
                // With no view model, no value or null card info, both cardNo and cardExist stay
                // null.
                if (cardInfo != null) {
                    cardNo = cardInfo.getCardNo();
                    cardExist = cardInfo.getCardExist();
                } else {
                    cardExist = null;
                    cardNo = null;
                }
                // Only an explicit TRUE counts, so null and FALSE both give GONE for feeLabel.
                boolean cardExists = Boolean.TRUE.equals(cardExist);
                if (cardInfoFlags != 0L) {
                    if (cardExists) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                cardExistsVisibility = cardExists ? View.VISIBLE : View.GONE;
            } else {
                cardInfoLiveData = null;
                cardInfo = null;
                cardExist = null;
                cardExistsVisibility = 0;
                cardNo = null;
            }
            long statusFlags = dirtyFlags & 0x9002L;
            if (statusFlags != 0L) {
                LiveData<LoadState> status = viewModel != null ? viewModel.accountOptionsLiveData : null;
                updateLiveDataRegistration(1, status);
                // A null source or a null value compares unequal to NO_DATA, so tabLayout shows
                // and footerLayout is gone.
                boolean noData = (status != null ? status.getValue() : null) == LoadState.NO_DATA;
                if (statusFlags != 0L) {
                    // These derived bits are recorded only in the local copy.
                    dirtyFlags |= noData ? 537395200L : 268697600L;
                }
                noDataVisibility = noData ? View.VISIBLE : View.GONE;
                dataVisibility = noData ? View.GONE : View.VISIBLE;
            } else {
                dataVisibility = 0;
                noDataVisibility = 0;
            }
            long contentFlags = dirtyFlags & 0x9004L;
            if (contentFlags != 0L) {
                LiveData<Boolean> contentVisible = viewModel != null ? viewModel.loadingLiveData : null;
                updateLiveDataRegistration(2, contentVisible);
                // safeUnbox turns a null value into false, which gives INVISIBLE rather than GONE.
                boolean visible = ViewDataBinding.safeUnbox(contentVisible != null ? contentVisible.getValue() : null);
                if (contentFlags != 0L) {
                    dirtyFlags |= visible ? 549755813888L : 274877906944L;
                }
                contentVisibility = visible ? View.VISIBLE : View.INVISIBLE;
            } else {
                contentVisibility = 0;
            }
            if ((dirtyFlags & 0x9008L) != 0L) {
                LiveData<Boolean> loading = viewModel != null ? viewModel.loading : null;
                updateLiveDataRegistration(3, loading);
                loadingValue = loading != null ? loading.getValue() : null;
            } else {
                loadingValue = null;
            }
            // Mask 0x9011 includes bit 0x1 because tabContainer's visibility below combines the
            // destination with the card info.
            if ((dirtyFlags & 0x9011L) != 0L) {
                LiveData<PaymentQRDestinationDTO> destination = viewModel != null ? viewModel.getSelectedDestinationAccount() : null;
                updateLiveDataRegistration(4, destination);
                // Only whether a destination value exists matters here, not what it contains.
                hasDestination = (destination != null ? destination.getValue() : null) != null;
                if ((dirtyFlags & 0x9010L) != 0L) {
                    dirtyFlags |= hasDestination ? 2097152L : 1048576L;
                }
                if ((dirtyFlags & 0x9011L) != 0L) {
                    if (hasDestination) {
                        // This derived bit lets the card check after this block run, so the
                        // card-exists test is made only when a destination is present.
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
                // When only bit 0x1 brought this block in, destinationVisibility stays VISIBLE,
                // but the views it feeds are then skipped by their 0x9010 check.
                if ((dirtyFlags & 0x9010L) != 0L && !hasDestination) {
                    destinationVisibility = View.GONE;
                } else {
                    destinationVisibility = View.VISIBLE;
                }
            } else {
                hasDestination = false;
                destinationVisibility = 0;
            }
            if ((dirtyFlags & 0x9020L) != 0L) {
                LiveData<String> cardNumberLiveData = viewModel != null ? viewModel.cardTypeLiveData : null;
                updateLiveDataRegistration(5, cardNumberLiveData);
                cardNumber = cardNumberLiveData != null ? cardNumberLiveData.getValue() : null;
            } else {
                cardNumber = null;
            }
            // Mask 0x9240 includes 0x200 because pickerLabel's visibility combines digital storage
            // with the manual-add flag.
            if ((dirtyFlags & 0x9240L) != 0L) {
                LiveData<Boolean> useDigitalStorage = viewModel != null ? viewModel.digitalEnabledLiveData : null;
                updateLiveDataRegistration(6, useDigitalStorage);
                boolean digitalStorage = ViewDataBinding.safeUnbox(useDigitalStorage != null ? useDigitalStorage.getValue() : null);
                if ((dirtyFlags & 0x9040L) != 0L) {
                    dirtyFlags |= digitalStorage ? 131072L : 65536L;
                }
                if ((dirtyFlags & 0x9040L) != 0L && !digitalStorage) {
                    digitalStorageVisibility = View.GONE;
                } else {
                    digitalStorageVisibility = View.VISIBLE;
                }
                digitalStorageDisabled = !digitalStorage;
                if ((dirtyFlags & 0x9240L) != 0L) {
                    if (digitalStorageDisabled) {
                        // This derived bit lets the manual-add check after this block run only
                        // when digital storage is off.
                        dirtyFlags |= 0x2000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
            } else {
                digitalStorageDisabled = false;
                digitalStorageVisibility = 0;
            }
            long hintFlags = dirtyFlags & 0x9080L;
            if (hintFlags != 0L) {
                LiveData<Integer> hintRes = viewModel != null ? viewModel.stepLiveData : null;
                updateLiveDataRegistration(7, hintRes);
                // Step 1 selects the first string resource; any other value selects the second,
                // including null, which unboxes to 0.
                boolean firstHint = ViewDataBinding.safeUnbox(hintRes != null ? hintRes.getValue() : null) == 1;
                if (hintFlags != 0L) {
                    dirtyFlags |= firstHint ? 8589934592L : 4294967296L;
                }
                Resources resources;
                int stringRes;
                if (firstHint) {
                    resources = hintView.getResources();
                    stringRes = 2131821880;
                } else {
                    resources = hintView.getResources();
                    stringRes = 2131821881;
                }
                hintText = resources.getString(stringRes);
            } else {
                hintText = null;
            }
            if ((dirtyFlags & 0x9100L) != 0L) {
                LiveData<List<BindingItem>> items = viewModel != null ? viewModel.messageQueue.items : null;
                updateLiveDataRegistration(8, items);
                paymentOptions = items != null ? items.getValue() : null;
            } else {
                paymentOptions = null;
            }
            long addManuallyFlags = dirtyFlags & 0x9200L;
            if (addManuallyFlags != 0L) {
                addManuallyLiveData = viewModel != null ? viewModel.cardSelectedLiveData : null;
                updateLiveDataRegistration(9, addManuallyLiveData);
                addManuallyValue = addManuallyLiveData != null ? addManuallyLiveData.getValue() : null;
                // A null value unboxes to false, which gives GONE for methodLabel.
                boolean addManually = ViewDataBinding.safeUnbox(addManuallyValue);
                if (addManuallyFlags != 0L) {
                    if (addManually) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                addManuallyVisibility = addManually ? View.VISIBLE : View.GONE;
            } else {
                addManuallyLiveData = null;
                addManuallyValue = null;
                addManuallyVisibility = 0;
            }
            if ((dirtyFlags & 0x9400L) != 0L) {
                LiveData<Boolean> terms = viewModel != null ? viewModel.getTermsOfUseContractEnabled() : null;
                updateLiveDataRegistration(10, terms);
                // A null value unboxes to false and leaves the switch unchecked.
                termsAccepted = ViewDataBinding.safeUnbox(terms != null ? terms.getValue() : null);
            } else {
                termsAccepted = false;
            }
            if ((dirtyFlags & 0x9800L) != 0L) {
                LiveData<PaymentQRDestinationDTO> selected = viewModel != null ? viewModel.getSelectedDestinationCard() : null;
                updateLiveDataRegistration(11, selected);
                selectedDestination = selected != null ? selected.getValue() : null;
            } else {
                selectedDestination = null;
            }
        } else {
            // Only listener bits are dirty here, so every value keeps its default and only the
            // link text updates below can run.
            addManuallyVisibility = 0;
            cardNumber = null;
            destinationVisibility = 0;
            cardExistsVisibility = 0;
            loadingValue = null;
            hintText = null;
            cardNo = null;
            digitalStorageVisibility = 0;
            paymentOptions = null;
            contentVisibility = 0;
            noDataVisibility = 0;
            dataVisibility = 0;
            cardInfoLiveData = null;
            cardInfo = null;
            cardExist = null;
            hasDestination = false;
            digitalStorageDisabled = false;
            termsAccepted = false;
            selectedDestination = null;
            addManuallyLiveData = null;
            addManuallyValue = null;
        }
        boolean cardMissing;
        // Runs only when a destination exists. It re-reads the card info and falls back to
        // cardExist from above if no new card info is read. Example: a destination is set and
        // getCardExist() returns FALSE, so cardMissing becomes true.
        if ((dirtyFlags & 0x800000000L) != 0L) {
            if (viewModel != null) {
                cardInfoLiveData = viewModel.accountCardLiveData;
            }
            updateLiveDataRegistration(0, cardInfoLiveData);
            if (cardInfoLiveData != null) {
                cardInfo = cardInfoLiveData.getValue();
            }
            Boolean cardExistValue = cardInfo != null ? cardInfo.getCardExist() : cardExist;
            boolean cardExists = Boolean.TRUE.equals(cardExistValue);
            if ((dirtyFlags & 0x9001L) != 0L) {
                if (cardExists) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            cardMissing = !cardExists;
        } else {
            cardMissing = false;
        }
        boolean addManuallyDisabled;
        // Runs only when digital storage is off. It re-reads the manual-add flag and falls back to
        // the earlier value when the LiveData is missing.
        if ((dirtyFlags & 0x2000000000L) != 0L) {
            if (viewModel != null) {
                addManuallyLiveData = viewModel.cardSelectedLiveData;
            }
            updateLiveDataRegistration(9, addManuallyLiveData);
            boolean addManually = ViewDataBinding.safeUnbox(addManuallyLiveData != null ? addManuallyLiveData.getValue() : addManuallyValue);
            if ((dirtyFlags & 0x9200L) != 0L) {
                dirtyFlags |= !addManually ? 16777216L : 33554432L;
            }
            addManuallyDisabled = !addManually;
        } else {
            addManuallyDisabled = false;
        }
        long destinationFlags = dirtyFlags & 0x9011L;
        int optionsVisibility;
        if (destinationFlags != 0L) {
            // Without a destination the card check did not run, so the options container stays
            // hidden. A destination with no existing card gives VISIBLE; every other case gives
            // GONE.
            if (!hasDestination) {
                cardMissing = false;
            }
            if (destinationFlags != 0L) {
                dirtyFlags |= cardMissing ? 2147483648L : 1073741824L;
            }
            optionsVisibility = cardMissing ? View.VISIBLE : View.GONE;
        } else {
            optionsVisibility = 0;
        }
        long digitalStorageFlags = dirtyFlags & 0x9240L;
        int digitalLayoutVisibility;
        if (digitalStorageFlags != 0L) {
            // pickerLabel shows only when digital storage is off and manual add is off. Example:
            // digital storage true forces GONE whatever the manual-add flag is, while false and
            // false gives VISIBLE.
            if (!digitalStorageDisabled) {
                addManuallyDisabled = false;
            }
            if (digitalStorageFlags != 0L) {
                dirtyFlags |= addManuallyDisabled ? 134217728L : 67108864L;
            }
            digitalLayoutVisibility = addManuallyDisabled ? View.VISIBLE : View.GONE;
        } else {
            digitalLayoutVisibility = 0;
        }
        // Validation keys are fixed strings, so they are set only on full invalidation.
        if ((dirtyFlags & 0x8000L) != 0L) {
            ValidationBindings.setValidationKey(this.methodLabel, "selectedDestinationAccount");
            ValidationBindings.setValidationKey(this.pickerLabel, "selectedDestinationCard");
            ValidationBindings.setValidationKey(this.issuerLabel, "selectedDestinationCard");
            ValidationBindings.setValidationKey(this.termsOfUseLayout, "termsOfUseContract");
        }
        if ((dirtyFlags & 0x9200L) != 0L) {
            // methodLabel shows only when the manual-add flag is true.
            this.methodLabel.setVisibility(addManuallyVisibility);
        }
        if ((dirtyFlags & 0x9010L) != 0L) {
            // Both views hide when no destination account is selected.
            this.cardContainer.setVisibility(destinationVisibility);
            this.footerLabel.setVisibility(destinationVisibility);
        }
        if ((dirtyFlags & 0x9001L) != 0L) {
            this.feeLabel.setVisibility(cardExistsVisibility);
            TextViewBindings.setTextIfChanged(this.titleText, cardNo);
        }
        if ((dirtyFlags & 0x9020L) != 0L) {
            TextViewBindings.setTextIfChanged(this.subtitleText, cardNumber);
        }
        if ((dirtyFlags & 0x9240L) != 0L) {
            this.pickerLabel.setVisibility(digitalLayoutVisibility);
        }
        if ((dirtyFlags & 0x9040L) != 0L) {
            this.issuerLabel.setVisibility(digitalStorageVisibility);
        }
        if ((dirtyFlags & 0x9100L) != 0L) {
            ValidationBindings.showValidationErrors(this.tabLayout, paymentOptions);
        }
        if ((dirtyFlags & 0x9002L) != 0L) {
            // Within one pass these two are always opposite: one VISIBLE and the other GONE.
            this.tabLayout.setVisibility(dataVisibility);
            this.footerLayout.setVisibility(noDataVisibility);
        }
        if ((dirtyFlags & 0x9011L) != 0L) {
            this.tabContainer.setVisibility(optionsVisibility);
        }
        if ((dirtyFlags & 0x9004L) != 0L) {
            // The visibility here and the overlay below both act on the root frame layout but come
            // from different sources: loadingLiveData and loading.
            this.frameLayout.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x9008L) != 0L) {
            LoadingOverlays.updateLoadingOverlay(this.frameLayout, loadingValue, null);
        }
        if ((dirtyFlags & 0x9080L) != 0L) {
            this.hintView.setHint(hintText);
        }
        if ((dirtyFlags & 0x9800L) != 0L) {
            // Passes the selected card, which may be null, to the included binding.
            this.includedCard.setDestination(selectedDestination);
        }
        if ((dirtyFlags & 0x9400L) != 0L) {
            this.switchView.setChecked(termsAccepted);
        }
        if ((dirtyFlags & 0xa000L) != 0L) {
            WalletSwitchView view = this.switchView;
            // The link text uses a string resource and the primary listener; it runs again on full
            // invalidation or when that listener changes.
            SwitchBindingAdapters.setLinkText(view, view.getResources().getString(2131823012), switchClickListener);
        }
        if ((dirtyFlags & 0xc000L) != 0L) {
            TextView view = this.pickerTitle;
            LinkTextUtils.setLinkText(view, view.getResources().getString(2131823022), termsClickListener);
        }
        // The included binding is flushed on every pass, even when this pass changed nothing it
        // reads.
        this.includedCard.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because this binding's pass is what
        // flushes it.
        if (includedCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8000L;
        }
        // Invalidates the included binding too, so a full rebind covers it as well.
        includedCard.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Ids match those given to updateLiveDataRegistration in executeBindings; an unknown id
        // reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeCardInfo(fieldId);
            case 1:
                return onChangeStatus(fieldId);
            case 2:
                return onChangeLoading(fieldId);
            case 3:
                return onChangeCardExists(fieldId);
            case 4:
                return onChangeDestination(fieldId);
            case 5:
                return onChangeCardNumber(fieldId);
            case 6:
                return onChangeOptional(fieldId);
            case 7:
                return onChangeHintRes(fieldId);
            case 8:
                return onChangePaymentOptions(fieldId);
            case 9:
                return onChangeAddManually(fieldId);
            case 10:
                return onChangeTermsAccepted(fieldId);
            case 11:
                // Field 11 is the selected destination card, which maps to bit 0x800.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x800L;
                        changed = true;
                    }
                }
                return changed;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included binding's LiveData observers follow the same
        // lifecycle.
        includedCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(CardManagementViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1000 is in every data mask, so a new view model makes the next pass re-read
            // all twelve sources.
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(78);
        requestRebind();
    }
}
