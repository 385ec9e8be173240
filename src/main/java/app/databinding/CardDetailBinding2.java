/*
 * Binds the card application layout to an ApplicationViewModel by locating 28 indexed views,
 * including an included supplementary-card binding, and observing 29 LiveData fields of the view
 * model. Each LiveData is registered under a local field id n, and when it changes onFieldChange
 * routes id n to a handler that sets bit n in mDirtyFlags. executeBindings takes and clears those
 * bits under the lock, re-reads only the LiveData whose masks match them, and then updates only
 * the matching text views, amount views, loading overlay, validation errors and included binding.
 * Bit 29 (setViewModel) and bit 30 (invalidateAll) appear in every mask, so either one forces a
 * full re-read and re-registration.
 */
package app.databinding;

import io.codevo.wallet.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.amount.AmountBindingAdapter;
import app.binding.text.TextViewBindings;
import app.binding.view.LoadingOverlays;
import app.binding.view.ValidationBindings;
import app.binding2.BindingItem;
import app.card.CreditCardStatement;
import app.card.application.ApplicationViewModel;

import io.codevo.wallet.common.util.DateFormatType;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Binding for a card application layout that includes the supplementary card info view.
 */
public final class CardDetailBinding2 extends ButtonLabelBinding3 {

    /**
     * Layouts included in this layout
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps view ids to their binding indexes
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // The include table is sized for the same 28 binding slots that mapBindings fills. Slot 1
        // (bottomLayout) hosts the view_cards_application_supplementarycard_info include, and that
        // include's binding is stored in slot 24.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(
                1, new String[]{"view_cards_application_supplementarycard_info"}, new int[]{24}, new int[]{R.layout.view_cards_application_supplementarycard_info});

        // Views that have an id but no binding expression are found by id instead of by tag, and
        // they go into slots 25 to 27, after the tagged views and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bindingDetail, 25);
        sViewsWithIds.put(R.id.buttonOpenCard, 26);
        sViewsWithIds.put(R.id.buttonRetry, 27);
    }


    /**
     * Root of the layout. Besides slot 0 it is also the target of the validation-error and
     * loading-overlay updates in executeBindings.
     */
    public final RelativeLayout rootLayout;

    /**
     * Shows the interestRate amount with cardType as its currency, so it is redrawn when either of
     * bits 19 or 27 is set.
     */
    public final TextView accountNumberView;

    public final TextView accountTypeView;

    /**
     * Shows the amount LiveData with branchName as currency, so it shares bit 0 with totalView.
     */
    public final TextView amountView;

    public final TextView bankView;

    public final TextView countView;

    public final TextView currencyView;

    public final TextView dateView;

    public final TextView dateTimeView;

    public final TextView expiryView;

    /**
     * Amount view fed by monthlyPayment with cardBrand as currency (bits 9 and 8).
     */
    public final TextView feeView;

    public final TextView iconView;

    public final TextView lastNameView;

    public final TextView limitView;

    public final TextView noteView;

    public final TextView numberView;

    /**
     * Amount view fed by totalPayment with cardStatus as currency (bits 10 and 3).
     */
    public final TextView rateView;

    public final TextView statusView;

    /**
     * Included binding for the supplementary-card section. Its view model, lifecycle owner,
     * invalidation and pending state are all forwarded from this binding.
     */
    public final TitleStatusBinding supplementaryCardInfo;

    /**
     * Amount view fed by limitAmount with branchName as currency (bits 21 and 0).
     */
    public final TextView totalView;

    public final TextView titleView;

    public final TextView typeView;

    public final TextView valueView;

    public final TextView codeView;

    // One dirty bit per observed LiveData, plus the view model and full invalidation bits
    public long mDirtyFlags = -1L;

    public CardDetailBinding2(
            DataBindingComponent bindingComponent,
            View root) {
        // Resolves every view and included binding into the 28-slot array first, then hands that
        // array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root));
    }

