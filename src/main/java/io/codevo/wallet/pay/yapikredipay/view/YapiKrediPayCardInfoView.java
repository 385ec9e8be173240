/*
 * Inflates a card information layout into this LinearLayout and exposes its child views as public
 * fields for callers to fill and show. The views form groups for credit, debit, prepaid and
 * digital card details, plus a separator line. The constructor looks each one up by id in the
 * inflated tree through AppConnectInternal.findViewById and casts it to the expected widget. No
 * text or visibility is set here, so callers choose which group appears.
 */
package io.codevo.wallet.pay.yapikredipay.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.ykb.avm.R;

public class YapiKrediPayCardInfoView extends LinearLayout {

    public LinearLayout creditCardInfo;
    public TextView availableCardLimit;
    public TextView cardStatementDate;

    public LinearLayout debitCardInfo;
    public TextView currentBalance;
    public TextView availableBalance;

    public LinearLayout prepaidCardInfo;
    public TextView prepaidExpiryDate;
    public TextView prepaidCurrentBalance;

    public View separatorLine;

    public LinearLayout digitalCardInfo;
    public TextView digitalCardNumber;

    /**
     * This is the only constructor, so the view is built from XML or with an explicit attribute
     * set.
     */
    public YapiKrediPayCardInfoView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater mInflater = LayoutInflater.from(context);
        // With this as root and attachToRoot true, the layout becomes a child and the returned
        // view is this container, so every lookup searches the whole inflated tree.
        View view = mInflater.inflate(R.layout.view_yapi_kredi_pay_card_info, this, true);
        // Each cast throws ClassCastException if the layout gives the id a different widget type.
        creditCardInfo = (LinearLayout) AppConnectInternal.findViewById(view, R.id.yapiKrediPayCreditCardInfo);
        availableCardLimit = (TextView) AppConnectInternal.findViewById(view, R.id.yapiKrediPayAvailableCardLimit);
        cardStatementDate = (TextView) AppConnectInternal.findViewById(view, R.id.yapiKrediPayCardStmtDate);

        debitCardInfo = (LinearLayout) AppConnectInternal.findViewById(view, R.id.yapiKrediPayDebitCardInfo);
        currentBalance = (TextView) AppConnectInternal.findViewById(view, R.id.yapiKrediPayCurrentBalance);
        availableBalance = (TextView) AppConnectInternal.findViewById(view, R.id.yapiKrediPayAvailableBalance);

        prepaidCardInfo = (LinearLayout) AppConnectInternal.findViewById(view, R.id.yapiKrediPayPrepaidCardInfo);
        prepaidExpiryDate = (TextView) AppConnectInternal.findViewById(view, R.id.yapiKrediPayPrepaidExpiryDate);
        prepaidCurrentBalance = (TextView) AppConnectInternal.findViewById(view, R.id.yapiKrediPayPrepaidCurrentBalance);

        // Kept as a plain View, so no cast is needed.
        separatorLine = AppConnectInternal.findViewById(view, R.id.yapiKrediPaySeperatorLine);

        digitalCardInfo = (LinearLayout) AppConnectInternal.findViewById(view, R.id.yapiKrediPayDigitalCardInfo);
        digitalCardNumber = (TextView) AppConnectInternal.findViewById(view, R.id.yapiKrediPayDigitalCardNumber);
    }
}
