/*
 * Drives a RecyclerView of campaigns that is either a plain content list or a tabbed campaign list
 * with a fixed tabs header in row 0. getListState derives a shimmer, empty or listing state from
 * the inherited items list (null, empty or non-empty). getItemCount and getItemViewType turn that
 * state, the selected tab and each campaign's subtype into row counts and numeric view types,
 * which onCreateViewHolder builds and onBindViewHolder fills. On the ALL tab, entries of
 * bannerCampaigns are placed after every bannerInterval data rows, and getDataIndex and
 * getSmallCampaignAt map adapter positions back to items or banners. Taps reach the host either as
 * an adapter position through SelectionCallback or as a campaign submitted to the host fragment's
 * promotion view model, and the nested preloader classes give Glide the image requests and sizes
 * to fetch ahead of scrolling.
 */
package app.campaign.list;

import io.codevo.wallet.R;

import app.tasks2.DimensionUtils;

import app.campaign.CampaignListFragment;
import app.campaign.CampaignItemClickListener;
import app.campaign.CampaignHostCallback;
import app.actions.CampaignViewHolder;
import app.actions.CampaignClickDispatcher;
import app.actions.ZenbeDorViewHolder;
import app.actions.TabsViewHolder;
import app.campaign.image.CampaignImageRequests;
import app.common.adapter.AdapterListener;
import app.ui.common.SelectionCallback;
import model4.LoadState;
import app.creditcard.application.UiHelper;
import app.util5.CommonUtilities;
import androidx.core.content.ContextCompat;
import views.ViewInflater;
import app.databinding.CampaignCardBinding4;
import app.databinding.CardBinding;
import app.databinding.WalletHomeItemBinding;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.ListPreloader;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import app.flow.LoginState;
import app.state.SessionManager;
import app.session2.AppSession;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.cards.application.nonsecure.activity.NonSecureCreditCardApplicationActivity;
import io.codevo.wallet.cards.digitaljourney.activity.DigitalJourneyActivity;
import io.codevo.wallet.cards.digitaljourney.activity.NonSecureCreditCardApplicationTraceActivity;
import io.codevo.wallet.common.util.GsonUtil;
import io.codevo.wallet.common.util.IntentExtrasUtils;
import io.codevo.wallet.common.util.StringUtils;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.tab.home.WalletTabLayout;
import io.codevo.wallet.home.view.zenbedor.ZenbeDorCampaignView;
import io.codevo.wallet.login.utilities.LoginHelper;
import io.codevo.wallet.model.home.Campaign;
import io.codevo.wallet.model.home.CampaignTab;
import io.codevo.wallet.model.home.CampaignTabItem;
import io.supercharge.shimmerlayout.ShimmerLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Row data comes from the inherited items list, while the public fields below decide which rows
 * appear, their labels and images, and where taps go, so the host sets them before rows are bound.
 */
public final class CampaignListAdapter extends CampaignAdapterBase<RecyclerView.ViewHolder> {

    /**
     * Tab layout of the most recently bound tabs header.
     */
    public WalletTabLayout tabLayout;
    /**
     * Callback giving access to selected tab's change.
     */
    public WalletTabLayout.TabSelectionListener tabSelectionListener;

    /**
     * Cast to Activity for the login prompt buttons and to FragmentActivity for small campaign
     * images and preloading, so it must be such an activity and not an application context.
     */
    public Context context;
    /**
     * Card rows whose campaign this list contains, by Campaign.equals through contains, are bound
     * with the holder's busy flag set.
     */
    public List<Campaign> campaigns;
    /**
     * Selected tab; it picks view types, empty-state messages, banner placeholders and the tab
     * selected in the header, and card holders receive its value when they are created.
     */
    public CampaignTab filterType;
    /**
     * CONTENT_LIST has no header row, while CAMPAIGN_LIST reserves row 0 for the tabs header, as
     * getHeaderCount shows.
     */
    public ListType contentType;
    /**
     * onFilterChanged sets this on LOADING and clears it on READY; other load states leave it
     * unchanged.
     */
    public boolean loading;
    /** Item count at the last scroll (InfiniteScrollListener). */
    public int totalItemCount;
    /** Rows before the end at which the next page is asked for. */
    public int visibleThreshold;
    /** Loads the next page (the list fragment's DispatchCallback; see InfiniteScrollListener). */
    public app.ui.common.DismissCallback loadMoreListener;
    /**
     * Chooses the messages for a filtered selection in the empty state, and with exactly one item
     * turns a subtype 2 row into the empty-state type.
     */
    public boolean hasSelection;
    /**
     * Copied into each campaign card holder's available flag on every bind.
     */
    public boolean showingPreview;

    /**
     * Given to each campaign card holder as its actionListener, while bannerStyle below goes to
     * the holder's listener field.
     */
    public CampaignViewHolder.ItemActionListener cardStyle;
    public CampaignViewHolder.CampaignSelectListener bannerStyle;