    private CardDetailBinding2(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The parent receives slot 27 (registered under buttonRetry) as a WalletButton and slot 26
        // (registered under buttonOpenCard) as a WalletLabelLayout. Any change to sViewsWithIds
        // must keep these indexes in step with the casts.
        super(bindingComponent,
                root,
                (WalletButton) bindings[27],
                (WalletLabelLayout) bindings[26]);

        WalletLabelLayout bindingDetail = (WalletLabelLayout) bindings[25];

        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the tag is free again once
        // the view is bound.
        this.rootLayout.setTag(null);

        // bottomLayout is not kept as a field. Only its tag is cleared, because its sole role here
        // is to host the include in slot 1.
        LinearLayout bottomLayout = (LinearLayout) bindings[1];
        bottomLayout.setTag(null);

        this.codeView = (TextView) bindings[21];
        this.codeView.setTag(null);

        this.noteView = (TextView) bindings[23];
        this.noteView.setTag(null);

        this.statusView = (TextView) bindings[16];
        this.statusView.setTag(null);

        this.typeView = (TextView) bindings[3];
        this.typeView.setTag(null);

        this.totalView = (TextView) bindings[2];
        this.totalView.setTag(null);

        this.expiryView = (TextView) bindings[13];
        this.expiryView.setTag(null);

        this.rateView = (TextView) bindings[20];
        this.rateView.setTag(null);

        this.countView = (TextView) bindings[7];
        this.countView.setTag(null);

        this.amountView = (TextView) bindings[17];
        this.amountView.setTag(null);

        this.valueView = (TextView) bindings[9];
        this.valueView.setTag(null);

        this.dateTimeView = (TextView) bindings[8];
        this.dateTimeView.setTag(null);

        this.feeView = (TextView) bindings[19];
        this.feeView.setTag(null);

        this.accountNumberView = (TextView) bindings[18];
        this.accountNumberView.setTag(null);

        this.accountTypeView = (TextView) bindings[5];
        this.accountTypeView.setTag(null);

        this.dateView = (TextView) bindings[22];
        this.dateView.setTag(null);

        this.iconView = (TextView) bindings[6];
        this.iconView.setTag(null);

        this.currencyView = (TextView) bindings[14];
        this.currencyView.setTag(null);

        this.supplementaryCardInfo = (TitleStatusBinding) bindings[24];
        // Registers the included binding as a child so that the base class treats it as part of
        // this binding.
        setContainedBinding(this.supplementaryCardInfo);

        this.titleView = (TextView) bindings[10];
        this.titleView.setTag(null);

        this.limitView = (TextView) bindings[15];
        this.limitView.setTag(null);

        this.lastNameView = (TextView) bindings[4];
        this.lastNameView.setTag(null);

        this.bankView = (TextView) bindings[12];
        this.bankView.setTag(null);

        this.numberView = (TextView) bindings[11];
        this.numberView.setTag(null);

        // Links the root view back to this binding, so that looking up the binding from the view
        // returns this instance.
        setRootTag(root);
        // Replaces the initial -1 flags with the single invalidate bit and schedules the first
        // executeBindings, so every view gets filled on the first pass.
        invalidateAll();

    }

    /**
     * Maps the views and included bindings of the layout to their indexes.
     *
     * @param bindingComponent data binding component
     * @param root             the root layout view
     * @return the bound views and bindings by index
     */
    private static Object[] mapBindings(
            DataBindingComponent bindingComponent,
            View root) {
        // Walks the view tree under root, using sIncludes for the include in slot 1 and
        // sViewsWithIds for slots 25 to 27. It returns an array of length 28 in which index 0 is
        // the root.
        return ViewDataBinding.mapBindings(
                bindingComponent, root, 28, sIncludes, sViewsWithIds);
    }

    // Each onChange method marks its field's dirty bit when the whole observed value changed.

