/*
 * Binds a card detail layout to a CardLimitDebtViewModel, set by setProfileModel, and a
 * LoginState, set by setPaymentModel, writing LiveData values into the text, amounts and
 * visibility of the views kept in its fields. In executeBindings each observed LiveData is
 * registered under a local field id with updateLiveDataRegistration. When that LiveData changes,
 * onFieldChange routes the id to an onChange method that sets the bit with the same number in
 * dirtyFlags. The setters and invalidateAll set higher bits and call requestRebind. The next
 * executeBindings takes a copy of the flags and clears them under the lock, reads only the values
 * whose bits are dirty from the model's result sections, then applies each view update whose mask
 * overlaps the copy. The dirty words are shared between observer callbacks and the binding pass,
 * so the methods here change them only inside synchronized (this).
 */
package app.databinding;

import io.codevo.wallet.R;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.CardDebtDueDateBinder;
import app.binding.amount.AmountBindingAdapter;
import app.binding.text.TextViewBindings;
import app.binding.view.ValidationBindings;
import app.card.RoofLimitInfo;
import app.cards5.AccountDetailState;
import app.cards5.AccountDetailViewModel;
import app.cards5.BalanceViewModel;
import app.cards5.CardBalanceState;
import app.cards5.CardSummaryState;
import app.cards5.CardSummaryViewModel;
import app.cards5.CardLimitDebtViewModel;
import app.cards5.CardLimitDebtSections;
import app.cards5.TransactionDetailState;
import app.flow.LoginState;
import app.format.AmountFormatter;
import io.codevo.wallet.cards.cardlist.view.CardDebtDueDateView;
import io.codevo.wallet.common.util.DateFormatType;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.supercharge.shimmerlayout.ShimmerLayout;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Layout of dirtyFlags: bits 0–56 follow the local field ids 0–56 used by
 * updateLiveDataRegistration and onFieldChange. Bit 57 (0x200000000000000) marks a new profile
 * model, bit 58 (0x400000000000000) a new payment state and bit 59 (0x800000000000000) a full
 * invalidation. Every view mask in executeBindings except the login one contains bits 57 and 59,
 * so swapping the view model or invalidating re-applies that view.
 */
public final class CardDetailBinding6 extends SettingsBinding5 {

    /**
     * Views that have ids but no binding expressions; mapBindings puts them at indices 57–61 of
     * its 62-slot array, after slots 0–56, which the constructor reads for the bound views.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    // Bit sets of bindings that still have to be re-evaluated.
    public long dirtyFlags = -1L;
    /**
     * The second dirty word, cleared by invalidateAll and by each executeBindings pass. During a
     * pass, bits that record which way each condition went are ORed into its local copy flag2, and
     * that method reads back only 0x100000 of them, at the login step.
     */
    public long dirtyFlags2 = -1L;

    /**
     * Shown whenever the payment state is anything other than LoginState.LOGGED_IN, null included,
     * and hidden otherwise.
     */
    public final LinearLayout loggedInContainer;
    public final TextView limitAmountText;
    public final TextView balanceUsdText;
    public final TextView balanceEurText;
    public final TextView minAmountText;
    public final TextView maxUsdText;
    public final TextView interestEurText;
    /**
     * Custom view that gets the statement-period DateRange of the card list section through
     * CardDebtDueDateBinder.bindDateViewModel rather than text.
     */
    public final CardDebtDueDateView dueDateView;
    public final TextView paymentDateText;
    public final TextView minDateText;
    /**
     * Its visibility depends on two sources: the view model's getEmpty() flag and the login state,
     * so it is re-applied when either changes.
     */
    public final LinearLayout dueDateLayout;
    public final TextView availableText;
    /**
     * Shown or hidden by the RoofLimitInfo of the history section; summaryValueText holds the
     * formatted limit text that goes with it.
     */
    public final WalletLabelLayout summaryLabelLayout;
    public final TextView summaryValueText;
    public final TextView cardholderText;
    public final TextView numberText;
    public final TextView expiryText;
    public final TextView annualFeeText;
    /**
     * Shown or hidden by the RoofLimitInfo of the balance section; feeValueText holds the
     * formatted limit text built from the same object.
     */
    public final WalletLabelLayout feeLabelLayout;
    public final TextView feeValueText;
    public final TextView interestText;
    public final TextView cashbackText;
    public final TextView upperUsdText;
    public final TextView upperEurText;
    public final TextView extraText;
    public final TextView statusText;
    public final TextView stateText;
    public final TextView noteText;
    public final TextView feeAmountText;
    /**
     * Shown while the card list section's getFlagged() value is true; progressContainer gets a top
     * margin chosen by the same flag.
     */
    public final LinearLayout progressLayout;
    public final TextView annualFeeAmountText;
    public final TextView titleText;
    public final TextView interestAmountText;
    public final TextView subtitleText;
    public final TextView captionText;
    public final TextView footerText2;
    public final TextView infoText;
    public final TextView cashbackAmountText;
    public final LinearLayout progressContainer;
    public final TextView headerText;
    public final TextView headerSubText;
    public final TextView balanceText;
    public final TextView payerText;
    public final TextView paymentText;
    /**
     * Shown or hidden by the RoofLimitInfo of the card list section, with dueText holding the
     * matching limit text.
     */
    public final WalletLabelLayout detailsLayout;
    public final TextView dueText;
    public final TextView minPaymentText;

    static {
        // mapBindings uses these id-to-index pairs to place untagged views at fixed slots;
        // changing an index means changing the matching cast in the private constructor.
        VIEWS_WITH_IDS.put(
                R.id.btn_delete, 57);
        VIEWS_WITH_IDS.put(
                R.id.advertTitle, 58);
        VIEWS_WITH_IDS.put(
                R.id.advertMessage, 59);
        VIEWS_WITH_IDS.put(
                R.id.shimmer, 60);
        VIEWS_WITH_IDS.put(R.id.changeButton, 61);
    }

    /**
     * Entry point after inflation: mapBindings walks the root view and fills a 62-slot array with
     * the views at the indices the layout assigns plus those listed in VIEWS_WITH_IDS; the private
     * constructor then casts them into fields.
     */
    public CardDetailBinding6(DataBindingComponent dataBindingComponent, View object) {
        this(dataBindingComponent, object, ViewDataBinding.mapBindings(dataBindingComponent, object, 62, null, VIEWS_WITH_IDS));
    }

    /**
     * Each cast must match the view type at its slot, or construction fails with
     * ClassCastException. The parent class receives thirteen views, among them two buttons and the
     * scroll container at slot 0. After storing the views this constructor clears their binding
     * tags, sets the root tag and calls invalidateAll, so the first executeBindings runs with bit
     * 59 set and every update block in it runs.
     */
    private CardDetailBinding6(DataBindingComponent dataBindingComponent, View object, Object[] objects) {
        super(dataBindingComponent, object, (LinearLayout)objects[55], (WalletButton) objects[61], (WalletButton)objects[56], (LinearLayout)objects[35], (LinearLayout)objects[3], (NestedScrollView)objects[0], (LinearLayout)objects[52], (LinearLayout)objects[47], (LinearLayout)objects[26], (LinearLayout)objects[18], (LinearLayout)objects[41], (TextView)objects[58], (WalletButton)objects[59]);
        // Once mapBindings has found each bound view, its layout binding tag is removed so the
        // view's tag slot is left empty.
        super.headerLayout.setTag(null);
        super.saveButton.setTag(null);
        super.sectionFourLayout.setTag(null);
        super.sectionOneLayout.setTag(null);
        super.scrollContainer.setTag(null);
        super.sectionSixLayout.setTag(null);
        super.sectionSevenLayout.setTag(null);
        super.sectionThreeLayout.setTag(null);
        super.sectionTwoLayout.setTag(null);
        super.sectionFiveLayout.setTag(null);
        this.loggedInContainer = (LinearLayout)objects[1];
        this.loggedInContainer.setTag(null);
        this.limitAmountText = (TextView)objects[10];
        this.limitAmountText.setTag(null);
        this.balanceUsdText = (TextView)objects[11];
        this.balanceUsdText.setTag(null);
        this.balanceEurText = (TextView)objects[12];
        this.balanceEurText.setTag(null);
        this.minAmountText = (TextView)objects[13];
        this.minAmountText.setTag(null);
        this.maxUsdText = (TextView)objects[14];
        this.maxUsdText.setTag(null);
        this.interestEurText = (TextView)objects[15];
        this.interestEurText.setTag(null);
        this.dueDateView = (CardDebtDueDateView)objects[16];
        this.dueDateView.setTag(null);
        this.paymentDateText = (TextView)objects[17];
        this.paymentDateText.setTag(null);
        this.minDateText = (TextView)objects[19];
        this.minDateText.setTag(null);
        this.dueDateLayout = (LinearLayout)objects[2];
        this.dueDateLayout.setTag(null);
        this.availableText = (TextView)objects[20];
        this.availableText.setTag(null);
        this.summaryLabelLayout = (WalletLabelLayout)objects[21];
        this.summaryLabelLayout.setTag(null);
        this.summaryValueText = (TextView)objects[22];
        this.summaryValueText.setTag(null);
        this.cardholderText = (TextView)objects[23];
        this.cardholderText.setTag(null);
        this.numberText = (TextView)objects[24];
        this.numberText.setTag(null);
        this.expiryText = (TextView)objects[25];
        this.expiryText.setTag(null);
        this.annualFeeText = (TextView)objects[27];
        this.annualFeeText.setTag(null);
        this.feeLabelLayout = (WalletLabelLayout)objects[28];
        this.feeLabelLayout.setTag(null);
        this.feeValueText = (TextView)objects[29];
        this.feeValueText.setTag(null);
        this.interestText = (TextView)objects[30];
        this.interestText.setTag(null);
        this.cashbackText = (TextView)objects[31];
        this.cashbackText.setTag(null);
        this.upperUsdText = (TextView)objects[32];
        this.upperUsdText.setTag(null);
        this.upperEurText = (TextView)objects[33];
        this.upperEurText.setTag(null);
        this.extraText = (TextView)objects[34];
        this.extraText.setTag(null);
        this.statusText = (TextView)objects[36];
        this.statusText.setTag(null);
        this.stateText = (TextView)objects[37];
        this.stateText.setTag(null);
        this.noteText = (TextView)objects[38];
        this.noteText.setTag(null);
        this.feeAmountText = (TextView)objects[39];
        this.feeAmountText.setTag(null);
        this.progressLayout = (LinearLayout)objects[4];
        this.progressLayout.setTag(null);
        this.annualFeeAmountText = (TextView)objects[40];
        this.annualFeeAmountText.setTag(null);
        this.titleText = (TextView)objects[42];
        this.titleText.setTag(null);
        this.interestAmountText = (TextView)objects[43];
        this.interestAmountText.setTag(null);
        this.subtitleText = (TextView)objects[44];
        this.subtitleText.setTag(null);
        this.captionText = (TextView)objects[45];
        this.captionText.setTag(null);
        this.footerText2 = (TextView)objects[46];
        this.footerText2.setTag(null);
        this.infoText = (TextView)objects[48];
        this.infoText.setTag(null);
        this.cashbackAmountText = (TextView)objects[49];
        this.cashbackAmountText.setTag(null);
        this.progressContainer = (LinearLayout)objects[5];
        this.progressContainer.setTag(null);
        this.headerText = (TextView)objects[50];
        this.headerText.setTag(null);
        this.headerSubText = (TextView)objects[51];
        this.headerSubText.setTag(null);
        this.balanceText = (TextView)objects[53];
        this.balanceText.setTag(null);
        this.payerText = (TextView)objects[54];
        this.payerText.setTag(null);
        this.paymentText = (TextView)objects[6];
        this.paymentText.setTag(null);
        this.detailsLayout = (WalletLabelLayout)objects[7];
        this.detailsLayout.setTag(null);
        this.dueText = (TextView)objects[8];
        this.dueText.setTag(null);
        this.minPaymentText = (TextView)objects[9];
        this.minPaymentText.setTag(null);
        // Links the root view back to this binding so the framework can look the binding up from
        // the view.
        this.setRootTag(object);
        // Replaces the -1 that the field initializers put into both dirty words with bit 59 alone,
        // and schedules the first pass.
        this.invalidateAll();
    }