    /**
     * Generic listener used to observe campaign-level actions dispatched from the adapter.
     */
    public CampaignListFragment.Listener campaignClickListener;

    /**
     * Given to banner, small campaign and scratch holders as their click handler and cast to
     * CampaignItemClickListener for card rows, so it must implement both types.
     */
    public SelectionCallback actionListener;
    public AdapterListener adapterListener;

    /**
     * Untyped banner entries, used only on the ALL tab of a campaign list; getSmallCampaignAt
     * converts each one to a Campaign through Gson when it is not one already.
     */
    public List<Object> bannerCampaigns;
    public int pageSize;
    public int pageIndex;
    /**
     * Number of data rows before each banner, so banner slots repeat with a stride of
     * bannerInterval + 1.
     */
    public int bannerInterval;

    /**
     * View type codes shared with onCreateViewHolder: 0 tabs header, 1 and 2 campaign card, 3
     * empty state, 4 shimmer, 5 small campaign or banner entry, 6 banner card, 7 login prompt, 8
     * scratch campaign. Any case not matched below falls back to 0.
     */
    @Override
    public int getItemViewType(int position) {
        final ListState state = getListState();

        // A content list has no header, so every row simply mirrors the list state.
        if (this.contentType == ListType.CONTENT_LIST) {
            if (state == ListState.LISTING) {
                return 1;
            }
            else if (state == ListState.SHIMMER) {
                return 4;
            }
            else if (state == ListState.NODATA) {
                return 3;
            }
        }
        else if (this.contentType == ListType.CAMPAIGN_LIST) {
            // The tabs header is fixed at position 0
            if (position == 0) {
                return 0;
            }
            else if (position == 1 && state == ListState.NODATA) {
                // On the joined tab a logged-out user sees the login prompt instead of the plain
                // empty message.
                if (this.filterType == CampaignTab.JOINED && SessionManager.loginStateLiveData.getValue() == LoginState.NOT_LOGGED_IN) {
                    return 7;
                } else {
                    return 3;
                }
            }
            // Rows 1 to 3 of the shimmer state are all placeholders.
            if (state == ListState.SHIMMER) {
                return 4;
            }
            final var filter = this.filterType;
            // Joined campaigns always use the card layout, whatever their subtype.
            if (filter == CampaignTab.JOINED) {
                return 2;
            }
            else if (filter == CampaignTab.ALL
                    || filter == CampaignTab.RESTAURANT
                    || filter == CampaignTab.CORPORATE_CAMPAIGNS
                    || filter == CampaignTab.SPECIAL
                    || filter == CampaignTab.PREVIEW
                    || filter == CampaignTab.KOCAILEM) {
                // Banner slots: with one header row and bannerInterval 3, position 4 gives
                // dataIndex 3, (3 - 3) % 4 == 0 and bannerIndex 0, and position 8 gives dataIndex
                // 7 and bannerIndex 1. A slot past the last banner falls through to an ordinary
                // campaign row.
                if (filter == CampaignTab.ALL && this.bannerCampaigns != null && !this.bannerCampaigns.isEmpty()) {
                    final int dataIndex = position - getHeaderCount();
                    if ((dataIndex - this.bannerInterval) % (this.bannerInterval + 1) == 0) {
                        final int bannerIndex = (position - getHeaderCount() - this.bannerInterval) / (this.bannerInterval + 1);
                        if (this.bannerCampaigns.size() - 1 >= bannerIndex) {
                            return 5;
                        }
                    } else if ((items.size() < this.bannerCampaigns.size() * this.bannerInterval) && getDataIndex(position) >= items.size()) {
                        return 5;
                    }
                }

                // Other rows take their type from the campaign's subtype, and an unknown subtype
                // falls through to 0.
                Campaign campaign = getCampaignAt(position);
                if (campaign.getCampaignSubType() == 0) {
                    return 1;
                } else if (campaign.getCampaignSubType() == 1) {
                    return 5;
                } else if (campaign.getCampaignSubType() == 2) {
                    return this.hasSelection && items.size() == 1 ? 3 : 6;
                } else if (campaign.getCampaignSubType() == 3) {
                    // Special campaigns with scratch cards
                    return 8;
                }
            }
        }

        return 0;
    }

