package io.codevo.wallet.home.activity;

import app.binding.amount.AmountBindingAdapter;
import app.binding.amount.PaymentUtils;

import app.activity.CampaignNavigator;
import transition.ListItemCallback;

import details.FirmDetailsFragment;

import compat.ViewCompat;

import app.campaign.CampaignMapFragment;
import campaign.MapFragment;

import urlspan.UrlSpanClickListener;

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

import notification.image.ImageRequestBuilder;
import notification.image.ImageRequestManager;

import imageloading.ImageLoader;

import resources.ResourceLoader;

import text.StringFormatter;

import buttons.ButtonStyles;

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
import io.codevo.wallet.common.util.CardUtils;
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

@ScreenName("Kampanya Detay")
public class CampaignDetailActivity extends AbstractNavigationActivity implements UrlSpanClickListener {

    public static final int NONE = 0;
    public CampaignDetailViewModel detailViewModel;
    public Campaign campaignItem;
    public BottomSheetBehavior sheetBehavior;
    public int sheetState = BottomSheetBehavior.STATE_COLLAPSED;
    public int viewHolderPosition;
    public int imageCenterY;
    public int imageHeight;
    public float screenBottomY;
    public float lastSlideOffset = 0.0f;
    public float sheetStartOffset;
    public Bitmap transitionBitmap;
    public CampaignViewModel tabViewModel;
    public CampaignSubmitter participationViewModel;
    public Point screenSize;
    public CampaignDetailBinding binding;
    public boolean statusBarLight = true;
    public final int savedLayoutHeight = ViewGroup.LayoutParams.MATCH_PARENT;
    public boolean loginStateChanged;
    public boolean initialRefreshDone = false;
    public boolean filterMode = false;
    public boolean loginPending = false;


    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        // These three steps run before super.onCreate. The theme style must be applied before the
        // binding is inflated for views to pick it up.
        orientationLocked = true;
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getTheme().applyStyle(R.style.CampaignInstantTheme, true);
        super.onCreate(savedInstanceState);
        SessionManager.getInstance(this).campaignListFlag = false;
        SessionManager.getInstance(this).campaignDetailFlag = false;
        // The campaign_item extra is required; without it the theme check below throws
        // NullPointerException.
        campaignItem = (Campaign) getIntent().getSerializableExtra("campaign_item");
        // Only a non-empty theme key overrides the theme; null or empty keeps the instant theme.
        if (campaignItem.getThemeKey() != null && campaignItem.getThemeKey().length() != 0) {
            final int campaignThemeResId = CardUtils.toThemeStyle(campaignItem.getThemeKey());
            ThemeUtils.applyTheme(this, campaignThemeResId);
        }

        AnalyticsEvent.EventBuilder builder =
                AnalyticsEvent.builder("CampaignDetail");
        builder.screen = "Kampanya Detay";
        builder.putParam("CampaignCode",
                campaignItem.getCampaignCode() != null ? campaignItem.getCampaignCode().toString() : null);
        builder.putParam("CampaignType", campaignItem.getCampaignType());
        trackScreen(builder.build());

        String campaignPushGuid = getIntent().getStringExtra("campaign_push_guid_key");
        filterMode = getIntent().getBooleanExtra("CAMPAIGN_ITEM_FILTER_MODE", false);
        binding = (CampaignDetailBinding) BindingInflater.setContentView(this, R.layout.activity_campaign_detail, this);
        int themeAccent = AppUtils.resolveThemeColor(R.attr.themePrimary, this);
        // The shared-element enter transition waits until the header image is settled. Each image
        // branch below (ready, failed, no URL) calls startPostponed to resume it.
        CampaignNavigator.Transitions.postpone(this);
        detailViewModel = new ViewModelProvider(this).get(CampaignDetailViewModel.class);

        tabViewModel = new ViewModelProvider(this).get(CampaignViewModel.class);
        participationViewModel = new ViewModelProvider(this).get(CampaignSubmitter.class);

        CampaignListViewModel viewModel = new ViewModelProvider(this).get(CampaignListViewModel.class);
        detailViewModel.campaign.f(campaignItem);

        final ArrayList<CampaignTabItem> campaignTabs = SessionManager.getInstance(this).cardList;
        // With no cached tabs, the screen runs with index 0 and no tab.
        if (PaymentUtils.isNullOrEmpty(campaignTabs)) {
            detailViewModel.tabIndex = 0;
            detailViewModel.campaignTab = null;
        } else {
            // The intent position picks the cached entry, but the stored tabIndex is that entry's
            // own index. A position past the end throws IndexOutOfBoundsException.
            final int tabIndex = getIntent().getIntExtra("campaign_tab_index", 0);
            final CampaignTabItem tab = campaignTabs.get(tabIndex);
            detailViewModel.tabIndex = tab.getIndex();
            detailViewModel.campaignTab = tab.getTab();
        }
        detailViewModel.isBusinessCampaign = getIntent().getBooleanExtra("campaign_is_business_key", false);
        detailViewModel.pushGuid.l(campaignPushGuid);
        // The bound is checked again because tabIndex now holds the entry's index, not the intent
        // position.
        if (SessionManager.getInstance(this).cardList != null && SessionManager.getInstance(this).cardList.size() > detailViewModel.tabIndex) {
            String screenName = filterMode ? "filtreleme_geli\u015fmi\u015farama_kampanya detay"
                    : "kampanya detay";

            CampaignTab tab = SessionManager.getInstance(this).cardList.get(detailViewModel.tabIndex).getTab();

            trackScreen(EventNames.CampaignEvents.buildCampaignEvent(tab, screenName, campaignItem, null));
        }


        binding.setViewModel(detailViewModel);
        binding.setTabViewModel(tabViewModel);
        binding.setParticipationViewModel(participationViewModel);