    public final boolean onChangeSupplementaryCard(int fieldId) {
        // Handles local field 23, which is the postalCode registration, by setting bit 23
        // (0x800000). That bit redraws numberView. LiveData changes arrive as BR._all, and any
        // other field id returns false so nothing is rebound.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVmNumber(int fieldId) {
        // Handles local field 11, the statementDate registration. Bit 11 (0x800) makes
        // executeBindings re-read statementDate and redraw noteView.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVmHolder(int fieldId) {
        // Handles local field 18, the accountNumber registration. Bit 18 (0x40000) selects the
        // statusView update.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVmDate(int fieldId) {
        // Handles local field 5, the birthDate registration. Bit 5 (0x20) makes the date be
        // formatted again and written to dateTimeView.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVmLimit(int fieldId) {
        // Handles local field 12, the email registration. Bit 12 (0x1000) refreshes countView.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVmCode(int fieldId) {
        // Handles local field 6, the firstName registration. Bit 6 (0x40) refreshes typeView.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVmTotal(int fieldId) {
        // Handles local field 10, the totalPayment registration. Bit 10 (0x400) is part of mask
        // 0x60000408, so cardStatus is also re-read and rateView is redrawn with both values.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVmAmount(int fieldId) {
        // Handles local field 3, the cardStatus registration. Bit 3 (0x8) shares its block with
        // totalPayment, because rateView needs both the amount and its currency.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVmTitle(int fieldId) {
        // Handles local field 0, the branchName registration. Bit 0 (0x1) sits in three masks: the
        // currency read (0x62200001), amountView (0x62000001) and totalView (0x60200001). One
        // change to branchName therefore redraws both amount views.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVmLabel(int fieldId) {
        // Handles local field 2, the district registration. Bit 2 (0x4) refreshes titleView.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVmNote(int fieldId) {
        // Handles local field 4, the address registration. Bit 4 (0x10) refreshes accountTypeView.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVmBank(int fieldId) {
        // Handles local field 14, the currency registration. Bit 14 (0x4000) refreshes dateView.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVmBalance(int fieldId) {
        // Handles local field 21, the limitAmount registration. Bit 21 (0x200000) is also in the
        // branchName read mask, so totalView always gets a freshly read currency along with its
        // amount.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVmDateTime(int fieldId) {
        // Handles local field 26, the city registration. Bit 26 (0x4000000) refreshes valueView.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVmStatus(int fieldId) {
        // Handles local field 7, the phoneNumber registration. Bit 7 (0x80) refreshes iconView.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVmDetail(int fieldId) {
        // Handles local field 13, the income registration. Bit 13 (0x2000) refreshes currencyView.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVmType(int fieldId) {
        // Handles local field 20, the loading registration. Bit 20 (0x100000) reapplies the
        // loading overlay on rootLayout.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVmLevel(int fieldId) {
        // Handles local field 22, the employer registration. Bit 22 (0x400000) refreshes
        // expiryView.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVmOwner(int fieldId) {
        // Handles local field 16, the productOptions registration. Bit 16 (0x10000) hands the new
        // CreditCardStatement to the included binding.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVmCardLimit(int fieldId) {
        // Handles local field 17, the occupation registration. Bit 17 (0x20000) refreshes
        // bankView.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVmCount(int fieldId) {
        // Handles local field 25, the amount registration. Bit 25 (0x2000000) is also in the
        // branchName read mask, so amountView is redrawn with a current currency.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVmValue(int fieldId) {
        // Handles local field 15, the lastName registration. Bit 15 (0x8000) refreshes
        // lastNameView.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVmWarning(int fieldId) {
        // Handles local field 19, the interestRate registration. Bit 19 (0x80000) shares mask
        // 0x68080000 with cardType, and together they redraw accountNumberView.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVmCardImage(int fieldId) {
        // Handles local field 27, the cardType registration. Bit 27 (0x8000000) is the currency
        // half of the accountNumberView amount.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVmSubtitle(int fieldId) {
        // Handles local field 24, the messageQueue.items registration. Bit 24 (0x1000000) re-runs
        // the validation-error display on rootLayout.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVmFee(int fieldId) {
        // Handles local field 1, the referenceCode registration. Bit 1 (0x2) refreshes limitView.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVmRate(int fieldId) {
        // Handles local field 9, the monthlyPayment registration. Bit 9 (0x200) shares mask
        // 0x60000300 with cardBrand to redraw feeView.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVmNoteLegacy(int fieldId) {
        // Handles local field 8, the cardBrand registration. Bit 8 (0x100) is the currency half of
        // the feeView amount.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Taking the flags and zeroing them inside one synchronized block means that a change
        // arriving during this pass sets fresh bits, which the next pass then handles instead of
        // losing them.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Reads the field once, so that every block in this pass uses the same view model even if
        // setViewModel runs concurrently.
        ApplicationViewModel vmViewModel = viewModel;
        // Each value stays null unless its read block runs. This is harmless only because every
        // view update below uses a mask that the masks of its read blocks fully contain.
        String amountCurrencyValue = null;
        String limitValue = null;
        String titleValue = null;
        String rateCurrencyValue = null;
        BigDecimal rateAmountValue = null;
        String accountTypeValue = null;
        String dateTimeValue = null;
        String typeValue = null;
        String iconValue = null;
        String feeCurrencyValue = null;
        BigDecimal feeAmountValue = null;
        String noteValue = null;
        String countValue = null;
        String currencyValue = null;
        String dateValue = null;
        String lastNameValue = null;
        CreditCardStatement supplementaryCardValue = null;
        String bankValue = null;
        String statusValue = null;
        BigDecimal accountAmountValue = null;
        String accountCurrencyValue = null;
        Boolean loadingValue = null;
        BigDecimal totalAmountValue = null;
        String expiryValue = null;
        String numberValue = null;
        List<BindingItem> itemsValue = null;
        BigDecimal amountValue = null;
        String valueValue = null;
        String codeValue = null;
        // 0x7fffffff covers bits 0 to 30, so any change at all, as well as setViewModel or
        // invalidateAll, enters the read phase.
        if ((dirtyFlags & (0x7fffffffL)) != 0) {
            // branchName is read for bits 0, 21 or 25 because both amountView and totalView use it
            // as their currency. For example, if only amount changes, the flags are 0x2000000,
            // 0x2000000 & 0x62200001 is non-zero, and the currency is re-read for amountView.
            if ((dirtyFlags & (0x62200001L))
                    != 0) {
                LiveData<String> amountCurrencyData = null;
                if (vmViewModel != null) {
                    amountCurrencyData = vmViewModel.branchName;
                }
                // Observes the current LiveData under id 0, which is the id that onFieldChange
                // later receives. Passing null, as happens when there is no view model, drops the
                // observer registered earlier under that id.
                updateLiveDataRegistration(0, amountCurrencyData);

                if (amountCurrencyData != null) {
                    amountCurrencyValue = amountCurrencyData.getValue();
                }
            }
            if ((dirtyFlags & (0x60000002L))
                    != 0) {
                LiveData<String> limitData = null;
                if (vmViewModel != null) {
                    limitData = vmViewModel.referenceCode;
                }
                updateLiveDataRegistration(1, limitData);

                if (limitData != null) {
                    limitValue = limitData.getValue();
                }
            }
            if ((dirtyFlags & (0x60000004L))
                    != 0) {
                LiveData<String> titleData = null;
                if (vmViewModel != null) {
                    titleData = vmViewModel.district;
                }
                updateLiveDataRegistration(2, titleData);

                if (titleData != null) {
                    titleValue = titleData.getValue();
                }
            }
            // Both LiveData are read when either bit 3 or bit 10 is set, because the single
            // rateView update needs the amount and the currency together.
            if ((dirtyFlags & (0x60000408L))
                    != 0) {
                LiveData<String> rateCurrencyData = null;
                LiveData<BigDecimal> rateAmountData = null;
                if (vmViewModel != null) {
                    rateCurrencyData = vmViewModel.cardStatus;
                    rateAmountData = vmViewModel.totalPayment;
                }
                updateLiveDataRegistration(3, rateCurrencyData);
                updateLiveDataRegistration(10, rateAmountData);

                if (rateCurrencyData != null) {
                    rateCurrencyValue = rateCurrencyData.getValue();
                }
                if (rateAmountData != null) {
                    rateAmountValue = rateAmountData.getValue();
                }
            }
            if ((dirtyFlags & (0x60000010L))
                    != 0) {
                LiveData<String> accountTypeData = null;
                if (vmViewModel != null) {
                    accountTypeData = vmViewModel.address;
                }
                updateLiveDataRegistration(4, accountTypeData);

                if (accountTypeData != null) {
                    accountTypeValue = accountTypeData.getValue();
                }
            }
            if ((dirtyFlags & (0x60000020L))
                    != 0) {
                LiveData<Date> dateTimeData = null;
                if (vmViewModel != null) {
                    dateTimeData = vmViewModel.birthDate;
                }
                updateLiveDataRegistration(5, dateTimeData);

                // A missing LiveData or an unset value hands null to the formatter, and the
                // formatter's result is written to dateTimeView as is.
                Date date = dateTimeData != null ? dateTimeData.getValue() : null;
                dateTimeValue = DateFormatType.ddMMyyyyDelimiterWithSlash.format(date);
            }
            if ((dirtyFlags & (0x60000040L))
                    != 0) {
                LiveData<String> typeData = null;
                if (vmViewModel != null) {
                    typeData = vmViewModel.firstName;
                }
                updateLiveDataRegistration(6, typeData);

                if (typeData != null) {
                    typeValue = typeData.getValue();
                }
            }
            if ((dirtyFlags & (0x60000080L))
                    != 0) {
                LiveData<String> iconData = null;
                if (vmViewModel != null) {
                    iconData = vmViewModel.phoneNumber;
                }
                updateLiveDataRegistration(7, iconData);

                if (iconData != null) {
                    iconValue = iconData.getValue();
                }
            }
            // cardBrand and monthlyPayment share one block for the same reason as the rate pair:
            // feeView takes both in one adapter call.
            if ((dirtyFlags & (0x60000300L))
                    != 0) {
                LiveData<String> feeCurrencyData = null;
                LiveData<BigDecimal> feeAmountData = null;
                if (vmViewModel != null) {
                    feeCurrencyData = vmViewModel.cardBrand;
                    feeAmountData = vmViewModel.monthlyPayment;
                }
                updateLiveDataRegistration(8, feeCurrencyData);
                updateLiveDataRegistration(9, feeAmountData);

                if (feeCurrencyData != null) {
                    feeCurrencyValue = feeCurrencyData.getValue();
                }
                if (feeAmountData != null) {
                    feeAmountValue = feeAmountData.getValue();
                }
            }
            if ((dirtyFlags & (0x60000800L))
                    != 0) {
                LiveData<String> noteData = null;
                if (vmViewModel != null) {
                    noteData = vmViewModel.statementDate;
                }
                updateLiveDataRegistration(11, noteData);

                if (noteData != null) {
                    noteValue = noteData.getValue();
                }
            }
            if ((dirtyFlags & (0x60001000L))
                    != 0) {
                LiveData<String> countData = null;
                if (vmViewModel != null) {
                    countData = vmViewModel.email;
                }
                updateLiveDataRegistration(12, countData);

                if (countData != null) {
                    countValue = countData.getValue();
                }
            }
            if ((dirtyFlags & (0x60002000L))
                    != 0) {
                LiveData<String> currencyData = null;
                if (vmViewModel != null) {
                    currencyData = vmViewModel.income;
                }
                updateLiveDataRegistration(13, currencyData);

                if (currencyData != null) {
                    currencyValue = currencyData.getValue();
                }
            }
            if ((dirtyFlags & (0x60004000L))
                    != 0) {
                LiveData<String> dateData = null;
                if (vmViewModel != null) {
                    dateData = vmViewModel.currency;
                }
                updateLiveDataRegistration(14, dateData);

                if (dateData != null) {
                    dateValue = dateData.getValue();
                }
            }
            if ((dirtyFlags & (0x60008000L))
                    != 0) {
                LiveData<String> lastNameData = null;
                if (vmViewModel != null) {
                    lastNameData = vmViewModel.lastName;
                }
                updateLiveDataRegistration(15, lastNameData);

                if (lastNameData != null) {
                    lastNameValue = lastNameData.getValue();
                }
            }
            if ((dirtyFlags & (0x60010000L))
                    != 0) {
                LiveData<CreditCardStatement> supplementaryCardData = null;
                if (vmViewModel != null) {
                    supplementaryCardData = vmViewModel.productOptions;
                }
                updateLiveDataRegistration(16, supplementaryCardData);

                if (supplementaryCardData != null) {
                    supplementaryCardValue = supplementaryCardData.getValue();
                }
            }
            if ((dirtyFlags & (0x60020000L))
                    != 0) {
                LiveData<String> bankData = null;
                if (vmViewModel != null) {
                    bankData = vmViewModel.occupation;
                }
                updateLiveDataRegistration(17, bankData);

                if (bankData != null) {
                    bankValue = bankData.getValue();
                }
            }
            if ((dirtyFlags & (0x60040000L))
                    != 0) {
                LiveData<String> statusData = null;
                if (vmViewModel != null) {
                    statusData = vmViewModel.accountNumber;
                }
                updateLiveDataRegistration(18, statusData);

                if (statusData != null) {
                    statusValue = statusData.getValue();
                }
            }
            // This mask mixes bit 19 with bit 27 because interestRate and cardType feed the single
            // accountNumberView amount.
            if ((dirtyFlags & (0x68080000L))
                    != 0) {
                LiveData<BigDecimal> accountAmountData = null;
                LiveData<String> accountCurrencyData = null;
                if (vmViewModel != null) {
                    accountAmountData = vmViewModel.interestRate;
                    accountCurrencyData = vmViewModel.cardType;
                }
                updateLiveDataRegistration(19, accountAmountData);
                updateLiveDataRegistration(27, accountCurrencyData);

                if (accountAmountData != null) {
                    accountAmountValue = accountAmountData.getValue();
                }
                if (accountCurrencyData != null) {
                    accountCurrencyValue = accountCurrencyData.getValue();
                }
            }
            if ((dirtyFlags & (0x60100000L))
                    != 0) {
                LiveData<Boolean> loadingData = null;
                if (vmViewModel != null) {
                    loadingData = vmViewModel.loading;
                }
                updateLiveDataRegistration(20, loadingData);

                if (loadingData != null) {
                    loadingValue = loadingData.getValue();
                }
            }
            // Mask 0x60200001 includes bit 0, so a currency change alone re-reads limitAmount as
            // well. Without that, totalView would be set with a null amount.
            if ((dirtyFlags & (0x60200001L))
                    != 0) {
                LiveData<BigDecimal> totalAmountData = null;
                if (vmViewModel != null) {
                    totalAmountData = vmViewModel.limitAmount;
                }
                updateLiveDataRegistration(21, totalAmountData);

                if (totalAmountData != null) {
                    totalAmountValue = totalAmountData.getValue();
                }
            }
            if ((dirtyFlags & (0x60400000L))
                    != 0) {
                LiveData<String> expiryData = null;
                if (vmViewModel != null) {
                    expiryData = vmViewModel.employer;
                }
                updateLiveDataRegistration(22, expiryData);

                if (expiryData != null) {
                    expiryValue = expiryData.getValue();
                }
            }
            if ((dirtyFlags & (0x60800000L))
                    != 0) {
                LiveData<String> numberData = null;
                if (vmViewModel != null) {
                    numberData = vmViewModel.postalCode;
                }
                updateLiveDataRegistration(23, numberData);

                if (numberData != null) {
                    numberValue = numberData.getValue();
                }
            }
            // The items LiveData is taken from the view model's messageQueue and registered under
            // id 24.
            if ((dirtyFlags & (0x61000000L))
                    != 0) {
                LiveData<List<BindingItem>> itemsData = null;
                if (vmViewModel != null) {
                    itemsData = vmViewModel.messageQueue.items;
                }
                updateLiveDataRegistration(24, itemsData);

                if (itemsData != null) {
                    itemsValue = itemsData.getValue();
                }
            }
            if ((dirtyFlags & (0x62000001L))
                    != 0) {
                LiveData<BigDecimal> amountData = null;
                if (vmViewModel != null) {
                    amountData = vmViewModel.amount;
                }
                updateLiveDataRegistration(25, amountData);

                if (amountData != null) {
                    amountValue = amountData.getValue();
                }
            }
            if ((dirtyFlags & (0x64000000L))
                    != 0) {
                LiveData<String> valueData = null;
                if (vmViewModel != null) {
                    valueData = vmViewModel.city;
                }
                updateLiveDataRegistration(26, valueData);

                if (valueData != null) {
                    valueValue = valueData.getValue();
                }
            }
            // accountType is the only registration at bit 28, and its change is handled inline in
            // onFieldChange rather than in a named handler.
            if ((dirtyFlags & (0x70000000L))
                    != 0) {
                LiveData<String> codeData = null;
                if (vmViewModel != null) {
                    codeData = vmViewModel.accountType;
                }
                updateLiveDataRegistration(28, codeData);

                if (codeData != null) {
                    codeValue = codeData.getValue();
                }
            }
        }
        // The view updates start here and reuse the same masks as the reads. Any new update must
        // use a mask that is contained in the mask of every read block it depends on.
        if ((dirtyFlags & (0x61000000L)) != 0) {
            ValidationBindings.showValidationErrors(this.rootLayout, itemsValue);
        }
        if ((dirtyFlags & (0x60100000L)) != 0) {
            // loadingValue is a Boolean that may be null when there is no view model or the
            // LiveData has no value. It is passed through unchanged with a null third argument.
            LoadingOverlays.updateLoadingOverlay(
                    this.rootLayout, loadingValue, null);
        }
        if ((dirtyFlags & (0x60000004L))
                != 0) {
            TextViewBindings.setTextIfChanged(this.titleView, titleValue);
        }
        if ((dirtyFlags & (0x60010000L))
                != 0) {
            // The included binding receives the new statement here, and executeBindingsOn at the
            // end of this method applies it in the same pass.
            this.supplementaryCardInfo.setViewModel(supplementaryCardValue);
        }
        if ((dirtyFlags & (0x60800000L))
                != 0) {
            TextViewBindings.setTextIfChanged(this.numberView, numberValue);
        }
        if ((dirtyFlags & (0x60020000L))
                != 0) {
            TextViewBindings.setTextIfChanged(this.bankView, bankValue);
        }
        if ((dirtyFlags & (0x60400000L))
                != 0) {
            TextViewBindings.setTextIfChanged(this.expiryView, expiryValue);
        }
        if ((dirtyFlags & (0x60002000L))
                != 0) {
            TextViewBindings.setTextIfChanged(this.currencyView, currencyValue);
        }
        if ((dirtyFlags & (0x60000002L))
                != 0) {
            TextViewBindings.setTextIfChanged(this.limitView, limitValue);
        }
        if ((dirtyFlags & (0x60040000L))
                != 0) {
            TextViewBindings.setTextIfChanged(this.statusView, statusValue);
        }
        if ((dirtyFlags & (0x62000001L))
                != 0) {
            // amountView combines the amount from bit 25 with the branchName currency from bit 0.
            AmountBindingAdapter.setAmount(
                    this.amountView, amountValue, amountCurrencyValue, null);
        }
        if ((dirtyFlags & (0x68080000L))
                != 0) {
            AmountBindingAdapter.setAmount(
                    this.accountNumberView, accountAmountValue,
                    accountCurrencyValue, null);
        }
        if ((dirtyFlags & (0x60000300L))
                != 0) {
            AmountBindingAdapter.setAmount(
                    this.feeView, feeAmountValue,
                    feeCurrencyValue, null);
        }
        if ((dirtyFlags & (0x60200001L))
                != 0) {
            // totalView reuses amountCurrencyValue. This is only correct because mask 0x60200001
            // is contained in the branchName read mask 0x62200001.
            AmountBindingAdapter.setAmount(this.totalView,
                    totalAmountValue,
                    amountCurrencyValue, null);
        }
        if ((dirtyFlags & (0x60000408L))
                != 0) {
            AmountBindingAdapter.setAmount(this.rateView,
                    rateAmountValue,
                    rateCurrencyValue, null);
        }
        if ((dirtyFlags & (0x70000000L))
                != 0) {
            TextViewBindings.setTextIfChanged(this.codeView, codeValue);
        }
        if ((dirtyFlags & (0x60004000L))
                != 0) {
            TextViewBindings.setTextIfChanged(this.dateView, dateValue);
        }
        if ((dirtyFlags & (0x60000800L))
                != 0) {
            TextViewBindings.setTextIfChanged(this.noteView, noteValue);
        }
        if ((dirtyFlags & (0x60000040L))
                != 0) {
            TextViewBindings.setTextIfChanged(this.typeView, typeValue);
        }
        if ((dirtyFlags & (0x60008000L))
                != 0) {
            TextViewBindings.setTextIfChanged(this.lastNameView, lastNameValue);
        }
        if ((dirtyFlags & (0x60000010L))
                != 0) {
            TextViewBindings.setTextIfChanged(this.accountTypeView, accountTypeValue);
        }
        if ((dirtyFlags & (0x60000080L))
                != 0) {
            TextViewBindings.setTextIfChanged(this.iconView, iconValue);
        }
        if ((dirtyFlags & (0x60001000L))
                != 0) {
            TextViewBindings.setTextIfChanged(this.countView, countValue);
        }
        if ((dirtyFlags & (0x60000020L))
                != 0) {
            // dateTimeValue is the formatted birthDate string, not the raw Date.
            TextViewBindings.setTextIfChanged(this.dateTimeView, dateTimeValue);
        }
        if ((dirtyFlags & (0x64000000L))
                != 0) {
            TextViewBindings.setTextIfChanged(this.valueView, valueValue);
        }
        // Runs any pending bindings of the included layout after its view model has been set
        // above, so nested views are up to date before this pass returns.
        executeBindingsOn(this.supplementaryCardInfo);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work as soon as any own bit is set, before consulting the included
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the included binding also counts, so callers waiting for this
        // binding also wait for the nested one.
        if (supplementaryCardInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning bit 30 instead of OR-ing it in is enough, because bit 30 is in every read
            // and update mask and so forces all blocks to run.
            mDirtyFlags = 0x40000000L;
        }
        // The included binding is invalidated too, so a full refresh reaches its views as well.
        supplementaryCardInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration, and case n sets bit n.
        // Returning true makes the base class schedule a rebind, while returning false leaves the
        // binding alone.
        switch (localFieldId) {
            case 0:
                return onChangeVmTitle(fieldId);
            case 1:
                return onChangeVmFee(fieldId);
            case 2:
                return onChangeVmLabel(fieldId);
            case 3:
                return onChangeVmAmount(fieldId);
            case 4:
                return onChangeVmNote(fieldId);
            case 5:
                return onChangeVmDate(fieldId);
            case 6:
                return onChangeVmCode(fieldId);
            case 7:
                return onChangeVmStatus(fieldId);
            case 8:
                return onChangeVmNoteLegacy(fieldId);
            case 9:
                return onChangeVmRate(fieldId);
            case 10:
                return onChangeVmTotal(fieldId);
            case 11:
                return onChangeVmNumber(fieldId);
            case 12:
                return onChangeVmLimit(fieldId);
            case 13:
                return onChangeVmDetail(fieldId);
            case 14:
                return onChangeVmBank(fieldId);
            case 15:
                return onChangeVmValue(fieldId);
            case 16:
                return onChangeVmOwner(fieldId);
            case 17:
                return onChangeVmCardLimit(fieldId);
            case 18:
                return onChangeVmHolder(fieldId);
            case 19:
                return onChangeVmWarning(fieldId);
            case 20:
                return onChangeVmType(fieldId);
            case 21:
                return onChangeVmBalance(fieldId);
            case 22:
                return onChangeVmLevel(fieldId);
            case 23:
                return onChangeSupplementaryCard(fieldId);
            case 24:
                return onChangeVmSubtitle(fieldId);
            case 25:
                return onChangeVmCount(fieldId);
            case 26:
                return onChangeVmDateTime(fieldId);
            case 27:
                return onChangeVmCardImage(fieldId);
            case 28:
                // Local field 28 is accountType, and setting bit 28 (0x10000000) refreshes
                // codeView.
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10000000L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The lifecycle owner decides when the LiveData observers are active, so it must reach
        // both this binding and the included one.
        super.setLifecycleOwner(lifecycleOwner);
        supplementaryCardInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(ApplicationViewModel viewModel) {
        // The field is replaced before the dirty bit is set, so the next executeBindings reads
        // from the new view model and re-registers every LiveData against it.
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 29 is in every mask, so a new view model re-reads all 29 LiveData and moves each
            // registration from the old view model's LiveData to the new one's.
            mDirtyFlags |= 0x20000000L;
        }
        // Notifies property listeners of this binding with property id 190 before the rebind is
        // scheduled.
        notifyPropertyChanged(190);
        // Schedules executeBindings rather than running it immediately, so several quick changes
        // coalesce into one pass.
        requestRebind();
    }
}
