/*
 * Binds a registration-style form layout to a RegistrationViewModel in both directions.
 * executeBindings reads nine LiveData fields of the model through ten observer slots and pushes
 * their values into the five text inputs, the switch, the loading overlay, and the visibility of
 * the label layouts, thirdLayout and the divider. Six inverse listeners copy user edits from those
 * views back into the matching LiveData. A LiveData change arrives in onFieldChange, which sets
 * that slot's bit in mDirtyFlags. setModel sets bit 0x1000 and invalidateAll sets bit 0x2000; each
 * view-update mask contains both bits, so either one refreshes every bound value, but only 0x2000
 * also attaches the listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import switchbinding.SwitchBindingAdapters;
import app.binding.text.TextViewBindings;
import app.binding.view.LoadingOverlays;
import app.login2.RegistrationViewModel;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;

public final class PaymentFormBindingImpl extends CardOrderBinding {

    /**
     * Maps view ids (keys) to indices in the bindings array that mapBindings builds. Indices 13–23
     * are resolved through this table, which is filled once in the static block below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Writes the switch state back into the view model.
    public final InverseBindingListener switchViewCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Runs on each toggle once executeBindings has attached it. If the model or its
            // termsAccepted LiveData is null, the new state is dropped and nothing is stored.
            Boolean checked = SwitchBindingAdapters.isSwitchChecked(switchView);
            RegistrationViewModel model = sourceModel;
            if (model != null) {
                MutableLiveData<Boolean> switchChecked = model.termsAccepted;
                if (switchChecked != null) {
                    switchChecked.setValue(checked);
                }
            }
        }
    };
    // Writes the edited text back into the view model.
    public final InverseBindingListener firstInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Text from firstInput goes to surnameInput, the same LiveData that executeBindings
            // writes back into firstInput under bit 0x100, so both directions use one field.
            String text = TextViewBindings.getTextString(firstInput);
            RegistrationViewModel model = sourceModel;
            if (model != null) {
                MutableLiveData<String> userCode = model.surnameInput;
                if (userCode != null) {
                    userCode.setValue(text);
                }
            }
        }
    };
    /**
     * Same pattern for secondInput and emailInput, whose model-to-view direction uses bit 0x40. A
     * null model or null LiveData drops the text.
     */
    public final InverseBindingListener secondInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindings.getTextString(secondInput);
            RegistrationViewModel model = sourceModel;
            if (model != null) {
                MutableLiveData<String> typedInput = model.emailInput;
                if (typedInput != null) {
                    typedInput.setValue(text);
                }
            }
        }
    };
    /**
     * Same pattern for thirdInput and birthDateInput, refreshed in executeBindings under bit 0x2.
     */
    public final InverseBindingListener thirdInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindings.getTextString(thirdInput);
            RegistrationViewModel model = sourceModel;
            if (model != null) {
                MutableLiveData<String> tckn = model.birthDateInput;
                if (tckn != null) {
                    tckn.setValue(text);
                }
            }
        }
    };
    /**
     * Same pattern for fourthInput and phoneInput, refreshed under bit 0x20.
     */
    public final InverseBindingListener fourthInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindings.getTextString(fourthInput);
            RegistrationViewModel model = sourceModel;
            if (model != null) {
                MutableLiveData<String> extraInput = model.phoneInput;
                if (extraInput != null) {
                    extraInput.setValue(text);
                }
            }
        }
    };
    /**
     * inputField is declared in the parent binding class and is paired with nameInput, refreshed
     * under bit 0x8.
     */
    public final InverseBindingListener inputFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindings.getTextString(inputField);
            RegistrationViewModel model = sourceModel;
            if (model != null) {
                MutableLiveData<String> defaultInput = model.nameInput;
                if (defaultInput != null) {
                    defaultInput.setValue(text);
                }
            }
        }
    };
    /**
     * Pending-update bits: 0x1 to 0x200 are observer slots 0 to 9, 0x1000 comes from setModel and
     * 0x2000 from invalidateAll. The field starts at -1 (all bits set), but the constructor's
     * invalidateAll call replaces that with 0x2000.
     */
    public long mDirtyFlags = -1L;
    /**
     * Shown only while selectedOption holds null; every non-null value hides it.
     */
    public final WalletLabelLayout labelLayout;
    /**
     * Visibility follows formValid, observed through slot 4.
     */
    public final View divider;
    /**
     * Visible only when selectedOption equals "USERCODE".
     */
    public final WalletLabelLayout secondLabelLayout;
    public final EditText firstInput;
    /**
     * Visible whenever selectedOption is non-null, whatever its value.
     */
    public final WalletLabelLayout thirdLabelLayout;
    public final EditText secondInput;
    /**
     * Visible only when selectedOption equals "TCKN".
     */
    public final WalletLabelLayout fourthLabelLayout;
    public final EditText thirdInput;
    public final EditText fourthInput;

    static {
        // Each put pairs a view id with its index in the bindings array. The indices must agree
        // with the casts in the private constructor.
        sViewsWithIds.put(2131297850, 13);
        sViewsWithIds.put(2131297844, 14);
        sViewsWithIds.put(2131297843, 15);
        sViewsWithIds.put(2131297846, 16);
        sViewsWithIds.put(2131297847, 17);
        sViewsWithIds.put(2131297845, 18);
        sViewsWithIds.put(2131297474, 19);
        sViewsWithIds.put(2131297470, 20);
        sViewsWithIds.put(2131297469, 21);
        sViewsWithIds.put(2131297472, 22);
        sViewsWithIds.put(2131297471, 23);
    }

    public PaymentFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 24-slot array (indices 0–23) with views found under root, using
        // sViewsWithIds for indices 13–23. The private constructor then casts each slot to a fixed
        // view type, so the layout must place the expected view type at every index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }

    private PaymentFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent class receives the twelve views it declares, in its constructor's order;
        // among them are thirdLayout, switchView, frameLayout and inputField, which are used
        // below.
        super(bindingComponent, root,
                (LinearLayout) bindings[20],
                (LinearLayout) bindings[22],
                (LinearLayout) bindings[11],
                (ImageView) bindings[15],
                (ImageView) bindings[14],
                (TextView) bindings[18],
                (WalletButton) bindings[16],
                (WalletButton) bindings[17],
                (WalletSwitchView) bindings[10],
                (FrameLayout) bindings[0],
                (LinearLayout) bindings[13],
                (EditText) bindings[2]);
        // Views that mapBindings located by tag get the tag cleared once they are held in fields.
        this.thirdLayout.setTag(null);
        this.switchView.setTag(null);
        this.frameLayout.setTag(null);
        this.labelLayout = (WalletLabelLayout) bindings[1];
        this.labelLayout.setTag(null);
        this.divider = (View) bindings[12];
        this.divider.setTag(null);
        this.secondLabelLayout = (WalletLabelLayout) bindings[3];
        this.secondLabelLayout.setTag(null);
        this.firstInput = (EditText) bindings[4];
        this.firstInput.setTag(null);
        this.thirdLabelLayout = (WalletLabelLayout) bindings[5];
        this.thirdLabelLayout.setTag(null);
        this.secondInput = (EditText) bindings[6];
        this.secondInput.setTag(null);
        this.fourthLabelLayout = (WalletLabelLayout) bindings[7];
        this.fourthLabelLayout.setTag(null);
        this.thirdInput = (EditText) bindings[8];
        this.thirdInput.setTag(null);
        this.fourthInput = (EditText) bindings[9];
        this.fourthInput.setTag(null);
        this.inputField.setTag(null);
        // setRootTag stores this binding on the root view. invalidateAll then marks everything
        // dirty and schedules the first pass, so it must run after every view field is assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Reached from onFieldChange for slot 7 (termsAccepted). Only fieldId 0 marks bit 0x80, and
     * the true return tells the base class to schedule a rebind.
     */
    public final boolean onChangeSwitchChecked(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1 (birthDateInput) maps to bit 0x2; any other fieldId is ignored.
     */
    public final boolean onChangeTckn(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2 (selectedOption) maps to bit 0x4, which recomputes all four label-layout visibilities
     * together.
     */
    public final boolean onChangeLoginType(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 5 (phoneInput) maps to bit 0x20.
     */
    public final boolean onChangeExtraInput(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 0 (formValid) maps to bit 0x1, which drives thirdLayout only.
     */
    public final boolean onChangeExtraVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 4 registers formValid a second time; its bit 0x10 drives only the divider.
     */
    public final boolean onChangeExtraVisibleForDivider(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 6 (emailInput) maps to bit 0x40.
     */
    public final boolean onChangeTypedInput(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 8 (surnameInput) maps to bit 0x100.
     */
    public final boolean onChangeUserCode(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3 (nameInput) maps to bit 0x8.
     */
    public final boolean onChangeDefaultInput(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies and clears the pending bits in one locked step. A LiveData change that arrives
        // during this pass then sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The model is read once here; each block below treats a null model as every LiveData
        // being absent.
        RegistrationViewModel model = sourceModel;
        int typedVisibility;
        int noTypeVisibility;
        int userCodeVisibility;
        int tcknVisibility;
        int dividerVisibility;
        String typedInputValue;
        String userCodeValue;
        Boolean loadingValue;
        String extraInputValue;
        String tcknValue;
        int optionsVisibility;
        boolean switchCheckedValue;
        String defaultInputValue;
        // 0x33ff is the union of all ten slot bits plus 0x1000 and 0x2000. If none of them is set,
        // the else branch leaves placeholders that no write guard below will apply.
        if ((0x33ffL & dirtyFlags) != 0L) {
            // Each block refetches its LiveData when its own slot bit, 0x1000 or 0x2000 is set.
            // For example, after setModel (0x1000), 0x3001 matches and formValid is read from the
            // new model.
            long extraVisibleDirty = dirtyFlags & 0x3001L;
            if (extraVisibleDirty != 0L) {
                MutableLiveData<Boolean> extraVisible;
                if (model != null) {
                    extraVisible = model.formValid;
                } else {
                    extraVisible = null;
                }
                // Re-points slot 0 at the current model's formValid, or unregisters it when that
                // is null, so only the current model's LiveData calls back into onFieldChange.
                updateLiveDataRegistration(0, extraVisible);
                // safeUnbox turns both a missing LiveData and a null value into false, so
                // thirdLayout stays GONE until formValid holds true.
                boolean visible = ViewDataBinding.safeUnbox(extraVisible != null ? extraVisible.getValue() : null);
                if (extraVisibleDirty != 0L) {
                    dirtyFlags |= visible ? 8388608L : 4194304L;
                }
                if (!visible) {
                    optionsVisibility = View.GONE;
                } else {
                    optionsVisibility = View.VISIBLE;
                }
            } else {
                // Placeholder only: the thirdLayout write uses the same 0x3001 guard, so this 0
                // (VISIBLE) is never applied.
                optionsVisibility = 0;
            }
            // birthDateInput, observed in slot 1, supplies thirdInput's text.
            if ((dirtyFlags & 0x3002L) != 0L) {
                MutableLiveData<String> tckn;
                if (model != null) {
                    tckn = model.birthDateInput;
                } else {
                    tckn = null;
                }
                updateLiveDataRegistration(1, tckn);
                if (tckn != null) {
                    tcknValue = tckn.getValue();
                } else {
                    tcknValue = null;
                }
            } else {
                tcknValue = null;
            }
            // selectedOption picks the label layouts. Null shows only labelLayout; "USERCODE"
            // shows secondLabelLayout and thirdLabelLayout; "TCKN" shows thirdLabelLayout and
            // fourthLabelLayout; any other non-null value shows only thirdLabelLayout.
            long loginTypeDirty = dirtyFlags & 0x3004L;
            if (loginTypeDirty != 0L) {
                MutableLiveData<String> loginType;
                if (model != null) {
                    loginType = model.selectedOption;
                } else {
                    loginType = null;
                }
                updateLiveDataRegistration(2, loginType);
                String type;
                if (loginType != null) {
                    type = loginType.getValue();
                } else {
                    type = null;
                }
                boolean hasType = type != null;
                boolean noType = type == null;
                // equals is called on the literal, so a null type yields false instead of
                // throwing.
                boolean isUserCode = "USERCODE".equals(type);
                boolean isTckn = "TCKN".equals(type);
                if (loginTypeDirty != 0L) {
                    dirtyFlags |= hasType ? 2097152L : 1048576L;
                }
                if ((dirtyFlags & 0x3004L) != 0L) {
                    dirtyFlags |= noType ? 131072L : 65536L;
                }
                if ((dirtyFlags & 0x3004L) != 0L) {
                    dirtyFlags |= isUserCode ? 524288L : 262144L;
                }
                if ((dirtyFlags & 0x3004L) != 0L) {
                    dirtyFlags |= isTckn ? 33554432L : 16777216L;
                }
                typedVisibility = hasType ? View.VISIBLE : View.GONE;
                noTypeVisibility = noType ? View.VISIBLE : View.GONE;
                userCodeVisibility = isUserCode ? View.VISIBLE : View.GONE;
                tcknVisibility = isTckn ? View.VISIBLE : View.GONE;
            } else {
                // Placeholders, skipped by the matching 0x3004 write guard.
                tcknVisibility = 0;
                typedVisibility = 0;
                userCodeVisibility = 0;
                noTypeVisibility = 0;
            }
            // nameInput, observed in slot 3, supplies inputField's text.
            if ((dirtyFlags & 0x3008L) != 0L) {
                MutableLiveData<String> defaultInput;
                if (model != null) {
                    defaultInput = model.nameInput;
                } else {
                    defaultInput = null;
                }
                updateLiveDataRegistration(3, defaultInput);
                if (defaultInput != null) {
                    defaultInputValue = defaultInput.getValue();
                } else {
                    defaultInputValue = null;
                }
            } else {
                defaultInputValue = null;
            }
            // formValid is read again under slot 4, separately from slot 0, so the divider and
            // thirdLayout each update only when their own bit or a full refresh is pending.
            long dividerDirty = dirtyFlags & 0x3010L;
            if (dividerDirty != 0L) {
                MutableLiveData<Boolean> extraVisible;
                if (model != null) {
                    extraVisible = model.formValid;
                } else {
                    extraVisible = null;
                }
                updateLiveDataRegistration(4, extraVisible);
                boolean visible = ViewDataBinding.safeUnbox(extraVisible != null ? extraVisible.getValue() : null);
                if (dividerDirty != 0L) {
                    dirtyFlags |= visible ? 32768L : 16384L;
                }
                if (!visible) {
                    dividerVisibility = View.GONE;
                } else {
                    dividerVisibility = View.VISIBLE;
                }
            } else {
                dividerVisibility = 0;
            }
            // phoneInput, observed in slot 5, supplies fourthInput's text.
            if ((dirtyFlags & 0x3020L) != 0L) {
                MutableLiveData<String> extraInput;
                if (model != null) {
                    extraInput = model.phoneInput;
                } else {
                    extraInput = null;
                }
                updateLiveDataRegistration(5, extraInput);
                if (extraInput != null) {
                    extraInputValue = extraInput.getValue();
                } else {
                    extraInputValue = null;
                }
            } else {
                extraInputValue = null;
            }
            // emailInput, observed in slot 6, supplies secondInput's text.
            if ((dirtyFlags & 0x3040L) != 0L) {
                MutableLiveData<String> typedInput;
                if (model != null) {
                    typedInput = model.emailInput;
                } else {
                    typedInput = null;
                }
                updateLiveDataRegistration(6, typedInput);
                if (typedInput != null) {
                    typedInputValue = typedInput.getValue();
                } else {
                    typedInputValue = null;
                }
            } else {
                typedInputValue = null;
            }
            // termsAccepted, observed in slot 7, drives the switch; a null value unboxes to false
            // and shows unchecked.
            if ((dirtyFlags & 0x3080L) != 0L) {
                MutableLiveData<Boolean> switchChecked;
                if (model != null) {
                    switchChecked = model.termsAccepted;
                } else {
                    switchChecked = null;
                }
                updateLiveDataRegistration(7, switchChecked);
                switchCheckedValue = ViewDataBinding.safeUnbox(switchChecked != null ? switchChecked.getValue() : null);
            } else {
                switchCheckedValue = false;
            }
            // surnameInput, observed in slot 8, supplies firstInput's text.
            if ((dirtyFlags & 0x3100L) != 0L) {
                MutableLiveData<String> userCode;
                if (model != null) {
                    userCode = model.surnameInput;
                } else {
                    userCode = null;
                }
                updateLiveDataRegistration(8, userCode);
                if (userCode != null) {
                    userCodeValue = userCode.getValue();
                } else {
                    userCodeValue = null;
                }
            } else {
                userCodeValue = null;
            }
            // isBusy, observed in slot 9, is handed to the overlay helper as a Boolean that may be
            // null, without unboxing.
            if ((dirtyFlags & 0x3200L) != 0L) {
                MutableLiveData<Boolean> loading;
                if (model != null) {
                    loading = model.isBusy;
                } else {
                    loading = null;
                }
                updateLiveDataRegistration(9, loading);
                if (loading != null) {
                    loadingValue = loading.getValue();
                } else {
                    loadingValue = null;
                }
            } else {
                loadingValue = null;
            }
        } else {
            // No bound data is dirty, and every write guard below lies inside 0x33ff, so none of
            // these placeholders reaches a view.
            loadingValue = null;
            typedInputValue = null;
            userCodeValue = null;
            switchCheckedValue = false;
            tcknVisibility = 0;
            optionsVisibility = 0;
            typedVisibility = 0;
            userCodeVisibility = 0;
            noTypeVisibility = 0;
            tcknValue = null;
            dividerVisibility = 0;
            defaultInputValue = null;
            extraInputValue = null;
        }
        // Each write below is gated by the same mask that computed its value, so views whose data
        // did not change keep their state.
        if ((dirtyFlags & 0x3001L) != 0L) {
            this.thirdLayout.setVisibility(optionsVisibility);
        }
        if ((dirtyFlags & 0x3080L) != 0L) {
            this.switchView.setChecked(switchCheckedValue);
        }
        // Bit 0x2000 comes only from invalidateAll, including the constructor's call. The
        // listeners are therefore attached on a full refresh, not after setModel alone.
        if ((dirtyFlags & 0x2000L) != 0L) {
            SwitchBindingAdapters.bindCheckedChangeListener(this.switchView, switchViewCheckedAttrChanged);
            TextViewBindings.setTextWatcher(this.firstInput, firstInputandroidTextAttrChanged);
            TextViewBindings.setTextWatcher(this.secondInput, secondInputandroidTextAttrChanged);
            TextViewBindings.setTextWatcher(this.thirdInput, thirdInputandroidTextAttrChanged);
            TextViewBindings.setTextWatcher(this.fourthInput, fourthInputandroidTextAttrChanged);
            TextViewBindings.setTextWatcher(this.inputField, inputFieldandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x3200L) != 0L) {
            LoadingOverlays.updateLoadingOverlay(this.frameLayout, loadingValue, null);
        }
        // All four label layouts are set together because a single selectedOption value decides
        // all of them.
        if ((dirtyFlags & 0x3004L) != 0L) {
            this.labelLayout.setVisibility(noTypeVisibility);
            this.secondLabelLayout.setVisibility(userCodeVisibility);
            this.thirdLabelLayout.setVisibility(typedVisibility);
            this.fourthLabelLayout.setVisibility(tcknVisibility);
        }
        if ((dirtyFlags & 0x3010L) != 0L) {
            this.divider.setVisibility(dividerVisibility);
        }
        // Each input is written from the same LiveData that its inverse listener fills:
        // firstInput/surnameInput, secondInput/emailInput, thirdInput/birthDateInput,
        // fourthInput/phoneInput and inputField/nameInput.
        if ((0x3100L & dirtyFlags) != 0L) {
            TextViewBindings.setTextIfChanged(this.firstInput, userCodeValue);
        }
        if ((0x3040L & dirtyFlags) != 0L) {
            TextViewBindings.setTextIfChanged(this.secondInput, typedInputValue);
        }
        if ((dirtyFlags & 0x3002L) != 0L) {
            TextViewBindings.setTextIfChanged(this.thirdInput, tcknValue);
        }
        if ((dirtyFlags & 0x3020L) != 0L) {
            TextViewBindings.setTextIfChanged(this.fourthInput, extraInputValue);
        }
        if ((dirtyFlags & 0x3008L) != 0L) {
            TextViewBindings.setTextIfChanged(this.inputField, defaultInputValue);
        }
    }

    /**
     * True while any bit waits for executeBindings. After construction it stays true until the
     * first pass clears 0x2000.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Replaces the flags with 0x2000 instead of ORing. Because every update mask includes 0x2000,
     * the next pass refreshes all views and reattaches the listeners, so earlier pending bits add
     * nothing.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Routes an observer callback from slot localFieldId to its helper; slot 9 (isBusy) is handled
     * inline with bit 0x200. Unknown slots return false, so no rebind is requested.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                return onChangeExtraVisible(fieldId);
            case 1:
                return onChangeTckn(fieldId);
            case 2:
                return onChangeLoginType(fieldId);
            case 3:
                return onChangeDefaultInput(fieldId);
            case 4:
                return onChangeExtraVisibleForDivider(fieldId);
            case 5:
                return onChangeExtraInput(fieldId);
            case 6:
                return onChangeTypedInput(fieldId);
            case 7:
                return onChangeSwitchChecked(fieldId);
            case 8:
                return onChangeUserCode(fieldId);
            case 9:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x200L;
                        changed = true;
                    }
                }
                return changed;
            default:
                return false;
        }
    }

    /**
     * Stores the model and sets bit 0x1000, so the next pass re-reads and re-registers all ten
     * slots against it; the listeners are not reattached. The inverse listeners read sourceModel
     * at edit time, so they use the new model at once.
     */
    @Override
    public final void setModel(RegistrationViewModel viewModel) {
        this.sourceModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(190);
        requestRebind();
    }
}
