/*
 * Binds a Campaign to a recycled card. bind copies the campaign into the data-binding objects,
 * then walks each optional view, skipping any that is null. For each view it sets visibility,
 * text, images and theme colours from the ribbon type, the join-button type, the tracking data and
 * the session login state. The card root, join button, label and overflow button get listeners
 * that read this holder's fields, so bind must run before any tap is handled. onMenuItemClick
 * turns overflow choices into map, share, mute and unmute actions on the owning list fragment.
 * CampaignTransition animates the tag off the card before opening the detail screen.
 */
package app.actions;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.valranix.appconnect.sdk.AppConnectInternal;

import androidx.core.app.ActivityOptionsCompat;
import app.campaign.CampaignCardCallback;
import app.campaign.CampaignItemClickListener;
import app.campaign.CampaignItemClickListener;
import app.campaign.CampaignRequestCallback;
import app.campaign.CampaignFollowAction;
import app.campaign.CampaignListFragment;
import app.campaign.CampaignMapFragment;
import app.campaign.MapFragment;
import app.campaign.list.CampaignListAdapter;
import app.common.geometry.Insets;
import app.databinding.CampaignCardBinding4;
import app.databinding.CampaignEndDateBinding;
import app.flow.LoginState;
import app.home.viewmodel.HomeViewModel;
import app.tasks2.DimensionUtils;
import app.util2.CommonUtils;
import app.util3.ByteHelper;
import app.util5.CommonUtilities;
import app.util.EmptyChecker;
import app.wallet.navigation.EventNames;
import app.binding.amount.AmountBindingAdapter;
import androidx.core.content.ContextCompat;
import app.state.AppUtils;
import app.state.SessionManager;
import app.ui.common.SelectionCallback;
import style.CampaignButtonStyle;
import easing.EaseType;
import easing.EasingInterpolator;
import com.bumptech.glide.Glide;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.util.Pair;

import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.common.util.StringUtils;
import io.codevo.wallet.common.util.ThemeUtils;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.enddate.WalletCampaignEndDateView;
import io.codevo.wallet.common.view.loading.LoadingView;
import io.codevo.wallet.common.view.tracking.CampaignTrackingView;
import io.codevo.wallet.home.activity.CampaignDetailActivity;
import io.codevo.wallet.model.home.Campaign;
import io.codevo.wallet.model.home.CampaignTab;
import io.codevo.wallet.model.home.MapProvider;
import io.codevo.wallet.model.home.ShareLocation;

import java.util.Locale;

