/*
 * Records the click through AppConnectInternal.collectButtonClickEvent, then starts
 * CardApplicationActivity. It uses the SupplementaryCardFragment's context, which is null unless
 * the fragment is attached.
 */
package app.creditcard;

import android.content.Intent;
import android.view.View;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.cards.onlineapplicationutilization.activity.CardApplicationActivity;

/**
 * A {@link android.view.View.OnClickListener} which starts the card online application flow.
 */
public final class OpenCardApplicationClickListener implements View.OnClickListener {

    public final SupplementaryCardFragment fragment;

    public OpenCardApplicationClickListener(SupplementaryCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        AppConnectInternal.collectButtonClickEvent(v);
        Intent intent = new Intent(fragment.getContext(), CardApplicationActivity.class);
        fragment.startActivity(intent);
    }
}
