/*
 * Binds the reminder settings form to a ReminderViewModel. executeBindings reads up to eleven
 * LiveData values, shows or hides the form rows, fills their texts, and pushes validation errors
 * and the loading state onto the root frame. Three inverse listeners write the amount and both
 * switch states back into the model's LiveData. Each observed LiveData has its own dirty bit (0x1
 * to 0x400), setModel sets 0x800 and invalidateAll sets 0x1000. Every section tests its own bit
 * together with 0x1800, so a new model or a full invalidation refreshes everything. onFieldChange
 * turns a LiveData change back into its bit for the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.models.info.InformationMessageInfo;
import app.text3.TextBindingUtils;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.edittext.AmountEditText;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;
import app.ordering.ReminderViewModel;
import model4.SelectionItem;
import switchbinding.SwitchBindingAdapters;
import app.binding.text.TextViewBindings;
import app.util2.CommonUtils;
import app.binding2.BindingItem;
import app.binding.view.LoadingOverlays;
import app.binding.view.ValidationBindings;
import app.binding.view.VisibilityBindings;

import java.math.BigDecimal;
import java.util.List;

public final class ReminderSettingsBinding extends AmountInputBinding2 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final InverseBindingListener amountCallback;
    public final InverseBindingListener firstSwitchCallback;
    /**
     * This is the outer frame from slot 0, which receives the validation errors and the loading
     * overlay.
     */
    public final FrameLayout frameRoot;
    public final AppCompatTextView firstLineText;
    public final WalletLabelLayout productGroupLayout;
    public final LinearLayout productGroupDivider;
    public final AppCompatTextView productGroupText;
    public final WalletLabelLayout reminderAmountLayout;
    public final WalletLabelLayout reminderDescriptionLayout;
    public final WalletLabelLayout reminderEmailLayout;
    public final WalletLabelLayout reminderGsmLayout;
    public final WalletLabelLayout reminderLayout;
    public final WalletLabelLayout reminderPeriodLayout;
    public final LinearLayout reminderSwitchRow;
    public final WalletLabelLayout reminderToggleLayout;
    public final InverseBindingListener secondSwitchCallback;
    public final WalletLabelLayout secondaryLayout;
    public final AppCompatTextView secondLineText;
    /**
     * Holds the pending change bits, which executeBindings reads and clears under this lock. Bits
     * 0 to 10 follow the LiveData registration slots, bit 11 means a new model and bit 12 means a
     * full invalidation.
     */
    public long mDirtyFlags;

    static {
        // Maps the one view located by its id, rather than by a binding tag, to slot 23; the
        // constructor passes that slot to the superclass as the WalletButton.
        sViewsWithIds.put(2131298566, 23);
    }

    public ReminderSettingsBinding(DataBindingComponent component, View root) {
        // mapBindings collects the 24 views of this layout into an array indexed by binding slot,
        // and the private constructor then unpacks that array.
        this(component, root, ViewDataBinding.mapBindings(component, root, 24, null, sViewsWithIds));
    }

    private ReminderSettingsBinding(DataBindingComponent component, View root, Object[] objArr) {
        super(component, root, (AmountEditText) objArr[8], (WalletButton) objArr[23], (AppCompatTextView) objArr[14], (WalletSwitchView) objArr[12], (AppCompatTextView) objArr[6], (AppCompatTextView) objArr[10], (AppCompatTextView) objArr[2], (AppCompatTextView) objArr[18], (WalletSwitchView) objArr[16]);
        // Marks every bit dirty while the listeners and views are set up. The invalidateAll call
        // at the end replaces this with the single 0x1000 bit, which every section of
        // executeBindings still matches.
        this.mDirtyFlags = -1L;
        // Writes the edited amount back to the view model
        this.amountCallback = new InverseBindingListener() {
            @Override
            public final void onChange() {
                // binding.model is the view model stored through setModel, read at the moment the
                // listener fires, so a model set after the listeners were attached is still
                // reached.
                AmountInputBinding2 binding = ReminderSettingsBinding.this;
                BigDecimal value = binding.amountInput.getValue();
                ReminderViewModel viewModel = binding.model;
                // With no model, or with a model whose LiveData is null, the edited amount is
                // dropped and nothing is written.
                if (viewModel != null) {
                    MutableLiveData data = viewModel.getSelectedReminderAmount();
                    if (data != null) {
                        data.setValue(value);
                    }
                }
            }
        };
        // Writes the e-mail switch state back to the view model
        this.firstSwitchCallback = new InverseBindingListener() {
            @Override
            public final void onChange() {
                AmountInputBinding2 binding = ReminderSettingsBinding.this;
                Boolean checked = SwitchBindingAdapters.isSwitchChecked(binding.switchView);
                ReminderViewModel viewModel = binding.model;
                // This uses the same null handling as the amount listener: with no model or no
                // LiveData, the switch state is not stored.
                if (viewModel != null) {
                    MutableLiveData data = viewModel.getEmailEnabled();
                    if (data != null) {
                        data.setValue(checked);
                    }
                }
            }
        };
        // Writes the SMS switch state back to the view model
        this.secondSwitchCallback = new InverseBindingListener() {
            @Override
            public final void onChange() {
                AmountInputBinding2 binding = ReminderSettingsBinding.this;
                Boolean checked = SwitchBindingAdapters.isSwitchChecked(binding.secondarySwitch);
                ReminderViewModel viewModel = binding.model;
                // Again, with no model or no LiveData, the SMS switch state is discarded.
                if (viewModel != null) {
                    MutableLiveData data = viewModel.getSmsEnabled();
                    if (data != null) {
                        data.setValue(checked);
                    }
                }
            }
        };
        // The views owned by this class are taken from their fixed slots, and each has its binding
        // tag cleared after mapping.
        this.frameRoot = (FrameLayout) objArr[0];
        this.frameRoot.setTag(null);
        this.productGroupLayout = (WalletLabelLayout) objArr[1];
        this.productGroupLayout.setTag(null);
        this.productGroupDivider = (LinearLayout) objArr[11];
        this.productGroupDivider.setTag(null);
        this.reminderEmailLayout = (WalletLabelLayout) objArr[13];
        this.reminderEmailLayout.setTag(null);
        this.reminderSwitchRow = (LinearLayout) objArr[15];
        this.reminderSwitchRow.setTag(null);
        this.reminderGsmLayout = (WalletLabelLayout) objArr[17];
        this.reminderGsmLayout.setTag(null);
        this.reminderDescriptionLayout = (WalletLabelLayout) objArr[19];
        this.reminderDescriptionLayout.setTag(null);
        this.firstLineText = (AppCompatTextView) objArr[20];
        this.firstLineText.setTag(null);
        this.secondaryLayout = (WalletLabelLayout) objArr[21];
        this.secondaryLayout.setTag(null);
        this.secondLineText = (AppCompatTextView) objArr[22];
        this.secondLineText.setTag(null);
        this.reminderToggleLayout = (WalletLabelLayout) objArr[3];
        this.reminderToggleLayout.setTag(null);
        this.productGroupText = (AppCompatTextView) objArr[4];
        this.productGroupText.setTag(null);
        this.reminderLayout = (WalletLabelLayout) objArr[5];
        this.reminderLayout.setTag(null);
        this.reminderAmountLayout = (WalletLabelLayout) objArr[7];
        this.reminderAmountLayout.setTag(null);
        this.reminderPeriodLayout = (WalletLabelLayout) objArr[9];
        this.reminderPeriodLayout.setTag(null);
        // The superclass views get the same tag clearing here, after super has stored them.
        this.amountInput.setTag(null);
        this.titleText.setTag(null);
        this.switchView.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        this.subtitleText.setTag(null);
        this.noteText.setTag(null);
        this.secondarySwitch.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then schedules the first
        // full pass, which also attaches the listeners.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Takes a snapshot of the dirty bits and clears them under the lock, then recomputes only the
     * values whose bits are set and applies them to the views. A change that arrives during the
     * pass sets fresh bits for a later pass.
     */
    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ReminderViewModel viewModel = this.model;
        int size = 0;
        boolean secondLineVisible;
        boolean hasEmailSelection;
        boolean hasGsmSelection;
        boolean productGroupFixed;
        List<BindingItem> validationErrors;
        boolean firstLineVisible;
        String firstLine;
        Boolean containsEmail;
        SelectionItem emailSelection;
        Boolean containsAmount;
        BigDecimal amount;
        boolean smsChecked;
        Boolean productGroupSelectionEnabled;
        String periodLabel;
        Boolean smsEnabled;
        Boolean loading;
        boolean emailChecked;
        Boolean containsPeriod;
        Boolean containsSms;
        SelectionItem gsmSelection;
        String description;
        String secondLine;
        Boolean emailEnabled;
        String productGroupLabel;
        // 0x1fff covers bits 0 to 12. When none of them is set, every value takes its default and
        // none of the view updates below fire.
        if ((j & 0x1fffL) != 0L) {
            // Bit 0 (selected reminder changed), 0x800 (new model) or 0x1000 (full invalidation)
            // causes the reminder's contains flags, description and message lines to be
            // recomputed.
            if ((j & 0x1801L) != 0L) {
                androidx.lifecycle.MutableLiveData<InformationMessageInfo> reminderData;
                if (viewModel != null) {
                    reminderData = viewModel.getSelectedReminder();
                } else {
                    reminderData = null;
                }
                // Registers slot 0 against the LiveData of the current model, so after setModel
                // the new model's LiveData replaces the one observed before.
                updateLiveDataRegistration(0, reminderData);
                InformationMessageInfo informationMessageInfo;
                if (reminderData != null) {
                    informationMessageInfo = reminderData.getValue();
                } else {
                    informationMessageInfo = null;
                }
                List<String> informationMessageList;
                if (informationMessageInfo != null) {
                    containsPeriod = informationMessageInfo.getContainsPeriod();
                    description = informationMessageInfo.getDescription();
                    containsSms = informationMessageInfo.getContainsSms();
                    containsAmount = informationMessageInfo.getContainsAmount();
                    informationMessageList = informationMessageInfo.getInformationMessageList();
                    containsEmail = informationMessageInfo.getContainsEmail();
                } else {
                    containsEmail = null;
                    containsPeriod = null;
                    description = null;
                    informationMessageList = null;
                    containsSms = null;
                    containsAmount = null;
                }
                if (informationMessageList != null) {
                    // Only the first two messages are shown. For example, a list ["A", "B", "C"]
                    // gives firstLine "A", secondLine "B" and size 3, so both rows become visible.
                    // An empty or null list leaves size at its initial 0 and hides both rows.
                    secondLine = 1 >= informationMessageList.size() ? null : informationMessageList.get(1);
                    size = informationMessageList.size();
                    firstLine = informationMessageList.size() <= 0 ? null : informationMessageList.get(0);
                } else {
                    firstLine = null;
                    secondLine = null;
                }
                secondLineVisible = size > 1;
                firstLineVisible = size > 0;
            } else {
                containsEmail = null;
                containsPeriod = null;
                firstLineVisible = false;
                description = null;
                firstLine = null;
                secondLine = null;
                containsSms = null;
                containsAmount = null;
                secondLineVisible = false;
            }
            // Bit 1, a new model or a full pass re-reads the selected e-mail. The code then
            // records in local bit 0x10000 (selected) or 0x8000 (none) which text to build later;
            // these local bits exist only in j and never reach mDirtyFlags.
            long emailMask = j & 0x1802L;
            if (emailMask != 0L) {
                androidx.lifecycle.MutableLiveData<SelectionItem> selectionData;
                if (viewModel != null) {
                    selectionData = viewModel.getSelectedReminderEmail();
                } else {
                    selectionData = null;
                }
                updateLiveDataRegistration(1, selectionData);
                if (selectionData != null) {
                    emailSelection = selectionData.getValue();
                } else {
                    emailSelection = null;
                }
                hasEmailSelection = emailSelection != null;
                if (emailMask != 0L) {
                    if (hasEmailSelection) {
                        j |= 0x10000L;
                    } else {
                        j |= 0x8000L;
                    }
                }
            } else {
                emailSelection = null;
                hasEmailSelection = false;
            }
            // The GSM selection follows the same pattern, using local bits 0x4000 (selected) and
            // 0x2000 (none).
            long gsmMask = j & 0x1804L;
            if (gsmMask != 0L) {
                androidx.lifecycle.MutableLiveData<SelectionItem> selectionData;
                if (viewModel != null) {
                    selectionData = viewModel.getSelectedReminderGsm();
                } else {
                    selectionData = null;
                }
                updateLiveDataRegistration(2, selectionData);
                if (selectionData != null) {
                    gsmSelection = selectionData.getValue();
                } else {
                    gsmSelection = null;
                }
                hasGsmSelection = gsmSelection != null;
                if (gsmMask != 0L) {
                    if (hasGsmSelection) {
                        j |= 0x4000L;
                    } else {
                        j |= 0x2000L;
                    }
                }
            } else {
                gsmSelection = null;
                hasGsmSelection = false;
            }
            // The product group label feeds both productGroupText and subtitleText below; a
            // missing selection gives a null label.
            if ((j & 0x1808L) != 0L) {
                androidx.lifecycle.MutableLiveData<SelectionItem> selectionData;
                if (viewModel != null) {
                    selectionData = viewModel.getSelectedProductGroup();
                } else {
                    selectionData = null;
                }
                updateLiveDataRegistration(3, selectionData);
                SelectionItem selectionItem;
                if (selectionData != null) {
                    selectionItem = selectionData.getValue();
                } else {
                    selectionItem = null;
                }
                if (selectionItem != null) {
                    productGroupLabel = selectionItem.getLabel();
                } else {
                    productGroupLabel = null;
                }
            } else {
                productGroupLabel = null;
            }
            // The amount stays null when the LiveData or its value is missing and is passed on
            // unchanged to setAmountAndCurrency.
            if ((j & 0x1810L) != 0L) {
                androidx.lifecycle.MutableLiveData<BigDecimal> bigDecimalData;
                if (viewModel != null) {
                    bigDecimalData = viewModel.getSelectedReminderAmount();
                } else {
                    bigDecimalData = null;
                }
                updateLiveDataRegistration(4, bigDecimalData);
                if (bigDecimalData != null) {
                    amount = bigDecimalData.getValue();
                } else {
                    amount = null;
                }
            } else {
                amount = null;
            }
            if ((j & 0x1820L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> visibilityData;
                if (viewModel != null) {
                    visibilityData = viewModel.getProductGroupSelectionEnabled();
                } else {
                    visibilityData = null;
                }
                updateLiveDataRegistration(5, visibilityData);
                if (visibilityData != null) {
                    productGroupSelectionEnabled = visibilityData.getValue();
                } else {
                    productGroupSelectionEnabled = null;
                }
                // productGroupFixed is true whenever the enabled value is null or false. For
                // example, null gives enabled null and fixed true, while true gives fixed false.
                productGroupFixed = !ViewDataBinding.safeUnbox(productGroupSelectionEnabled);
            } else {
                productGroupSelectionEnabled = null;
                productGroupFixed = false;
            }
            if ((j & 0x1840L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> visibilityData;
                if (viewModel != null) {
                    visibilityData = viewModel.getEmailEnabled();
                } else {
                    visibilityData = null;
                }
                updateLiveDataRegistration(6, visibilityData);
                if (visibilityData != null) {
                    emailEnabled = visibilityData.getValue();
                } else {
                    emailEnabled = null;
                }
                // safeUnbox turns a null e-mail state into false, so the switch shows unchecked
                // until the model supplies a value.
                emailChecked = ViewDataBinding.safeUnbox(emailEnabled);
            } else {
                emailEnabled = null;
                emailChecked = false;
            }
            if ((j & 0x1880L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> loadingData;
                if (viewModel != null) {
                    // loading is read as a field of the model, not through a getter like the other
                    // values.
                    loadingData = viewModel.loading;
                } else {
                    loadingData = null;
                }
                updateLiveDataRegistration(7, loadingData);
                if (loadingData != null) {
                    loading = loadingData.getValue();
                } else {
                    loading = null;
                }
            } else {
                loading = null;
            }
            // The period label is shown in valueText; a missing period selection sets it to null.
            if ((j & 0x1900L) != 0L) {
                androidx.lifecycle.MutableLiveData<SelectionItem> selectionData;
                if (viewModel != null) {
                    selectionData = viewModel.getSelectedReminderPeriod();
                } else {
                    selectionData = null;
                }
                updateLiveDataRegistration(8, selectionData);
                SelectionItem selectionItem;
                if (selectionData != null) {
                    selectionItem = selectionData.getValue();
                } else {
                    selectionItem = null;
                }
                if (selectionItem != null) {
                    periodLabel = selectionItem.getLabel();
                } else {
                    periodLabel = null;
                }
            } else {
                periodLabel = null;
            }
            // smsEnabled drives both the reminderGsmLayout visibility and the second switch, in
            // the same way as the e-mail pair.
            if ((j & 0x1a00L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> visibilityData;
                if (viewModel != null) {
                    visibilityData = viewModel.getSmsEnabled();
                } else {
                    visibilityData = null;
                }
                updateLiveDataRegistration(9, visibilityData);
                if (visibilityData != null) {
                    smsEnabled = visibilityData.getValue();
                } else {
                    smsEnabled = null;
                }
                smsChecked = ViewDataBinding.safeUnbox(smsEnabled);
            } else {
                smsEnabled = null;
                smsChecked = false;
            }
            if ((j & 0x1c00L) != 0L) {
                androidx.lifecycle.MutableLiveData<List<BindingItem>> errorsData;
                if (viewModel != null) {
                    // Validation errors come from the model's messageQueue. Slot 10 has no named
                    // onChange helper and is handled inline in onFieldChange.
                    errorsData = viewModel.messageQueue.items;
                } else {
                    errorsData = null;
                }
                updateLiveDataRegistration(10, errorsData);
                if (errorsData != null) {
                    validationErrors = errorsData.getValue();
                } else {
                    validationErrors = null;
                }
            } else {
                validationErrors = null;
            }
        } else {
            validationErrors = null;
            loading = null;
            productGroupSelectionEnabled = null;
            emailEnabled = null;
            containsSms = null;
            firstLine = null;
            description = null;
            secondLine = null;
            containsEmail = null;
            containsPeriod = null;
            containsAmount = null;
            hasEmailSelection = false;
            hasGsmSelection = false;
            periodLabel = null;
            gsmSelection = null;
            amount = null;
            firstLineVisible = false;
            secondLineVisible = false;
            productGroupLabel = null;
            smsChecked = false;
            productGroupFixed = false;
            emailSelection = null;
            smsEnabled = null;
            emailChecked = false;
        }
        // The label is read only when a selection exists, as recorded by the local 0x10000 or
        // 0x4000 bit; otherwise the label stays null.
        String emailLabel = (j & 0x10000L) != 0L && emailSelection != null ? emailSelection.getLabel() : null;
        String gsmLabel = (j & 0x4000L) != 0L && gsmSelection != null ? gsmSelection.getLabel() : null;
        // gsmDirty and emailDirty reuse the section masks, so the texts are built and applied only
        // when the matching selection could have changed.
        long gsmDirty = j & 0x1804L;
        // Without a selection a placeholder text from resources is shown
        String gsmText = gsmDirty != 0L ? !hasGsmSelection ? this.noteText.getResources().getString(2131821331) : gsmLabel : null;
        long emailDirty = j & 0x1802L;
        // The e-mail text uses the same resource string as the GSM placeholder, resolved through
        // the resources of titleText.
        String emailText = emailDirty != 0L ? !hasEmailSelection ? this.titleText.getResources().getString(2131821331) : emailLabel : null;
        // Both the validation errors and the loading overlay target frameRoot, the outer
        // FrameLayout.
        if ((j & 0x1c00L) != 0L) {
            ValidationBindings.showValidationErrors(this.frameRoot, validationErrors);
        }
        if ((j & 0x1880L) != 0L) {
            LoadingOverlays.updateLoadingOverlay(this.frameRoot, loading, null);
        }
        // Bit 0x1000 is set only by a full invalidation
        if ((j & 0x1000L) != 0L) {
            // Validation keys are set on six label layouts, using the names of the model's
            // LiveData getters, and the three listeners are attached here only once. A later
            // setModel sets only 0x800, so it neither repeats this block nor reattaches the
            // listeners.
            ValidationBindings.setValidationKey(this.productGroupLayout, "selectedProductGroup");
            ValidationBindings.setValidationKey(this.reminderEmailLayout, "selectedReminderEmail");
            ValidationBindings.setValidationKey(this.reminderGsmLayout, "selectedReminderGsm");
            ValidationBindings.setValidationKey(this.reminderLayout, "selectedReminder");
            ValidationBindings.setValidationKey(this.reminderAmountLayout, "selectedReminderAmount");
            ValidationBindings.setValidationKey(this.reminderPeriodLayout, "selectedReminderPeriod");
            TextBindingUtils.bindTextWatcher(this.amountInput, this.amountCallback);
            SwitchBindingAdapters.bindCheckedChangeListener(this.switchView, this.firstSwitchCallback);
            SwitchBindingAdapters.bindCheckedChangeListener(this.secondarySwitch, this.secondSwitchCallback);
        }
        if ((j & 0x1820L) != 0L) {
            // The two layouts get opposite flags. The exception is a null enabled value, which is
            // passed as null to productGroupLayout while reminderToggleLayout receives true.
            VisibilityBindings.setVisibleIfTrue(this.productGroupLayout, productGroupSelectionEnabled);
            VisibilityBindings.setVisibleIfTrue(this.reminderToggleLayout, productGroupFixed);
        }
        if ((j & 0x1801L) != 0L) {
            // Row visibility follows the reminder's contains flags. The e-mail flag drives
            // productGroupDivider, the SMS flag drives reminderSwitchRow, and the amount and
            // period flags drive their own layouts.
            VisibilityBindings.setVisibleIfTrue(this.productGroupDivider, containsEmail);
            VisibilityBindings.setVisibleIfTrue(this.reminderSwitchRow, containsSms);
            VisibilityBindings.setVisibleIfTrue(this.reminderDescriptionLayout, firstLineVisible);
            TextViewBindings.setTextIfChanged(this.firstLineText, firstLine);
            VisibilityBindings.setVisibleIfTrue(this.secondaryLayout, secondLineVisible);
            TextViewBindings.setTextIfChanged(this.secondLineText, secondLine);
            VisibilityBindings.setVisibleIfTrue(this.reminderAmountLayout, containsAmount);
            VisibilityBindings.setVisibleIfTrue(this.reminderPeriodLayout, containsPeriod);
            // The reminder description goes to labelText, while its message lines go to
            // firstLineText and secondLineText.
            TextViewBindings.setTextIfChanged(this.labelText, description);
        }
        if ((j & 0x1840L) != 0L) {
            // One emailEnabled value drives both settings: it is passed boxed for the layout
            // visibility and unboxed for the switch.
            VisibilityBindings.setVisibleIfTrue(this.reminderEmailLayout, emailEnabled);
            this.switchView.setChecked(emailChecked);
        }
        if ((j & 0x1a00L) != 0L) {
            VisibilityBindings.setVisibleIfTrue(this.reminderGsmLayout, smsEnabled);
            this.secondarySwitch.setChecked(smsChecked);
        }
        if ((j & 0x1808L) != 0L) {
            TextViewBindings.setTextIfChanged(this.productGroupText, productGroupLabel);
            TextViewBindings.setTextIfChanged(this.subtitleText, productGroupLabel);
        }
        if ((j & 0x1810L) != 0L) {
            // The amount text is rewritten whenever bit 4, a new model or a full pass is set. This
            // includes a change written by amountCallback, because that listener stores into the
            // observed LiveData.
            CommonUtils.setAmountAndCurrency(this.amountInput, amount, "");
        }
        if (emailDirty != 0L) {
            TextViewBindings.setTextIfChanged(this.titleText, emailText);
        }
        if ((j & 0x1900L) != 0L) {
            TextViewBindings.setTextIfChanged(this.valueText, periodLabel);
        }
        // noteText receives either the GSM label or the placeholder. gsmText is null only when
        // gsmDirty is 0, and in that case this branch is skipped.
        if (gsmDirty != 0L) {
            TextViewBindings.setTextIfChanged(this.noteText, gsmText);
        }
    }

    /**
     * Only this binding's own bits are checked; this layout declares no included bindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Sets only bit 0x1000 (4096) and replaces any pending bits. Because every section mask
     * contains 0x1000, the next pass recomputes all values, re-registers every LiveData and
     * reattaches the listeners.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4096L;
        }
        requestRebind();
    }

    /**
     * localFieldId is the slot that executeBindings passed to updateLiveDataRegistration: 0 is the
     * selected reminder, through to 10 for the error list. A fieldId other than 0, or an unknown
     * slot, returns false and marks nothing dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        boolean handled;
        switch (localFieldId) {
            case 0:
                return onChangeSelectedReminder(fieldId);
            case 1:
                return onChangeSelectedReminderEmail(fieldId);
            case 2:
                return onChangeSelectedReminderGsm(fieldId);
            case 3:
                return onChangeSelectedProductGroup(fieldId);
            case 4:
                return onChangeSelectedReminderAmount(fieldId);
            case 5:
                return onChangeProductGroupSelectionEnabled(fieldId);
            case 6:
                return onChangeEmailEnabled(fieldId);
            case 7:
                return onChangeLoading(fieldId);
            case 8:
                return onChangeSelectedReminderPeriod(fieldId);
            case 9:
                return onChangeSmsEnabled(fieldId);
            case 10:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 0x400L;
                    handled = true;
                }
                return handled;
            default:
                return false;
        }
    }

    /**
     * Stores the model and sets bit 0x800 (2048). Every section mask includes 0x800, so the next
     * pass re-reads and re-registers all eleven LiveData values of the new model.
     */
    @Override
    public final void setModel(ReminderViewModel viewModel) {
        this.model = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        notifyPropertyChanged(190);
        requestRebind();
    }

    /**
     * Each onChange helper below follows the same shape: a fieldId other than 0 is ignored;
     * otherwise the bit for its slot is set under the lock (1, 2, 4 and so on up to 512 for slots
     * 0 to 9) and true is returned.
     */
    public final boolean onChangeSelectedReminder(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeSelectedReminderEmail(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeSelectedReminderGsm(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeSelectedProductGroup(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangeSelectedReminderAmount(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    public final boolean onChangeProductGroupSelectionEnabled(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    public final boolean onChangeEmailEnabled(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    public final boolean onChangeLoading(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    public final boolean onChangeSelectedReminderPeriod(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    public final boolean onChangeSmsEnabled(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }
}
