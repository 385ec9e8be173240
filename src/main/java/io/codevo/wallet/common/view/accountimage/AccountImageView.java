/*
 * Inflates an account row layout into this vertical linear layout and fills it from plain strings.
 * The constructor only inflates. bind must run afterwards, because it looks up the child views by
 * id on each call and stores them in the public fields, which stay null until then. bind sets the
 * wallet graphic's currency, hides the IBAN, status and balance views, and shows the detail line
 * only when its text is not empty.
 */
package io.codevo.wallet.common.view.accountimage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.util.EmptyChecker;
import io.codevo.wallet.R;

/**
 * Vertical view showing an account's wallet image, title, subtitle and detail line.
 */
public class AccountImageView extends LinearLayout
{

    public AppCompatTextView          title;
    public AppCompatTextView          subtitle;
    public io.codevo.wallet.common.view.accountimage.IbanTextView ibanView;
    public AppCompatTextView          detailView;
    public AppCompatTextView          balanceView;
    public AppCompatTextView          statusView;
    public WalletView                 walletView;

    public AccountImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        this.setOrientation(VERTICAL);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as the root attaches the inflated children directly to this view, so the
        // findViewById calls in bind can find them.
        inflater.inflate(R.layout.account_item, this);
    }

    public final void bind(String t, String i, String s,String d, String currency)
    {
        // The lookups repeat on every bind. A cast throws ClassCastException if the view at that
        // id in the layout has a different type.
        walletView = (WalletView) findViewById(R.id.wallet_front);
        title        = (AppCompatTextView) findViewById(R.id.account_item_title);
        subtitle     = (AppCompatTextView) findViewById(R.id.account_item_subtitle);
        ibanView     = (io.codevo.wallet.common.view.accountimage.IbanTextView) findViewById(R.id.account_item_iban);
        detailView     = (AppCompatTextView) findViewById(R.id.account_item_detail);
        balanceView  = (AppCompatTextView) findViewById(R.id.account_item_balance);
        statusView   = (AppCompatTextView) findViewById(R.id.account_item_status);
        
        walletView.setCurrency(currency);
        walletView.setDrawWithPrimaryColor(true);

        ibanView.setVisibility(View.GONE);
        // Clears any earlier value; IbanTextView turns null into an empty string before
        // formatting.
        ibanView.setValue(null);


        // When EmptyChecker reports d as empty, the detail line is hidden; otherwise it is shown.
        // Its text is set below either way.
        if( EmptyChecker.isEmpty(d) )
        {
            detailView.setVisibility(View.GONE);
        }
        else
        {
            detailView.setVisibility(View.VISIBLE);
        }

        title.setText(t);
        if ( ( i != null ) && !( "".equals(i) ) )
        {
        }

        subtitle.setText(s);
        detailView.setText(d);

        // Status and balance always end up hidden, whatever the arguments.
        statusView.setVisibility(View.GONE);
        balanceView.setVisibility(View.GONE);
    }

}
