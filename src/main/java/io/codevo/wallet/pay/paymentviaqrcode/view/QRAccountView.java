/*
 * Shows one account as a vertical stack of rows inflated from layout_qr_account: a wallet image,
 * title, balance, number, IBAN, hint and footer. The constructor only inflates. bindAccount then
 * looks up every row, fills the rows and decides which ones show. The row fields stay null until
 * bindAccount has run once.
 */
package io.codevo.wallet.pay.paymentviaqrcode.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.util.EmptyChecker;

import io.codevo.wallet.R;

import io.codevo.wallet.common.view.accountimage.IbanTextView;
import io.codevo.wallet.common.view.accountimage.WalletView;

public class QRAccountView extends LinearLayout {
    public IbanTextView ibanView;
    public AppCompatTextView titleView;
    public WalletView walletView;

    public AppCompatTextView balanceView;

    public AppCompatTextView numberView;

    public AppCompatTextView hintView;

    public AppCompatTextView footerView;

    public QRAccountView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // The inflated rows stack top to bottom.
        setOrientation(LinearLayout.VERTICAL);
        ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(R.layout.layout_qr_account, this);
    }

    public final void bindAccount(String title, String hint, String balance, String number, String currency) {
        walletView = findViewById(R.id.wallet_qr_account);
        titleView = findViewById(R.id.title_qr_account);
        balanceView = findViewById(R.id.balance_qr_account);
        ibanView = findViewById(R.id.iban_qr_account);
        numberView = findViewById(R.id.number_qr_account);
        hintView = findViewById(R.id.hint_qr_account);
        footerView = findViewById(R.id.footer_qr_account);

        // The currency goes only to the wallet image, which is drawn in the primary color; it is
        // not added to the balance text.
        walletView.setCurrency(currency);
        walletView.setDrawWithPrimaryColor(true);
        // The IBAN row is always hidden and its value cleared.
        ibanView.setVisibility(View.GONE);
        ibanView.setValue(null);
        // When EmptyChecker calls the number empty, the row is hidden. setText below runs in
        // either case, so the old text is replaced.
        if (EmptyChecker.isEmpty(number)) {
            numberView.setVisibility(GONE);
        } else {
            numberView.setVisibility(VISIBLE);
        }
        titleView.setText(title);
        boolean hintEmpty = hint == null || hint.equals("");
        balanceView.setText(balance);
        numberView.setText(number);
        // The footer and hint rows are hidden on every bind, and neither row is given text here.
        footerView.setVisibility(GONE);
        hintView.setVisibility(GONE);
    }
}
