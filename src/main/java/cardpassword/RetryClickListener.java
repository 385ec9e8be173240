/*
 * Click handler on the selection screen's error text that opens the password-month list built by
 * SelectionObserver.
 */
package cardpassword;

import android.view.View;

import com.valranix.appconnect.sdk.AppConnectInternal;

public final class RetryClickListener implements View.OnClickListener {
    public final CardSelectionFragment.SelectionObserver owner;

    public RetryClickListener(CardSelectionFragment.SelectionObserver observer) {
        this.owner = observer;
    }

    @Override
    public final void onClick(View view) {
        AppConnectInternal.collectButtonClickEvent(view);
        CardSelectionFragment cardSelectionFragment = this.owner.fragment;
        // cardAdapter is the list fragment stored by the latest SelectionObserver run, which also
        // installs this listener.
        cardSelectionFragment.navigateTo(cardSelectionFragment.cardAdapter, 1);
    }
}
