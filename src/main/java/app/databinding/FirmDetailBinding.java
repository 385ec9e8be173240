/*
 * Fills a fixed set of text views from the FirmDetailModel inside FirmInfoViewModel's UI state,
 * and shows either the address label or the email label. Dirty bits come from four sources: 1 for
 * the model's loading LiveData, 2 for the UI-state LiveData, 4 for setModel and 8 for
 * invalidateAll. Setters and callbacks OR these bits in under the lock, and executeBindings
 * snapshots and clears them. Any dirty bit re-reads and re-registers the UI state, while the
 * model's loading flag is consulted only when the state is not in progress. Text and visibility
 * writes run only for bits 2, 4 or 8.
 */
package app.databinding;

import io.codevo.wallet.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.LiveData;
import app.binding.view.LoadingOverlays;
import app.bootstrap.AppBootstrap;
import app.companytype.FirmInfoViewModel;
import app.binding.text.TextViewBindings;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.pay.utts.models.response.FirmDetailModel;

/**
 * Binds firm details from FirmInfoViewModel's firm state. It hides the content while the state
 * is in progress and drives a loading overlay.
 */
public final class FirmDetailBinding extends DetailTableBinding {

    /**
     * Maps three layout ids without binding expressions to slots 13 to 15 of the 16-slot binding
     * array; they reach the superclass as its three WalletButton arguments.
     */
    public static final SparseIntArray sViewIds;

