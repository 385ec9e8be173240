/*
 * Binds an account-detail screen to an OrderResults view model, a selected index and a selected
 * AccountType. Setters and LiveData callbacks OR bits into dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and refreshes only the views
 * whose inputs changed. The view model's summaryLive group supplies the header, the list-driven
 * row visibility, the amount and the reminder texts, while its loading LiveData drives an overlay
 * on the root frame. The index and the AccountType together choose the labels and visibility of
 * the second and third rows and of the three inherited buttons.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.amount.AmountBindingAdapter;
import app.binding.text.TextViewBindings;
import app.binding.view.LoadingOverlays;
import app.binding.view.VisibilityBindings;
import app.card.CardAccountSummary;
import app.models.info.AccountInfo;
import app.models.info.AccountType;
import app.models.info.CommunicationItem;
import app.models.info.CompanyInfo;
import app.models.info.FundInfo;
import app.ordering.OrderResults;
import app.payment.model.PaymentGroupModel;
import app.points.CardDetail;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

import java.math.BigDecimal;
import java.util.List;

public final class AccountDetailBinding2 extends RecyclerBinding6 {
    /**
     * Maps the layout ids of views that carry no binding expression to their slots in the bindings
     * array, here the five RecyclerView slots 19 to 23; mapBindings uses it to find those views by
     * id.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    public final FrameLayout rootFrame;
    /**
     * Pending-work bits: 0x1 summaryLive value changed, 0x2 loading value changed, 0x4
     * selectedIndex, 0x8 selectedItem, 0x10 viewModel, 0x20 full rebind; executeBindings adds
     * branch bits from 0x40 up only to its local copy.
     */
    public long dirtyFlags;
    public final AppCompatTextView headerText;
    public final WalletLabelLayout firstRow;
    public final WalletLabelLayout firstValue;
    public final WalletLabelLayout fourthRow;
    public final WalletLabelLayout fourthValue;
    public final WalletLabelLayout fifthRow;
    public final AppCompatTextView fifthValue;
    public final AppCompatTextView headerValue;
    public final WalletLabelLayout secondRow;
    public final AppCompatTextView secondValue;
    public final WalletLabelLayout thirdRow;
    public final AppCompatTextView thirdValue;
    public final WalletLabelLayout amountRow;
    public final AppCompatTextView amountValue;
    public final WalletLabelLayout accountRow;

    static {
        viewIndexes.put(2131298554, 19);
        viewIndexes.put(2131298556, 20);
        viewIndexes.put(2131298557, 21);
        viewIndexes.put(2131298559, 22);
        viewIndexes.put(2131298560, 23);
    }

    public AccountDetailBinding2(DataBindingComponent bindingComponent, final View root) {
        // Allocates 24 binding slots: 0 to 18 hold the views the private constructor casts by
        // index, and 19 to 23 are filled through viewIndexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, viewIndexes));
    }

    private AccountDetailBinding2(DataBindingComponent component, final View root, Object[] bindings) {
        // The argument order decides which slot backs which RecyclerBinding6 field, so change it
        // only together with that constructor.
        super(component, root, (RecyclerView) bindings[19], (WalletButton) bindings[18], (RecyclerView) bindings[20],
                (RecyclerView) bindings[21], (WalletButton) bindings[17], (RecyclerView) bindings[22], (RecyclerView) bindings[23],
                (WalletButton) bindings[16]);
        // Marks everything dirty; invalidateAll at the end of the constructor replaces this with
        // the single full-rebind bit 0x20.
        this.dirtyFlags = -1;
        this.rootFrame = (FrameLayout) bindings[0];
        // Each setTag(null) clears the layout tag by which mapBindings located the view.
        this.rootFrame.setTag(null);
        this.headerText = (AppCompatTextView) bindings[1];
        this.headerText.setTag(null);
        this.firstRow = (WalletLabelLayout) bindings[10];
        this.firstRow.setTag(null);
        this.firstValue = (WalletLabelLayout) bindings[11];
        this.firstValue.setTag(null);
        this.fourthRow = (WalletLabelLayout) bindings[12];
        this.fourthRow.setTag(null);
        this.fourthValue = (WalletLabelLayout) bindings[13];
        this.fourthValue.setTag(null);
        this.fifthRow = (WalletLabelLayout) bindings[14];
        this.fifthRow.setTag(null);
        this.fifthValue = (AppCompatTextView) bindings[15];
        this.fifthValue.setTag(null);
        this.headerValue = (AppCompatTextView) bindings[2];
        this.headerValue.setTag(null);
        this.secondRow = (WalletLabelLayout) bindings[3];
        this.secondRow.setTag(null);
        this.secondValue = (AppCompatTextView) bindings[4];
        this.secondValue.setTag(null);
        this.thirdRow = (WalletLabelLayout) bindings[5];
        this.thirdRow.setTag(null);
        this.thirdValue = (AppCompatTextView) bindings[6];
        this.thirdValue.setTag(null);
        this.amountRow = (WalletLabelLayout) bindings[7];
        this.amountRow.setTag(null);
        this.amountValue = (AppCompatTextView) bindings[8];
        this.amountValue.setTag(null);
        this.accountRow = (WalletLabelLayout) bindings[9];
        this.accountRow.setTag(null);
        // The three buttons are superclass fields filled by the super call, so their tags can only
        // be cleared after it.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);

        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: every input mask tested in executeBindings includes 0x20,
            // so dropping the other pending bits loses nothing.
            dirtyFlags = 32;
        }

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports only this binding's own flags; reading under the lock matches the writers,
            // which also set bits inside synchronized(this).
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void setSelectedIndex(int selectedIndex) {
        // Each setter stores its value before setting its bit, then notifies and requests a
        // rebind, so the next executeBindings reads the new value.
        this.selectedIndex = selectedIndex;

        synchronized (this) {
            // 0x4 drives the isNumber test (index 4), the button visibility (index 1) and the
            // second row label.
            dirtyFlags |= 0x4;
        }

        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public final void setSelectedItem(AccountType item) {
        this.selectedItem = item;

        synchronized (this) {
            // 0x8 re-runs the EMAIL test, which steers both row labels.
            dirtyFlags |= 0x8;
        }

        notifyPropertyChanged(175);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(OrderResults viewModel) {
        this.viewModel = viewModel;

        synchronized (this) {
            // 0x10 reloads both LiveData sources from the new model and moves the observer
            // registrations to them.
            dirtyFlags |= 0x10;
        }

        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean rebind = false;

        // localFieldId matches the slot given to updateLiveDataRegistration: 0 is summaryLive, 1
        // is loading; only fieldId 0 marks a bit, and any other slot or id returns false.
        switch (localFieldId) {
            case 0:
                rebind = onFieldChangeSummaryLive(fieldId);
                break;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2;
                    }

                    rebind = true;
                }
                break;
        }

        return rebind;
    }

    /**
     * Sets 0x1 so executeBindings re-reads the summary group; returning true tells the framework a
     * rebind is needed.
     */
    public final boolean onFieldChangeSummaryLive(int fieldId) {
        boolean rebind = false;

        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }

            rebind = true;
        }

        return rebind;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsLocal;

        synchronized (this) {
            // Copying and zeroing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of having them lost.
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final int selectedIndexLocal = this.selectedIndex;
        final AccountType selectedItemLocal = this.selectedItem;
        final OrderResults viewModelLocal = this.viewModel;
        // Mask 0x35 holds the summary, index, view model and full bits, because the third row's
        // visibility depends both on isNumber and on the summary's insert text.
        long indexFlags = dirtyFlagsLocal & 0x35L;
        boolean isNumber;
        boolean firstIndexSelected;
        boolean otherIndexSelected;

        // The low bits mark changed inputs; the higher bits record which branch each expression took.
        if (indexFlags != 0) {
            // isNumber is true only for selectedIndex 4; for example, index 4 sets branch bit
            // 0x2000, which later lets the insert text decide the third row's visibility.
            isNumber = selectedIndexLocal == 4;
            if (indexFlags != 0) {
                if (isNumber) {
                    dirtyFlagsLocal |= 0x2000L;
                } else {
                    dirtyFlagsLocal |= 0x1000L;
                }
            }
            // The button visibility depends only on the index, so it is recomputed for 0x4 or a
            // full rebind; index 1 shows the second and third buttons and hides the first, and any
            // other index does the reverse.
            if ((dirtyFlagsLocal & 0x24L) != 0) {
                firstIndexSelected = selectedIndexLocal == 1;
                otherIndexSelected = selectedIndexLocal != 1;
            } else {
                firstIndexSelected = false;
                otherIndexSelected = false;
            }
        } else {
            isNumber = false;
            firstIndexSelected = false;
            otherIndexSelected = false;
        }
        boolean isEmail;
        // The EMAIL test feeds the second row label (mask 0x2c: index, item, full) and the third
        // row label (mask 0x39: summary, item, model, full), and each mask records its own branch
        // bit.
        if ((dirtyFlagsLocal & 0x3dL) != 0) {
            isEmail = selectedItemLocal == AccountType.EMAIL;
            if ((dirtyFlagsLocal & 0x2cL) != 0) {
                if (isEmail) {
                    dirtyFlagsLocal |= 0x200L;
                } else {
                    dirtyFlagsLocal |= 0x100L;
                }
            }
            if ((dirtyFlagsLocal & 0x39L) != 0) {
                if (isEmail) {
                    dirtyFlagsLocal |= 0x800L;
                } else {
                    dirtyFlagsLocal |= 0x400L;
                }
            }
        } else {
            isEmail = false;
        }
        MutableLiveData<PaymentGroupModel> summaryLive;
        PaymentGroupModel selectedGroup;
        List<AccountInfo> accountList;
        List<CardDetail> creditCardList;
        List<CompanyInfo> paymentList;
        List<FundInfo> fundList;
        List<CardAccountSummary> debitCardList;
        CommunicationItem reminderItem;
        boolean amountVisible;
        boolean communicationVisible;
        Boolean statusValue;
        String groupName;
        BigDecimal amount;
        String description;
        String communicationInfo;
        String insertInfo;
        String informationMessage;
        // Mask 0x33 gathers every reason to read the view model's LiveData: summary reasons under
        // 0x31 and loading reasons under 0x32.
        if ((dirtyFlagsLocal & 0x33L) != 0) {
            if ((dirtyFlagsLocal & 0x31L) != 0) {
                if (viewModelLocal != null) {
                    summaryLive = viewModelLocal.summaryLive;
                } else {
                    summaryLive = null;
                }
                // Points observer slot 0 at the current summaryLive, replacing any earlier source;
                // its value changes come back through onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, summaryLive);
                if (summaryLive != null) {
                    selectedGroup = summaryLive.getValue();
                } else {
                    selectedGroup = null;
                }
                // A null model, LiveData or value leaves every derived field null and both
                // visibility flags false.
                if (selectedGroup != null) {
                    accountList = selectedGroup.getAccountList();
                    groupName = selectedGroup.getGroupName();
                    amount = selectedGroup.getAmount();
                    creditCardList = selectedGroup.getCreditCardList();
                    paymentList = selectedGroup.getPaymentList();
                    fundList = selectedGroup.getFundList();
                    informationMessage = selectedGroup.getInformationMessage();
                    debitCardList = selectedGroup.getDebitCardList();
                    reminderItem = selectedGroup.getReminder();
                } else {
                    accountList = null;
                    groupName = null;
                    amount = null;
                    creditCardList = null;
                    paymentList = null;
                    fundList = null;
                    informationMessage = null;
                    debitCardList = null;
                    reminderItem = null;
                }
                // Only null is tested, so the amount row also shows for an amount of zero.
                amountVisible = amount != null;
                if (reminderItem != null) {
                    communicationInfo = reminderItem.getCommunicationInformation();
                    description = reminderItem.getDescription();
                    insertInfo = reminderItem.getCommunicationInformationForInsert();
                } else {
                    communicationInfo = null;
                    description = null;
                    insertInfo = null;
                }
                // The second row is shown only when the reminder carries communication
                // information.
                communicationVisible = communicationInfo != null;
            } else {
                summaryLive = null;
                selectedGroup = null;
                accountList = null;
                groupName = null;
                amount = null;
                creditCardList = null;
                paymentList = null;
                fundList = null;
                informationMessage = null;
                debitCardList = null;
                reminderItem = null;
                amountVisible = false;
                communicationInfo = null;
                description = null;
                insertInfo = null;
                communicationVisible = false;
            }
            if ((dirtyFlagsLocal & 0x32L) != 0) {
                MutableLiveData<Boolean> statusLive;
                if (viewModelLocal != null) {
                    statusLive = viewModelLocal.loading;
                } else {
                    statusLive = null;
                }
                // Slot 1 observes loading, so its changes reach onFieldChange as localFieldId 1
                // and set 0x2.
                updateLiveDataRegistration(1, statusLive);
                if (statusLive != null) {
                    statusValue = statusLive.getValue();
                } else {
                    statusValue = null;
                }
            } else {
                statusValue = null;
            }
        } else {
            groupName = null;
            summaryLive = null;
            amount = null;
            selectedGroup = null;
            accountList = null;
            creditCardList = null;
            paymentList = null;
            fundList = null;
            debitCardList = null;
            reminderItem = null;
            amountVisible = false;
            communicationInfo = null;
            insertInfo = null;
            communicationVisible = false;
            informationMessage = null;
            description = null;
            statusValue = null;
        }
        // When only selectedItem changed (0x8), the first block was skipped and isNumber is still
        // false; the non-email bit 0x100 re-reads the index because only a non-email item makes
        // the second row label depend on isNumber.
        if ((dirtyFlagsLocal & 0x100L) != 0) {
            isNumber = selectedIndexLocal == 4;
            if ((dirtyFlagsLocal & 0x35L) != 0) {
                if (isNumber) {
                    dirtyFlagsLocal |= 0x2000L;
                } else {
                    dirtyFlagsLocal |= 0x1000L;
                }
            }
        }
        boolean communicationMissing;
        // Bit 0x800 means the item is EMAIL; the summary chain is re-read because a change to
        // selectedItem alone skipped the block that loads it, and the third row label needs to
        // know whether the reminder lacks communication information.
        if ((dirtyFlagsLocal & 0x800L) != 0) {
            if (viewModelLocal != null) {
                summaryLive = viewModelLocal.summaryLive;
            }
            updateLiveDataRegistration(0, summaryLive);
            if (summaryLive != null) {
                selectedGroup = summaryLive.getValue();
            }
            if (selectedGroup != null) {
                reminderItem = selectedGroup.getReminder();
            }
            if (reminderItem != null) {
                communicationInfo = reminderItem.getCommunicationInformation();
            }
            communicationMissing = communicationInfo == null;
        } else {
            communicationMissing = false;
        }
        long secondRowFlags = dirtyFlagsLocal & 0x2cL;
        String secondRowLabel;
        if (secondRowFlags != 0) {
            boolean useFirstLabel;
            // Example: an EMAIL item, or index 4 with any item, picks the first string resource;
            // any other item with any other index picks the second.
            if (isEmail) {
                useFirstLabel = true;
            } else {
                useFirstLabel = isNumber;
            }
            if (secondRowFlags != 0) {
                dirtyFlagsLocal |= useFirstLabel ? 0x8000L : 0x4000L;
            }
            Resources resources = secondRow.getResources();
            secondRowLabel = useFirstLabel ? resources.getString(2131821306) : resources.getString(2131822568);
        } else {
            secondRowLabel = null;
        }
        long thirdRowFlags = dirtyFlagsLocal & 0x39L;
        String thirdRowLabel;
        if (thirdRowFlags != 0) {
            // The third row gets the first resource only when the item is EMAIL and the reminder
            // has no communication information; for any other item the flag is forced false and
            // the second resource is used.
            if (!isEmail) {
                communicationMissing = false;
            }
            if (thirdRowFlags != 0) {
                dirtyFlagsLocal |= communicationMissing ? 0x80L : 0x40L;
            }
            thirdRowLabel = communicationMissing ? thirdRow.getResources().getString(2131821306) : thirdRow.getResources().getString(2131822568);
        } else {
            thirdRowLabel = null;
        }
        boolean insertVisible;
        // Bit 0x2000 means index 4; only then is the reminder's insert text read to decide the
        // third row's visibility.
        if ((dirtyFlagsLocal & 0x2000L) != 0) {
            if (viewModelLocal != null) {
                summaryLive = viewModelLocal.summaryLive;
            }
            updateLiveDataRegistration(0, summaryLive);
            if (summaryLive != null) {
                selectedGroup = summaryLive.getValue();
            }
            if (selectedGroup != null) {
                reminderItem = selectedGroup.getReminder();
            }
            if (reminderItem != null) {
                insertInfo = reminderItem.getCommunicationInformationForInsert();
            }
            insertVisible = insertInfo != null;
        } else {
            insertVisible = false;
        }
        long insertFlags = dirtyFlagsLocal & 0x35L;
        // Hides the row when the index is not 4, even if insert text exists; when insertFlags is
        // zero the value is not applied below.
        if (insertFlags == 0 || !isNumber) {
            insertVisible = false;
        }
        if ((dirtyFlagsLocal & 0x32L) != 0) {
            // The overlay follows the loading Boolean, which is null when the view model, its
            // LiveData or the value is null.
            LoadingOverlays.updateLoadingOverlay(this.rootFrame, statusValue, null);
        }
        if ((dirtyFlagsLocal & 0x31L) != 0) {
            // All summary-driven views are written together under mask 0x31, so any summary change
            // rewrites each of them.
            TextViewBindings.setTextIfChanged(this.headerText, groupName);
            VisibilityBindings.setVisibleIfNotEmpty(this.firstRow, (List) creditCardList);
            VisibilityBindings.setVisibleIfNotEmpty(this.firstValue, (List) debitCardList);
            VisibilityBindings.setVisibleIfNotEmpty(this.fourthRow, (List) paymentList);
            VisibilityBindings.setVisibleIfNotEmpty(this.fourthValue, (List) fundList);
            // The row shows only for a non-empty message.
            this.fifthRow.setVisibility(informationMessage != null && informationMessage.length() > 0 ? View.VISIBLE : View.GONE);
            TextViewBindings.setTextIfChanged(this.fifthValue, informationMessage);
            TextViewBindings.setTextIfChanged(this.headerValue, description);
            VisibilityBindings.setVisibleIfTrue(this.secondRow, communicationVisible);
            TextViewBindings.setTextIfChanged(this.secondValue, communicationInfo);
            TextViewBindings.setTextIfChanged(this.thirdValue, insertInfo);
            VisibilityBindings.setVisibleIfTrue(this.amountRow, amountVisible);
            AmountBindingAdapter.bindAmount(this.amountValue, amount, "", null);
            VisibilityBindings.setVisibleIfNotEmpty(this.accountRow, (List) accountList);
        }
        if ((dirtyFlagsLocal & 0x2cL) != 0) {
            this.secondRow.setLabel(secondRowLabel);
        }
        if (insertFlags != 0) {
            VisibilityBindings.setVisibleIfTrue(this.thirdRow, insertVisible);
        }
        if ((dirtyFlagsLocal & 0x39L) != 0) {
            this.thirdRow.setLabel(thirdRowLabel);
        }
        if ((dirtyFlagsLocal & 0x24L) != 0) {
            VisibilityBindings.setVisibleIfTrue(this.firstButton, otherIndexSelected);
            VisibilityBindings.setVisibleIfTrue(this.secondButton, firstIndexSelected);
            VisibilityBindings.setVisibleIfTrue(this.thirdButton, firstIndexSelected);
        }
    }
}