public final class CampaignViewHolder extends RecyclerView.ViewHolder
        implements View.OnClickListener, View.OnLongClickListener, PopupMenu.OnMenuItemClickListener {

    /**
     * Created only by the binding constructor; the root-view constructor leaves it null.
     */
    public CampaignTransition transitionHelper;
    public CampaignCardBinding4 binding;
    public CampaignEndDateBinding metaBinder;
    public WalletCampaignEndDateView endDateView;
    public CardView cardView;
    public AppCompatTextView titleView;
    public ImageView imageView;
    public ImageView bannerView;
    public ImageView ribbonView;
    public WalletButton actionButton;
    public ImageView menuButton;
    public CampaignTrackingView trackingView;
    public LoadingView loadingView;
    public RelativeLayout footerView;
    public AppCompatTextView labelView;
    public ImageView iconView;
    public FrameLayout iconContainer;
    public AppCompatTextView descriptionView;
    public ImageView statusIcon;
    public Campaign campaign;
    public boolean expanded;
    /**
     * When false, bind hides the join button and the tracking view, and shows the loading view for
     * trackable campaigns. The binding constructor starts it at true; the root-view constructor
     * leaves Java's default of false.
     */
    public boolean available;
    /**
     * Set only by the tab constructor; bind shows contentLayout only when this is
     * CampaignTab.PREVIEW.
     */
    public CampaignTab displayMode;
    /**
     * While true, the join button shows its loading state and is not clickable, and
     * CampaignActionClickListener ignores taps.
     */
    public boolean busy;
    /**
     * Rebuilt by each bind call and shown by MenuAnchorClickListener, so the menu matches the last
     * bound campaign.
     */
    public PopupMenu overflowMenu;
    /**
     * Set by bind only for shareable campaigns; onMenuItemClick reads its share URL for item 1,
     * which bind adds under the same condition.
     */
    public ShareLocation shareData;
    /**
     * Receives the campaign when a join button of type 0 is tapped.
     */
    public CampaignSelectListener listener;
    /**
     * Receives adapter positions from whole-card taps; set by the binding constructor.
     */
    public SelectionCallback clickHandler;
    /**
     * Must be a CampaignItemClickListener, because onMenuItemClick casts it to reach the list
     * fragment.
     */
    public ItemActionListener actionListener;

    /**
     * Leaves every view field null, so bind skips each view section, and available keeps Java's
     * default of false.
     */
    public CampaignViewHolder(View root) {
        super(root);
    }

    /**
     * Fields are mapped from binding fields whose names differ: titleView is the binding's
     * subtitleText and labelView is its titleText, which is why the share action reads
     * subtitleText for the title. The listener also serves as the SelectionCallback for whole-card
     * taps.
     */
    public CampaignViewHolder(CampaignCardBinding4 cardBinding, CampaignItemClickListener onItemClickListener) {
        super(cardBinding.getRoot());
        this.transitionHelper = new CampaignTransition();
        this.expanded = false;
        this.available = true;
        this.binding = cardBinding;
        this.clickHandler = onItemClickListener;
        View root = cardBinding.getRoot();
        // The root uses this holder for both click and long-click, which
        // CampaignActionClickListener relies on when it calls performClick.
        root.setOnClickListener(this);
        root.setOnLongClickListener(this);
        this.endDateView = cardBinding.endDateView;
        this.cardView = cardBinding.secondaryCard;
        this.titleView = cardBinding.subtitleText;
        this.imageView = cardBinding.iconImage;
        this.bannerView = cardBinding.badgeImage;
        this.ribbonView = cardBinding.arrowImage;
        this.actionButton = cardBinding.secondaryButton;
        this.menuButton = cardBinding.bannerImage;
        this.trackingView = cardBinding.trackingView;
        this.loadingView = cardBinding.loadingView;
        this.footerView = cardBinding.headerLayout;
        this.labelView = cardBinding.titleText;
        this.iconView = cardBinding.imageLeft;
        this.iconContainer = cardBinding.overlayLayout;
        this.descriptionView = cardBinding.descriptionText;
        this.statusIcon = cardBinding.imageRight;
    }

    public CampaignViewHolder(CampaignCardBinding4 cardBinding, CampaignItemClickListener onItemClickListener,
            CampaignTab tab) {
        this(cardBinding, onItemClickListener);
        this.displayMode = tab;
    }

    /**
     * Most sections set both states of what they touch (shown and hidden, text or empty text,
     * ribbon or default colour), so a recycled holder does not keep the previous campaign's look.
     */
    public final void bind(Campaign campaign) {
        this.campaign = campaign;
        if (this.metaBinder != null) {
            this.metaBinder.setViewModel(this.campaign);
        }
        if (this.binding != null) {
            this.binding.setCampaign(this.campaign);
        }
        View root = this.itemView;
        Context context = root.getContext();
        View endDate = this.endDateView;
        if (endDate != null) {
            // A null end date hides the view with GONE; any date shows it with VISIBLE.
            if (this.campaign.getEndDate() == null) {
                endDate.setVisibility(View.GONE);
            } else {
                endDate.setVisibility(View.VISIBLE);
            }
        }
        AppCompatTextView label = this.labelView;
        if (label != null) {
            String redirectionTitle = this.campaign.getRedirectionTitle();
            Locale locale = StringUtils.TURKISH_LOCALE;
            // The label is shown only when both the redirection title and the URL are non-empty,
            // but its text comes from the title alone. A title without a URL is therefore set but
            // hidden, and an empty title clears text left by an earlier campaign.
            if (EmptyChecker.isNotEmpty(redirectionTitle) && EmptyChecker.isNotEmpty(this.campaign.getRedirectionUrl())) {
                label.setVisibility(View.VISIBLE);
            } else {
                label.setVisibility(View.GONE);
            }
            if (EmptyChecker.isNotEmpty(this.campaign.getRedirectionTitle())) {
                label.setText(this.campaign.getRedirectionTitle());
            } else {
                label.setText("");
            }
            if (this.campaign.getRibbonType() != null) {
                // ThemeUtils returns an Insets whose four ints are used as resource ids: bottom is
                // a background drawable, top and left are colours, and right is the ribbon image.
                Insets themeResources = ThemeUtils.getThemeResources(this.campaign.getRibbonType());
                Drawable drawable = ContextCompat.getDrawable(context, themeResources.bottom);
                // mutate() gives this view its own drawable state, so zeroing the corner radii
                // does not change other views that use the same resource. The eight zeros make all
                // four corners square.
                GradientDrawable snapshot = (GradientDrawable) drawable.mutate();
                snapshot.setCornerRadii(new float[] { 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f });
                label.setBackground(snapshot);
                label.requestLayout();
            } else {
                // Without a ribbon type the label falls back to a theme colour attribute, the same
                // one bindBackground uses for the end-date text.
                int color = AppUtils.resolveThemeColor(2130903292, context);
                label.setBackgroundColor(color);
            }
            label.setOnClickListener(new ActionClickListener(this, 0, context));
        }
        ImageView imageView = this.imageView;
        if (imageView != null) {
            String mainImageUrl = this.campaign.getMainImageUrl();
            // An empty URL is treated like a missing one and shows the bundled placeholder instead
            // of calling the image loader.
            if (mainImageUrl != null && !mainImageUrl.isEmpty()) {
                context.getResources().getDisplayMetrics();
                AmountBindingAdapter.loadImageUrl(context, this.campaign).into(imageView);
            } else {
                Drawable defaultImage = ContextCompat.getDrawable(root.getContext(), 2131165403);
                imageView.setImageDrawable(defaultImage);
                bindBackground(context);
            }
        }
        // Runs for every campaign after the image section and applies the ribbon image, the
        // end-date colour and, when there is no ribbon, the default button background.
        bindBackground(context);
        ImageView bannerView = this.bannerView;
        if (bannerView != null) {
            String smallImageUrl = this.campaign.getSmallImageUrl();
            if (smallImageUrl != null && !smallImageUrl.isEmpty()) {
                AmountBindingAdapter.loadIconUrl(context, this.campaign).into(bannerView);
            } else {
                Drawable defaultIcon = ContextCompat.getDrawable(root.getContext(), 2131165405);
                bannerView.setImageDrawable(defaultIcon);
            }
        }
        AppCompatTextView titleView = this.titleView;
        if (titleView != null) {
            // The highlight colour is the ribbon theme's left colour; null is passed when no
            // ribbon is set.
            if (this.campaign.getRibbonType() != null) {
                Insets themeResources = ThemeUtils.getThemeResources(this.campaign.getRibbonType());
                String title = this.campaign.getTitle();
                CommonUtils.setHighlightedText(titleView, title, themeResources.left);
            } else {
                String title = this.campaign.getTitle();
                CommonUtils.setHighlightedText(titleView, title, null);
            }
        }
        LoadingView loadingView = this.loadingView;
        if (loadingView != null) {
            // The loading view shows only for an unavailable trackable campaign; available
            // campaigns hide it even while busy.
            if (!this.available && this.campaign.isTrackable()) {
                loadingView.setVisibility(View.VISIBLE);
            } else {
                loadingView.setVisibility(View.GONE);
            }
        }
        WalletButton actionView = this.actionButton;
        if (actionView != null) {
            // The join button is decided in this order. An unavailable campaign hides it. A join
            // type other than 0 or 3 hides it whenever tracking data exists or the campaign is
            // trackable, leaving the slot to the tracking view. Otherwise joinButtonVisible
            // decides. Example: type 1 with tracking data is hidden, while type 0 with tracking
            // data and visible true is shown.
            if (!this.available) {
                actionView.setVisibility(View.GONE);
            } else if (this.campaign.getJoinButtonType() != null && this.campaign.getJoinButtonType() != 0 && this.campaign.getJoinButtonType() != 3 && (this.campaign.getTrackingData() != null || this.campaign.isTrackable())) {
                actionView.setVisibility(View.GONE);
            } else if (this.campaign.getJoinButtonVisible() != null && this.campaign.getJoinButtonVisible()) {
                actionView.setVisibility(View.VISIBLE);
                actionView.setText(this.campaign.getJoinButtonText());
                if (this.campaign.getJoinButtonType() != null) {
                    // The join type is used as an ordinal of CampaignButtonStyle, so it must lie
                    // between 0 and values().length - 1.
                    CampaignButtonStyle style = CampaignButtonStyle.values()[this.campaign.getJoinButtonType()];
                    actionView.setButtonStyle(style);
                }
                // busy drives both the spinner and clickability, and CampaignActionClickListener
                // checks it again on each tap.
                actionView.setLoading(this.busy);
                actionView.setClickable(!this.busy);
                // Type 3 buttons get no listener from this bind call.
                if (!Integer.valueOf(3).equals(this.campaign.getJoinButtonType())) {
                    actionView.setOnClickListener(new CampaignActionClickListener(this));
                }
                String ribbonType = this.campaign.getRibbonType();
                // The local names map to styles. tag is ENABLED, with a filled background from the
                // theme's bottom drawable. designated is DISABLED, with border and text in the
                // theme's top colour. action is CODE, with text in the theme's left colour.
                CampaignButtonStyle action = CampaignButtonStyle.CODE;
                CampaignButtonStyle designated = CampaignButtonStyle.DISABLED;
                CampaignButtonStyle tag = CampaignButtonStyle.ENABLED;
                if (ribbonType != null) {
                    Insets themeResources = ThemeUtils.getThemeResources(this.campaign.getRibbonType());
                    if (this.campaign.getJoinButtonType() != null) {
                        CampaignButtonStyle joinable = CampaignButtonStyle.values()[this.campaign.getJoinButtonType()];
                        if (joinable == tag) {
                            Drawable backdrop = ContextCompat.getDrawable(context, themeResources.bottom);
                            actionView.setButtonBackground((GradientDrawable) backdrop);
                        } else if (joinable == designated) {
                            int strokeColor = themeResources.top;
                            actionView.setBorderColor(ContextCompat.getColor(context, strokeColor));
                            actionView.setTextColor(ContextCompat.getColor(context, strokeColor));
                        } else if (joinable == action) {
                            actionView.setTextColor(ContextCompat.getColor(context, themeResources.left));
                        }
                    }
                } else if (this.campaign.getJoinButtonType() != null) {
                    CampaignButtonStyle joinable = CampaignButtonStyle.values()[this.campaign.getJoinButtonType()];
                    if (joinable == tag) {
                        TypedArray typedArray = context.obtainStyledAttributes(new TypedValue().data, new int[] { 2130903303 });
                        Drawable bg = typedArray.getDrawable(0);
                        // The TypedArray is recycled right after the drawable is read, as Android
                        // requires for arrays from obtainStyledAttributes.
                        typedArray.recycle();
                        actionView.setButtonBackground((GradientDrawable) bg);
                    } else if (joinable == designated) {
                        actionView.setBorderColor(AppUtils.resolveThemeColor(2130903291, context));
                        actionView.setTextColor(AppUtils.resolveThemeColor(2130903291, context));
                    } else if (joinable == action) {
                        actionView.setTextColor(AppUtils.resolveThemeColor(2130903292, context));
                    }
                }
            } else {
                actionView.setVisibility(View.GONE);
            }
        }
        ImageView tagIcon = this.iconView;
        // The tag section needs all four tag views; if any is null the section is skipped and the
        // views keep their previous state.
        if (tagIcon != null && this.iconContainer != null && this.statusIcon != null && this.descriptionView != null) {
            if (!this.campaign.getCampaignTagVisible()) {
                tagIcon.setVisibility(View.GONE);
                this.iconContainer.setVisibility(View.GONE);
            } else {
                tagIcon.setVisibility(View.VISIBLE);
                this.iconContainer.setVisibility(View.VISIBLE);
                this.descriptionView.setText(this.campaign.getOfferTagText());
                if (this.campaign.getRibbonType() != null) {
                    Insets themeResources = ThemeUtils.getThemeResources(this.campaign.getRibbonType());
                    this.statusIcon.setColorFilter(ContextCompat.getColor(context, themeResources.top));
                    tagIcon.setColorFilter(ContextCompat.getColor(context, themeResources.left));
                } else {
                    int colorOutline = AppUtils.resolveThemeColor(2130903291, context);
                    int textColor = AppUtils.resolveThemeColor(2130903292, context);
                    this.statusIcon.setColorFilter(colorOutline);
                    tagIcon.setColorFilter(textColor);
                }
            }
        }
        ImageView menuButton = this.menuButton;
        if (menuButton != null) {
            // Menu item ids: 0 show on map, 1 share, 2 not interested, 3 interested
            PopupMenu popupMenu = new PopupMenu(menuButton.getContext(), menuButton);
            // Stored so MenuAnchorClickListener can show it. A new menu is built on each bind, so
            // items from an earlier campaign do not remain.
            this.overflowMenu = popupMenu;
            Boolean mapAvailable = this.campaign.getMapAvailable();
            if (mapAvailable != null && this.campaign.getMapAvailable()) {
                popupMenu.getMenu().add(0, 0, 0, context.getResources().getString(2131822390));
            }
            Boolean shareable = this.campaign.getShareable();
            if (shareable != null && this.campaign.getShareable()) {
                popupMenu.getMenu().add(0, 1, 0, context.getResources().getString(2131822389));
                this.shareData = this.campaign.getShareLocationDTO();
            }
            // Mute items appear only for logged-in sessions and mutable campaigns. A muted
            // campaign gets item 3 and any other gets item 2, never both.
            if (SessionManager.loginStateLiveData.getValue() != LoginState.NOT_LOGGED_IN) {
                Boolean mutable = this.campaign.getMutable();
                if (mutable != null && this.campaign.getMutable()) {
                    Boolean muted = this.campaign.getMutedCampaign();
                    if (muted != null && this.campaign.getMutedCampaign()) {
                        popupMenu.getMenu().add(0, 3, 0, context.getResources().getString(2131822387));
                    } else {
                        popupMenu.getMenu().add(0, 2, 0, context.getResources().getString(2131822388));
                    }
                }
            }
            // With no items the button becomes INVISIBLE, not GONE, so it keeps its space and
            // the card layout does not shift.
            if (popupMenu.getMenu().size() == 0) {
                menuButton.setVisibility(View.INVISIBLE);
            } else {
                menuButton.setVisibility(View.VISIBLE);
                popupMenu.setOnMenuItemClickListener(this);
                menuButton.setOnClickListener(new MenuAnchorClickListener(this));
            }
        }
        CampaignTrackingView trackingView2 = this.trackingView;
        if (trackingView2 != null) {
            // The tracking view is hidden when the campaign is unavailable. It is also hidden when
            // a visible join button of type 0 or 3 keeps the slot, or when there is no tracking
            // data and the campaign is untrackable or the user is logged out. Otherwise it is
            // shown. Example: a trackable campaign for a logged-in user with no data and join type
            // 1 shows it with null tracking data.
            if (!this.available) {
                trackingView2.setVisibility(View.GONE);
            } else if (this.campaign.getJoinButtonVisible() != null && this.campaign.getJoinButtonVisible() && this.campaign.getJoinButtonType() != null && (this.campaign.getJoinButtonType() == 0 || this.campaign.getJoinButtonType() == 3)) {
                trackingView2.setVisibility(View.GONE);
            } else if (this.campaign.getTrackingData() == null && (!this.campaign.isTrackable() || SessionManager.loginStateLiveData.getValue() == LoginState.NOT_LOGGED_IN)) {
                trackingView2.setVisibility(View.GONE);
            } else {
                // Showing tracking hides the join button, so the two are not shown together.
                actionView.setVisibility(View.GONE);
                trackingView2.setVisibility(View.VISIBLE);
                String ribbon = this.campaign.getRibbonType();
                String ribbon2 = this.campaign.getRibbonType();
                // Only here is an empty ribbon string treated like null; other sections pass any
                // non-null ribbon type to ThemeUtils.
                if (ribbon != null && ribbon2.length() != 0) {
                    Insets themeResources = ThemeUtils.getThemeResources(this.campaign.getRibbonType());
                    trackingView2.setStyle(themeResources);
                } else {
                    trackingView2.setStyle(null);
                }
                trackingView2.setTrackingDTO(this.campaign.getTrackingData());
            }
        }
        RelativeLayout relativeLayout = this.footerView;
        // Footer visibility needs all four views. The footer is shown when the loading view, the
        // join button or the tracking view is visible. It also stays shown for a trackable
        // campaign with a logged-in user, even when all three are hidden.
        if (relativeLayout != null && loadingView != null && actionView != null && trackingView2 != null) {
            if (loadingView.getVisibility() == View.VISIBLE || actionView.getVisibility() == View.VISIBLE || trackingView2.getVisibility() == View.VISIBLE) {
                relativeLayout.setVisibility(View.VISIBLE);
            } else if (this.campaign.isTrackable() && SessionManager.loginStateLiveData.getValue() != LoginState.NOT_LOGGED_IN) {
                relativeLayout.setVisibility(View.VISIBLE);
            } else {
                relativeLayout.setVisibility(View.GONE);
            }
        }
        if (this.binding != null) {
            View contentLayout = this.binding.contentLayout;
            if (contentLayout != null) {
                // Only PREVIEW mode shows the content layout, where logoImage shows one of two
                // icons depending on the campaign's confirmed flag.
                if (this.displayMode == CampaignTab.PREVIEW) {
                    contentLayout.setVisibility(View.VISIBLE);
                    if (this.binding.cardView != null && this.campaign != null) {
                        boolean cardConfirmed = this.campaign.isConfirmed();
                        ImageView confirmedIcon = this.binding.logoImage;
                        if (cardConfirmed) {
                            confirmedIcon.setImageResource(2131165768);
                        } else {
                            confirmedIcon.setImageResource(2131165936);
                        }
                    }
                } else {
                    contentLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * With a ribbon type, the ribbon image loads through Glide from the theme's right resource and
     * the end date takes its left colour. Without one, the ribbon is made INVISIBLE and cleared so
     * a recycled holder shows no stale image, and the end date and join button get the default
     * theme styling. When a ribbon exists the button background is left alone here; bind sets it
     * for ENABLED buttons.
     */
    public final void bindBackground(Context ctx) {
        String theme1 = this.campaign.getRibbonType();
        WalletCampaignEndDateView endDateView = this.endDateView;
        ImageView ribbonView = this.ribbonView;
        if (theme1 != null) {
            Insets themeResources = ThemeUtils.getThemeResources(this.campaign.getRibbonType());
            if (ribbonView != null) {
                ribbonView.setVisibility(View.VISIBLE);
                Glide.with(ctx).load(themeResources.right).into(ribbonView);
            }
            if (endDateView != null) {
                endDateView.setTextColor(ContextCompat.getColor(ctx, themeResources.left));
            }
        } else {
            if (ribbonView != null) {
                ribbonView.setVisibility(View.INVISIBLE);
                ribbonView.setImageDrawable(null);
            }
            if (endDateView != null) {
                endDateView.setTextColor(AppUtils.resolveThemeColor(2130903292, ctx));
            }
            WalletButton buttonView = this.actionButton;
            if (buttonView != null) {
                Drawable bgRes = ContextCompat.getDrawable(ctx, 2131165537);
                buttonView.setButtonBackground((GradientDrawable) bgRes);
            }
        }
    }

    @Override
    public final void onClick(View view) {
        AppConnectInternal.collectButtonClickEvent(view);
        // A whole-card tap passes the value of getAdapterPosition() to the click handler. Without a handler the tap
        // is only logged.
        if (this.clickHandler != null) {
            // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while adapter updates
            // are pending, and the handler receives it unchanged.
            int pos = getAdapterPosition();
            this.clickHandler.onSelected(pos);
        }
    }

    @Override
    public final boolean onLongClick(View view) {
        if (this.clickHandler != null) {
            getAdapterPosition();
        }
        // Returning true consumes the long press, so no regular click follows.
        return true;
    }

    /**
     * Item ids match those added in bind. Returns false only when the item view has no context;
     * every other id, handled or not, returns true.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        Context ctx2 = this.itemView.getContext();
        if (ctx2 != null) {
            int id = item.getItemId();
            switch (id) {
                case 0:
                    if (this.actionListener != null) {
                        int pos = getAdapterPosition();
                        // actionListener must be a CampaignItemClickListener for this cast to hold.
                        CampaignListFragment listFragment = ((CampaignItemClickListener) this.actionListener).fragment;
                        // Google services get CampaignMapFragment with the campaign as its filter;
                        // any other provider gets MapFragment with selectedCampaign. Both send the
                        // same analytics event first and navigate with the same argument 2.
                        if (ByteHelper.getMapServiceType(listFragment.getContext()) == MapProvider.GOOGLE_SERVICES) {
                            listFragment.sendEvent(EventNames.CampaignEvents.buildCampaignEvent(listFragment.category, "haritada g\u00f6ster", listFragment.adapter.getCampaignAt(pos), null));
                            Campaign selected = listFragment.adapter.getCampaignAt(pos);
                            CampaignMapFragment mapFragment = new CampaignMapFragment();
                            mapFragment.filter = selected;
                            listFragment.navigateTo(mapFragment, 2);
                        } else {
                            listFragment.sendEvent(EventNames.CampaignEvents.buildCampaignEvent(listFragment.category, "haritada g\u00f6ster", listFragment.adapter.getCampaignAt(pos), null));
                            Campaign selected = listFragment.adapter.getCampaignAt(pos);
                            MapFragment mapFragment = new MapFragment();
                            mapFragment.selectedCampaign = selected;
                            listFragment.navigateTo(mapFragment, 2);
                        }
                    }
                    return true;
                case 1: {
                    // Shares the card title text together with the share URL stored by bind. This
                    // item exists only for shareable campaigns, which is exactly when shareData is
                    // set.
                    CommonUtilities.shareText(ctx2, this.binding.subtitleText.getText().toString(), this.shareData.getShareURL());
                    int pos = getAdapterPosition();
                    CampaignListFragment listFragment = ((CampaignItemClickListener) this.actionListener).fragment;
                    listFragment.sendEvent(EventNames.CampaignEvents.buildCampaignEvent(listFragment.category, "payla\u015f", listFragment.adapter.getCampaignAt(pos), null));
                    return true;
                }
                case 2:
                    if (this.actionListener != null) {
                        int pos = getAdapterPosition();
                        CampaignItemClickListener listener = (CampaignItemClickListener) this.actionListener;
                        CampaignListFragment listFragment = listener.fragment;
                        listFragment.sendEvent(EventNames.CampaignEvents.buildCampaignEvent(listFragment.category, "\u0130lgilenmiyorum", listFragment.adapter.getCampaignAt(pos), null));
                        String text = "Kampanyaya ait markalar ilgilenmedi\u011finiz markalar olarak se\u00e7ilecektir. Se\u00e7iminizi profilim men\u00fcs\u00fcnden de\u011fi\u015ftirebilirsiniz. Devam etmek ister misiniz?";
                        // For not interested, the follow action is handed to the confirmation
                        // dialog rather than run at once.
                        DialogUtils.showConfirmDialog(listFragment.getContext(), null, text,
                                listFragment.getString(2131821300), listFragment.getString(2131821281),
                                new CampaignFollowAction(listener, pos), null);
                    }
                    break;
                case 3:
                    if (this.actionListener != null) {
                        int pos = getAdapterPosition();
                        CampaignItemClickListener listener = (CampaignItemClickListener) this.actionListener;
                        CampaignListFragment listFragment = listener.fragment;
                        listFragment.sendEvent(EventNames.CampaignEvents.buildCampaignEvent(listFragment.category, "\u0130lgileniyorum", listFragment.adapter.getCampaignAt(pos), null));
                        // Interested needs no confirmation: the status request goes out at once
                        // with false. getDataIndex turns the holder position into a data index,
                        // while the analytics event uses getCampaignAt with the raw position.
                        listFragment.campaignViewModel.requestCampaignStatus(listFragment.adapter.getDataIndex(pos), false, new CampaignRequestCallback(listener, pos));
                    }
                    break;
            }
            return true;
        }
        return false;
    }

    /**
     * Implemented by the receiver of taps on join buttons of type 0, which arrive through
     * CampaignActionClickListener.
     */
    public interface CampaignSelectListener {
        void onCampaignSelected(Campaign campaign);
    }

    /**
     * Plays the exit animation of the tag icon and container before the detail screen opens, or
     * opens it at once when the tag is not showing.
     */
    public final class CampaignTransition {

        public final void animateThenOpen(Context ctx, CampaignCardCallback callback) {
            CampaignViewHolder owner = CampaignViewHolder.this;
            View iconView = owner.iconView;
            // When either tag view is missing or not VISIBLE there is nothing to animate, so
            // openDetails runs at once.
            if (iconView != null && owner.iconContainer != null) {
                if (iconView.getVisibility() == View.VISIBLE && owner.iconContainer.getVisibility() == View.VISIBLE) {
                    // Slide the tag container past the card's right edge
                    CardView cardView = owner.cardView;
                    // The container's target x is the card's right edge plus 8dp plus the
                    // container width. Example: card x 16, width 300, 8dp as 16px and container
                    // width 100 give x 432, past the card's right edge.
                    float cardRight = cardView.getX() + cardView.getWidth();
                    float space = DimensionUtils.toPx(ctx, 8.0f);
                    space += cardRight;
                    float containerWidth = owner.iconContainer.getWidth();
                    float iconTranslationValue = space + containerWidth;
                    PropertyValuesHolder container = PropertyValuesHolder.ofFloat("x", new float[] { iconTranslationValue });
                    ObjectAnimator containerAnimator = ObjectAnimator.ofPropertyValuesHolder(owner.iconContainer, container);
                    containerAnimator.setDuration(400L);
                    EaseType easeType = EaseType.EaseInOutQuint;
                    EasingInterpolator containerInterpolator = new EasingInterpolator(easeType);
                    containerAnimator.setInterpolator(containerInterpolator);
                    containerAnimator.start();
                    CardView card = owner.cardView;
                    // The icon's target x is the card's right edge minus the icon width, and its
                    // target y is 25dp plus the icon width. Example: card right 316, icon width 40
                    // and 25dp as 50px give (276, 90).
                    float cardEdge = card.getX() + card.getWidth();
                    float iconWidth = owner.iconView.getWidth();
                    float adjustedX = cardEdge - iconWidth;
                    PropertyValuesHolder pvhX = PropertyValuesHolder.ofFloat("x", new float[] { adjustedX });
                    float cardTopOffset = DimensionUtils.toPx(ctx, 25.0f);
                    float iconHeightOffset = owner.iconView.getWidth();
                    float adjustedY = cardTopOffset + iconHeightOffset;
                    PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat("y", new float[] { adjustedY });
                    ObjectAnimator iconAnimator = ObjectAnimator.ofPropertyValuesHolder(owner.iconView, new PropertyValuesHolder[] { pvhX, pvhY });
                    iconAnimator.setDuration(400L);
                    // The icon starts 160 ms after the container and runs for 400 ms, so details
                    // open about 560 ms after animateThenOpen starts, when TransitionEndListener
                    // sees this animator end.
                    iconAnimator.setStartDelay(160L);
                    iconAnimator.setInterpolator(new EasingInterpolator(easeType));
                    iconAnimator.addListener(new TransitionEndListener(this, callback));
                    iconAnimator.start();
                } else {
                    this.openDetails(callback);
                }
            } else {
                this.openDetails(callback);
            }
        }

        /**
         * Does nothing for a null callback. The holder's position comes from the list's
         * RecyclerView, or -1 when no holder is found, and selects the campaign from the adapter.
         * The detail activity starts only when the view model's filterItems list is empty and the
         * fragment has a context.
         */
        public final void openDetails(CampaignCardCallback callback) {
            if (callback != null) {
                CampaignListFragment listFragment = callback.fragment;
                RecyclerView recyclerView = listFragment.binding.recyclerView;
                View holderView = CampaignViewHolder.this.itemView;
                recyclerView.getClass();
                RecyclerView.ViewHolder selectedVH = recyclerView.getChildViewHolder(holderView);
                int pos = -1;
                if (selectedVH != null) {
                    pos = selectedVH.getAdapterPosition();
                }
                CampaignListAdapter adapter = (CampaignListAdapter) listFragment.binding.recyclerView.getAdapter();
                Campaign campaignAt = adapter.getCampaignAt(pos);
                // Card bounds are taken in window coordinates; only the top is used, for the
                // image-centre extra.
                int[] location = new int[2];
                View itemView2 = CampaignViewHolder.this.itemView;
                itemView2.getLocationInWindow(location);
                int left = location[0];
                int top = location[1];
                int right = itemView2.getWidth() + left;
                int bottom = itemView2.getHeight() + location[1];
                Rect cardRect = new Rect(left, top, right, bottom);
                if (listFragment.campaignViewModel.filterItems.getValue().size() == 0 && listFragment.getContext() != null) {
                    Context context = listFragment.getContext();
                    Intent intent = new Intent(context, CampaignDetailActivity.class);
                    intent.putExtra("campaign_item", campaignAt);
                    intent.putExtra("campaign_tab_index", listFragment.tabPosition);
                    intent.putExtra("CAMPAIGN_ITEM_VH_POSITION", pos);
                    ImageView image = CampaignViewHolder.this.imageView;
                    // The image centre is the card top plus half the image height. Example: card
                    // top 400 and image height 200 give 500.
                    int imageCenter = image.getHeight() / 2 + cardRect.top;
                    intent.putExtra("CAMPAIGN_ITEM_IMAGE_CENTER_LOCATION_ON_SCREEN", imageCenter);
                    intent.putExtra("CAMPAIGN_ITEM_IMAGE_HEIGHT", image.getHeight());
                    // Filter mode defaults to false and is read from the host HomeViewModel's
                    // hasActiveFilters when both exist.
                    boolean filterActive = false;
                    HomeViewModel homeViewModel = listFragment.hostViewModel;
                    if (homeViewModel != null) {
                        LiveData hasActiveFilters = homeViewModel.hasActiveFilters;
                        if (hasActiveFilters != null) {
                            filterActive = (Boolean) hasActiveFilters.getValue();
                        }
                    }
                    intent.putExtra("CAMPAIGN_ITEM_FILTER_MODE", filterActive);
                    intent.putExtra("campaign_is_business_key", listFragment.campaignViewModel.businessKey);
                    // The shared-element names pair the card image and ribbon with views that have
                    // the same transition names on the detail screen. Request code 100 identifies
                    // the result when it returns to the fragment.
                    Pair<View, String> imagePair = new Pair<>(image, "campaign_image");
                    ImageView ribbonView = CampaignViewHolder.this.ribbonView;
                    Pair<View, String> ribbonPair = new Pair<>(ribbonView, "campaign_ribbon");
                    listFragment.startActivityForResult(intent, 100,
                            ActivityOptionsCompat.makeSceneTransitionAnimation(listFragment.getActivity(), imagePair, ribbonPair).toBundle());
                }
            }
        }
    }

    /**
     * Marker type with no methods; onMenuItemClick casts it to CampaignItemClickListener.
     */
    public interface ItemActionListener {}

    /**
     * Marker type with no methods; TransitionEndListener stores its CampaignCardCallback under
     * this type, so CampaignCardCallback must be assignable to it.
     */
    public interface TransitionTarget {}
}
