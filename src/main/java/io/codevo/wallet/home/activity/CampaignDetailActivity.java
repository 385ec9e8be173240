/*
 * Shows one campaign taken from the "campaign_item" extra: a header image that shares an enter
 * transition with the list card, the join conditions, and either a floating join button or a
 * bottom-sheet tracking view. onCreate fills four activity-scoped view models and registers
 * observers. The first onPostResume calls checkEligibility, and the eligible LiveData then leads
 * to showTrackingSheet or updateFloatingButtonVisibility. The sheetState field records whether the
 * sheet is expanded or collapsed and is shared by the app bar listener, the touch handlers, the
 * login observer and finishWithAnimation, which returns the row position and campaign as the
 * result.
 */
package io.codevo.wallet.home.activity;

import app.binding.amount.AmountBindingAdapter;
import app.binding.amount.PaymentUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.app.SharedElementCallback;

import com.bumptech.glide.Glide;

import androidx.core.view.ViewCompat;

import app.campaign.CampaignMapFragment;
import app.campaign.MapFragment;

import expandable.UrlSpanClickListener;

import app.home.viewmodel.CampaignDetailViewModel;
import app.home.viewmodel.CampaignListViewModel;
import app.home.viewmodel.CampaignSubmitter;
import app.home.viewmodel.CampaignViewModel;

import app.tasks2.DimensionUtils;

import app.util5.CommonUtilities;

import app.state.AppUtils;
import app.state.HomeState;
import app.state.SessionManager;

import app.flow.LoginState;

import app.util3.ByteHelper;

import app.dispatch.ClickRouter;
import app.dispatch.CampaignTask;
import app.dispatch.EnrollClickListener;
import app.dispatch.TransitionImageListener;

import app.common.geometry.Insets;

import app.databinding.CampaignDetailBinding;

import app.wallet.navigation.AnalyticsEvent;
import app.wallet.navigation.EventNames;
import app.wallet.navigation.ScreenName;
import app.wallet.navigation.TagManagerTracker;

import inflate.BindingInflater;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.request.RequestListener;

import androidx.core.content.ContextCompat;

import io.codevo.wallet.common.util.StringUtils;

import style.CampaignButtonStyle;

import checks.DeviceSecurityCheck;

import blur.Blur;
import blur.BlurTask;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableField;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.load.engine.GlideException;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import io.codevo.wallet.R;
import io.codevo.wallet.common.activity.AbstractNavigationActivity;
import io.codevo.wallet.common.util.BitmapUtils;
import io.codevo.wallet.common.util.ImageUtils;
import io.codevo.wallet.common.util.CardUtils;
import app.cards6.CardType2;
import io.codevo.wallet.common.util.StatusBarUtils;
import io.codevo.wallet.common.util.ThemeUtils;
import io.codevo.wallet.common.view.behaviour.ManageableCoordinatorAppbarBehaviour;
import io.codevo.wallet.common.view.behaviour.ManageableScrollingViewBehaviour;
import io.codevo.wallet.common.view.loading.LoadingView;
import io.codevo.wallet.common.view.toolbar.WalletToolbar;
import io.codevo.wallet.home.view.CampaignCondition;
import io.codevo.wallet.login.utilities.LoginHelper;
import io.codevo.wallet.model.home.Campaign;
import io.codevo.wallet.model.home.CampaignTab;
import io.codevo.wallet.model.home.CampaignTabItem;
import io.codevo.wallet.model.home.MapProvider;
import io.codevo.wallet.model.home.request.ParticipationRequest;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * The annotation value is the same screen name that onCreate sets on its analytics events.
 */
@ScreenName("Kampanya Detay")
public class CampaignDetailActivity extends AbstractNavigationActivity implements UrlSpanClickListener {

    public static final int NONE = 0;
    /**
     * Holds campaignInfo, the eligibility, loading and participation-result LiveData, and the page
     * and campaign type of the tab the screen was opened from.
     */
    public CampaignDetailViewModel detailViewModel;
    public Campaign campaignItem;
    /**
     * Null until showTrackingSheet runs. Every use outside the sheet's own callbacks is guarded by
     * a null check, or by sheetState being EXPANDED, a value that only that method's sheet
     * callback sets.
     */
    public BottomSheetBehavior sheetBehavior;
    /**
     * The screen's own record of the sheet. The sheet callback writes only EXPANDED and COLLAPSED,
     * so dragging and settling keep the previous value. Outside taps and the participation-result
     * observer can force it back to COLLAPSED.
     */
    public int sheetState = BottomSheetBehavior.STATE_COLLAPSED;
    /**
     * Row of the list card that opened this screen, read from the intent and handed back unchanged
     * in the result intent.
     */
    public int viewHolderPosition;
    /**
     * Vertical screen position of the list card's image center, and below it that image's height.
     * Both come from the intent and stay 0 when absent; the fling handler derives its target y
     * from them.
     */
    public int imageCenterY;
    public int imageHeight;
    /**
     * Display height in pixels, set by showTrackingSheet; while it is still 0 the fling handler
     * uses the display metrics height instead.
     */
    public float screenBottomY;
    /**
     * Offset from the previous onSlide call; the sign of the difference tells whether the sheet is
     * moving up or down.
     */
    public float lastSlideOffset = 0.0f;
    /**
     * Screen height minus the sheet's peek height, the y where the collapsed sheet starts;
     * dividing by it turns the sheet's position into the shadow alpha.
     */
    public float sheetStartOffset;
    /**
     * Rounded copy of the loaded header image that finishWithAnimation shows for the return
     * transition; it stays null when no image was loaded.
     */
    public Bitmap transitionBitmap;
    public CampaignViewModel tabViewModel;
    public CampaignSubmitter participationViewModel;
    public Point screenSize;
    public CampaignDetailBinding binding;
    public boolean statusBarLight = true;
    public final int savedLayoutHeight = ViewGroup.LayoutParams.MATCH_PARENT;
    /**
     * Set when the login state becomes LOGGED_IN after an earlier value was seen; from then on the
     * shared-element callback removes every shared element.
     */
    public boolean loginStateChanged;
    /**
     * Makes the eligibility check in onPostResume run only once per activity instance.
     */
    public boolean initialRefreshDone = false;
    public boolean filterMode = false;
    /**
     * Read by the eligibility, participation-result and login observers; showTrackingSheet resets
     * it to false.
     */
    public boolean loginPending = false;
    /**
     * Layout listener added by the latest showTrackingSheet call, held so it can be unregistered.
     */
    private ViewTreeObserver.OnGlobalLayoutListener statusLayoutListener;


    /**
     * Window flags and the theme style are set before super.onCreate, and the campaign theme
     * before setContentView, so the inflated views pick them up. The intent must carry a Campaign
     * under "campaign_item"; without it the first read of campaignItem throws.
     */
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        orientationLocked = true;
        // Lets the layout extend under the status bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getTheme().applyStyle(R.style.CampaignInstantTheme, true);
        super.onCreate(savedInstanceState);
        SessionManager.getInstance(this).campaignListFlag = false;
        SessionManager.getInstance(this).campaignDetailFlag = false;
        campaignItem = (Campaign) getIntent().getSerializableExtra("campaign_item");
        // Only a non-empty ribbon type selects a card theme. It is applied before setContentView
        // so the inflated views use it.
        if (campaignItem.getRibbonType() != null && campaignItem.getRibbonType().length() != 0) {
            final CardType2 campaignThemeResId = CardUtils.getCardType(campaignItem.getRibbonType());
            ThemeUtils.applyTheme(this, campaignThemeResId);
        }

