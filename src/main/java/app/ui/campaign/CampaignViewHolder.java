/*
 * RecyclerView holder that shows a campaign as either a banner or a thumbnail. bind stores the
 * model and hands it to whichever data binding is set. It then loads the banner image or thumbnail
 * with Glide, sets the title, shows the end date view only when an end date exists, and sets up
 * the buy button. The public view fields and listeners are assigned from outside, and bind skips
 * any view that is still null. A click on the holder reports its adapter position to
 * clickListener.
 */
package app.ui.campaign;

import io.codevo.wallet.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.dalrelix.ui.DispatchClickListener;
import app.image.transform.CurvedCornerTransformation;
import app.state.AppUtils;
import app.tasks2.DimensionUtils;
import app.ui.common.SelectionCallback;
import app.databinding.CampaignCardBinding;
import app.databinding.CampaignCardBinding2;
import app.util2.CommonUtils;
import app.util.EmptyChecker;

import style.CampaignButtonStyle;

import com.valranix.appconnect.sdk.AppConnectInternal;

import androidx.core.content.ContextCompat;


import io.codevo.wallet.common.util.StringUtils;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.enddate.WalletCampaignEndDateView;
import io.codevo.wallet.pay.paydashboard.models.model.WorldPayCampaignModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;


public final class CampaignViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * Callback for reporting which campaign was chosen; an instance is kept in selectListener.
     */
    public interface OnCampaignSelectListener {

        void onCampaignSelected(WorldPayCampaignModel campaignModel);
    }

    public boolean isBanner;
    public WorldPayCampaignModel campaign;

    public AppCompatTextView titleView;

    public WalletCampaignEndDateView endDateView;
    public WalletButton buyButton;

    public ImageView imageView;
    public CampaignCardBinding bannerListener;
    public CampaignCardBinding2 thumbnailListener;
    /**
     * Read by bind to show the buy button's loading state and to block clicks while true; a change
     * only shows after the next bind call.
     */
    public boolean isLoading;

    /**
     * Receives the adapter position on click; while null, clicks are only logged.
     */
    public SelectionCallback clickListener;
    public OnCampaignSelectListener selectListener;

    public CampaignViewHolder(View view) {
        super(view);
    }

    @Override
    public void onClick(View v) {
        // Records the click with the AppConnect SDK first, whether or not a listener is set.
        AppConnectInternal.collectButtonClickEvent(v);
        if (clickListener != null) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) once the item has been
            // removed, so listeners should check for it.
            clickListener.onSelected(getAdapterPosition());
        }
    }

    public void bind(WorldPayCampaignModel model, boolean isBanner) {
        this.campaign = model;
        this.isBanner = isBanner;

        // Only one of the two bindings gets the model, chosen by isBanner.
        if (isBanner) {
            if (bannerListener != null) {
                bannerListener.setCampaignModel(model);
            }
        } else {
            if (thumbnailListener != null) {
                thumbnailListener.setCampaign(model);
            }
        }

        Context context = itemView.getContext();
        // Checks the field just assigned from model, so a null model skips image loading and
        // leaves the previous image in place.
        if (imageView != null && campaign != null) {
            if (isBanner) {
                if (campaign.getImageUrl() == null || campaign.getImageUrl().isEmpty()) {
                    // Clearing cancels any pending Glide load on a recycled view, which would
                    // otherwise replace the fallback drawable when it finished.
                    Glide.with(context).clear(imageView);
                    imageView.setImageDrawable(
                            ContextCompat.getDrawable(itemView.getContext(), R.drawable.inmemoryid_2)
                    );
                } else {
                    WorldPayCampaignModel model2 = campaign;
                    DisplayMetrics dm = context.getResources().getDisplayMetrics();
                    RequestBuilder<Drawable> req = Glide.with(context).load(model2.getImageUrl());
                    int screenWidth = dm.widthPixels;
                    // The request is as wide as the screen in pixels, and its height comes from
                    // DimensionUtils.scaledHeight using that width and the values 187 and 335.
                    req.override(screenWidth, DimensionUtils.scaledHeight(screenWidth, 187f, 335f));
                    // The corner radius comes from dpToPx of 5, rounded to the nearest int for the
                    // transformation.
                    int r = Math.round(DimensionUtils.dpToPx(context, 5.0f));
                    CurvedCornerTransformation curve = new CurvedCornerTransformation(r, 1);
                    req.transform(curve);
                    // The same drawable serves as error image, placeholder and empty-URL fallback,
                    // so a loading or failed banner looks like a banner with no URL.
                    req.error(R.drawable.inmemoryid_2);
                    req.placeholder(R.drawable.inmemoryid_2);
                    // Only banners cross-fade; thumbnails switch in without a transition.
                    req.transition(DrawableTransitionOptions.withCrossFade());
                    req.into(imageView);
                }
            } else {
                if (campaign.getThumbnailUrl() == null || campaign.getThumbnailUrl().isEmpty()) {
                    Glide.with(context).clear(imageView);
                    imageView.setImageDrawable(
                            ContextCompat.getDrawable(itemView.getContext(), R.drawable.auto_geotag_off)
                    );
                } else {
                    WorldPayCampaignModel model2 = campaign;
                    // The thumbnail is requested as a square of 65 dp converted to pixels,
                    // truncated by the int cast rather than rounded like the banner radius.
                    int r = (int) DimensionUtils.dpToPx(context, 65f);
                    RequestBuilder<Drawable> req = Glide.with(context).load(model2.getThumbnailUrl());
                    req.override(r, r);
                    req.error(R.drawable.auto_geotag_off);
                    req.placeholder(R.drawable.auto_geotag_off);
                    req.into(imageView);
                }
            }
        }

        if (titleView != null && campaign != null) {
            CommonUtils.setHighlightedText(titleView, campaign.getTitle(), null);
        }

        if (endDateView != null) {
            // Called on every bind, even when the end date ends up hidden.
            endDateView.adjustOrientation();
            if (campaign == null || campaign.getEndDate() == null) {
                // INVISIBLE rather than GONE keeps the view's space, so rows keep the same layout
                // with or without an end date.
                endDateView.setVisibility(View.INVISIBLE);
            } else {
                endDateView.setVisibility(View.VISIBLE);
            }
        }

        if (buyButton != null) {
            if (campaign != null) {
                // Hidden first so a recycled holder does not keep a button from its previous
                // campaign unless this campaign qualifies.
                buyButton.setVisibility(View.INVISIBLE);
                // Boolean.TRUE.equals treats a null visibility flag as false without the risk of
                // an unboxing NullPointerException.
                if (Boolean.TRUE.equals(campaign.getButtonVisibility())
                        && EmptyChecker.isNotEmpty(campaign.getButtonText())) {
                    buyButton.setVisibility(android.view.View.VISIBLE);
                    String btnText = campaign.getButtonText();
                    if (!EmptyChecker.isNullOrEmpty(btnText)) {
                        // Capitalize each word of the button text
                        String[] tokens = btnText.split(" ");
                        // Each piece split on single spaces is capitalized and followed by a
                        // space, and the final trim removes the extra trailing one.
                        StringBuilder sb = new StringBuilder();
                        for (String w : tokens) {
                            sb.append(StringUtils.capitalize(w)).append(" ");
                        }
                        btnText = sb.toString().trim();
                    }

                    buyButton.setText(btnText);

                    // A non-null type other than 0 gets the disabled style with theme-resolved
                    // border and text colours; null or 0 gets the enabled style and a themed
                    // background.
                    if (campaign.getButtonType() != null && campaign.getButtonType() != 0) {
                        buyButton.setPayButtonStyle(CampaignButtonStyle.DISABLED);
                        buyButton.setBorderColor(AppUtils.resolveThemeColor(2130903291, context));
                        buyButton.setTextColor(AppUtils.resolveThemeColor(2130903291, context));
                    } else {
                        buyButton.setPayButtonStyle(CampaignButtonStyle.ENABLED);
                        TypedValue typedValue = new TypedValue();
                        TypedArray array = context.
                                obtainStyledAttributes(typedValue.data, new int[]{2130903303});
                        Drawable background = array.getDrawable(0);
                        // The TypedArray is recycled right after the drawable is read from it; the
                        // drawable stays usable.
                        array.recycle();
                        Drawable drawable = background;
                        // The cast needs the theme attribute to resolve to a GradientDrawable; any
                        // other drawable type throws ClassCastException.
                        buyButton.setButtonBackground((GradientDrawable) drawable);
                    }

                    buyButton.setLoading(isLoading);
                    // While loading, the button ignores clicks, so a second tap cannot reach the
                    // listener.
                    buyButton.setClickable(!isLoading);
                    // Passes this holder, whose onClick reports the adapter position, to
                    // DispatchClickListener along with the argument 4.
                    buyButton.setOnClickListener(new DispatchClickListener(4, this));

                }
            } else {
                // With no campaign, the button stays hidden.
                buyButton.setVisibility(View.INVISIBLE);
            }
        }

    }

}
