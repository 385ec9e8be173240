/*
 * Click handler for the consent fragment. It records the click event, then makes the binding's
 * summaryText view visible, so the summary text appears once any click lands.
 */
package app.creditcard;

import android.view.View;

import com.valranix.appconnect.sdk.AppConnectInternal;

public final class DetailsVisibilityClickListener implements View.OnClickListener {

    public final ProductConsentFragment host;

    public DetailsVisibilityClickListener(ProductConsentFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        AppConnectInternal.collectButtonClickEvent(view);
        // Only ever shows summaryText; this listener never hides it again.
        host.binding.summaryText.setVisibility(View.VISIBLE);
    }
}
