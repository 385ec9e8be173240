/*
 * Forwards a banner's dismiss callback to the event tracker, reporting a dismissal for the message
 * id and dynamic attributes captured at construction.
 */
package com.valranix.appconnect.sdk.iamessaging;

import com.valranix.appconnect.sdk.network.models.DynamicAttributes;

final class BannerDismissListener implements BannerDraggingLayout.OnDismissListener {

    private final String inappMessageId;
    private final DynamicAttributes dynamicAttributes;

    private final InAppEventTracker listener;

    public BannerDismissListener(String inappMessageId, DynamicAttributes dynamicAttributes, InAppEventTracker listener) {
        this.inappMessageId = inappMessageId;
        this.dynamicAttributes = dynamicAttributes;
        this.listener = listener;
    }

    @Override
    public final void onDismiss(int reason) {
        // Only reason codes 0 through 3 record a dismissal; any other code is ignored without
        // tracking.
        switch (reason) {
            case 0:
            case 1:
            case 2:
            case 3:
                listener.trackDismiss(
                        inappMessageId,
                        dynamicAttributes
                );
        }
    }
}
