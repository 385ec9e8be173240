/*
 * Binds a consent-style settings screen to a DocumentConsentViewModel through Android data
 * binding. Setters and LiveData change callbacks set bits in mDirtyFlags under a lock.
 * executeBindings takes those bits, clears them, and pushes only the affected values into the
 * views. The six switches work in both directions: LiveData values set each switch's checked
 * state, and InverseBindingListeners write user toggles back into the matching MutableLiveData.
 * Three ClickListener instances report their position to onPositionClicked, which sets optionFlag
 * or calls sendRequest on the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.card.application.DocumentConsentViewModel;
import app.binding.view.LoadingOverlays;
import app.binding.view.ValidationBindings;
import app.binding.view.VisibilityBindings;
import app.creditcard.application2.ContractDocumentsResponse;
import app.creditcard.FirstOptionClickListener;
import app.creditcard.SecondOptionClickListener;
import app.creditcard.ValueFourClickListener;
import app.creditcard.ValueSevenClickListener;
import app.creditcard.ValueSixClickListener;
import app.ui.listeners.ClickListener;
import switchbinding.SwitchBindingAdapters;
import app.support.StaticHelpers;
import app.binding2.BindingItem;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;

import java.util.List;

/**
 * The superclass holds the fourteen views passed to its constructor and the listener and viewModel
 * fields that this class writes. Implementing PositionClickCallback lets one method serve all
 * three ClickListener instances, which are told apart by position.
 */
public final class SettingsFragmentBinding extends SecuritySettingsBaseBinding implements ClickListener.PositionClickCallback {

    /**
     * Maps layout view IDs to slots in the bindings array so mapBindings can place views that have
     * IDs but no binding expressions. The constructor sizes that array at 28, so every slot here
     * must stay below 28.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131297368, 21);
        sViewsWithIds.put(2131297355, 22);
        sViewsWithIds.put(2131297754, 23);
        sViewsWithIds.put(2131297752, 24);
        sViewsWithIds.put(2131297751, 25);
        sViewsWithIds.put(2131297756, 26);
        sViewsWithIds.put(2131297755, 27);
    }
    // views
    public final FrameLayout rootLayout;
    /**
     * Shown only when applicationData has a non-null KocAilemCardKvkkDocument; no other binding
     * touches this layout.
     */
    public final WalletLabelLayout paroLayout;
    /**
     * Its checked state follows getKocAilemKvkkValue through dirty bit 0x2, and opetSwitchSync
     * writes user toggles back into that same LiveData.
     */
    public final WalletSwitchView opetCardSwitch;
    /**
     * Gets validation key "opetCardConfirm" on a full rebind; visible only while the response's
     * DraftUniqueKeyOpet is non-null.
     */
    public final WalletLabelLayout opetCardLayout;
    /**
     * Gets validation key "paroConfirm"; visible only while DraftUniqueKeyParo is non-null.
     */
    public final WalletLabelLayout paroConfirmLayout;
    // listeners
    public final ClickListener mboundView1;
    /**
     * Position 3, attached to actionButton; a click calls sendRequest on the view model.
     */
    public final ClickListener mboundView3;
    /**
     * Position 1, attached to marketingLayout; a click sets optionFlag to TRUE.
     */
    public final ClickListener acceptCallback;

    // Pending rebind bits; 0x200000 requests a full rebind.
    public long mDirtyFlags = -1L;
    /**
     * Has a click listener but no visibility or validation binding, so it is always laid out as
     * inflated.
     */
    public final WalletLabelLayout marketingLayout;
    public final WalletLabelLayout marketingConfirmLayout;
    /**
     * Follows the same DraftUniqueKeyKks test as infoLayout, so the two are always shown or hidden
     * together.
     */
    public final WalletLabelLayout kksLayout;
    /**
     * Gets validation key "marketingPermissionConfirm"; visibility follows
     * DraftUniqueKeyMarketingPermission, the same test used for labelLayout.
     */
    public final WalletLabelLayout marketingPermissionLayout;
    /**
     * Gets validation key "kocAilemCardConfirm"; visible only while DraftUniqueKeyKocAliem is
     * non-null.
     */
    public final WalletLabelLayout kocAilemCardLayout;

