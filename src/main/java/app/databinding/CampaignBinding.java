/*
 * Holds four views of one layout for data binding. The constructor passes 0 to ViewDataBinding as
 * the count of observed fields, so no LiveData or observable slots exist here, and it stores each
 * view in a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import io.codevo.wallet.common.view.tracking.CampaignTrackingView;

public abstract class CampaignBinding extends ViewDataBinding {
    public final ImageView arrowView;
    public final CampaignTrackingView campaignView;
    public final ImageView imageView;
    public final View overlayView;

    /**
     * Argument order differs from field order: the second View is overlayView and the second
     * ImageView is arrowView.
     */
    public CampaignBinding(Object obj, View view, ImageView imageView, View view2, ImageView imageView2, CampaignTrackingView campaignTrackingView) {
        super(obj, view, 0);
        this.imageView = imageView;
        this.overlayView = view2;
        this.arrowView = imageView2;
        this.campaignView = campaignTrackingView;
    }
}
