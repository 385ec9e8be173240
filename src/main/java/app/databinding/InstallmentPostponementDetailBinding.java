/*
 * Binds a CancelInstallmentViewModel to a detail screen. The screen shows a transaction's amount,
 * date and description, and a calculation result with install amount, interest rate, totals, a
 * count and an optional postponed date. A cancel type switches between an installment section and
 * a postponement section. A load state hides the content until READY, and a title resource feeds a
 * label. Five LiveData values each own a registration slot (0 to 4) and a dirty bit, while the
 * transaction detail is a plain field read only for a new model or full rebind. executeBindings
 * first computes each group of values under a mask, then writes each group's views under the same
 * mask, so a view is written only when one of its inputs changed.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.amount.AmountBindingAdapter;
import app.binding.text.TextViewBindings;
import app.binding.view.LoadingOverlays;
import app.installment4.CancelInstallmentViewModel;
import builders.StringBuilders;
import io.codevo.wallet.cards.installmentandpostponement.models.InsAndPostCancelType;
import io.codevo.wallet.cards.installmentandpostponement.models.response.GetCalculateResultResponseDTO;
import io.codevo.wallet.cards.installmentandpostponement.models.response.TransactionDetailForInstallmentAndPostponementDTO;
import io.codevo.wallet.common.util.DateFormatType;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import model4.LoadState;
import ui.labels.LabelBinder;

import java.math.BigDecimal;
import java.util.Date;

public final class InstallmentPostponementDetailBinding extends ActionButtonBinding6 {
   public static final SparseIntArray sViewsWithIds;
   // Bits 1, 2, 4, 8 and 16 track the observed LiveData fields 0 to 4, bit 32 the view model, bit 64 a full rebind.
   public long mDirtyFlags;
   public final FrameLayout rootLayout;
   public final ScrollView contentScroll;
   public final TextView interestRateView;
   public final TextView totalInterestView;
   public final WalletLabelLayout titleLabelLayout;
   public final TextView installCountView;
   public final WalletLabelLayout installmentLabelLayout;
   public final TextView installAmountView;
   public final TextView totalAmountView;
   public final TextView transactionAmountView;
   public final TextView transactionDateView;
   public final TextView transactionDescriptionView;
   public final TextView transactionMemoView;
   public final WalletLabelLayout typeLabelLayout;
   public final WalletLabelLayout postponedDateLayout;
   public final TextView postponedDateView;
   public final WalletLabelLayout postponementLabelLayout;

   static {
      sViewsWithIds = new SparseIntArray();
      // Maps one view id to slot 17, the WalletButton handed to the superclass; mapBindings fills
      // the other slots from the layout.
      sViewsWithIds.put(2131296935, 17);
   }

   public InstallmentPostponementDetailBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
   }

   private InstallmentPostponementDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (WalletButton)bindings[17]);
      // Dirty from construction; invalidateAll below replaces this with the full-rebind bit.
      this.mDirtyFlags = -1L;
      this.rootLayout = (FrameLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      this.contentScroll = (ScrollView)bindings[1];
      this.contentScroll.setTag((Object)null);
      this.interestRateView = (TextView)bindings[10];
      this.interestRateView.setTag((Object)null);
      this.totalInterestView = (TextView)bindings[11];
      this.totalInterestView.setTag((Object)null);
      this.titleLabelLayout = (WalletLabelLayout)bindings[12];
      this.titleLabelLayout.setTag((Object)null);
      this.installCountView = (TextView)bindings[13];
      this.installCountView.setTag((Object)null);
      this.installmentLabelLayout = (WalletLabelLayout)bindings[14];
      this.installmentLabelLayout.setTag((Object)null);
      this.installAmountView = (TextView)bindings[15];
      this.installAmountView.setTag((Object)null);
      this.totalAmountView = (TextView)bindings[16];
      this.totalAmountView.setTag((Object)null);
      this.transactionAmountView = (TextView)bindings[2];
      this.transactionAmountView.setTag((Object)null);
      this.transactionDateView = (TextView)bindings[3];
      this.transactionDateView.setTag((Object)null);
      this.transactionDescriptionView = (TextView)bindings[4];
      this.transactionDescriptionView.setTag((Object)null);
      this.transactionMemoView = (TextView)bindings[5];
      this.transactionMemoView.setTag((Object)null);
      this.typeLabelLayout = (WalletLabelLayout)bindings[6];
      this.typeLabelLayout.setTag((Object)null);
      this.postponedDateLayout = (WalletLabelLayout)bindings[7];
      this.postponedDateLayout.setTag((Object)null);
      this.postponedDateView = (TextView)bindings[8];
      this.postponedDateView.setTag((Object)null);
      this.postponementLabelLayout = (WalletLabelLayout)bindings[9];
      this.postponementLabelLayout.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Every mask tested in executeBindings includes 64, so this bit alone refreshes every
         // view group.
         this.mDirtyFlags = 64L;
      }

      this.requestRebind();
   }

   @Override
   public final void setViewModel(CancelInstallmentViewModel value) {
      this.viewModel = value;
      synchronized(this) {
         // Bit 32 is in every mask too, so a new model refreshes all groups and re-registers all
         // five LiveData slots against that model.
         this.mDirtyFlags |= 32L;
      }

      this.notifyPropertyChanged(190);
      this.requestRebind();
   }

   public final boolean onChangeTypeLiveData(int fieldId) {
      // Handles slot 0, which executeBindings registers to the cancel-type LiveData; fieldId 0
      // means its value changed and sets bit 1.
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      }

      return false;
   }

   public final boolean onChangeStatusLiveData(int fieldId) {
      // Handles slot 1, which executeBindings registers to the load-state LiveData, and sets bit
      // 2.
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 2L;
            return true;
         }
      }

      return false;
   }

   public final boolean onChangeResultLiveData(int fieldId) {
      // Handles slot 2, which executeBindings registers to the loading LiveData, and sets bit 4.
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 4L;
            return true;
         }
      }

      return false;
   }

   public final boolean onChangeInstallmentCountLiveData(int fieldId) {
      // Handles slot 3, which executeBindings registers to the calculation-result LiveData, and
      // sets bit 8.
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 8L;
            return true;
         }
      }

      return false;
   }

   private boolean onChangeTitleResIdLiveData(int fieldId) {
      // Handles slot 4, the title resource LiveData, and sets bit 16.
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 16L;
         }

         return true;
      }

      return false;
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Each case number must match the first argument of an updateLiveDataRegistration call in
      // executeBindings, and each handler's bit must appear in the mask of the group that reads
      // that LiveData, or changes would never reach the views.
      switch(localFieldId) {
      case 0:
         return this.onChangeTypeLiveData(fieldId);
      case 1:
         return this.onChangeStatusLiveData(fieldId);
      case 2:
         return this.onChangeResultLiveData(fieldId);
      case 3:
         return this.onChangeInstallmentCountLiveData(fieldId);
      case 4:
         return this.onChangeTitleResIdLiveData(fieldId);
      default:
         return false;
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // Snapshot and clear under the lock so that changes arriving during this pass are kept
         // for the next one.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      CancelInstallmentViewModel viewModel = this.viewModel;
      String interestRateText;
      BigDecimal transactionAmount;
      String transactionDateText;
      int postponementVisibility;
      Boolean loading;
      BigDecimal installAmount;
      BigDecimal totalAmount;
      BigDecimal totalInterestAmount;
      String installCountText;
      int postponedDateVisibility;
      int contentVisibility;
      String currencyCode;
      String postponedDateText;
      String transactionCurrencyCode;
      Integer titleResId;
      String typeLabel;
      int installmentVisibility;
      String description;
      // 127 is the union of all seven bits; when none is set every value stays at its default and
      // no view is written, because each write step below tests a mask contained in 127.
      if ((dirtyFlags & 127L) != 0L) {
         // 96 is bits 32 and 64: the transaction detail is a plain field, not LiveData, so only a
         // new model or a full rebind refreshes it.
         if ((dirtyFlags & 96L) != 0L) {
            TransactionDetailForInstallmentAndPostponementDTO transactionDetail;
            if (viewModel != null) {
               transactionDetail = viewModel.transactionDetail;
            } else {
               transactionDetail = null;
            }

            Date transactionDate;
            // A null model or detail leaves all four transaction values null, and the null date is
            // still handed to the formatter.
            if (transactionDetail != null) {
               transactionAmount = transactionDetail.getTransactionAmount();
               transactionDate = transactionDetail.getTransactionDate();
               transactionCurrencyCode = transactionDetail.getCurrencyCode();
               description = transactionDetail.getDescription();
            } else {
               description = null;
               transactionAmount = null;
               transactionDate = null;
               transactionCurrencyCode = null;
            }

            transactionDateText = DateFormatType.ddMMyyyyDelimiterWithSlash.format(transactionDate);
         } else {
            description = null;
            transactionAmount = null;
            transactionDateText = null;
            transactionCurrencyCode = null;
         }

         // 97 adds the cancel-type bit 1 to the model and full-rebind bits.
         long typeDirtyFlags = dirtyFlags & 97L;
         if (typeDirtyFlags != 0L) {
            LiveData<InsAndPostCancelType> cancelType;
            if (viewModel != null) {
               cancelType = viewModel.cancelType;
            } else {
               cancelType = null;
            }

            this.updateLiveDataRegistration(0, cancelType);
            boolean isPostponement;
            // Only a POSTPONEMENT value counts; a null LiveData or null value takes the
            // installment branch, so the installment section shows and the postponement section is
            // hidden.
            if ((cancelType != null ? cancelType.getValue() : null) == InsAndPostCancelType.POSTPONEMENT) {
               isPostponement = true;
            } else {
               isPostponement = false;
            }

            if (typeDirtyFlags != 0L) {
               dirtyFlags |= isPostponement ? 86016L : 43008L;
            }

            if (isPostponement) {
               postponementVisibility = View.VISIBLE;
            } else {
               postponementVisibility = View.GONE;
            }

            if (isPostponement) {
               installmentVisibility = View.GONE;
            } else {
               installmentVisibility = View.VISIBLE;
            }

            // The type label is the only text chosen by the cancel type; it is loaded through the
            // label layout's own Resources.
            Resources resources;
            int labelResId;
            if (isPostponement) {
               resources = this.typeLabelLayout.getResources();
               labelResId = 2131821510;
            } else {
               resources = this.typeLabelLayout.getResources();
               labelResId = 2131821498;
            }

            typeLabel = resources.getString(labelResId);
         } else {
            typeLabel = null;
            postponementVisibility = 0;
            installmentVisibility = 0;
         }

         // 98 is the load-state bit 2 plus the model and full-rebind bits.
         long stateDirtyFlags = dirtyFlags & 98L;
         if (stateDirtyFlags != 0L) {
            LiveData<LoadState> state;
            if (viewModel != null) {
               state = viewModel.state;
            } else {
               state = null;
            }

            this.updateLiveDataRegistration(1, state);
            boolean isReady;
            // Only READY shows the content; any other state, or null, gives INVISIBLE, which hides
            // the scroll view but keeps its space in the layout.
            if ((state != null ? state.getValue() : null) == LoadState.READY) {
               isReady = true;
            } else {
               isReady = false;
            }

            if (stateDirtyFlags != 0L) {
               dirtyFlags |= isReady ? 256L : 128L;
            }

            if (!isReady) {
               contentVisibility = View.INVISIBLE;
            } else {
               contentVisibility = View.VISIBLE;
            }
         } else {
            contentVisibility = 0;
         }

         // 100 is bit 4, set by the slot-2 handler, plus the model and full-rebind bits; slot 2 is
         // registered here to the loading LiveData.
         if ((dirtyFlags & 100L) != 0L) {
            LiveData<Boolean> loadingLiveData;
            if (viewModel != null) {
               loadingLiveData = viewModel.loading;
            } else {
               loadingLiveData = null;
            }

            this.updateLiveDataRegistration(2, loadingLiveData);
            if (loadingLiveData != null) {
               loading = loadingLiveData.getValue();
            } else {
               loading = null;
            }
         } else {
            loading = null;
         }

         // 104 is bit 8, set by the slot-3 handler for the calculation result registered here,
         // plus the model and full-rebind bits.
         long resultDirtyFlags = dirtyFlags & 104L;
         if (resultDirtyFlags != 0L) {
            LiveData<GetCalculateResultResponseDTO> calculateResult;
            if (viewModel != null) {
               calculateResult = viewModel.calculateResult;
            } else {
               calculateResult = null;
            }

            this.updateLiveDataRegistration(3, calculateResult);
            GetCalculateResultResponseDTO result;
            if (calculateResult != null) {
               result = calculateResult.getValue();
            } else {
               result = null;
            }

            BigDecimal interestRate;
            Date dateOfPostponed;
            String installOrPostponeCount;
            // A missing result leaves every amount, the count, the rate, the currency and the
            // postponed date null.
            if (result != null) {
               installAmount = result.getInstallAmount();
               interestRate = result.getInterestRate();
               totalAmount = result.getTotalAmount();
               installOrPostponeCount = result.getInstallOrPostponeCount();
               totalInterestAmount = result.getTotalInterestAmount();
               dateOfPostponed = result.getDateOfPostponed();
               currencyCode = result.getCurrencyCode();
            } else {
               dateOfPostponed = null;
               installOrPostponeCount = null;
               interestRate = null;
               installAmount = null;
               currencyCode = null;
               totalAmount = null;
               totalInterestAmount = null;
            }

            String interestRateString = interestRate != null ? interestRate.toString() : null;
            // For a count of "3" the prefix is "3 ", and the resource string read below is
            // appended to it.
            String installCountPrefix = installOrPostponeCount + " ";
            postponedDateText = DateFormatType.ddMMyyyyDelimiterWithSlash.format(dateOfPostponed);
            boolean noPostponedDate;
            // A result without a postponed date makes the postponed-date layout GONE below; with a
            // date the layout is VISIBLE and shows the formatted date.
            if (dateOfPostponed == null) {
               noPostponedDate = true;
            } else {
               noPostponedDate = false;
            }

            if (resultDirtyFlags != 0L) {
               dirtyFlags |= noPostponedDate ? 1024L : 512L;
            }

            // The rate's BigDecimal toString text fills the resource format string; for example, a
            // rate of 1.89 is passed as "1.89".
            interestRateText = String.format(this.interestRateView.getResources().getString(2131821514), interestRateString);
            installCountText = StringBuilders.create(installCountPrefix).append(this.installCountView.getResources().getString(2131821328)).toString();
            postponedDateVisibility = noPostponedDate ? View.GONE : View.VISIBLE;
         } else {
            installCountText = null;
            postponedDateVisibility = 0;
            interestRateText = null;
            postponedDateText = null;
            installAmount = null;
            currencyCode = null;
            totalAmount = null;
            totalInterestAmount = null;
         }

         // 112 is the title bit 16 plus the model and full-rebind bits.
         if ((dirtyFlags & 112L) != 0L) {
            LiveData<Integer> titleResIdLiveData;
            if (viewModel != null) {
               titleResIdLiveData = viewModel.titleResId;
            } else {
               titleResIdLiveData = null;
            }

            this.updateLiveDataRegistration(4, titleResIdLiveData);
            if (titleResIdLiveData != null) {
               titleResId = titleResIdLiveData.getValue();
            } else {
               titleResId = null;
            }
         } else {
            titleResId = null;
         }
      } else {
         // These defaults never reach the views: this branch runs only when no bit is set, so
         // every write step below is skipped.
         postponedDateVisibility = 0;
         contentVisibility = 0;
         installmentVisibility = 0;
         typeLabel = null;
         postponedDateText = null;
         titleResId = null;
         totalInterestAmount = null;
         installCountText = null;
         totalAmount = null;
         currencyCode = null;
         installAmount = null;
         loading = null;
         interestRateText = null;
         description = null;
         transactionDateText = null;
         transactionAmount = null;
         transactionCurrencyCode = null;
         postponementVisibility = 0;
      }

      // Each write step tests the same mask as the step that computed its values, so defaults left
      // by a skipped computation are never written.
      if ((dirtyFlags & 100L) != 0L) {
         LoadingOverlays.updateLoadingOverlay(this.rootLayout, loading, (Integer)null);
      }

      if ((dirtyFlags & 98L) != 0L) {
         this.contentScroll.setVisibility(contentVisibility);
      }

      if ((dirtyFlags & 104L) != 0L) {
         TextViewBindings.setTextIfChanged(this.interestRateView, interestRateText);
         // All three result amounts use the currency code from the calculation result, not the
         // transaction's own currency.
         AmountBindingAdapter.bindAmount(this.totalInterestView, totalInterestAmount, currencyCode, (String)null);
         TextViewBindings.setTextIfChanged(this.installCountView, installCountText);
         AmountBindingAdapter.bindAmount(this.installAmountView, installAmount, currencyCode, (String)null);
         AmountBindingAdapter.bindAmount(this.totalAmountView, totalAmount, currencyCode, (String)null);
         this.postponedDateLayout.setVisibility(postponedDateVisibility);
         TextViewBindings.setTextIfChanged(this.postponedDateView, postponedDateText);
      }

      if ((dirtyFlags & 112L) != 0L) {
         // titleResId is null when the model or its LiveData is missing, and it is passed on as
         // is.
         LabelBinder.setLabelResource(this.titleLabelLayout, titleResId);
      }

      if ((dirtyFlags & 97L) != 0L) {
         // In this block the installment and postponement sections are always opposite, one
         // VISIBLE and the other GONE, because both come from the same isPostponement value.
         this.installmentLabelLayout.setVisibility(installmentVisibility);
         this.typeLabelLayout.setLabel(typeLabel);
         this.postponementLabelLayout.setVisibility(postponementVisibility);
      }

      if ((dirtyFlags & 96L) != 0L) {
         // The transaction amount uses the transaction's own currency code, and the same
         // description text fills both the description view and the memo view.
         AmountBindingAdapter.bindAmount(this.transactionAmountView, transactionAmount, transactionCurrencyCode, (String)null);
         TextViewBindings.setTextIfChanged(this.transactionDateView, transactionDateText);
         TextViewBindings.setTextIfChanged(this.transactionDescriptionView, description);
         TextViewBindings.setTextIfChanged(this.transactionMemoView, description);
      }

   }
}
