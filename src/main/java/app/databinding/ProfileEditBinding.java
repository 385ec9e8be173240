/*
 * Keeps a profile form in sync with a RalnoZoApplicationViewModel: it registers up to ten of the
 * view model's LiveData values, writes edited text and the switch state back through two inverse
 * listeners, and turns clicks on two layouts into writes to termsAccepted. Setters and LiveData
 * callbacks only set bits and call requestRebind; executeBindings later takes and clears those
 * bits under the lock, reads just the affected values and pushes them into the views. Several
 * layouts share one rule, infoVisible ? showDateOfBirth : a loading flag, so a change to any of
 * its inputs recomputes all of them together. Listener wiring happens only on the full-rebind pass
 * that the constructor starts through invalidateAll.
 */
package app.databinding;

import app.binding.text.TextViewBindings;
import app.binding.view.LoadingOverlays;
import app.binding.view.ValidationBindings;
import app.support.StaticHelpers;
import app.binding2.BindingItem;
import app.text3.LinkTextUtils;
import app.ui.listeners.ClickListener;
import app.registration2.RalnoZoApplicationViewModel;
import switchbinding.SwitchBindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.edittext.DateInputView;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;

import java.util.List;

/**
 * Binds a RalnoZoApplicationViewModel to the profile edit form. In mDirtyFlags, bits 0x1 through 0x200
 * track LiveData fields 0 to 9, using the same ids as p and updateLiveDataRegistration. Bits 0x400
 * through 0x4000 track the five event setters, 0x8000 the view model, and 0x10000 a full rebind.
 * Higher bits exist only in the local copy inside executeBindings.
 */
public final class ProfileEditBinding extends DateSwitchFormBinding implements ClickListener.PositionClickCallback {

    /**
     * Maps view ids to slots 14 to 20 of the array built by mapBindings; slots 0 to 13 are the
     * views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;

    // Two-way binding: pushes the edited date text back to the view model.
    public final InverseBindingListener dateOfBirthTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Reads the current text and stores it in tckn, the same LiveData that executeBindings
            // puts into dateOfBirthText; with no view model, or a null tckn, the edit is dropped.
            ProfileEditBinding binding = ProfileEditBinding.this;
            String text = TextViewBindings.getTextString(binding.dateOfBirthText);
            RalnoZoApplicationViewModel itemState = binding.viewModel;
            if (itemState != null) {
                MutableLiveData dateOfBirth = itemState.tckn;
                if (dateOfBirth != null) {
                    dateOfBirth.setValue(text);
                }
            }
        }
    };

    // Two-way binding: pushes the switch state back to the view model.
    public final InverseBindingListener switchACheckedAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Stores the switch state in acceptCustomerSwitch, which in turn drives
            // switchA.setChecked and labelLayout visibility in executeBindings; with no view model
            // or a null LiveData the change is dropped.
            DateSwitchFormBinding binding = ProfileEditBinding.this;
            Boolean checked = SwitchBindingAdapters.isSwitchChecked(binding.switchA);
            RalnoZoApplicationViewModel itemState = binding.viewModel;
            if (itemState != null) {
                MutableLiveData showDateOfBirth = itemState.acceptCustomerSwitch;
                if (showDateOfBirth != null) {
                    showDateOfBirth.setValue(checked);
                }
            }
        }
    };

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x10000
     * alone, so the first executeBindings is a full pass.
     */
    public long mDirtyFlags = -1L;

