/*
 * Binds one transaction row to a TransactionDetail2 item and a checked flag, using views declared
 * in SettingsBinding4. setChecked and setItem store the value, set bit 0x1 or 0x2 and request a
 * rebind. executeBindings recomputes amount, card icons, date, description and visibilities only
 * when the item changed or a full invalidate (0x4) is pending, and recomputes the status text
 * whenever either value changed. No observable fields are registered, so a change inside an item
 * object is not seen until setItem or invalidateAll runs again.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.binding.amount.AmountBindingAdapter;
import app.binding.amount.PaymentUtils;
import io.codevo.wallet.common.util.DateFormatType;
import app.statement.TransactionDetail2;
import app.binding.text.TextViewBindings;

import java.math.BigDecimal;
import java.util.Date;

public final class TransactionItemBinding2 extends SettingsBinding4 {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(2131298525, 11);
    sViewsWithIds.put(2131297005, 12);
  }

  /**
   * Views arrive already resolved and are passed straight to the superclass; this class does no
   * view lookups of its own.
   */
  public TransactionItemBinding2(Object bindingComponent, View root, LinearLayout layout, TextView text,
      ImageView image, LinearLayout layout1, ImageView image1, TextView text1, LinearLayout layout2,
      ImageView image2, TextView text2, TextView text3, TextView text4) {
    super(bindingComponent, root, layout, text, image, layout1, image1, text1, layout2, image2, text2, text3, text4);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x4 is in both masks used by executeBindings (0x6 and 0x7), so a full invalidate redraws
        // the item views and the status text.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void setChecked(Boolean Checked) {
    this.checked = Checked;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(100);
    requestRebind();
  }
  @Override
  public final void setItem(TransactionDetail2 Item) {
    this.item = Item;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(190);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    Boolean checked = this.checked;
    TransactionDetail2 item = this.item;
    Boolean hasDetails = null;
    BigDecimal amount = null;
    String description;
    int pendingVisibility;
    int dateVisibility;
    int arrowVisibility;
    String transactionType;
    String cardType;
    String formattedDate;
    int completedVisibility;
    String currency;
    long itemFlags;
    // Item values are read only when bit 0x2 or 0x4 is set. A checked-only change takes the else
    // branch, and the view block below is skipped too because it shares mask 0x6.
    if ((dirtyFlags & 0x7L) != 0L && (itemFlags = dirtyFlags & 0x6L) != 0L) {
        Boolean pendingProvision;
        Date date;
        // A null item leaves every value null. The rules below turn that into a hidden pending
        // row, an invisible arrow, a visible footer and a hidden date.
        if (item != null) {
            currency = item.getCurrency();
            hasDetails = item.getHasDetail();
            pendingProvision = item.getPendingProvision();
            transactionType = item.getTransactionType();
            amount = item.getAmount();
            cardType = item.getCardType();
            description = item.getDescription();
            date = item.getOperationDate();
        } else {
            date = null;
            pendingProvision = null;
            currency = null;
            transactionType = null;
            amount = null;
            cardType = null;
            description = null;
        }
        // safeUnbox maps a null Boolean to false, so a missing flag acts as false.
        boolean showArrow = ViewDataBinding.safeUnbox(hasDetails);
        boolean pending = ViewDataBinding.safeUnbox(pendingProvision);
        formattedDate = DateFormatType.ddMMyyyyDelimiterWithSlash.format(date);
        boolean dateMissing;
        if (date == null) {
            dateMissing = true;
        } else {
            dateMissing = false;
        }
        if (itemFlags != 0L) {
            dirtyFlags |= showArrow ? 64L : 32L;
        }
        if ((dirtyFlags & 6L) != 0L) {
            dirtyFlags |= pending ? 272L : 136L;
        }
        if ((dirtyFlags & 6L) != 0L) {
            dirtyFlags |= dateMissing ? 1024L : 512L;
        }
        // Example: pendingProvision TRUE, hasDetail null and a set date give rowLayout VISIBLE,
        // footerLayout GONE, avatarImage INVISIBLE with its space kept, and valueText VISIBLE.
        pendingVisibility = pending ? View.VISIBLE : View.GONE;
        dateVisibility = dateMissing ? View.GONE : View.VISIBLE;
        arrowVisibility = showArrow ? View.VISIBLE : View.INVISIBLE;
        completedVisibility = pending ? View.GONE : View.VISIBLE;
    } else {
        formattedDate = null;
        cardType = null;
        currency = null;
        transactionType = null;
        description = null;
        completedVisibility = 0;
        arrowVisibility = 0;
        dateVisibility = 0;
        pendingVisibility = 0;
    }
    if ((6L & dirtyFlags) != 0L) {
        TextView amountView = this.titleText;
        // The same amount and currency go to both titleText and hintText, and the same card icon
        // goes to both iconImage and arrowImage.
        Boolean showCurrency = Boolean.TRUE;
        AmountBindingAdapter.setAmount(amountView, amount, currency, showCurrency);
        PaymentUtils.setCardIcon(iconImage, transactionType, cardType);
        rowLayout.setVisibility(pendingVisibility);
        this.avatarImage.setVisibility(arrowVisibility);
        AmountBindingAdapter.setAmount(hintText, amount, currency, showCurrency);
        footerLayout.setVisibility(completedVisibility);
        PaymentUtils.setCardIcon(arrowImage, transactionType, cardType);
        // valueText is GONE when the date is null, whatever text format returns for that case.
        valueText.setVisibility(dateVisibility);
        TextViewBindings.setTextIfChanged(valueText, formattedDate);
        TextViewBindings.setTextIfChanged(labelText, description);
    }
    // Status text is chosen from the item's state flags and hidden while the row is checked
    if ((dirtyFlags & 0x7L) != 0L) {
        TextView statusView = footnoteText;
        // Only Boolean.TRUE counts as checked. With a non-null item, null or FALSE makes the view
        // visible before a text is chosen.
        if (item != null && !Boolean.TRUE.equals(checked)) {
            statusView.setVisibility(View.VISIBLE);
            Context context = statusView.getContext();
            boolean cancellable;
            // Each of the four flag getters may return null, which is treated as false.
            if (item.getIsCanInstall() == null) {
                cancellable = false;
            } else {
                cancellable = item.getIsCanInstall();
            }
            boolean refundable;
            if (item.getIsCanPostpone() == null) {
                refundable = false;
            } else {
                refundable = item.getIsCanPostpone();
            }
            boolean cancelled = item.getIsCanCancelPostpone() == null ? false : item.getIsCanCancelPostpone().booleanValue();
            boolean refunded = item.getIsCanCancelInstall() == null ? false : item.getIsCanCancelInstall().booleanValue();
            // With neither install nor postpone allowed, the cancel-postpone flag wins over
            // cancel-install, and if neither is set the view is hidden again. When install is
            // allowed, an installCount above 0 picks a different string. Example: install TRUE,
            // postpone null and installCount 2 pick the first string of the install-only branch.
            if (!cancellable && !refundable) {
                if (cancelled) {
                    statusView.setText(context.getString(2131821520));
                } else if (refunded) {
                    statusView.setText(context.getString(2131821519));
                } else {
                    statusView.setVisibility(View.GONE);
                }
            } else if (cancellable && refundable) {
                if (item.getInstallCount() != null && item.getInstallCount().intValue() > 0) {
                    statusView.setText(context.getString(2131821524));
                } else {
                    statusView.setText(context.getString(2131821525));
                }
            } else if (cancellable) {
                if (item.getInstallCount() != null && item.getInstallCount().intValue() > 0) {
                    statusView.setText(context.getString(2131821522));
                } else {
                    statusView.setText(context.getString(2131821521));
                }
            } else if (refundable) {
                statusView.setText(context.getString(2131821523));
            }
        } else {
            statusView.setVisibility(View.GONE);
        }
    }
  }
  /**
   * Starts at 0; invalidateAll() sets the full-rebind bit 0x4.
   */
  public long mDirtyFlags;
}
