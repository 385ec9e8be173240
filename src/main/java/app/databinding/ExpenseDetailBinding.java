/*
 * Binds an expense editing form to an ExpenseEditViewModel. It observes nine LiveData values of
 * the view model, records each change as a bit in dirtyFlags, and on executeBindings writes the
 * current values into text views, visibilities, the amount view, the loading overlay and
 * validation errors. Two InverseBindingListeners carry what the user types into the name and group
 * name inputs back into the view model's LiveData, which makes those two inputs two-way.
 * dirtyFlags is the state every method shares and is guarded by synchronizing on the binding.
 * Setters and change callbacks set bits and request a rebind; executeBindings takes the bits and
 * clears them.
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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.amount.AmountBindingAdapter;
import app.binding.view.LoadingOverlays;
import app.binding.view.ValidationBindings;
import app.cards.viewmodel.ExpenseEditViewModel;
import io.codevo.wallet.common.util.DateFormatType;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.edittext.DateInputView;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;
import io.codevo.wallet.common.view.tab.home.WalletTabLayout;
import io.codevo.wallet.model.cards.transaction.response.ExpenseSummaryInfo;
import app.binding.text.TextViewBindings;
import app.binding2.BindingItem;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * The seven views passed to super come from binding slots 21, 11, 16, 20, 17, 14 and 19, in the
 * order the superclass constructor takes them. This class keeps the remaining views as its own
 * fields.
 */
public final class ExpenseDetailBinding extends FormBinding5  {
    /**
     * Copies the current text of expenseNameInput into viewModel.expenseName. It is attached as a
     * text watcher only during a full rebind. If the view model or its LiveData is null, the typed
     * text is not stored anywhere.
     */
    public final InverseBindingListener expenseNameListener;
    public final InverseBindingListener expenseGroupNameListener;
    /**
     * Low bits map to observed slots: 1 reminder active, 2 group selection text, 4 expense name, 8
     * group name, 16 group name active, 32 reminder reason, 64 group selection active, 128
     * loading, 256 validation items. Bit 512 marks a new view model and 1024 a full rebind. Higher
     * bits are only ever set on executeBindings' local copy.
     */
    public long dirtyFlags;
    public final FrameLayout rootLayout;
    public final TextView amountText;
    public final WalletLabelLayout expenseGroupSelectionLayout;
    public final WalletLabelLayout expenseNameLayout;
    public final EditText expenseNameInput;
    public final WalletLabelLayout expenseReminderSelectionLayout;
    public final TextView dateText;
    public final TextView notesText;
    public final WalletLabelLayout notesLayout;
    public final TextView quantityText;
    public final WalletLabelLayout quantityLayout;
    public final TextView priceText;
    public final WalletLabelLayout expenseGroupNameLayout;
    public final EditText expenseGroupNameInput;
    // Binding indexes of the views that carry an id but no binding expression
    public static final SparseIntArray INDEXES_BY_VIEW_ID;

    /**
     * Walks the view tree under root into a 22-slot array. Tagged views land at their binding
     * index, and views listed in INDEXES_BY_VIEW_ID land at the index mapped to their id.
     */
    private static Object[] mapBindings(DataBindingComponent bindingComponent, View root) {
        return ViewDataBinding.mapBindings(bindingComponent, root, 22, null, INDEXES_BY_VIEW_ID);
    }

