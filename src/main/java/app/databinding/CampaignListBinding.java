/*
 * Binds a RecyclerView to the campaign-installment list held by an InstallmentCampaignViewModel.
 * setItems, invalidateAll and updates from the observed LiveData each set a dirty bit and request
 * a rebind. executeBindings then takes and clears those bits, re-registers the LiveData and hands
 * its current list to RecyclerViewBinder.
 */
package app.databinding;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import binding.RecyclerViewBinder;
import app.installment4.InstallmentCampaignViewModel;

import io.codevo.wallet.cards.installmentandpostponement.models.CampaignInstallmentDTO;

import java.util.List;

public final class CampaignListBinding extends RecyclerBinding2 {
    /**
     * Dirty bits: 0x1 the campaigns LiveData changed, 0x2 a new view model was set, 0x4 a full
     * rebind was asked for; all access synchronizes on this binding.
     */
    public long mDirtyFlags;

    public CampaignListBinding(Object obj, View root, RecyclerView recyclerView) {
        super(obj, root, recyclerView);
    }

    @Override
    public final void executeBindings() {
        long j;
        List<CampaignInstallmentDTO> list = null;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        InstallmentCampaignViewModel installmentCampaignViewModel = this.items;
        // Any of the three bits re-runs the whole binding; with no view model or no LiveData, list
        // stays null and null is passed to the binder.
        if ((j & 7) != 0) {
            MutableLiveData<List<CampaignInstallmentDTO>> campaigns = null;
            if (installmentCampaignViewModel != null) {
                campaigns = installmentCampaignViewModel.campaignInstallments;
            }
            // Registering slot 0 even with null moves the observation to the current LiveData, so
            // onFieldChange fires only for the list now shown.
            updateLiveDataRegistration(0, campaigns);
            if (campaigns != null) {
                list = campaigns.getValue();
            }
        }
        if ((j & 7) != 0) {
            RecyclerViewBinder.bind(this.recyclerView, null, list, null);
        }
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
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setItems(InstallmentCampaignViewModel Items) {
        this.items = Items;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(190);
        requestRebind();
    }
}
