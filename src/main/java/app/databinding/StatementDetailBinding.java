/*
 * Keeps a statement detail screen in step with a CardDetailViewModel and four plain inputs.
 * Setters and LiveData callbacks only OR a bit into dirtyFlags under the instance lock and then
 * request a rebind. executeBindings later takes and clears those bits in one step, rereads only
 * the LiveData whose masks match, re-registers observers on them and pushes the results into
 * views. Bits 1 through 256 follow nine observed LiveData fields, 512 through 8192 follow the
 * setters, and 16384 forces every section. onFieldChange routes an observer's local id to its bit,
 * and the views come from a 19-slot mapping built once in the constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.amount.AmountBindingAdapter;
import app.binding.text.TextViewBindings;
import app.binding.view.LoadingOverlays;
import app.cards.viewmodel.CardDetailViewModel;
import adapter3.CardsAdapter;
import adapter3.StackedBarAdapter;
import app.state.AppUtils;
import app.statement.StatementSummary;
import binding.RecyclerViewBinder;
import io.codevo.wallet.common.util.CardUtils;
import io.codevo.wallet.common.util.DateFormatType;
import io.codevo.wallet.common.view.tab.home.WalletTabLayout;
import io.codevo.wallet.model.cards.transaction.response.CardTransactionInfo;
import model4.LoadState;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Adds this layout's own views to those held by TabListBinding and implements the binding pass for
 * them.
 */
public final class StatementDetailBinding extends TabListBinding {
   /**
    * Shared by every instance and filled once in the static block; mapBindings reads it to place
    * those views.
    */
   public static final SparseIntArray sViewsWithIds;
   /**
    * Written only under synchronized(this). Bits: 1 includeCredit, 2 status, 4 cardList, 8
    * loadStatus, 16 hasMore, 32 loading, 64 includeDebit, 128 itemList, 256 pageIndex, 512
    * viewModel, 1024 footerItem, 2048 headerItem, 4096 visible, 8192 itemModel, 16384 full rebind.
    * Higher bits are set only on executeBindings' local copy.
    */
   public long dirtyFlags;
   public final FrameLayout rootLayout;
   public final CoordinatorLayout coordinatorLayout;
   public final TextView titleText;
   public final TextView amountText;
   public final AppCompatImageView iconView;
   public final RelativeLayout headerLayout2;
   public final TextView firstValueText;
   public final TextView secondValueText;
   public final TextView thirdValueText;
   public final TextView fourthValueText;
   public final TextView issueDateText;

   static {
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      // views that have ids but no bindings (binding slots 17 and 18)
      viewsWithIds.put(2131296427, 17);
      viewsWithIds.put(2131297052, 18);
   }