    /**
     * Maps the views first, so the private constructor can hand array slots to super before any of
     * this class's fields are assigned.
     */
    public ExpenseDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root));
    }

    /**
     * Each slot is cast to the type the layout is expected to hold there. A layout whose view at
     * some index has a different type fails here with a ClassCastException.
     */
    private ExpenseDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (WalletButton)bindings[21], (TextView)bindings[11], (TextView)bindings[16], (DateInputView)bindings[20], (WalletLabelLayout)bindings[17], (WalletSwitchView)bindings[14], (WalletTabLayout)bindings[19]);
        this.expenseNameListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                // Reads the input's text through TextViewBindings.getTextString. The value then
                // goes into the LiveData, whose observer sets bit 4, so the change flows back
                // through executeBindings.
                String text = TextViewBindings.getTextString(ExpenseDetailBinding.this.expenseNameInput);
                ExpenseEditViewModel viewModel = ExpenseDetailBinding.this.viewModel;
                if (viewModel != null) {
                    MutableLiveData expenseName = viewModel.expenseName;
                    if (expenseName != null) {
                        expenseName.setValue(text);
                    }
                }

            }
        };
        // Mirrors expenseNameListener for the group name input and viewModel.expenseGroupName,
        // which feeds slot 3 and bit 8.
        this.expenseGroupNameListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                String text = TextViewBindings.getTextString(ExpenseDetailBinding.this.expenseGroupNameInput);
                ExpenseEditViewModel viewModel = ExpenseDetailBinding.this.viewModel;
                if (viewModel != null) {
                    MutableLiveData expenseGroupName = viewModel.expenseGroupName;
                    if (expenseGroupName != null) {
                        expenseGroupName.setValue(text);
                    }
                }

            }
        };
        // All bits are set until invalidateAll at the end of this constructor replaces them with
        // the single full-rebind bit.
        this.dirtyFlags = -1L;
        // The tags the mapping pass used to find these views are cleared once each view is held in
        // a field.
        this.firstText.setTag((Object)null);
        this.secondText.setTag((Object)null);
        this.rootLayout = (FrameLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.amountText = (TextView)bindings[1];
        this.amountText.setTag((Object)null);
        this.expenseGroupSelectionLayout = (WalletLabelLayout)bindings[10];
        this.expenseGroupSelectionLayout.setTag((Object)null);
        this.expenseNameLayout = (WalletLabelLayout)bindings[12];
        this.expenseNameLayout.setTag((Object)null);
        this.expenseNameInput = (EditText)bindings[13];
        this.expenseNameInput.setTag((Object)null);
        this.expenseReminderSelectionLayout = (WalletLabelLayout)bindings[15];
        // groupButton and reasonButton in the superclass point at the same two selection layout
        // objects, so work done through either name affects these views.
        this.groupButton = this.expenseGroupSelectionLayout;
        this.reasonButton = this.expenseReminderSelectionLayout;
        this.expenseReminderSelectionLayout.setTag((Object)null);
        this.dateText = (TextView)bindings[2];
        this.dateText.setTag((Object)null);
        this.notesText = (TextView)bindings[3];
        this.notesText.setTag((Object)null);
        this.notesLayout = (WalletLabelLayout)bindings[4];
        this.notesLayout.setTag((Object)null);
        this.quantityText = (TextView)bindings[5];
        this.quantityText.setTag((Object)null);
        this.quantityLayout = (WalletLabelLayout)bindings[6];
        this.quantityLayout.setTag((Object)null);
        this.priceText = (TextView)bindings[7];
        this.priceText.setTag((Object)null);
        this.expenseGroupNameLayout = (WalletLabelLayout)bindings[8];
        this.expenseGroupNameLayout.setTag((Object)null);
        this.expenseGroupNameInput = (EditText)bindings[9];
        this.expenseGroupNameInput.setTag((Object)null);
        this.labelLayout.setTag((Object)null);
        this.switchView.setTag((Object)null);
        // Links the root view to this binding so the binding can later be found from the view.
        this.setRootTag(root);
        // Sets dirtyFlags to 1024 and requests the first rebind. That first pass installs the
        // validation keys and text watchers.
        this.invalidateAll();
    }

    /**
     * Each on...Change handler marks its bit only for fieldId 0, meaning the whole LiveData value
     * changed, and returns true so a rebind gets scheduled. Any other fieldId returns false and
     * changes nothing. onFieldChange routes slot 3 here, giving bit 8.
     */
    public final boolean onExpenseGroupNameChange(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Despite the name, onFieldChange routes slot 1 here, the group selection text, so this sets
     * bit 2, which refreshes firstText.
     */
    public final boolean onNoteChange(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Reached for slot 2, viewModel.expenseName. Bit 4 rewrites expenseNameInput.
     */
    public final boolean onExpenseNameChange(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean onGroupLabelChange(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 32L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Reached for slot 4, isGroupNameActive. Bit 16 toggles expenseGroupNameLayout.
     */
    public final boolean onGroupNameActiveChange(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 16L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Reached for slot 6, isGroupSelectionActive. Bit 64 toggles expenseGroupSelectionLayout.
     */
    public final boolean onGroupSelectionActiveChange(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 64L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Reached for slot 0, isReminderActive. Bit 1 toggles both the reminder selection layout and
     * labelLayout.
     */
    public final boolean onReminderActiveChange(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Reached for slot 7, the loading LiveData, so bit 128 refreshes the loading overlay rather
     * than any checked state.
     */
    public final boolean onCheckedChange(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 128L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ExpenseEditViewModel viewModel = this.viewModel;
        boolean hasQuantity;
        List<BindingItem> validationErrors;
        BigDecimal amount;
        String note;
        int priceVisibility;
        String groupSelectionText;
        String dateString;
        String quantityString;
        String priceString;
        String expenseName;
        Boolean loading;
        String reminderReason;
        String expenseGroupName;
        String currency;
        Integer quantity;
        int groupNameVisibility;
        int groupSelectionVisibility;
        int notifyVisibility;
        int reminderVisibility;
        // Bits 0..8 mark the observed fields, 0x200 the view model and 0x400 a full rebind
        if ((0x7ffL & dirtyFlags) != 0L) {
            // Every group mask is the group's own bit plus 0x600, so a new view model or a full
            // rebind recomputes every value. For example, 0x601 is bit 1 plus 512 plus 1024.
            long reminderFlags = dirtyFlags & 0x601L;
            if (reminderFlags != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> isReminderActive;
                if (viewModel != null) {
                    isReminderActive = viewModel.isReminderActive;
                } else {
                    isReminderActive = null;
                }

                // Moves slot 0 onto the current view model's LiveData, dropping the observer on
                // any previous one. With no view model it passes null and the slot observes
                // nothing.
                this.updateLiveDataRegistration(0, isReminderActive);
                // safeUnbox turns a null LiveData or a null value into false, so the reminder
                // views end up GONE when there is no view model.
                boolean reminderActive = ViewDataBinding.safeUnbox(isReminderActive != null ? isReminderActive.getValue() : null);
                if (reminderFlags != 0L) {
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

            if ((dirtyFlags & 0x602L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> groupSelection;
                if (viewModel != null) {
                    groupSelection = viewModel.getGroupSelectionText();
                } else {
                    groupSelection = null;
                }

                // Slot 1 follows whatever LiveData getGroupSelectionText() returns at this moment.
                // The value is re-read only when bit 2, 512 or 1024 is set.
                this.updateLiveDataRegistration(1, groupSelection);
                if (groupSelection != null) {
                    groupSelectionText = groupSelection.getValue();
                } else {
                    groupSelectionText = null;
                }
            } else {
                groupSelectionText = null;
            }

            if ((dirtyFlags & 0x604L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> expenseNameData;
                if (viewModel != null) {
                    expenseNameData = viewModel.expenseName;
                } else {
                    expenseNameData = null;
                }

                this.updateLiveDataRegistration(2, expenseNameData);
                if (expenseNameData != null) {
                    expenseName = expenseNameData.getValue();
                } else {
                    expenseName = null;
                }
            } else {
                expenseName = null;
            }

            if ((dirtyFlags & 0x608L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> expenseGroupNameData;
                if (viewModel != null) {
                    expenseGroupNameData = viewModel.expenseGroupName;
                } else {
                    expenseGroupNameData = null;
                }

                this.updateLiveDataRegistration(3, expenseGroupNameData);
                if (expenseGroupNameData != null) {
                    expenseGroupName = expenseGroupNameData.getValue();
                } else {
                    expenseGroupName = null;
                }
            } else {
                expenseGroupName = null;
            }

            // The transaction is not observed: it is read only when the view model is new or on a
            // full rebind. Changing viewModel.transaction alone never refreshes these views.
            long transactionFlags = dirtyFlags & 0x600L;
            if (transactionFlags != 0L) {
                ExpenseSummaryInfo transaction;
                if (viewModel != null) {
                    transaction = viewModel.transaction;
                } else {
                    transaction = null;
                }

                BigDecimal price;
                Boolean notify;
                Date date;
                if (transaction != null) {
                    price = transaction.getPrice();
                    quantity = transaction.getQuantity();
                    date = transaction.getDate();
                    amount = transaction.getAmount();
                    currency = transaction.getCurrency();
                    notify = transaction.getNotify();
                    note = transaction.getNote();
                } else {
                    note = null;
                    date = null;
                    amount = null;
                    price = null;
                    quantity = null;
                    currency = null;
                    notify = null;
                }

                // BigDecimal.toString keeps the scale, so 12.50 shows as "12.50", and it can use
                // exponent notation for values such as 1E+3.
                priceString = price != null ? price.toString() : null;
                boolean hasPrice = price != null;
                hasQuantity = quantity != null;
                dateString = DateFormatType.ddMMyyyyDelimiterWithSlash.format(date);
                // A null notify value unboxes to false, so switchView is hidden unless notify is
                // true.
                boolean notifyEnabled = ViewDataBinding.safeUnbox(notify);
                if (transactionFlags != 0L) {
                    dirtyFlags |= hasPrice ? 16384L : 8192L;
                }

                // Bit 0x1000000 records that quantity is non-null. The check further down reads it
                // before unboxing quantity.
                if ((dirtyFlags & 0x600L) != 0L) {
                    if (hasQuantity) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }

                if ((dirtyFlags & 0x600L) != 0L) {
                    dirtyFlags |= notifyEnabled ? 262144L : 131072L;
                }

                // A quantity of 3 gives "3". A null quantity leaves quantityString null.
                quantityString = quantity != null ? quantity.toString() : null;
                priceVisibility = hasPrice ? View.VISIBLE : View.GONE;
                notifyVisibility = notifyEnabled ? View.VISIBLE : View.GONE;
            } else {
                // These defaults are never written to views. Every write of transaction-derived
                // values, and the quantity check, is gated by the same 0x600 mask that was zero
                // here.
                note = null;
                quantityString = null;
                dateString = null;
                amount = null;
                notifyVisibility = 0;
                priceVisibility = 0;
                quantity = null;
                currency = null;
                priceString = null;
                hasQuantity = false;
            }

            // Group name visibility follows isGroupNameActive. As with the reminder, null or false
            // gives GONE.
            long groupNameFlags = dirtyFlags & 0x610L;
            if (groupNameFlags != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> isGroupNameActive;
                if (viewModel != null) {
                    isGroupNameActive = viewModel.isGroupNameActive;
                } else {
                    isGroupNameActive = null;
                }

                this.updateLiveDataRegistration(4, isGroupNameActive);
                boolean groupNameActive = ViewDataBinding.safeUnbox(isGroupNameActive != null ? isGroupNameActive.getValue() : null);
                if (groupNameFlags != 0L) {
                    dirtyFlags |= groupNameActive ? 65536L : 32768L;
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
                androidx.lifecycle.MutableLiveData<String> reminderReasonData;
                if (viewModel != null) {
                    reminderReasonData = viewModel.getReminderReasonSelectionText();
                } else {
                    reminderReasonData = null;
                }

                this.updateLiveDataRegistration(5, reminderReasonData);
                if (reminderReasonData != null) {
                    reminderReason = reminderReasonData.getValue();
                } else {
                    reminderReason = null;
                }
            } else {
                reminderReason = null;
            }

            // A null or false isGroupSelectionActive hides the group selection layout.
            long groupSelectionFlags = dirtyFlags & 0x640L;
            if (groupSelectionFlags != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> isGroupSelectionActive;
                if (viewModel != null) {
                    isGroupSelectionActive = viewModel.isGroupSelectionActive;
                } else {
                    isGroupSelectionActive = null;
                }

                this.updateLiveDataRegistration(6, isGroupSelectionActive);
                boolean groupSelectionActive = ViewDataBinding.safeUnbox(isGroupSelectionActive != null ? isGroupSelectionActive.getValue() : null);
                if (groupSelectionFlags != 0L) {
                    dirtyFlags |= groupSelectionActive ? 4194304L : 2097152L;
                }

                if (!groupSelectionActive) {
                    groupSelectionVisibility = View.GONE;
                } else {
                    groupSelectionVisibility = View.VISIBLE;
                }
            } else {
                groupSelectionVisibility = 0;
            }

            // loading stays a nullable Boolean and is passed to the overlay unchanged, without
            // unboxing.
            if ((dirtyFlags & 0x680L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> loadingData;
                if (viewModel != null) {
                    loadingData = viewModel.loading;
                } else {
                    loadingData = null;
                }

                this.updateLiveDataRegistration(7, loadingData);
                if (loadingData != null) {
                    loading = loadingData.getValue();
                } else {
                    loading = null;
                }
            } else {
                loading = null;
            }

            // The validation list comes from viewModel.messageQueue.items. messageQueue itself is
            // dereferenced whenever viewModel is non-null.
            if ((dirtyFlags & 0x700L) != 0L) {
                androidx.lifecycle.MutableLiveData<List<BindingItem>> errorsData;
                if (viewModel != null) {
                    errorsData = viewModel.messageQueue.items;
                } else {
                    errorsData = null;
                }

                this.updateLiveDataRegistration(8, errorsData);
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
            reminderReason = null;
            groupSelectionVisibility = 0;
            amount = null;
            priceVisibility = 0;
            loading = null;
            currency = null;
            groupSelectionText = null;
            priceString = null;
            notifyVisibility = 0;
            note = null;
            quantityString = null;
            dateString = null;
            expenseGroupName = null;
            groupNameVisibility = 0;
            quantity = null;
            reminderVisibility = 0;
            expenseName = null;
            hasQuantity = false;
        }

        // The quantity row is only shown for a non-zero quantity
        boolean quantityNonZero;
        // Unboxes quantity only when bit 0x1000000 says it is non-null. Example: quantity 3 gives
        // true and quantity 0 gives false.
        if ((dirtyFlags & 0x1000000L) != 0L && ViewDataBinding.safeUnbox(quantity) != 0) {
            quantityNonZero = true;
        } else {
            quantityNonZero = false;
        }

        long quantityFlags = dirtyFlags & 0x600L;
        int quantityVisibility;
        if (quantityFlags != 0L) {
            // A null quantity forces false, so the computed visibility is GONE. Likewise 0 gives
            // GONE and 3 gives VISIBLE.
            if (!hasQuantity) {
                quantityNonZero = false;
            }

            if (quantityFlags != 0L) {
                dirtyFlags |= quantityNonZero ? 1048576L : 524288L;
            }

            quantityVisibility = quantityNonZero ? View.VISIBLE : View.GONE;
        } else {
            quantityVisibility = 0;
        }

        if ((dirtyFlags & 0x602L) != 0L) {
            // firstText receives the group selection text from slot 1.
            TextViewBindings.setTextIfChanged(this.firstText, groupSelectionText);
        }

        // Id 5 holds getReminderReasonSelectionText(), and bit 32 gates it.
        if ((dirtyFlags & 0x620L) != 0L) {
            TextViewBindings.setTextIfChanged(this.secondText, reminderReason);
        }

        if ((dirtyFlags & 0x700L) != 0L) {
            // Hands the current validation list to the root layout, which is where
            // ValidationBindings looks for views carrying the keys set below. The list is null
            // when there is no view model.
            ValidationBindings.showValidationErrors(this.rootLayout, validationErrors);
        }

        if ((dirtyFlags & 0x680L) != 0L) {
            // The third argument to the overlay call is always null from this binding.
            LoadingOverlays.updateLoadingOverlay(this.rootLayout, loading, null);
        }

        // All values derived from the transaction are written together, including the amount with
        // its currency through AmountBindingAdapter. They refresh only for a new view model or a
        // full rebind.
        if ((dirtyFlags & 0x600L) != 0L) {
            AmountBindingAdapter.bindAmount(this.amountText, amount, currency, null);
            TextViewBindings.setTextIfChanged(this.dateText, dateString);
            TextViewBindings.setTextIfChanged(this.notesText, note);
            this.notesLayout.setVisibility(quantityVisibility);
            TextViewBindings.setTextIfChanged(this.quantityText, quantityString);
            this.quantityLayout.setVisibility(priceVisibility);
            TextViewBindings.setTextIfChanged(this.priceText, priceString);
            this.switchView.setVisibility(notifyVisibility);
        }

        // Runs only on a full rebind, meaning bit 1024 set by invalidateAll. A new view model
        // alone does not reinstall the keys or text watchers.
        if ((dirtyFlags & 1024L) != 0L) {
            ValidationBindings.setValidationKey(this.expenseGroupSelectionLayout, "expenseGroupSelection");
            ValidationBindings.setValidationKey(this.expenseNameLayout, "expenseName");
            // The watcher calls expenseNameListener on each edit, which writes the text into the
            // view model.
            TextViewBindings.setTextWatcher(this.expenseNameInput, this.expenseNameListener);
            ValidationBindings.setValidationKey(this.expenseReminderSelectionLayout, "expenseReminderSelection");
            ValidationBindings.setValidationKey(this.expenseGroupNameLayout, "expenseGroupName");
            TextViewBindings.setTextWatcher(this.expenseGroupNameInput, this.expenseGroupNameListener);
            ValidationBindings.setValidationKey(this.labelLayout, "reminderDate");
        }

        if ((dirtyFlags & 0x640L) != 0L) {
            this.expenseGroupSelectionLayout.setVisibility(groupSelectionVisibility);
        }

        if ((dirtyFlags & 0x604L) != 0L) {
            // Pushes the view model's name into the input. Together with the watcher above, this
            // makes the field two-way.
            TextViewBindings.setTextIfChanged(this.expenseNameInput, expenseName);
        }

        // One boolean drives two views: the reminder selection layout and labelLayout, which
        // carries the reminderDate key.
        if ((dirtyFlags & 0x601L) != 0L) {
            this.expenseReminderSelectionLayout.setVisibility(reminderVisibility);
            this.labelLayout.setVisibility(reminderVisibility);
        }

        if ((dirtyFlags & 0x610L) != 0L) {
            this.expenseGroupNameLayout.setVisibility(groupNameVisibility);
        }

        if ((dirtyFlags & 0x608L) != 0L) {
            TextViewBindings.setTextIfChanged(this.expenseGroupNameInput, expenseGroupName);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1024L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
        case 0: {
            androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData)object;
            return onReminderActiveChange(fieldId);
        }
        case 1: {
            androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData)object;
            return onNoteChange(fieldId);
        }
        case 2: {
            androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData)object;
            return onExpenseNameChange(fieldId);
        }
        case 3: {
            androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData)object;
            return onExpenseGroupNameChange(fieldId);
        }
        case 4: {
            androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData)object;
            return onGroupNameActiveChange(fieldId);
        }
        case 5: {
            androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData)object;
            return onGroupLabelChange(fieldId);
        }
        case 6: {
            androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData)object;
            return onGroupSelectionActiveChange(fieldId);
        }
        case 7: {
            androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData)object;
            return onCheckedChange(fieldId);
        }
        // Slot 8, the validation list, sets bit 256 inline and has no separate handler.
        case 8: {
            androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData)object;
            if (fieldId == 0) {
                synchronized(this) {
                    this.dirtyFlags |= 256L;
                    return true;
                }
            }

            return false;
        }
        default:
            return false;
        }
    }

    @Override
    public final void setViewModel(ExpenseEditViewModel viewModel) {
        // The field is assigned before bit 512 is set, so the next pass reads the new view model.
        // Because 512 is in every mask, that pass re-registers all nine slots against the new
        // model's LiveData.
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 512L;
        }

        // Notifies callbacks registered on this binding that a property changed, then schedules
        // the rebind.
        this.notifyPropertyChanged(190);
        this.requestRebind();
    }

    static {
        // Maps four view ids to slots 18 to 21 for mapBindings. Slots 19, 20 and 21 become the tab
        // layout, date input and button handed to the superclass.
        INDEXES_BY_VIEW_ID = new SparseIntArray();
        INDEXES_BY_VIEW_ID.put(2131298470, 18);
        INDEXES_BY_VIEW_ID.put(2131298661, 19);
        INDEXES_BY_VIEW_ID.put(2131298373, 20);
        INDEXES_BY_VIEW_ID.put(2131297090, 21);
    }
}