        StatusBarUtils.applyTo(binding.toolbar, true);

        // An empty participation-points response makes the view model take its participation info
        // and detail from the campaign it already holds. The campaign value must be non-null at
        // that point, or requireNonNull throws.
        tabViewModel.participationPoints.observe(this, participationPointsResponse -> {
            if (PaymentUtils.isNullOrEmpty(participationPointsResponse)) {
                final CampaignDetailViewModel detailModel = detailViewModel;
                final Long campaignCode = campaignItem.getCampaignCode();
                final String campaignKey = campaignItem.getCampaignKey();
                final ParticipationRequest request = new ParticipationRequest();
                request.setCampaignCode(campaignCode);
                request.setCampaignKey(campaignKey);
                request.setPushGuid(detailModel.pushGuid.getValue());
                final ObservableField campaignField = detailModel.campaign;
                final Campaign infoSource = (Campaign) campaignField.get();
                Objects.requireNonNull(infoSource);
                detailModel.participationInfo.l(infoSource.getParticipationInfo());
                final Campaign detailSource = (Campaign) campaignField.get();
                Objects.requireNonNull(detailSource);
                detailModel.participationDetail.l(detailSource.getParticipationDetail());
            }
            // Runs on every emission, whether the response is empty or not.
            updateFloatingButtonVisibility(this);
        });

// kampanya koşulların açış kapanışı için kullanılır
        binding.campaignCondition.setOnStateChangeListener(new CampaignCondition.ConditionStateListener() {
            @Override
            public void onStateChanged(boolean isOpen) {
                String isopen = isOpen ? "Open" : "Close";
                AnalyticsEvent.EventBuilder conditionBuilder = AnalyticsEvent.builder("CampaignParticipationConditions");
                conditionBuilder.screen = "Kampanya Detay";
                conditionBuilder.action = isopen;
                trackScreen(conditionBuilder.build());
            }
        });

        // A null loading value counts as false.
        detailViewModel.loading.observe(this, loading -> {
            if (loading != null && loading) {
                binding.resultTitle.setText("");
                binding.resultSummary.setText("");
            }
        });
        binding.loadingAnimation.start();
        // The result text is cleared in two places: here, and by the loading observer above while
        // a load runs.
        detailViewModel.participationResult.observe(this, result -> {
            final Campaign campaign = detailViewModel.campaign.b;

            // A result is shown only when both the campaign and the result exist, and either a
            // login is pending or the campaign has tracking.
            if ((loginPending && result != null && campaign != null)
                    || (campaign != null && campaign.getTracking() != null
                    && result != null)) {
                // BigDecimal.equals also compares scale, so only a zero with scale 0 selects the
                // points-earned title. Every other value selects the congrats title.
                final String title = getString(!detailViewModel.campaign.b.getTracking().getEarnedPoints().equals(BigDecimal.ZERO)

                        ? R.string.congrats
                        : R.string.participation_points_earned_title);

                // Lowercasing uses the Turkish locale, so "I" becomes "ı" and "İ" becomes "i"
                // before capitalizing.
                binding.resultTitle.setText(title + " " + StringFormatter.capitalize(SessionManager.getInstance(getApplicationContext()).getUserName().toLowerCase(new Locale("tr", "TR"))) + "!");

                binding.resultSummary.setText(result.getSummary());
                binding.campaignStatusView.getBinding().loginPrompt.setVisibility(View.GONE);
                binding.resultLayout.setVisibility(View.VISIBLE);

            } else if (campaign == null || !campaign.isTrackable()) {
                sheetState = BottomSheetBehavior.STATE_COLLAPSED;
                sheetBehavior.H(BottomSheetBehavior.STATE_COLLAPSED);

                binding.resultTitle.setText("");
                binding.resultSummary.setText("");
            }
        });

        binding.resultLayout.setVisibility(View.GONE);

        ((CoordinatorLayout.f_2) binding.appBar.getLayoutParams()).b(new ManageableCoordinatorAppbarBehaviour());

