/*
 * Binds a settings screen of consent switches, labels and texts to a ProductConsentViewModel and
 * seven click listeners. Each setter stores its value, sets one bit in dirtyFlags, notifies its
 * property id and schedules a rebind; changes to observed LiveData reach their own bits through
 * onFieldChange and the markDirty methods. executeBindings takes and clears the bits, re-reads and
 * re-registers only the LiveData whose slot bit, view-model bit or full-refresh bit is set, then
 * pushes each value to its switch, label visibility, text or root-layout overlay. The bit written
 * by invalidateAll is part of every mask, so a full invalidation refreshes every view and
 * listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.text.TextViewBindings;
import app.text3.LinkTextUtils;
import app.binding.view.LoadingOverlays;
import app.binding.view.ValidationBindings;
import app.binding.view.VisibilityBindings;
import app.card.application.ProductConsentViewModel;
import app.creditcard.DetailsVisibilityClickListener;
import app.creditcard.QuaternaryRefreshClickListener;
import app.creditcard.SubmitClickListener;
import app.creditcard.TertiaryDraftClickListener;
import app.support.StaticHelpers;
import app.binding2.BindingItem;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;

import java.util.List;

public final class SettingsBinding extends SettingsSwitchesBinding {

    /**
     * Maps one view id to slot 18 of the binding array, the slot the constructor casts to
     * WalletButton.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * Bits 0-16 flag changes in the seventeen observed LiveData slots, bits 17-23 the seven
     * listener setters, bit 24 a new view model and bit 25 a full invalidation. Every mask in
     * executeBindings includes bit 25.
     */
    public long dirtyFlags;

    public final FrameLayout rootLayout;
    public final WalletLabelLayout secondSwitchLabel;
    public final WalletLabelLayout firstSwitchLabel;
    public final WalletLabelLayout lastSwitchLabel;
    public final TextView linkText;
    public final WalletLabelLayout fifthSwitchGroup;
    public final WalletLabelLayout fifthSwitchLabel;
    public final WalletLabelLayout zeroSwitchLabel;
    public final WalletLabelLayout thirdSwitchLabel;
    public final WalletLabelLayout fourthSwitchLabel;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(2131297089, 18);
    }

    public SettingsBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings fills a 19-slot array, indices 0 to 18, with the root and the bound views.
        // The private constructor uses each slot exactly once: nine in the base-class call and ten
        // in local fields.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 19, null, viewsWithIds));
    }

    private SettingsBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (WalletSwitchView) bindings[6], (WalletButton) bindings[18], (WalletSwitchView) bindings[14], (WalletSwitchView) bindings[12], (TextView) bindings[1], (WalletSwitchView) bindings[8], (WalletSwitchView) bindings[10], (WalletSwitchView) bindings[4], (WalletSwitchView) bindings[17]);
        // All bits are set while construction runs; invalidateAll at the end replaces them with
        // the single full-refresh bit.
        this.dirtyFlags = -1;
        // Clears the tag that mapBindings used to locate each view; the same step repeats for
        // every view assigned below.
        this.firstSwitch.setTag((Object) null);
        this.secondSwitch.setTag((Object) null);
        this.thirdSwitch.setTag((Object) null);
        this.summaryText.setTag((Object) null);
        this.fourthSwitch.setTag((Object) null);
        this.fifthSwitch.setTag((Object) null);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.rootLayout = frameLayout;
        frameLayout.setTag((Object) null);
        WalletLabelLayout secondLabel = (WalletLabelLayout) bindings[11];
        this.secondSwitchLabel = secondLabel;
        secondLabel.setTag((Object) null);
        WalletLabelLayout firstLabel = (WalletLabelLayout) bindings[13];
        this.firstSwitchLabel = firstLabel;
        firstLabel.setTag((Object) null);
        WalletLabelLayout lastLabel = (WalletLabelLayout) bindings[15];
        this.lastSwitchLabel = lastLabel;
        lastLabel.setTag((Object) null);
        TextView textView = (TextView) bindings[16];
        this.linkText = textView;
        textView.setTag((Object) null);
        WalletLabelLayout fifthGroup = (WalletLabelLayout) bindings[2];
        this.fifthSwitchGroup = fifthGroup;
        fifthGroup.setTag((Object) null);
        WalletLabelLayout fifthLabel = (WalletLabelLayout) bindings[3];
        this.fifthSwitchLabel = fifthLabel;
        fifthLabel.setTag((Object) null);
        WalletLabelLayout zeroLabel = (WalletLabelLayout) bindings[5];
        this.zeroSwitchLabel = zeroLabel;
        zeroLabel.setTag((Object) null);
        WalletLabelLayout thirdLabel = (WalletLabelLayout) bindings[7];
        this.thirdSwitchLabel = thirdLabel;
        thirdLabel.setTag((Object) null);
        WalletLabelLayout fourthLabel = (WalletLabelLayout) bindings[9];
        this.fourthSwitchLabel = fourthLabel;
        fourthLabel.setTag((Object) null);
        this.sixthSwitch.setTag((Object) null);
        this.seventhSwitch.setTag((Object) null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(view);
        // Schedules the first executeBindings with bit 25, which applies every LiveData value,
        // listener, validation key and link text.
        invalidateAll();
    }

    /**
     * Bit 20 (1048576) makes the next pass rebind firstSwitch's label and listener through
     * bindSwitchLabel. The bit is set before requestRebind so the scheduled pass sees it; the same
     * order holds in every setter below.
     */
    @Override
    public final void setZeroItem(SubmitClickListener submitClickListener) {
        this.zeroItem = submitClickListener;
        synchronized (this) {
            this.dirtyFlags |= 1048576;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    /**
     * Bit 18 (262144) drives the secondSwitch label and listener binding.
     */
    @Override
    public final void setFirstItem(QuaternaryRefreshClickListener quaternaryRefreshClickListener) {
        this.firstItem = quaternaryRefreshClickListener;
        synchronized (this) {
            this.dirtyFlags |= 262144;
        }
        notifyPropertyChanged(82);
        requestRebind();
    }

    /**
     * Bit 19 (524288) drives the thirdSwitch label and listener binding.
     */
    @Override
    public final void setSecondItem(TertiaryDraftClickListener tertiaryDraftClickListener) {
        this.secondItem = tertiaryDraftClickListener;
        synchronized (this) {
            this.dirtyFlags |= 524288;
        }
        notifyPropertyChanged(83);
        requestRebind();
    }

    /**
     * Bit 23 (8388608) drives the fourthSwitch label and listener binding.
     */
    @Override
    public final void setThirdClickListener(View.OnClickListener onClickListener) {
        this.thirdClickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 8388608;
        }
        notifyPropertyChanged(106);
        requestRebind();
    }

    /**
     * Bit 21 (2097152) drives the fifthSwitch label and listener binding.
     */
    @Override
    public final void setFourthClickListener(View.OnClickListener onClickListener) {
        this.fourthClickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 2097152;
        }
        notifyPropertyChanged(110);
        requestRebind();
    }

    /**
     * Bit 17 (131072) drives the sixthSwitch label and listener binding.
     */
    @Override
    public final void setFifthClickListener(View.OnClickListener onClickListener) {
        this.fifthClickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 131072;
        }
        notifyPropertyChanged(186);
        requestRebind();
    }

    /**
     * Bit 24 (16777216) is in all seventeen LiveData masks, so replacing the view model re-reads
     * every LiveData and moves each registration to the new model's objects. With null, every
     * registration is cleared and the values fall back to false or null.
     */
    @Override
    public final void setSwitchItem(ProductConsentViewModel productConsentViewModel) {
        this.switchItem = productConsentViewModel;
        synchronized (this) {
            this.dirtyFlags |= 16777216;
        }
        notifyPropertyChanged(190);
        requestRebind();
    }

    /**
     * Bit 22 (4194304) re-applies the link text on linkText, passing this listener along with it.
     */
    @Override
    public final void setSixthItem(DetailsVisibilityClickListener detailsVisibilityClickListener) {
        this.sixthItem = detailsVisibilityClickListener;
        synchronized (this) {
            this.dirtyFlags |= 4194304;
        }
        notifyPropertyChanged(196);
        requestRebind();
    }

    /**
     * Receives the slot number given to updateLiveDataRegistration. Slot n maps to bit 1 << n:
     * slot 5 with fieldId 0 sets 32, and the next pass re-reads only secondaryText and updates
     * summaryText. A nonzero fieldId, or a slot outside 0-16, returns false and marks nothing.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return markDirty0(fieldId);
            case 1:
                return markDirty1(fieldId);
            case 2:
                return markDirty2(fieldId);
            case 3:
                return markDirty3(fieldId);
            case 4:
                return markDirty4(fieldId);
            case 5:
                return markDirty5(fieldId);
            case 6:
                return markDirty6(fieldId);
            case 7:
                return markDirty7(fieldId);
            case 8:
                return markDirty8(fieldId);
            case 9:
                return markDirty9(fieldId);
            case 10:
                return markDirty10(fieldId);
            case 11:
                return markDirty11(fieldId);
            case 12:
                return markDirty12(fieldId);
            case 13:
                return markDirty13(fieldId);
            case 14:
                return markDirty14(fieldId);
            case 15:
                return markDirty15(fieldId);
            case 16:
                // Slot 16 is handled inline with the same rule, setting bit 65536.
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 65536;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Each markDirtyN follows this pattern: it sets bit 1 << N under the lock and returns true
     * only for fieldId 0, telling the caller a rebind is needed.
     */
    public final boolean markDirty0(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean markDirty1(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean markDirty2(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    public final boolean markDirty3(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    public final boolean markDirty4(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    public final boolean markDirty5(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    public final boolean markDirty6(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    public final boolean markDirty7(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    public final boolean markDirty8(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        return true;
    }

    public final boolean markDirty9(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        return true;
    }

    public final boolean markDirty10(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        return true;
    }

    public final boolean markDirty11(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2048;
        }
        return true;
    }

    public final boolean markDirty12(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4096;
        }
        return true;
    }

    public final boolean markDirty13(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8192;
        }
        return true;
    }

    public final boolean markDirty14(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16384;
        }
        return true;
    }

    /**
     * Bit 32768 is the highest slot bit set by a markDirty method; slot 16 uses 65536 inline in
     * onFieldChange.
     */
    public final boolean markDirty15(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32768;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Taking and clearing the bits inside the lock means a setter that runs during this pass
        // leaves its bit for the next pass instead of losing it.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Fields are copied once after the snapshot. A setter that races with this read sets its
        // bit after storing its value, so the next pass reapplies whatever this pass missed.
        View.OnClickListener fifthListener = this.fifthClickListener;
        View.OnClickListener firstListener = this.firstItem;
        View.OnClickListener secondListener = this.secondItem;
        View.OnClickListener zeroListener = this.zeroItem;
        View.OnClickListener fourthListener = this.fourthClickListener;
        View.OnClickListener sixthListener = this.sixthItem;
        View.OnClickListener thirdListener = this.thirdClickListener;
        ProductConsentViewModel productConsentViewModel = this.switchItem;
        // Each listener mask pairs one setter's bit with bit 25. For example, 0x2020000 is bit 17
        // from setFifthClickListener plus the full-refresh bit, so that listener is rebound only
        // when one of the two is set.
        long fifthListenerChanged = flags & 0x2020000L;
        long firstListenerChanged = flags & 0x2040000L;
        long secondListenerChanged = flags & 0x2080000L;
        long zeroListenerChanged = flags & 0x2100000L;
        long fourthListenerChanged = flags & 0x2200000L;
        long sixthListenerChanged = flags & 0x2400000L;
        long thirdListenerChanged = flags & 0x2800000L;
        boolean firstVisible;
        boolean fourthVisible;
        boolean thirdVisible;
        boolean lastChecked;
        boolean fifthChecked;
        Boolean zeroVisible;
        String title;
        boolean thirdChecked;
        boolean firstChecked;
        boolean zeroChecked;
        List<BindingItem> errors;
        boolean fifthVisible;
        boolean secondVisible;
        boolean secondChecked;
        boolean fourthChecked;
        boolean lastVisible;
        Boolean loading;
        // The low 17 bits belong to the observed LiveData fields of the view model.
        if ((flags & 0x301ffffL) != 0L) {
            // Each sub-block fires on its own slot bit, bit 24 or bit 25. It fetches the LiveData,
            // which is null without a view model, re-registers its slot on it so later changes
            // call onFieldChange, and unboxes the value with null becoming false. Slot 0 holds
            // getTtkValue and feeds sixthSwitch.
            if ((flags & 0x3000001L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> fifthCheckedData;
                if (productConsentViewModel != null) {
                    fifthCheckedData = productConsentViewModel.getTtkValue();
                } else {
                    fifthCheckedData = null;
                }
                // Registering null clears any observer left in this slot on the previous view
                // model's LiveData.
                updateLiveDataRegistration(0, fifthCheckedData);
                fifthChecked = ViewDataBinding.safeUnbox(fifthCheckedData != null ? fifthCheckedData.getValue() : null);
            } else {
                fifthChecked = false;
            }
            // Slot 1, primaryFlag, stays a boxed Boolean for the zeroSwitchLabel visibility call,
            // so a null value reaches that call unchanged.
            if ((flags & 0x3000002L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> zeroVisibleData;
                if (productConsentViewModel != null) {
                    zeroVisibleData = productConsentViewModel.primaryFlag;
                } else {
                    zeroVisibleData = null;
                }
                updateLiveDataRegistration(1, zeroVisibleData);
                if (zeroVisibleData != null) {
                    zeroVisible = zeroVisibleData.getValue();
                } else {
                    zeroVisible = null;
                }
            } else {
                zeroVisible = null;
            }
            // Slot 2, optionFlag, sets fifthSwitch's checked state.
            if ((flags & 0x3000004L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> fourthCheckedData;
                if (productConsentViewModel != null) {
                    fourthCheckedData = productConsentViewModel.optionFlag;
                } else {
                    fourthCheckedData = null;
                }
                updateLiveDataRegistration(2, fourthCheckedData);
                fourthChecked = ViewDataBinding.safeUnbox(fourthCheckedData != null ? fourthCheckedData.getValue() : null);
            } else {
                fourthChecked = false;
            }
            // Slot 3, secondResult, controls the visibility of both fifthSwitchGroup and
            // fifthSwitchLabel.
            if ((flags & 0x3000008L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> fifthVisibleData;
                if (productConsentViewModel != null) {
                    fifthVisibleData = productConsentViewModel.secondResult;
                } else {
                    fifthVisibleData = null;
                }
                updateLiveDataRegistration(3, fifthVisibleData);
                fifthVisible = ViewDataBinding.safeUnbox(fifthVisibleData != null ? fifthVisibleData.getValue() : null);
            } else {
                fifthVisible = false;
            }
            // Slot 4, getFenerParticipationValue, sets thirdSwitch's checked state.
            if ((flags & 0x3000010L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> secondCheckedData;
                if (productConsentViewModel != null) {
                    secondCheckedData = productConsentViewModel.getFenerParticipationValue();
                } else {
                    secondCheckedData = null;
                }
                updateLiveDataRegistration(4, secondCheckedData);
                secondChecked = ViewDataBinding.safeUnbox(secondCheckedData != null ? secondCheckedData.getValue() : null);
            } else {
                secondChecked = false;
            }
            // Slot 5, secondaryText, becomes the summaryText title and may be null.
            if ((flags & 0x3000020L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> titleData;
                if (productConsentViewModel != null) {
                    titleData = productConsentViewModel.secondaryText;
                } else {
                    titleData = null;
                }
                updateLiveDataRegistration(5, titleData);
                if (titleData != null) {
                    title = titleData.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            // Slot 6, ttkRelated, controls firstSwitchLabel visibility.
            if ((flags & 0x3000040L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> firstVisibleData;
                if (productConsentViewModel != null) {
                    firstVisibleData = productConsentViewModel.ttkRelated;
                } else {
                    firstVisibleData = null;
                }
                updateLiveDataRegistration(6, firstVisibleData);
                firstVisible = ViewDataBinding.safeUnbox(firstVisibleData != null ? firstVisibleData.getValue() : null);
            } else {
                firstVisible = false;
            }
            // Slot 7, getKocAilemValue, sets fourthSwitch's checked state.
            if ((flags & 0x3000080L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> thirdCheckedData;
                if (productConsentViewModel != null) {
                    thirdCheckedData = productConsentViewModel.getKocAilemValue();
                } else {
                    thirdCheckedData = null;
                }
                updateLiveDataRegistration(7, thirdCheckedData);
                thirdChecked = ViewDataBinding.safeUnbox(thirdCheckedData != null ? thirdCheckedData.getValue() : null);
            } else {
                thirdChecked = false;
            }
            // Slot 8, marketingEnabled, controls fourthSwitchLabel visibility.
            if ((flags & 0x3000100L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> fourthVisibleData;
                if (productConsentViewModel != null) {
                    fourthVisibleData = productConsentViewModel.marketingEnabled;
                } else {
                    fourthVisibleData = null;
                }
                updateLiveDataRegistration(8, fourthVisibleData);
                fourthVisible = ViewDataBinding.safeUnbox(fourthVisibleData != null ? fourthVisibleData.getValue() : null);
            } else {
                fourthVisible = false;
            }
            // Slot 9, ttkFlag, sets secondSwitch's checked state.
            if ((flags & 0x3000200L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> firstCheckedData;
                if (productConsentViewModel != null) {
                    firstCheckedData = productConsentViewModel.ttkFlag;
                } else {
                    firstCheckedData = null;
                }
                updateLiveDataRegistration(9, firstCheckedData);
                firstChecked = ViewDataBinding.safeUnbox(firstCheckedData != null ? firstCheckedData.getValue() : null);
            } else {
                firstChecked = false;
            }
            // Slot 10, kocAilemEnabled, controls thirdSwitchLabel visibility.
            if ((flags & 0x3000400L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> thirdVisibleData;
                if (productConsentViewModel != null) {
                    thirdVisibleData = productConsentViewModel.kocAilemEnabled;
                } else {
                    thirdVisibleData = null;
                }
                updateLiveDataRegistration(10, thirdVisibleData);
                thirdVisible = ViewDataBinding.safeUnbox(thirdVisibleData != null ? thirdVisibleData.getValue() : null);
            } else {
                thirdVisible = false;
            }
            // Slot 11, loading, stays boxed and drives the loading overlay on rootLayout.
            if ((flags & 0x3000800L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> loadingData;
                if (productConsentViewModel != null) {
                    loadingData = productConsentViewModel.loading;
                } else {
                    loadingData = null;
                }
                updateLiveDataRegistration(11, loadingData);
                if (loadingData != null) {
                    loading = loadingData.getValue();
                } else {
                    loading = null;
                }
            } else {
                loading = null;
            }
            // Slot 12, getBmsValue, sets firstSwitch's checked state.
            if ((flags & 0x3001000L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> zeroCheckedData;
                if (productConsentViewModel != null) {
                    zeroCheckedData = productConsentViewModel.getBmsValue();
                } else {
                    zeroCheckedData = null;
                }
                updateLiveDataRegistration(12, zeroCheckedData);
                zeroChecked = ViewDataBinding.safeUnbox(zeroCheckedData != null ? zeroCheckedData.getValue() : null);
            } else {
                zeroChecked = false;
            }
            // Slot 13, fenerEnabled, controls secondSwitchLabel visibility.
            if ((flags & 0x3002000L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> secondVisibleData;
                if (productConsentViewModel != null) {
                    secondVisibleData = productConsentViewModel.fenerEnabled;
                } else {
                    secondVisibleData = null;
                }
                updateLiveDataRegistration(13, secondVisibleData);
                secondVisible = ViewDataBinding.safeUnbox(secondVisibleData != null ? secondVisibleData.getValue() : null);
            } else {
                secondVisible = false;
            }
            // Slot 14 observes the list held by the view model's messageQueue. Without a view
            // model or a list value, errors stays null and null is passed to the validation-error
            // display.
            if ((flags & 0x3004000L) != 0L) {
                androidx.lifecycle.MutableLiveData<List<BindingItem>> errorsData;
                if (productConsentViewModel != null) {
                    errorsData = productConsentViewModel.messageQueue.items;
                } else {
                    errorsData = null;
                }
                updateLiveDataRegistration(14, errorsData);
                if (errorsData != null) {
                    errors = errorsData.getValue();
                } else {
                    errors = null;
                }
            } else {
                errors = null;
            }
            // Slot 15, summaryFlag, sets seventhSwitch's checked state.
            if ((flags & 0x3008000L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> lastCheckedData;
                if (productConsentViewModel != null) {
                    lastCheckedData = productConsentViewModel.summaryFlag;
                } else {
                    lastCheckedData = null;
                }
                updateLiveDataRegistration(15, lastCheckedData);
                lastChecked = ViewDataBinding.safeUnbox(lastCheckedData != null ? lastCheckedData.getValue() : null);
            } else {
                lastChecked = false;
            }
            // Slot 16, firstResult, controls lastSwitchLabel visibility; its bit 65536 is set by
            // the inline case in onFieldChange.
            if ((flags & 0x3010000L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> lastVisibleData;
                if (productConsentViewModel != null) {
                    lastVisibleData = productConsentViewModel.firstResult;
                } else {
                    lastVisibleData = null;
                }
                updateLiveDataRegistration(16, lastVisibleData);
                lastVisible = ViewDataBinding.safeUnbox(lastVisibleData != null ? lastVisibleData.getValue() : null);
            } else {
                lastVisible = false;
            }
        } else {
            // These defaults only satisfy definite assignment. Every view update below that reads
            // them is guarded by a mask within 0x301ffff, so none of them runs on this path.
            zeroChecked = false;
            firstChecked = false;
            secondChecked = false;
            loading = null;
            title = null;
            thirdChecked = false;
            fourthChecked = false;
            errors = null;
            secondVisible = false;
            lastVisible = false;
            fifthVisible = false;
            firstVisible = false;
            fourthVisible = false;
            thirdVisible = false;
            zeroVisible = null;
            fifthChecked = false;
            lastChecked = false;
        }
        // Each view update uses the same mask as its read above, so a value is pushed only when it
        // was freshly read. A false default from a skipped read is never applied to a view.
        if ((flags & 0x3001000L) != 0L) {
            this.firstSwitch.setChecked(zeroChecked);
        }
        if (zeroListenerChanged != 0L) {
            // Binds the switch's label and click listener when setZeroItem or invalidateAll
            // flagged it, whatever the state of the view model.
            StaticHelpers.bindSwitchLabel(this.firstSwitch, 2131821860, this.firstSwitch, zeroListener);
        }
        if ((flags & 0x3000200L) != 0L) {
            this.secondSwitch.setChecked(firstChecked);
        }
        if (firstListenerChanged != 0L) {
            StaticHelpers.bindSwitchLabel(this.secondSwitch, 2131821862, this.secondSwitch, firstListener);
        }
        if ((flags & 0x3000010L) != 0L) {
            this.thirdSwitch.setChecked(secondChecked);
        }
        if (secondListenerChanged != 0L) {
            StaticHelpers.bindSwitchLabel(this.thirdSwitch, 2131821861, this.thirdSwitch, secondListener);
        }
        if ((flags & 0x3000020L) != 0L) {
            // title is null when there is no view model or its LiveData holds no value, and it is
            // passed on as is.
            TextViewBindings.setTextIfChanged(this.summaryText, title);
        }
        if ((flags & 0x3000080L) != 0L) {
            this.fourthSwitch.setChecked(thirdChecked);
        }
        if (thirdListenerChanged != 0L) {
            StaticHelpers.bindSwitchLabel(this.fourthSwitch, 2131821863, this.fourthSwitch, thirdListener);
        }
        if ((flags & 0x3000004L) != 0L) {
            this.fifthSwitch.setChecked(fourthChecked);
        }
        if (fourthListenerChanged != 0L) {
            StaticHelpers.bindSwitchLabel(this.fifthSwitch, 2131821864, this.fifthSwitch, fourthListener);
        }
        if ((flags & 0x3004000L) != 0L) {
            // Errors and the loading overlay both target rootLayout, and each is refreshed only by
            // its own slot bit, bit 24 or bit 25.
            ValidationBindings.showValidationErrors(this.rootLayout, errors);
        }
        if ((flags & 0x3000800L) != 0L) {
            LoadingOverlays.updateLoadingOverlay(this.rootLayout, loading, null);
        }
        // Only bit 25 opens this block because the keys are constants. Four labels get a key here;
        // lastSwitchLabel, firstSwitchLabel and fourthSwitchLabel receive none.
        if ((flags & 0x2000000L) != 0L) {
            ValidationBindings.setValidationKey(this.secondSwitchLabel, "fenerclusiveCardConfirm");
            ValidationBindings.setValidationKey(this.fifthSwitchLabel, "ttkConfirm");
            ValidationBindings.setValidationKey(this.zeroSwitchLabel, "bmsConfirm");
            ValidationBindings.setValidationKey(this.thirdSwitchLabel, "kocAilemCardConfirm");
        }
        if ((flags & 0x3002000L) != 0L) {
            VisibilityBindings.setVisibleIfTrue(this.secondSwitchLabel, secondVisible);
        }
        if ((flags & 0x3000040L) != 0L) {
            VisibilityBindings.setVisibleIfTrue(this.firstSwitchLabel, firstVisible);
        }
        if ((flags & 0x3010000L) != 0L) {
            VisibilityBindings.setVisibleIfTrue(this.lastSwitchLabel, lastVisible);
        }
        if (sixthListenerChanged != 0L) {
            // The string resource is read again each time bit 22 or bit 25 is set.
            LinkTextUtils.setLinkText(this.linkText, this.linkText.getResources().getString(2131821871), sixthListener);
        }
        if ((flags & 0x3000008L) != 0L) {
            // One flag drives both views, so the group and its label always share visibility.
            VisibilityBindings.setVisibleIfTrue(this.fifthSwitchGroup, fifthVisible);
            VisibilityBindings.setVisibleIfTrue(this.fifthSwitchLabel, fifthVisible);
        }
        if ((flags & 0x3000002L) != 0L) {
            VisibilityBindings.setVisibleIfTrue(this.zeroSwitchLabel, zeroVisible);
        }
        if ((flags & 0x3000400L) != 0L) {
            VisibilityBindings.setVisibleIfTrue(this.thirdSwitchLabel, thirdVisible);
        }
        if ((flags & 0x3000100L) != 0L) {
            VisibilityBindings.setVisibleIfTrue(this.fourthSwitchLabel, fourthVisible);
        }
        if ((flags & 0x3000001L) != 0L) {
            // Slot 0's value lands on sixthSwitch here, out of the slot order used for the other
            // switches.
            this.sixthSwitch.setChecked(fifthChecked);
        }
        if (fifthListenerChanged != 0L) {
            StaticHelpers.bindSwitchLabel(this.sixthSwitch, 2131821869, this.sixthSwitch, fifthListener);
        }
        if ((flags & 0x3008000L) != 0L) {
            this.seventhSwitch.setChecked(lastChecked);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit is set, including right after construction until the first
        // executeBindings.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing. Dropping other pending bits loses nothing, because bit 25
            // (33554432) is in every mask used by executeBindings.
            this.dirtyFlags = 33554432;
        }
        requestRebind();
    }
}