    /**
     * Banner rows on the ALL tab are counted with the data items, the header and the fixed shimmer
     * and empty rows.
     */
    @Override
    public int getItemCount() {
        final ListState state = getListState();
        if (state == ListState.LISTING) {
            return items.size() + this.getHeaderCount() + (hasBannerRows() ? this.bannerCampaigns.size() : 0);
        } else if (state == ListState.SHIMMER) {
            // The header plus three shimmer placeholders while items is still null.
            return getHeaderCount() + 3;
        } else if (state == ListState.NODATA) {
            // The header plus a single empty-state or login-prompt row.
            return getHeaderCount() + 1;
        }
        return 0;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType) {
        // Stays null for any view type not handled below.
        RecyclerView.ViewHolder holder = null;
        if (viewType == 0) {
            int tabsViewType = TabsViewHolder.VIEW_TYPE;
            Context tabsContext = parent.getContext();
            // The tabs come from the session's cardList at creation time; without one the header
            // has no tabs, and binding then selects nothing.
            List<CampaignTabItem> tabItems = new ArrayList<>();
            if (SessionManager.getInstance(tabsContext).cardList != null) {
                tabItems = SessionManager.getInstance(tabsContext).cardList;
            }
            View view = ViewInflater.inflate(parent, 2131493462, parent, false);
            TabsViewHolder tabsViewHolder = new TabsViewHolder(view);
            holder = tabsViewHolder;
            WalletTabLayout layout = tabsViewHolder.tabLayout = (WalletTabLayout) AppConnectInternal.findViewById(view, 2131298666);
            tabsViewHolder.tabs = tabItems;
            // Clears any tabs already in the inflated layout, then adds one tab per session tab
            // item, labelled with the text of its tab type.
            layout.removeAllTabs();
            for (CampaignTabItem tabItem : tabItems) {
                tabsViewHolder.tabLayout.addTab(tabItem.getTabType().getText());
            }
        } else if (viewType == 1) {
            // Types 1 and 2 build the same card holder, which receives the filterType value
            // current at creation.
            holder = new CampaignViewHolder(
                    (CampaignCardBinding4) UiHelper.inflateBinding(parent,R.layout.campaign_card,parent,false),
                    (CampaignItemClickListener) actionListener,
                    this.filterType
            );
        } else if (viewType == 2) {
            holder = new CampaignViewHolder(
                    (CampaignCardBinding4) UiHelper.inflateBinding(parent,R.layout.campaign_card,parent,false),
                    (CampaignItemClickListener) actionListener,
                    this.filterType
            );
        } else if (viewType == 7) {
            // Login prompt for the joined tab while logged out; its button listeners are attached
            // in onBindViewHolder.
            View view = ViewInflater.inflate(parent, R.layout.tab_login_card, parent, false);
            holder = new LoginPromptHolder(view);
            TextView messageView = (TextView) AppConnectInternal.findViewById(view, R.id.message_text);
            ((LoginPromptHolder) holder).loginButton = (WalletButton) AppConnectInternal.findViewById(view, R.id.btn_login_prompt);
            ((LoginPromptHolder) holder).applyButton = (WalletButton) AppConnectInternal.findViewById(view, R.id.txt_apply);
            ((LoginPromptHolder) holder).trackButton = (WalletButton) AppConnectInternal.findViewById(view, R.id.txt_track);
            ((LoginPromptHolder) holder).logoView = (ImageView) AppConnectInternal.findViewById(view, R.id.logo);
        } else if (viewType == 3) {
            View view = ViewInflater.inflate(parent, R.layout.list_emty, parent, false);
            holder = new EmptyStateHolder(view);
            ImageView logoView = (ImageView) AppConnectInternal.findViewById(view, R.id.logo);
            ((EmptyStateHolder) holder).messageView = (TextView) AppConnectInternal.findViewById(view, R.id.tab_message);
            ((EmptyStateHolder) holder).actionView = (TextView) AppConnectInternal.findViewById(view, R.id.tv_to_wallet);
        } else if (viewType == 4) {
            View view = ViewInflater.inflate(parent, R.layout.tab_shimmer_card, parent, false);
            holder = new ShimmerHolder(view);
            ((ShimmerHolder) holder).shimmerView = (ShimmerLayout) AppConnectInternal.findViewById(view, R.id.shimmer_layout);
            AppConnectInternal.findViewById(view, R.id.loyaltiesHeadingShimmer);
        } else if (viewType == 6) {
            // The holder is the root's click listener, so a tap reports the holder's adapter
            // position to actionListener.
            CardBinding binding = (CardBinding) UiHelper.inflateBinding(parent,2131492921,parent,false);
            SelectionCallback callback = actionListener;
            BannerHolder bannerHolder = new BannerHolder(binding.getRoot());
            holder = bannerHolder;
            bannerHolder.binding = binding;
            bannerHolder.clickHandler = callback;
            binding.getRoot().setOnClickListener(bannerHolder);
        } else if (viewType == 5) {
            // Same click wiring as the banner card; on bind, taps on the right icon are forwarded
            // to this root.
            WalletHomeItemBinding binding = (WalletHomeItemBinding) UiHelper.inflateBinding(parent,R.layout.wallet_home_item,parent,false);
            SelectionCallback callback = actionListener;
            SmallCampaignHolder smallCampaignHolder = new SmallCampaignHolder(binding.getRoot());
            holder = smallCampaignHolder;
            smallCampaignHolder.binding = binding;
            smallCampaignHolder.clickHandler = callback;
            binding.getRoot().setOnClickListener(smallCampaignHolder);
        } else if (viewType == 8) {
            SelectionCallback callback = actionListener;
            Context scratchContext = parent.getContext();
            // Built in code rather than inflated. scratched is reset before initView, and campaign
            // taps go through a CampaignClickDispatcher that holds the holder.
            ZenbeDorCampaignView scratchView = new ZenbeDorCampaignView(scratchContext);
            scratchView.scratched = false;
            scratchView.initView();
            ZenbeDorViewHolder scratchViewHolder = new ZenbeDorViewHolder(scratchView);
            scratchViewHolder.scratchView = scratchView;
            scratchViewHolder.clickHandler = callback;
            scratchView.setOnCampaignClickListener(new CampaignClickDispatcher(0, scratchViewHolder));
            holder = scratchViewHolder;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(
            RecyclerView.ViewHolder holder,
            int position) {
        // Each branch matches a holder class built in onCreateViewHolder, and the data is looked
        // up again by position on every bind because holders are reused.
        if(holder instanceof CampaignViewHolder)
        {
            final CampaignViewHolder campaignHolder = (CampaignViewHolder) holder;
            final Campaign campaign = getCampaignAt(position);
            // Campaigns in the campaigns list are marked busy, and the flag is cleared otherwise
            // so a reused holder does not keep it.
            if (this.campaigns != null && campaigns.contains(campaign)) {
                campaignHolder.busy = true;
            } else {
                campaignHolder.busy = false;
            }
            campaignHolder.available = this.showingPreview;
            campaignHolder.listener = this.bannerStyle;
            campaignHolder.actionListener = this.cardStyle;
            // A campaign in the HORECA category has its tracking data marked before binding, when
            // tracking data is present.
            if (campaign.getCampaignCategory() != null && campaign.getCampaignCategory().equals("HORECA")) {
                if(campaign.getTrackingData() != null)
                    campaign.getTrackingData().markHorecaCampaign();
            }

            campaignHolder.bind(campaign);
            campaignHolder.binding.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppConnectInternal.collectButtonClickEvent(view);
                    handleClick(view);
                }

                private void handleClick(View view) {
                    // Only unconfirmed campaigns are submitted, and campaignClickListener must be
                    // a CampaignHostCallback or the cast throws.
                    if (CampaignListAdapter.this.campaignClickListener != null && !campaign.isConfirmed()) {
                        ((CampaignHostCallback) CampaignListAdapter.this.campaignClickListener).fragment.promotionViewModel.submit(campaign);
                    }
                }
            });
            // Impressions are scheduled for card, banner and scratch rows, but not for small
            // campaign rows.
            this.scheduleImpressionTrack(holder, campaign);
        }
        else if(holder instanceof TabsViewHolder){
            TabsViewHolder tabsViewHolder = (TabsViewHolder) holder;
            // Finds the header tab whose tab type text equals the selected filter's; if none
            // matches, the first tab is selected.
            String selectedTabId = this.filterType.getText();
            Integer selectedTabIndex = 0;
            for (int index = 0; index < tabsViewHolder.tabs.size(); index++) {
                if (tabsViewHolder.tabs.get(index).getTabType().getText().equals(selectedTabId)) {
                    selectedTabIndex = index;
                    break;
                }
            }

            this.tabLayout = tabsViewHolder.tabLayout;
            // getTabAt returns null on an empty tab layout, so nothing is selected then.
            if (this.tabLayout.getTabAt(selectedTabIndex) != null) {
                this.tabLayout.getTabAt(selectedTabIndex).select();
            }
            Integer finalSelectedTabIndex = selectedTabIndex;
            // Because the listener reselects the bound tab, the header shows a new tab only after
            // the host changes filterType and the header is bound again. tabSelectionListener must
            // be set, since every other position is passed to it.
            this.tabLayout.setTabSelectionChangedListener(new WalletTabLayout.TabSelectionListener() {
                @Override
                public void onPositionSelected(int position) {
                    // Keep the current tab selected; the host decides whether to switch
                    tabsViewHolder.tabLayout.getTabAt(finalSelectedTabIndex).select();
                    if (position != finalSelectedTabIndex) {
                        CampaignListAdapter.this.tabSelectionListener.onPositionSelected(position);
                    }
                }
            });
        }
        else if(holder instanceof SmallCampaignHolder)
        {
            SmallCampaignHolder smallCampaignHolder = (SmallCampaignHolder) holder;
            // Type 5 rows can be banner entries as well as subtype 1 campaigns, so this lookup is
            // used rather than getCampaignAt.
            final Campaign campaign = getSmallCampaignAt(position);
            smallCampaignHolder.binding.setItem(campaign);
            // Without a main image URL the arrow view shows a bundled drawable instead of a remote
            // image.
            if(campaign.getMainImageUrl() != null && !campaign.getMainImageUrl().isEmpty())
                CampaignImageRequests.createActivityImageRequest((FragmentActivity) this.context,campaign).into(smallCampaignHolder.binding.arrow);
            else
                smallCampaignHolder.binding.arrow.setImageDrawable(ContextCompat.getDrawable(smallCampaignHolder.binding.getRoot().getContext(), R.drawable.bottom_arrow));
            // The right icon forwards its tap to the root, which reports the adapter position to
            // actionListener.
            smallCampaignHolder.binding.rightIcon.setOnClickListener(new ItemClickForwarder(smallCampaignHolder));
            // Only the preview tab shows the marker, an owned or an available icon chosen by
            // whether the campaign is confirmed.
            if(this.filterType == CampaignTab.PREVIEW)
            {
                smallCampaignHolder.binding.contentLayout.setVisibility(View.VISIBLE);
                if(campaign.isConfirmed())
                    smallCampaignHolder.binding.leftIcon.setImageResource(R.drawable.promotion_owned_ic);
                else
                    smallCampaignHolder.binding.leftIcon.setImageResource(R.drawable.promotion_available_ic);
            }
            else
            {
                smallCampaignHolder.binding.contentLayout.setVisibility(View.GONE);
            }
            // Tapping the card itself submits the campaign only when it is unconfirmed, the same
            // rule card rows use.
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppConnectInternal.collectButtonClickEvent(v);
                    if( CampaignListAdapter.this.campaignClickListener != null && !campaign.isConfirmed()) {
                        ((CampaignHostCallback)CampaignListAdapter.this.campaignClickListener).fragment.promotionViewModel.submit(campaign);
                    }
                }
            };
            smallCampaignHolder.binding.card.setOnClickListener(onClickListener);
        }
        else if(holder instanceof BannerHolder)
        {
            BannerHolder bannerHolder = (BannerHolder) holder;
            Campaign item = getCampaignAt(position);
            scheduleImpressionTrack(holder,item);
            bannerHolder.binding.setItem(item);
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) bannerHolder.binding.titleText.getLayoutParams();
            // Alignment "R" or "C", in any case, sets end or centre gravity, and any other value
            // is start-aligned. The 140dp margin sits on the side away from the text, and a null
            // alignment would throw here.
            if(item.getBannerTextAlignment().equalsIgnoreCase("R")) {
                params.setMargins(
                        (int) DimensionUtils.dpToPx(context, 140.0f),
                        0,
                        (int) DimensionUtils.dpToPx(context, 15.0f),
                        0);
                bannerHolder.binding.titleText.setGravity(Gravity.END);
            } else if(item.getBannerTextAlignment().equalsIgnoreCase("C")) {
                params.setMargins(
                        (int) DimensionUtils.dpToPx(context, 15.0f),
                        0,
                        (int) DimensionUtils.dpToPx(context, 15.0f),
                        0);
                bannerHolder.binding.titleText.setGravity(Gravity.CENTER);
            } else {
                params.setMargins(
                        (int) DimensionUtils.dpToPx(context, 15.0f),
                        0,
                        (int) DimensionUtils.dpToPx(context, 140.0f),
                        0);
                bannerHolder.binding.titleText.setGravity(Gravity.START);
            }

            // The ALL tab uses its own placeholder. It shows while loading, and it is loaded as
            // the image itself when the campaign has no main image; no_placeholder shows if the
            // load fails.
            int placeholderId = R.drawable.campaign_placeholder;

            if(this.filterType == CampaignTab.ALL)
                placeholderId = R.drawable.non_discounted_placeholder;

            Locale locale = StringUtils.TURKISH_LOCALE;
            if (CommonUtilities.isNullOrEmpty(item.getMainImageUrl())) {
                RequestBuilder<Drawable> req = Glide.with(context).load(placeholderId);
                req.error(R.drawable.no_placeholder);
                req.placeholder(placeholderId);
                req.transition(DrawableTransitionOptions.withCrossFade());
                req.into(bannerHolder.binding.rightIcon);
            } else {
                RequestBuilder<Drawable> req = Glide.with(context).load(item.getMainImageUrl());
                req.error(R.drawable.no_placeholder);
                req.placeholder(placeholderId);
                req.transition(DrawableTransitionOptions.withCrossFade());
                req.into(bannerHolder.binding.rightIcon);
            }

            View contentLayout = bannerHolder.binding.contentLayout;
            // In the preview tab the card submits the campaign even when it is already confirmed.
            // Elsewhere the marker is hidden and the click listener is cleared, so a recycled
            // holder drops a preview listener it had before.
            if(contentLayout != null) {
                View cardView = bannerHolder.binding.cardView;
                if(this.filterType == CampaignTab.PREVIEW)
                {
                    contentLayout.setVisibility(View.VISIBLE);
                    if(cardView != null) {
                        if(item.isConfirmed())
                            bannerHolder.binding.leftIcon.setImageResource(R.drawable.promotion_owned_ic);
                        else
                            bannerHolder.binding.leftIcon.setImageResource(R.drawable.promotion_available_ic);
                    }
                    cardView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppConnectInternal.collectButtonClickEvent(v);
                            if(CampaignListAdapter.this.campaignClickListener != null) {
                                ((CampaignHostCallback)CampaignListAdapter.this.campaignClickListener).fragment.promotionViewModel.submit(item);
                            }
                        }
                    });
                } else {
                    contentLayout.setVisibility(View.GONE);
                    cardView.setOnClickListener(null);
                }
            }
        }
        else if(holder instanceof JoinedCampaignHolder)
        {
            getCampaignAt(position);
            getCampaignAt(position);
            throw null;
        }
        else if(holder instanceof ShimmerHolder)
        {
            final ShimmerHolder shimmerHolder = (ShimmerHolder) holder;
            // The placeholder animation restarts on every bind.
            shimmerHolder.shimmerView.startShimmerAnimation();
        }
        else if(holder instanceof PlaceholderHolder) {
            throw null;
        } else if (holder instanceof EmptyStateHolder) {
            final var emptyStateHolder = (EmptyStateHolder) holder;
            // Each tab has its own pair of messages: the first when hasSelection is set, the
            // second otherwise. The action view is hidden in every case.
            if (this.filterType == CampaignTab.JOINED) {
                emptyStateHolder.messageView.setText(
                        this.hasSelection
                                ? "Seçiminize uygun katıldığınız kampanya bulunmamaktadır."
                                : "Katıldığınız kampanya bulunmamaktadır."
                );
                emptyStateHolder.actionView.setVisibility(View.GONE);
            } else if (this.filterType == CampaignTab.CORPORATE_CAMPAIGNS) {
                emptyStateHolder.messageView.setText(
                        this.hasSelection
                                ? "Seçiminize uygun ticari kampanya bulunmamaktadır."
                                : "Katılabileceğiniz ticari kampanya bulunmamaktadır."
                );
                emptyStateHolder.actionView.setVisibility(View.GONE);
            } else if (this.filterType == CampaignTab.KOCAILEM) {
                emptyStateHolder.messageView.setText(
                        this.hasSelection
                                ? "Seçiminize uygun KoçAilem kampanyası bulunmamaktadır."
                                : "Katılabileceğiniz KoçAilem kampanyası bulunmamaktadır."
                );
                emptyStateHolder.actionView.setVisibility(View.GONE);
            } else if (this.filterType == CampaignTab.SPECIAL) {
                emptyStateHolder.messageView.setText(
                        this.hasSelection
                                ? "Seçiminize uygun size özel kampanya bulunmamaktadır."
                                : "Katılabileceğiniz size özel kampanya bulunmamaktadır."
                );
                emptyStateHolder.actionView.setVisibility(View.GONE);
            }  else if (this.filterType == CampaignTab.RESTAURANT) {
                emptyStateHolder.messageView.setText(
                        this.hasSelection
                                ? "Seçiminize uygun restoran kampanyası bulunmamaktadır."
                                : "Katılabileceğiniz restoran kampanyası bulunmamaktadır."
                );
                // In a content list the restaurant message is replaced by a generic one.
                if(this.contentType == ListType.CONTENT_LIST) {
                    emptyStateHolder.messageView.setText(
                            "Görüntülenecek kampanya bulunamadı."
                    );
                }
                emptyStateHolder.actionView.setVisibility(View.GONE);
            } else {
                emptyStateHolder.messageView.setText(
                        this.hasSelection
                                ? "Seçiminize uygun kampanya bulunmamaktadır."
                                : "Katılabileceğiniz kampanya bulunmamaktadır."
                );
                emptyStateHolder.actionView.setVisibility(View.GONE);
            }
        }
        else if(holder instanceof LoginPromptHolder)
        {
            LoginPromptHolder loginPromptHolder = (LoginPromptHolder) holder;
            loginPromptHolder.loginButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppConnectInternal.collectButtonClickEvent(view);
                    // All three prompt buttons cast context to Activity to start their screens.
                    LoginHelper.startLoginActivity((Activity) CampaignListAdapter.this.context, false, null);
                }
            });
            View.OnClickListener applyClick = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppConnectInternal.collectButtonClickEvent(view);
                    Activity activity = (Activity) CampaignListAdapter.this.context;
                    activity.startActivity(new Intent(activity, NonSecureCreditCardApplicationActivity.class));
                }
            };
            loginPromptHolder.applyButton.setOnClickListener(applyClick);

            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppConnectInternal.collectButtonClickEvent(view);
                    AppSession cardProvider = SessionManager.getInstance(CampaignListAdapter.this.context).cardProvider;
                    Activity activity = (Activity) CampaignListAdapter.this.context;
                    // A remembered applicant goes to the digital journey, with the stored login
                    // info and display name added as JSON extras only when login info exists.
                    // Everyone else goes to the application trace screen.
                    if(cardProvider != null && "REMEMBERED_APPLICANT".equals(cardProvider.getRememberMeType())) {
                        Intent intent = new Intent(activity, DigitalJourneyActivity.class);
                        if(cardProvider.getRememberedLoginInfo() != null) {
                            IntentExtrasUtils.putJsonExtra(intent, "TCKN", cardProvider.getRememberedLoginInfo());
                            IntentExtrasUtils.putJsonExtra(intent, "REMEMBERED_APPLICANT_NAME", SessionManager.getInstance(CampaignListAdapter.this.context).getDisplayName());
                        }
                        activity.startActivity(intent);
                    } else {
                        activity.startActivity(new Intent(activity, NonSecureCreditCardApplicationTraceActivity.class));
                    }
                }
            };
            loginPromptHolder.trackButton.setOnClickListener(clickListener);

            Resources resources = context.getResources();
            DisplayMetrics metrics = resources.getDisplayMetrics();
            final RequestBuilder<Drawable> r = Glide.with(context).load(R.drawable.wallet_with_logo_img);

            // The image is sized to the screen width, with a height that
            // DimensionUtils.scaleByRatio derives from that width and the two given numbers.
            r.override(metrics.widthPixels,DimensionUtils.scaleByRatio(metrics.widthPixels,600f,537f));
            r.into(loginPromptHolder.logoView);

        }
        else if (holder instanceof ZenbeDorViewHolder) {
            ZenbeDorViewHolder scratchViewHolder = (ZenbeDorViewHolder) holder;
            Campaign item = getCampaignAt(position);
            // The holder keeps the campaign and also passes it to its scratch view.
            scratchViewHolder.campaign = item;
            scratchViewHolder.scratchView.setCampaignDTO(item);
            scheduleImpressionTrack(holder,item);
        }
    }
    /**
     * Tracks whether the filtered data is loading; any state other than LOADING or READY leaves
     * the flag as it was.
     */
    @Override
    public void onFilterChanged(LoadState loadState) {
        if(loadState == LoadState.LOADING)
            this.loading = true;
        else if(loadState == LoadState.READY) {
            this.loading = false;
        }
    }
    /**
     * Gives a label for card, banner, joined and scratch holders and null for every other holder.
     */
    @Override
    public String getCampaignViewType(RecyclerView.ViewHolder viewHolder) {
        if(viewHolder instanceof CampaignViewHolder) {
            return "Campaign Item";
        }
        else if(viewHolder instanceof BannerHolder) {
            return "Campaign Banner";
        }
        else if(viewHolder instanceof JoinedCampaignHolder) {
            return "Campaign Item Joined";
        }
        else if(viewHolder instanceof ZenbeDorViewHolder) {
            return "Scratch Campaign";
        }
        else {
            return null;
        }
    }
    /**
     * Holder for type 5 rows. onCreateViewHolder sets binding and clickHandler right after
     * construction, and onClick reports the holder's current adapter position.
     */
    public final class SmallCampaignHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public WalletHomeItemBinding binding;
        public SelectionCallback clickHandler;

        public SmallCampaignHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onClick(View v) {
            AppConnectInternal.collectButtonClickEvent(v);
            this.clickHandler.onSelected(getAdapterPosition());
        }
    }

    /**
     * Holder for type 6 rows, wired like SmallCampaignHolder: a tap on the root reports the
     * current adapter position to clickHandler.
     */
    public final class BannerHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public CardBinding binding;
        public SelectionCallback clickHandler;

        public BannerHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onClick(View v) {
            AppConnectInternal.collectButtonClickEvent(v);
            this.clickHandler.onSelected(getAdapterPosition());
        }
    }

    public final class JoinedCampaignHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        protected JoinedCampaignHolder() {
            super(null);
        }

        @Override
        public void onClick(View view) {
            AppConnectInternal.collectButtonClickEvent(view);
        }
    }

    public final class PlaceholderHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        protected PlaceholderHolder() {
            super(null);
        }

        @Override
        public void onClick(View view) {
            AppConnectInternal.collectButtonClickEvent(view);
            getAdapterPosition();
            throw null;
        }

    }

    /**
     * Empty-state row whose message is chosen by tab and hasSelection on bind.
     */
    public final class EmptyStateHolder extends RecyclerView.ViewHolder {
        public TextView messageView;
        public TextView actionView;
        public EmptyStateHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Placeholder row used in the shimmer state.
     */
    public final class ShimmerHolder extends RecyclerView.ViewHolder {

        public ShimmerLayout shimmerView;
        public ShimmerHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Login prompt row; onBindViewHolder attaches its three button listeners and loads its image.
     */
    public final class LoginPromptHolder extends RecyclerView.ViewHolder {
        public WalletButton loginButton;
        public WalletButton applyButton;
        public WalletButton trackButton;
        public ImageView logoView;
        public LoginPromptHolder(View itemView) {
            super(itemView);
        }

    }

    /**
     * Gives Glide's ListPreloader the requests for a position: both card images for types 1 and 2,
     * the activity image for type 5, and none for other rows or when no campaign is found.
     */
    public final class CampaignImageLoader implements ListPreloader.PreloadModelProvider<RequestBuilder<Drawable>> {

        // Image requests to preload for the item at the given adapter position
        public final List<RequestBuilder<Drawable>> getPreloadItems(int position) {
            final int viewType = getItemViewType(position);
            if (viewType == 1 || viewType == 2) {
                Campaign campaign = getCampaignAt(position);
                if (campaign != null) {
                    return Arrays.asList(
                            CampaignImageRequests.createPrimaryImageRequest(CampaignListAdapter.this.context, campaign),
                            CampaignImageRequests.createSecondaryImageRequest(CampaignListAdapter.this.context, campaign)
                    );
                }
            } else if (viewType == 5) {
                Campaign campaign = getSmallCampaignAt(position);
                if (campaign != null) {
                    return Collections.singletonList(
                            CampaignImageRequests.createActivityImageRequest((FragmentActivity) CampaignListAdapter.this.context, campaign)
                    );
                }
            }
            return Collections.emptyList();
        }

        // The preloaded items are the requests themselves.
        @Override
        public final RequestBuilder<Drawable> getPreloadRequestBuilder(RequestBuilder<Drawable> request) {
            return request;
        }
    }

    /**
     * Both sizes are read from context at construction, so context must be set before this is
     * created.
     */
    public final class ScreenDimens implements ListPreloader.PreloadSizeProvider<RequestBuilder<Drawable>> {

        public final int screenWidth;

        public final int minImageWidth;

        public ScreenDimens() {
            this.screenWidth = context.getResources().getDisplayMetrics().widthPixels;
            this.minImageWidth = (int) DimensionUtils.dpToPx(context, 400.0F);
        }

        // Images are preloaded at the screen width, but never narrower than the minimum width.
        @Override
        public final int[] getPreloadSize(RequestBuilder<Drawable> request, int adapterPosition, int perItemPosition) {
            int width = Math.max(screenWidth, minImageWidth);
            return new int[] {width, width};
        }
    }

    /**
     * Maps an adapter position to an index in items. With fewer items than bannerInterval,
     * positions past the last item give items.size() and the rest are clamped to the last index.
     * With banners, it subtracts the banners placed before the position, capped at the banner
     * count: with one header row and bannerInterval 3, position 5 gives ceil((4 - 3) / 4) = 1
     * banner and index 3, and banner position 4 gives 3 too.
     */
    public int getDataIndex(int canvasPosition) {
        if (items.size() < this.bannerInterval) {
            return canvasPosition - getHeaderCount() >= items.size() ? items.size() : Math.min(canvasPosition - getHeaderCount(), items.size() - 1);
        }
        if (!hasBannerRows()) {
            return canvasPosition - getHeaderCount();
        }
        int howManyBannerBeforePosition = (int) Math.ceil((double) (canvasPosition - getHeaderCount() - this.bannerInterval) / (this.bannerInterval + 1));
        howManyBannerBeforePosition = Math.min(this.bannerCampaigns.size(), howManyBannerBeforePosition);
        return canvasPosition - getHeaderCount() - howManyBannerBeforePosition;
    }
    /**
     * A negative data index, from a position before the data rows, yields null instead of an item.
     */
    public Campaign getCampaignAt(int position) {
        int campaignIndex = getDataIndex(position);
        return campaignIndex < 0 ? null : items.get(campaignIndex);
    }

    /**
     * True only for a campaign list on the ALL tab with a non-empty banner list; it decides
     * whether banners are counted and mapped.
     */
    private boolean hasBannerRows() {
        return this.contentType == ListType.CAMPAIGN_LIST && this.filterType == CampaignTab.ALL
                && this.bannerCampaigns != null && !this.bannerCampaigns.isEmpty();
    }

    /**
     * A row is a banner when its data index is past the items, or equals the next row's index. The
     * banner index is what is left after the header and the preceding items: with one header row
     * and bannerInterval 3, positions 8 and 9 both map to data index 6, so position 8 reads banner
     * 8 - 1 - 6 = 1.
     */
    private Campaign getSmallCampaignAt(int position) {
        int dataIndex = getDataIndex(position);
        if (hasBannerRows() && (dataIndex >= items.size() || dataIndex == getDataIndex(position + 1))) {
            // The banners come from the reply's untyped content list, so each is read as a campaign.
            Object banner = this.bannerCampaigns.get(position - getHeaderCount() - Math.min(dataIndex, items.size()));
            return banner instanceof Campaign ? (Campaign) banner
                    : GsonUtil.getGson().fromJson(GsonUtil.getGson().toJsonTree(banner), Campaign.class);
        }
        return getCampaignAt(position);
    }

    /**
     * A campaign list has one header row, the tabs; a content list has none.
     */
    public int getHeaderCount() {
        return this.contentType == ListType.CAMPAIGN_LIST ? 1 : 0;
    }
    /**
     * Calculates the {@link ListState} that represents the current adapter content.
     * {@link ListState#LISTING} means there are campaigns to display, {@link ListState#SHIMMER}
     * means data has not been fetched yet and {@link ListState#NODATA} represents empty results.
     */
    public ListState getListState() {
        if ((this.items != null ? this.items.size() : 0) > 0) {
            return ListState.LISTING;
        }
        return (this.items != null) ? ListState.NODATA : ListState.SHIMMER;
    }
}
