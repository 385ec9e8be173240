/*
 * Click handler for the credit card apply area of CardTrackingMenuFragment. It first reports the
 * click to AppConnectInternal's event collection, then starts CreditCardApplicationActivity
 * through the fragment, building the intent with the fragment's context.
 */
package app.login.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.cards.onlineapplicationutilization.activity.CreditCardApplicationActivity;

public final class CreditCardApplyClickListener implements View.OnClickListener {
    public final CardTrackingMenuFragment fragment;

    public CreditCardApplyClickListener(CardTrackingMenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AppConnectInternal.collectButtonClickEvent(view);
        Context ctx = fragment.getContext();
        fragment.startActivity(new Intent(ctx, CreditCardApplicationActivity.class));
    }
}
