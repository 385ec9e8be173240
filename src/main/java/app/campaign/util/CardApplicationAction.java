/*
 * On confirm, starts the card application screen through the shared route registry, using the
 * context given at construction. CampaignErrorHandler attaches it to the INVALID_PRODUCT dialog.
 */
package app.campaign.util;

import android.content.Context;

import app.deeplink.CardNavigationRoutes;

import io.codevo.wallet.common.util.DialogUtils;

/**
 * User clicks Card Applications link in campaign error dialog.
 */
public final class CardApplicationAction implements DialogUtils.ConfirmListener {

    public final Context context;

    public CardApplicationAction(Context context) {
        this.context = context;
    }

    @Override
    public final void onConfirm() {

        CardNavigationRoutes instance = CardNavigationRoutes.RoutesHolder.INSTANCE;
        CardNavigationRoutes.ScreenId screenId = CardNavigationRoutes.ScreenId.CARD_APPLICATION;
        instance.getRoute(screenId).build().start(context);
    }
}