    /**
     * Visible when digitalDocumentsFlag is TRUE, otherwise when sessionFlag is TRUE; null in
     * either counts as false.
     */
    public final LinearLayout confirmContainer;
    /**
     * Visible only while loadingFlag holds TRUE; null or FALSE hides it.
     */
    public final LinearLayout permissionContainer;
    /**
     * Attached to switchOne only on a full rebind. It copies the switch state into
     * getMarketingPermissionValue. With no view model or a null LiveData the toggle is dropped,
     * and setValue requires the main thread, where checked-change callbacks arrive.
     */
    public final InverseBindingListener walletSwitchSync = new InverseBindingListener() {
        @Override
        public final void onChange() {
            Boolean newValue = SwitchBindingAdapters.isSwitchChecked(switchOne);
            DocumentConsentViewModel viewModel = SettingsFragmentBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> marketingPermissionValue = viewModel.getMarketingPermissionValue();
                if (marketingPermissionValue != null) {
                    marketingPermissionValue.setValue(newValue);
                }
            }
        }
    };
    /**
     * Copies switchTwo's state into getKksValue, the LiveData that also drives
     * switchTwo.setChecked through bit 0x20.
     */
    public final InverseBindingListener kksSwitchSync = new InverseBindingListener() {
        @Override
        public final void onChange() {
            Boolean newValue = SwitchBindingAdapters.isSwitchChecked(switchTwo);
            DocumentConsentViewModel viewModel = SettingsFragmentBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> kksValue = viewModel.getKksValue();
                if (kksValue != null) {
                    kksValue.setValue(newValue);
                }
            }
        }
    };
    /**
     * Copies switchThree's state into getKksPreValue, which drives switchThree back through bit
     * 0x40.
     */
    public final InverseBindingListener kksPreConfirmSync = new InverseBindingListener() {
        @Override
        public final void onChange() {
            Boolean newValue = SwitchBindingAdapters.isSwitchChecked(switchThree);
            DocumentConsentViewModel viewModel = SettingsFragmentBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> kksPreValue = viewModel.getKksPreValue();
                if (kksPreValue != null) {
                    kksPreValue.setValue(newValue);
                }
            }
        }
    };
    /**
     * Copies switchFour's state into getKocAilemCardValue, which drives switchFour back through
     * bit 0x8.
     */
    public final InverseBindingListener kocSwitchSync = new InverseBindingListener() {
        @Override
        public final void onChange() {
            Boolean newValue = SwitchBindingAdapters.isSwitchChecked(switchFour);
            DocumentConsentViewModel viewModel = SettingsFragmentBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> kocAilemCardValue = viewModel.getKocAilemCardValue();
                if (kocAilemCardValue != null) {
                    kocAilemCardValue.setValue(newValue);
                }
            }
        }
    };
    /**
     * Copies opetCardSwitch's state into getKocAilemKvkkValue, the same LiveData that sets this
     * switch through bit 0x2.
     */
    public final InverseBindingListener opetSwitchSync = new InverseBindingListener() {
        @Override
        public final void onChange() {
            Boolean newValue = SwitchBindingAdapters.isSwitchChecked(opetCardSwitch);
            DocumentConsentViewModel viewModel = SettingsFragmentBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> kocAilemKvkkValue = viewModel.getKocAilemKvkkValue();
                if (kocAilemKvkkValue != null) {
                    kocAilemKvkkValue.setValue(newValue);
                }
            }
        }
    };
    /**
     * Copies switchFive's state into getOpetCardValue, which sets switchFive back through bit 0x4.
     */
    public final InverseBindingListener cardSwitchSync = new InverseBindingListener() {
        @Override
        public final void onChange() {
            Boolean newValue = SwitchBindingAdapters.isSwitchChecked(switchFive);
            DocumentConsentViewModel viewModel = SettingsFragmentBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> opetCardValue = viewModel.getOpetCardValue();
                if (opetCardValue != null) {
                    opetCardValue.setValue(newValue);
                }
            }
        }
    };
    /**
     * Copies switchSix's state into getParoValue, which sets switchSix back through bit 0x80.
     */
    public final InverseBindingListener marketingSwitchSync = new InverseBindingListener() {
        @Override
        public final void onChange() {
            Boolean newValue = SwitchBindingAdapters.isSwitchChecked(switchSix);
            DocumentConsentViewModel viewModel = SettingsFragmentBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> paroValue = viewModel.getParoValue();
                if (paroValue != null) {
                    paroValue.setValue(newValue);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree into a 28-slot array. Tagged views land at their binding
     * index, and ID-only views land at the slots listed in sViewsWithIds.
     */
    public SettingsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }

    /**
     * Hands fourteen views to the superclass by array index, then caches the rest locally. Each
     * index must match where mapBindings put that view, or the casts fail with ClassCastException.
     */
    private SettingsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (WalletSwitchView) bindings[4]
                , (WalletButton) bindings[20]
                , (TextView) bindings[22]
                , (TextView) bindings[21]
                , (WalletLabelLayout) bindings[7]
                , (WalletSwitchView) bindings[8]
                , (WalletLabelLayout) bindings[5]
                , (WalletSwitchView) bindings[6]
                , (WalletSwitchView) bindings[10]
                , (ImageView) bindings[25]
                , (TextView) bindings[23]
                , (ImageView) bindings[27]
                , (WalletSwitchView) bindings[14]
                , (WalletSwitchView) bindings[16]
        );
        // switchOne, actionButton and the other views cleared here are superclass fields, so this
        // must follow the super call. Clearing drops the layout tags that mapBindings used to
        // locate the views.
        this.switchOne.setTag(null);
        this.actionButton.setTag(null);
        this.infoLayout.setTag(null);
        this.switchTwo.setTag(null);
        this.labelLayout.setTag(null);
        this.switchThree.setTag(null);
        this.switchFour.setTag(null);
        // Slot 0 is the layout root; executeBindings also uses it to show validation errors and
        // the loading overlay.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.confirmContainer = (LinearLayout) bindings[1];
        this.confirmContainer.setTag(null);
        this.paroLayout = (WalletLabelLayout) bindings[11];
        this.paroLayout.setTag(null);
        this.opetCardSwitch = (WalletSwitchView) bindings[12];
        this.opetCardSwitch.setTag(null);
        this.opetCardLayout = (WalletLabelLayout) bindings[13];
        this.opetCardLayout.setTag(null);
        this.paroConfirmLayout = (WalletLabelLayout) bindings[15];
        this.paroConfirmLayout.setTag(null);
        this.permissionContainer = (LinearLayout) bindings[17];
        this.permissionContainer.setTag(null);
        this.marketingLayout = (WalletLabelLayout) bindings[18];
        this.marketingLayout.setTag(null);
        this.marketingConfirmLayout = (WalletLabelLayout) bindings[19];
        this.marketingConfirmLayout.setTag(null);
        this.kksLayout = (WalletLabelLayout) bindings[2];
        this.kksLayout.setTag(null);
        this.marketingPermissionLayout = (WalletLabelLayout) bindings[3];
        this.marketingPermissionLayout.setTag(null);
        this.kocAilemCardLayout = (WalletLabelLayout) bindings[9];
        this.kocAilemCardLayout.setTag(null);
        this.switchFive.setTag(null);
        this.switchSix.setTag(null);
        // Stores this binding on the root view so the data binding library can find it from that
        // view.
        setRootTag(root);
        // listeners
        mboundView1 = new ClickListener(this, 2);
        mboundView3 = new ClickListener(this, 3);
        acceptCallback = new ClickListener(this, 1);
        // Runs last because the first executeBindings attaches the listeners created just above;
        // calling it earlier would bind null listeners.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x200000 instead of OR-ing. Each section mask in
     * executeBindings includes 0x200000, so the next pass rebinds everything, including one-time
     * listeners and validation keys.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200000L;
        }
        requestRebind();
    }

    /**
     * Looks only at this binding's own bits; any set bit, including the all-ones start value,
     * reports work pending.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the listener in onAccountClick and sets bit 0x8000. executeBindings reads that field
     * as preferencesListener and passes it to switchThree's label under mask 0x208000.
     */
    @Override
    public final void setPreferences(FirstOptionClickListener Preferences) {
        this.onAccountClick = Preferences;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    /**
     * Stores into onPinClick with bit 0x80000; executeBindings uses it for switchFour's label
     * under mask 0x280000.
     */
    @Override
    public final void setOnLimitClick(View.OnClickListener OnLimitClick) {
        this.onPinClick = OnLimitClick;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    /**
     * Stores into onBiometricClick with bit 0x2000, which reaches opetCardSwitch's label under
     * mask 0x202000.
     */
    @Override
    public final void setLimits(ValueSevenClickListener Limits) {
        this.onBiometricClick = Limits;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    /**
     * Stores into onLogoutClick with bit 0x20000, which reaches switchFive's label under mask
     * 0x220000.
     */
    @Override
    public final void setSecurity(ValueFourClickListener Security) {
        this.onLogoutClick = Security;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }
    /**
     * Stores into onSecurityClick with bit 0x4000, which reaches switchSix's label under mask
     * 0x204000.
     */
    @Override
    public final void setNotifications(ValueSixClickListener Notifications) {
        this.onSecurityClick = Notifications;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    /**
     * Stores into onPasswordClick with bit 0x10000, which reaches switchOne's label under mask
     * 0x210000.
     */
    @Override
    public final void setOnPinClick(View.OnClickListener OnPinClick) {
        this.onPasswordClick = OnPinClick;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    /**
     * Stores into onLimitClick with bit 0x40000, which reaches switchTwo's label under mask
     * 0x240000.
     */
    @Override
    public final void setProfile(SecondOptionClickListener Profile) {
        this.onLimitClick = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    /**
     * Bit 0x100000 is in every LiveData mask in executeBindings. Swapping the view model therefore
     * re-reads all LiveData and moves each observer slot to the new model's instances; passing
     * null unregisters them and resets views to defaults.
     */
    @Override
    public final void setViewModel(DocumentConsentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration, and slot n sets bit 1
     * << n; for example, slot 4 (loading) sets 0x10. Only fieldId 0, a whole-value change, marks
     * anything dirty; returning false tells the library that no rebind is needed.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSwitchChanged(fieldId);
            case 1 :
                return onOpetChanged(fieldId);
            case 2 :
                return onKocChanged(fieldId);
            case 3 :
                return onPermissionChanged(fieldId);
            case 4 :
                return onCardChanged(fieldId);
            case 5 :
                return onNoticeChanged(fieldId);
            case 6 :
                return onEnableStateChanged(fieldId);
            case 7 :
                return onPaymentChanged(fieldId);
            case 8 :
                return onCheckedStateChanged(fieldId);
            case 9 :
                return onLoadingChanged(fieldId);
            case 10 :
                return onMarketingChanged(fieldId);
            case 11 :
                return onAgreementChanged(fieldId);
            case 12 :
                // Slot 12 is messageQueue.items; bit 0x1000 matches mask 0x301000, which refreshes
                // the validation errors.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1000L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }
    /**
     * Slot 0 is digitalDocumentsFlag; bit 0x1 is in mask 0x300801, which recomputes flagK and the
     * confirmContainer visibility.
     */
    public final boolean onSwitchChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 1 is getKocAilemKvkkValue; bit 0x2 rebinds opetCardSwitch's checked state.
     */
    public final boolean onOpetChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 2 is getOpetCardValue; bit 0x4 rebinds switchFive.
     */
    public final boolean onKocChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 3 is getKocAilemCardValue; bit 0x8 rebinds switchFour.
     */
    public final boolean onPermissionChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 4 is loading; bit 0x10 refreshes the loading overlay on rootLayout.
     */
    public final boolean onCardChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 5 is getKksValue; bit 0x20 rebinds switchTwo.
     */
    public final boolean onNoticeChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 6 is getKksPreValue; bit 0x40 rebinds switchThree.
     */
    public final boolean onEnableStateChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 7 is getParoValue; bit 0x80 rebinds switchSix.
     */
    public final boolean onPaymentChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 8 is applicationData; bit 0x100 recomputes all eight document-row visibilities.
     */
    public final boolean onCheckedStateChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 9 is loadingFlag; bit 0x200 rebinds permissionContainer's visibility.
     */
    public final boolean onLoadingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 10 is getMarketingPermissionValue; bit 0x400 rebinds switchOne.
     */
    public final boolean onMarketingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Slot 11 is sessionFlag; bit 0x800 is in mask 0x300801, so it recomputes confirmContainer's
     * visibility together with flagK.
     */
    public final boolean onAgreementChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
                    return true;
            }
        }
        return false;
    }

    /**
     * Takes and clears the bits under the lock. Changes that arrive mid-pass set fresh bits and a
     * new rebind request instead of being lost.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each listener field is read once, so the whole pass works from one consistent set of
        // values.
        View.OnClickListener limitsListener = onBiometricClick;
        View.OnClickListener notificationsListener = onSecurityClick;
        View.OnClickListener preferencesListener = onAccountClick;
        View.OnClickListener pinClickListener = onPasswordClick;
        View.OnClickListener securityListener = onLogoutClick;
        View.OnClickListener profileListener = onLimitClick;
        View.OnClickListener limitClickListener = onPinClick;
        DocumentConsentViewModel viewModel = SettingsFragmentBinding.this.viewModel;
        boolean hasDraftKeyKocAliem;
        boolean hasDraftKeyMarketingPermission;
        boolean hasKocAilemCardKvkkDocument;
        boolean hasDraftKeyParo;
        boolean hasDraftKeyKks;
        boolean loadingTrue;
        boolean marketingPermissionChecked;
        boolean paroChecked;
        List<BindingItem> validationErrors;
        boolean hasDraftKeyOpet;
        Boolean overlayValue;
        boolean kocAilemCardChecked;
        boolean kksPreChecked;
        boolean opetCardChecked;
        boolean flagKTrue;
        boolean kksChecked;
        boolean kocAilemKvkkChecked;

        // 0x1fff covers slot bits 0x1 to 0x1000, and 0x300000 adds the view model and full-rebind
        // bits. If none are set, every LiveData read is skipped and the locals take the defaults
        // further down.
        if ((dirtyFlags & 0x301fffL) != 0) {
            // flagK is recomputed when digitalDocumentsFlag (0x1), sessionFlag (0x800), the view
            // model or a full rebind is dirty.
            long flagKDirty = dirtyFlags & 0x300801L;
            if (flagKDirty != 0) {
                MutableLiveData<Boolean> viewModelFlagK = viewModel != null ? viewModel.digitalDocumentsFlag : null;
                // Registering under a slot replaces that slot's earlier observer, and a null
                // LiveData just unregisters it. This keeps observers in step with the current view
                // model.
                updateLiveDataRegistration(0, viewModelFlagK);
                Boolean flagKValue = viewModelFlagK != null ? viewModelFlagK.getValue() : null;
                // Boolean.TRUE.equals treats both null and FALSE as false.
                flagKTrue = Boolean.TRUE.equals(flagKValue);
                if (flagKDirty != 0) {
                    // Bits 0x800000 and 0x400000 exist only in this local copy. Exactly one is
                    // added per recompute, and 0x400000 gates the sessionFlag read below.
                    if (flagKTrue) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
            }
            else {
                flagKTrue = false;
            }
            if ((dirtyFlags & 0x300002L) != 0) {
                MutableLiveData<Boolean> viewModelKocAilemKvkkValue = viewModel != null ? viewModel.getKocAilemKvkkValue() : null;
                updateLiveDataRegistration(1, viewModelKocAilemKvkkValue);
                // safeUnbox turns a null value into false, so a LiveData with no value yet shows
                // the switch unchecked.
                kocAilemKvkkChecked = ViewDataBinding.safeUnbox(viewModelKocAilemKvkkValue != null ? viewModelKocAilemKvkkValue.getValue() : null);
            }
            else {
                kocAilemKvkkChecked = false;
            }
            if ((dirtyFlags & 0x300004L) != 0) {
                MutableLiveData<Boolean> viewModelOpetCardValue = viewModel != null ? viewModel.getOpetCardValue() : null;
                updateLiveDataRegistration(2, viewModelOpetCardValue);
                opetCardChecked = ViewDataBinding.safeUnbox(viewModelOpetCardValue != null ? viewModelOpetCardValue.getValue() : null);
            }
            else {
                opetCardChecked = false;
            }
            if ((dirtyFlags & 0x300008L) != 0) {
                MutableLiveData<Boolean> viewModelKocAilemCardValue = viewModel != null ? viewModel.getKocAilemCardValue() : null;
                updateLiveDataRegistration(3, viewModelKocAilemCardValue);
                kocAilemCardChecked = ViewDataBinding.safeUnbox(viewModelKocAilemCardValue != null ? viewModelKocAilemCardValue.getValue() : null);
            }
            else {
                kocAilemCardChecked = false;
            }
            if ((dirtyFlags & 0x300010L) != 0) {
                MutableLiveData<Boolean> viewModelOverlayFlag = viewModel != null ? viewModel.loading : null;
                updateLiveDataRegistration(4, viewModelOverlayFlag);
                // Left boxed, so a null loading value reaches updateLoadingOverlay as null, not
                // false.
                overlayValue = viewModelOverlayFlag != null ? viewModelOverlayFlag.getValue() : null;
            }
            else {
                overlayValue = null;
            }
            if ((dirtyFlags & 0x300020L) != 0) {
                MutableLiveData<Boolean> viewModelKksValue = viewModel != null ? viewModel.getKksValue() : null;
                updateLiveDataRegistration(5, viewModelKksValue);
                kksChecked = ViewDataBinding.safeUnbox(viewModelKksValue != null ? viewModelKksValue.getValue() : null);
            }
            else {
                kksChecked = false;
            }
            if ((dirtyFlags & 0x300040L) != 0) {
                MutableLiveData<Boolean> viewModelKksPreValue = viewModel != null ? viewModel.getKksPreValue() : null;
                updateLiveDataRegistration(6, viewModelKksPreValue);
                kksPreChecked = ViewDataBinding.safeUnbox(viewModelKksPreValue != null ? viewModelKksPreValue.getValue() : null);
            }
            else {
                kksPreChecked = false;
            }
            if ((dirtyFlags & 0x300080L) != 0) {
                MutableLiveData<Boolean> viewModelParoValue = viewModel != null ? viewModel.getParoValue() : null;
                updateLiveDataRegistration(7, viewModelParoValue);
                paroChecked = ViewDataBinding.safeUnbox(viewModelParoValue != null ? viewModelParoValue.getValue() : null);
            }
            else {
                paroChecked = false;
            }
            if ((dirtyFlags & 0x300100L) != 0) {
                // One response feeds six presence tests. A null LiveData or null value sets every
                // test false, which hides all document rows.
                MutableLiveData<ContractDocumentsResponse> viewModelApplicationData = viewModel != null ? viewModel.applicationData : null;
                updateLiveDataRegistration(8, viewModelApplicationData);
                ContractDocumentsResponse viewModelApplicationDataGetValue = viewModelApplicationData != null ? viewModelApplicationData.getValue() : null;
                String viewModelDraftUniqueKeyOpet;
                String viewModelDraftUniqueKeyKocAliem;
                String viewModelDraftUniqueKeyMarketingPermission;
                String viewModelKocAilemCardKvkkDocument;
                String viewModelDraftUniqueKeyParo;
                String viewModelDraftUniqueKeyKks;
                if (viewModelApplicationDataGetValue != null) {
                    viewModelDraftUniqueKeyOpet = viewModelApplicationDataGetValue.getDraftUniqueKeyOpet();
                    viewModelDraftUniqueKeyKocAliem = viewModelApplicationDataGetValue.getDraftUniqueKeyKocAliem();
                    viewModelDraftUniqueKeyMarketingPermission = viewModelApplicationDataGetValue.getDraftUniqueKeyMarketingPermission();
                    viewModelKocAilemCardKvkkDocument = viewModelApplicationDataGetValue.getKocAilemCardKvkkDocument();
                    viewModelDraftUniqueKeyParo = viewModelApplicationDataGetValue.getDraftUniqueKeyParo();
                    viewModelDraftUniqueKeyKks = viewModelApplicationDataGetValue.getDraftUniqueKeyKks();
                }
                else {
                    viewModelDraftUniqueKeyKks = null;
                    viewModelDraftUniqueKeyOpet = null;
                    viewModelDraftUniqueKeyKocAliem = null;
                    viewModelDraftUniqueKeyMarketingPermission = null;
                    viewModelKocAilemCardKvkkDocument = null;
                    viewModelDraftUniqueKeyParo = null;
                }
                // Only null versus non-null matters; the key strings themselves are not used by
                // this binding.
                hasDraftKeyOpet = viewModelDraftUniqueKeyOpet != null;
                hasDraftKeyKocAliem = viewModelDraftUniqueKeyKocAliem != null;
                hasDraftKeyMarketingPermission = viewModelDraftUniqueKeyMarketingPermission != null;
                hasKocAilemCardKvkkDocument = viewModelKocAilemCardKvkkDocument != null;
                hasDraftKeyParo = viewModelDraftUniqueKeyParo != null;
                hasDraftKeyKks = viewModelDraftUniqueKeyKks != null;
            }
            else {
                hasDraftKeyKks = false;
                hasDraftKeyOpet = false;
                hasDraftKeyKocAliem = false;
                hasDraftKeyMarketingPermission = false;
                hasKocAilemCardKvkkDocument = false;
                hasDraftKeyParo = false;
            }
            if ((dirtyFlags & 0x300200L) != 0) {
                MutableLiveData<Boolean> viewModelLoadingFlag = viewModel != null ? viewModel.loadingFlag : null;
                updateLiveDataRegistration(9, viewModelLoadingFlag);
                Boolean loadingValue = viewModelLoadingFlag != null ? viewModelLoadingFlag.getValue() : null;
                loadingTrue = Boolean.TRUE.equals(loadingValue);
            }
            else {
                loadingTrue = false;
            }
            if ((dirtyFlags & 0x300400L) != 0) {
                MutableLiveData<Boolean> viewModelMarketingPermissionValue = viewModel != null ? viewModel.getMarketingPermissionValue() : null;
                updateLiveDataRegistration(10, viewModelMarketingPermissionValue);
                marketingPermissionChecked = ViewDataBinding.safeUnbox(viewModelMarketingPermissionValue != null ? viewModelMarketingPermissionValue.getValue() : null);
            }
            else {
                marketingPermissionChecked = false;
            }
            if ((dirtyFlags & 0x301000L) != 0) {
                // Registered as slot 12; the list goes to showValidationErrors as is, null
                // included.
                MutableLiveData<List<BindingItem>> viewModelValidationStateErrors = viewModel != null ? viewModel.messageQueue.items : null;
                updateLiveDataRegistration(12, viewModelValidationStateErrors);
                validationErrors = viewModelValidationStateErrors != null ? viewModelValidationStateErrors.getValue() : null;
            }
            else {
                validationErrors = null;
            }
        }
        else {
            // These defaults satisfy Java's definite-assignment rule. Every later use sits behind
            // a mask that cannot match when this branch runs.
            validationErrors = null;
            marketingPermissionChecked = false;
            kocAilemKvkkChecked = false;
            kocAilemCardChecked = false;
            kksChecked = false;
            kksPreChecked = false;
            overlayValue = null;
            flagKTrue = false;
            opetCardChecked = false;
            hasDraftKeyOpet = false;
            hasDraftKeyKocAliem = false;
            hasDraftKeyMarketingPermission = false;
            hasKocAilemCardKvkkDocument = false;
            hasDraftKeyParo = false;
            hasDraftKeyKks = false;
            loadingTrue = false;
            paroChecked = false;
        }
        // The session flag is only read while flagK is not true.
        boolean showConfirm;
        // Example: digitalDocumentsFlag FALSE adds 0x400000, so sessionFlag is read and registered
        // at slot 11. TRUE skips the read, leaving slot 11's earlier registration in place.
        if ((dirtyFlags & 0x400000L) != 0) {
            MutableLiveData<Boolean> viewModelSessionFlag = viewModel != null ? viewModel.sessionFlag : null;
            updateLiveDataRegistration(11, viewModelSessionFlag);
            Boolean sessionValue = viewModelSessionFlag != null ? viewModelSessionFlag.getValue() : null;
            showConfirm = Boolean.TRUE.equals(sessionValue);
        }
        else {
            showConfirm = false;
        }
        // Example: flagK TRUE forces showConfirm true, and flagK false leaves it equal to
        // sessionFlag. When the mask is clear, showConfirm is reset to false but never applied,
        // because the visibility call below uses the same test.
        long confirmDirty = dirtyFlags & 0x300801L;
        if (confirmDirty != 0) {
            if (flagKTrue) {
                showConfirm = true;
            }
        }
        else {
            showConfirm = false;
        }
        // Each setChecked below runs only when its LiveData slot, the view model or a full rebind
        // is dirty.
        if ((dirtyFlags & 0x300400L) != 0) {
            this.switchOne.setChecked(marketingPermissionChecked);
        }
        // Listeners, click handlers and validation keys do not depend on data, so they are
        // attached only on a full rebind, not on a view model swap.
        if ((dirtyFlags & 0x200000L) != 0) {
            SwitchBindingAdapters.bindCheckedChangeListener(this.switchOne, this.walletSwitchSync);
            this.actionButton.setOnClickListener(mboundView3);
            ValidationBindings.setValidationKey(this.infoLayout, "kksConfirm");
            SwitchBindingAdapters.bindCheckedChangeListener(switchTwo, this.kksSwitchSync);
            ValidationBindings.setValidationKey(labelLayout, "kksPreConfirm");
            SwitchBindingAdapters.bindCheckedChangeListener(switchThree, kksPreConfirmSync);
            SwitchBindingAdapters.bindCheckedChangeListener(switchFour, kocSwitchSync);
            SwitchBindingAdapters.bindCheckedChangeListener(opetCardSwitch, opetSwitchSync);
            ValidationBindings.setValidationKey(opetCardLayout, "opetCardConfirm");
            ValidationBindings.setValidationKey(paroConfirmLayout, "paroConfirm");
            marketingLayout.setOnClickListener(acceptCallback);
            marketingConfirmLayout.setOnClickListener(mboundView1);
            ValidationBindings.setValidationKey(marketingPermissionLayout, "marketingPermissionConfirm");
            ValidationBindings.setValidationKey(kocAilemCardLayout, "kocAilemCardConfirm");
            SwitchBindingAdapters.bindCheckedChangeListener(switchFive, cardSwitchSync);
            SwitchBindingAdapters.bindCheckedChangeListener(switchSix, marketingSwitchSync);
        }
        // The resource ID and the switch passed twice go straight to
        // StaticHelpers.bindSwitchLabel; this reruns on a full rebind or after setOnPinClick.
        if ((dirtyFlags & 0x210000L) != 0) {
            WalletSwitchView switchOneView = this.switchOne;
            StaticHelpers.bindSwitchLabel(switchOneView, 2131821633, switchOneView, pinClickListener);
        }
        // infoLayout and kksLayout share the Kks key, and labelLayout and
        // marketingPermissionLayout share the MarketingPermission key, so each pair always changes
        // visibility together.
        if ((dirtyFlags & 0x300100L) != 0) {
            VisibilityBindings.setVisibleIfTrue(this.infoLayout, hasDraftKeyKks);
            VisibilityBindings.setVisibleIfTrue(labelLayout, hasDraftKeyMarketingPermission);
            VisibilityBindings.setVisibleIfTrue(paroLayout, hasKocAilemCardKvkkDocument);
            VisibilityBindings.setVisibleIfTrue(opetCardLayout, hasDraftKeyOpet);
            VisibilityBindings.setVisibleIfTrue(paroConfirmLayout, hasDraftKeyParo);
            VisibilityBindings.setVisibleIfTrue(this.kksLayout, hasDraftKeyKks);
            VisibilityBindings.setVisibleIfTrue(marketingPermissionLayout, hasDraftKeyMarketingPermission);
            VisibilityBindings.setVisibleIfTrue(kocAilemCardLayout, hasDraftKeyKocAliem);
        }
        if ((dirtyFlags & 0x300020L) != 0) {
            switchTwo.setChecked(kksChecked);
        }
        if ((dirtyFlags & 0x240000L) != 0) {
            WalletSwitchView switchTwoView = switchTwo;
            StaticHelpers.bindSwitchLabel(switchTwoView, 2131821625, switchTwoView, profileListener);
        }
        if ((dirtyFlags & 0x300040L) != 0) {
            switchThree.setChecked(kksPreChecked);
        }
        if ((dirtyFlags & 0x208000L) != 0) {
            WalletSwitchView switchThreeView = switchThree;
            StaticHelpers.bindSwitchLabel(switchThreeView, 2131821626, switchThreeView, preferencesListener);
        }
        if ((dirtyFlags & 0x300008L) != 0) {
            switchFour.setChecked(kocAilemCardChecked);
        }
        if ((dirtyFlags & 0x280000L) != 0) {
            WalletSwitchView switchFourView = switchFour;
            StaticHelpers.bindSwitchLabel(switchFourView, 2131821624, switchFourView, limitClickListener);
        }
        // Shows whatever list the view model's message queue holds; null is passed when there is
        // no view model or no value.
        if ((dirtyFlags & 0x301000L) != 0) {
            ValidationBindings.showValidationErrors(rootLayout, validationErrors);
        }
        if ((dirtyFlags & 0x300010L) != 0) {
            // The overlay's third argument is always null here.
            LoadingOverlays.updateLoadingOverlay(rootLayout, overlayValue, null);
        }
        // Uses the same mask as the flagK recompute, so showConfirm is applied only when it was
        // actually derived this pass.
        if (confirmDirty != 0) {
            VisibilityBindings.setVisibleIfTrue(confirmContainer, showConfirm);
        }
        if ((dirtyFlags & 0x300002L) != 0) {
            opetCardSwitch.setChecked(kocAilemKvkkChecked);
        }
        if ((dirtyFlags & 0x202000L) != 0) {
            WalletSwitchView opetCardSwitchView = opetCardSwitch;
            StaticHelpers.bindSwitchLabel(opetCardSwitchView, 2131821623, opetCardSwitchView, limitsListener);
        }
        // permissionContainer follows loadingFlag, not loading; the loading LiveData drives only
        // the overlay.
        if ((dirtyFlags & 0x300200L) != 0) {
            VisibilityBindings.setVisibleIfTrue(permissionContainer, loadingTrue);
        }
        if ((dirtyFlags & 0x300004L) != 0) {
            switchFive.setChecked(opetCardChecked);
        }
        if ((dirtyFlags & 0x220000L) != 0) {
            WalletSwitchView switchFiveView = switchFive;
            StaticHelpers.bindSwitchLabel(switchFiveView, 2131821631, switchFiveView, securityListener);
        }
        if ((dirtyFlags & 0x300080L) != 0) {
            switchSix.setChecked(paroChecked);
        }
        if ((dirtyFlags & 0x204000L) != 0) {
            WalletSwitchView switchSixView = switchSix;
            StaticHelpers.bindSwitchLabel(switchSixView, 2131821632, switchSixView, notificationsListener);
        }
    }

        /**
         * Receives the positions set in the constructor. With no view model every click is
         * ignored. This binding observes no optionFlag LiveData, so these writes trigger no rebind
         * here.
         */
        @Override
        public final void onPositionClicked(int forLoopPosition) {
            switch(forLoopPosition) {
                case 1: {
                    DocumentConsentViewModel viewModel = SettingsFragmentBinding.this.viewModel;
                    if (viewModel != null) {
                        // optionFlag is dereferenced without a null check, so the view model must
                        // have it initialised; setValue runs on the main thread, where click
                        // callbacks arrive.
                        viewModel.optionFlag.setValue(Boolean.TRUE);
                    }
                    return;
                }
                case 2: {
                    DocumentConsentViewModel viewModel1 = SettingsFragmentBinding.this.viewModel;
                    if (viewModel1 != null) {
                        viewModel1.optionFlag.setValue(Boolean.FALSE);
                    }
                    return;
                }
                case 3: {
                    DocumentConsentViewModel viewModel2 = SettingsFragmentBinding.this.viewModel;
                    if (viewModel2 != null) {
                        // Reached only from actionButton, through mboundView3 with position 3.
                        viewModel2.sendRequest();
                    }
                    return;
                }
                // Any position other than 1 to 3 is ignored silently.
                default:
                    return;
            }
        }
}
