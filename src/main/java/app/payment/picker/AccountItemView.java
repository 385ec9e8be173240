/*
 * Row view for one account in the picker list. setData looks up the children of the row layout,
 * then fills the account image and the three amount texts from an AccountItem. setSelected swaps
 * the background to mark the chosen row. The adapter inflates the layout into this frame before
 * calling setData, so the lookups depend on that layout already being attached.
 */
package app.payment.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.binding.amount.AmountBindingAdapter;
import io.codevo.wallet.common.view.accountimage.AccountImageView;

public final class AccountItemView extends FrameLayout {

    public AccountItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Children are looked up by numeric id on every call rather than cached, so a recycled row is
     * fully rebound each time. data must be non-null because its fields are read directly.
     */
    public void setData(AccountItem data) {
        AppCompatTextView balanceText = (AppCompatTextView) this.findViewById(2131296415);
        AppCompatTextView availableText = (AppCompatTextView) this.findViewById(2131296417);
        AppCompatTextView pendingText = (AppCompatTextView) this.findViewById(2131296419);
        LinearLayout balanceRow = (LinearLayout) this.findViewById(2131296416);
        LinearLayout availableRow = (LinearLayout) this.findViewById(2131296418);
        LinearLayout pendingRow = (LinearLayout) this.findViewById(2131296420);
        AccountImageView accountImage = (AccountImageView) this.findViewById(2131297557);
        this.getContext();
        accountImage.bind(data.accountName, data.accountSubtitle, data.accountType, data.accountColor, data.currencyCode);
        AmountBindingAdapter.bind(balanceText, data.balance, data.currencyCode, (String) null);
        // A null balance collapses the row with GONE so it takes no layout space, while a non-null
        // one shows it.
        balanceRow.setVisibility(data.balance == null ? View.GONE : View.VISIBLE);
        AmountBindingAdapter.bind(availableText, data.availableBalance, data.currencyCode, (String) null);
        availableRow.setVisibility(data.balance == null ? View.GONE : View.VISIBLE);
        AmountBindingAdapter.bind(pendingText, data.pendingBalance, data.currencyCode, (String) null);
        pendingRow.setVisibility(data.balance == null ? View.GONE : View.VISIBLE);
   }

    @Override
    public void setSelected(boolean selected) {
        // Selected rows get a drawable background; resource 0 removes the background entirely, so
        // deselected rows show whatever lies behind the frame.
        if(selected) {
            this.setBackgroundResource(2131165980);
        } else {
            this.setBackgroundResource(0);
        }
    }
}