        // The screen event carries the campaign code as text, or null when the code is missing,
        // together with the campaign type.
        AnalyticsEvent.EventBuilder2 builder =
                AnalyticsEvent.builder("CampaignDetail");
        builder.screen = "Kampanya Detay";
        builder.putParam("CampaignCode",
                campaignItem.getCampaignCode() != null ? campaignItem.getCampaignCode().toString() : null);
        builder.putParam("CampaignType", campaignItem.getCampaignType());
        trackScreen(builder.build());

        String campaignPushGuid = getIntent().getStringExtra("campaign_push_guid_key");
        // Filter mode only changes the screen name sent with the campaign event below.
        filterMode = getIntent().getBooleanExtra("CAMPAIGN_ITEM_FILTER_MODE", false);
        // Inflates the layout and sets it as content; every later step reaches the views through
        // this binding.
        binding = (CampaignDetailBinding) BindingInflater.setContentView(this, R.layout.activity_campaign_detail, this);
        // Resolved after the campaign theme is applied, so the map and share buttons below are
        // tinted with that theme's themePrimary color.
        int themeAccent = AppUtils.resolveThemeColor(R.attr.themePrimary, this);
        // The enter transition waits for the header image. The Glide success callback, the Glide
        // failure callback and the no-image branch each start it, so any new image path must start
        // it as well.
        ActivityCompat.postponeEnterTransition(this);
        // All view models are scoped to this activity, so the layout, the observers and the static
        // helpers share the same instances.
        detailViewModel = new ViewModelProvider(this).get(CampaignDetailViewModel.class);

        tabViewModel = new ViewModelProvider(this).get(CampaignViewModel.class);
        participationViewModel = new ViewModelProvider(this).get(CampaignSubmitter.class);

        CampaignListViewModel viewModel = new ViewModelProvider(this).get(CampaignListViewModel.class);
        detailViewModel.campaignInfo.set(campaignItem);
        detailViewModel.messageText.setValue(campaignItem.getJoinCondition());

        final ArrayList<CampaignTabItem> campaignTabs = SessionManager.getInstance(this).cardList;
        // With no tabs in the session the page is 0 and the type is null. Otherwise the tab at the
        // "campaign_tab_index" extra (0 when absent) supplies them; an index past the end of the
        // list throws.
        if (PaymentUtils.isNullOrEmpty(campaignTabs)) {
            detailViewModel.page = 0;
            detailViewModel.campaignType = null;
        } else {
            final int tabIndex = getIntent().getIntExtra("campaign_tab_index", 0);
            final CampaignTabItem tab = campaignTabs.get(tabIndex);
            // page takes the tab's own index, not the list position used to fetch the tab; the
            // size check below guards the later get(page).
            detailViewModel.page = tab.getIndex();
            detailViewModel.campaignType = tab.getTabType();
        }
        // The "campaign_is_business_key" extra sets forceRefresh, false when absent.
        detailViewModel.forceRefresh = getIntent().getBooleanExtra("campaign_is_business_key", false);
        detailViewModel.pushGuid.setValue(campaignPushGuid);
        // The campaign event is sent only when page is a valid position in the tab list; otherwise
        // no event is tracked here.
        if (SessionManager.getInstance(this).cardList != null && SessionManager.getInstance(this).cardList.size() > detailViewModel.page) {
            String screenName = filterMode ? "filtreleme_geli\u015fmi\u015farama_kampanya detay"
                    : "kampanya detay";

            CampaignTab tab = SessionManager.getInstance(this).cardList.get(detailViewModel.page).getTabType();

            trackScreen(EventNames.CampaignEvents.buildCampaignEvent(tab, screenName, campaignItem, null));
        }


        // Hands the three view models to the layout as its handler variables.
        binding.setStatusHandler(detailViewModel);
        binding.setEndDateHandler(tabViewModel);
        binding.setDetailHandler(participationViewModel);


        StatusBarUtils.addStatusBarPadding(binding.rootConstraintLayout);

        // Whenever the participation points come back null or empty, the participation info and
        // detail are copied from campaignInfo into their LiveData; requireNonNull throws if
        // campaignInfo holds nothing. The join button check runs after every emission.
        tabViewModel.participationPoints.observe(this, participationPointsResponse -> {
            if (PaymentUtils.isNullOrEmpty(participationPointsResponse)) {
                final CampaignDetailViewModel detailModel = detailViewModel;
                final Long campaignCode = campaignItem.getCampaignCode();
                final String campaignKey = campaignItem.getCampaignTransactionKey();
                final ParticipationRequest request = new ParticipationRequest();
                request.setCampaignCode(campaignCode);
                request.setCampaignKey(campaignKey);
                request.setPushGuid(detailModel.pushGuid.getValue());
                final ObservableField campaignField = detailModel.campaignInfo;
                final Campaign infoSource = (Campaign) campaignField.get();
                Objects.requireNonNull(infoSource);
                detailModel.participationInfo.setValue(infoSource.getParticipationInfo());
                final Campaign detailSource = (Campaign) campaignField.get();
                Objects.requireNonNull(detailSource);
                detailModel.participationDetail.setValue(detailSource.getParticipationDetail());
            }
            updateFloatingButtonVisibility(this);
        });

// kampanya koşulların açış kapanışı için kullanılır
        binding.conditionView.setOnStateChangeListener(new CampaignCondition.ConditionStateListener() {
            @Override
            public void onStateChanged(boolean isOpen) {
                String isopen = isOpen ? "Open" : "Close";
                AnalyticsEvent.EventBuilder2 conditionBuilder = AnalyticsEvent.builder("CampaignParticipationConditions");
                conditionBuilder.screen = "Kampanya Detay";
                conditionBuilder.action = isopen;
                trackScreen(conditionBuilder.build());
            }
        });

        // A true loading value blanks the title and detail text; false or null leave them as they
        // are.
        detailViewModel.loading.observe(this, loading -> {
            if (loading != null && loading) {
                binding.titleText.setText("");
                binding.detailText.setText("");
            }
        });
        binding.loadingAnimation.playAnimation();
        // Two outcomes. With a result and a campaign present, plus either a pending login or
        // tracking data, the greeting and summary are shown with the footer. With no campaign or a
        // non-trackable one, the sheet collapses and the text is cleared. Any other case changes
        // nothing.
        detailViewModel.participationResult.observe(this, result -> {
            final Campaign campaign = detailViewModel.campaignInfo.get();

            if ((loginPending && result != null && campaign != null)
                    || (campaign != null && campaign.getTrackingData() != null
                    && result != null)) {
                // A zero reward of any scale, such as 0.00, selects the points-earned title. Every
                // other value selects the congrats title.
                final String title = getString(campaign.getTrackingData() != null && campaign.getTrackingData().getTotalRewardEarned().compareTo(BigDecimal.ZERO) != 0

                        ? R.string.congrats
                        : R.string.participation_points_earned_title);

                // With no tracking data, which this branch allows only when loginPending is set,
                // the points-earned title is chosen. The user name is lowercased with the Turkish
                // locale, so "I" becomes dotless "ı" and "İ" becomes "i" before capitalize runs.
                // Title and name are joined by a space and followed by "!".
                binding.titleText.setText(title + " " + StringUtils.capitalize(SessionManager.getInstance(getApplicationContext()).userName.toLowerCase(new Locale("tr", "TR"))) + "!");

                binding.detailText.setText(result.getSummary());
                // Hides the sheet container that is shown only to users who are not logged in, and
                // shows the footer.
                binding.statusView.getBinding().container.setVisibility(View.GONE);
                binding.footerLayout.setVisibility(View.VISIBLE);

            } else if (campaign == null || !campaign.isTrackable()) {
                sheetState = BottomSheetBehavior.STATE_COLLAPSED;
                // Only showTrackingSheet sets sheetBehavior, so it is null when the sheet was never shown.
                if (sheetBehavior != null) {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }

                binding.titleText.setText("");
                binding.detailText.setText("");
            }
        });

