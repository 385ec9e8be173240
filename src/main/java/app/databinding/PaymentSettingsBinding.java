/*
 * Binds a payment settings screen to a ProfileSettingsViewModel. The constructor maps the inflated
 * layout into a 24-slot view array, hands the typed views to the superclass and requests a full
 * first pass. Each pass reads the model's hasSealAccess, preferredApp, isAvailable and detailState
 * LiveData and registers them in observed slots 0, 1, 2 and 4, so value changes come back through
 * onFieldChange as dirty bits. From these values it sets the visibility of the icon, preferred-app
 * card, label layout and switch container, the switches' loading state, and which of two
 * preferred-app views is checked. Only parts whose input bits are dirty are recomputed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.flow.LoginState;
import app.home.viewmodel.ProfileSettingsViewModel;
import io.codevo.wallet.common.view.banner.BannerView;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.common.view.switchviewwithinfo.WalletSwitchWithInfoView;
import io.codevo.wallet.pay.paydashboard.view.PreferredAppView;

/**
 * Binds ProfileSettingsViewModel through setSwitchSettings. Bits 1, 2, 4, 8 and 16 come from observed fields
 * 0 to 4, bit 32 from a new view model and bit 128 from invalidateAll(). Bits from 256 up are computed inside
 * f().
 */
public final class PaymentSettingsBinding extends SwitchSettingsBinding4 {

