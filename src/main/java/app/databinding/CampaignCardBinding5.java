package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.enddate.WalletCampaignEndDateView;
import io.codevo.wallet.common.view.loading.LoadingView;
import io.codevo.wallet.common.view.tracking.CampaignTrackingView;
import io.codevo.wallet.model.home.Campaign;

/**
 * Binding of layout campaign_item: holds its views and the campaign; the layout binds no expressions of its own, so a pass only clears the dirty flags.
 */
public final class CampaignCardBinding5 extends CampaignCardBinding4 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    public CampaignCardBinding5(Object bindingComponent, View root, CardView cardView, LinearLayout contentLayout, ImageView logoImage, WalletCampaignEndDateView endDateView, ImageView iconImage, WalletButton actionButton, RelativeLayout headerLayout, AppCompatTextView titleText, ImageView arrowImage, ImageView badgeImage, AppCompatTextView subtitleText, ImageView bannerImage, CampaignTrackingView trackingView, CardView secondaryCard, WalletButton secondaryButton, ImageView imageLeft, AppCompatTextView descriptionText, ImageView imageRight, FrameLayout overlayLayout, LoadingView loadingView) {
        super(bindingComponent, root, cardView, contentLayout, logoImage, endDateView, iconImage, actionButton, headerLayout, titleText, arrowImage, badgeImage, subtitleText, bannerImage, trackingView, secondaryCard, secondaryButton, imageLeft, descriptionText, imageRight, overlayLayout, loadingView);
    }

    @Override
    public final void setCampaign(Campaign value) {
        this.mCampaign = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