    /**
     * Starts at -1 and is reset to 8 by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout rootLayout;
    public final WalletLabelLayout emailLabel;
    public final WalletLabelLayout addressLabel;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.statusGroup, 13);
        sViewIds.put(R.id.rightArrowButton, 14);
        sViewIds.put(R.id.footerGroup, 15);
    }

    public FirmDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewIds));
    }

    private FirmDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are handed to the superclass by slot number; slots 3 and 5 are kept here as
        // addressLabel and emailLabel.
        super(bindingComponent, root, (LinearLayout) bindings[1], (TextView) bindings[9], (TextView) bindings[7],
                (TextView) bindings[8], (TextView) bindings[10], (TextView) bindings[2], (TextView) bindings[12],
                (TextView) bindings[11], (TextView) bindings[4], (TextView) bindings[6],
                (WalletButton) bindings[14], (WalletButton) bindings[15], (WalletButton) bindings[13]);
        // Each captured view, inherited ones included, has its binding tag cleared, so the markers
        // used by mapBindings do not stay on the views.
        this.root.setTag(null);
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        addressLabel = (WalletLabelLayout) bindings[3];
        addressLabel.setTag(null);
        emailLabel = (WalletLabelLayout) bindings[5];
        emailLabel.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        valueText.setTag(null);
        detailText.setTag(null);
        amountText.setTag(null);
        dateText.setTag(null);
        statusText.setTag(null);
        referenceText.setTag(null);
        footerText.setTag(null);
        // setRootTag links the binding to its root; invalidateAll queues the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any recorded change is still waiting for executeBindings.
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 is in every mask that executeBindings tests (0xf and 0xe), so it alone triggers a
            // full refresh.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object localFieldObject, int value) {
        // Field 0 is the model's loading LiveData and field 1 the UI-state LiveData, matching the
        // updateLiveDataRegistration calls below; onChangeVerified handles the loading one. Only
        // value 0 counts as a change.
        if (fieldId != 0) {
            if (fieldId != 1) {
                return false;
            }
            LiveData booleanObservable = (LiveData) localFieldObject;
            if (value == 0) {
                synchronized (this) {
                    // Bit 2 is in 0xe, so a new UI state refills all text and visibilities as well
                    // as the overlay.
                    this.mDirtyFlags = this.mDirtyFlags | 2;
                }
                return true;
            }
            return false;
        }
        MutableLiveData liveData = (MutableLiveData) localFieldObject;
        return onChangeVerified(value);
    }

    public final boolean onChangeVerified(int value) {
        if (value == 0) {
            synchronized (this) {
                // Bit 1 is outside 0xe, so a model-loading change recomputes only the overlay.
                this.mDirtyFlags = this.mDirtyFlags | 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setModel(FirmInfoViewModel value) {
        this.model = value;
        synchronized (this) {
            // Bit 4 makes the next pass read both LiveData of the new model and refresh every
            // view; notifyPropertyChanged reports the property id to this binding's observers.
            this.mDirtyFlags = this.mDirtyFlags | 4;
        }
        notifyPropertyChanged(192);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes that arrive during this pass land in
            // the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FirmInfoViewModel model = this.model;
        boolean showOverlay = false;
        String firmTitle;
        int emailVisibility;
        boolean inProgress;
        int rootVisibility;
        String phoneNumber;
        String firmAddress;
        String taxId;
        String email;
        String cardNo;
        String city;
        String district;
        String identityNo;
        int addressVisibility;
        if ((dirtyFlags & 0xfL) != 0L) {
            LiveData<FirmInfoViewModel.FirmState> firmStateHolder;
            if (model != null) {
                firmStateHolder = model.getUiState();
            } else {
                firmStateHolder = null;
            }
            // Registering under field 1 routes later state changes to onFieldChange; passing null
            // when there is no model drops the earlier observation.
            updateLiveDataRegistration(1, firmStateHolder);
            FirmInfoViewModel.FirmState firmState;
            if (firmStateHolder != null) {
                firmState = firmStateHolder.getValue();
            } else {
                firmState = null;
            }
            long detailFlags = dirtyFlags & 0xeL;
            if (detailFlags != 0L) {
                FirmDetailModel firmObject;
                boolean personalFirm;
                if (firmState != null) {
                    firmObject = firmState.getFirmObject();
                    String rawPhoneNumber = firmObject != null ? firmObject.getPhoneNumber() : null;
                    if (rawPhoneNumber != null) {
                        // Only a non-null raw number is passed to formatPhoneNumber; otherwise the
                        // phone text stays null.
                        phoneNumber = AppBootstrap.formatPhoneNumber(rawPhoneNumber);
                    } else {
                        phoneNumber = null;
                    }
                    // getTcknSame picks the label: true hides addressLabel and shows emailLabel,
                    // false does the reverse. A null state counts as false, so the address shows
                    // and the email is hidden.
                    personalFirm = firmState.getTcknSame();
                } else {
                    firmObject = null;
                    personalFirm = false;
                    phoneNumber = null;
                }
                if (detailFlags != 0L) {
                    dirtyFlags |= personalFirm ? 2080L : 1040L;
                }
                if (firmObject != null) {
                    firmAddress = firmObject.getFirmAddress();
                    taxId = firmObject.getTaxId();
                    email = firmObject.getEmail();
                    cardNo = firmObject.getCardNo();
                    city = firmObject.getCity();
                    district = firmObject.getDistrict();
                    identityNo = firmObject.getIdentityNo();
                    firmTitle = firmObject.getFirmTitle();
                } else {
                    firmTitle = null;
                    firmAddress = null;
                    taxId = null;
                    email = null;
                    cardNo = null;
                    city = null;
                    district = null;
                    identityNo = null;
                }
                if (personalFirm) {
                    addressVisibility = View.GONE;
                } else {
                    addressVisibility = View.VISIBLE;
                }
                emailVisibility = personalFirm ? View.VISIBLE : View.GONE;
            } else {
                firmTitle = null;
                emailVisibility = 0;
                phoneNumber = null;
                firmAddress = null;
                taxId = null;
                email = null;
                cardNo = null;
                city = null;
                district = null;
                identityNo = null;
                addressVisibility = 0;
            }
            if (firmState != null) {
                // getDataLoading drives both content visibility and the overlay; a null state
                // counts as not in progress.
                inProgress = firmState.getDataLoading();
            } else {
                inProgress = false;
            }
            if ((dirtyFlags & 0xfL) != 0L) {
                if (inProgress) {
                    // 0x100 marks the state as not in progress, the only case in which
                    // model.loading is read below; 0x200 marks the in-progress case.
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            long contentFlags = dirtyFlags & 0xeL;
            if (contentFlags != 0L) {
                boolean notInProgress = !inProgress;
                if (contentFlags != 0L) {
                    dirtyFlags |= notInProgress ? 128L : 64L;
                }
                // Content is GONE while the state is in progress. For example, dataLoading true
                // gives rootVisibility GONE and an overlay, whatever model.loading holds.
                rootVisibility = notInProgress ? View.VISIBLE : View.GONE;
            } else {
                rootVisibility = 0;
            }
        } else {
            inProgress = false;
            firmTitle = null;
            emailVisibility = 0;
            rootVisibility = 0;
            phoneNumber = null;
            firmAddress = null;
            taxId = null;
            email = null;
            cardNo = null;
            city = null;
            district = null;
            identityNo = null;
            addressVisibility = 0;
        }
        boolean modelLoading;
        // While the state is in progress the overlay is already on, so model.loading is neither
        // read nor registered; safeUnbox maps a null value to false.
        if ((0x100L & dirtyFlags) != 0L) {
            MutableLiveData<Boolean> loading;
            if (model != null) {
                loading = model.loading;
            } else {
                loading = null;
            }
            updateLiveDataRegistration(0, loading);
            modelLoading = ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : null);
        } else {
            modelLoading = false;
        }
        long overlayFlags = 0xfL & dirtyFlags;
        // The overlay shows while the firm state is in progress or the model is loading.
        if (overlayFlags != 0L) {
            showOverlay = inProgress ? true : modelLoading;
        }
        // Views are filled by position, not by name: titleText gets the address, subtitleText the
        // city, valueText the district, detailText the email, amountText the firm title, dateText
        // the card number, statusText the formatted phone, referenceText the tax id and footerText
        // the identity number.
        if ((dirtyFlags & 0xeL) != 0L) {
            this.root.setVisibility(rootVisibility);
            this.addressLabel.setVisibility(addressVisibility);
            this.emailLabel.setVisibility(emailVisibility);
            TextViewBindings.setTextIfChanged(this.titleText, firmAddress);
            TextViewBindings.setTextIfChanged(this.subtitleText, city);
            TextViewBindings.setTextIfChanged(this.valueText, district);
            TextViewBindings.setTextIfChanged(this.detailText, email);
            TextViewBindings.setTextIfChanged(this.amountText, firmTitle);
            TextViewBindings.setTextIfChanged(this.dateText, cardNo);
            TextViewBindings.setTextIfChanged(this.statusText, phoneNumber);
            TextViewBindings.setTextIfChanged(this.referenceText, taxId);
            TextViewBindings.setTextIfChanged(this.footerText, identityNo);
        }
        if (overlayFlags != 0L) {
            // The overlay is applied to the FrameLayout from slot 0, separate from this.root,
            // whose visibility is set above.
            LoadingOverlays.updateLoadingOverlay(this.rootLayout, showOverlay, null);
        }
    }
}