        // The footer starts hidden; only the participation-result observer, the login observer and
        // showTrackingSheet make it visible again.
        binding.footerLayout.setVisibility(View.GONE);

        ((CoordinatorLayout.LayoutParams) binding.appBar.getLayoutParams()).setBehavior(new ManageableCoordinatorAppbarBehaviour());

        // setAppBarScrollEnabled casts the app bar's behaviour to
        // ManageableCoordinatorAppbarBehaviour, so it relies on the behaviour installed just
        // above. A false value shows only the end date; true picks the tracking sheet or the
        // join-button layout.
        detailViewModel.eligible.observe(this, isActive -> {
            if (isActive != null) {
                if (!isActive) {

                    setAppBarScrollEnabled(this, false);
                    binding.actionButton.setVisibility(View.GONE);
                    binding.statusView.setVisibility(View.GONE);
                    binding.endDateView.setVisibility(View.VISIBLE);
                } else {
                    setAppBarScrollEnabled(this, true);
                    binding.endDateView.setVisibility(View.GONE);
                    final Campaign campaign = detailViewModel.campaignInfo.get();
                    final Campaign statusCampaign = binding.statusHandler2.campaignInfo.get();


                    // The sheet is chosen when the session's isActive flag is false and one of two
                    // things holds. Either loginPending is set, or the campaign from
                    // statusHandler2 has no visible join button of type 0 or 3 and has tracking
                    // data or is trackable outside the NOT_LOGGED_IN state. Example: a visible
                    // type 3 button without loginPending goes to the else branch.
                    if ((((statusCampaign != null)
                            && (
                            statusCampaign.getJoinButtonVisible() == null
                                    || !statusCampaign.getJoinButtonVisible()
                                    || statusCampaign.getJoinButtonType() == null
                                    || statusCampaign.getJoinButtonType().intValue() != 0
                                    && statusCampaign.getJoinButtonType().intValue() != 3)
                            && ((statusCampaign.getTrackingData() != null)
                            || (statusCampaign.isTrackable()
                            && SessionManager.loginStateLiveData.getValue() != LoginState.NOT_LOGGED_IN)))

                            || loginPending)
                            && !SessionManager.getInstance(getApplicationContext()).isActive) {
                        showTrackingSheet(campaign);
                    } else {
                        // Join-button layout: the sheet views are hidden, and the conditions view
                        // gets a bottom margin covering the navigation bar, the button height and
                        // 10 dp.
                        binding.shadowView.setVisibility(View.GONE);
                        binding.statusView.setVisibility(View.GONE);
                        binding.footerLayout.setVisibility(View.GONE);
                        updateFloatingButtonVisibility(this);
                        ((CoordinatorLayout.LayoutParams) binding.scrollView.getLayoutParams()).setMargins(0, 0, 0, 0);
                        int bottomPadding = 0;
                        // getIdentifier returns 0 when a platform resource is missing, so the bar
                        // height is added only if the system reports a navigation bar and defines
                        // its height.
                        int navBarId = getResources().getIdentifier("config_showNavigationBar", "bool", "android");
                        if (navBarId > 0 && getResources().getBoolean(navBarId)) {
                            int softMenuBarId = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
                            if (softMenuBarId > 0) {
                                Display display = ((WindowManager) binding.getRoot().getContext()
                                        .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                                DisplayMetrics metrics = new DisplayMetrics();
                                display.getMetrics(metrics);
                                float density = metrics.density;
                                // The bar height is kept in pixels, like the other margin terms.
                                bottomPadding = getResources().getDimensionPixelSize(softMenuBarId);
                            }
                        }

                        // Example: a 126 px navigation bar, a 150 px button and 10 dp at density 3
                        // (30 px) give a 306 px bottom margin.
                        int bottomMargin = bottomPadding + binding.actionButton.getLayoutParams().height + (int) DimensionUtils.dpToPx(binding.getRoot().getContext(), 10F);
                        ((LinearLayout.LayoutParams) binding.conditionView.getLayoutParams()).setMargins(0, 0, 0, bottomMargin);
                    }
                    // Cleared after every true eligibility value, so a set isActive flag
                    // suppresses the tracking sheet only once.
                    SessionManager.getInstance(getApplicationContext()).isActive = false;

                }
            }
        });

        // The spacer covers the area above a partly or fully open sheet. While the sheet is
        // expanded, a press outside the sheet's visible rectangle collapses it. Every touch is
        // consumed either way.
        binding.statusBarSpacer.setOnTouchListener((v, event) -> {

            switch (event.getAction()) {

                case MotionEvent.ACTION_DOWN:

                    if (sheetState != BottomSheetBehavior.STATE_EXPANDED) {
                        break;
                    }

                    Rect outRect = new Rect();

                    binding.statusView.getGlobalVisibleRect(outRect);
                    if (!outRect.contains((int) event.getRawX(), (int) event.getRawY())) {
                        sheetState = BottomSheetBehavior.STATE_COLLAPSED;
                        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                    break;
            }

            return true;
        });

        // These extras are read as Serializable and unboxed to int; a missing extra leaves the
        // field at 0.
        if (getIntent().hasExtra("CAMPAIGN_ITEM_VH_POSITION")) {
            viewHolderPosition = (int) getIntent().getSerializableExtra("CAMPAIGN_ITEM_VH_POSITION");
        }

        if (getIntent().hasExtra("CAMPAIGN_ITEM_IMAGE_CENTER_LOCATION_ON_SCREEN")) {
            imageCenterY = (int) getIntent().getSerializableExtra("CAMPAIGN_ITEM_IMAGE_CENTER_LOCATION_ON_SCREEN");
        }

        if (getIntent().hasExtra("CAMPAIGN_ITEM_IMAGE_HEIGHT")) {
            imageHeight = (int) getIntent().getSerializableExtra("CAMPAIGN_ITEM_IMAGE_HEIGHT");
        }

        // These transition names are the keys the shared-element transition matches against the
        // calling screen's views.
        ViewCompat.setTransitionName(binding.backImage, "campaign_image");
        ViewCompat.setTransitionName(binding.shareImage, "campaign_ribbon");

        // Clearing the map given to onMapSharedElements drops every shared element, so once the
        // login state has changed the transition runs without the image and ribbon.
        ActivityCompat.setEnterSharedElementCallback(this, new SharedElementCallback() {
            @Override
            public void onMapSharedElements(final java.util.List<String> names, final Map<String, View> toIgnore) {
                if (loginStateChanged) {
                    toIgnore.clear();
                }
            }
        });

        // Captured by the divider drag handler, which compares finger positions and offsets with
        // the display height.
        final DisplayMetrics displayMetrics = getResources().getDisplayMetrics();

        // A non-empty image URL is loaded with Glide and blurred on arrival; without one, the
        // default image is shown and blurred at once.
        if (campaignItem.getMainImageUrl() != null && !campaignItem.getMainImageUrl().isEmpty()) {


            final RequestBuilder<Drawable> imageRequest = Glide.with(this).load(campaignItem.getMainImageUrl());

            imageRequest.addListener(new RequestListener<Drawable>() {

                @Override
                public boolean onLoadFailed(final GlideException e, final Object model, final Target<Drawable> target, final boolean isFirstResource) {
                    // A failed load still starts the postponed transition; returning false lets
                    // Glide apply its own failure handling.
                    ActivityCompat.startPostponedEnterTransition(CampaignDetailActivity.this);
                    return false;
                }

                @Override
                public boolean onResourceReady(final Drawable result, final Object model, final Target<Drawable> target, final DataSource dataSource, final boolean isFirstResource) {
                    ActivityCompat.startPostponedEnterTransition(CampaignDetailActivity.this);

                    // Full-size (scale 1.0) bitmap of the loaded drawable, used for the rounded
                    // copy and the transition listener.
                    final Bitmap sourceBitmap = BitmapUtils.toScaledBitmap(result, 1.0f);

                    // The top corners are rounded to 5 dp in pixels, as on the list card. The square
                    // bitmap goes to the enter-transition listener.
                    transitionBitmap = ImageUtils.roundCorners(sourceBitmap, Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888), Math.round(DimensionUtils.dpToPx(CampaignDetailActivity.this, 5)), ImageUtils.CORNERS_TOP);

                    getWindow().getSharedElementEnterTransition().addListener(new TransitionImageListener(CampaignDetailActivity.this, sourceBitmap));

                    // Starts a background blur of the loaded drawable.
                    processImage(result);

                    // Returning false below still lets Glide deliver the same drawable to
                    // backImage as well.
                    binding.backImage.setImageDrawable(result);

                    final String imageResId = campaignItem.getRibbonType();

                    // Only a campaign with a ribbon type gets a ribbon image, loaded from the
                    // resource held in the right field of the Insets that getThemeResources
                    // returns.
                    if (imageResId != null) {
                        final Insets sides = ThemeUtils.getThemeResources(imageResId);

                        Glide.with(CampaignDetailActivity.this)
                                .load(sides.right)
                                .into(binding.shareImage);
                    }
                    return false;
                }
            });

            // The listener is attached before into() starts the request, so it sees the first
            // result.
            imageRequest.into(binding.backImage);
        } else {

            // The default image must be set before processImage(null), which then blurs whatever
            // drawable backImage currently holds.
            binding.backImage.setImageDrawable(ContextCompat.getDrawable(binding.getRoot().getContext(), R.drawable.campaign_detail_default_image));

            ActivityCompat.startPostponedEnterTransition(this);

            processImage(null);
        }


        // The "campaign_map_disabled" extra hides the map button whatever the campaign says.
        // Otherwise the button shows only when getMapAvailable is true, and null counts as false.
        if (getIntent().getBooleanExtra("campaign_map_disabled", false)) {

            binding.menuButton.setVisibility(View.GONE);
        } else if (campaignItem.getMapAvailable() != null && campaignItem.getMapAvailable()) {
            binding.menuButton.setVisibility(View.VISIBLE);

            binding.menuButton.setColorFilter(themeAccent);
            binding.menuButton.setOnClickListener(v -> {
                // The map fragment depends on the service that getMapServiceType reports:
                // GOOGLE_SERVICES opens CampaignMapFragment, anything else opens MapFragment.
                if (ByteHelper.getMapServiceType(getBaseContext()) == MapProvider.GOOGLE_SERVICES) {
                    CampaignMapFragment mapFragment = new CampaignMapFragment();
                    mapFragment.campaign = campaignItem;
                    navigationDelegate.navigateTo(mapFragment, 2);
                } else {
                    MapFragment mapFragment = new MapFragment();
                    mapFragment.selectedCampaign = campaignItem;
                    navigationDelegate.navigateTo(mapFragment, 2);
                }
            });
        } else {
            binding.menuButton.setVisibility(View.GONE);
        }

        // Sharing needs getShareable to be true. The click reads the pin name and share URL from
        // campaignInfo at click time, not from campaignItem.
        if (campaignItem.getShareable() != null && campaignItem.getShareable()) {
            binding.closeButton.setColorFilter(themeAccent);
            binding.closeButton.setOnClickListener(v -> CommonUtilities.shareText(CampaignDetailActivity.this, detailViewModel.campaignInfo.get().getShareLocationDTO().getPinName(), detailViewModel.campaignInfo.get().getShareLocationDTO().getShareURL()));
        } else {
            binding.closeButton.setVisibility(View.GONE);
        }

        // The collapsing toolbar's scrim fades over one second.
        binding.collapsingToolbar.setScrimAnimationDuration(1000L);
        // Runs now and again on each homeItems emission, so the preview button is rebuilt whenever
        // that LiveData changes.
        updatePreviewButton();

        HomeState.getInstance().homeItems.observe(this, campaign -> {
            this.updatePreviewButton();

        });
        HomeState.getInstance().secondaryItems.observe(this, notificationItem -> {
            // An animation number of 1 plays the animation set just below. Resetting the LiveData
            // to null keeps it from replaying when the observer fires again, and the null check
            // skips that reset value.
            if (notificationItem != null && Integer.valueOf(1).equals(notificationItem.getAnimationNumber())) {
                binding.loadingAnimation.setAnimation("lottie/wwf.json");
                binding.loadingAnimation.setImageAssetsFolder("lottie/wwf_images/");
                binding.loadingAnimation.addAnimatorListener(new DeviceSecurityCheck(1, this));
                binding.loadingAnimation.setVisibility(View.VISIBLE);
                binding.loadingAnimation.playAnimation();
                HomeState.getInstance().secondaryItems.setValue(null);
            }
        });
        // One-element arrays let the anonymous offset listener keep mutable state, since captured
        // locals must be effectively final.
        final int[] lastAbsOffset = {0};
        final boolean[] hidden = {true};
        // Two one-second animators; the offset listener starts one or the other when the scroll
        // crosses the quarter mark.
        final ValueAnimator hideAnimation = new ValueAnimator();
        hideAnimation.setIntValues(0, 1);
        hideAnimation.setDuration(1000L);

        final ValueAnimator showAnimation = new ValueAnimator();
        showAnimation.setIntValues(0, 1);
        showAnimation.setDuration(1000L);

        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener()
                      {
                          @Override
                          public void onOffsetChanged(final AppBarLayout appBarLayout, final int offset) {
                              // physicalOffset is the distance from fully collapsed: with a 600 px
                              // scroll range, offset 0 gives 600, offset -450 gives 150 and offset
                              // -600 gives 0. midPoint is a quarter of the range, 150 px here.
                              final int physicalOffset = Math.abs(Math.abs(offset) - appBarLayout.getTotalScrollRange());
                              final int midPoint = appBarLayout.getTotalScrollRange() / 4;
                              // The scrim appears once the visible height drops below the status
                              // bar height plus that quarter.
                              binding.collapsingToolbar.setScrimVisibleHeightTrigger(StatusBarUtils.getStatusBarHeight(CampaignDetailActivity.this) + midPoint);

                              // Within a quarter of the range from collapsed, setLightStatusBar is
                              // called with true.
                              if (physicalOffset < midPoint) {
                                  //Scrolled Up
                                  StatusBarUtils.setLightStatusBar(getWindow(), true);
                              } else if (!statusBarLight) {
                                  StatusBarUtils.setLightStatusBar(getWindow(), false);
                              }

                              // The divider shows only when the app bar is fully expanded and, if
                              // a sheet exists, that sheet is collapsed.
                              boolean expanded = offset == 0;
                              if (sheetBehavior != null) {
                                  if (expanded && sheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                                      expanded = true;
                                  } else {
                                      expanded = false;
                                  }
                              }
                              binding.bottomDivider.setVisibility(expanded ? View.VISIBLE : View.GONE);

                              // Runs only when physicalOffset crosses midPoint between two calls.
                              // Example with midPoint 150: going from 200 to 100 crosses it, going
                              // from 200 to 160 does not.
                              if ((physicalOffset >= midPoint && lastAbsOffset[0] < midPoint) ||
                                      (physicalOffset <= midPoint && lastAbsOffset[0] > midPoint)) {

                                  // Clearing update listeners before starting keeps listeners from
                                  // earlier runs from firing again.
                                  hideAnimation.removeAllUpdateListeners();
                                  showAnimation.removeAllUpdateListeners();
                                  // Moving toward collapsed (the offset shrinking) while hidden
                                  // starts the hide animation; otherwise the show animation starts
                                  // unless it is already running.
                                  if (lastAbsOffset[0] > physicalOffset && hidden[0] && !hideAnimation.isRunning()) {
                                      showAnimation.cancel();
                                      hideAnimation.start();
                                  } else if (!hidden[0] && !showAnimation.isRunning()) {
                                      hideAnimation.cancel();
                                      showAnimation.start();
                                  }

                              }

                              // Stored for the crossing test on the next call.
                              lastAbsOffset[0] = physicalOffset;
                          }
                      }
        );