    @Override
    public final void setProfileModel(CardLimitDebtViewModel cardsViewModel2) {
        this.mProfileModel = cardsViewModel2;
        synchronized (this) {
            this.dirtyFlags |= 0x200000000000000L;
        }
        // Notifies Observable listeners of this binding under property id 190; requestRebind then
        // schedules executeBindings rather than running it inline.
        this.notifyPropertyChanged(190);
        this.requestRebind();
    }

    @Override
    public final void setPaymentModel(LoginState state) {
        this.mPaymentModel = state;
        synchronized (this) {
            this.dirtyFlags |= 0x400000000000000L;
        }
        this.notifyPropertyChanged(188);
        this.requestRebind();
    }

    /**
     * Reached from onFieldChange case 0 for CardBalanceState.getTotal(). Field id 0 is the
     * catch-all change id, so only it marks bit 0; the next pass re-reads the total and rewrites
     * upperEurText. Any other id returns false, which tells the framework that no rebind is
     * needed.
     */
    public final boolean onChangeBalanceTotal(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Case 1: the alerts LiveData from sections.getAlerts() was replaced. Bit 1 makes the next
     * pass re-register its name and balance LiveData and rewrite payerText and balanceText from
     * the new BalanceViewModel.
     */
    public final boolean onChangeAlerts(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Case 2: the RoofLimitInfo from CardBalanceState.getCurrency() changed. Bit 2 recomputes
     * balanceLimitVisibility and the formatted limit text for feeLabelLayout and feeValueText.
     */
    public final boolean onChangeBalanceCurrency(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Case 3: CardSummaryState.getHolder() of the statements section changed. Bit 3 rewrites
     * headerSubText only.
     */
    public final boolean onChangeTransactionHeaderSubtitle(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Case 4: the settings section LiveData holding the AccountDetailState changed. Bit 4 is in
     * the masks of all six of its leaves, so titleText, subtitleText, captionText, footerText2 and
     * interestAmountText are all recomputed.
     */
    public final boolean onChangeAccountDetailModel(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Case 5: CardSummaryState.getLimit() of the statements section changed. Bit 5 re-applies the
     * amount in cashbackAmountText.
     */
    public final boolean onChangeTransactionCashbackAmount(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Case 6: the RoofLimitInfo from the card list's getRewards() changed. Bit 6 recomputes the
     * visibility of detailsLayout and the limit text in dueText.
     */
    public final boolean onChangeAccountRoofLimitInfo(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Case 7: the root result LiveData changed. Bit 7 is in almost every mask under the result
     * subtree, so a new CardLimitDebtSections re-registers and re-applies every section view; the
     * refreshing, loading, empty, type and login views are not tied to it.
     */
    public final boolean onChangeResult(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Case 8: getTitle() of the history section changed; bit 8 rewrites numberText.
     */
    public final boolean onChangeSummaryNumber(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * Case 9: getStatementPeriod() of the card list section changed; bit 9 passes the new
     * DateRange to dueDateView through the binder.
     */
    public final boolean onChangeAccountDueDateInfo(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    /**
     * Case 10: getDueAmount() of the card list section changed; bit 10 re-applies the amount in
     * paymentText.
     */
    public final boolean onChangeAccountDebtAmount(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    /**
     * Case 11: getIban() of the AccountDetailState changed; bit 11 rewrites subtitleText.
     */
    public final boolean onChangeAccountModelIban(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    /**
     * Case 12: getExpiry() of the statements section changed; bit 12 rewrites headerText.
     */
    public final boolean onChangeTransactionHeader(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Case 13: getStatus() of the AccountDetailState changed; bit 13 rewrites captionText.
     */
    public final boolean onChangeAccountModelStatus(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Case 14: getActive() of the balance section changed; bit 14 recomputes the shared visibility
     * of upperUsdText and upperEurText.
     */
    public final boolean onChangeBalanceActive(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Case 15: getSpent() of the card list section changed; bit 15 re-applies the USD amount in
     * balanceUsdText.
     */
    public final boolean onChangeAccountBalanceUsd(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Case 16: the view model's getRefreshing() changed; bit 16 recomputes the visibility of the
     * parent's save button, which is hidden while refreshing is true.
     */
    public final boolean onChangeRefreshing(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Case 17: getName() of the AccountDetailState changed; bit 17 rewrites titleText.
     */
    public final boolean onChangeAccountModelName(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Case 18: getBic() of the AccountDetailState changed; bit 18 rewrites footerText2.
     */
    public final boolean onChangeAccountModelBic(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Case 19: the balance section LiveData now holds another CardBalanceState. Bit 19
     * re-registers all eight of its leaves and rewrites annualFeeText, interestText, cashbackText,
     * extraText, upperUsdText, upperEurText, feeLabelLayout and feeValueText.
     */
    public final boolean onChangeCardBalanceState(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Case 20: getName() of the alerts BalanceViewModel changed; bit 20 rewrites payerText.
     */
    public final boolean onChangeAlertsName(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x100000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Case 21: getCashAdvance() of the card list section changed; bit 21 re-applies the amount in
     * minAmountText.
     */
    public final boolean onChangeAccountMinAmount(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x200000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Case 22: the card list section LiveData now holds another CardSummaryViewModel. Bit 22
     * re-registers its thirteen leaves and recomputes every view fed from them, from dueDateView
     * to minPaymentText.
     */
    public final boolean onChangeAccountDetailState(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x400000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Case 23: getDate() of the history section changed; bit 23 rewrites minDateText.
     */
    public final boolean onChangeSummaryMinDate(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x800000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Case 24: getAccountName() of the limits section changed; bit 24 rewrites statusText.
     */
    public final boolean onChangeCardSummaryModelStatus(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Case 25: getOwner() of the AccountDetailState changed. It is passed as the currency argument
     * of interestAmountText, so bit 25 re-reads owner and balance together and re-applies that
     * amount.
     */
    public final boolean onChangeAccountModelOwner(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Case 26: getAccountNumber() of the limits section changed; bit 26 rewrites noteText.
     */
    public final boolean onChangeCardSummaryModelNote(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Case 27: getFlagged() of the card list section changed. Bit 27 recomputes the visibility of
     * progressLayout and picks the top margin of progressContainer from one of two dimension
     * resources.
     */
    public final boolean onChangeAccountProgressVisible(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Case 28: getFee() of the balance section changed; bit 28 re-applies the amount in
     * interestText.
     */
    public final boolean onChangeBalanceFee(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Case 29: getMaxAmount() of the balance section changed; bit 29 re-applies the USD amount in
     * upperUsdText.
     */
    public final boolean onChangeBalanceMaxAmount(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Case 30: getMinAmount() of the balance section changed; bit 30 re-applies the amount in
     * cashbackText.
     */
    public final boolean onChangeBalanceMinAmount(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Case 31: getNote() of the history section changed; bit 31 rewrites expiryText.
     */
    public final boolean onChangeSummaryExpiry(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Case 32: getBalance() of the limits section changed. Bit 32 re-reads the amount and also the
     * status string used as its currency, then re-applies feeAmountText.
     */
    public final boolean onChangeCardSummaryModelFeeAmount(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x100000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Case 33: getTitle() of the balance section changed; bit 33 rewrites extraText.
     */
    public final boolean onChangeBalanceTitle(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x200000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Case 34: the history section LiveData now holds another TransactionDetailState. Bit 34
     * re-registers its six leaves and rewrites numberText, minDateText, expiryText,
     * cardholderText, availableText, summaryLabelLayout and summaryValueText.
     */
    public final boolean onChangeCardSummaryState(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x400000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Case 35: getHasDebt() of the card list section changed. Bit 35 recomputes one visibility
     * shared by balanceUsdText, balanceEurText, maxUsdText and interestEurText.
     */
    public final boolean onChangeAccountForeignCurrencyVisible(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x800000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Case 36: getAvailableCredit() of the card list section changed; bit 36 re-applies the amount
     * in limitAmountText.
     */
    public final boolean onChangeAccountAvailable(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1000000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Case 37: the statements section LiveData now holds another CardSummaryState. Bit 37
     * re-registers its four leaves and rewrites headerSubText, cashbackAmountText, headerText and
     * infoText.
     */
    public final boolean onChangeTransactionDetailState(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2000000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Case 38: getFees() of the card list section changed; bit 38 re-applies the USD amount in
     * maxUsdText.
     */
    public final boolean onChangeAccountMaxUsd(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4000000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Case 39: getCategory() of the history section changed; bit 39 rewrites cardholderText.
     */
    public final boolean onChangeSummaryCardholder(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8000000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Case 40: getAmount() of the history section changed; bit 40 re-applies the amount in
     * availableText.
     */
    public final boolean onChangeSummaryAvailable(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10000000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Case 41: the view model's getLoading() changed; bit 41 recomputes the visibility of the
     * parent's header layout, which is shown only while loading is true.
     */
    public final boolean onChangeHeaderVisible(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20000000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Case 42: getInterest() of the card list section changed; bit 42 re-applies the EUR amount in
     * interestEurText.
     */
    public final boolean onChangeAccountInterest(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40000000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Case 43: getAvailableBalance() of the limits section changed. Bit 43 re-reads it together
     * with the status string used as currency and re-applies annualFeeAmountText.
     */
    public final boolean onChangeCardSummaryModelAnnualFeeAmount(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80000000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Case 44: getLimit() of the card list section changed; bit 44 re-applies the amount in
     * minPaymentText.
     */
    public final boolean onChangeAccountCashAdvance(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x100000000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Case 45: getCardNumber() of the statements section changed; bit 45 rewrites infoText.
     */
    public final boolean onChangeTransactionInfo(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x200000000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Case 46: getPending() of the card list section changed; bit 46 re-applies the EUR amount in
     * balanceEurText.
     */
    public final boolean onChangeAccountPending(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x400000000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Case 47: getDueDate() of the card list section changed; bit 47 formats the Date again and
     * rewrites paymentDateText.
     */
    public final boolean onChangeAccountPaymentDate(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x800000000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Case 48: getBalance() of the alerts BalanceViewModel changed; bit 48 re-applies the amount
     * in balanceText.
     */
    public final boolean onChangeAlertsBalance(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1000000000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Case 49: getBalance() of the AccountDetailState changed; bit 49 re-reads it with the owner
     * string and re-applies interestAmountText.
     */
    public final boolean onChangeAccountModelBalance(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2000000000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Case 50: the view model's getEmpty() changed. Bit 50 recomputes dueDateVisibility, which
     * also reads the login state.
     */
    public final boolean onChangeProgress(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4000000000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Case 51: the RoofLimitInfo from the history section's getCurrency() changed; bit 51
     * recomputes summaryLabelLayout visibility and the text in summaryValueText.
     */
    public final boolean onChangeSummaryRoofLimitInfo(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8000000000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Case 52: getStatus() of the limits section changed. That string is the currency argument of
     * two amounts, so bit 52 re-applies both feeAmountText and annualFeeAmountText.
     */
    public final boolean onChangeCardSummaryModelCurrency(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10000000000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Case 53: the view model's getType() code changed; bit 53 recomputes all seven section
     * visibilities in the parent layout.
     */
    public final boolean onChangeType(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20000000000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Case 54: getAmount() of the balance section changed; bit 54 re-applies the amount in
     * annualFeeText.
     */
    public final boolean onChangeBalanceAmount(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40000000000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Case 55: getAccountTitle() of the limits section changed; bit 55 rewrites stateText.
     */
    public final boolean onChangeCardSummaryModelState(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80000000000000L;
                return true;
            }
        }
        return false;
    }

    @Override  // app.databinding.SettingsBinding5
    public final void executeBindings() {
        long flag;
        long flag2;
        // Copy and reset under the lock: a LiveData change that arrives while this pass runs sets
        // a fresh bit and triggers its own pass, instead of being wiped by a reset at the end.
        synchronized (this) {
            flag = this.dirtyFlags;
            this.dirtyFlags = 0L;
            flag2 = this.dirtyFlags2;
            this.dirtyFlags2 = 0L;
        }
        // Both model fields are read once so the pass works on a single model; a setter call
        // during the pass sets its bit afterwards and causes a further pass.
        CardLimitDebtViewModel cardsViewModel2 = this.mProfileModel;
        LoginState state = this.mPaymentModel;
        // Stays 0f unless the flagged block runs; the margin is applied under the same mask
        // 0xA00000008400080 that guards that block.
        float scaledDimension = 0f;
        int summaryLimitVisibility;
        boolean progressValue;
        int typeVVisibility;
        int typePVisibility;
        int typeVPVisibility;
        String cardSummaryModelState;
        String transactionHeader;
        String alertsName;
        BigDecimal alertsBalance;
        String balanceTitle;
        BigDecimal accountAvailable;
        String accountModelIban;
        String transactionHeaderSubtitle;
        String accountModelOwner;
        String accountModelStatus;
        BigDecimal balanceTotal;
        BigDecimal accountModelBalance;
        BigDecimal balanceAmount;
        String accountModelName;
        String accountModelBic;
        String balanceLimitText;
        BigDecimal balanceMinAmount;
        int saveButtonVisibility;
        BigDecimal balanceFee;
        int accountLimitVisibility;
        BigDecimal balanceMaxAmount;
        BigDecimal accountDebtAmount;
        BigDecimal accountMinAmount;
        String accountLimitText;
        int progressVisibility;
        String accountPaymentDate;
        BigDecimal accountMaxUsd;
        BigDecimal accountInterest;
        BigDecimal accountCashAdvance;
        int foreignCurrencyVisibility;
        String summaryNumber;
        String summaryMinDate;
        String summaryExpiry;
        String summaryCardholder;
        BigDecimal summaryAvailable;
        BigDecimal transactionCashbackAmount;
        CardSummaryViewModel.DateRange dueDateInfo;
        String transactionInfo;
        String cardSummaryModelStatus;
        String cardSummaryModelNote;
        BigDecimal cardSummaryModelFeeAmount;
        BigDecimal cardSummaryModelAnnualFeeAmount;
        int balanceLimitVisibility;
        String summaryLimitText;
        int headerVisibility;
        int typeVDVisibility;
        int typeSVisibility;
        int typeMVisibility;
        int typeDVisibility;
        BigDecimal accountPending;
        BigDecimal accountBalanceUsd;
        int balanceForeignCurrencyVisibility;
        String cardSummaryModelCurrency;
        // The mask covers bits 0–59; when none of them is set, the else branch gives every
        // view-model value its default.
        if((flag & 0xFFFFFFFFFFFFFFFL) != 0L) {
            if((flag & 0xBDBFDFFFFFEFFFFL) != 0L) {
                // Step one of the tree walk: every section value below comes from this one
                // CardLimitDebtSections, so a null model, result LiveData or result value turns
                // all sections into nulls.
                androidx.lifecycle.MutableLiveData<CardLimitDebtSections> resultData = cardsViewModel2 != null ? cardsViewModel2.getResult() : null;
                // Registers the observer for local id 7, or replaces it, even when resultData is
                // null, which drops any observer left from an earlier model; every registration
                // below follows the same pattern with its own id.
                this.updateLiveDataRegistration(7, resultData);
                CardLimitDebtSections sections = resultData != null ? resultData.getValue() : null;
                // Worked mask: 0xA01000000100082 is bits 1 (alerts LiveData), 7 (result), 20
                // (name), 48 (balance), 57 and 59. The alerts object is re-read when the alerts
                // object changes, when any value under it changes, or when the result, the model
                // or everything was invalidated.
                if((flag & 0xA01000000100082L) != 0L) {
                    androidx.lifecycle.MutableLiveData<BalanceViewModel> alertsData = sections != null ? sections.getAlerts() : null;
                    this.updateLiveDataRegistration(1, alertsData);
                    BalanceViewModel alerts = alertsData != null ? alertsData.getValue() : null;
                    // The name branch drops bit 48 from the alerts mask and the balance branch
                    // drops bit 20, so a change in one leaf does not re-read the other.
                    if((flag & 0xA00000000100082L) != 0L) {
                        androidx.lifecycle.MutableLiveData<String> valueData = alerts != null ? alerts.getName() : null;
                        this.updateLiveDataRegistration(20, valueData);
                        alertsName = valueData != null ? valueData.getValue() : null;
                    }
                    else {
                        alertsName = null;
                    }
                    if((flag & 0xA01000000000082L) != 0L) {
                        androidx.lifecycle.MutableLiveData<BigDecimal> valueData = alerts != null ? alerts.getBalance() : null;
                        this.updateLiveDataRegistration(48, valueData);
                        alertsBalance = valueData != null ? valueData.getValue() : null;
                    }
                    else {
                        alertsBalance = null;
                    }
                }
                else {
                    alertsName = null;
                    alertsBalance = null;
                }
                // Reads the settings section as an AccountDetailState. Its mask joins bit 4 with
                // the bits of its six leaves, each of which then re-checks its own narrower mask.
                if((flag & 0xA02000002062890L) != 0L) {
                    androidx.lifecycle.MutableLiveData<AccountDetailState> accountModelData = sections != null ? sections.getSettings() : null;
                    this.updateLiveDataRegistration(4, accountModelData);
                    AccountDetailState accountModel = accountModelData != null ? accountModelData.getValue() : null;
                    if((flag & 0xA00000000000890L) != 0L) {
                        androidx.lifecycle.MutableLiveData<String> valueData = accountModel != null ? accountModel.getIban() : null;
                        this.updateLiveDataRegistration(11, valueData);
                        accountModelIban = valueData != null ? valueData.getValue() : null;
                    }
                    else {
                        accountModelIban = null;
                    }
                    if((flag & 0xA00000000002090L) != 0L) {
                        androidx.lifecycle.MutableLiveData<String> valueData = accountModel != null ? accountModel.getStatus() : null;
                        this.updateLiveDataRegistration(13, valueData);
                        accountModelStatus = valueData != null ? valueData.getValue() : null;
                    }
                    else {
                        accountModelStatus = null;
                    }
                    if((flag & 0xA00000000020090L) != 0L) {
                        androidx.lifecycle.MutableLiveData<String> valueData = accountModel != null ? accountModel.getName() : null;
                        this.updateLiveDataRegistration(17, valueData);
                        accountModelName = valueData != null ? valueData.getValue() : null;
                    }
                    else {
                        accountModelName = null;
                    }
                    if((flag & 0xA00000000040090L) != 0L) {
                        androidx.lifecycle.MutableLiveData<String> valueData = accountModel != null ? accountModel.getBic() : null;
                        this.updateLiveDataRegistration(18, valueData);
                        accountModelBic = valueData != null ? valueData.getValue() : null;
                    }
                    else {
                        accountModelBic = null;
                    }
                    // Owner and balance are read together because interestAmountText needs both:
                    // balance as the amount and owner as the currency argument. The mask therefore
                    // contains both bit 25 and bit 49.
                    if((flag & 0xA02000002000090L) != 0L) {
                        androidx.lifecycle.MutableLiveData<String> ownerData;
                        androidx.lifecycle.MutableLiveData<BigDecimal> balanceData;
                        if(accountModel != null) {
                            ownerData = accountModel.getOwner();
                            balanceData = accountModel.getBalance();
                        }
                        else {
                            balanceData = null;
                            ownerData = null;
                        }
                        this.updateLiveDataRegistration(25, ownerData);
                        this.updateLiveDataRegistration(49, balanceData);
                        accountModelOwner = ownerData != null ? ownerData.getValue() : null;
                        accountModelBalance = balanceData != null ? balanceData.getValue() : null;
                    }
                    else {
                        accountModelOwner = null;
                        accountModelBalance = null;
                    }
                }
                else {
                    accountModelOwner = null;
                    accountModelStatus = null;
                    accountModelBalance = null;
                    accountModelName = null;
                    accountModelBic = null;
                    accountModelIban = null;
                }
                // Balance section: the CardBalanceState is re-read when bit 19 or any of the eight
                // leaf bits under it is dirty.
                if((flag & 0xA40000270084085L) != 0L) {
                    androidx.lifecycle.MutableLiveData<CardBalanceState> balanceStateData = sections != null ? sections.getBalance() : null;
                    this.updateLiveDataRegistration(19, balanceStateData);
                    CardBalanceState cardBalanceState = balanceStateData != null ? balanceStateData.getValue() : null;
                    if((flag & 0xA00000000080081L) != 0L) {
                        androidx.lifecycle.MutableLiveData<BigDecimal> valueData = cardBalanceState != null ? cardBalanceState.getTotal() : null;
                        this.updateLiveDataRegistration(0, valueData);
                        balanceTotal = valueData != null ? valueData.getValue() : null;
                    }
                    else {
                        balanceTotal = null;
                    }
                    // The limit info is turned into a visibility and a string. With a
                    // RoofLimitInfo whose visible flag is true, balanceLimitVisibility becomes 0
                    // (View.VISIBLE). When the info is null, limitVisible is false, so the value
                    // is 8 (View.GONE) and both amounts are formatted from null.
                    long limitMask = flag & 0xA00000000080084L;
                    if(limitMask != 0L) {
                        androidx.lifecycle.MutableLiveData<RoofLimitInfo> limitData = cardBalanceState != null ? cardBalanceState.getCurrency() : null;
                        this.updateLiveDataRegistration(2, limitData);
                        RoofLimitInfo customerIndividualLimit = limitData != null ? limitData.getValue() : null;
                        BigDecimal individualLimit;
                        BigDecimal businessLimitUsed;
                        boolean limitVisible;
                        if(customerIndividualLimit != null) {
                            individualLimit = customerIndividualLimit.getCustomerIndividualLimit();
                            businessLimitUsed = customerIndividualLimit.getCustomerBusinessLimitUsed();
                            limitVisible = customerIndividualLimit.getRoofLimitInfoIsVisible();
                        }
                        else {
                            limitVisible = false;
                            individualLimit = null;
                            businessLimitUsed = null;
                        }
                        if(limitMask != 0L) {
                            // Records which way the condition went as a bit pair in the local
                            // flag2 (524288 when visible, 262144 otherwise).
                            flag2 |= limitVisible ? 524288L : 262144L;
                        }
                        String amount = AmountFormatter.formatWithoutDecimals(individualLimit);
                        String usedAmount = AmountFormatter.formatWithoutDecimals(businessLimitUsed);
                        if(limitVisible) {
                            balanceLimitVisibility = 0;
                        }
                        else {
                            balanceLimitVisibility = 8;
                        }
                        // The format string is taken from feeValueText's resources, so it follows
                        // that view's current configuration; the individual limit and the used
                        // business limit are the two format arguments, each already formatted
                        // without decimals.
                        balanceLimitText = String.format(this.feeValueText.getResources().getString(2131821056), amount, usedAmount);
                    }
                    else {
                        balanceLimitText = null;
                        balanceLimitVisibility = 0;
                    }
                    // The active flag drives one visibility for both upper amount views; safeUnbox
                    // maps a null Boolean to false, so a missing value hides them.
                    long activeMask = flag & 0xA00000000084080L;
                    if(activeMask != 0L) {
                        androidx.lifecycle.MutableLiveData<Boolean> activeData = cardBalanceState != null ? cardBalanceState.getActive() : null;
                        this.updateLiveDataRegistration(14, activeData);
                        boolean active = ViewDataBinding.safeUnbox(activeData != null ? activeData.getValue() : null);
                        if(activeMask != 0L) {
                            flag2 |= active ? 8L : 4L;
                        }
                        if(!active) {
                            balanceForeignCurrencyVisibility = 8;
                        }
                        else {
                            balanceForeignCurrencyVisibility = 0;
                        }
                    }
                    else {
                        balanceForeignCurrencyVisibility = 0;
                    }
                    if((flag & 0xA00000010080080L) != 0L) {
                        androidx.lifecycle.MutableLiveData<BigDecimal> valueData = cardBalanceState != null ? cardBalanceState.getFee() : null;
                        this.updateLiveDataRegistration(28, valueData);
                        balanceFee = valueData != null ? valueData.getValue() : null;
                    }
                    else {
                        balanceFee = null;
                    }
                    if((flag & 0xA00000020080080L) != 0L) {
                        androidx.lifecycle.MutableLiveData<BigDecimal> valueData = cardBalanceState != null ? cardBalanceState.getMaxAmount() : null;
                        this.updateLiveDataRegistration(29, valueData);
                        balanceMaxAmount = valueData != null ? valueData.getValue() : null;
                    }
                    else {
                        balanceMaxAmount = null;
                    }
                    if((flag & 0xA00000040080080L) != 0L) {
                        androidx.lifecycle.MutableLiveData<BigDecimal> valueData = cardBalanceState != null ? cardBalanceState.getMinAmount() : null;
                        this.updateLiveDataRegistration(30, valueData);
                        balanceMinAmount = valueData != null ? valueData.getValue() : null;
                    }
                    else {
                        balanceMinAmount = null;
                    }
                    if((flag & 0xA00000200080080L) != 0L) {
                        androidx.lifecycle.MutableLiveData<String> valueData = cardBalanceState != null ? cardBalanceState.getTitle() : null;
                        this.updateLiveDataRegistration(33, valueData);
                        balanceTitle = valueData != null ? valueData.getValue() : null;
                    }
                    else {
                        balanceTitle = null;
                    }
                    if((flag & 0xA40000000080080L) != 0L) {
                        androidx.lifecycle.MutableLiveData<BigDecimal> valueData = cardBalanceState != null ? cardBalanceState.getAmount() : null;
                        this.updateLiveDataRegistration(54, valueData);
                        balanceAmount = valueData != null ? valueData.getValue() : null;
                    }
                    else {
                        balanceAmount = null;
                    }
                }
                else {
                    balanceAmount = null;
                    balanceLimitVisibility = 0;
                    balanceForeignCurrencyVisibility = 0;
                    balanceFee = null;
                    balanceMaxAmount = null;
                    balanceTitle = null;
                    balanceTotal = null;
                    balanceLimitText = null;
                    balanceMinAmount = null;
                }
                // Card list section: a CardSummaryViewModel whose thirteen leaves feed the
                // account-side views. The mask joins bit 22 with the bits of all those leaves.
                if((flag & 0xA00D458086086C0L) != 0L) {
                    androidx.lifecycle.MutableLiveData<CardSummaryViewModel> accountData = sections != null ? sections.getCardList() : null;
                    this.updateLiveDataRegistration(22, accountData);
                    CardSummaryViewModel account = accountData != null ? accountData.getValue() : null;
                    // Same limit pattern as the balance section, but it reads getRewards() and
                    // targets detailsLayout and dueText, with the format string taken from
                    // dueText's resources.
                    long limitMask = flag & 0xA000000004000C0L;
                    if(limitMask != 0L) {
                        androidx.lifecycle.MutableLiveData<RoofLimitInfo> limitData = account != null ? account.getRewards() : null;
                        this.updateLiveDataRegistration(6, limitData);
                        RoofLimitInfo limitInfo = limitData != null ? limitData.getValue() : null;
                        BigDecimal individualLimit;
                        BigDecimal businessLimitUsed;
                        boolean limitVisible;
                        if(limitInfo != null) {
                            individualLimit = limitInfo.getCustomerIndividualLimit();
                            businessLimitUsed = limitInfo.getCustomerBusinessLimitUsed();
                            limitVisible = limitInfo.getRoofLimitInfoIsVisible();
                        }
                        else {
                            limitVisible = false;
                            individualLimit = null;
                            businessLimitUsed = null;
                        }
                        if(limitMask != 0L) {
                            flag2 |= limitVisible ? 2048L : 1024L;
                        }
                        String amount = AmountFormatter.formatWithoutDecimals(individualLimit);
                        String usedAmount = AmountFormatter.formatWithoutDecimals(businessLimitUsed);
                        accountLimitVisibility = limitVisible ? View.VISIBLE : View.GONE;
                        accountLimitText = String.format(this.dueText.getResources().getString(2131821056), amount, usedAmount);
                    }
                    else {
                        accountLimitVisibility = 0;
                        accountLimitText = null;
                    }
                    if((flag & 0xA00000000400280L) != 0L) {
                        androidx.lifecycle.MutableLiveData<CardSummaryViewModel.DateRange> valueData = account != null ? account.getStatementPeriod() : null;
                        this.updateLiveDataRegistration(9, valueData);
                        dueDateInfo = valueData != null ? valueData.getValue() : null;
                    }
                    else {
                        dueDateInfo = null;
                    }
                    if((flag & 0xA00000000400480L) != 0L) {
                        androidx.lifecycle.MutableLiveData<BigDecimal> valueData = account != null ? account.getDueAmount() : null;
                        this.updateLiveDataRegistration(10, valueData);
                        accountDebtAmount = valueData != null ? valueData.getValue() : null;
                    }
                    else {
                        accountDebtAmount = null;
                    }
                    if((flag & 0xA00000000408080L) != 0L) {
                        androidx.lifecycle.MutableLiveData<BigDecimal> valueData = account != null ? account.getSpent() : null;
                        this.updateLiveDataRegistration(15, valueData);
                        accountBalanceUsd = valueData != null ? valueData.getValue() : null;
                    }
                    else {
                        accountBalanceUsd = null;
                    }
                    if((flag & 0xA00000000600080L) != 0L) {
                        androidx.lifecycle.MutableLiveData<BigDecimal> valueData = account != null ? account.getCashAdvance() : null;
                        this.updateLiveDataRegistration(21, valueData);
                        accountMinAmount = valueData != null ? valueData.getValue() : null;
                    }
                    else {
                        accountMinAmount = null;
                    }
                    // getFlagged() decides two things at once: the visibility of progressLayout
                    // and which dimension resource becomes the top margin of progressContainer.
                    long progressMask = flag & 0xA00000008400080L;
                    if(progressMask != 0L) {
                        androidx.lifecycle.MutableLiveData<Boolean> progressData = account != null ? account.getFlagged() : null;
                        this.updateLiveDataRegistration(27, progressData);
                        boolean visible = ViewDataBinding.safeUnbox(progressData != null ? progressData.getValue() : null);
                        if(progressMask != 0L) {
                            flag2 |= visible ? 134218240L : 67109120L;
                        }
                        progressVisibility = visible ? View.VISIBLE : View.GONE;
                        Resources resources;
                        int dimension;
                        // Both branches read from progressContainer's resources; only the
                        // dimension resource id differs.
                        if(visible) {
                            resources = this.progressContainer.getResources();
                            dimension = 2131099741;
                        }
                        else {
                            resources = this.progressContainer.getResources();
                            dimension = 2131099740;
                        }
                        // Resources.getDimension returns a pixel size as a float, already scaled
                        // for the screen density, which ValidationBindings.setTopMargin then
                        // receives.
                        scaledDimension = resources.getDimension(dimension);
                    }
                    else {
                        progressVisibility = 0;
                    }
                    // getHasDebt() controls the four foreign-currency amount views together; a
                    // null or false value hides all four.
                    long currencyMask = flag & 0xA00000800400080L;
                    if(currencyMask != 0L) {
                        androidx.lifecycle.MutableLiveData<Boolean> currencyData = account != null ? account.getHasDebt() : null;
                        this.updateLiveDataRegistration(35, currencyData);
                        boolean visible = ViewDataBinding.safeUnbox(currencyData != null ? currencyData.getValue() : null);
                        if(currencyMask != 0L) {
                            flag2 |= visible ? 32768L : 16384L;
                        }
                        if(!visible) {
                            foreignCurrencyVisibility = 8;
                        }
                        else {
                            foreignCurrencyVisibility = 0;
                        }
                    }
                    else {
                        foreignCurrencyVisibility = 0;
                    }
                    if((flag & 0xA00001000400080L) != 0L) {
                        androidx.lifecycle.MutableLiveData<BigDecimal> valueData = account != null ? account.getAvailableCredit() : null;
                        this.updateLiveDataRegistration(36, valueData);
                        accountAvailable = valueData != null ? valueData.getValue() : null;
                    }
                    else {
                        accountAvailable = null;
                    }
                    if((flag & 0xA00004000400080L) != 0L) {
                        androidx.lifecycle.MutableLiveData<BigDecimal> valueData = account != null ? account.getFees() : null;
                        this.updateLiveDataRegistration(38, valueData);
                        accountMaxUsd = valueData != null ? valueData.getValue() : null;
                    }
                    else {
                        accountMaxUsd = null;
                    }
                    if((flag & 0xA00040000400080L) != 0L) {
                        androidx.lifecycle.MutableLiveData<BigDecimal> valueData = account != null ? account.getInterest() : null;
                        this.updateLiveDataRegistration(42, valueData);
                        accountInterest = valueData != null ? valueData.getValue() : null;
                    }
                    else {
                        accountInterest = null;
                    }
                    if((flag & 0xA00100000400080L) != 0L) {
                        androidx.lifecycle.MutableLiveData<BigDecimal> valueData = account != null ? account.getLimit() : null;
                        this.updateLiveDataRegistration(44, valueData);
                        accountCashAdvance = valueData != null ? valueData.getValue() : null;
                    }
                    else {
                        accountCashAdvance = null;
                    }
                    if((flag & 0xA00400000400080L) != 0L) {
                        androidx.lifecycle.MutableLiveData<BigDecimal> valueData = account != null ? account.getPending() : null;
                        this.updateLiveDataRegistration(46, valueData);
                        accountPending = valueData != null ? valueData.getValue() : null;
                    }
                    else {
                        accountPending = null;
                    }
                    // The Date is formatted here with DateFormatType.ddMMyyyyDelimiterWithSlash,
                    // so paymentDateText receives a String; changing the date format means
                    // changing this call.
                    if((flag & 0xA00800000400080L) != 0L) {
                        androidx.lifecycle.MutableLiveData<Date> dateData = account != null ? account.getDueDate() : null;
                        this.updateLiveDataRegistration(47, dateData);
                        Date date = dateData != null ? dateData.getValue() : null;
                        accountPaymentDate = DateFormatType.ddMMyyyyDelimiterWithSlash.format(date);
                    }
                    else {
                        accountPaymentDate = null;
                    }
                }
                else {
                    accountPaymentDate = null;
                    foreignCurrencyVisibility = 0;
                    accountAvailable = null;
                    dueDateInfo = null;
                    accountPending = null;
                    accountLimitVisibility = 0;
                    accountDebtAmount = null;
                    accountBalanceUsd = null;
                    accountMinAmount = null;
                    accountLimitText = null;
                    progressVisibility = 0;
                    accountMaxUsd = null;
                    accountInterest = null;
                    accountCashAdvance = null;
                }
                // History section: a TransactionDetailState whose six leaves feed the summary
                // views. The mask joins bit 34 with bits 8, 23, 31, 39, 40 and 51.
                if((flag & 0xA08018480800180L) != 0L) {
                    androidx.lifecycle.MutableLiveData<TransactionDetailState> summaryData = sections != null ? sections.getHistory() : null;
                    this.updateLiveDataRegistration(34, summaryData);
                    TransactionDetailState summary = summaryData != null ? summaryData.getValue() : null;
                    if((flag & 0xA00000400000180L) != 0L) {
                        androidx.lifecycle.MutableLiveData<String> valueData = summary != null ? summary.getTitle() : null;
                        this.updateLiveDataRegistration(8, valueData);
                        summaryNumber = valueData != null ? valueData.getValue() : null;
                    }
                    else {
                        summaryNumber = null;
                    }
                    if((flag & 0xA00000400800080L) != 0L) {
                        androidx.lifecycle.MutableLiveData<String> valueData = summary != null ? summary.getDate() : null;
                        this.updateLiveDataRegistration(23, valueData);
                        summaryMinDate = valueData != null ? valueData.getValue() : null;
                    }
                    else {
                        summaryMinDate = null;
                    }
                    if((flag & 0xA00000480000080L) != 0L) {
                        androidx.lifecycle.MutableLiveData<String> valueData = summary != null ? summary.getNote() : null;
                        this.updateLiveDataRegistration(31, valueData);
                        summaryExpiry = valueData != null ? valueData.getValue() : null;
                    }
                    else {
                        summaryExpiry = null;
                    }
                    if((flag & 0xA00008400000080L) != 0L) {
                        androidx.lifecycle.MutableLiveData<String> valueData = summary != null ? summary.getCategory() : null;
                        this.updateLiveDataRegistration(39, valueData);
                        summaryCardholder = valueData != null ? valueData.getValue() : null;
                    }
                    else {
                        summaryCardholder = null;
                    }
                    if((flag & 0xA00010400000080L) != 0L) {
                        androidx.lifecycle.MutableLiveData<BigDecimal> valueData = summary != null ? summary.getAmount() : null;
                        this.updateLiveDataRegistration(40, valueData);
                        summaryAvailable = valueData != null ? valueData.getValue() : null;
                    }
                    else {
                        summaryAvailable = null;
                    }
                    // Third copy of the limit pattern, here for summaryLabelLayout and
                    // summaryValueText; the format string is taken from summaryValueText's
                    // resources.
                    long limitMask = flag & 0xA08000400000080L;
                    if(limitMask != 0L) {
                        androidx.lifecycle.MutableLiveData<RoofLimitInfo> limitData = summary != null ? summary.getCurrency() : null;
                        this.updateLiveDataRegistration(51, limitData);
                        RoofLimitInfo limitInfo = limitData != null ? limitData.getValue() : null;
                        BigDecimal businessLimitUsed;
                        boolean limitVisible;
                        BigDecimal individualLimit;
                        if(limitInfo != null) {
                            individualLimit = limitInfo.getCustomerIndividualLimit();
                            businessLimitUsed = limitInfo.getCustomerBusinessLimitUsed();
                            limitVisible = limitInfo.getRoofLimitInfoIsVisible();
                        }
                        else {
                            individualLimit = null;
                            limitVisible = false;
                            businessLimitUsed = null;
                        }
                        if(limitMask != 0L) {
                            flag2 |= limitVisible ? 33554432L : 16777216L;
                        }
                        String amount = AmountFormatter.formatWithoutDecimals(individualLimit);
                        String usedAmount = AmountFormatter.formatWithoutDecimals(businessLimitUsed);
                        summaryLimitVisibility = limitVisible ? View.VISIBLE : View.GONE;
                        summaryLimitText = String.format(this.summaryValueText.getResources().getString(2131821056), amount, usedAmount);
                    }
                    else {
                        summaryLimitVisibility = 0;
                        summaryLimitText = null;
                    }
                }
                else {
                    summaryLimitVisibility = 0;
                    summaryLimitText = null;
                    summaryNumber = null;
                    summaryMinDate = null;
                    summaryExpiry = null;
                    summaryCardholder = null;
                    summaryAvailable = null;
                }
                // Statements section: a CardSummaryState with four leaves; the mask joins bit 37
                // with bits 3, 5, 12 and 45.
                if((flag & 0xA002020000010A8L) != 0L) {
                    androidx.lifecycle.MutableLiveData<CardSummaryState> transactionData = sections != null ? sections.getStatements() : null;
                    this.updateLiveDataRegistration(37, transactionData);
                    CardSummaryState transaction = transactionData != null ? transactionData.getValue() : null;
                    if((flag & 0xA00002000000088L) != 0L) {
                        androidx.lifecycle.MutableLiveData<String> valueData = transaction != null ? transaction.getHolder() : null;
                        this.updateLiveDataRegistration(3, valueData);
                        transactionHeaderSubtitle = valueData != null ? valueData.getValue() : null;
                    }
                    else {
                        transactionHeaderSubtitle = null;
                    }
                    if((flag & 0xA000020000000A0L) != 0L) {
                        androidx.lifecycle.MutableLiveData<BigDecimal> valueData = transaction != null ? transaction.getLimit() : null;
                        this.updateLiveDataRegistration(5, valueData);
                        transactionCashbackAmount = valueData != null ? valueData.getValue() : null;
                    }
                    else {
                        transactionCashbackAmount = null;
                    }
                    if((flag & 0xA00002000001080L) != 0L) {
                        androidx.lifecycle.MutableLiveData<String> valueData = transaction != null ? transaction.getExpiry() : null;
                        this.updateLiveDataRegistration(12, valueData);
                        transactionHeader = valueData != null ? valueData.getValue() : null;
                    }
                    else {
                        transactionHeader = null;
                    }
                    if((flag & 0xA00202000000080L) != 0L) {
                        androidx.lifecycle.MutableLiveData<String> valueData = transaction != null ? transaction.getCardNumber() : null;
                        this.updateLiveDataRegistration(45, valueData);
                        transactionInfo = valueData != null ? valueData.getValue() : null;
                    }
                    else {
                        transactionInfo = null;
                    }
                }
                else {
                    transactionInfo = null;
                    transactionHeader = null;
                    transactionHeaderSubtitle = null;
                    transactionCashbackAmount = null;
                }
                // Limits section: the masks here start with B rather than A because they also
                // contain bit 56, the id of the limits LiveData registered just below.
                if((flag & 0xB90080105000080L) != 0L) {
                    androidx.lifecycle.MutableLiveData<AccountDetailViewModel> cardSummaryData = sections != null ? sections.getLimits() : null;
                    this.updateLiveDataRegistration(56, cardSummaryData);
                    AccountDetailViewModel cardSummary = cardSummaryData != null ? cardSummaryData.getValue() : null;
                    if((flag & 0xB00000001000080L) != 0L) {
                        androidx.lifecycle.MutableLiveData<String> valueData = cardSummary != null ? cardSummary.getAccountName() : null;
                        this.updateLiveDataRegistration(24, valueData);
                        cardSummaryModelStatus = valueData != null ? valueData.getValue() : null;
                    }
                    else {
                        cardSummaryModelStatus = null;
                    }
                    if((flag & 0xB00000004000080L) != 0L) {
                        androidx.lifecycle.MutableLiveData<String> valueData = cardSummary != null ? cardSummary.getAccountNumber() : null;
                        this.updateLiveDataRegistration(26, valueData);
                        cardSummaryModelNote = valueData != null ? valueData.getValue() : null;
                    }
                    else {
                        cardSummaryModelNote = null;
                    }
                    if((flag & 0xB10000100000080L) != 0L) {
                        androidx.lifecycle.MutableLiveData<BigDecimal> valueData = cardSummary != null ? cardSummary.getBalance() : null;
                        this.updateLiveDataRegistration(32, valueData);
                        cardSummaryModelFeeAmount = valueData != null ? valueData.getValue() : null;
                    }
                    else {
                        cardSummaryModelFeeAmount = null;
                    }
                    if((flag & 0xB10080000000080L) != 0L) {
                        androidx.lifecycle.MutableLiveData<BigDecimal> valueData = cardSummary != null ? cardSummary.getAvailableBalance() : null;
                        this.updateLiveDataRegistration(43, valueData);
                        cardSummaryModelAnnualFeeAmount = valueData != null ? valueData.getValue() : null;
                    }
                    else {
                        cardSummaryModelAnnualFeeAmount = null;
                    }
                    // The status string doubles as the currency for two amounts, so its mask holds
                    // bits 32 and 43 as well as its own bit 52; a change in either amount reads
                    // the status again before the amount is applied.
                    if((flag & 0xB10080100000080L) != 0L) {
                        androidx.lifecycle.MutableLiveData<String> valueData = cardSummary != null ? cardSummary.getStatus() : null;
                        this.updateLiveDataRegistration(52, valueData);
                        cardSummaryModelCurrency = valueData != null ? valueData.getValue() : null;
                    }
                    else {
                        cardSummaryModelCurrency = null;
                    }
                    if((flag & 0xB80000000000080L) != 0L) {
                        androidx.lifecycle.MutableLiveData<String> valueData = cardSummary != null ? cardSummary.getAccountTitle() : null;
                        this.updateLiveDataRegistration(55, valueData);
                        cardSummaryModelState = valueData != null ? valueData.getValue() : null;
                    }
                    else {
                        cardSummaryModelState = null;
                    }
                }
                else {
                    cardSummaryModelCurrency = null;
                    cardSummaryModelState = null;
                    cardSummaryModelStatus = null;
                    cardSummaryModelNote = null;
                    cardSummaryModelFeeAmount = null;
                    cardSummaryModelAnnualFeeAmount = null;
                }
            }
            else {
                cardSummaryModelCurrency = null;
                balanceLimitVisibility = 0;
                summaryLimitText = null;
                cardSummaryModelState = null;
                accountPending = null;
                transactionHeader = null;
                alertsName = null;
                alertsBalance = null;
                balanceTitle = null;
                accountAvailable = null;
                summaryLimitVisibility = 0;
                accountModelIban = null;
                transactionHeaderSubtitle = null;
                accountModelOwner = null;
                accountModelStatus = null;
                balanceTotal = null;
                accountModelBalance = null;
                balanceAmount = null;
                accountModelName = null;
                accountModelBic = null;
                balanceLimitText = null;
                balanceMinAmount = null;
                balanceForeignCurrencyVisibility = 0;
                balanceFee = null;
                accountLimitVisibility = 0;
                balanceMaxAmount = null;
                accountDebtAmount = null;
                accountBalanceUsd = null;
                accountMinAmount = null;
                accountLimitText = null;
                progressVisibility = 0;
                accountPaymentDate = null;
                accountMaxUsd = null;
                accountInterest = null;
                accountCashAdvance = null;
                foreignCurrencyVisibility = 0;
                summaryNumber = null;
                summaryMinDate = null;
                summaryExpiry = null;
                summaryCardholder = null;
                summaryAvailable = null;
                transactionCashbackAmount = null;
                dueDateInfo = null;
                transactionInfo = null;
                cardSummaryModelStatus = null;
                cardSummaryModelNote = null;
                cardSummaryModelFeeAmount = null;
                cardSummaryModelAnnualFeeAmount = null;
            }
            // Top-level flags of the view model follow; they do not depend on the result tree, so
            // each has its own mask of its bit plus bits 57 and 59.
            long refreshingMask = flag & 0xA00000000010000L;
            if(refreshingMask != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> refreshingData = cardsViewModel2 != null ? cardsViewModel2.getRefreshing() : null;
                this.updateLiveDataRegistration(16, refreshingData);
                boolean refreshing = ViewDataBinding.safeUnbox(refreshingData != null ? refreshingData.getValue() : null);
                if(refreshingMask != 0L) {
                    flag2 |= refreshing ? 8388608L : 4194304L;
                }
                // Example: refreshing true gives 8 (View.GONE) for the save button; false or a
                // null LiveData value gives 0 (View.VISIBLE).
                if(refreshing) {
                    saveButtonVisibility = 8;
                }
                else {
                    saveButtonVisibility = 0;
                }
            }
            else {
                saveButtonVisibility = 0;
            }
            long headerMask = flag & 0xA00020000000000L;
            if(headerMask != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> headerData = cardsViewModel2 != null ? cardsViewModel2.getLoading() : null;
                this.updateLiveDataRegistration(41, headerData);
                boolean headerVisible = ViewDataBinding.safeUnbox(headerData != null ? headerData.getValue() : null);
                if(headerMask != 0L) {
                    flag2 |= headerVisible ? 2147483648L : 1073741824L;
                }
                // The header layout is visible only while getLoading() holds true; null counts as
                // false and hides it.
                if(!headerVisible) {
                    headerVisibility = 8;
                }
                else {
                    headerVisibility = 0;
                }
            }
            else {
                headerVisibility = 0;
            }
            // This mask contains bit 58, so a new payment state also re-reads getEmpty();
            // dueDateVisibility needs both values.
            long progressMask = flag & 0xE04000000000000L;
            if(progressMask != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> progressData = cardsViewModel2 != null ? cardsViewModel2.getEmpty() : null;
                this.updateLiveDataRegistration(50, progressData);
                progressValue = ViewDataBinding.safeUnbox(progressData != null ? progressData.getValue() : null);
                if(progressMask != 0L) {
                    // Bit 0x100000 of flag2 (empty is false) is the one branch bit tested later;
                    // it causes notLoggedIn to be recomputed when the login block itself did not
                    // run.
                    if(progressValue) {
                        flag2 |= 0x200000L;
                    }
                    else {
                        flag2 |= 0x100000L;
                    }
                }
            }
            else {
                progressValue = false;
            }
            // The card type code decides which of the type sections is shown.
            long typeMask = flag & 0xA20000000000000L;
            if(typeMask != 0L) {
                androidx.lifecycle.MutableLiveData<String> typeData = cardsViewModel2 != null ? cardsViewModel2.getType() : null;
                this.updateLiveDataRegistration(53, typeData);
                String type = typeData != null ? typeData.getValue() : null;
                boolean isTypeV;
                boolean isTypeP;
                boolean isTypeVD;
                boolean isTypeS;
                boolean isTypeM;
                boolean isTypeVP;
                boolean isTypeD;
                // The matches use exact, case-sensitive String.equals against seven distinct
                // codes, so at most one is true. Any other value, for example "v" or "X", and null
                // leave all seven false, and every section goes GONE.
                if(type != null) {
                    isTypeD = type.equals("D");
                    isTypeV = type.equals("V");
                    isTypeP = type.equals("P");
                    isTypeVD = type.equals("VD");
                    isTypeS = type.equals("S");
                    isTypeM = type.equals("M");
                    isTypeVP = type.equals("VP");
                }
                else {
                    isTypeD = false;
                    isTypeVP = false;
                    isTypeV = false;
                    isTypeP = false;
                    isTypeVD = false;
                    isTypeS = false;
                    isTypeM = false;
                }
                if(typeMask != 0L) {
                    flag2 |= isTypeD ? 128L : 64L;
                }
                if(typeMask != 0L) {
                    // Ternaries and if statements here only OR branch bits into the local copies.
                    // The bits set in flag (60–63) lie above bit 59, and no mask tested later
                    // reaches above bit 59, so they do not change which views are updated.
                    flag |= isTypeV ? 2305843009213693952L : 1152921504606846976L;
                }
                long typeFlags = flag & 0xA20000000000000L;
                if(typeFlags != 0L) {
                    flag2 |= isTypeP ? 8589934592L : 4294967296L;
                }
                if(typeFlags != 0L) {
                    flag2 |= isTypeVD ? 131072L : 65536L;
                }
                if(typeFlags != 0L) {
                    flag2 |= isTypeS ? 536870912L : 268435456L;
                }
                flag2 = typeFlags != 0L ? flag2 | (isTypeM ? 32L : 16L) : flag2;
                flag = typeFlags != 0L ? flag | (isTypeVP ? Long.MIN_VALUE : 4611686018427387904L) : flag;
                // Example: type "S" makes typeSVisibility 0 (View.VISIBLE) and the other six 8
                // (View.GONE), which shows only sectionThreeLayout once applied.
                typeDVisibility = isTypeD ? View.VISIBLE : View.GONE;
                typeVVisibility = isTypeV ? View.VISIBLE : View.GONE;
                typePVisibility = isTypeP ? View.VISIBLE : View.GONE;
                typeVDVisibility = isTypeVD ? View.VISIBLE : View.GONE;
                typeSVisibility = isTypeS ? View.VISIBLE : View.GONE;
                typeMVisibility = isTypeM ? View.VISIBLE : View.GONE;
                typeVPVisibility = isTypeVP ? View.VISIBLE : View.GONE;
            }
            else {
                // These 0 defaults never reach the layouts: the section setters run only under the
                // same 0xA20000000000000 mask that guards this block.
                typeVVisibility = 0;
                typeVPVisibility = 0;
                typePVisibility = 0;
                typeMVisibility = 0;
                typeDVisibility = 0;
                typeVDVisibility = 0;
                typeSVisibility = 0;
            }
        }
        else {
            typeVVisibility = 0;
            progressValue = false;
            typeVPVisibility = 0;
            typeMVisibility = 0;
            typeDVisibility = 0;
            saveButtonVisibility = 0;
            typeVDVisibility = 0;
            typeSVisibility = 0;
            headerVisibility = 0;
            typePVisibility = 0;
            foreignCurrencyVisibility = 0;
            accountPending = null;
            accountBalanceUsd = null;
            accountAvailable = null;
            balanceForeignCurrencyVisibility = 0;
            balanceLimitVisibility = 0;
            summaryLimitVisibility = 0;
            progressVisibility = 0;
            accountLimitVisibility = 0;
            accountMinAmount = null;
            accountMaxUsd = null;
            accountInterest = null;
            dueDateInfo = null;
            accountPaymentDate = null;
            summaryMinDate = null;
            summaryAvailable = null;
            summaryLimitText = null;
            summaryCardholder = null;
            summaryNumber = null;
            summaryExpiry = null;
            balanceAmount = null;
            balanceLimitText = null;
            balanceFee = null;
            balanceMinAmount = null;
            balanceMaxAmount = null;
            balanceTotal = null;
            balanceTitle = null;
            cardSummaryModelStatus = null;
            cardSummaryModelState = null;
            cardSummaryModelNote = null;
            cardSummaryModelFeeAmount = null;
            cardSummaryModelCurrency = null;
            cardSummaryModelAnnualFeeAmount = null;
            accountModelName = null;
            accountModelBalance = null;
            accountModelOwner = null;
            accountModelIban = null;
            accountModelStatus = null;
            accountModelBic = null;
            transactionInfo = null;
            transactionCashbackAmount = null;
            transactionHeader = null;
            transactionHeaderSubtitle = null;
            alertsBalance = null;
            alertsName = null;
            accountDebtAmount = null;
            scaledDimension = 0f;
            accountLimitText = null;
            accountCashAdvance = null;
        }
        // Login handling is outside the view-model block because it reads only mPaymentModel; its
        // mask is bits 58 and 59.
        long loginMask = flag & 0xC00000000000000L;
        int notLoggedIn;
        int loggedInVisibility;
        if(loginMask != 0L) {
            // Only an exact LoginState.LOGGED_IN gives 0, so a null state counts as not logged in.
            if(state != LoginState.LOGGED_IN) {
                notLoggedIn = 1;
            }
            else {
                notLoggedIn = 0;
            }
            if(loginMask != 0L) {
                flag2 |= notLoggedIn != 0 ? 2L : 1L;
            }
            loggedInVisibility = notLoggedIn != 0 ? View.VISIBLE : View.GONE;
        }
        else {
            loggedInVisibility = 0;
            notLoggedIn = 0;
        }
        // Covers the case where only getEmpty() changed. loginMask is then 0 and notLoggedIn kept
        // its default of 0. Empty being false sets flag2 bit 0x100000, so the login test is
        // repeated here and dueDateVisibility reflects the real state.
        if((flag2 & 0x100000L) != 0L) {
            notLoggedIn = state != LoginState.LOGGED_IN ? 1 : 0;
        }
        long dueDateMask = flag & 0xE04000000000000L;
        // Hidden while loading or when the user is not logged in.
        int dueDateVisibility = dueDateMask != 0L && (progressValue ? 1 : notLoggedIn) != 0 ? View.GONE : View.VISIBLE;
        // Apply phase: each view is written only when its mask overlaps the copy; the masks here
        // repeat the read-side masks for the same values.
        if((flag & 0xA00020000000000L) != 0L) {
            super.headerLayout.setVisibility(headerVisibility);
        }
        if((flag & 0xA00000000010000L) != 0L) {
            super.saveButton.setVisibility(saveButtonVisibility);
        }
        // One mask for all seven sections, so a type change re-applies every section at once; the
        // mapping from type to layout is fixed here.
        if((flag & 0xA20000000000000L) != 0L) {
            super.sectionFourLayout.setVisibility(typeDVisibility);
            super.sectionOneLayout.setVisibility(typeMVisibility);
            super.sectionSixLayout.setVisibility(typePVisibility);
            super.sectionSevenLayout.setVisibility(typeVPVisibility);
            super.sectionThreeLayout.setVisibility(typeSVisibility);
            super.sectionTwoLayout.setVisibility(typeVVisibility);
            super.sectionFiveLayout.setVisibility(typeVDVisibility);
        }
        if(loginMask != 0L) {
            this.loggedInContainer.setVisibility(loggedInVisibility);
        }
        if((flag & 0xA00001000400080L) != 0L) {
            // AmountBindingAdapter.setAmount receives the view, the BigDecimal, a currency string
            // (a literal, a LiveData string or null) and a fourth Boolean argument that is either
            // TRUE or null depending on the view.
            AmountBindingAdapter.setAmount(this.limitAmountText, accountAvailable, null, Boolean.TRUE);
        }
        // One visibility from getHasDebt() is shared by four views, so they always show or hide
        // together.
        if((flag & 0xA00000800400080L) != 0L) {
            this.balanceUsdText.setVisibility(foreignCurrencyVisibility);
            this.balanceEurText.setVisibility(foreignCurrencyVisibility);
            this.maxUsdText.setVisibility(foreignCurrencyVisibility);
            this.interestEurText.setVisibility(foreignCurrencyVisibility);
        }
        if((flag & 0xA00000000408080L) != 0L) {
            AmountBindingAdapter.setAmount(this.balanceUsdText, accountBalanceUsd, "USD", Boolean.TRUE);
        }
        if((flag & 0xA00400000400080L) != 0L) {
            AmountBindingAdapter.setAmount(this.balanceEurText, accountPending, "EUR", Boolean.TRUE);
        }
        if((flag & 0xA00000000600080L) != 0L) {
            AmountBindingAdapter.setAmount(this.minAmountText, accountMinAmount, null, Boolean.TRUE);
        }
        if((flag & 0xA00004000400080L) != 0L) {
            AmountBindingAdapter.setAmount(this.maxUsdText, accountMaxUsd, "USD", Boolean.TRUE);
        }
        if((flag & 0xA00040000400080L) != 0L) {
            AmountBindingAdapter.setAmount(this.interestEurText, accountInterest, "EUR", Boolean.TRUE);
        }
        if((flag & 0xA00000000400280L) != 0L) {
            // The due date view is not given text; the DateRange, which may be null, goes to
            // CardDebtDueDateBinder, which decides how to show it.
            CardDebtDueDateBinder.bindDateViewModel(this.dueDateView, dueDateInfo);
        }
        if((flag & 0xA00800000400080L) != 0L) {
            TextViewBindings.setTextIfChanged(this.paymentDateText, accountPaymentDate);
        }
        if((flag & 0xA00000400800080L) != 0L) {
            TextViewBindings.setTextIfChanged(this.minDateText, summaryMinDate);
        }
        // Uses the mask computed before the apply phase, so dueDateLayout is written after a model
        // change, an empty-flag change, a login change or a full invalidation.
        if(dueDateMask != 0L) {
            this.dueDateLayout.setVisibility(dueDateVisibility);
        }
        if((flag & 0xA00010400000080L) != 0L) {
            AmountBindingAdapter.setAmount(this.availableText, summaryAvailable, null, null);
        }
        // Visibility and text come from the same RoofLimitInfo read, so they are always written
        // together.
        if((flag & 0xA08000400000080L) != 0L) {
            this.summaryLabelLayout.setVisibility(summaryLimitVisibility);
            TextViewBindings.setTextIfChanged(this.summaryValueText, summaryLimitText);
        }
        if((flag & 0xA00008400000080L) != 0L) {
            TextViewBindings.setTextIfChanged(this.cardholderText, summaryCardholder);
        }
        if((flag & 0xA00000400000180L) != 0L) {
            TextViewBindings.setTextIfChanged(this.numberText, summaryNumber);
        }
        if((flag & 0xA00000480000080L) != 0L) {
            TextViewBindings.setTextIfChanged(this.expiryText, summaryExpiry);
        }
        if((flag & 0xA40000000080080L) != 0L) {
            AmountBindingAdapter.setAmount(this.annualFeeText, balanceAmount, null, null);
        }
        // The balance-section limit writes both feeLabelLayout and feeValueText under one mask,
        // matching the block that computed them.
        if((flag & 0xA00000000080084L) != 0L) {
            this.feeLabelLayout.setVisibility(balanceLimitVisibility);
            TextViewBindings.setTextIfChanged(this.feeValueText, balanceLimitText);
        }
        if((flag & 0xA00000010080080L) != 0L) {
            AmountBindingAdapter.setAmount(this.interestText, balanceFee, null, null);
        }
        if((flag & 0xA00000040080080L) != 0L) {
            AmountBindingAdapter.setAmount(this.cashbackText, balanceMinAmount, null, Boolean.TRUE);
        }
        // getActive() drives both upper amount views together; their amounts are set separately
        // below under their own masks.
        if((flag & 0xA00000000084080L) != 0L) {
            this.upperUsdText.setVisibility(balanceForeignCurrencyVisibility);
            this.upperEurText.setVisibility(balanceForeignCurrencyVisibility);
        }
        if((flag & 0xA00000020080080L) != 0L) {
            AmountBindingAdapter.setAmount(this.upperUsdText, balanceMaxAmount, "USD", Boolean.TRUE);
        }
        if((flag & 0xA00000000080081L) != 0L) {
            AmountBindingAdapter.setAmount(this.upperEurText, balanceTotal, "EUR", Boolean.TRUE);
        }
        if((flag & 0xA00000200080080L) != 0L) {
            TextViewBindings.setTextIfChanged(this.extraText, balanceTitle);
        }
        if((flag & 0xB00000001000080L) != 0L) {
            TextViewBindings.setTextIfChanged(this.statusText, cardSummaryModelStatus);
        }
        if((flag & 0xB80000000000080L) != 0L) {
            TextViewBindings.setTextIfChanged(this.stateText, cardSummaryModelState);
        }
        if((flag & 0xB00000004000080L) != 0L) {
            TextViewBindings.setTextIfChanged(this.noteText, cardSummaryModelNote);
        }
        if((flag & 0xB10000100000080L) != 0L) {
            // The currency argument here is the limits section's getStatus() string, the same one
            // used for annualFeeAmountText.
            AmountBindingAdapter.setAmount(this.feeAmountText, cardSummaryModelFeeAmount, cardSummaryModelCurrency, null);
        }
        // Visibility and margin share one mask because both come from getFlagged();
        // scaledDimension is only non-zero when that block ran.
        if((flag & 0xA00000008400080L) != 0L) {
            this.progressLayout.setVisibility(progressVisibility);
            ValidationBindings.setTopMargin(this.progressContainer, scaledDimension);
        }
        if((flag & 0xB10080000000080L) != 0L) {
            AmountBindingAdapter.setAmount(this.annualFeeAmountText, cardSummaryModelAnnualFeeAmount, cardSummaryModelCurrency, null);
        }
        if((flag & 0xA00000000020090L) != 0L) {
            TextViewBindings.setTextIfChanged(this.titleText, accountModelName);
        }
        if((flag & 0xA02000002000090L) != 0L) {
            // The amount is the AccountDetailState balance and the currency argument is its owner
            // string; both are read under mask 0xA02000002000090.
            AmountBindingAdapter.setAmount(this.interestAmountText, accountModelBalance, accountModelOwner, null);
        }
        if((flag & 0xA00000000000890L) != 0L) {
            TextViewBindings.setTextIfChanged(this.subtitleText, accountModelIban);
        }
        if((flag & 0xA00000000002090L) != 0L) {
            TextViewBindings.setTextIfChanged(this.captionText, accountModelStatus);
        }
        if((flag & 0xA00000000040090L) != 0L) {
            TextViewBindings.setTextIfChanged(this.footerText2, accountModelBic);
        }
        if((flag & 0xA00202000000080L) != 0L) {
            TextViewBindings.setTextIfChanged(this.infoText, transactionInfo);
        }
        if((flag & 0xA000020000000A0L) != 0L) {
            AmountBindingAdapter.setAmount(this.cashbackAmountText, transactionCashbackAmount, null, null);
        }
        if((flag & 0xA00002000001080L) != 0L) {
            TextViewBindings.setTextIfChanged(this.headerText, transactionHeader);
        }
        if((flag & 0xA00002000000088L) != 0L) {
            TextViewBindings.setTextIfChanged(this.headerSubText, transactionHeaderSubtitle);
        }
        if((flag & 0xA01000000000082L) != 0L) {
            AmountBindingAdapter.setAmount(this.balanceText, alertsBalance, null, null);
        }
        if((flag & 0xA00000000100082L) != 0L) {
            TextViewBindings.setTextIfChanged(this.payerText, alertsName);
        }
        if((flag & 0xA00000000400480L) != 0L) {
            AmountBindingAdapter.setAmount(this.paymentText, accountDebtAmount, null, null);
        }
        // The card list limit writes detailsLayout visibility and dueText under the same mask that
        // produced both values.
        if((flag & 0xA000000004000C0L) != 0L) {
            this.detailsLayout.setVisibility(accountLimitVisibility);
            TextViewBindings.setTextIfChanged(this.dueText, accountLimitText);
        }
        if((flag & 0xA00100000400080L) != 0L) {
            AmountBindingAdapter.setAmount(this.minPaymentText, accountCashAdvance, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0 || this.dirtyFlags2 != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this)
        {
            this.dirtyFlags = 0x800000000000000L;
            this.dirtyFlags2 = 0;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int type, Object object, int position) {
        boolean changed = false;
        switch(type) {
            case 0: {
                androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
                return this.onChangeBalanceTotal(position);
            }
            case 1: {
                androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
                return this.onChangeAlerts(position);
            }
            case 2: {
                androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
                return this.onChangeBalanceCurrency(position);
            }
            case 3: {
                androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
                return this.onChangeTransactionHeaderSubtitle(position);
            }
            case 4: {
                androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
                return this.onChangeAccountDetailModel(position);
            }
            case 5: {
                androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
                return this.onChangeTransactionCashbackAmount(position);
            }
            case 6: {
                androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
                return this.onChangeAccountRoofLimitInfo(position);
            }
            case 7: {
                androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
                return this.onChangeResult(position);
            }
            case 8: {
                androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
                return this.onChangeSummaryNumber(position);
            }
            case 9: {
                androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
                return this.onChangeAccountDueDateInfo(position);
            }
            case 10: {
                androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
                return this.onChangeAccountDebtAmount(position);
            }
            case 11: {
                androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
                return this.onChangeAccountModelIban(position);
            }
            case 12: {
                androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
                return this.onChangeTransactionHeader(position);
            }
            case 13: {
                androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
                return this.onChangeAccountModelStatus(position);
            }
            case 14: {
                androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
                return this.onChangeBalanceActive(position);
            }
            case 15: {
                androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
                return this.onChangeAccountBalanceUsd(position);
            }
            case 16: {
                androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
                return this.onChangeRefreshing(position);
            }
            case 17: {
                androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
                return this.onChangeAccountModelName(position);
            }
            case 18: {
                androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
                return this.onChangeAccountModelBic(position);
            }
            case 19: {
                androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
                return this.onChangeCardBalanceState(position);
            }
            case 20: {
                androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
                return this.onChangeAlertsName(position);
            }
            case 21: {
                androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
                return this.onChangeAccountMinAmount(position);
            }
            case 22: {
                androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
                return this.onChangeAccountDetailState(position);
            }
            case 23: {
                androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
                return this.onChangeSummaryMinDate(position);
            }
            case 24: {
                androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
                return this.onChangeCardSummaryModelStatus(position);
            }
            case 25: {
                androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
                return this.onChangeAccountModelOwner(position);
            }
            case 26: {
                androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
                return this.onChangeCardSummaryModelNote(position);
            }
            case 27: {
                androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
                return this.onChangeAccountProgressVisible(position);
            }
            case 28: {
                androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
                return this.onChangeBalanceFee(position);
            }
            case 29: {
                androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
                return this.onChangeBalanceMaxAmount(position);
            }
            case 30: {
                androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
                return this.onChangeBalanceMinAmount(position);
            }
            case 31: {
                androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
                return this.onChangeSummaryExpiry(position);
            }
            case 32: {
                androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
                return this.onChangeCardSummaryModelFeeAmount(position);
            }
            case 33: {
                androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
                return this.onChangeBalanceTitle(position);
            }
            case 34: {
                androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
                return this.onChangeCardSummaryState(position);
            }
            case 35: {
                androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
                return this.onChangeAccountForeignCurrencyVisible(position);
            }
            case 36: {
                androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
                return this.onChangeAccountAvailable(position);
            }
            case 37: {
                androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
                return this.onChangeTransactionDetailState(position);
            }
            case 38: {
                androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
                return this.onChangeAccountMaxUsd(position);
            }
            case 39: {
                androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
                return this.onChangeSummaryCardholder(position);
            }
            case 40: {
                androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
                return this.onChangeSummaryAvailable(position);
            }
            case 41: {
                androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
                return this.onChangeHeaderVisible(position);
            }
            case 42: {
                androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
                return this.onChangeAccountInterest(position);
            }
            case 43: {
                androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
                return this.onChangeCardSummaryModelAnnualFeeAmount(position);
            }
            case 44: {
                androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
                return this.onChangeAccountCashAdvance(position);
            }
            case 45: {
                androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
                return this.onChangeTransactionInfo(position);
            }
            case 46: {
                androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
                return this.onChangeAccountPending(position);
            }
            case 47: {
                androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
                return this.onChangeAccountPaymentDate(position);
            }
            case 48: {
                androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
                return this.onChangeAlertsBalance(position);
            }
            case 49: {
                androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
                return this.onChangeAccountModelBalance(position);
            }
            case 50: {
                androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
                return this.onChangeProgress(position);
            }
            case 51: {
                androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
                return this.onChangeSummaryRoofLimitInfo(position);
            }
            case 52: {
                androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
                return this.onChangeCardSummaryModelCurrency(position);
            }
            case 53: {
                androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
                return this.onChangeType(position);
            }
            case 54: {
                androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
                return this.onChangeBalanceAmount(position);
            }
            case 55: {
                androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
                return this.onChangeCardSummaryModelState(position);
            }
            // The limits section LiveData from sections.getLimits(). Bit 56 makes the next pass
            // re-register its six leaf LiveData and rewrite statusText, stateText, noteText,
            // feeAmountText and annualFeeAmountText.
            case 56: {
                androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
                if(position == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x100000000000000L;
                        changed = true;
                    }
                }
                return changed;
            }
            default:
                return false;
        }
    }
}
