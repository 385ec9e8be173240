/*
 * Keeps a settings layout in step with two view models. A CheckoutViewModel feeds seven switch,
 * text and visibility LiveData plus a loading flag, and an OrderViewModel's limitEnabled picks one
 * text. Setters and LiveData callbacks mark bits in dirtyFlags and call requestRebind.
 * executeBindings takes and clears those bits, reads only the sources they ask for and registers
 * each LiveData in slots 0 to 8. It then writes visibility, checked state, text and the loading
 * overlay, while two inverse listeners send each switch's state back into its LiveData.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import switchbinding.SwitchBindingAdapters;
import app.binding.text.TextViewBindings;
import app.binding.view.LoadingOverlays;
import app.wallet.payment.CheckoutViewModel;
import app.wallet.payment.OrderViewModel;

import io.codevo.wallet.common.view.switchview.WalletSwitchView;

/**
 * Bits 0x1 to 0x80 match slots 0 to 7: firstRowVisible, mailOrderEnabled, foreignStmtInstructed,
 * secondRowText, secondRowVisible, contactlessEnabled, ecommerceEnabled, loading. 0x100 matches
 * slot 8, limitEnabled. 0x400 marks a new secondModel, 0x800 a new firstModel and 0x1000 full
 * invalidation. Higher bits are set only on executeBindings' local copy.
 */
public final class LimitSettingsBinding2 extends SwitchListBinding {

