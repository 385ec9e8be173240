/*
 * Binds an AddExpenseViewModel to an expense form: transaction amount, date, description,
 * installments and points, two selection texts, two editable names, several visibility toggles, a
 * loading overlay and validation errors. Nine LiveData sources sit in observer slots 0-8. When one
 * changes, onFieldChange sets its dirty bit, and the rebind that follows runs executeBindings,
 * which takes and clears the flags, re-reads and re-registers only the dirty sources, and writes
 * only the matching views. Edits in the two EditTexts flow back into the model through the two
 * InverseBindingListeners, while setFormModel marks 0x200 and invalidateAll sets 0x400 to force
 * wider refreshes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.binding.amount.AmountBindingAdapter;
import app.binding.text.TextViewBindings;
import app.binding.view.LoadingOverlays;
import app.binding.view.ValidationBindings;
import app.cards.viewmodel.AddExpenseViewModel;
import app.statement.Transaction;
import app.binding2.BindingItem;
import io.codevo.wallet.common.util.DateFormatType;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.edittext.DateInputView;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;
import io.codevo.wallet.common.view.tab.home.WalletTabLayout;
import io.codevo.wallet.model.cards.transaction.response.ExpenseGroupResponse;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public final class ExpenseFormBinding extends WalletFormBinding {

    /**
     * Pairs view ids with slots 18 to 21 of the 22-entry bindings array, so mapBindings can place
     * those views by id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Despite its name, this listener reads expenseNameInput, to which executeBindings attaches it
     * on a full rebind, and copies the text into formModel.expenseName; with no model or a null
     * LiveData the edit is dropped. Setting the LiveData reports back through slot 2, which marks
     * bit 0x4 and leads executeBindings to set the input's text again through setTextIfChanged.
     */
    public final InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            ExpenseFormBinding binding = ExpenseFormBinding.this;
            String text = TextViewBindings.getTextString(binding.expenseNameInput);
            AddExpenseViewModel formModel = binding.formModel;
            if (formModel != null) {
                MutableLiveData<String> expenseName = formModel.expenseName;
                if (expenseName != null) {
                    expenseName.setValue(text);
                }
            }
        }
    };
    /**
     * Same round trip for mboundView9 and formModel.expenseGroupName, reported back through slot 3
     * as bit 0x8.
     */
    public final InverseBindingListener mboundView9androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            ExpenseFormBinding binding = ExpenseFormBinding.this;
            String text = TextViewBindings.getTextString(binding.mboundView9);
            AddExpenseViewModel formModel = binding.formModel;
            if (formModel != null) {
                MutableLiveData<String> expenseGroupName = formModel.expenseGroupName;
                if (expenseGroupName != null) {
                    expenseGroupName.setValue(text);
                }
            }
        }
    };
    // Bits 0x1-0x100 follow the observed LiveData fields, 0x200 the form model, 0x400 a full rebind.
    public long mDirtyFlags = -1L;
    public final FrameLayout mboundView0;
    public final TextView mboundView1;
    public final WalletLabelLayout mboundView10;
    public final WalletLabelLayout mboundView12;
    /**
     * Two-way bound: it shows formModel.expenseName and writes edits back through
     * mboundView7androidTextAttrChanged.
     */
    public final EditText expenseNameInput;
    public final WalletLabelLayout mboundView15;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final WalletLabelLayout mboundView4;
    public final TextView mboundView5;
    public final WalletLabelLayout mboundView6;
    public final TextView mboundView7;
    public final WalletLabelLayout mboundView8;
    public final EditText mboundView9;

    static {
        // Filled once when the class loads, before any constructor passes the table to
        // mapBindings.
        sViewsWithIds.put(2131298470, 18);
        sViewsWithIds.put(2131298661, 19);
        sViewsWithIds.put(2131298373, 20);
        sViewsWithIds.put(2131297090, 21);
    }

    public ExpenseFormBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the tree under view into a 22-slot array, with null for included
        // layouts.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 22, null, sViewsWithIds));
    }

    private ExpenseFormBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 21, 11, 16, 20, 17, 14 and 19 go to WalletFormBinding, which supplies the
        // startDateText, endDateText, labelLayout and switchView used below; each cast throws
        // ClassCastException if the layout puts a different view type in that slot.
        super(bindingComponent, view, (WalletButton) bindings[21], (TextView) bindings[11], (TextView) bindings[16],
                (DateInputView) bindings[20], (WalletLabelLayout) bindings[17], (WalletSwitchView) bindings[14],
                (WalletTabLayout) bindings[19]);
        // Clearing the tags drops the markers mapBindings used to find each bound view.
        startDateText.setTag(null);
        endDateText.setTag(null);
        mboundView0 = (FrameLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (TextView) bindings[1];
        mboundView1.setTag(null);
        mboundView10 = (WalletLabelLayout) bindings[10];
        mboundView10.setTag(null);
        mboundView12 = (WalletLabelLayout) bindings[12];
        mboundView12.setTag(null);
        expenseNameInput = (EditText) bindings[13];
        expenseNameInput.setTag(null);
        mboundView15 = (WalletLabelLayout) bindings[15];
        mboundView15.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (WalletLabelLayout) bindings[4];
        mboundView4.setTag(null);
        mboundView5 = (TextView) bindings[5];
        mboundView5.setTag(null);
        mboundView6 = (WalletLabelLayout) bindings[6];
        mboundView6.setTag(null);
        mboundView7 = (TextView) bindings[7];
        mboundView7.setTag(null);
        mboundView8 = (WalletLabelLayout) bindings[8];
        mboundView8.setTag(null);
        mboundView9 = (EditText) bindings[9];
        mboundView9.setTag(null);
        labelLayout.setTag(null);
        switchView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(view);
        // Sets only 0x400 and requests the first rebind, which attaches the text watchers and
        // validation keys and fills every view, registering observers if a model is already set.
        invalidateAll();
    }

    /**
     * Slot 3 handler (expenseGroupName). fieldId 0 is what a LiveData change reports, so only that
     * id sets bit 0x8 and returns true to ask for a rebind; any other id returns false and leaves
     * the flags alone. The lock matches executeBindings, which reads and clears the flags under
     * the same monitor.
     */
    public final boolean onExpenseGroupNameChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1 handler: marks 0x2 for the group selection text, which executeBindings writes into
     * startDateText.
     */
    public final boolean onExpenseGroupSelectionChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2 handler: marks 0x4, refreshing expenseNameInput.
     */
    public final boolean onExpenseNameChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 5 handler: marks 0x20 for the reminder reason text, which is written into endDateText.
     */
    public final boolean onExpenseReminderReasonSelectionText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 4 handler: marks 0x10, which toggles mboundView8's visibility.
     */
    public final boolean onIsGroupNameActive(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 6 handler: marks 0x40, which toggles mboundView10's visibility.
     */
    public final boolean onIsExpenseGroupSelectionActive(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 0 handler: marks 0x1, which toggles both mboundView15 and labelLayout.
     */
    public final boolean onIsExpenseReminderActive(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 7 handler: marks 0x80, refreshing the loading overlay on the root frame.
     */
    public final boolean onIsLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags in one locked step means a change that lands mid-pass sets
        // a fresh bit and earns another pass, rather than being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AddExpenseViewModel formModel = this.formModel;
        List validationErrors;
        int secondaryAmountVisibility;
        String dateText;
        String description;
        String currency;
        int groupNameVisibility;
        int hasInstallmentCount;
        String installmentCountText;
        String reminderSelectionText;
        Boolean loading;
        String groupSelectionText;
        String secondaryAmountText;
        BigDecimal amount;
        Integer installmentCount;
        String expenseGroupNameText;
        String expenseNameText;
        int groupSelectionVisibility;
        int saveSameVisibility;
        int reminderVisibility;
        // 0x7ff spans the nine source bits plus 0x200 and 0x400; if none is set, every value keeps
        // its default and the guarded writes below skip all views.
        if ((0x7ffL & dirtyFlags) != 0L) {
            // Bit 0x200 or 0x400: the transaction (account) and expenseOptions are plain fields,
            // not LiveData, so they are re-read only when the model is set again or everything is
            // invalidated.
            long dirtyFormModel = dirtyFlags & 0x600L;
            if (dirtyFormModel != 0L) {
                Transaction transaction;
                ExpenseGroupResponse expenseGroup;
                if (formModel != null) {
                    transaction = formModel.account;
                    expenseGroup = formModel.expenseOptions;
                } else {
                    transaction = null;
                    expenseGroup = null;
                }
                BigDecimal secondaryAmount;
                Date date;
                if (transaction != null) {
                    installmentCount = transaction.getNofInstallments();
                    currency = transaction.getCurrency();
                    amount = transaction.getAmount();
                    secondaryAmount = transaction.getWorldPoints();
                    date = transaction.getOperationDate();
                    description = transaction.getDescription();
                } else {
                    description = null;
                    date = null;
                    installmentCount = null;
                    currency = null;
                    amount = null;
                    secondaryAmount = null;
                }
                // A null expenseOptions or a null flag becomes false through safeUnbox, so the
                // switch is hidden.
                Boolean saveSameAvailable = expenseGroup != null ? expenseGroup.getNotifyVisible() : null;
                if (installmentCount != null) {
                    hasInstallmentCount = 1;
                } else {
                    hasInstallmentCount = 0;
                }
                int hasSecondaryAmount;
                if (secondaryAmount != null) {
                    hasSecondaryAmount = 1;
                } else {
                    hasSecondaryAmount = 0;
                }
                dateText = DateFormatType.ddMMyyyyDelimiterWithSlash.format(date);
                boolean showSaveSame = ViewDataBinding.safeUnbox(saveSameAvailable);
                // Records which branch each derived value took as extra bits above 0x400; of
                // these, the installments step later tests 0x400000, which is set only when the
                // count is present.
                if (dirtyFormModel != 0L) {
                    if (hasInstallmentCount != 0) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x600L) != 0L) {
                    dirtyFlags |= hasSecondaryAmount != 0 ? 65536L : 32768L;
                }
                if ((dirtyFlags & 0x600L) != 0L) {
                    dirtyFlags |= showSaveSame ? 1048576L : 524288L;
                }
                installmentCountText = installmentCount != null ? installmentCount.toString() : null;
                secondaryAmountText = secondaryAmount != null ? secondaryAmount.toString() : null;
                // Example: worldPoints 12.5 gives the text 12.5 and a visible mboundView6; no
                // points gives null text and GONE.
                if (hasSecondaryAmount != 0) {
                    secondaryAmountVisibility = View.VISIBLE;
                } else {
                    secondaryAmountVisibility = View.GONE;
                }
                saveSameVisibility = showSaveSame ? View.VISIBLE : View.GONE;
            } else {
                // Model not dirty: these defaults are never shown, because every write of them is
                // guarded by 0x600.
                description = null;
                saveSameVisibility = 0;
                dateText = null;
                installmentCountText = null;
                secondaryAmountText = null;
                secondaryAmountVisibility = 0;
                installmentCount = null;
                currency = null;
                amount = null;
                hasInstallmentCount = 0;
            }
            long dirtyReminderActive = dirtyFlags & 0x601L;
            if (dirtyReminderActive != 0L) {
                MutableLiveData<Boolean> isReminderActive;
                if (formModel != null) {
                    isReminderActive = formModel.isReminderActive;
                } else {
                    isReminderActive = null;
                }
                // Each updateLiveDataRegistration moves the observer in its slot to the current
                // model's LiveData, so replacing the model stops updates from the old one; a null
                // source leaves the slot unregistered.
                updateLiveDataRegistration(0, isReminderActive);
                // A null LiveData or a null value counts as false, which hides the reminder views.
                boolean reminderActive = ViewDataBinding.safeUnbox(isReminderActive != null ? isReminderActive.getValue() : null);
                if (dirtyReminderActive != 0L) {
                    dirtyFlags |= reminderActive ? 4096L : 2048L;
                }
                if (!reminderActive) {
                    reminderVisibility = View.GONE;
                } else {
                    reminderVisibility = View.VISIBLE;
                }
            } else {
                reminderVisibility = 0;
            }
            // Group selection text, bound for startDateText; each section reads its source only
            // when that source's bit or a model bit is set.
            if ((dirtyFlags & 0x602L) != 0L) {
                MutableLiveData<String> groupSelectionTextData;
                if (formModel != null) {
                    groupSelectionTextData = formModel.getExpenseGroupSelectionText();
                } else {
                    groupSelectionTextData = null;
                }
                updateLiveDataRegistration(1, groupSelectionTextData);
                if (groupSelectionTextData != null) {
                    groupSelectionText = groupSelectionTextData.getValue();
                } else {
                    groupSelectionText = null;
                }
            } else {
                groupSelectionText = null;
            }
            if ((dirtyFlags & 0x604L) != 0L) {
                MutableLiveData<String> expenseName;
                if (formModel != null) {
                    expenseName = formModel.expenseName;
                } else {
                    expenseName = null;
                }
                updateLiveDataRegistration(2, expenseName);
                if (expenseName != null) {
                    expenseNameText = expenseName.getValue();
                } else {
                    expenseNameText = null;
                }
            } else {
                expenseNameText = null;
            }
            if ((dirtyFlags & 0x608L) != 0L) {
                MutableLiveData<String> expenseGroupName;
                if (formModel != null) {
                    expenseGroupName = formModel.expenseGroupName;
                } else {
                    expenseGroupName = null;
                }
                updateLiveDataRegistration(3, expenseGroupName);
                if (expenseGroupName != null) {
                    expenseGroupNameText = expenseGroupName.getValue();
                } else {
                    expenseGroupNameText = null;
                }
            } else {
                expenseGroupNameText = null;
            }
            // Example: a true value gives VISIBLE for mboundView8, while false or null gives GONE.
            long dirtyGroupNameActive = dirtyFlags & 0x610L;
            if (dirtyGroupNameActive != 0L) {
                MutableLiveData<Boolean> isGroupNameActive;
                if (formModel != null) {
                    isGroupNameActive = formModel.isGroupNameActive;
                } else {
                    isGroupNameActive = null;
                }
                updateLiveDataRegistration(4, isGroupNameActive);
                boolean groupNameActive = ViewDataBinding.safeUnbox(isGroupNameActive != null ? isGroupNameActive.getValue() : null);
                if (dirtyGroupNameActive != 0L) {
                    dirtyFlags |= groupNameActive ? 16384L : 8192L;
                }
                if (!groupNameActive) {
                    groupNameVisibility = View.GONE;
                } else {
                    groupNameVisibility = View.VISIBLE;
                }
            } else {
                groupNameVisibility = 0;
            }
            if ((dirtyFlags & 0x620L) != 0L) {
                MutableLiveData<String> reminderSelectionTextData;
                if (formModel != null) {
                    reminderSelectionTextData = formModel.getExpenseReminderReasonSelectionText();
                } else {
                    reminderSelectionTextData = null;
                }
                updateLiveDataRegistration(5, reminderSelectionTextData);
                if (reminderSelectionTextData != null) {
                    reminderSelectionText = reminderSelectionTextData.getValue();
                } else {
                    reminderSelectionText = null;
                }
            } else {
                reminderSelectionText = null;
            }
            long dirtyGroupSelectionActive = dirtyFlags & 0x640L;
            if (dirtyGroupSelectionActive != 0L) {
                MutableLiveData<Boolean> isGroupSelectionActive;
                if (formModel != null) {
                    isGroupSelectionActive = formModel.isGroupSelectionActive;
                } else {
                    isGroupSelectionActive = null;
                }
                updateLiveDataRegistration(6, isGroupSelectionActive);
                boolean groupSelectionActive = ViewDataBinding.safeUnbox(isGroupSelectionActive != null ? isGroupSelectionActive.getValue() : null);
                if (dirtyGroupSelectionActive != 0L) {
                    dirtyFlags |= groupSelectionActive ? 16777216L : 8388608L;
                }
                if (!groupSelectionActive) {
                    groupSelectionVisibility = View.GONE;
                } else {
                    groupSelectionVisibility = View.VISIBLE;
                }
            } else {
                groupSelectionVisibility = 0;
            }
            if ((dirtyFlags & 0x680L) != 0L) {
                MutableLiveData<Boolean> isLoading;
                if (formModel != null) {
                    isLoading = formModel.loading;
                } else {
                    isLoading = null;
                }
                updateLiveDataRegistration(7, isLoading);
                // loading stays boxed and may be null; updateLoadingOverlay receives it unchanged.
                if (isLoading != null) {
                    loading = isLoading.getValue();
                } else {
                    loading = null;
                }
            } else {
                loading = null;
            }
            // formModel.messageQueue is dereferenced without a check, so it must be non-null
            // whenever a model is bound.
            if ((dirtyFlags & 0x700L) != 0L) {
                MutableLiveData<List<BindingItem>> errors;
                if (formModel != null) {
                    errors = formModel.messageQueue.items;
                } else {
                    errors = null;
                }
                updateLiveDataRegistration(8, errors);
                if (errors != null) {
                    validationErrors = errors.getValue();
                } else {
                    validationErrors = null;
                }
            } else {
                validationErrors = null;
            }
        } else {
            validationErrors = null;
            groupSelectionVisibility = 0;
            groupSelectionText = null;
            currency = null;
            reminderSelectionText = null;
            loading = null;
            secondaryAmountVisibility = 0;
            description = null;
            saveSameVisibility = 0;
            amount = null;
            dateText = null;
            installmentCountText = null;
            secondaryAmountText = null;
            expenseGroupNameText = null;
            groupNameVisibility = 0;
            installmentCount = null;
            reminderVisibility = 0;
            expenseNameText = null;
            hasInstallmentCount = 0;
        }
        int showInstallments;
        // Installments show only when the count exists and is nonzero; for example, 3 gives
        // VISIBLE for mboundView4, while 0 or null gives GONE.
        if ((dirtyFlags & 0x400000L) != 0L && ViewDataBinding.safeUnbox(installmentCount) != 0) {
            showInstallments = 1;
        } else {
            showInstallments = 0;
        }
        long dirtyFormModel = dirtyFlags & 0x600L;
        int installmentsVisibility;
        if (dirtyFormModel != 0L) {
            if (hasInstallmentCount == 0) {
                showInstallments = 0;
            }
            if (dirtyFormModel != 0L) {
                dirtyFlags |= showInstallments != 0 ? 262144L : 131072L;
            }
            installmentsVisibility = showInstallments != 0 ? View.VISIBLE : View.GONE;
        } else {
            installmentsVisibility = 0;
        }
        // From here, each write uses the same mask as the read that produced its value, so a view
        // is touched only when its source or the model changed.
        if ((dirtyFlags & 0x602L) != 0L) {
            TextViewBindings.setTextIfChanged(startDateText, groupSelectionText);
        }
        if ((dirtyFlags & 0x620L) != 0L) {
            TextViewBindings.setTextIfChanged(endDateText, reminderSelectionText);
        }
        // Both the errors and the loading state act on the root FrameLayout mboundView0.
        if ((dirtyFlags & 0x700L) != 0L) {
            ValidationBindings.showValidationErrors(mboundView0, validationErrors);
        }
        if ((dirtyFlags & 0x680L) != 0L) {
            LoadingOverlays.updateLoadingOverlay(mboundView0, loading, null);
        }
        // All transaction-derived views refresh together whenever the model is set or everything
        // is invalidated.
        if ((dirtyFlags & 0x600L) != 0L) {
            AmountBindingAdapter.setAmount(mboundView1, amount, currency, null);
            TextViewBindings.setTextIfChanged(mboundView2, dateText);
            TextViewBindings.setTextIfChanged(mboundView3, description);
            mboundView4.setVisibility(installmentsVisibility);
            TextViewBindings.setTextIfChanged(mboundView5, installmentCountText);
            mboundView6.setVisibility(secondaryAmountVisibility);
            TextViewBindings.setTextIfChanged(mboundView7, secondaryAmountText);
            switchView.setVisibility(saveSameVisibility);
        }
        // Only a full rebind (0x400, from the constructor or invalidateAll) attaches the
        // validation keys and text watchers; setFormModel sets 0x200 alone and leaves them as they
        // were.
        if ((0x400L & dirtyFlags) != 0L) {
            ValidationBindings.setValidationKey(mboundView10, "expenseGroupSelection");
            ValidationBindings.setValidationKey(mboundView12, "expenseName");
            TextViewBindings.setTextWatcher(expenseNameInput, mboundView7androidTextAttrChanged);
            ValidationBindings.setValidationKey(mboundView15, "expenseReminderSelection");
            ValidationBindings.setValidationKey(mboundView8, "expenseGroupName");
            TextViewBindings.setTextWatcher(mboundView9, mboundView9androidTextAttrChanged);
            ValidationBindings.setValidationKey(labelLayout, "reminderDate");
        }
        if ((0x640L & dirtyFlags) != 0L) {
            mboundView10.setVisibility(groupSelectionVisibility);
        }
        if ((dirtyFlags & 0x604L) != 0L) {
            TextViewBindings.setTextIfChanged(expenseNameInput, expenseNameText);
        }
        if ((dirtyFlags & 0x601L) != 0L) {
            // One reminder flag drives two views, mboundView15 and labelLayout.
            mboundView15.setVisibility(reminderVisibility);
            labelLayout.setVisibility(reminderVisibility);
        }
        if ((dirtyFlags & 0x610L) != 0L) {
            mboundView8.setVisibility(groupNameVisibility);
        }
        if ((dirtyFlags & 0x608L) != 0L) {
            TextViewBindings.setTextIfChanged(mboundView9, expenseGroupNameText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit is set, including the 0x400 that invalidateAll leaves before its pass
        // runs.
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x400 alone is enough, since every mask in executeBindings
            // includes it.
            mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes slot numbers 0 to 8, which match the updateLiveDataRegistration calls, to their
        // handlers; slot 8, the validation error list, is handled inline with bit 0x100. A true
        // result tells ViewDataBinding to schedule a rebind, and an unknown slot returns false.
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                return onIsExpenseReminderActive(fieldId);
            case 1:
                return onExpenseGroupSelectionChanged(fieldId);
            case 2:
                return onExpenseNameChanged(fieldId);
            case 3:
                return onExpenseGroupNameChanged(fieldId);
            case 4:
                return onIsGroupNameActive(fieldId);
            case 5:
                return onExpenseReminderReasonSelectionText(fieldId);
            case 6:
                return onIsExpenseGroupSelectionActive(fieldId);
            case 7:
                return onIsLoading(fieldId);
            case 8:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x100L;
                        changed = true;
                    }
                }
                return changed;
            default:
                return false;
        }
    }

    @Override
    public final void setFormModel(AddExpenseViewModel formModel) {
        // 0x200 is in every section's mask, so the next pass re-reads all sources from the new
        // model and moves all nine observers to it, but skips the 0x400-only block.
        this.formModel = formModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of this binding's own property 190 before requesting the rebind.
        notifyPropertyChanged(190);
        requestRebind();
    }
}