        // The detector sees each divider touch first; a fling it handles ends that touch there.
        final GestureListener gestureListener = new GestureListener();
        final GestureDetector gestureDetector = new GestureDetector(gestureListener);

        // Drag-to-dismiss on the header divider: the root view follows the finger and fades, and
        // release either snaps it back or closes the screen.
        binding.bottomDivider.setOnTouchListener(new View.OnTouchListener() {
            private static final int MAX_SWIPE_DISTANCE = 100;
            float startOffset;

            @Override
            public boolean onTouch(final View v, final MotionEvent event) {
                if (gestureDetector.onTouchEvent(event)) {
                    return true;
                }

                String.valueOf(event);

                // physicalOffset is the divider's y at press time plus how far the finger has
                // moved, since startOffset holds y minus the raw press position.
                float physicalOffset = event.getRawY() + startOffset;

                String.valueOf(physicalOffset);

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        // Example: a divider at y 800 pressed at raw y 900 gives startOffset -100;
                        // moving to raw y 1000 then gives physicalOffset 900.
                        startOffset = v.getY() - event.getRawY();

                        String.valueOf(startOffset);

                        return true;
                    }
                    case MotionEvent.ACTION_MOVE: {


                        // Dragging above the start position snaps the content back over 200 ms and
                        // stops consuming the gesture.
                        if (physicalOffset < 0) {
                            CampaignDetailActivity.animateContentTo(CampaignDetailActivity.this, 0, 1, 200);
                            return false;
                        }

                        // Once the finger passes the bottom of the screen, the activity finishes
                        // with its return transition.
                        if (event.getRawY() > displayMetrics.heightPixels) {
                            ActivityCompat.finishAfterTransition(CampaignDetailActivity.this);
                        }

                        // Alpha falls linearly with the offset: 900 px on a 2000 px display gives
                        // 1 - 0.45 = 0.55. The move uses zero duration, so it tracks the finger.
                        final float alpha = 1 - physicalOffset / (float) displayMetrics.heightPixels;

                        CampaignDetailActivity.animateContentTo(CampaignDetailActivity.this, Math.round(physicalOffset), alpha, 0);

                        return true;
                    }
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:

                        // A release below 100 px springs back over 200 ms. Further down, the
                        // backgrounds turn transparent, the header is hidden and the content is
                        // faded out before onBackPressed.
                        if (physicalOffset < MAX_SWIPE_DISTANCE) {
                            CampaignDetailActivity.animateContentTo(CampaignDetailActivity.this, 0, 1, 200);
                        } else {

                            CampaignDetailActivity.this.binding.coordinatorLayout.setStatusBarBackgroundColor(getResources().getColor(android.R.color.transparent));
                            CampaignDetailActivity.this.binding.getRoot().setBackgroundColor(getResources().getColor(android.R.color.transparent));
                            CampaignDetailActivity.this.binding.headerLayout.setVisibility(View.INVISIBLE);
                            CampaignDetailActivity.this.setContentAlpha(0);
                            onBackPressed();
                        }
                        break;
                    default:
                        return false;
                }
                return true;
            }
        });

        // LiveData passes its current value when observation starts, so the first call only
        // records lastLoginState; later calls detect a switch to LOGGED_IN.
        SessionManager.loginStateLiveData.observe(this, new Observer<LoginState>() {
            LoginState lastLoginState;

            @Override
            public void onChanged(final LoginState loginState) {
                if (lastLoginState != null && loginState == LoginState.LOGGED_IN) {
                    loginStateChanged = true;
                }

                // Only campaigns with tracking data, or trackable ones while the state is not
                // NOT_LOGGED_IN, update the sheet. This test reads campaignItem from the intent,
                // not campaignInfo.
                if ((campaignItem.getTrackingData() != null
                        || (campaignItem.isTrackable()
                        && SessionManager.loginStateLiveData.getValue() != LoginState.NOT_LOGGED_IN))) {
                    boolean isLoggedIn = loginState == LoginState.LOGGED_IN;
                    // The container is shown only when the user is not logged in.
                    binding.statusView.getBinding().container.setVisibility(isLoggedIn ? View.GONE : View.VISIBLE);
                    // The footer is touched only while the sheet is not collapsed, and then it
                    // shows only for a logged-in user with tracking data.
                    if (sheetState != BottomSheetBehavior.STATE_COLLAPSED) {
                        binding.footerLayout.setVisibility(isLoggedIn && campaignItem.getTrackingData() != null ? View.VISIBLE : View.GONE);
                    }
                    // A next-progress center of 0 means there is no next item, so the marker stays
                    // invisible.
                    if (isLoggedIn && binding.statusView.getNextProgressItemCenter() != 0) {
                        binding.statusView.getNextProgressItemImageView().setVisibility(View.VISIBLE);
                    } else {
                        binding.statusView.getNextProgressItemImageView().setVisibility(View.INVISIBLE);
                    }
                    // A pending login re-checks eligibility, which feeds the eligible observer
                    // again.
                    if (loginPending) {
                        detailViewModel.checkEligibility(getApplicationContext());
                    }
                    // After a login with the sheet already open and no result yet, the sheet's
                    // items are fetched.
                    if (isLoggedIn && detailViewModel.participationResult.getValue() == null
                            && sheetState == BottomSheetBehavior.STATE_EXPANDED) {
                        detailViewModel.fetchItems();
                    }
                }
                lastLoginState = loginState;
            }
        });

        binding.loadingView.setIndicatorFactory(new LoadingView.ColorIndicatorFactory(Color.WHITE));

        // The redirection bar shows only when both its title and its URL are non-empty.
        final View BottomLayout = (View) binding.bottomLayout;
        BottomLayout.setVisibility(CommonUtilities.isNotEmpty(campaignItem.getRedirectionTitle()) && CommonUtilities.isNotEmpty(campaignItem.getRedirectionUrl()) ? View.VISIBLE : View.GONE);

        binding.titleText3.setText(CommonUtilities.isNotEmpty(campaignItem.getRedirectionTitle()) ? campaignItem.getRedirectionTitle() : "");
        if (campaignItem.getRibbonType() != null) {
            // mutate() gives this view its own drawable, so zeroing all eight corner radii squares
            // only this background and not other users of the same resource.
            GradientDrawable drawable = (GradientDrawable) ContextCompat.getDrawable(this, ThemeUtils.getThemeResources(campaignItem.getRibbonType()).bottom).mutate();
            drawable.setCornerRadii(new float[]{0, 0, 0, 0, 0, 0, 0, 0});
            BottomLayout.setBackground(drawable);
            BottomLayout.requestLayout();
        } else {
            BottomLayout.setBackgroundColor(AppUtils.resolveThemeColor(R.attr.themeBackgroundDark, this));
        }
        BottomLayout.setOnClickListener(new ClickRouter(0, this));

        // Link taps in the conditions text are reported to this activity as the
        // UrlSpanClickListener.
        binding.conditionView.setWalletUrlSpanClickListener(this);

    }

    /**
     * The first resume after creation asks for eligibility, and the answer drives the sheet or
     * join-button setup. A recreated activity starts with the flag false and checks again.
     */
    @Override
    public final void onPostResume() {
        super.onPostResume();
        if (!initialRefreshDone) {
            detailViewModel.checkEligibility(getApplicationContext());
            initialRefreshDone = true;
        }
    }

    /**
     * Acts only when the join button is marked visible. A type other than 0 or 3 on a campaign
     * with tracking data, or trackable while not NOT_LOGGED_IN, opens the tracking sheet once
     * eligibility is true. Any other visible button (type 0, 3, null, or a campaign failing that
     * tracking test) becomes the floating join button.
     */
    public static void updateFloatingButtonVisibility(final CampaignDetailActivity activity) {
        final Campaign campaign = activity.detailViewModel.campaignInfo.get();
        if (campaign != null && campaign.getJoinButtonVisible() != null && campaign.getJoinButtonVisible()) {
            if (campaign.getJoinButtonType() != null && campaign.getJoinButtonType().intValue() != 0 && campaign.getJoinButtonType().intValue() != 3
                    && (campaign.getTrackingData() != null || campaign.isTrackable() && SessionManager.loginStateLiveData.getValue() != LoginState.NOT_LOGGED_IN)) {
                final Boolean isActive = activity.detailViewModel.eligible.getValue();
                // The visibility check keeps an open sheet from being set up again.
                if (activity.binding.statusView.getVisibility() != View.VISIBLE && isActive != null && isActive) {
                    activity.showTrackingSheet(campaign);
                    activity.binding.statusView.getBinding().container.setVisibility(SessionManager.loginStateLiveData.getValue() == LoginState.LOGGED_IN ? View.GONE : View.VISIBLE);
                }
            } else {
                activity.binding.actionButton.setVisibility(View.VISIBLE);

                activity.binding.actionButton.setText(campaign.getJoinButtonText());
                if (campaign.getJoinButtonType() != null) {
                    // The join button type is used as an index into CampaignButtonStyle.values(),
                    // so it must be a valid ordinal; type 3 picks the fourth style.
                    activity.binding.actionButton.setButtonStyle(CampaignButtonStyle.values()[campaign.getJoinButtonType()]);
                }
                activity.binding.actionButton.setOnClickListener(new EnrollClickListener(activity));

                // CampaignTask runs 100 ms later on the looper of the calling thread.
                new Handler().postDelayed(new CampaignTask(0, activity), 100L);
            }
        }
    }

    /**
     * isFlagged is set while this screen is resumed and cleared in finishWithAnimation. The
     * last-login view is offset by 80 dp, and the sheet's progress animation plays.
     */
    @Override
    public final void onResume() {
        super.onResume();
        HomeState.getInstance().isFlagged = true;
        binding.lastLoginView.setOffSet(DimensionUtils.dpToPx(this, 80));
        binding.lastLoginView.showLastLogin();
        binding.statusView.getBinding().progressAnimation.playAnimation();
    }

    /**
     * Sets up the tracking sheet and can run more than once: it clears loginPending, attaches a
     * new sheet callback and replaces its layout listener. statusView must carry a
     * BottomSheetBehavior in the coordinator layout, or BottomSheetBehavior.from throws.
     */
    public final void showTrackingSheet(final Campaign campaign) {
        loginPending = false;


        if (campaign.getTrackingData() != null) {
            // A HORECA segment marks the tracking data before it is handed to the header view
            // below.
            if (campaign.getSegment() != null && campaign.getSegment().equals("HORECA")) {
                campaign.getTrackingData().markHorecaCampaign();
            }
        }

        binding.statusView.setVisibility(View.VISIBLE);
        boolean isLoggedIn = SessionManager.loginStateLiveData.getValue() == LoginState.LOGGED_IN;
        binding.footerLayout.setVisibility(isLoggedIn && campaign.getTrackingData() != null ? View.VISIBLE : View.GONE);
        if (isLoggedIn) {
            // For logged-in users, the next-progress marker's left edge sits at the item's center
            // and its top sits one marker height above its parent's top.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.statusView.getNextProgressItemImageView().getLayoutParams();
            params.setMargins(binding.statusView.getNextProgressItemCenter(), binding.statusView.getNextProgressItemImageView().getHeight() * -1, 0, 0);
            binding.statusView.getNextProgressItemImageView().requestLayout();
        }
        binding.shadowView.setVisibility(View.GONE);
        binding.actionButton.setVisibility(View.GONE);
        binding.statusView.getBinding().header.campaignView.setTrackingDTO(campaign.getTrackingData());
        final WindowManager windowManager = getWindowManager();
        final Display display = windowManager.getDefaultDisplay();
        // Display size in pixels, reused for the sheet offsets computed below.
        screenSize = new Point();
        display.getSize(screenSize);
        binding.footerLayout.setBackgroundColor(AppUtils.resolveThemeColor(R.attr.themePrimary, binding.getRoot().getContext()));
        sheetBehavior = BottomSheetBehavior.from(binding.statusView);
        binding.statusView.getBinding().container.setVisibility(SessionManager.loginStateLiveData.getValue() == LoginState.LOGGED_IN ? View.GONE : View.VISIBLE);
        // The status view's closeButton opens the login screen.
        binding.statusView.getBinding().closeButton.setOnClickListener(v -> {
            LoginHelper.startLoginActivity(CampaignDetailActivity.this, false, null);
        });

        final BottomSheetBehavior.BottomSheetCallback sheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(View view, float slideOffset) {
                // Direction comes from the change since the previous call. Moving up past 0.02
                // hides the header image and arrow, moving down below 0.02 shows them, and in
                // between their alpha stays as it was. Example: going from 0.01 to 0.05 gives
                // alpha 0.
                final float diff = slideOffset - lastSlideOffset;
                lastSlideOffset = slideOffset;
                Float alpha = null;
                if (sheetState == BottomSheetBehavior.STATE_EXPANDED) {
                    if (diff > 0) {
                        if (slideOffset > 0.02) {
                            alpha = 0f;
                        }
                    } else {
                        if (slideOffset < 0.02) {
                            alpha = 1f;
                        }
                    }
                } else if (sheetState == BottomSheetBehavior.STATE_COLLAPSED) {
                    if (diff > 0) {
                        if (slideOffset > 0.02) {
                            alpha = 0f;
                        }
                    } else {
                        if (slideOffset < 0.02) {
                            alpha = 1f;
                        }
                    }
                }
                if (alpha != null) {
                    binding.statusView.getBinding().header.imageView.setAlpha(alpha);
                    binding.statusView.getBinding().header.arrowView.setAlpha(alpha);
                }

            }

            @Override
            public void onStateChanged(View view, int newState) {

                // On reaching EXPANDED, items are fetched only if sheetState was not already
                // EXPANDED and the user is logged in. sheetState is updated after that test;
                // assigning it earlier would stop the fetch.
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {

                    CampaignTab tab = CampaignTab.ALL;
                    if (SessionManager.getInstance(getApplicationContext()).cardList != null && SessionManager.getInstance(getApplicationContext()).cardList.size() > detailViewModel.page) {
                        tab = SessionManager.getInstance(getApplicationContext()).cardList.get(detailViewModel.page).getTabType();
                    }

                    trackScreen(EventNames.CampaignEvents.buildCampaignEvent(tab, "kampanya takip (tracking)", campaign, null));
                    if (sheetState != BottomSheetBehavior.STATE_EXPANDED && SessionManager.loginStateLiveData.getValue() == LoginState.LOGGED_IN) {
                        detailViewModel.fetchItems();
                    }
                    sheetState = BottomSheetBehavior.STATE_EXPANDED;
                    binding.bottomDivider.setVisibility(View.GONE);
                    setAppBarScrollEnabled(CampaignDetailActivity.this, false);

                    TagManagerTracker.getInstance(CampaignDetailActivity.this).sendScreenView("Kampanya Tracking", CampaignDetailActivity.this.getClass().getSimpleName());
                } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    // Collapsing restores app bar scrolling and the divider. Dragging shows the
                    // shadow and blocks app bar scrolling. Other states only reset the footer
                    // padding.
                    sheetState = BottomSheetBehavior.STATE_COLLAPSED;
                    binding.shadowView.setVisibility(View.GONE);
                    binding.bottomDivider.setVisibility(View.VISIBLE);
                    setAppBarScrollEnabled(CampaignDetailActivity.this, true);
                } else if (newState == BottomSheetBehavior.STATE_DRAGGING) {

                    binding.statusView.getNextProgressItemImageView().setVisibility(SessionManager.loginStateLiveData.getValue() == LoginState.LOGGED_IN ? View.VISIBLE : View.INVISIBLE);
                    binding.shadowView.setVisibility(View.VISIBLE);
                    binding.bottomDivider.setVisibility(View.GONE);
                    setAppBarScrollEnabled(CampaignDetailActivity.this, false);
                }

                // The footer gets 10 dp of horizontal padding on every state change.
                binding.footerLayout.setPadding((int) DimensionUtils.dpToPx(getApplicationContext(), 10), 0, (int) DimensionUtils.dpToPx(getApplicationContext(), 10), 0);
                binding.footerLayout.requestLayout();
            }
        };
        // setBottomSheetCallback replaces any callback set by an earlier call.
        sheetBehavior.setBottomSheetCallback(sheetCallback);

        // One-shot: the listener removes itself, then lines the footer up with the sheet's top
        // after the first layout.
        binding.contentLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.contentLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                binding.footerLayout.setY(binding.statusView.getY());
            }
        });

        screenBottomY = screenSize.y;
        // Example: a 2000 px display and a 200 px peek give 1800.
        sheetStartOffset = screenBottomY - sheetBehavior.getPeekHeight();

        // Unlike the contentLayout listener, this one stays registered, so it runs on every layout
        // pass. A repeated call replaces the previous one.
        if (statusLayoutListener != null) {
            binding.statusView.getViewTreeObserver().removeOnGlobalLayoutListener(statusLayoutListener);
        }
        binding.statusView.getViewTreeObserver().addOnGlobalLayoutListener(statusLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Runs on every layout of the sheet and recomputes the spacer, shadow, footer and
                // marker positions from the sheet's current y.
                int visibleScreenHeight = binding.getRoot().getHeight();
                if (savedLayoutHeight != ViewGroup.LayoutParams.MATCH_PARENT) {
                    ((CoordinatorLayout.LayoutParams) binding.statusView.getLayoutParams()).height = savedLayoutHeight;
                }

                // percentFree is how far the sheet is open: (root height - sheet y - peek) /
                // (sheet height - peek). Example: root 2000, a sheet 1600 tall, peek 200.
                // Collapsed at y 1800 gives 0, and expanded at y 400 gives 1.
                float ratio = 1f / (float) (binding.statusView.getHeight() - sheetBehavior.getPeekHeight());
                double percentFree = (visibleScreenHeight - binding.statusView.getY() - sheetBehavior.getPeekHeight()) * ratio;

                if (percentFree > 0) {
                    // While the sheet is open at all, the spacer fills the space from the top down
                    // to the sheet.
                    binding.statusBarSpacer.setVisibility(View.VISIBLE);
                    ((RelativeLayout.LayoutParams) binding.statusBarSpacer.getLayoutParams()).height = (int) binding.statusView.getY();
                } else {
                    binding.statusBarSpacer.setVisibility(View.GONE);
                }

                // Shadow alpha is the fraction of sheetStartOffset the sheet has travelled: y 400
                // with an 1800 start gives 1400 / 1800, about 0.78. The footer uses four times
                // that, so it is fully opaque after a quarter of the travel.
                float alpha = (1 / sheetStartOffset) * (sheetStartOffset - binding.statusView.getY());

                binding.shadowView.setAlpha(alpha);
                binding.footerLayout.setAlpha(4 * alpha);


                // With no next progress item, the marker is removed from layout.
                if (binding.statusView.getNextProgressItemCenter() == 0) {

                    binding.statusView.getNextProgressItemImageView().setVisibility(View.GONE);
                }
                RelativeLayout.LayoutParams nextItemImageParams = (RelativeLayout.LayoutParams) binding.statusView.getNextProgressItemImageView().getLayoutParams();

                // The marker's top margin goes from minus its height when collapsed to 0 when
                // fully open.
                nextItemImageParams.setMargins(binding.statusView.getNextProgressItemCenter(), (int) ((binding.statusView.getNextProgressItemImageView().getHeight()) * (percentFree - 1)), 0, 0);
                binding.statusView.getNextProgressItemImageView().requestLayout();

                // The footer rises above the sheet's top by percentFree of its own height: a 150
                // px footer at percentFree 0.5 sits 75 px higher.
                int offset = (int) ((double) binding.footerLayout.getHeight() * percentFree);
                binding.footerLayout.setY(binding.statusView.getY() - offset);
            }
        });

        binding.statusView.setEventListener(new CampaignStatusListener());
    }

    /**
     * Handles flings on the header divider. A fling that ends above the list card's image center
     * animates the root view to a y derived from that image, and calls onBackPressed when the
     * animation ends.
     */
    public final class GestureListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * Set when the fling animation starts and cleared after it ends, so onBackPressed runs
         * only for an animation that actually started.
         */
        public boolean dismissOnEnd = false;

        @Override
        public final boolean onFling(final MotionEvent e1, final MotionEvent e2, final float velocityX, final float velocityY) {
            float physicalOffset = e2.getRawY();

            // The target is a quarter image height above the image center, or half a height when
            // the image's bottom would pass the screen bottom; integer division drops any
            // remainder. Example: center 900 and height 400 give 800, or 700 on a screen shorter
            // than 1300 px.
            float translateY = imageCenterY - imageHeight / 4;
            final float bottomY = screenBottomY != 0 ? screenBottomY : getResources().getDisplayMetrics().heightPixels;
            if (bottomY < (imageCenterY + imageHeight)) {
                translateY = imageCenterY - imageHeight / 2;
            }

            if (physicalOffset < imageCenterY) {
                // Faster flings animate faster: velocity 3000 gives 300 - 200 = 100 ms, and 4350
                // or more reaches the 10 ms floor. An upward (negative) fling takes longer than
                // 300 ms.
                int speed = 300 - (int) (velocityY / 15F);

                if (speed < 10) {
                    speed = 10;
                }

                binding.getRoot().animate().setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        getOuter().binding.coordinatorLayout.setStatusBarBackgroundColor(getOuter().getResources().getColor(android.R.color.transparent));
                        getOuter().binding.getRoot().setBackgroundColor(getOuter().getResources().getColor(android.R.color.transparent));
                        getOuter().binding.headerLayout.setVisibility(View.INVISIBLE);
                        getOuter().setContentAlpha(0);
                        if (dismissOnEnd) {
                            getOuter().onBackPressed();
                        }
                        dismissOnEnd = false;
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        dismissOnEnd = true;
                    }
                }).y(translateY).setDuration(speed).start();

                // Consuming the fling makes the divider's touch listener return right away.
                return true;
            }
            return false;
        }

        final CampaignDetailActivity getOuter() {
            return CampaignDetailActivity.this;
        }
    }

    /**
     * Moves the root view to y over the given duration, while the content alpha is set at once; a
     * duration of 0 jumps there.
     */
    public static void animateContentTo(final CampaignDetailActivity outer, final float y, final float alpha, final long duration) {
        outer.binding.getRoot().animate().y(y).setDuration(duration).start();
        outer.setContentAlpha(alpha);
    }

    /**
     * Back handling in three steps: an open sheet is collapsed; otherwise a fragment on the back
     * stack is popped; only when neither applies does the screen close.
     */
    @Override
    public final void finishWithAnimation() {
        if (sheetBehavior != null && sheetBehavior.getState() != BottomSheetBehavior.STATE_COLLAPSED) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            return;
        }

        if (getSupportFragmentManager().popBackStackImmediate()) {
            return;
        }

        HomeState.getInstance().isFlagged = false;

        binding.coordinatorLayout.setStatusBarBackgroundColor(getResources().getColor(android.R.color.transparent));
        binding.getRoot().setBackgroundColor(getResources().getColor(android.R.color.transparent));
        binding.headerLayout.setVisibility(View.INVISIBLE);

        // The rounded copy made when the image loaded replaces the header image for the return
        // transition, so it shrinks back into the card's image.
        binding.backImage.setImageBitmap(transitionBitmap);

        // The result carries the row position and the campaign back to the caller with RESULT_OK.
        final Intent result = new Intent();
        result.putExtra("CAMPAIGN_ITEM_VH_POSITION", viewHolderPosition);
        result.putExtra("campaign_item", campaignItem);

        setResult(RESULT_OK, result);

        super.finishWithAnimation();
    }


    /**
     * Fades the content containers together; the sheet is faded only while it is visible.
     */
    public final void setContentAlpha(final float alpha) {
        binding.contentConstraintLayout.setAlpha(alpha);
        binding.rootConstraintLayout.setAlpha(alpha);
        binding.scrollView.setAlpha(alpha);
        if (binding.statusView.getVisibility() == View.VISIBLE) {
            binding.statusView.setAlpha(alpha);
        }

    }

    /**
     * Both the app bar and the scroll view must use the Manageable behaviours, or the casts throw.
     * Disabling both stops the header from collapsing while the sheet is open or the campaign is
     * inactive.
     */
    public static void setAppBarScrollEnabled(final CampaignDetailActivity activity, final boolean isEnabled) {
        ((ManageableCoordinatorAppbarBehaviour) ((CoordinatorLayout.LayoutParams) activity.binding.appBar.getLayoutParams()).getBehavior()).scrollEnabled = isEnabled;
        ((ManageableScrollingViewBehaviour) ((CoordinatorLayout.LayoutParams) activity.binding.scrollView.getLayoutParams()).getBehavior()).scrollEnabled = isEnabled;
    }

    /**
     * The favorite button appears only when the tab at the "campaign_tab_index" extra is PREVIEW.
     * A confirmed campaign gets the custom icon and no click action; otherwise a tap submits
     * participation through the CampaignSubmitter.
     */
    public final void updatePreviewButton() {
        final ArrayList<CampaignTabItem> campaignTabs = SessionManager.getInstance(this).cardList;
        boolean showPreviewButton = false;

        if (!PaymentUtils.isNullOrEmpty(campaignTabs)) {
            final CampaignTabItem tabItem = campaignTabs.get(getIntent().getIntExtra("campaign_tab_index", 0));
            if (tabItem.getTabType() == CampaignTab.PREVIEW) {
                showPreviewButton = true;
            }
        }

        if (showPreviewButton) {
            binding.favoriteButton.setVisibility(View.VISIBLE);

            if (campaignItem.isConfirmed()) {
                binding.favoriteButton.setOnClickListener(null);
                binding.favoriteButton.setImageResource(R.drawable.vi_campaign_preview_custom);
            } else {
                binding.favoriteButton.setOnClickListener(v -> participationViewModel.submit(campaignItem));
                binding.favoriteButton.setImageResource(R.drawable.vi_campaign_preview);
            }
        } else {
            binding.favoriteButton.setVisibility(View.GONE);
        }
    }

    /**
     * Container that the base class uses for the toolbar.
     */
    @Override
    public final int getToolbarContainerId() {
        return R.id.collTtb;
    }

    /**
     * Left empty, so base-class requests to configure the toolbar leave this screen's collapsing
     * toolbar unchanged.
     */
    @Override
    public final void configureToolbar(final CharSequence title, final boolean dynamic, final WalletToolbar.ButtonType button, final WalletToolbar.OnButtonClickListener listener) {

    }

    /**
     * A null drawable means the one already in backImage is used. The bitmap is kept at full size
     * (scale 1.0) and blurred by a BlurTask on the thread pool executor with an empty callback.
     */
    public final void processImage(final Drawable drawable) {
        final Bitmap halfSizeImage = BitmapUtils.toScaledBitmap((drawable == null ? binding.backImage.getDrawable() : drawable), 1.0f);

        final Blur.Input input = new Blur.Input(halfSizeImage);

        final Blur.Callback callback = new Blur.Callback() {
        };

        new BlurTask(input,
                callback
        ).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,

                input.bitmap
        );

    }

}