    /**
     * Assigns slots 10 through 23 to fourteen views found by id; slots 0 to 9 are the views whose
     * tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Slot 1; visible only while detailState holds LOGGED_IN.
     */
    public final CardView preferredAppCard;
    /**
     * Slot 3; shown or hidden together with switchContainer, and visible only when seal access and
     * isAvailable are both true.
     */
    public final WalletLabelLayout labelLayout;
    /**
     * Starts with all bits set. The constructor's call to invalidateAll() then replaces this with 128.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296554, 10);
        sViewsWithIds.put(2131297627, 11);
        sViewsWithIds.put(2131298013, 12);
        sViewsWithIds.put(2131298015, 13);
        sViewsWithIds.put(2131298014, 14);
        sViewsWithIds.put(2131296449, 15);
        sViewsWithIds.put(2131297636, 16);
        sViewsWithIds.put(2131297638, 17);
        sViewsWithIds.put(2131297639, 18);
        sViewsWithIds.put(2131297637, 19);
        sViewsWithIds.put(2131296747, 20);
        sViewsWithIds.put(2131296760, 21);
        sViewsWithIds.put(2131296765, 22);
        sViewsWithIds.put(2131296758, 23);
    }

    public PaymentSettingsBinding(androidx.databinding.DataBindingComponent component, View view) {
        // mapBindings walks the inflated view tree and returns a 24-entry array indexed by slot,
        // which the private constructor casts into typed views.
        this(component, view, mapBindings(component, view, 24, null, sViewsWithIds));
    }

    private PaymentSettingsBinding(androidx.databinding.DataBindingComponent component, View view, Object[] object) {
        // Each index must match that view's slot in the layout; a mismatched type fails with a
        // ClassCastException at the cast.
        super(component, view, (ConstraintLayout) object[20], (ImageView) object[7], (ConstraintLayout) object[11], (ConstraintLayout) object[16], (WalletSwitchWithInfoView) object[8], (WalletSwitchWithInfoView) object[2], (WalletSwitchWithInfoView) object[9], (LinearLayout) object[6], (PreferredAppView) object[4], (PreferredAppView) object[5]);
        TextView titleText = (TextView) object[15];
        BannerView banner = (BannerView) object[10];
        AppCompatTextView thirdButtonTitle = (AppCompatTextView) object[23];
        LinearLayout thirdButtonInfoHolder = (LinearLayout) object[21];
        AppCompatTextView secondButtonTitle = (AppCompatTextView) object[22];
        AppCompatTextView secondButtonDesc = (AppCompatTextView) object[19];
        LinearLayout secondButtonInfoHolder = (LinearLayout) object[17];
        AppCompatTextView firstButtonDesc = (AppCompatTextView) object[18];
        LinearLayout firstButtonInfoHolder = (LinearLayout) object[12];
        AppCompatTextView firstButtonTitle = (AppCompatTextView) object[14];
        AppCompatTextView firstButtonDesc1 = (AppCompatTextView) object[13];

        this.iconView.setTag((Object) null);
        ((FrameLayout) object[0]).setTag((Object) null);
        this.preferredAppCard = (CardView) object[1];
        this.preferredAppCard.setTag((Object) null);
        this.labelLayout = (WalletLabelLayout) object[3];
        this.labelLayout.setTag((Object) null);
        this.firstSwitch.setTag((Object) null);
        this.secondSwitch.setTag((Object) null);
        this.thirdSwitch.setTag((Object) null);
        this.switchContainer.setTag((Object) null);
        this.firstPreferredApp.setTag((Object) null);
        this.secondPreferredApp.setTag((Object) null);
        // Ties this binding to its root view so it can later be looked up from that view.
        setRootTag(view);
        // invalidateAll() sets bit 128, which is in every input mask of f(), so the first pass sets all views
        // and the two fixed preferred apps.
        invalidateAll();
    }

    /**
     * Handles slot 3; property id 0 sets bit 8. Bit 8 is in mask 200 but not in 183, so it only
     * re-applies the switches' loading state.
     */
    public final boolean onChangeSettingsFlag(int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 2, where isAvailable is registered; property id 0 sets bit 4, which is in mask
     * 165, so the label layout and switch container are recomputed.
     */
    public final boolean onChangeCardFlag(int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 1, where preferredApp is registered; bit 2 is only in masks 162 and 183, so
     * just the checked states of the two preferred-app views are redone.
     */
    public final boolean onChangeLoginFlag(int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 0, where hasSealAccess is registered; bit 1 is in masks 161 and 165, so both
     * the icon and the switch area are recomputed.
     */
    public final boolean onChangeAppFlag(int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        Boolean hasSealAccess;
        PreferredAppView.PreferredApp app = null;
        LoginState loginState;
        Boolean loading;
        long mDirtyFlags = 0;
        boolean sealOn = false;
        boolean loggedIn = false;
        boolean busy = false;
        boolean switchesLoading = false;
        int dependOnSealAccess = 0;
        int showCards = 0;
        // Copying and zeroing under the lock keeps a change flagged mid-pass for the next pass.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ProfileSettingsViewModel settings = this.switchSettings;
        long hasSeal;
        long cards;
        int app_on = View.VISIBLE;
        // 183 is bits 1, 2, 4, 16, 32 and 128, every input to the LiveData reads in this block; a
        // pass with only bit 8 set skips it.
        if ((183 & mDirtyFlags) != 0) {
            hasSeal = mDirtyFlags & 165;
            // 165 is bits 1, 4, 32 and 128. Seal access is re-read not only when it changes but
            // also when isAvailable does, since the switch area depends on both.
            if (hasSeal != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> sealAccessData = settings != null ? settings.hasSealAccess : null;
                updateLiveDataRegistration(0, sealAccessData);
                hasSealAccess = sealAccessData != null ? sealAccessData.getValue() : null;
                // safeUnbox maps a null value to false, so a missing model or an unset LiveData
                // counts as no seal access.
                sealOn = ViewDataBinding.safeUnbox(hasSealAccess);
                if (hasSeal != 0) {
                    if (sealOn) {
                        // Bit 2048 is what lets isAvailable be read further down; with seal access
                        // off it stays clear and busy keeps false.
                        mDirtyFlags |= 2048;
                    } else {
                        mDirtyFlags |= 1024;
                    }
                }
                if ((mDirtyFlags & 161) != 0) {
                    mDirtyFlags |= sealOn ? 32768 : 16384;
                }
                // The VISIBLE fallback only arises when bit 4 alone entered this block, and then
                // iconView is not updated because the mask misses 161.
                dependOnSealAccess = (mDirtyFlags & 161) != 0 ? sealOn ? View.VISIBLE : View.GONE : View.VISIBLE;
            }
            if ((mDirtyFlags & 162) != 0) {
                androidx.lifecycle.MutableLiveData preferredAppData = settings != null ? settings.preferredApp : null;
                updateLiveDataRegistration(1, preferredAppData);
                app = preferredAppData != null ? (PreferredAppView.PreferredApp) preferredAppData.getValue() : null;
            } else app = null;

            cards = mDirtyFlags & 176;
            if (cards != 0) {
                androidx.lifecycle.MutableLiveData<LoginState> detailStateData = settings != null ? settings.detailState : null;
                updateLiveDataRegistration(4, detailStateData);
                loginState = detailStateData != null ? detailStateData.getValue() : null;
                // Only exactly LOGGED_IN shows the card; a null or any other state gives GONE.
                loggedIn = LoginState.LOGGED_IN.equals(loginState);
                if (cards != 0) {
                    if (loggedIn) {
                        mDirtyFlags |= 8192;
                    } else {
                        mDirtyFlags |= 4096;
                    }
                }
                showCards = loggedIn ? View.VISIBLE : View.GONE;
            }
        }

        if ((mDirtyFlags & 200) != 0) {
            // Slot 3 is registered with no LiveData, so safeUnbox yields false and each switch is
            // told it is not loading.
            updateLiveDataRegistration(3, null);
            switchesLoading = ViewDataBinding.safeUnbox((Boolean) null);
        }

        // Example: with seal access on and isAvailable true, busy becomes true; with seal access
        // off, bit 2048 is clear, isAvailable is not read and busy stays false.
        hasSeal = mDirtyFlags & 2048;
        if (hasSeal != 0) {
            androidx.lifecycle.MutableLiveData<Boolean> availableData = settings != null ? settings.isAvailable : null;
            updateLiveDataRegistration(2, availableData);
            loading = availableData != null ? availableData.getValue() : null;
            busy = ViewDataBinding.safeUnbox(loading);
        }
        // busy is true only when both values are true, and only then do the label layout and
        // switch container stay VISIBLE. For example, seal access on with isAvailable false gives
        // GONE.
        if ((mDirtyFlags & 165) != 0) {
            if (!sealOn) busy = false;
            if ((mDirtyFlags & 165) != 0) {
                mDirtyFlags |= busy ? 512 : 256;
            }
            if (!busy) app_on = View.GONE;
        }
        if ((mDirtyFlags & 161) != 0) {
            this.iconView.setVisibility(dependOnSealAccess);
        }
        if ((mDirtyFlags & 176) != 0) {
            this.preferredAppCard.setVisibility(showCards);
        }
        if ((mDirtyFlags & 165) != 0) {
            this.labelLayout.setVisibility(app_on);
            this.switchContainer.setVisibility(app_on);
        }
        if ((mDirtyFlags & 200) != 0) {
            this.firstSwitch.setLoading(switchesLoading);
            this.secondSwitch.setLoading(switchesLoading);
            this.thirdSwitch.setLoading(switchesLoading);
        }
        if ((mDirtyFlags & 128) != 0) {
            // The two views get their fixed apps only on a full refresh (bit 128), before
            // their checked state is compared with them below.
            this.firstPreferredApp.setApp(PreferredAppView.PreferredApp.WM);
            this.secondPreferredApp.setApp(PreferredAppView.PreferredApp.YKB);
        }
        // A null app leaves both checked states as they were; otherwise each view is checked only
        // if its own app equals the selected one.
        if ((mDirtyFlags & 162) != 0) {
            PreferredAppView pref1 = this.firstPreferredApp;
            if (app != null) pref1.setChecked(app == pref1.getApp());
            PreferredAppView pref2 = this.secondPreferredApp;
            if (app != null) pref2.setChecked(app == pref2.getApp());
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites any partial bits, which a full refresh already covers.
            this.mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object localFieldId, int localFieldObject) {
        // Only slot 4 handles its own bit here, setting 16 for property id 0; slots 0 to 3
        // delegate to the onChange helpers, and unknown slots return false.
        boolean changed = true;
        switch (fieldId) {
            case 0: {
                androidx.lifecycle.MutableLiveData sealAccessData = (androidx.lifecycle.MutableLiveData) localFieldId;
                return onChangeAppFlag(localFieldObject);
            }
            case 1: {
                androidx.lifecycle.MutableLiveData preferredAppData = (androidx.lifecycle.MutableLiveData) localFieldId;
                return onChangeLoginFlag(localFieldObject);
            }
            case 2: {
                androidx.lifecycle.MutableLiveData availableData = (androidx.lifecycle.MutableLiveData) localFieldId;
                return onChangeCardFlag(localFieldObject);
            }
            case 3: {
                androidx.lifecycle.MutableLiveData loadingData = (androidx.lifecycle.MutableLiveData) localFieldId;
                return onChangeSettingsFlag(localFieldObject);
            }
            case 4: {
                androidx.lifecycle.MutableLiveData detailStateData = (androidx.lifecycle.MutableLiveData) localFieldId;
                if (localFieldObject == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            default:
                return false;
        }
    }

    @Override
    public final void setSwitchSettings(ProfileSettingsViewModel settings) {
        this.switchSettings = settings;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(150);
        requestRebind();
    }
}
