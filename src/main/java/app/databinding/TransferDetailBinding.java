/*
 * Binds a FormStateHolder to a form showing up to two debit accounts, a status row, several texts,
 * validation errors and a loading overlay. Each of eight LiveData values from the holder is
 * registered in its own slot. When one changes, onFieldChange sets that slot's bit, and
 * executeBindings re-reads and re-applies just that value. The account fields and the document
 * list are plain fields, read only when bit 8 (setViewModel) or bit 9 (invalidateAll) is set.
 * Every decision in executeBindings uses the snapshot of the flags taken at its start.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.text.TextViewBindings;
import app.binding.view.LoadingOverlays;
import app.binding.view.ValidationBindings;
import app.binding.view.VisibilityBindings;
import app.binding2.BindingItem;
import app.card.DebitAccount;
import app.card.application.FormStateHolder;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

import java.util.List;

public final class TransferDetailBinding extends TwoPanelButtonBinding {
    /**
     * Two ids map to slots 16 and 17, which the constructor passes to the superclass as a
     * LinearLayout and the button.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Bits 0-7: observed LiveData fields, bit 8: view model, bit 9: full rebind.
    public long dirtyFlags = -1L;
    public final WalletLabelLayout pendingAmountLayout;
    public final TextView subtitleText;
    public final TextView detailText;
    public final TextView valueText;
    public final TextView hintText;
    public final TextView accountNameText;
    public final TextView accountNoText;
    public final TextView accountName2Text;
    public final TextView accountName3Text;
    public final TextView accountNo2Text;
    public final TextView accountNo3Text;
    public final FrameLayout frameLayout;
    public final WalletLabelLayout statusLayout;
    public final TextView titleText;
    public final WalletLabelLayout labelLayout;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock; a LiveData change that lands during the
        // pass sets its bit again and waits for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FormStateHolder viewModel = this.viewModel;
        // Same value as View.GONE; used as the hidden state of the status row.
        int hiddenVisibility = 8;
        int documentListNull;
        List<BindingItem> errorList;
        String firstTextValue;
        int secondDocumentVisibility;
        String codeTextValue;
        String secondDescription;
        int labelVisibility;
        String firstAccountName;
        String secondCodeValue;
        String firstDescription;
        String secondAccountName;
        String firstAccountNo;
        List<DebitAccount> documentList;
        String secondAccountNo;
        String firstCodeValue;
        Boolean enabled;
        Boolean loading;
        String secondTextValue;
        // 0x3ff covers bits 0 to 9, so any pending change enters this block. Each section below
        // then tests 0x300 plus its own bit, so it runs for a new holder, a full rebind or a
        // change of that one LiveData.
        if ((0x3ffL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x301L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> enabledData;
                if (viewModel != null) {
                    enabledData = viewModel.enabledFlag;
                } else {
                    enabledData = null;
                }
                // Slot 0 now observes the enabled LiveData, or nothing when it is null; a later
                // change arrives in onFieldChange with localFieldId 0 and sets bit 0x1.
                updateLiveDataRegistration(0, enabledData);
                if (enabledData != null) {
                    enabled = enabledData.getValue();
                } else {
                    enabled = null;
                }
            } else {
                enabled = null;
            }
            if ((dirtyFlags & 0x302L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> firstCodeData;
                if (viewModel != null) {
                    firstCodeData = viewModel.firstCode;
                } else {
                    firstCodeData = null;
                }
                // Slot 1 follows firstCode; onChangeViewModelAccountName sets its bit 0x2, and the
                // value ends up in detailText.
                updateLiveDataRegistration(1, firstCodeData);
                if (firstCodeData != null) {
                    firstCodeValue = firstCodeData.getValue();
                } else {
                    firstCodeValue = null;
                }
            } else {
                firstCodeValue = null;
            }
            long documentFlags = dirtyFlags & 0x300L;
            // The accounts and the document list are read only under 0x300. Nothing observes them,
            // so changing them on the holder shows up only after setViewModel or invalidateAll.
            if (documentFlags != 0L) {
                DebitAccount firstDocument;
                DebitAccount secondDocument;
                if (viewModel != null) {
                    documentList = viewModel.documentList;
                    firstDocument = viewModel.firstDocument;
                    secondDocument = viewModel.secondDocument;
                } else {
                    documentList = null;
                    firstDocument = null;
                    secondDocument = null;
                }
                if (documentList == null) {
                    documentListNull = 1;
                } else {
                    documentListNull = 0;
                }
                int hasSecondDocument;
                if (secondDocument != null) {
                    hasSecondDocument = 1;
                } else {
                    hasSecondDocument = 0;
                }
                // 0x800 marks a null list and 0x400 a present one; 0x400 is read again when
                // deciding whether the status row is hidden.
                if (documentFlags != 0L) {
                    if (documentListNull != 0) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // These branch bits stay in the local copy and are never read again.
                if ((dirtyFlags & 0x300L) != 0L) {
                    dirtyFlags |= hasSecondDocument != 0 ? 8192L : 4096L;
                }
                // A missing first account leaves its three text views empty; the first account has
                // no visibility rule of its own.
                if (firstDocument != null) {
                    firstDescription = firstDocument.getAccountStatusDescr();
                    firstAccountName = firstDocument.getAccountName();
                    firstAccountNo = firstDocument.getAccountNo();
                } else {
                    firstAccountNo = null;
                    firstDescription = null;
                    firstAccountName = null;
                }
                if (secondDocument != null) {
                    secondDescription = secondDocument.getAccountStatusDescr();
                    secondAccountNo = secondDocument.getAccountNo();
                    secondAccountName = secondDocument.getAccountName();
                } else {
                    secondAccountName = null;
                    secondDescription = null;
                    secondAccountNo = null;
                }
                // The left panel is shown only when a second account exists; a null secondDocument
                // gives View.GONE and clears all three second-account texts.
                if (hasSecondDocument != 0) {
                    secondDocumentVisibility = View.VISIBLE;
                } else {
                    secondDocumentVisibility = View.GONE;
                }
            } else {
                documentList = null;
                firstAccountNo = null;
                secondAccountName = null;
                firstDescription = null;
                documentListNull = 0;
                secondDocumentVisibility = 0;
                firstAccountName = null;
                secondDescription = null;
                secondAccountNo = null;
            }
            // Slot 2 follows secondCode; its change comes through onChangeViewModelAccountNo as
            // bit 0x4.
            long secondCodeFlags = dirtyFlags & 0x304L;
            if (secondCodeFlags != 0L) {
                androidx.lifecycle.MutableLiveData<String> secondCodeData;
                if (viewModel != null) {
                    secondCodeData = viewModel.secondCode;
                } else {
                    secondCodeData = null;
                }
                updateLiveDataRegistration(2, secondCodeData);
                if (secondCodeData != null) {
                    secondCodeValue = secondCodeData.getValue();
                } else {
                    secondCodeValue = null;
                }
                int hasSecondCode;
                if (secondCodeValue != null) {
                    hasSecondCode = 1;
                } else {
                    hasSecondCode = 0;
                }
                if (secondCodeFlags != 0L) {
                    dirtyFlags |= hasSecondCode != 0 ? 32768L : 16384L;
                }
                // The label row is visible only when the second code has a value; a null value
                // hides it and clears valueText.
                if (hasSecondCode == 0) {
                    labelVisibility = View.GONE;
                } else {
                    labelVisibility = View.VISIBLE;
                }
            } else {
                secondCodeValue = null;
                labelVisibility = 0;
            }
            if ((dirtyFlags & 0x308L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> loadingData;
                if (viewModel != null) {
                    loadingData = viewModel.loading;
                } else {
                    loadingData = null;
                }
                // Slot 3 follows the loading LiveData, whose value drives the overlay on
                // frameLayout.
                updateLiveDataRegistration(3, loadingData);
                if (loadingData != null) {
                    loading = loadingData.getValue();
                } else {
                    loading = null;
                }
            } else {
                loading = null;
            }
            if ((dirtyFlags & 0x310L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> secondTextData;
                if (viewModel != null) {
                    secondTextData = viewModel.secondText;
                } else {
                    secondTextData = null;
                }
                // Slot 4 follows secondText; bit 0x10 is set by onChangeViewModelTitle, and the
                // value is shown in subtitleText.
                updateLiveDataRegistration(4, secondTextData);
                if (secondTextData != null) {
                    secondTextValue = secondTextData.getValue();
                } else {
                    secondTextValue = null;
                }
            } else {
                secondTextValue = null;
            }
            if ((dirtyFlags & 0x320L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> codeTextData;
                if (viewModel != null) {
                    codeTextData = viewModel.codeText;
                } else {
                    codeTextData = null;
                }
                // Slot 5 follows codeText; bit 0x20 is set by onChangeViewModelStatus, and the
                // value is shown in hintText.
                updateLiveDataRegistration(5, codeTextData);
                if (codeTextData != null) {
                    codeTextValue = codeTextData.getValue();
                } else {
                    codeTextValue = null;
                }
            } else {
                codeTextValue = null;
            }
            if ((dirtyFlags & 0x340L) != 0L) {
                androidx.lifecycle.MutableLiveData<List<BindingItem>> messagesData;
                if (viewModel != null) {
                    // Slot 6 observes the message list of the holder's message queue; bit 0x40 is
                    // set by onChangeViewModelSubtitle.
                    messagesData = viewModel.messageQueue.items;
                } else {
                    messagesData = null;
                }
                updateLiveDataRegistration(6, messagesData);
                if (messagesData != null) {
                    errorList = messagesData.getValue();
                } else {
                    errorList = null;
                }
            } else {
                errorList = null;
            }
            if ((dirtyFlags & 0x380L) != 0L) {
                androidx.lifecycle.MutableLiveData<String> firstTextData;
                if (viewModel != null) {
                    firstTextData = viewModel.firstText;
                } else {
                    firstTextData = null;
                }
                // Slot 7 follows firstText; its bit 0x80 is set inline in onFieldChange, and the
                // value is shown in titleText.
                updateLiveDataRegistration(7, firstTextData);
                if (firstTextData != null) {
                    firstTextValue = firstTextData.getValue();
                } else {
                    firstTextValue = null;
                }
            } else {
                firstTextValue = null;
            }
        } else {
            // Placeholders for a pass with no pending bits; every view write below tests a mask
            // that is then zero, so none of them is applied.
            firstTextValue = null;
            errorList = null;
            loading = null;
            secondTextValue = null;
            enabled = null;
            secondAccountNo = null;
            documentList = null;
            firstAccountNo = null;
            secondAccountName = null;
            firstDescription = null;
            firstAccountName = null;
            secondDescription = null;
            secondDocumentVisibility = 0;
            documentListNull = 0;
            codeTextValue = null;
            secondCodeValue = null;
            labelVisibility = 0;
            firstCodeValue = null;
        }
        // Only a present list (0x400) is asked isEmpty(); otherwise this starts false and the null
        // case is settled below.
        boolean documentListEmpty = (dirtyFlags & 0x400L) != 0L && documentList != null ? documentList.isEmpty() : false;
        long statusFlags = dirtyFlags & 0x300L;
        int statusVisibility;
        if (statusFlags != 0L) {
            // A missing document list counts as empty.
            if (documentListNull != 0) {
                documentListEmpty = true;
            }
            if (statusFlags != 0L) {
                dirtyFlags |= documentListEmpty ? 131072L : 65536L;
            }
            // Worked cases: a list of two accounts is not empty, so the status row gets 0 and
            // shows; an empty list or a null one gets 8 and is hidden.
            statusVisibility = !documentListEmpty ? 0 : hiddenVisibility;
        } else {
            statusVisibility = 0;
        }
        // The account texts are written in this order: first name, first status description and
        // first number, then the same three for the second account; the view names do not follow
        // that order.
        if ((dirtyFlags & 0x300L) != 0L) {
            this.leftPanel.setVisibility(secondDocumentVisibility);
            this.statusLayout.setVisibility(statusVisibility);
            TextViewBindings.setTextIfChanged(this.accountNameText, firstAccountName);
            TextViewBindings.setTextIfChanged(this.accountNoText, firstDescription);
            TextViewBindings.setTextIfChanged(this.accountName2Text, firstAccountNo);
            TextViewBindings.setTextIfChanged(this.accountName3Text, secondAccountName);
            TextViewBindings.setTextIfChanged(this.accountNo2Text, secondDescription);
            TextViewBindings.setTextIfChanged(this.accountNo3Text, secondAccountNo);
        }
        if ((0x340L & dirtyFlags) != 0L) {
            // frameLayout takes both the validation errors and the loading overlay, each refreshed
            // only when its own bit or a holder-level bit is set.
            ValidationBindings.showValidationErrors(this.frameLayout, errorList);
        }
        if ((dirtyFlags & 0x308L) != 0L) {
            LoadingOverlays.updateLoadingOverlay(this.frameLayout, loading, null);
        }
        if ((dirtyFlags & 0x301L) != 0L) {
            // pendingAmountLayout follows the enabled LiveData from slot 0.
            VisibilityBindings.setVisibleIfTrue(this.pendingAmountLayout, enabled);
        }
        if ((0x380L & dirtyFlags) != 0L) {
            TextViewBindings.setTextIfChanged(this.titleText, firstTextValue);
        }
        if ((0x310L & dirtyFlags) != 0L) {
            TextViewBindings.setTextIfChanged(this.subtitleText, secondTextValue);
        }
        if ((dirtyFlags & 0x302L) != 0L) {
            TextViewBindings.setTextIfChanged(this.detailText, firstCodeValue);
        }
        if ((dirtyFlags & 0x304L) != 0L) {
            this.labelLayout.setVisibility(labelVisibility);
            TextViewBindings.setTextIfChanged(this.valueText, secondCodeValue);
        }
        if ((dirtyFlags & 0x320L) != 0L) {
            TextViewBindings.setTextIfChanged(this.hintText, codeTextValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, per-slot or holder-level, means a bind is due.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with bit 9 alone; that bit is in every mask of executeBindings,
            // so all values are re-read and all views rewritten.
            this.dirtyFlags = 512L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true asks the
        // framework to schedule a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0: {
                return this.onChangeViewModelIsShown(fieldId);
            }
            case 1: {
                return this.onChangeViewModelAccountName(fieldId);
            }
            case 2: {
                return this.onChangeViewModelAccountNo(fieldId);
            }
            case 3: {
                return this.onChangeViewModelLoading(fieldId);
            }
            case 4: {
                return this.onChangeViewModelTitle(fieldId);
            }
            case 5: {
                return this.onChangeViewModelStatus(fieldId);
            }
            case 6: {
                return this.onChangeViewModelSubtitle(fieldId);
            }
            case 7: {
                // Slot 7 is handled inline: field id 0 sets bit 0x80 for firstText, and any other
                // id changes nothing.
                if (fieldId != 0) {
                    return false;
                }

                synchronized (this) {
                    this.dirtyFlags |= 0x80L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Slot 1 handler for firstCode; only field id 0 sets bit 0x2 and returns true.
     */
    public final boolean onChangeViewModelAccountName(int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 0x2;
        }
        return true;
    }

    /**
     * Slot 2 handler for secondCode, bit 0x4.
     */
    public final boolean onChangeViewModelAccountNo(int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 0x4;
        }
        return true;
    }

    /**
     * Slot 0 handler for the enabled flag, bit 0x1.
     */
    public final boolean onChangeViewModelIsShown(int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        return true;
    }

    /**
     * Slot 3 handler for loading, bit 0x8.
     */
    public final boolean onChangeViewModelLoading(int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 0x8;
        }
        return true;
    }

    /**
     * Slot 5 handler for codeText, bit 0x20.
     */
    public final boolean onChangeViewModelStatus(int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 0x20;
        }
        return true;
    }

    /**
     * Slot 6 handler for the validation messages, bit 0x40.
     */
    public final boolean onChangeViewModelSubtitle(int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 0x40;
        }
        return true;
    }

    /**
     * Slot 4 handler for secondText, bit 0x10.
     */
    public final boolean onChangeViewModelTitle(int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 0x10;
        }
        return true;
    }

    @Override
    public final void setViewModel(FormStateHolder viewModel) {
        // Bit 8 makes the next pass re-register all eight slots against the new holder's LiveData
        // and re-read its accounts and document list.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x100;
        }
        this.notifyPropertyChanged(190);
        this.requestRebind();
    }

    static {
        sViewsWithIds.put(2131298107, 16);
        sViewsWithIds.put(2131297064, 17);
    }

    public TransferDetailBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills 18 slots from the view tree; slots 16 and 17 come from sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, null,
                        TransferDetailBinding.sViewsWithIds));
    }

    private TransferDetailBinding(DataBindingComponent bindingComponent, View view, Object[] tag0) {
        // Slot 0 is the root FrameLayout that hosts the overlay and the errors; each bound view
        // has its tag cleared once it is taken from its slot.
        super(bindingComponent, view, (WalletButton) tag0[17], (LinearLayout) tag0[6], (LinearLayout) tag0[16]);
        this.leftPanel.setTag(null);
        this.frameLayout = (FrameLayout) tag0[0];
        this.frameLayout.setTag(null);
        (this.pendingAmountLayout = (WalletLabelLayout) tag0[1]).setTag(null);
        (this.statusLayout = (WalletLabelLayout) tag0[10]).setTag(null);
        (this.titleText = (TextView) tag0[11]).setTag(null);
        (this.subtitleText = (TextView) tag0[12]).setTag(null);
        (this.detailText = (TextView) tag0[13]).setTag(null);
        (this.labelLayout = (WalletLabelLayout) tag0[14]).setTag(null);
        (this.valueText = (TextView) tag0[15]).setTag(null);
        (this.hintText = (TextView) tag0[2]).setTag(null);
        (this.accountNameText = (TextView) tag0[3]).setTag(null);
        (this.accountNoText = (TextView) tag0[4]).setTag(null);
        (this.accountName2Text = (TextView) tag0[5]).setTag(null);
        (this.accountName3Text = (TextView) tag0[7]).setTag(null);
        (this.accountNo2Text = (TextView) tag0[8]).setTag(null);
        (this.accountNo3Text = (TextView) tag0[9]).setTag(null);
        // setRootTag ties the root view to this binding before invalidateAll requests the first
        // full bind.
        this.setRootTag(view);
        this.invalidateAll();
    }
}
