/*
 * Binds a campaign card view to two view models: the campaign comes from headerState's profileData
 * and the join-in-progress flag from actionHandler's loading LiveData. Setters and LiveData
 * changes set bits in dirtyFlags and request a rebind. executeBindings takes and clears the bits
 * under the lock and updates only the parts whose mask matches.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.lottie.LottieAnimationView;

import app.home.viewmodel.CampaignViewModel;
import app.home.viewmodel.ProfileDataViewModel;
import app.livedata.SimpleLiveData;
import app.viewmodel3.BaseViewModel2;
import io.codevo.wallet.home.view.zenbedor.ZenbeDorCampaignView;
import io.codevo.wallet.model.home.Campaign;

/**
 * dirtyFlags bits: 1 campaign source changed, 2 loading source changed, 4 actionHandler replaced,
 * 8 headerState replaced, 16 full rebind set by invalidateAll().
 */
public final class ZenbeDorCampaignBinding2 extends ZenbeDorCampaignBinding {
    public static final SparseIntArray idToIndex = new SparseIntArray();
    public long dirtyFlags;

    static {
        idToIndex.put(2131298432, 2);
    }

    public ZenbeDorCampaignBinding2(Object component, View root, ConstraintLayout zenbeDorLayout, ZenbeDorCampaignView zenbeDorView, LottieAnimationView lottieView) {
        super(component, root, zenbeDorLayout, zenbeDorView, lottieView);
    }

    @Override
    public final void setHeaderState(ProfileDataViewModel headerState) {
        this.headerState = headerState;
        synchronized (this) {
            // Bit 8 matches the campaign mask 25 but not the join mask 22, so only the campaign is
            // re-read.
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(190);
        requestRebind();
    }

    public final boolean onChangeCampaign(int flag) {
        if (flag != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        Boolean joinFlag;
        boolean joinInProgress;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BaseViewModel2 actionHandler = this.actionHandler;
        ProfileDataViewModel headerState = this.headerState;
        // 22 = 2 + 4 + 16: join state is refreshed when loading changed, the action handler was
        // replaced or everything was invalidated.
        long joinDirty = 22 & dirtyFlags;
        if (joinDirty != 0) {
            MutableLiveData<Boolean> joinLiveData = actionHandler != null ? actionHandler.loading : null;
            updateLiveDataRegistration(1, joinLiveData);
            if (joinLiveData != null) {
                joinFlag = joinLiveData.getValue();
            } else {
                joinFlag = null;
            }
            // A null handler, source or value unboxes to false, so the view is told no join is in
            // progress.
            joinInProgress = ViewDataBinding.safeUnbox(joinFlag);
        } else {
            joinInProgress = false;
        }
        // 25 = 1 + 8 + 16: the campaign is refreshed when it changed, the header view model was
        // replaced or everything was invalidated.
        long campaignDirty = dirtyFlags & 25;
        Campaign campaign = null;
        if (campaignDirty != 0) {
            // Re-registering under id 0 follows the current header view model's profileData; a
            // null view model, source or value leaves campaign null, and the view receives null.
            SimpleLiveData<Campaign> campaignLiveData = headerState != null ? headerState.profileData : null;
            updateLiveDataRegistration(0, campaignLiveData);
            if (campaignLiveData != null) {
                campaign = campaignLiveData.getValue();
            }
        }
        if (campaignDirty != 0) {
            this.zenbeDorView.setCampaignDTO(campaign);
        }
        if (joinDirty != 0) {
            this.zenbeDorView.setJoinInProgress(joinInProgress);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only the local bits count; there is no nested binding to check.
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 16 discards earlier bits; 16 alone matches both masks.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object object, int flag) {
        // These ids match those passed to updateLiveDataRegistration() in f(): 0 is the campaign source and 1 the loading
        // source.
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            // Id 1, the loading source, sets bit 2 only when fieldId is 0.
            if (flag != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
                return true;
            }
        }
        return onChangeCampaign(flag);
    }

    @Override
    public final void setActionHandler(CampaignViewModel actionHandler) {
        this.actionHandler = actionHandler;
        synchronized (this) {
            // Bit 4 matches the join mask 22 but not the campaign mask 25, so only the loading
            // source is re-read.
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(103);
        requestRebind();
    }
}
