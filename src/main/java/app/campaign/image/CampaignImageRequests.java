package app.campaign.image;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import io.codevo.wallet.model.home.Campaign;

/**
 * Glide requests of a campaign's images, shared by the list rows that show them and the list's
 * preloader: the main (card) image and the small (brand icon) image.
 */
public final class CampaignImageRequests {

    private CampaignImageRequests() {
    }

    /** The campaign's main image, as a campaign card shows it. */
    public static RequestBuilder<Drawable> createPrimaryImageRequest(Context context, Campaign campaign) {
        return Glide.with(context).load(campaign.getMainImageUrl());
    }

    /** The campaign's small image (the brand icon of a campaign card). */
    public static RequestBuilder<Drawable> createSecondaryImageRequest(Context context, Campaign campaign) {
        return Glide.with(context).load(campaign.getSmallImageUrl());
    }

    /** The campaign's main image for a row of a list hosted by activity (the small campaign row). */
    public static RequestBuilder<Drawable> createActivityImageRequest(FragmentActivity activity, Campaign campaign) {
        return Glide.with(activity).load(campaign.getMainImageUrl());
    }
}