    public final FrameLayout frameLayout;
    public final WalletLabelLayout infoLayout;
    public final WalletLabelLayout genderLayout;
    public final TextView genderText;
    public final WalletLabelLayout birthdayLayout;
    public final WalletLabelLayout addressLayout;
    public final TextView emailText;
    public final TextView dateOfBirthText;
    public final WalletLabelLayout emailLayout;
    public final WalletLabelLayout nationalityLayout;
    public final TextView phoneText;
    /**
     * Attached to addressLayout, and firstClickListener to birthdayLayout, only in the full-rebind
     * step of executeBindings.
     */
    public final ClickListener secondClickListener;
    public final ClickListener firstClickListener;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296554, 14);
        sViewsWithIds.put(2131297178, 15);
        sViewsWithIds.put(2131297752, 16);
        sViewsWithIds.put(2131297751, 17);
        sViewsWithIds.put(2131297756, 18);
        sViewsWithIds.put(2131297755, 19);
        sViewsWithIds.put(2131298939, 20);
    }


    public ProfileEditBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view once and returns 21 slots; the private constructor casts
        // them by index, so these indexes, sViewsWithIds and the layout must stay in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    /**
     * Slots 15, 5, 17, 19, 2, 7 and 20 go to DateSwitchFormBinding, which supplies the inherited
     * views used below such as labelLayout, switchA and switchB.
     */
    private ProfileEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,

                (DateInputView) bindings[15],
                (WalletLabelLayout) bindings[5],
                (ImageView) bindings[17],
                (ImageView) bindings[19],
                (WalletSwitchView) bindings[2],
                (WalletSwitchView) bindings[7],
                (WalletButton) bindings[20]);
        // Tagged views have their tags cleared once mapped, and setRootTag then ties this binding
        // to the root view.
        this.labelLayout.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.infoLayout = (WalletLabelLayout) bindings[1];
        this.infoLayout.setTag(null);
        this.genderLayout = (WalletLabelLayout) bindings[10];
        this.genderLayout.setTag(null);
        this.genderText = (TextView) bindings[11];
        this.genderText.setTag(null);
        this.birthdayLayout = (WalletLabelLayout) bindings[12];
        this.birthdayLayout.setTag(null);
        this.addressLayout = (WalletLabelLayout) bindings[13];
        this.addressLayout.setTag(null);
        this.emailText = (TextView) bindings[3];
        this.emailText.setTag(null);
        this.dateOfBirthText = (TextView) bindings[4];
        this.dateOfBirthText.setTag(null);
        this.emailLayout = (WalletLabelLayout) bindings[6];
        this.emailLayout.setTag(null);
        this.nationalityLayout = (WalletLabelLayout) bindings[8];
        this.nationalityLayout.setTag(null);
        this.phoneText = (TextView) bindings[9];
        this.phoneText.setTag(null);
        this.switchA.setTag(null);
        this.switchB.setTag(null);
        setRootTag(root);
        // Both click listeners must exist before invalidateAll, because the pass it schedules
        // attaches them.
        this.secondClickListener = new ClickListener(this, 2);
        this.firstClickListener = new ClickListener(this, 1);
        // Called last so that every view field is assigned before the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object variable, int state) {
        // fieldId is the local id used with updateLiveDataRegistration, so case N sets bit 1 << N;
        // for example id 6 sets 0x40 and leads to a fresh read of the validation items. An unknown
        // id returns false and marks nothing.
        switch(fieldId) {
            case 0 :
                return onChangeDateOfBirth(state);
            case 1 :
                return onChangeExtraFieldVisible(state);
            case 2 :
                return onChangeDateOfBirthTextVisible(state);
            case 3 :
                return onChangeOptionsVisible(state);
            case 4 :
                return onChangeLoading(state);
            case 5 :
                return onChangeSecondLinkText(state);
            case 6 :
                return onChangeValidationItems(state);
            case 7 :
                return onChangeFirstLinkText(state);
            case 8 :
                return onChangeShowDateOfBirth(state);
            case 9 : {
                boolean changed = false;
                // Only a state of 0 marks the field dirty; returning true tells the
                // ViewDataBinding base class to schedule a rebind.
                if (state == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 0x200L;
                        changed = true;
                    }
                }
                return changed;
            }
        }
        return false;
    }

    @Override
    public final void setItemState(RalnoZoApplicationViewModel itemState) {
        // Bit 0x8000 is part of every LiveData mask in executeBindings, so a new view model causes
        // each field to be read again and its registration to move to the new LiveData.
        this.viewModel = itemState;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(190);
        requestRebind();
    }

    @Override
    public final void setToggleEvent(View.OnClickListener toggleEvent) {
        this.toggleListener = toggleEvent;
        synchronized(this) {
            // Bit 0x800 is consumed by the 0x18820 mask, which re-reads deviceId and rebuilds
            // phoneText's link with this listener.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(109);
        requestRebind();
    }

    @Override
    public final void setTextEvent(View.OnClickListener textEvent) {
        this.textListener = textEvent;
        synchronized(this) {
            // Bit 0x1000 only feeds the 0x11000 mask, which resets switchA's link text with this
            // listener; no LiveData is read for it.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setClickEvent(View.OnClickListener clickEvent) {
        this.clickListener = clickEvent;
        synchronized(this) {
            // Bit 0x2000 is consumed by the 0x1a080 mask, which re-reads phoneNumber and rebuilds
            // emailText's link with this listener.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(113);
        requestRebind();
    }

    @Override
    public final void setDateEvent(View.OnClickListener dateEvent) {
        this.dateListener = dateEvent;
        synchronized(this) {
            // Bit 0x4000 only feeds the 0x14000 mask, which resets switchB's link text with this
            // listener.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(79);
        requestRebind();
    }

    @Override
    public final void setSwitchEvent(View.OnClickListener switchEvent) {
        this.switchListener = switchEvent;
        synchronized(this) {
            // Bit 0x400 only feeds the 0x10400 mask, which resets genderText's link text with this
            // listener; it is left out of 0x1abff, so the LiveData block is skipped when just this
            // changes.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(108);
        requestRebind();
    }

    /**
     * Receives onFieldChange's state argument; sets bit 0x1 (tckn) only when that value is 0 and
     * reports whether it did, and the following helpers do the same for their own bits.
     */
    public final boolean onChangeDateOfBirth(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is agreementLoading, which is read only when info is hidden.
     */
    public final boolean onChangeExtraFieldVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDateOfBirthTextVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is kvkAgreementLoading, read under the same condition for the options layouts.
     */
    public final boolean onChangeOptionsVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is acceptCustomerSwitch, which feeds both labelLayout and the combined visibility
     * rule.
     */
    public final boolean onChangeShowDateOfBirth(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSecondLinkText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeValidationItems(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFirstLinkText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and triggers another pass instead of being lost; the local copy then
            // gains extra bits as values are computed.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Listener fields are read once, so the whole pass uses one consistent set even if a
        // setter runs meanwhile.
        View.OnClickListener onClickA = this.switchListener;
        View.OnClickListener onClickB = this.toggleListener;
        View.OnClickListener onClickD = this.textListener;
        View.OnClickListener onClickE = this.clickListener;
        View.OnClickListener onClickC = this.dateListener;
        RalnoZoApplicationViewModel itemState = this.viewModel;
        Boolean itemStateShowDateOfBirthValue;
        Boolean itemStateLoading;
        String itemStateDateOfBirth;
        List<BindingItem> itemStateValidationItems;
        int showDateOfBirthVisibility;
        int infoVisibility;
        boolean itemStateInfoVisible;
        String itemStateFirstLinkText;
        String itemStateSecondLinkText;
        androidx.lifecycle.MutableLiveData<Boolean> showDateOfBirth;
        boolean itemStateShowDateOfBirth;
        int dateOfBirthTextVisibility;

        // 0x1abff covers LiveData bits 0x1 to 0x200, the view model, a full rebind and the toggle
        // and click setters, whose links need deviceId and phoneNumber; the switch, text and date
        // setters only use resource strings, so they alone skip this block.
        if ((dirtyFlags & 0x1abffL) != 0L) {
            if ((dirtyFlags & 0x18001L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> dateOfBirth;
                if (itemState != null) {
                    dateOfBirth = itemState.tckn;
                } else {
                    dateOfBirth = null;
                }
                // Moves the observer for id 0 to the current LiveData, or drops it when null, so
                // after a view model swap the old tckn no longer triggers rebinds.
                updateLiveDataRegistration(0, dateOfBirth);
                if (dateOfBirth != null) {
                    itemStateDateOfBirth = dateOfBirth.getValue();
                } else {
                    itemStateDateOfBirth = null;
                }
            } else {
                itemStateDateOfBirth = null;
            }

            long dateOfBirthTextVisibleFlags = dirtyFlags & 0x18004L;
            if (dateOfBirthTextVisibleFlags != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> dateOfBirthTextVisible;
                if (itemState != null) {
                    dateOfBirthTextVisible = itemState.validationPending;
                } else {
                    dateOfBirthTextVisible = null;
                }
                updateLiveDataRegistration(2, dateOfBirthTextVisible);
                // safeUnbox turns a missing LiveData or a null value into false, so the text view
                // is then GONE.
                boolean itemStateDateOfBirthTextVisible = ViewDataBinding.safeUnbox(dateOfBirthTextVisible != null ? dateOfBirthTextVisible.getValue() : null);
                if (dateOfBirthTextVisibleFlags != 0L) {
                    dirtyFlags |= itemStateDateOfBirthTextVisible ? 0x400000L : 0x200000L;
                }
                dateOfBirthTextVisibility = itemStateDateOfBirthTextVisible ? View.VISIBLE : View.GONE;
            } else {
                // This default is never applied, because the step that sets the visibility checks
                // the same 0x18004 mask.
                dateOfBirthTextVisibility = 0;
            }

            if ((dirtyFlags & 0x18010L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> loading;
                if (itemState != null) {
                    loading = itemState.loading;
                } else {
                    loading = null;
                }
                updateLiveDataRegistration(4, loading);
                if (loading != null) {
                    itemStateLoading = loading.getValue();
                } else {
                    itemStateLoading = null;
                }
            } else {
                itemStateLoading = null;
            }

            // 0x800 is included because phoneText's link pairs this text with the toggle listener.
            if ((dirtyFlags & 0x18820L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> secondLinkText;
                if (itemState != null) {
                    secondLinkText = itemState.deviceId;
                } else {
                    secondLinkText = null;
                }
                updateLiveDataRegistration(5, secondLinkText);
                if (secondLinkText != null) {
                    itemStateSecondLinkText = secondLinkText.getValue();
                } else {
                    itemStateSecondLinkText = null;
                }
            } else {
                itemStateSecondLinkText = null;
            }

            if ((dirtyFlags & 0x18040L) != 0L) {
                androidx.lifecycle.MutableLiveData<List<BindingItem>> validationItems;
                if (itemState != null) {
                    validationItems = itemState.messageQueue.items;
                } else {
                    validationItems = null;
                }
                updateLiveDataRegistration(6, validationItems);
                if (validationItems != null) {
                    itemStateValidationItems = validationItems.getValue();
                } else {
                    itemStateValidationItems = null;
                }
            } else {
                itemStateValidationItems = null;
            }

            // 0x2000 is included because emailText's link pairs this text with the click listener.
            if ((dirtyFlags & 0x1a080L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> firstLinkText;
                if (itemState != null) {
                    firstLinkText = itemState.phoneNumber;
                } else {
                    firstLinkText = null;
                }
                updateLiveDataRegistration(7, firstLinkText);
                if (firstLinkText != null) {
                    itemStateFirstLinkText = firstLinkText.getValue();
                } else {
                    itemStateFirstLinkText = null;
                }
            } else {
                itemStateFirstLinkText = null;
            }

            // showDateOfBirth and its raw value stay in outer variables so the later re-read for
            // the combined rule can fall back on them.
            long showDateOfBirthFlags = dirtyFlags & 0x18100L;
            if (showDateOfBirthFlags != 0L) {
                if (itemState != null) {
                    showDateOfBirth = itemState.acceptCustomerSwitch;
                } else {
                    showDateOfBirth = null;
                }
                updateLiveDataRegistration(8, showDateOfBirth);
                if (showDateOfBirth != null) {
                    itemStateShowDateOfBirthValue = showDateOfBirth.getValue();
                } else {
                    itemStateShowDateOfBirthValue = null;
                }
                itemStateShowDateOfBirth = ViewDataBinding.safeUnbox(itemStateShowDateOfBirthValue);
                if (showDateOfBirthFlags != 0L) {
                    if (itemStateShowDateOfBirth) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                if (itemStateShowDateOfBirth) {
                    showDateOfBirthVisibility = View.VISIBLE;
                } else {
                    showDateOfBirthVisibility = View.GONE;
                }
            } else {
                showDateOfBirth = null;
                itemStateShowDateOfBirthValue = null;
                showDateOfBirthVisibility = 0;
                itemStateShowDateOfBirth = false;
            }

            // 0x1830a covers fields 9, 8, 3 and 1: openTargetCustomer is needed whenever any input
            // of infoLayout, emailLayout or the options layouts changes, not just its own.
            if ((dirtyFlags & 0x1830aL) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> infoVisible;
                if (itemState != null) {
                    infoVisible = itemState.openTargetCustomer;
                } else {
                    infoVisible = null;
                }
                updateLiveDataRegistration(9, infoVisible);
                itemStateInfoVisible = ViewDataBinding.safeUnbox(infoVisible != null ? infoVisible.getValue() : null);
                // Only infoLayout's own visibility depends on field 9 alone, so it is computed
                // just under 0x18200.
                if ((dirtyFlags & 0x18200L) != 0L) {
                    dirtyFlags |= itemStateInfoVisible ? 0x10000000L : 0x8000000L;
                }
                if ((dirtyFlags & 0x1830aL) != 0L) {
                    if (itemStateInfoVisible) {
                        // Bit 0x100000000 records that info is visible, which makes the next block
                        // read acceptCustomerSwitch for the combined rule.
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
                if ((dirtyFlags & 0x18200L) != 0L) {
                    infoVisibility = itemStateInfoVisible ? View.VISIBLE : View.GONE;
                } else {
                    infoVisibility = 0;
                }
            } else {
                itemStateInfoVisible = false;
                infoVisibility = 0;
            }
        } else {
            // Nothing the view model feeds is dirty; these defaults satisfy definite assignment
            // and are never applied, since each view update checks a mask inside 0x1abff.
            itemStateSecondLinkText = null;
            itemStateInfoVisible = false;
            showDateOfBirthVisibility = 0;
            itemStateLoading = null;
            itemStateValidationItems = null;
            infoVisibility = 0;
            itemStateFirstLinkText = null;
            itemStateDateOfBirth = null;
            dateOfBirthTextVisibility = 0;
            showDateOfBirth = null;
            itemStateShowDateOfBirth = false;
            itemStateShowDateOfBirthValue = null;
        }

        // Ensures the switch value is current when info is visible even if only field 1 or 3
        // changed; for example a change to agreementLoading with info visible reads
        // acceptCustomerSwitch here and registers it again under id 8.
        if ((dirtyFlags & 0x100000000L) != 0L) {
            if (itemState != null) {
                showDateOfBirth = itemState.acceptCustomerSwitch;
            }
            updateLiveDataRegistration(8, showDateOfBirth);
            // Uses the LiveData when present, otherwise the value already read above, which is
            // null and unboxes to false.
            itemStateShowDateOfBirth = ViewDataBinding.safeUnbox(showDateOfBirth != null ? showDateOfBirth.getValue() : itemStateShowDateOfBirthValue);
            if ((dirtyFlags & 0x18100L) != 0L) {
                dirtyFlags |= !itemStateShowDateOfBirth ? 0x800000L : 0x1000000L;
            }
        }

        // Info shown together with the date of birth forces the dependent fields visible.
        boolean infoAndDateOfBirthShown;
        // The result feeds two masks: 0x18302 for emailLayout and 0x18308 for the options layouts;
        // a true result sets 0x40000000 or 0x400000000, a false one 0x20000000 or 0x200000000.
        if ((dirtyFlags & 0x1830aL) != 0L) {
            if (itemStateInfoVisible) {
                infoAndDateOfBirthShown = itemStateShowDateOfBirth;
            } else {
                infoAndDateOfBirthShown = false;
            }
            if ((dirtyFlags & 0x18302L) != 0L) {
                if (infoAndDateOfBirthShown) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }
            if ((dirtyFlags & 0x18308L) != 0L) {
                if (infoAndDateOfBirthShown) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            }
        } else {
            infoAndDateOfBirthShown = false;
        }

        boolean infoHidden;
        // Runs only when one of the combined results is false; infoHidden then picks between the
        // loading flags, setting 0x4000000 or 0x40000 when info is hidden.
        if ((dirtyFlags & 0x220000000L) != 0L) {
            infoHidden = !itemStateInfoVisible;
            if ((dirtyFlags & 0x200000000L) != 0L) {
                if (infoHidden) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x20000000L) != 0L) {
                if (infoHidden) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
        } else {
            infoHidden = false;
        }

        boolean itemStateExtraFieldVisible;
        boolean itemStateOptionsVisible;
        // agreementLoading (id 1) and kvkAgreementLoading (id 3) are read and registered only on
        // these branches, that is, only when info is hidden and the combined result is false.
        if ((dirtyFlags & 0x4040000L) != 0L) {
            if ((dirtyFlags & 0x4000000L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> extraFieldVisible;
                if (itemState != null) {
                    extraFieldVisible = itemState.agreementLoading;
                } else {
                    extraFieldVisible = null;
                }
                updateLiveDataRegistration(1, extraFieldVisible);
                itemStateExtraFieldVisible = ViewDataBinding.safeUnbox(extraFieldVisible != null ? extraFieldVisible.getValue() : null);
            } else {
                itemStateExtraFieldVisible = false;
            }
            if ((dirtyFlags & 0x40000L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> optionsVisible;
                if (itemState != null) {
                    optionsVisible = itemState.kvkAgreementLoading;
                } else {
                    optionsVisible = null;
                }
                updateLiveDataRegistration(3, optionsVisible);
                itemStateOptionsVisible = ViewDataBinding.safeUnbox(optionsVisible != null ? optionsVisible.getValue() : null);
            } else {
                itemStateOptionsVisible = false;
            }
        } else {
            itemStateExtraFieldVisible = false;
            itemStateOptionsVisible = false;
        }
        // Keeps a loading flag only when its gate bit is set and info is hidden, so it counts only
        // in the hidden-info case.
        if ((dirtyFlags & 0x200000000L) == 0L || !infoHidden) {
            itemStateOptionsVisible = false;
        }
        if ((dirtyFlags & 0x20000000L) == 0L || !infoHidden) {
            itemStateExtraFieldVisible = false;
        }

        // Net rule for emailLayout: infoVisible ? showDateOfBirth : agreementLoading. Example:
        // info false, switch true, agreementLoading true gives a false conjunction, infoHidden
        // true, the flag kept, so VISIBLE; info true with switch false gives GONE.
        long extraFieldFlags = dirtyFlags & 0x18302L;
        int extraFieldVisibility;
        if (extraFieldFlags != 0L) {
            if (infoAndDateOfBirthShown) {
                itemStateExtraFieldVisible = true;
            }
            if (extraFieldFlags != 0L) {
                dirtyFlags |= itemStateExtraFieldVisible ? 0x100000L : 0x80000L;
            }
            if (!itemStateExtraFieldVisible) {
                extraFieldVisibility = View.GONE;
            } else {
                extraFieldVisibility = View.VISIBLE;
            }
        } else {
            extraFieldVisibility = 0;
        }

        // Same rule for the four options layouts, using kvkAgreementLoading: info true with switch
        // true makes them VISIBLE, info false with kvkAgreementLoading false makes them GONE.
        long optionsFlags = dirtyFlags & 0x18308L;
        int optionsVisibility;
        if (optionsFlags != 0L) {
            if (infoAndDateOfBirthShown) {
                itemStateOptionsVisible = true;
            }
            if (optionsFlags != 0L) {
                dirtyFlags |= itemStateOptionsVisible ? 0x1000000000L : 0x800000000L;
            }
            optionsVisibility = itemStateOptionsVisible ? View.VISIBLE : View.GONE;
        } else {
            optionsVisibility = 0;
        }

        // One-time wiring on a full rebind: the validation key, the two click listeners, and the
        // text and checked listeners that feed the two-way bindings above.
        if ((dirtyFlags & 0x10000L) != 0L) {
            ValidationBindings.setValidationKey(this.labelLayout, "dateOfBirth");
            this.birthdayLayout.setOnClickListener(firstClickListener);
            this.addressLayout.setOnClickListener(secondClickListener);
            TextViewBindings.setTextWatcher(this.dateOfBirthText, dateOfBirthTextAttrChanged);
            SwitchBindingAdapters.bindCheckedChangeListener(this.switchA, switchACheckedAttrChanged);
        }
        // acceptCustomerSwitch drives both labelLayout visibility and the checked state, so
        // switchACheckedAttrChanged and this line write the same LiveData in both directions.
        if ((dirtyFlags & 0x18100L) != 0L) {
            this.labelLayout.setVisibility(showDateOfBirthVisibility);
            this.switchA.setChecked(itemStateShowDateOfBirth);
        }
        if ((dirtyFlags & 0x18040L) != 0L) {
            ValidationBindings.showValidationErrors(this.frameLayout, itemStateValidationItems);
        }
        // The third argument is null, and frameLayout carries both the loading overlay and the
        // validation errors.
        if ((dirtyFlags & 0x18010L) != 0L) {
            LoadingOverlays.updateLoadingOverlay(this.frameLayout, itemStateLoading, null);
        }
        if ((dirtyFlags & 0x18200L) != 0L) {
            this.infoLayout.setVisibility(infoVisibility);
        }
        // All four layouts share one visibility, computed from 0x18308 above.
        if ((dirtyFlags & 0x18308L) != 0L) {
            this.genderLayout.setVisibility(optionsVisibility);
            this.birthdayLayout.setVisibility(optionsVisibility);
            this.addressLayout.setVisibility(optionsVisibility);
            this.nationalityLayout.setVisibility(optionsVisibility);
        }
        // The text comes from a string resource, so only the switch listener or a full rebind
        // triggers this.
        if ((dirtyFlags & 0x10400L) != 0L) {
            TextView view = this.genderText;
            LinkTextUtils.setLinkText(view, view.getResources().getString(2131822748), onClickA);
        }
        if ((dirtyFlags & 0x1a080L) != 0L) {
            LinkTextUtils.setLinkText(this.emailText, itemStateFirstLinkText, onClickE);
        }
        // The text comes from tckn; edits flow back through dateOfBirthTextAttrChanged.
        if ((dirtyFlags & 0x18001L) != 0L) {
            TextViewBindings.setTextIfChanged(this.dateOfBirthText, itemStateDateOfBirth);
        }
        if ((dirtyFlags & 0x18004L) != 0L) {
            this.dateOfBirthText.setVisibility(dateOfBirthTextVisibility);
        }
        // emailLayout uses the 0x18302 result.
        if ((dirtyFlags & 0x18302L) != 0L) {
            this.emailLayout.setVisibility(extraFieldVisibility);
        }
        if ((dirtyFlags & 0x18820L) != 0L) {
            LinkTextUtils.setLinkText(this.phoneText, itemStateSecondLinkText, onClickB);
        }
        // switchA gets a resource string linked to the text listener; switchB below does the same
        // with the date listener.
        if ((dirtyFlags & 0x11000L) != 0L) {
            WalletSwitchView switchView = this.switchA;
            SwitchBindingAdapters.setLinkText(switchView, switchView.getResources().getString(2131822756), onClickD);
        }
        if ((dirtyFlags & 0x14000L) != 0L) {
            WalletSwitchView view = this.switchB;
            SwitchBindingAdapters.setLinkText(view, view.getResources().getString(2131822744), onClickC);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit set, including one left by a setter during a running pass, counts as
            // pending.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces every bit with the full-rebind bit; since every mask in executeBindings
            // includes 0x10000, the next pass recomputes and reapplies everything.
            mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    // Source 1 is the birthday layout, source 2 the address layout.
    @Override
    public final void onPositionClicked(int sourceId) {

            // Both cases write termsAccepted, TRUE for source 1 and FALSE for source 2; with no
            // view model, or any other id, the click does nothing.
            switch(sourceId) {
                    case 1: {
                        RalnoZoApplicationViewModel itemState = this.viewModel;
                        if (itemState != null) {
                            itemState.termsAccepted.setValue(Boolean.TRUE);
                        }
                        break;
                    }
                    case 2: {
                        RalnoZoApplicationViewModel itemState1 = this.viewModel;
                        if (itemState1 != null) {
                            itemState1.termsAccepted.setValue(Boolean.FALSE);
                        }
                        break;
                    }
            }
    }

}
