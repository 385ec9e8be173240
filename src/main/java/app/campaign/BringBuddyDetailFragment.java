/*
 * Shows a campaign detail screen that stays hidden until campaign data arrives, and builds a
 * shareable short link for the user's reference code. onCreateView requests a dynamic-link URL
 * through getDynamicLinkUrl with a ConfigCallback and registers the observers. When campaignTitle
 * emits, a Firebase dynamic link carrying that value as a query parameter is built and shortened,
 * and the success listener receives a ShareResultCallback for this fragment. loadCampaign asks for
 * the details of a short URL and hands them to bindCampaignDetails, or falls back to tracking info
 * when no step counts come back. bindCampaignDetails fills the banner, the remaining-time label,
 * the stamp tracker and a footer chosen by progress, by isBoughtBefore and by isReferralEnabled,
 * which onViewCreated derives from the session's payment config.
 */
package app.campaign;

import inflate.BindingInflater;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.DateFormatType;
import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.common.util.DynamicLinkFailureListener;
import io.codevo.wallet.common.util.DynamicLinkSuccessListener;
import io.codevo.wallet.common.view.tracking.CampaignTrackingView;
import io.codevo.wallet.model.home.CampaignTrackingData;
import io.codevo.wallet.model.home.request.ShortUrlRequest;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.R;
import app.creditcard.ClickHandler;
import app.creditcard.TypedFragmentObserver;
import app.creditcard.TypedObserver;
import app.dashboard.ui.ActionHandler;
import app.dashboard.ui.ResultObserver;
import app.databinding.CampaignBinding2;
import app.home.viewmodel.BalanceCallback;
import app.home.viewmodel.CampaignFormViewModel;
import app.home.viewmodel.ConfigCallback;
import app.home.viewmodel.StatusCallback;
import app.ixdalia.UiUtils;
import app.state.SessionManager;
import app.state.ThemeManager;
import app.deeplink.CardNavigationRoutes.ScreenId;
import app.util2.CommonUtils;
import app.wallet.navigation.ScreenName;

@ScreenName("World Mobil'i Arkada\u015f\u0131na \u00d6ner / Detay")
public class BringBuddyDetailFragment extends NavigableFragment {

    /**
     * Set in onCreateView, and every other method reaches the views through it, so none of them
     * may run before the view exists.
     */
    public CampaignBinding2 binding;
    /**
     * Obtained in onCreateView by passing the activity to UiUtils.obtainViewModel; loadCampaign
     * and bindCampaignDetails rely on it already being set.
     */
    public CampaignFormViewModel viewModel;
    /**
     * Set in onViewCreated. When true, bindCampaignDetails leaves the footer blank in the
     * not-yet-bought states that would otherwise show a spending instruction.
     */
    public boolean isReferralEnabled = false;

    @Override
    public ScreenId getAppConfig() {
        return ScreenId.BRING_YOUR_BUDDY;
    }

    /**
     * Sends a ShortUrlRequest carrying the given string to getCampaignDetails and then watches
     * campaignDetail. It must run after onCreateView because it uses viewModel.
     */
    public final void loadCampaign(String codedString) {
        ShortUrlRequest request = new ShortUrlRequest();
        request.setShortUrl(codedString);
        viewModel.enqueue2(viewModel.storage.getDeviceBindingService().getCampaignDetails(request), false, new StatusCallback(viewModel));
        // Drops any observer an earlier call left on this fragment, so repeated loads do not bind
        // the same data twice.
        viewModel.campaignDetail.removeObservers(this);
        viewModel.campaignDetail.observe(this, data -> {
            // With no data or no step counts, the detail cannot drive the stamp tracker. Tracking
            // info is requested instead and previewDetail is watched, again after its earlier
            // observers are removed.
            if (data == null || data.getCampaignStepCounts() == null) {
                viewModel.enqueue2(viewModel.storage.getDeviceBindingService().getTrackingInfo(), false, new BalanceCallback(viewModel));
                viewModel.previewDetail.removeObservers(this);
                viewModel.previewDetail.observe(this, new TypedObserver(this, 1));
            } else {
                // Passes false for isBoughtBefore, so this path shows the active-campaign texts
                // and the remaining-time label.
                bindCampaignDetails(this, data, false);
            }

        });
    }