   public StatementDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      // mapBindings fills 19 slots, indices 0 to 18, from the inflated root.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
   }

   private StatementDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots 3, 14, 2, 13, 4 and 16 go to the superclass constructor; every other slot used here
      // is kept in this class.
      super(bindingComponent, root, (LinearLayout)bindings[3], (RecyclerView)bindings[14], (LinearLayout)bindings[2], (WalletTabLayout)bindings[13], (RecyclerView)bindings[4], (TextView)bindings[16]);
      // All bits are set so that k() reports pending work before the first pass. invalidateAll() below narrows
      // this to the full-rebind bit.
      this.dirtyFlags = -1L;
      // mapBindings locates views by their tags, so each captured view has its tag cleared
      // afterwards.
      this.headerLayout.setTag((Object)null);
      this.headerList.setTag((Object)null);
      this.footerLayout.setTag((Object)null);
      this.tabLayout.setTag((Object)null);
      this.itemList.setTag((Object)null);
      this.rootLayout = (FrameLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      this.coordinatorLayout = (CoordinatorLayout)bindings[1];
      this.coordinatorLayout.setTag((Object)null);
      this.titleText = (TextView)bindings[10];
      this.titleText.setTag((Object)null);
      this.amountText = (TextView)bindings[11];
      this.amountText.setTag((Object)null);
      this.iconView = (AppCompatImageView)bindings[12];
      this.iconView.setTag((Object)null);
      this.headerLayout2 = (RelativeLayout)bindings[15];
      this.headerLayout2.setTag((Object)null);
      this.firstValueText = (TextView)bindings[5];
      this.firstValueText.setTag((Object)null);
      this.secondValueText = (TextView)bindings[6];
      this.secondValueText.setTag((Object)null);
      this.thirdValueText = (TextView)bindings[7];
      this.thirdValueText.setTag((Object)null);
      this.fourthValueText = (TextView)bindings[8];
      this.fourthValueText.setTag((Object)null);
      this.issueDateText = (TextView)bindings[9];
      this.issueDateText.setTag((Object)null);
      this.emptyText.setTag((Object)null);
      // Links the root view to this binding so the binding can later be looked up from the view.
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void setFooterItem(StackedBarAdapter footerItem) {
      // The field is assigned before the lock is taken; only the dirty bit, 1024, is written under
      // it.
      this.footerItem = footerItem;
      synchronized(this) {
         this.dirtyFlags |= 1024L;
      }

      this.notifyPropertyChanged(56);
      this.requestRebind();
   }

   @Override
   public final void setVisible(Boolean visible) {
      // Bit 4096 is the one bit outside 0x6fff, so a visible-only change skips the whole
      // view-model section of executeBindings.
      this.visible = visible;
      synchronized(this) {
         this.dirtyFlags |= 4096L;
      }

      this.notifyPropertyChanged(99);
      this.requestRebind();
   }

   @Override
   public final void setItemModel(StatementSummary itemModel) {
      // Bit 8192 drives the date strings and the five amount texts.
      this.itemModel = itemModel;
      synchronized(this) {
         this.dirtyFlags |= 8192L;
      }

      this.notifyPropertyChanged(167);
      this.requestRebind();
   }

   @Override
   public final void setHeaderItem(CardsAdapter headerItem) {
      // Bit 2048 is not in any mask that executeBindings tests except through the full-rebind bit,
      // so the new header adapter reaches the view only on a rebind triggered by other bits.
      this.headerItem = headerItem;
      synchronized(this) {
         this.dirtyFlags |= 2048L;
      }

      this.notifyPropertyChanged(183);
      this.requestRebind();
   }

   /**
    * Called for observer slot 2, cardList; sets bit 4, which only the 0x4606 item-list mask tests.
    */
   public final boolean onItemsChanged(int fieldId) {
      // Only field id 0, the whole-object change, is accepted; any other id returns false and
      // leaves the flags unchanged.
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 4L;
            return true;
         }
      }

      return false;
   }

   /**
    * Called for observer slot 1, status; bit 2 feeds the ready and no-data visibilities and the
    * item list.
    */
   public final boolean onStatusChanged(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 2L;
            return true;
         }
      }

      return false;
   }

   /**
    * Called for observer slot 7, itemList; bit 128 rebinds the header list.
    */
   public final boolean onTransactionsChanged(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 128L;
            return true;
         }
      }

      return false;
   }

   /**
    * Called for observer slot 6, includeDebit; bit 64 reaches the tab flags and the icon.
    */
   public final boolean onEnabledChanged(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 64L;
            return true;
         }
      }

      return false;
   }

   /**
    * Called for observer slot 0, which executeBindings registers to includeCredit, so bit 1 feeds
    * the tab and icon masks.
    */
   public final boolean onLoadingChanged(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      }

      return false;
   }

   /**
    * Called for observer slot 4, hasMore; bit 16 controls header width and footer visibility.
    */
   public final boolean onFlagChanged(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 16L;
            return true;
         }
      }

      return false;
   }

   /**
    * Called for observer slot 5, loading; bit 32 drives the loading overlay.
    */
   public final boolean onHintChanged(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 32L;
            return true;
         }
      }

      return false;
   }

   /**
    * Called for observer slot 3, loadStatus; bit 8 feeds the header list and the icon.
    */
   public final boolean onDetailsChanged(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 8L;
            return true;
         }
      }

      return false;
   }

   // Executes the pending bindings selected by the dirty flags.
   @Override
   public final void executeBindings() {
      long dirty;
      // Taking and zeroing the flags together means a change that arrives during this pass sets
      // fresh bits and schedules another pass instead of being lost.
      synchronized(this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // Fields are copied once so that every section in this pass reads the same inputs.
      CardDetailViewModel viewModel = this.viewModel;
      StackedBarAdapter footerItem = this.footerItem;
      CardsAdapter headerItem = this.headerItem;
      Boolean visible = this.visible;
      StatementSummary itemModel = this.itemModel;
      List itemListValue;
      Boolean loadingValue;
      boolean includeDebitEnabled;
      Boolean includeDebitValue;
      boolean fillWidth;
      int footerVisibility;
      LoadState statusValue;
      List cardListValue;
      int noDataVisibility;
      int readyVisibility;
      androidx.lifecycle.MutableLiveData<Boolean> includeCreditData;
      Boolean includeCreditValue;
      androidx.lifecycle.MutableLiveData<LoadState> loadStatusData;
      LoadState loadStatusValue;
      String currency;
      // 0x6fff covers every bit except 4096, so the view model is read unless only visible
      // changed.
      if ((0x6fffL & dirty) != 0L) {
         if ((dirty & 0x4241L) != 0L) {
            // A null view model yields null LiveData and values, and registering null drops any
            // earlier observer in that slot.
            if (viewModel != null) {
               includeCreditData = viewModel.includeCredit;
            } else {
               includeCreditData = null;
            }

            // Re-registering on every pass moves the observer to the current view model's LiveData
            // when the view model has been replaced.
            this.updateLiveDataRegistration(0, includeCreditData);
            if (includeCreditData != null) {
               includeCreditValue = includeCreditData.getValue();
            } else {
               includeCreditValue = null;
            }
         } else {
            includeCreditData = null;
            includeCreditValue = null;
         }

         if ((dirty & 0x4606L) != 0L) {
            androidx.lifecycle.MutableLiveData<LoadState> statusData;
            androidx.lifecycle.MutableLiveData<List<StatementSummary>> cardListData;
            if (viewModel != null) {
               statusData = viewModel.status;
               cardListData = viewModel.cardList;
            } else {
               cardListData = null;
               statusData = null;
            }

            this.updateLiveDataRegistration(1, statusData);
            this.updateLiveDataRegistration(2, cardListData);
            if (statusData != null) {
               statusValue = statusData.getValue();
            } else {
               statusValue = null;
            }

            if (cardListData != null) {
               cardListValue = cardListData.getValue();
            } else {
               cardListValue = null;
            }

            long statusDirty = dirty & 0x4202L;
            if (statusDirty != 0L) {
               // Example: status READY gives readyVisibility VISIBLE and noDataVisibility GONE; a
               // null status hides both.
               boolean ready = statusValue == LoadState.READY;
               boolean noData = statusValue == LoadState.NO_DATA;
               if (statusDirty != 0L) {
                  dirty |= ready ? 1048576L : 524288L;
               }

               if ((dirty & 0x4202L) != 0L) {
                  dirty |= noData ? 262144L : 131072L;
               }

               readyVisibility = ready ? View.VISIBLE : View.GONE;
               noDataVisibility = noData ? View.VISIBLE : View.GONE;
            } else {
               noDataVisibility = 0;
               readyVisibility = 0;
            }
         } else {
            noDataVisibility = 0;
            readyVisibility = 0;
            statusValue = null;
            cardListValue = null;
         }

         // loadStatus and itemList are read together because both feed the header list binding.
         if ((dirty & 0x4a88L) != 0L) {
            androidx.lifecycle.MutableLiveData<List<CardTransactionInfo>> itemListData;
            if (viewModel != null) {
               loadStatusData = viewModel.loadStatus;
               itemListData = viewModel.itemList;
            } else {
               loadStatusData = null;
               itemListData = null;
            }

            this.updateLiveDataRegistration(3, loadStatusData);
            this.updateLiveDataRegistration(7, itemListData);
            loadStatusValue = loadStatusData != null ? loadStatusData.getValue() : null;
            if (itemListData != null) {
               itemListValue = itemListData.getValue();
            } else {
               itemListValue = null;
            }
         } else {
            loadStatusValue = null;
            loadStatusData = null;
            itemListValue = null;
         }

         long hasMoreDirty = dirty & 0x4210L;
         if (hasMoreDirty != 0L) {
            androidx.lifecycle.MutableLiveData<Boolean> hasMoreData;
            if (viewModel != null) {
               hasMoreData = viewModel.hasMore;
               // A null hasMore is seeded with FALSE by writing it back into the LiveData, so the
               // value read just below is never null while a view model exists.
               if (hasMoreData.getValue() == null) {
                  hasMoreData.setValue(Boolean.FALSE);
               }
            } else {
               hasMoreData = null;
            }

            this.updateLiveDataRegistration(4, hasMoreData);
            // safeUnbox turns null into false, so with no view model hasMore is false and
            // fillWidth becomes true.
            boolean hasMore = ViewDataBinding.safeUnbox(hasMoreData != null ? hasMoreData.getValue() : null);
            if (hasMoreDirty != 0L) {
               dirty |= hasMore ? 65536L : 32768L;
            }

            if (hasMore) {
               footerVisibility = View.VISIBLE;
            } else {
               footerVisibility = View.GONE;
            }

            fillWidth = !hasMore;
         } else {
            fillWidth = false;
            footerVisibility = 0;
         }

         if ((dirty & 0x4220L) != 0L) {
            androidx.lifecycle.MutableLiveData<Boolean> loadingData;
            if (viewModel != null) {
               loadingData = viewModel.loading;
            } else {
               loadingData = null;
            }

            this.updateLiveDataRegistration(5, loadingData);
            if (loadingData != null) {
               loadingValue = loadingData.getValue();
            } else {
               loadingValue = null;
            }
         } else {
            loadingValue = null;
         }

         long includeDebitDirty = dirty & 0x4249L;
         if (includeDebitDirty != 0L) {
            androidx.lifecycle.MutableLiveData<Boolean> includeDebitData;
            if (viewModel != null) {
               includeDebitData = viewModel.includeDebit;
            } else {
               includeDebitData = null;
            }

            this.updateLiveDataRegistration(6, includeDebitData);
            if (includeDebitData != null) {
               includeDebitValue = includeDebitData.getValue();
            } else {
               includeDebitValue = null;
            }

            // A null includeDebit counts as false, which sets local bit 0x8000000 and makes
            // includeCredit get read later for the icon.
            includeDebitEnabled = ViewDataBinding.safeUnbox(includeDebitValue);
            if (includeDebitDirty != 0L) {
               if (includeDebitEnabled) {
                  dirty |= 0x10000000L;
               } else {
                  dirty |= 0x8000000L;
               }
            }
         } else {
            includeDebitValue = null;
            includeDebitEnabled = false;
         }

         if ((dirty & 0x6300L) != 0L) {
            androidx.lifecycle.MutableLiveData<Integer> pageIndexData;
            if (viewModel != null) {
               pageIndexData = viewModel.pageIndex;
            } else {
               pageIndexData = null;
            }

            this.updateLiveDataRegistration(8, pageIndexData);
            // pageIndex is unboxed with null becoming 0 before the currency symbol lookup.
            currency = CardUtils.getCurrencySymbol(ViewDataBinding.safeUnbox(pageIndexData != null ? pageIndexData.getValue() : null));
         } else {
            currency = null;
         }
      } else {
         loadingValue = null;
         footerVisibility = 0;
         fillWidth = false;
         noDataVisibility = 0;
         readyVisibility = 0;
         includeDebitEnabled = false;
         includeDebitValue = null;
         cardListValue = null;
         statusValue = null;
         itemListValue = null;
         includeCreditValue = null;
         loadStatusValue = null;
         loadStatusData = null;
         currency = null;
         includeCreditData = null;
      }

      // Set by a visible change or a full rebind; the text always comes from the same string
      // resource whatever the flag's value.
      long visibleDirty = dirty & 0x5000L;
      String emptyTextValue;
      if (visibleDirty != 0L) {
         boolean isVisible = ViewDataBinding.safeUnbox(visible);
         if (visibleDirty != 0L) {
            dirty |= isVisible ? 16777216L : 8388608L;
         }

         emptyTextValue = this.emptyText.getResources().getString(2131821564);
      } else {
         emptyTextValue = null;
      }

      String statementDateString;
      String issueDateString;
      BigDecimal fourthValue;
      BigDecimal secondValue;
      BigDecimal thirdValue;
      BigDecimal firstValue;
      BigDecimal amount;
      amounts: {
         // 0x6300 means pageIndex, the view model, itemModel or a full rebind; a pageIndex-only
         // change reloads the amounts with the new currency but leaves the dates untouched.
         if ((dirty & 0x6300L) != 0L) {
            if ((dirty & 0x6000L) != 0L) {
               Date statementDate;
               Date statementIssueDate;
               if (itemModel != null) {
                  statementDate = itemModel.getFinalPaymentDate();
                  statementIssueDate = itemModel.getStatementIssueDate();
               } else {
                  statementIssueDate = null;
                  statementDate = null;
               }

               DateFormatType dateFormat = DateFormatType.ddMMyyyyDelimiterWithSlash;
               statementDateString = dateFormat.format(statementDate);
               issueDateString = dateFormat.format(statementIssueDate);
            } else {
               issueDateString = null;
               statementDateString = null;
            }

            // A non-null itemModel breaks out with its amounts kept; otherwise execution falls
            // through and every amount is nulled.
            if (itemModel != null) {
               firstValue = itemModel.getRemainingMonthlyStatementDebt();
               secondValue = itemModel.getMinPaymentAmount();
               thirdValue = itemModel.getSalesAndCashTotal();
               amount = itemModel.getMonthlyStatementDebt();
               fourthValue = itemModel.getStmtInstTotal();
               break amounts;
            }
         } else {
            issueDateString = null;
            statementDateString = null;
         }

         amount = null;
         firstValue = null;
         fourthValue = null;
         secondValue = null;
         thirdValue = null;
      }

      boolean includeCreditEnabled;
      // includeCredit is read here only when includeDebit was false, so when debit is on
      // includeCreditEnabled stays false without a read.
      if ((dirty & 0x8000000L) != 0L) {
         if (viewModel != null) {
            includeCreditData = viewModel.includeCredit;
         }

         this.updateLiveDataRegistration(0, includeCreditData);
         if (includeCreditData != null) {
            includeCreditValue = includeCreditData.getValue();
         }

         includeCreditEnabled = ViewDataBinding.safeUnbox(includeCreditValue);
      } else {
         includeCreditEnabled = false;
      }

      long tabDirty = dirty & 0x4249L;
      boolean noneIncluded;
      if (tabDirty != 0L) {
         // Example: debit false and credit false gives noneIncluded true and local bit 0x400000;
         // either one true gives false.
         noneIncluded = !(includeDebitEnabled || includeCreditEnabled);
         if (tabDirty != 0L) {
            if (noneIncluded) {
               dirty |= 0x400000L;
            } else {
               dirty |= 0x200000L;
            }
         }
      } else {
         noneIncluded = false;
      }

      boolean noTransactions;
      // loadStatus is consulted only when neither filter is on; otherwise noTransactions starts
      // false.
      if ((dirty & 0x400000L) != 0L) {
         if (viewModel != null) {
            loadStatusData = viewModel.loadStatus;
         }

         this.updateLiveDataRegistration(3, loadStatusData);
         // A null LiveData keeps any value already read earlier in this pass.
         loadStatusValue = loadStatusData != null ? loadStatusData.getValue() : loadStatusValue;
         noTransactions = loadStatusValue == LoadState.NO_DATA;
      } else {
         noTransactions = false;
      }

      long iconDirty = dirty & 0x4249L;
      int iconVisibility;
      if (iconDirty != 0L) {
         if (!noneIncluded) {
            noTransactions = false;
         }

         if (iconDirty != 0L) {
            dirty |= noTransactions ? 67108864L : 33554432L;
         }

         // The icon shows only when neither debit nor credit is included and loadStatus is
         // NO_DATA; every other combination hides it.
         iconVisibility = noTransactions ? View.VISIBLE : View.GONE;
      } else {
         iconVisibility = 0;
      }

      if ((dirty & 0x4210L) != 0L) {
         View header = this.headerLayout;
         ViewGroup.LayoutParams layoutParams = header.getLayoutParams();
         // match parent when there is no more data, wrap content otherwise
         layoutParams.width = fillWidth ? -1 : -2;
         header.setLayoutParams(layoutParams);
         this.footerLayout.setVisibility(footerVisibility);
      }

      if ((dirty & 0x4a88L) != 0L) {
         // The header list gets the header adapter together with the transaction list and its load
         // state.
         RecyclerViewBinder.bind(this.headerList, headerItem, itemListValue, loadStatusValue);
      }

      if ((dirty & 0x4241L) != 0L) {
         // Both flags may be null here; no default is applied before they are handed to the tab
         // layout.
         tabs.TabLayoutBindings.bindIncludeFlags(this.tabLayout, includeDebitValue, includeCreditValue);
      }

      if ((dirty & 0x4606L) != 0L) {
         // The item list gets the footer adapter together with the card list and its status.
         RecyclerViewBinder.bind(this.itemList, footerItem, cardListValue, statusValue);
      }

      if ((dirty & 0x4220L) != 0L) {
         // The overlay on the root layout follows loading; the third argument is always passed as
         // null.
         LoadingOverlays.updateLoadingOverlay(this.rootLayout, loadingValue, null);
      }

      if ((dirty & 0x4202L) != 0L) {
         // The coordinator and the second header swap visibility on status, READY versus NO_DATA.
         this.coordinatorLayout.setVisibility(readyVisibility);
         this.headerLayout2.setVisibility(noDataVisibility);
      }

      if ((dirty & 0x6000L) != 0L) {
         // Both dates use the day-month-year slash format; a null itemModel passes null dates to
         // the formatter.
         TextViewBindings.setTextIfChanged(this.titleText, statementDateString);
         TextViewBindings.setTextIfChanged(this.issueDateText, issueDateString);
      }

      if ((dirty & 0x6300L) != 0L) {
         // The main amount passes a null flag, while the four breakdown values all pass TRUE and
         // share one currency symbol.
         AmountBindingAdapter.setAmountText(this.amountText, amount, currency, null);
         AmountBindingAdapter.setAmountText(this.firstValueText, firstValue, currency, Boolean.TRUE);
         AmountBindingAdapter.setAmountText(this.secondValueText, secondValue, currency, Boolean.TRUE);
         AmountBindingAdapter.setAmountText(this.thirdValueText, thirdValue, currency, Boolean.TRUE);
         AmountBindingAdapter.setAmountText(this.fourthValueText, fourthValue, currency, Boolean.TRUE);
      }

      if ((dirty & 0x4249L) != 0L) {
         // Uses the visibility computed from the 0x4249 mask above, which covers both filters and
         // loadStatus.
         this.iconView.setVisibility(iconVisibility);
      }

      if ((dirty & 0x5000L) != 0L) {
         // emptyText is written through setTextIfChanged, so an unchanged string is not set again.
         TextViewBindings.setTextIfChanged(this.emptyText, emptyTextValue);
      }
   }

   // Reports whether any binding is still pending.
   @Override
   public final boolean hasPendingBindings() {
      // Any nonzero bit, including the full-rebind bit, counts as pending.
      synchronized(this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   // Marks every binding dirty and schedules a rebind.
   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // 16384 is part of every mask tested in executeBindings, so this one bit reruns every
         // section and replaces any earlier bits.
         this.dirtyFlags = 16384L;
      }

      this.requestRebind();
   }

   // Dispatches a change of an observed LiveData to its dirty flag.
   @Override
   public final boolean onFieldChange(int localFieldId, Object sender, int fieldId) {
      // Only case 8 uses this flag; every other case returns its handler's result directly.
      boolean handled = false;
      // localFieldId matches the first argument given to updateLiveDataRegistration() in f(). Case 8, pageIndex, is handled
      // inline with bit 256.
      switch(localFieldId) {
      case 0:
         return this.onLoadingChanged(fieldId);
      case 1:
         return this.onStatusChanged(fieldId);
      case 2:
         return this.onItemsChanged(fieldId);
      case 3:
         return this.onDetailsChanged(fieldId);
      case 4:
         return this.onFlagChanged(fieldId);
      case 5:
         return this.onHintChanged(fieldId);
      case 6:
         return this.onEnabledChanged(fieldId);
      case 7:
         return this.onTransactionsChanged(fieldId);
      case 8:
         // Field id 0 is again the only id accepted, marking the currency and amount texts for
         // refresh.
         if (fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 256L;
               handled = true;
            }
         }

         return handled;
      default:
         return false;
      }
   }

   @Override
   public final void setViewModel(CardDetailViewModel viewModel) {
      // Bit 512 appears in every view-model mask, so a new view model re-registers all nine
      // LiveData observers on the next pass.
      this.viewModel = viewModel;
      synchronized(this) {
         this.dirtyFlags |= 512L;
      }

      this.notifyPropertyChanged(7);
      this.requestRebind();
   }
}