        // A null isActive is ignored. False swaps the content for the inactive view and locks app
        // bar scrolling.
        detailViewModel.isActive.observe(this, isActive -> {
            if (isActive != null) {
                if (!isActive) {

                    setAppBarScrollEnabled(this, false);
                    binding.floatingButton.setVisibility(View.GONE);
                    binding.campaignStatusView.setVisibility(View.GONE);
                    binding.inactiveView.setVisibility(View.VISIBLE);
                } else {
                    setAppBarScrollEnabled(this, true);
                    binding.inactiveView.setVisibility(View.GONE);
                    final Campaign campaign = detailViewModel.campaign.b;
                    final Campaign statusCampaign = binding.viewModel.campaign.b;


                    // Shows the tracking sheet when the campaign is not a plain join
                    // (participation off or unknown, or join type neither 0 nor 3) and it has
                    // tracking or is trackable for a user who is not logged out, or when a login
                    // is pending. In both cases the session isActive flag must be false. The &&
                    // between the two join-type tests binds tighter than the || before it.
                    if ((((statusCampaign != null)
                            && (
                            statusCampaign.getParticipationEnabled() == null
                                    || !statusCampaign.getParticipationEnabled()
                                    || statusCampaign.getJoinType() == null
                                    || statusCampaign.getJoinType().intValue() != 0
                                    && statusCampaign.getJoinType().intValue() != 3)
                            && ((statusCampaign.getTracking() != null)
                            || (statusCampaign.isTrackable()
                            && SessionManager.loginStateLiveData.getValue() != LoginState.NOT_LOGGED_IN)))

                            || loginPending)
                            && !SessionManager.getInstance(getApplicationContext()).isActive) {
                        showTrackingSheet(campaign);
                    } else {
                        binding.sheetOverlay.setVisibility(View.GONE);
                        binding.campaignStatusView.setVisibility(View.GONE);
                        binding.resultLayout.setVisibility(View.GONE);
                        updateFloatingButtonVisibility(this);
                        ((CoordinatorLayout.f_2) binding.scrollContent.getLayoutParams()).setMargins(0, 0, 0, 0);
                        int bottomPadding = 0;
                        // Platform resources are looked up by name. An id of 0 means the resource
                        // is absent, and no padding is added.
                        int navBarId = getResources().getIdentifier("config_showNavigationBar", "bool", "android");
                        if (navBarId > 0 && getResources().getBoolean(navBarId)) {
                            int softMenuBarId = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
                            if (softMenuBarId > 0) {
                                Display display = ((WindowManager) binding.root.getContext()
                                        .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                                DisplayMetrics metrics = new DisplayMetrics();
                                display.getMetrics(metrics);
                                float density = metrics.density;
                                // The pixel height is divided by density; e.g. a 126 px bar at
                                // density 3.0 yields 42.
                                bottomPadding = (int) (((float) getResources().getDimensionPixelSize(softMenuBarId)) / density);
                            }
                        }

                        // The conditions list ends above the floating button: bottomPadding plus
                        // the button's layout height plus 10 dp.
                        int bottomMargin = bottomPadding + binding.floatingButton.getLayoutParams().height + (int) DimensionUtils.dpToPx(binding.root.getContext(), 10F);
                        ((LinearLayout.LayoutParams) binding.campaignCondition.getLayoutParams()).setMargins(0, 0, 0, bottomMargin);
                    }
                    // A set session flag forces the plain layout for this one emission and is then
                    // reset.
                    SessionManager.getInstance(getApplicationContext()).isActive = false;

                }
            }
        });

        // The touch overlay consumes every touch. A tap outside the expanded status sheet
        // collapses it.
        binding.touchOverlay.setOnTouchListener((v, event) -> {

            switch (event.getAction()) {

                case MotionEvent.ACTION_DOWN:

                    if (sheetState != BottomSheetBehavior.STATE_EXPANDED) {
                        break;
                    }

                    Rect outRect = new Rect();

                    binding.campaignStatusView.getGlobalVisibleRect(outRect);
                    if (!outRect.contains((int) event.getRawX(), (int) event.getRawY())) {
                        sheetState = BottomSheetBehavior.STATE_COLLAPSED;
                        sheetBehavior.H(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                    break;
            }

            return true;
        });

        // Serializable extras are unboxed as int, and a non-Integer value throws
        // ClassCastException. Missing extras leave the fields at 0.
        if (getIntent().hasExtra("CAMPAIGN_ITEM_VH_POSITION")) {
            viewHolderPosition = (int) getIntent().getSerializableExtra("CAMPAIGN_ITEM_VH_POSITION");
        }

        if (getIntent().hasExtra("CAMPAIGN_ITEM_IMAGE_CENTER_LOCATION_ON_SCREEN")) {
            imageCenterY = (int) getIntent().getSerializableExtra("CAMPAIGN_ITEM_IMAGE_CENTER_LOCATION_ON_SCREEN");
        }

        if (getIntent().hasExtra("CAMPAIGN_ITEM_IMAGE_HEIGHT")) {
            imageHeight = (int) getIntent().getSerializableExtra("CAMPAIGN_ITEM_IMAGE_HEIGHT");
        }

        ViewCompat.Api21Impl.setTransitionName(binding.campaignImage, "campaign_image");
        ViewCompat.Api21Impl.setTransitionName(binding.campaignRibbon, "campaign_ribbon");

        CampaignNavigator.Transitions.setSharedElementCallback(this, new CampaignNavigator.CallbackWrapper(new ListItemCallback() {
            @Override
            public void onMapSharedElements(final Map toIgnore) {
                // After a login change, the shared-element map is emptied.
                if (loginStateChanged) {
                    toIgnore.clear();
                }
            }
        }));

        final DisplayMetrics displayMetrics = getResources().getDisplayMetrics();

        if (campaignItem.getImageUrl() != null && !campaignItem.getImageUrl().isEmpty()) {


            final ImageRequestBuilder imageRequest = AmountBindingAdapter.loadCampaignImage(this, campaignItem);

            imageRequest.addDetailListener(new FirmDetailsFragment<Drawable>() {

                @Override
                public void onLoadFailed(final GlideException e) {
                    CampaignNavigator.Transitions.startPostponed(CampaignDetailActivity.this);
                }

                @Override
                public void onResourceReady(final Drawable result) {
                    CampaignNavigator.Transitions.startPostponed(CampaignDetailActivity.this);

                    final Bitmap sourceBitmap = BitmapUtils.toBitmap(result, 1.0f);

                    // The blur radius is 5 dp in pixels, rounded. The unblurred bitmap goes to the
                    // enter-transition listener.
                    transitionBitmap = BitmapUtils.blur(sourceBitmap, null, Math.round(DimensionUtils.dpToPx(CampaignDetailActivity.this, 5)), 1);

                    getWindow().getSharedElementEnterTransition().addListener(new TransitionImageListener(CampaignDetailActivity.this, sourceBitmap));

                    processImage(result);

                    binding.campaignImage.setImageDrawable(result);

                    final String imageResId = campaignItem.getThemeKey();

                    // The ribbon comes from the theme's resources. A null theme key leaves the
                    // ribbon unloaded.
                    if (imageResId != null) {
                        final Insets sides = ThemeUtils.getThemeResources(imageResId);

                        ((ImageRequestManager) ImageLoader.getRetriever(CampaignDetailActivity.this)
                                .get(CampaignDetailActivity.this))
                                .loadDrawableRes(sides.right)
                                .into(binding.campaignRibbon);
                    }
                }
            });

            imageRequest.into(binding.campaignImage);
        } else {

            // The default drawable must be set before processImage(null), which reads it back from
            // the view.
            binding.campaignImage.setImageDrawable(ResourceLoader.Drawables.load(binding.root.getContext(), R.drawable.campaign_detail_default_image));

            CampaignNavigator.Transitions.startPostponed(this);

            processImage(null);
        }


        // The intent flag overrides the campaign's own map setting.
        if (getIntent().getBooleanExtra("campaign_map_disabled", false)) {

            binding.mapButton.setVisibility(View.GONE);
        } else if (campaignItem.getMapEnabled() != null && campaignItem.getMapEnabled()) {
            binding.mapButton.setVisibility(View.VISIBLE);

            binding.mapButton.setColorFilter(themeAccent);
            binding.mapButton.setOnClickListener(v -> {
                if (ByteHelper.getMapServiceType(getBaseContext()) == MapProvider.GOOGLE_SERVICES) {
                    CampaignMapFragment mapFragment = new CampaignMapFragment();
                    mapFragment.campaign = campaignItem;
                    navigationDelegate.navigateTo(mapFragment, 2);
                } else {
                    MapFragment mapFragment = new MapFragment();
                    mapFragment.campaign = campaignItem;
                    navigationDelegate.navigateTo(mapFragment, 2);
                }
            });
        } else {
            binding.mapButton.setVisibility(View.GONE);
        }

        if (campaignItem.getShareEnabled() != null && campaignItem.getShareEnabled()) {
            binding.shareButton.setColorFilter(themeAccent);
            // Share data is read at click time, from the view model's campaign.
            binding.shareButton.setOnClickListener(v -> CommonUtilities.shareText(CampaignDetailActivity.this, detailViewModel.campaign.b.getShareData().getTitle(), detailViewModel.campaign.b.getShareData().getAddress()));
        } else {
            binding.shareButton.setVisibility(View.GONE);
        }

        binding.collapsingToolbar.setScrimAnimationDuration(1000L);
        updatePreviewButton();

        HomeState.getInstance().homeItems.observe(this, campaign -> {
            this.updatePreviewButton();

        });
        HomeState.getInstance().secondaryItems.observe(this, notificationItem -> {
            // Only animation type 1 starts the Lottie animation. Null is then passed back to
            // secondaryItems.
            if (notificationItem != null && Integer.valueOf(1).equals(notificationItem.getAnimationType())) {
                binding.lottieView.setAnimation("lottie/wwf.json");
                binding.lottieView.setImageAssetsFolder("lottie/wwf_images/");
                binding.lottieView.addAnimatorListener(new DeviceSecurityCheck(1, this));
                binding.lottieView.setVisibility(View.VISIBLE);
                binding.lottieView.e();
                HomeState.getInstance().secondaryItems.setValue(null);
            }
        });
        // Single-element arrays let the anonymous listener below change these values, because
        // captured locals must be effectively final.
        final int[] lastAbsOffset = {0};
        final boolean[] hidden = {true};
        final ValueAnimator hideAnimation = new ValueAnimator();
        hideAnimation.setIntValues(0, 1);
        hideAnimation.setDuration(1000L);

        final ValueAnimator showAnimation = new ValueAnimator();
        showAnimation.setIntValues(0, 1);
        showAnimation.setDuration(1000L);

        binding.appBar.a(new AppBarLayout.c_2()
                      {
                          @Override
                          public void a(final AppBarLayout appBarLayout, final int offset) {
                              // The offset is 0 when the app bar is fully expanded and minus the
                              // total scroll range when it is collapsed, so this is the distance
                              // left to collapse; e.g. range 800 and offset -200 give 600.
                              final int physicalOffset = Math.abs(Math.abs(offset) - appBarLayout.getTotalScrollRange());
                              // A quarter of the range; e.g. 200 for a range of 800. The scrim
                              // trigger is this value plus the status bar height.
                              final int midPoint = appBarLayout.getTotalScrollRange() / 4;
                              binding.collapsingToolbar.setScrimVisibleHeightTrigger(StatusBarUtils.getStatusBarHeight(CampaignDetailActivity.this) + midPoint);

                              // In the last quarter before collapse, light mode is requested.
                              // Otherwise it is turned off only when statusBarLight is false.
                              if (physicalOffset < midPoint) {
                                  //Scrolled Up
                                  StatusBarUtils.setLightStatusBar(getWindow(), true);
                              } else if (!statusBarLight) {
                                  StatusBarUtils.setLightStatusBar(getWindow(), false);
                              }

                              // The drag handle shows only when the app bar is fully expanded and
                              // any sheet reads STATE_COLLAPSED.
                              boolean expanded = offset == 0;
                              if (sheetBehavior != null) {
                                  if (expanded && sheetBehavior.y == BottomSheetBehavior.STATE_COLLAPSED) {
                                      expanded = true;
                                  } else {
                                      expanded = false;
                                  }
                              }
                              binding.dragHandle.setVisibility(expanded ? View.VISIBLE : View.GONE);

                              // Animations are touched only when the offset crosses midPoint in
                              // either direction, not on every scroll tick.
                              if ((physicalOffset >= midPoint && lastAbsOffset[0] < midPoint) ||
                                      (physicalOffset <= midPoint && lastAbsOffset[0] > midPoint)) {

                                  hideAnimation.removeAllUpdateListeners();
                                  showAnimation.removeAllUpdateListeners();
                                  if (lastAbsOffset[0] > physicalOffset && hidden[0] && !hideAnimation.isRunning()) {
                                      showAnimation.cancel();
                                      hideAnimation.start();
                                  } else if (!hidden[0] && !showAnimation.isRunning()) {
                                      hideAnimation.cancel();
                                      showAnimation.start();
                                  }

                              }

                              lastAbsOffset[0] = physicalOffset;
                          }
                      }
        );

        final GestureListener gestureListener = new GestureListener();
        final GestureDetector gestureDetector = new GestureDetector(gestureListener);

        binding.dragHandle.setOnTouchListener(new View.OnTouchListener() {
            private static final int MAX_SWIPE_DISTANCE = 100;
            float startOffset;

            @Override
            public boolean onTouch(final View v, final MotionEvent event) {
                // The gesture detector sees every touch first. A consumed fling ends the handling
                // here.
                if (gestureDetector.onTouchEvent(event)) {
                    return true;
                }

                String.valueOf(event);

                // startOffset is set on ACTION_DOWN as the view's y minus the raw touch y. This
                // value is therefore the view's start y plus the finger travel; e.g. view at 0,
                // down at raw 300 and move to 450 give 150.
                float physicalOffset = event.getRawY() + startOffset;

                String.valueOf(physicalOffset);

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        startOffset = v.getY() - event.getRawY();

                        String.valueOf(startOffset);

                        return true;
                    }
                    case MotionEvent.ACTION_MOVE: {


                        // A drag above the start position snaps the content back in 200 ms and
                        // leaves the event unconsumed.
                        if (physicalOffset < 0) {
                            CampaignDetailActivity.animateContentTo(CampaignDetailActivity.this, 0, 1, 200);
                            return false;
                        }

                        // Dragging past the bottom of the screen finishes with the transition.
                        if (event.getRawY() > displayMetrics.heightPixels) {
                            CampaignNavigator.Transitions.finishWithTransition(CampaignDetailActivity.this);
                        }

                        // Content fades linearly with drag distance; e.g. 150 px on a 1500 px
                        // screen gives alpha 0.9.
                        final float alpha = 1 - physicalOffset / (float) displayMetrics.heightPixels;

                        CampaignDetailActivity.animateContentTo(CampaignDetailActivity.this, Math.round(physicalOffset), alpha, 0);

                        return true;
                    }
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:

                        // A release under 100 px snaps back. A longer one clears the backgrounds
                        // and header and zeroes content alpha before going back.
                        if (physicalOffset < MAX_SWIPE_DISTANCE) {
                            CampaignDetailActivity.animateContentTo(CampaignDetailActivity.this, 0, 1, 200);
                        } else {

                            CampaignDetailActivity.this.binding.coordinatorLayout.setStatusBarBackgroundColor(getResources().getColor(android.R.color.transparent));
                            CampaignDetailActivity.this.binding.root.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                            CampaignDetailActivity.this.binding.headerView.setVisibility(View.INVISIBLE);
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

        SessionManager.loginStateLiveData.observe(this, new Observer<LoginState>() {
            // Null until the first emission, so an initial LOGGED_IN value does not count as a
            // login change.
            LoginState lastLoginState;

            @Override
            public void onChanged(final LoginState loginState) {
                if (lastLoginState != null && loginState == LoginState.LOGGED_IN) {
                    loginStateChanged = true;
                }

                // Checks the intent's campaign, not the one in the view model.
                if ((campaignItem.getTracking() != null
                        || (campaignItem.isTrackable()
                        && SessionManager.loginStateLiveData.getValue() != LoginState.NOT_LOGGED_IN))) {
                    boolean isLoggedIn = loginState == LoginState.LOGGED_IN;
                    binding.campaignStatusView.getBinding().loginPrompt.setVisibility(isLoggedIn ? View.GONE : View.VISIBLE);
                    // The result layout is changed only while the sheet is not collapsed.
                    if (sheetState != BottomSheetBehavior.STATE_COLLAPSED) {
                        binding.resultLayout.setVisibility(isLoggedIn && campaignItem.getTracking() != null ? View.VISIBLE : View.GONE);
                    }
                    if (isLoggedIn && binding.campaignStatusView.getNextProgressItemCenter() != 0) {
                        binding.campaignStatusView.getNextProgressItemImageView().setVisibility(View.VISIBLE);
                    } else {
                        binding.campaignStatusView.getNextProgressItemImageView().setVisibility(View.INVISIBLE);
                    }
                    if (loginPending) {
                        detailViewModel.refresh(getApplicationContext());
                    }
                    // Participation loads after login only if no result exists yet and the sheet
                    // is expanded.
                    if (isLoggedIn && detailViewModel.participationResult.getValue() == null
                            && sheetState == BottomSheetBehavior.STATE_EXPANDED) {
                        detailViewModel.loadParticipation();
                    }
                }
                lastLoginState = loginState;
            }
        });

        binding.loadingView.setIndicatorFactory(new LoadingView.ColorIndicatorFactory(Color.WHITE));

        final View BottomLayout = (View) binding.bottomLayout;
        // Shown only when both the title and the subtitle are non-empty.
        BottomLayout.setVisibility(CommonUtilities.isNotEmpty(campaignItem.getBottomTitle()) && CommonUtilities.isNotEmpty(campaignItem.getBottomSubtitle()) ? View.VISIBLE : View.GONE);

        binding.bottomText.setText(CommonUtilities.isNotEmpty(campaignItem.getBottomTitle()) ? campaignItem.getBottomTitle() : "");
        if (campaignItem.getThemeKey() != null) {
            // mutate() keeps the square corners from affecting other users of this drawable. The
            // eight values are x/y radii for four corners.
            GradientDrawable drawable = (GradientDrawable) ResourceLoader.Drawables.load(this, ThemeUtils.getThemeResources(campaignItem.getThemeKey()).bottom).mutate();
            drawable.setCornerRadii(new float[]{0, 0, 0, 0, 0, 0, 0, 0});
            BottomLayout.setBackground(drawable);
            BottomLayout.requestLayout();
        } else {
            BottomLayout.setBackgroundColor(AppUtils.resolveThemeColor(R.attr.themeBackgroundDark, this));
        }
        BottomLayout.setOnClickListener(new ClickRouter(0, this));

        binding.campaignCondition.setWalletUrlSpanClickListener(this);

    }

    @Override
    public final void onPostResume() {
        super.onPostResume();
        // The first refresh runs once, after resume, when all observers from onCreate are
        // registered.
        if (!initialRefreshDone) {
            detailViewModel.refresh(getApplicationContext());
            initialRefreshDone = true;
        }
    }

    /**
     * Does nothing unless participation is enabled. Join types other than 0 and 3 with tracking
     * show the tracking sheet, and only when it is not visible and isActive is true. Everything
     * else shows the floating button.
     */
    public static void updateFloatingButtonVisibility(final CampaignDetailActivity activity) {
        final Campaign campaign = activity.detailViewModel.campaign.b;
        if (campaign != null && campaign.getParticipationEnabled() != null && campaign.getParticipationEnabled()) {
            if (campaign.getJoinType() != null && campaign.getJoinType().intValue() != 0 && campaign.getJoinType().intValue() != 3
                    && (campaign.getTracking() != null || campaign.isTrackable() && SessionManager.loginStateLiveData.getValue() != LoginState.NOT_LOGGED_IN)) {
                final Boolean isActive = activity.detailViewModel.isActive.getValue();
                if (activity.binding.campaignStatusView.getVisibility() != View.VISIBLE && isActive != null && isActive) {
                    activity.showTrackingSheet(campaign);
                    activity.binding.campaignStatusView.getBinding().loginPrompt.setVisibility(SessionManager.loginStateLiveData.getValue() == LoginState.LOGGED_IN ? View.GONE : View.VISIBLE);
                }
            } else {
                activity.binding.floatingButton.setVisibility(View.VISIBLE);

                activity.binding.floatingButton.setText(campaign.getButtonText());
                if (campaign.getJoinType() != null) {
                    activity.binding.floatingButton.setButtonStyle(ButtonStyles.fromJoinType(campaign.getJoinType()));
                }
                activity.binding.floatingButton.setOnClickListener(new EnrollClickListener(activity));

                // The task runs 100 ms later on the calling thread's looper.
                new Handler().postDelayed(new CampaignTask(0, activity), 100L);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Stays true while resumed and is cleared in finishWithAnimation.
        HomeState.getInstance().isFlagged = true;
        binding.animatedHeader.setOffSet(DimensionUtils.dpToPx(this, 80));
        binding.animatedHeader.start();
        binding.campaignStatusView.getBinding().progressAnimation.start();
    }

    public final void showTrackingSheet(final Campaign campaign) {
        // Cleared here, since the sheet is now shown for the pending login.
        loginPending = false;


        if (campaign.getTracking() != null) {
            // Only the HORECA segment gets this preparation, and only when tracking exists.
            if (campaign.getSegment() != null && campaign.getSegment().equals("HORECA")) {
                campaign.getTracking().prepareForHoreca();
            }
        }

        binding.campaignStatusView.setVisibility(View.VISIBLE);
        boolean isLoggedIn = SessionManager.loginStateLiveData.getValue() == LoginState.LOGGED_IN;
        binding.resultLayout.setVisibility(isLoggedIn && campaign.getTracking() != null ? View.VISIBLE : View.GONE);
        if (isLoggedIn) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.campaignStatusView.getNextProgressItemImageView().getLayoutParams();
            // A negative top margin equal to its own height lifts the image above its slot.
            params.setMargins(binding.campaignStatusView.getNextProgressItemCenter(), binding.campaignStatusView.getNextProgressItemImageView().getHeight() * -1, 0, 0);
            binding.campaignStatusView.getNextProgressItemImageView().requestLayout();
        }
        binding.sheetOverlay.setVisibility(View.GONE);
        binding.floatingButton.setVisibility(View.GONE);
        binding.campaignStatusView.getBinding().trackingHeader.trackingView.setTrackingDTO(campaign.getTracking());
        final WindowManager windowManager = getWindowManager();
        final Display display = windowManager.getDefaultDisplay();
        screenSize = new Point();
        display.getSize(screenSize);
        binding.resultLayout.setBackgroundColor(AppUtils.resolveThemeColor(R.attr.themePrimary, binding.root.getContext()));
        sheetBehavior = BottomSheetBehavior.from(binding.campaignStatusView);
        binding.campaignStatusView.getBinding().loginPrompt.setVisibility(SessionManager.loginStateLiveData.getValue() == LoginState.LOGGED_IN ? View.GONE : View.VISIBLE);
        binding.campaignStatusView.getBinding().loginButton.setOnClickListener(v -> {
            LoginHelper.startLoginActivity(CampaignDetailActivity.this, false, null);
        });

        final BottomSheetBehavior.BottomSheetCallback sheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(View view, float slideOffset) {
                // Title and subtitle hide once the sheet moves up past 2% of its range and return
                // when it moves down below it. A null alpha leaves them unchanged.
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
                    binding.campaignStatusView.getBinding().trackingHeader.titleView.setAlpha(alpha);
                    binding.campaignStatusView.getBinding().trackingHeader.subtitleView.setAlpha(alpha);
                }

            }

            @Override
            public void onStateChanged(View view, int newState) {

                if (newState == BottomSheetBehavior.STATE_EXPANDED) {

                    CampaignTab tab = CampaignTab.ALL;
                    if (SessionManager.getInstance(getApplicationContext()).campaignTabs != null && SessionManager.getInstance(getApplicationContext()).campaignTabs.size() > detailViewModel.tabIndex) {
                        tab = SessionManager.getInstance(getApplicationContext()).campaignTabs.get(detailViewModel.tabIndex).getTab();
                    }

                    trackScreen(EventNames.CampaignEvents.buildCampaignEvent(tab, "kampanya takip (tracking)", campaign, null));
                    // Loads only on entry into the expanded state, checked before sheetState is
                    // updated below.
                    if (sheetState != BottomSheetBehavior.STATE_EXPANDED && SessionManager.loginStateLiveData.getValue() == LoginState.LOGGED_IN) {
                        detailViewModel.loadParticipation();
                    }
                    sheetState = BottomSheetBehavior.STATE_EXPANDED;
                    binding.dragHandle.setVisibility(View.GONE);
                    setAppBarScrollEnabled(CampaignDetailActivity.this, false);

                    TagManagerTracker.getInstance(CampaignDetailActivity.this).sendScreenView("Kampanya Tracking", CampaignDetailActivity.this.getClass().getSimpleName());
                } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    sheetState = BottomSheetBehavior.STATE_COLLAPSED;
                    binding.sheetOverlay.setVisibility(View.GONE);
                    binding.dragHandle.setVisibility(View.VISIBLE);
                    setAppBarScrollEnabled(CampaignDetailActivity.this, true);
                } else if (newState == BottomSheetBehavior.STATE_DRAGGING) {

                    binding.campaignStatusView.getNextProgressItemImageView().setVisibility(SessionManager.loginStateLiveData.getValue() == LoginState.LOGGED_IN ? View.VISIBLE : View.INVISIBLE);
                    binding.sheetOverlay.setVisibility(View.VISIBLE);
                    binding.dragHandle.setVisibility(View.GONE);
                    setAppBarScrollEnabled(CampaignDetailActivity.this, false);
                }

                binding.resultLayout.setPadding((int) DimensionUtils.dpToPx(getApplicationContext(), 10), 0, (int) DimensionUtils.dpToPx(getApplicationContext(), 10), 0);
                binding.resultLayout.requestLayout();
            }
        };
        // The list is cleared before adding, so repeated calls to showTrackingSheet leave exactly
        // one callback in it.
        final ArrayList callbacks = sheetBehavior.I;
        callbacks.clear();
        callbacks.add(sheetCallback);

        binding.contentLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removes itself first, so the result layout is aligned to the sheet only on the
                // next layout pass.
                binding.contentLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                binding.resultLayout.setY(binding.campaignStatusView.getY());
            }
        });

        screenBottomY = screenSize.y;
        // Measured once per call from the screen height taken above, and used as the zero-alpha
        // point in the layout listener below.
        sheetStartOffset = screenBottomY - sheetBehavior.E();

        // Unlike the contentLayout listener, this one is never removed, so it runs on every layout
        // pass.
        binding.campaignStatusView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int visibleScreenHeight = binding.root.getHeight();
                if (savedLayoutHeight != ViewGroup.LayoutParams.MATCH_PARENT) {
                    ((CoordinatorLayout.f_2) binding.campaignStatusView.getLayoutParams()).height = savedLayoutHeight;
                }

                // The fraction of the sheet's travel still open; e.g. root height 2000, sheet y
                // 1200, E() 200 and sheet height 1000 give (2000 - 1200 - 200) / 800 = 0.75. A
                // positive value keeps the touch overlay visible above the sheet.
                float ratio = 1f / (float) (binding.campaignStatusView.getHeight() - sheetBehavior.E());
                double percentFree = (visibleScreenHeight - binding.campaignStatusView.getY() - sheetBehavior.E()) * ratio;

                if (percentFree > 0) {
                    binding.touchOverlay.setVisibility(View.VISIBLE);
                    ((RelativeLayout.LayoutParams) binding.touchOverlay.getLayoutParams()).height = (int) binding.campaignStatusView.getY();
                } else {
                    binding.touchOverlay.setVisibility(View.GONE);
                }

                // Overlay alpha is 0 with the sheet top at sheetStartOffset and 1 at y 0; e.g.
                // start 1500 and y 750 give 0.5. The result layout fades four times as fast.
                float alpha = (1 / sheetStartOffset) * (sheetStartOffset - binding.campaignStatusView.getY());

                binding.sheetOverlay.setAlpha(alpha);
                binding.resultLayout.setAlpha(4 * alpha);


                if (binding.campaignStatusView.getNextProgressItemCenter() == 0) {

                    binding.campaignStatusView.getNextProgressItemImageView().setVisibility(View.GONE);
                }
                RelativeLayout.LayoutParams nextItemImageParams = (RelativeLayout.LayoutParams) binding.campaignStatusView.getNextProgressItemImageView().getLayoutParams();

                // The top margin is the image height times (percentFree - 1): zero when fully
                // free, minus the full height when percentFree is 0.
                nextItemImageParams.setMargins(binding.campaignStatusView.getNextProgressItemCenter(), (int) ((binding.campaignStatusView.getNextProgressItemImageView().getHeight()) * ((double) percentFree - 1)), 0, 0);
                binding.campaignStatusView.getNextProgressItemImageView().requestLayout();

                // The result layout rises above the sheet top by its own height scaled by
                // percentFree; e.g. height 300 at 0.75 lifts it 225 px.
                int offset = (int) ((double) binding.resultLayout.getHeight() * percentFree);
                binding.resultLayout.setY(binding.campaignStatusView.getY() - offset);
            }
        });

        binding.campaignStatusView.setEventListener(new CampaignStatusListener());
    }

    public final class GestureListener extends GestureDetector.SimpleOnGestureListener {

        public boolean dismissOnEnd = false;

        @Override
        public final boolean onFling(final MotionEvent e1, final MotionEvent e2, final float velocityX, final float velocityY) {
            float physicalOffset = e2.getRawY();

            // The fling target is the image center minus a quarter of the image height, or minus
            // half the height when the image would reach past the screen bottom. Integer division
            // applies; e.g. center 600 and height 400 give 500, or 400.
            float translateY = imageCenterY - imageHeight / 4;
            if (screenBottomY < (imageCenterY + imageHeight)) {
                translateY = imageCenterY - imageHeight / 2;
            }

            // A fling counts only when it ends above the image center.
            if (physicalOffset < imageCenterY) {
                // Duration is 300 ms minus a fifteenth of the vertical velocity, with a floor of
                // 10; e.g. 3000 px/s gives 100 ms, 4500 px/s gives 10, and -1500 px/s gives 400.
                int speed = 300 - (int) ((float) velocityY / 15F);

                if (speed < 10) {
                    speed = 10;
                }

                binding.root.animate().setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        getOuter().binding.coordinatorLayout.setStatusBarBackgroundColor(getOuter().getResources().getColor(android.R.color.transparent));
                        getOuter().binding.root.setBackgroundColor(getOuter().getResources().getColor(android.R.color.transparent));
                        getOuter().binding.headerView.setVisibility(View.INVISIBLE);
                        getOuter().setContentAlpha(0);
                        if (dismissOnEnd) {
                            getOuter().onBackPressed();
                        }
                        dismissOnEnd = false;
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        // Set at start and read at end, so back is pressed only by an animation
                        // that actually started. It is reset afterwards.
                        dismissOnEnd = true;
                    }
                }).y(translateY).setDuration(speed).start();

                return true;
            }
            return false;
        }

        final CampaignDetailActivity getOuter() {
            return CampaignDetailActivity.this;
        }
    }

    public static void animateContentTo(final CampaignDetailActivity outer, final float y, final float alpha, final long duration) {
        outer.binding.root.animate().y(y).setDuration(duration).start();
        outer.setContentAlpha(alpha);
    }

    @Override
    public final void finishWithAnimation() {
        // Cleared on exit. onResume sets it again.
        HomeState.getInstance().isFlagged = false;

        // Back first collapses an open sheet, then pops the fragment back stack. Only when neither
        // applies does the screen finish.
        if (sheetBehavior != null && sheetBehavior.y != BottomSheetBehavior.STATE_COLLAPSED) {
            sheetBehavior.H(BottomSheetBehavior.STATE_COLLAPSED);
            return;
        }

        if (getSupportFragmentManager().popBackStackImmediate()) {
            return;
        }

        binding.coordinatorLayout.setStatusBarBackgroundColor(getResources().getColor(android.R.color.transparent));
        binding.root.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        binding.headerView.setVisibility(View.INVISIBLE);

        // The blurred copy made when the image loaded replaces the header image for the return
        // transition.
        binding.campaignImage.setImageBitmap(transitionBitmap);

        final Intent result = new Intent();
        // The list screen gets back the item position and the campaign it passed in.
        result.putExtra("CAMPAIGN_ITEM_VH_POSITION", viewHolderPosition);
        result.putExtra("campaign_item", campaignItem);

        setResult(RESULT_OK, result);

        super.finishWithAnimation();
    }


    /**
     * The status view fades only while visible, so a hidden sheet keeps its alpha.
     */
    public final void setContentAlpha(final float alpha) {
        binding.detailContainer.setAlpha(alpha);
        binding.toolbar.setAlpha(alpha);
        binding.scrollContent.setAlpha(alpha);
        if (binding.campaignStatusView.getVisibility() == View.VISIBLE) {
            binding.campaignStatusView.setAlpha(alpha);
        }

    }

    /**
     * Assumes both views carry the manageable behaviours, the app bar's set in onCreate; otherwise
     * the casts throw ClassCastException.
     */
    public static void setAppBarScrollEnabled(final CampaignDetailActivity activity, final boolean isEnabled) {
        ((ManageableCoordinatorAppbarBehaviour) ((CoordinatorLayout.f_2) activity.binding.appBar.getLayoutParams()).a).scrollEnabled = isEnabled;
        ((ManageableScrollingViewBehaviour) ((CoordinatorLayout.f_2) activity.binding.scrollContent.getLayoutParams()).a).scrollEnabled = isEnabled;
    }

    /**
     * The preview button appears only on the PREVIEW tab, picked with the same intent position as
     * onCreate. An approved campaign gets no click handler.
     */
    public final void updatePreviewButton() {
        final ArrayList<CampaignTabItem> campaignTabs = SessionManager.getInstance(this).cardList;
        boolean showPreviewButton = false;

        if (!PaymentUtils.isNullOrEmpty(campaignTabs)) {
            final CampaignTabItem tabItem = campaignTabs.get(getIntent().getIntExtra("campaign_tab_index", 0));
            if (tabItem.getTab() == CampaignTab.PREVIEW) {
                showPreviewButton = true;
            }
        }

        if (showPreviewButton) {
            binding.previewButton.setVisibility(View.VISIBLE);

            if (campaignItem.isApproved()) {
                binding.previewButton.setOnClickListener(null);
                binding.previewButton.setImageResource(R.drawable.vi_campaign_preview_custom);
            } else {
                binding.previewButton.setOnClickListener(v -> participationViewModel.submit(campaignItem));
                binding.previewButton.setImageResource(R.drawable.vi_campaign_preview);
            }
        } else {
            binding.previewButton.setVisibility(View.GONE);
        }
    }

    @Override
    public final int getToolbarContainerId() {
        return R.id.collTtb;
    }

    /**
     * Empty override: calls to it change nothing on this screen.
     */
    @Override
    public final void configureToolbar(final CharSequence title, final boolean dynamic, final WalletToolbar.ButtonType button, final WalletToolbar.OnButtonClickListener listener) {

    }

    public final void processImage(final Drawable drawable) {
        // A null argument falls back to the image view's current drawable. Scale 1.0 keeps the
        // full size, and the blur runs on the thread pool.
        final Bitmap halfSizeImage = BitmapUtils.toBitmap((drawable == null ? binding.campaignImage.getDrawable() : drawable), 1.0f);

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