    /**
     * The referral link's short form is ready (DynamicLinkSuccessListener; it is already in
     * campaignUrl): the campaign details are requested for that short URL, as for a received code.
     */
    public final void handleDynamicLink(String link) {
        loadCampaign(link);
    }

    /**
     * Fills the screen from campaign data; null data shows only the form prompt. isBoughtBefore
     * must not be null because it is unboxed in the if checks, and the fragment's binding and
     * viewModel must already be set. Only the first entries of getCampaignStepCounts and
     * getRequiredSpendingAmounts are read.
     */
    public static void bindCampaignDetails(BringBuddyDetailFragment detailFragment, CampaignTrackingData data, Boolean isBoughtBefore) {
        // Loading ends here, whichever branch below runs.
        detailFragment.viewModel.isLoading.setValue(false);
        detailFragment.binding.rootLayout.setVisibility(View.VISIBLE);
        String bannerName = "byb_" + ThemeManager.getInstance().region.toString().toLowerCase(Locale.ENGLISH);
        // Looks the drawable up by name at run time. getIdentifier returns 0 when no drawable has
        // that name.
        int bannerId = detailFragment.getResources().getIdentifier(bannerName, "drawable", detailFragment.getContext().getPackageName());
        detailFragment.binding.bannerImage.setImageResource(bannerId);

        if (data != null) {
            if (isBoughtBefore) {
                detailFragment.binding.subtitleText.setText(detailFragment.getString(R.string.yet_another_world_mobil_to_join_this_journey));

            } else {
                detailFragment.binding.subtitleText.setText(detailFragment.getString(R.string.fill_reference_form_and_start_to_fill_stamps));

            }
            detailFragment.binding.rewardContainer.setVisibility(View.VISIBLE);
            if (isBoughtBefore) {
                String betterString = "Kampanya Sona Erdi";
                detailFragment.binding.rewardText.setText(betterString);
            } else {
                // Milliseconds until the campaign end; the value is negative once the end has
                // passed.
                long dateDiff = data.getCampaignEndDate().getTime() - System.currentTimeMillis();
                // The whole-hours text is only a first value; every branch below overwrites it.
                String dateRemainingText = Long.toString(dateDiff / DateUtils.HOUR_IN_MILLIS);
                detailFragment.binding.rewardText.setText(dateRemainingText);
                // Within the last eight days a countdown label is shown. Further away, or after
                // the end, the formatted end date is shown instead.
                if (dateDiff <= (DateUtils.DAY_IN_MILLIS * 8) && dateDiff > 0) {
                    // Whole days, rounded down: 3 days 5 hours gives 3, and exactly 8 days still
                    // falls in this branch and gives 8.
                    int dayRemaining = (int) (dateDiff / DateUtils.DAY_IN_MILLIS);
                    long hourRemaining = dateDiff / DateUtils.HOUR_IN_MILLIS;
                    if (dayRemaining < 1) {
                        if (hourRemaining <= 0) {
                            // Under one hour, one is added to the whole minutes: 30.5 minutes
                            // gives 30 + 1 = 31.
                            long minuteRemaining = (dateDiff / DateUtils.MINUTE_IN_MILLIS) + 1;
                            if (minuteRemaining <= 0) {
                                detailFragment.binding.rewardText.setText("Son 1 dakika");
                            } else {
                                String dateFinal = "Son " + minuteRemaining + " dakika";
                                detailFragment.binding.rewardText.setText(dateFinal);
                            }

                        } else {
                            // Hours get the same plus one: 90 minutes is 1 whole hour and is shown
                            // as 2.
                            String hourText = "Son " + (hourRemaining + 1) + " saat";
                            detailFragment.binding.rewardText.setText(hourText);
                        }
                    } else {
                        String dateText = "Son " + (dayRemaining) + " G\u00fcn";
                        detailFragment.binding.rewardText.setText(dateText);

                    }
                } else {

                    detailFragment.binding.rewardText.setText(DateFormatType.ddMMyyyyDelimiterWithSlash.format(data.getCampaignEndDate()));
                }
            }
            detailFragment.binding.trackingView.setVisibility(View.VISIBLE);
            CampaignTrackingView trackingView = detailFragment.binding.trackingView;
            trackingView.binding.labelView.setText(detailFragment.getString(R.string.buddy_cards));
            detailFragment.binding.trackingView.setTrackingDTO(data);
            detailFragment.binding.footerText.setVisibility(View.VISIBLE);
            // The footer depends on progress: no step yet, every step of the first count done, or
            // part way.
            if (data.getProgressedStepCount() == 0) {
                if (isBoughtBefore) {
                    detailFragment.binding.footerText.setText(detailFragment.getString(R.string.you_can_fill_half_your_monthly_payments_from_world_mobil_friends_harcamas));

                } else if (detailFragment.isReferralEnabled) {
                    detailFragment.binding.footerText.setText("");

                } else {

                    // The placeholder receives the spend for the whole campaign, the per-step
                    // amount times the step count: 1000 per step and 5 steps gives 5000.
                    String stepInstruction = detailFragment.getString(R.string.spend_1000_of_harcama_in_app);

                    detailFragment.binding.footerText.setText(MessageFormat.format(stepInstruction,

                            (data.getRequiredSpendingAmounts().get(0).intValue() * (data.getCampaignStepCounts().get(0)))

                    ));


                }
            } else if (data.getProgressedStepCount() == data.getCampaignStepCounts().get(0)) {
                // Reached when the progress equals the first step count, meaning every stamp is
                // filled.
                if (isBoughtBefore) {
                    detailFragment.binding.footerText.setText(MessageFormat.format(detailFragment.getString(R.string.completed_stamps_with_count), data.getProgressedStepCount()));

                } else {
                    detailFragment.binding.footerText.setText(detailFragment.getString(R.string.you_have_filled_all_your_stamps_congratulations));

                }
            } else {
                if (isBoughtBefore) {
                    detailFragment.binding.footerText.setText(MessageFormat.format(detailFragment.getString(R.string.we_want_to_thank_you_for_participating_in_the_campaign), data.getProgressedStepCount()));

                } else if (detailFragment.isReferralEnabled) {
                    detailFragment.binding.footerText.setText("");
                } else {

                    // Two placeholders are filled: the steps still open and the spend they need.
                    // With 5 steps, 2 done and 1000 per step, they are 3 and 3000.
                    detailFragment.binding.footerText.setText(MessageFormat.format(detailFragment.getString(R.string.you_need_to_spend_something), (data.getCampaignStepCounts().get(0) - data.getProgressedStepCount()), (data.getCampaignStepCounts().get(0) - data.getProgressedStepCount()) * data.getRequiredSpendingAmounts().get(0).intValue()));

                }
            }
            // The terms section is shown only for the active campaign, not when isBoughtBefore is
            // true.
            if (!isBoughtBefore) {
                detailFragment.binding.condition.setHeaderTitle(detailFragment.getString(R.string.terms_of_campaign));
                detailFragment.binding.condition.setVisibility(View.VISIBLE);
                // The old observer is removed before a new one is added, because this method can
                // run more than once for the same fragment.
                detailFragment.viewModel.messageText.removeObservers(detailFragment);
                detailFragment.viewModel.messageText.observe(detailFragment, new TypedFragmentObserver(detailFragment, 2));
            }
            detailFragment.binding.titleText.setVisibility(View.VISIBLE);
            detailFragment.binding.actionButton.setVisibility(View.VISIBLE);


        } else {

            // With no data, only the prompt text, the title and the action button are changed. The
            // reward, tracker, footer and terms keep whatever state they had.
            detailFragment.binding.subtitleText.setText(detailFragment.getString(R.string.fill_the_form_below_if_you_are_not_a_world_mobil_customer));
            detailFragment.binding.titleText.setVisibility(View.VISIBLE);
            detailFragment.binding.actionButton.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = (CampaignBinding2) BindingInflater.inflate(inflater, R.layout.campaign, container, false, this);
        // Kept hidden until bindCampaignDetails shows it, so no half-filled layout appears while
        // loading.
        binding.rootLayout.setVisibility(View.GONE);
        viewModel = (CampaignFormViewModel) UiUtils.obtainViewModel(getActivity(), CampaignFormViewModel.class);
        binding.setCampaign(viewModel);
        // The dynamic-link request starts only when mobile services are available. Otherwise the
        // loading flag is never set, and an alert with ActionHandler(3, this) is shown instead.
        if (CommonUtils.isAnyMobileServicesAvailable(getContext())) {
            viewModel.isLoading.setValue(true);
            viewModel.enqueue2(viewModel.storage.getDeviceBindingService().getDynamicLinkUrl(), false, new ConfigCallback(viewModel));
        } else {
            DialogUtils.showAlertDialog(getContext(), getString(R.string.services_not_available), new ActionHandler(3, this));

        }
        // Runs each time campaignTitle emits. The emitted value becomes the referenceCode query
        // parameter of a deep link, which is wrapped in a Firebase dynamic link and shortened.
        viewModel.campaignTitle.observe(getViewLifecycleOwner(), url -> {
            Map<String, String> param = new HashMap<>();
            param.put("referenceCode", url);
            ShareResultCallback shareResultCallback = new ShareResultCallback(this);
            Uri.Builder builder = new Uri.Builder();
            builder.scheme("https").authority("wallet.example").appendPath("worldmobil");
            // appendQueryParameter percent-encodes each key and value, so a code containing & or =
            // stays a single value.
            for (Map.Entry<String, String> entry : param.entrySet()) {
                builder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
            Uri dynamicLinkUri = builder.build();
            FirebaseDynamicLinks instance;
            synchronized (FirebaseDynamicLinks.class) {
                instance = FirebaseDynamicLinks.getInstance();
            }
            DynamicLink.Builder linkBuilder = instance.createDynamicLink();
            linkBuilder.setLink(dynamicLinkUri);
            String domain = "https://links.wallet.example";
            linkBuilder.setDomainUriPrefix(domain);
            linkBuilder.setIosParameters(new DynamicLink.IosParameters.Builder("com.example.shopping")
                    .setAppStoreId("APP_STORE_ID").setCustomScheme("worldmobil").build());
            linkBuilder.setAndroidParameters(new DynamicLink.AndroidParameters.Builder("com.example.wallet").build());
            // Forced redirect sends the user straight on, without the intermediate preview page of
            // the link.
            linkBuilder.setNavigationInfoParameters(new DynamicLink.NavigationInfoParameters.Builder()
                    .setForcedRedirectEnabled(true).build());
            // These values fill the preview card shown when the link is shared on social
            // platforms.
            linkBuilder.setSocialMetaTagParameters(new DynamicLink.SocialMetaTagParameters.Builder()
                    .setTitle("Akıllı Alışveriş Arkadaşın World Mobil!")
                    .setDescription("Sen de World Mobil'e katıl, World'e özel fırsatları ve kazanımlarını takip et, kartlarını dilediğin gibi yönet!")
                    .setImageUrl(Uri.parse("https://is1-ssl.mzstatic.com/image/thumb/Purple113/v4/66/d1/8d/66d18df6-780e-2c94-b792-6acb42df6ec3/AppIcon-0-0-1x_U007emarketing-0-0-0-5-0-0-sRGB-85-220.png/460x0w.png"))
                    .build());
            // Shortening is asynchronous; the observer returns at once and the result arrives
            // through the listeners.
            Task<ShortDynamicLink> shortLinkTask = linkBuilder.buildShortDynamicLink();
            DynamicLinkSuccessListener successListener = new DynamicLinkSuccessListener(shareResultCallback);
            // The success listener is called on the main-thread executor; failures go to
            // DynamicLinkFailureListener.
            shortLinkTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, successListener);
            shortLinkTask.addOnFailureListener(new DynamicLinkFailureListener());
        });


        viewModel.campaignUrl.observe(getViewLifecycleOwner(), url -> {
            binding.titleText.setText(url);

        });
        // Uses the view lifecycle owner, like the observers above.
        viewModel.campaignCode.observe(getViewLifecycleOwner(), new ResultObserver(this, 1));


        return binding.getRoot();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SessionManager sessionManager = SessionManager.getInstance(getContext());
        // Calling equals on Integer.valueOf(800) keeps a null client type from throwing; only a
        // config whose client type is 800 turns referral mode on.
        isReferralEnabled = sessionManager.paymentConfig != null && Integer.valueOf(800).equals(sessionManager.paymentConfig.getClientType());
        binding.actionButton.setOnClickListener(new ClickHandler(4, this));
    }
}
