/*
 * Hosts the last_login data binding and shows a campaign list result, switching between the list
 * and a footer text depending on whether the result has any campaigns. During construction the
 * header's campaign view receives a CampaignStatusViewRef and the view tree a
 * CampaignStatusLayoutListener, each built around this view. nextProgressItemCenter is shared
 * state that collaborators holding this view can read and set.
 */
package io.codevo.wallet.common.view.campaignstatus;

import app.binding.amount.PaymentUtils;

import campaignstatus.CampaignStatusLayoutListener;
import campaignstatus.CampaignStatusAdapter;
import campaignstatus.CampaignStatusViewRef;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import app.databinding.LastLoginBinding;

import app.state.AppUtils;

import inflate.BindingInflater;
import io.codevo.wallet.R;

import tracking.CampaignListResult;

import progress.ProgressBarView;

public class CampaignStatusView extends RelativeLayout {

    public final LastLoginBinding mBinding;
    /**
     * Position stored through the public setter; this class itself never computes it.
     */
    public int nextProgressItemCenter = 0;

    public CampaignStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaches the inflated layout to this RelativeLayout and keeps its binding for all later
        // access.
        mBinding = (LastLoginBinding) BindingInflater.inflate(LayoutInflater.from(context), R.layout.last_login, this, true);
        mBinding.header.campaignView.setArrowPositionListener(new CampaignStatusViewRef(this));
        // The attributes are read by index, with 0 and 1 mapped to the arrow flags named in the
        // comments below.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.EditTextStyleable, 0, 0);
        boolean isVisible = ta.getBoolean(0, false);   // index 0 arrow_expended
        boolean isShowLimit = ta.getBoolean(1, true); // index 1 arrow_show_limit
        ta.recycle();

        // Tints the header arrow with the theme's foreground color.
        mBinding.header.arrowView.setColorFilter(AppUtils.resolveThemeColor(R.attr.colorForeground, getContext()), PorterDuff.Mode.SRC_IN);
        CampaignStatusAdapter adapter = new CampaignStatusAdapter();
        mBinding.list.setAdapter(adapter);
        this.getViewTreeObserver().addOnGlobalLayoutListener(new CampaignStatusLayoutListener(this));

    }

    public CampaignListResult getCampaignTrackingDetail() {
        return mBinding.getDataSource();
    }

    public void setCampaignTrackingDetail(CampaignListResult campaignList) {
        // A null result is ignored, so the previous data and visibility stay as they were.
        if(campaignList != null) {
            mBinding.setDataSource(campaignList);
            // An empty or null campaign list shows the footer text in place of the list.
            if(PaymentUtils.isNullOrEmpty(campaignList.getCampaigns())) {
                mBinding.footerText.setVisibility(View.VISIBLE);
                mBinding.list.setVisibility(View.GONE);
            } else {
                mBinding.footerText.setVisibility(View.GONE);
                mBinding.list.setVisibility(View.VISIBLE);
            }

        }
    }

    public void setEventListener(CampaignEventListener campaignEventListener) {
    }

    public void setContentIsNotReady(@Nullable Boolean disabled) {
        mBinding.setEnabled(disabled);
    }
    public int getStatusListViewHeight() {
        return mBinding.list.getHeight();
    }

    public int getTrackingViewHeight() {
        return mBinding.header.getRoot().getHeight();
    }
    @Nullable
    public ProgressBarView getProgressbar() {
        return null ;
    }
    public LastLoginBinding getBinding() {
        return this.mBinding ;
    }
    public ImageView getNextProgressItemImageView() {
        return mBinding.header.arrowView;
    }

    public int getNextProgressItemCenter() {
        return nextProgressItemCenter;
    }

    public void setNextProgressItemCenter(int nextProgressItemCenter) {
        this.nextProgressItemCenter = nextProgressItemCenter;
    }




    public interface CampaignEventListener {}
}
