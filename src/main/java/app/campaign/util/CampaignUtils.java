/*
 * Campaign helpers for sort choices, merging fetched campaign details into lists, joining
 * campaigns and opening links. Both join methods check the network first and stop with an error
 * dialog when offline. joinCampaign then asks for agreement acceptance or login before calling the
 * view model, while joinWorldPayCampaign asks only for login. Each path that reaches a view model
 * passes a CampaignErrorHandler built on a weak reference to the context. handleDeepLink sends
 * worldmobil-scheme links into the route system and asks before opening any other link.
 */
package app.campaign.util;

import android.content.Context;
import android.net.Uri;
import io.codevo.wallet.R;

import app.binding.amount.PaymentUtils;
import app.creditcard.EmptyCancelListener;
import app.deeplink.CardNavigationRoutes;
import app.deeplink.DeepLinkParser;
import app.deeplink.FlowController;
import app.home.viewmodel.CampaignViewModel;
import app.network4.NetworkClients;
import app.state.SessionManager;
import app.util5.CommonUtilities;
import app.wallet.home.WorldPayCampaignTabsFragment;
import app.wallet.navigation.AnalyticsEvent;
import app.wallet.navigation.AnalyticsTracker;
import app.wallet.navigation.TagManagerTracker;
import app.flow.LoginState;
import process.ProcessRequest;