    // Two-way binding: writes the first switch state back into the view model
    public final InverseBindingListener firstSwitchAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            SwitchListBinding binding = LimitSettingsBinding2.this;
            Boolean checked = SwitchBindingAdapters.isSwitchChecked(binding.firstSwitch);
            CheckoutViewModel firstModel = binding.firstModel;
            // Pairs with slot 6. The checked state goes into ecommerceEnabled, the same LiveData
            // that executeBindings reads to set firstSwitch. A null model or null LiveData drops
            // the value.
            if (firstModel != null) {
                MutableLiveData firstSwitchChecked = firstModel.ecommerceEnabled;
                if (firstSwitchChecked != null) {
                    firstSwitchChecked.setValue(checked);
                }
            }
        }
    };
    // Two-way binding: writes the second switch state back into the view model
    public final InverseBindingListener secondSwitchAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            SwitchListBinding binding = LimitSettingsBinding2.this;
            Boolean checked = SwitchBindingAdapters.isSwitchChecked(binding.secondSwitch);
            CheckoutViewModel firstModel = binding.firstModel;
            // Pairs with slot 1. The checked state goes into mailOrderEnabled, which
            // executeBindings reads to set secondSwitch, with the same null handling.
            if (firstModel != null) {
                MutableLiveData secondSwitchChecked = firstModel.mailOrderEnabled;
                if (secondSwitchChecked != null) {
                    secondSwitchChecked.setValue(checked);
                }
            }
        }
    };
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x1000. Every method
     * reads and writes it under the lock on this binding.
     */
    public long dirtyFlags = -1L;
    public final FrameLayout rootFrame;
    public final TextView mboundView1;
    public final TextView mboundView3;
    public final LinearLayout mboundView4;
    public final TextView mboundView5;
    public final TextView mboundView6;

    public LimitSettingsBinding2(final DataBindingComponent bindingComponent, final View view) {
        // Asks for thirteen slots and passes no id table. The private constructor then uses each
        // index from 0 to 12 exactly once.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, null, null));
    }

    private LimitSettingsBinding2(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Seven slots go to the superclass as five LinearLayout rows and the two
        // WalletSwitchViews, and the other six become fields here. Field names do not follow slot
        // numbers: mboundView1 is slot 10 and mboundView4 is slot 2.
        super(bindingComponent, view, (LinearLayout) bindings[9], (LinearLayout) bindings[11], (WalletSwitchView) bindings[1], (LinearLayout) bindings[5], (LinearLayout) bindings[7], (WalletSwitchView) bindings[3], (LinearLayout) bindings[4]);
        this.firstRow.setTag(null);
        this.secondRow.setTag(null);
        this.firstSwitch.setTag(null);
        this.thirdRow.setTag(null);
        this.fourthRow.setTag(null);
        this.secondSwitch.setTag(null);
        this.fifthRow.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.mboundView1 = (TextView) bindings[10];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[12];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[2];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[6];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[8];
        this.mboundView6.setTag(null);
        setRootTag(view);
        // Runs last, so the first pass sees 0x1000, which is in every mask, and binds all views
        // and both listeners.
        invalidateAll();
    }

    @Override
    public final void setSecondModel(final OrderViewModel secondModel) {
        // 0x400 is only in mask 0x1500. A new OrderViewModel therefore re-reads limitEnabled and
        // redraws mboundView5 and nothing else.
        this.secondModel = secondModel;
        synchronized(this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(75);
        requestRebind();
    }

    /**
     * Slot 5, contactlessEnabled. fieldId 0 sets 0x20, which redraws mboundView1's text; any other
     * id returns false.
     */
    public final boolean onChangeFirstModelFirstRowEnabled(final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, secondRowText. fieldId 0 sets 0x8, which redraws mboundView3's text.
     */
    public final boolean onChangeFirstModelSecondRowText(final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6, ecommerceEnabled. fieldId 0 sets 0x40, which resets firstSwitch's checked state.
     */
    public final boolean onChangeFirstModelFirstSwitchChecked(final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, secondRowVisible. fieldId 0 sets 0x10, which resets secondRow's visibility.
     */
    public final boolean onChangeFirstModelSecondRowVisible(final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, foreignStmtInstructed. fieldId 0 sets 0x4, which redraws mboundView6's text.
     */
    public final boolean onChangeFirstModelFourthRowEnabled(final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, mailOrderEnabled. fieldId 0 sets 0x2, which resets secondSwitch's checked state.
     */
    public final boolean onChangeFirstModelSecondSwitchChecked(final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7, loading. fieldId 0 sets 0x80, which refreshes the overlay on rootFrame.
     */
    public final boolean onChangeFirstModelLoading(final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0, firstRowVisible. fieldId 0 sets 0x1, which resets firstRow's visibility.
     */
    public final boolean onChangeFirstModelFirstRowVisible(final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The setters use the same lock. A bit set while this pass writes views therefore waits
        // for the next pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final OrderViewModel SecondModel = this.secondModel;
        final CheckoutViewModel FirstModel = this.firstModel;
        // 0x1500 means limitEnabled changed, a new secondModel arrived or full invalidation. This
        // read sits outside the 0x18ff block, so it does not run on firstModel changes.
        long limitEnabledMask = dirtyFlags & 0x1500L;
        String mboundView5Text;
        if (limitEnabledMask != 0L) {
            androidx.lifecycle.MutableLiveData<Boolean> limitEnabled;
            if (SecondModel != null) {
                limitEnabled = SecondModel.limitEnabled;
            } else {
                limitEnabled = null;
            }
            updateLiveDataRegistration(8, limitEnabled);
            boolean limitEnabledValue = safeUnbox(limitEnabled != null ? limitEnabled.getValue() : null);
            if (limitEnabledMask != 0L) {
                dirtyFlags |= limitEnabledValue ? 16384L : 8192L;
            }
            // Example: limitEnabled true picks string 2131820889, while false or null picks
            // 2131820883. mboundView1 and mboundView6 choose from the same pair with their own
            // booleans.
            mboundView5Text = limitEnabledValue ? this.mboundView5.getResources().getString(2131820889) : this.mboundView5.getResources().getString(2131820883);
        } else {
            mboundView5Text = null;
        }
        int periodRowsVisibility;
        boolean secondSwitchCheckedValue;
        String secondRowTextValue;
        String firstRowText;
        Boolean loadingValue;
        String fourthRowText;
        int secondRowVisibility;
        int firstRowVisibility;
        int mboundView4Visibility;
        boolean firstSwitchCheckedValue;
        // 0x18ff means any firstModel LiveData bit, a new firstModel or full invalidation. A pass
        // from 0x100 or 0x400 alone takes the else defaults.
        if ((0x18ffL & dirtyFlags) != 0L) {
            // cardType is a plain field with no registration. A change to it shows only after
            // setFirstModel or invalidateAll.
            long periodMask = dirtyFlags & 0x1800L;
            if (periodMask != 0L) {
                String limitPeriod;
                if (FirstModel != null) {
                    limitPeriod = FirstModel.cardType;
                } else {
                    limitPeriod = null;
                }
                boolean monthly;
                boolean daily;
                if (limitPeriod != null) {
                    monthly = limitPeriod.equals("M");
                    daily = limitPeriod.equals("D");
                } else {
                    daily = false;
                    monthly = false;
                }
                if (periodMask != 0L) {
                    dirtyFlags |= monthly ? 65536L : 32768L;
                }
                if ((dirtyFlags & 0x1800L) != 0L) {
                    dirtyFlags |= daily ? 67108864L : 33554432L;
                }
                // Example: "M" shows the third, fourth and fifth rows and mboundView4. "D" hides
                // all four. null or any other value hides the three rows but shows mboundView4.
                if (monthly) {
                    periodRowsVisibility = View.VISIBLE;
                } else {
                    periodRowsVisibility = View.GONE;
                }
                mboundView4Visibility = daily ? View.GONE : View.VISIBLE;
            } else {
                // These defaults never reach a view, because the period views are written only
                // when 0x1800 is set, and 0x1800 leads into the branch above.
                mboundView4Visibility = 0;
                periodRowsVisibility = 0;
            }
            long firstRowVisibleMask = dirtyFlags & 0x1801L;
            if (firstRowVisibleMask != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> firstRowVisible;
                if (FirstModel != null) {
                    firstRowVisible = FirstModel.firstRowVisible;
                } else {
                    firstRowVisible = null;
                }
                updateLiveDataRegistration(0, firstRowVisible);
                boolean firstRowVisibleValue = safeUnbox(firstRowVisible != null ? firstRowVisible.getValue() : null);
                if (firstRowVisibleMask != 0L) {
                    dirtyFlags |= firstRowVisibleValue ? 4194304L : 2097152L;
                }
                // A null value unboxes to false and hides firstRow. secondRow below follows the
                // same rule.
                if (!firstRowVisibleValue) {
                    firstRowVisibility = View.GONE;
                } else {
                    firstRowVisibility = View.VISIBLE;
                }
            } else {
                firstRowVisibility = 0;
            }
            if ((dirtyFlags & 0x1802L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> secondSwitchChecked;
                if (FirstModel != null) {
                    secondSwitchChecked = FirstModel.mailOrderEnabled;
                } else {
                    secondSwitchChecked = null;
                }
                updateLiveDataRegistration(1, secondSwitchChecked);
                secondSwitchCheckedValue = safeUnbox(secondSwitchChecked != null ? secondSwitchChecked.getValue() : null);
            } else {
                secondSwitchCheckedValue = false;
            }
            long fourthRowEnabledMask = dirtyFlags & 0x1804L;
            if (fourthRowEnabledMask != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> fourthRowEnabled;
                if (FirstModel != null) {
                    fourthRowEnabled = FirstModel.foreignStmtInstructed;
                } else {
                    fourthRowEnabled = null;
                }
                updateLiveDataRegistration(2, fourthRowEnabled);
                boolean fourthRowEnabledValue = safeUnbox(fourthRowEnabled != null ? fourthRowEnabled.getValue() : null);
                if (fourthRowEnabledMask != 0L) {
                    dirtyFlags |= fourthRowEnabledValue ? 1048576L : 524288L;
                }
                // Text is read through mboundView6's own Resources and uses the same two strings
                // as mboundView5.
                Resources resources = this.mboundView6.getResources();
                if (fourthRowEnabledValue) {
                    fourthRowText = resources.getString(2131820889);
                } else {
                    fourthRowText = resources.getString(2131820883);
                }
            } else {
                fourthRowText = null;
            }
            if ((dirtyFlags & 0x1808L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> secondRowText;
                if (FirstModel != null) {
                    secondRowText = FirstModel.secondRowText;
                } else {
                    secondRowText = null;
                }
                // The String value, possibly null, goes to mboundView3 unchanged.
                updateLiveDataRegistration(3, secondRowText);
                if (secondRowText != null) {
                    secondRowTextValue = secondRowText.getValue();
                } else {
                    secondRowTextValue = null;
                }
            } else {
                secondRowTextValue = null;
            }
            long secondRowVisibleMask = dirtyFlags & 0x1810L;
            if (secondRowVisibleMask != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> secondRowVisible;
                if (FirstModel != null) {
                    secondRowVisible = FirstModel.secondRowVisible;
                } else {
                    secondRowVisible = null;
                }
                updateLiveDataRegistration(4, secondRowVisible);
                boolean secondRowVisibleValue = safeUnbox(secondRowVisible != null ? secondRowVisible.getValue() : null);
                if (secondRowVisibleMask != 0L) {
                    dirtyFlags |= secondRowVisibleValue ? 16777216L : 8388608L;
                }
                if (!secondRowVisibleValue) {
                    secondRowVisibility = View.GONE;
                } else {
                    secondRowVisibility = View.VISIBLE;
                }
            } else {
                secondRowVisibility = 0;
            }
            long firstRowEnabledMask = dirtyFlags & 0x1820L;
            if (firstRowEnabledMask != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> firstRowEnabled;
                if (FirstModel != null) {
                    firstRowEnabled = FirstModel.contactlessEnabled;
                } else {
                    firstRowEnabled = null;
                }
                updateLiveDataRegistration(5, firstRowEnabled);
                boolean firstRowEnabledValue = safeUnbox(firstRowEnabled != null ? firstRowEnabled.getValue() : null);
                if (firstRowEnabledMask != 0L) {
                    dirtyFlags |= firstRowEnabledValue ? 262144L : 131072L;
                }
                firstRowText = firstRowEnabledValue ? this.mboundView1.getResources().getString(2131820889) : this.mboundView1.getResources().getString(2131820883);
            } else {
                firstRowText = null;
            }
            if ((dirtyFlags & 0x1840L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> firstSwitchChecked;
                if (FirstModel != null) {
                    firstSwitchChecked = FirstModel.ecommerceEnabled;
                } else {
                    firstSwitchChecked = null;
                }
                updateLiveDataRegistration(6, firstSwitchChecked);
                firstSwitchCheckedValue = safeUnbox(firstSwitchChecked != null ? firstSwitchChecked.getValue() : null);
            } else {
                firstSwitchCheckedValue = false;
            }
            if ((dirtyFlags & 0x1880L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> loading;
                if (FirstModel != null) {
                    loading = FirstModel.loading;
                } else {
                    loading = null;
                }
                updateLiveDataRegistration(7, loading);
                if (loading != null) {
                    loadingValue = loading.getValue();
                } else {
                    loadingValue = null;
                }
            } else {
                loadingValue = null;
            }
        } else {
            // Every apply mask for these values is a subset of 0x18ff. None of these defaults is
            // written to a view when this branch runs.
            firstRowText = null;
            loadingValue = null;
            secondRowVisibility = 0;
            firstSwitchCheckedValue = false;
            periodRowsVisibility = 0;
            mboundView4Visibility = 0;
            secondSwitchCheckedValue = false;
            fourthRowText = null;
            firstRowVisibility = 0;
            secondRowTextValue = null;
        }
        if ((dirtyFlags & 0x1801L) != 0L) {
            this.firstRow.setVisibility(firstRowVisibility);
        }
        if ((dirtyFlags & 0x1810L) != 0L) {
            this.secondRow.setVisibility(secondRowVisibility);
        }
        if ((dirtyFlags & 0x1840L) != 0L) {
            this.firstSwitch.setChecked(firstSwitchCheckedValue);
        }
        // Attached only on full invalidation, because their arguments never change.
        if ((0x1000L & dirtyFlags) != 0L) {
            SwitchBindingAdapters.bindCheckedChangeListener(this.firstSwitch, firstSwitchAttrChanged);
            SwitchBindingAdapters.bindCheckedChangeListener(this.secondSwitch, secondSwitchAttrChanged);
        }
        // The three period rows share one visibility, while mboundView4 has its own; both come
        // from cardType.
        if ((dirtyFlags & 0x1800L) != 0L) {
            this.thirdRow.setVisibility(periodRowsVisibility);
            this.fourthRow.setVisibility(periodRowsVisibility);
            this.fifthRow.setVisibility(periodRowsVisibility);
            this.mboundView4.setVisibility(mboundView4Visibility);
        }
        if ((dirtyFlags & 0x1802L) != 0L) {
            this.secondSwitch.setChecked(secondSwitchCheckedValue);
        }
        // Refreshed on a loading change, a new firstModel or full invalidation.
        if ((0x1880L & dirtyFlags) != 0L) {
            LoadingOverlays.updateLoadingOverlay(this.rootFrame, loadingValue, null);
        }
        if ((dirtyFlags & 0x1820L) != 0L) {
            TextViewBindings.setTextIfChanged(this.mboundView1, firstRowText);
        }
        // mboundView3 gets null when firstModel or its secondRowText LiveData is null. The three
        // boolean-driven texts always get one of the two strings once their mask is set.
        if ((dirtyFlags & 0x1808L) != 0L) {
            TextViewBindings.setTextIfChanged(this.mboundView3, secondRowTextValue);
        }
        if ((0x1500L & dirtyFlags) != 0L) {
            TextViewBindings.setTextIfChanged(this.mboundView5, mboundView5Text);
        }
        if ((dirtyFlags & 0x1804L) != 0L) {
            TextViewBindings.setTextIfChanged(this.mboundView6, fourthRowText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the -1 start value.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets 0x1000 alone, since every mask includes it.
                dirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0 : {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeFirstModelFirstRowVisible(fieldId);
            }
            case 1 : {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeFirstModelSecondSwitchChecked(fieldId);
            }
            case 2 : {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeFirstModelFourthRowEnabled(fieldId);
            }
            case 3 : {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeFirstModelSecondRowText(fieldId);
            }
            case 4 : {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeFirstModelSecondRowVisible(fieldId);
            }
            case 5 : {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeFirstModelFirstRowEnabled(fieldId);
            }
            case 6 : {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeFirstModelFirstSwitchChecked(fieldId);
            }
            case 7 : {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeFirstModelLoading(fieldId);
            }
            case 8 : {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x100L;
                        changed = true;
                    }
                }
                return changed;
            }
            default :
                return false;
        }
    }

    @Override
    public final void setFirstModel(final CheckoutViewModel firstModel) {
        // Stores the model before marking 0x800 so the pass reads the new one. 0x800 is in every
        // firstModel mask but not in 0x1500, so mboundView5 keeps its text.
        this.firstModel = firstModel;
        synchronized(this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }
}