import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.common.util.StringUtils;
import io.codevo.wallet.model.home.Campaign;
import io.codevo.wallet.model.home.CampaignSortOrder;
import io.codevo.wallet.model.home.CampaignTabItem;
import io.codevo.wallet.pay.paydashboard.models.model.WorldPayCampaignModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class CampaignUtils {

    /**
     * Builds a new list on each call in a fixed order; positions in it are what indexOfSortOption
     * returns, so reordering these lines shifts every stored index.
     */
    public static ArrayList getSortOptions() {

        ArrayList sortOptions = new ArrayList<>();
        sortOptions.add(CampaignSortOrder.SUGGESTED);
        sortOptions.add(CampaignSortOrder.NEWEST);
        sortOptions.add(CampaignSortOrder.CLOSEST_END_DATE);
        sortOptions.add(CampaignSortOrder.HIGHEST_POINT);
        sortOptions.add(CampaignSortOrder.HIGHEST_DISCOUNT);
        return sortOptions;
    }

    /**
     * Null, empty or unmatched codes all give 0, the SUGGESTED position. For example, a code equal
     * to NEWEST's getCode() stops the scan at 1, while an unknown code runs the index to 5 and
     * falls back to 0.
     */
    public static int indexOfSortOption(String code) {

        if (CommonUtilities.isNullOrEmpty(code)) {
            return 0;
        }

        ArrayList options = getSortOptions();
        if (!PaymentUtils.isNotEmpty(options)) {
            return 0;
        }

        int index = 0;
        while (index < options.size() && !StringUtils.equalsNullable(code, ((CampaignSortOrder) options.get(index)).getCode())) {
            index++;
        }

        return index < options.size() ? index : 0;
    }

    /**
     * Returns one of the two objects unchanged, never a combined copy: detail only when both are
     * non-null, codes match exactly and types match ignoring case; otherwise base, which may
     * itself be null. For example, code "A" with types "x" and "X" yields detail, while codes "A"
     * and "a" yield base.
     */
    public static Campaign mergeCampaign(Campaign base, Campaign detail) {

        if (base != null && detail != null &&
                base.getCampaignCode() != null &&
                base.getCampaignCode().equals(detail.getCampaignCode()) &&
                base.getCampaignType() != null &&
                base.getCampaignType().equalsIgnoreCase(detail.getCampaignType())) {
            return detail;
        } else {
            return base;
        }
    }

    public static void replaceCampaign(List campaigns, Campaign detail) {

        if (detail == null) {
            return;
        }

        if (!PaymentUtils.isNotEmpty(campaigns)) {
            return;
        }

        // Every matching entry is replaced, so duplicates of one campaign all end up as the same
        // detail instance; the reference check skips set when mergeCampaign kept the element.
        for (int i = 0; i < campaigns.size(); i++) {
            Campaign current = (Campaign) campaigns.get(i);
            Campaign merged = mergeCampaign(current, detail);
            if (merged != current) {
                campaigns.set(i, merged);
            }
        }
    }

    /**
     * The agreement dialog, the login dialog and the direct fetch are tried in that order, so a
     * campaign with an agreement URL shows the agreement even to a logged-out user and skips the
     * login check. displayIndex picks the tab item from the session's cardList at the moment the
     * view model is called, not when this method starts.
     */
    public static void joinCampaign(Context context, CampaignViewModel viewModel, Campaign campaign, int displayIndex, Integer variantIndex) {

        WeakReference contextRef = new WeakReference<>(context);

        if (!NetworkClients.isNetworkAvailable(context)) {
            DialogUtils.showInfoDialogById(context, R.string.app_network_error_message, null);
            return;
        }

        // A null or empty URL falls through to the login check; otherwise the dialog is given the
        // URL itself with the URL message type.
        if (campaign.getCampaignAgreementUrl() != null && campaign.getCampaignAgreementUrl().length() != 0) {
            DialogUtils.DialogMessageType type = DialogUtils.DialogMessageType.URL;
            String url = campaign.getCampaignAgreementUrl();

            DialogUtils.ConfirmListener listener = new DialogUtils.ConfirmListener() {
                @Override
                public final void onConfirm() {
                    CampaignTabItem tabItem = SessionManager.getInstance(context).cardList.get(displayIndex);
                    viewModel.fetchCampaign(campaign, new CampaignErrorHandler(contextRef), tabItem.getIndex(), tabItem.getTabType(), variantIndex);

                    // Acceptance is tracked only while the weakly held context still exists; the
                    // fetch above runs either way.
                    Context ctx = (Context) contextRef.get();
                    if (ctx != null) {
                        AnalyticsTracker tracker = TagManagerTracker.getInstance(ctx);
                        AnalyticsEvent.EventBuilder2 builder = AnalyticsEvent.builder("CampaignAgreement");
                        builder.action = "Accept";
                        AnalyticsEvent event = builder.build();
                        tracker.sendEvent(event);
                    }
                }
            };

            // Rejecting removes the campaign through CancelCampaignListener, which also logs the
            // matching Cancel event.
            CancelCampaignListener cancelListener = new CancelCampaignListener(viewModel, campaign, contextRef);
            String acceptText = context.getString(R.string.app_accept_agreement);
            String cancelText = context.getString(R.string.app_reject_agreement);
            DialogUtils.showDialog(context, null, type, url, acceptText, cancelText, listener, cancelListener, false, false);
        } else if (SessionManager.loginStateLiveData.getValue() == LoginState.NOT_LOGGED_IN) {
            // Logged-out users are asked first; confirming calls fetchCampaign with the same
            // arguments as the logged-in path, and cancelling goes to EmptyCancelListener.
            DialogUtils.showConfirmDialog(
                    context,
                    "Uyarı",
                    "Kampanyaya katılmak için giriş yapmanız gerekmektedir. Beni Hatırla özelliğinizi aktive ederek kampanyalara her seferinde giriş yapmanıza gerek olmadan katılabilirsiniz.",
                    "GİRİŞ",
                    "VAZGEÇ",
                    new DialogUtils.ConfirmListener() {
                        @Override
                        public final void onConfirm() {
                            CampaignTabItem tabItem = SessionManager.getInstance(context).cardList.get(displayIndex);
                            CampaignErrorHandler errorHandler = new CampaignErrorHandler(contextRef);
                            viewModel.fetchCampaign(campaign, errorHandler, tabItem.getIndex(), tabItem.getTabType(), variantIndex);
                        }
                    },
                    new EmptyCancelListener());
        } else {
            CampaignTabItem tabItem = SessionManager.getInstance(context).cardList.get(displayIndex);
            CampaignErrorHandler errorHandler = new CampaignErrorHandler(contextRef);
            viewModel.fetchCampaign(campaign, errorHandler, tabItem.getIndex(), tabItem.getTabType(), variantIndex);
        }
    }

    /**
     * Uses the same network and login gates as joinCampaign but has no agreement step; the join
     * goes to the campaign.CampaignViewModel passed in, with tabCallback handed through unchanged.
     */
    public static void joinWorldPayCampaign(Context context, campaign.CampaignViewModel campaignHandler, WorldPayCampaignModel campaignModel, WorldPayCampaignTabsFragment.TabCallback tabCallback) {

        WeakReference contextRef = new WeakReference<>(context);
        if (!NetworkClients.isNetworkAvailable(context)) {
            DialogUtils.showInfoDialogById(context, R.string.app_network_error_message, null);
        } else if (SessionManager.loginStateLiveData.getValue() == LoginState.NOT_LOGGED_IN) {
            DialogUtils.showConfirmDialog(
                    context,
                    "Uyarı",
                    "Kampanyaya katılmak için giriş yapmanız gerekmektedir. Beni Hatırla özelliğinizi aktive ederek kampanyalara her seferinde giriş yapmanıza gerek olmadan katılabilirsiniz.",
                    "GİRİŞ",
                    "VAZGEÇ",
                    new DialogUtils.ConfirmListener() {
                        @Override
                        public final void onConfirm() {
                            CampaignErrorHandler errorHandler = new CampaignErrorHandler(contextRef);
                            campaignHandler.joinCampaign(campaignModel, errorHandler, tabCallback);
                        }
                    },
                    new DialogUtils.CancelListener() {
                        @Override
                        public final void onCancel() {
                        }
                    });
        } else {
            CampaignErrorHandler errorHandler = new CampaignErrorHandler(contextRef);
            campaignHandler.joinCampaign(campaignModel, errorHandler, tabCallback);
        }
    }

    /**
     * A null url, a url with no scheme or any other parse failure throws inside the try and counts
     * as not a deep link. For example, a relative path such as "campaigns/12" has a null scheme,
     * so equalsIgnoreCase throws and the url goes to the confirmation dialog.
     */
    public static void handleDeepLink(Context context, String url) {

        boolean isDeepLink = false;
        try {
            String scheme = Uri.parse(url).getScheme();
            isDeepLink = scheme.equalsIgnoreCase("worldmobil");
        } catch (Exception ignored) {

        }

        if (isDeepLink) {
            Uri uri = Uri.parse(url);
            ProcessRequest request = DeepLinkParser.parseDeepLink(uri);
            // A deep link that parses to null does nothing; otherwise the route for its process id
            // is marked as a deep-link source and gets the request under the "deepLinkDTO" key
            // before it starts.
            if (request != null) {
                CardNavigationRoutes routes = CardNavigationRoutes.RoutesHolder.INSTANCE;
                FlowController.RouteConfig builder = routes.getRouteByCode(request.getProcessId());
                builder.source = FlowController.EventSource.DEEP_LINK;
                builder.put(request, "deepLinkDTO");
                builder.build().start(context);
            }
        } else {
            // Every other scheme, http and https included, needs the user's yes before
            // LinkClickAction opens the url with an ACTION_VIEW intent.
            DialogUtils.showConfirmDialog(
                    context,
                    context.getString(R.string.app_information),
                    context.getString(R.string.app_dialog_link_title),
                    context.getString(R.string.app_yes_frmly),
                    context.getString(R.string.app_no_grml),
                    new LinkClickAction(context, url),
                    new EmptyCancelListener());
        }
    }
}
