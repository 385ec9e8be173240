/*
 * Keeps a home map screen's views in step with a CampaignMapViewModel. Setting the view model, or
 * a change in one of its four observed LiveData sources, sets a bit in dirtyFlags and asks for a
 * rebind. executeBindings later takes and clears the flags under the lock, re-reads and
 * re-registers only the sources whose bits are set, and pushes the values into the views. The
 * nested poi_summary binding (buttonRow) gets the selected details and is rebound, invalidated and
 * given the lifecycle owner together with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.binding.view.VisibilityBindings;
import app.home.viewmodel.CampaignMapViewModel;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.tab.home.WalletTabLayout;
import io.codevo.wallet.model.home.Campaign;
import io.codevo.wallet.model.home.PointOfInterestLite;

public final class HomeMapBinding extends HomeBinding4 {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray idToIndex;
    /**
     * Bits: 1 campaign, 2 location, 4 details, 8 loading, 16 local field 4, 32 view model
     * replaced, 64 full rebind from invalidateAll; always read and written under this object's
     * lock.
     */
    public long dirtyFlags;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(19);
        // The view at binding index 5 holds an included poi_summary layout whose binding fills
        // slot 6.
        includedLayouts.setIncludes(5, new String[]{"poi_summary"}, new int[]{6}, new int[]{2131493431});
        idToIndex = new SparseIntArray();
        idToIndex.put(2131297893, 7);
        idToIndex.put(2131297892, 8);
        idToIndex.put(2131297825, 9);
        idToIndex.put(2131296508, 10);
        idToIndex.put(2131296589, 11);
        idToIndex.put(2131298195, 12);
        idToIndex.put(2131298267, 13);
        idToIndex.put(2131298258, 14);
        idToIndex.put(2131298260, 15);
        idToIndex.put(2131298259, 16);
        idToIndex.put(2131296510, 17);
        idToIndex.put(2131296509, 18);
    }

    public HomeMapBinding(Object obj, View view, ImageView imageView, LinearLayout linearLayout, FloatingActionButton actionButton, TextView textView,
            FrameLayout frameLayout, FloatingActionButton secondActionButton, FloatingActionButton thirdActionButton, FrameLayout secondFrameLayout,
            LinearLayout secondLinearLayout, RecyclerView recyclerView, WalletTabLayout tabLayout, FloatingActionButton fourthActionButton, ButtonRowBinding3 poiSummary,
            WalletButton walletButton) {
        super(obj, view, imageView, linearLayout, actionButton, textView, frameLayout, secondActionButton, thirdActionButton, secondFrameLayout,
                secondLinearLayout, recyclerView, tabLayout, fourthActionButton, poiSummary, walletButton);
    }

    /**
     * Marks the campaign bit and returns true, so the base requests a rebind, only when fieldId is
     * 0; any other value is ignored.
     */
    public final boolean onChangeCampaign(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
            return true;
        }
    }

    public final boolean onChangeLocation(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
            return true;
        }
    }

    public final boolean onChangeDetails(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
            return true;
        }
    }

    public final boolean onChangeLoading(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        boolean campaignMissing;
        boolean hasLocation;
        PointOfInterestLite details;
        boolean loading;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CampaignMapViewModel homeState = this.homeState;
        // 111 is the union of bits 1, 2, 4, 8, 32 and 64, so this block is skipped when only bit
        // 16 is set and the four values keep their defaults.
        if ((j & 111) != 0) {
            // 97 = 1 + 32 + 64: the campaign is re-read when it changed, the view model was
            // replaced or everything was invalidated; 98, 100 and 104 follow the same pattern with
            // bits 2, 4 and 8.
            if ((j & 97) != 0) {
                MutableLiveData<Campaign> campaignLiveData = homeState != null ? homeState.selectedCampaign : null;
                // Re-registering under id 0 moves the observer to the current view model's source,
                // or drops it when that source is null, so onFieldChange id 0 keeps tracking the
                // right LiveData.
                updateLiveDataRegistration(0, campaignLiveData);
                // A null view model, a null LiveData and a null value all count as the campaign
                // being missing.
                campaignMissing = (campaignLiveData != null ? campaignLiveData.getValue() : null) == null;
            } else {
                campaignMissing = false;
            }
            if ((j & 98) != 0) {
                MutableLiveData<LatLng> locationLiveData = homeState != null ? homeState.latLngLiveData : null;
                updateLiveDataRegistration(1, locationLiveData);
                hasLocation = (locationLiveData != null ? locationLiveData.getValue() : null) != null;
            } else {
                hasLocation = false;
            }
            if ((j & 100) != 0) {
                MutableLiveData<PointOfInterestLite> detailsLiveData = homeState != null ? homeState.selectedCategory : null;
                updateLiveDataRegistration(2, detailsLiveData);
                if (detailsLiveData != null) {
                    details = detailsLiveData.getValue();
                } else {
                    details = null;
                }
            } else {
                details = null;
            }
            if ((j & 104) != 0) {
                MutableLiveData<Boolean> loadingLiveData = homeState != null ? homeState.loading : null;
                updateLiveDataRegistration(3, loadingLiveData);
                // safeUnbox turns a null Boolean into false, so loading stays off until a value is
                // posted.
                loading = ViewDataBinding.safeUnbox(loadingLiveData != null ? loadingLiveData.getValue() : null);
            } else {
                loading = false;
            }
        } else {
            details = null;
            loading = false;
            campaignMissing = false;
            hasLocation = false;
        }
        // Example: with no campaign selected, campaignMissing is true, so fabMain is VISIBLE and
        // titleText gets true; once a campaign value arrives fabMain becomes INVISIBLE.
        if ((j & 97) != 0) {
            // A hidden icon is INVISIBLE rather than GONE, so it keeps its space.
            this.fabMain.setVisibility(campaignMissing ? View.VISIBLE : View.INVISIBLE);
            VisibilityBindings.setVisibleIfTrue(this.titleText, campaignMissing);
        }
        if ((j & 98) != 0) {
            // show() and hide() animate the floating button, which is shown only while the view
            // model holds a non-null location.
            FloatingActionButton locationButton = this.fabSearch;
            if (hasLocation) {
                locationButton.show();
            } else {
                locationButton.hide();
            }
        }
        if ((j & 100) != 0) {
            this.buttonRow.setViewModel(details);
        }
        if ((j & 104) != 0) {
            this.actionButton.setLoading(loading);
        }
        // The nested binding runs its own pending bindings on every pass, including the details
        // just handed to it above.
        executeBindingsOn(this.buttonRow);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending if any local bit is set or the nested binding still has pending
            // bindings.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.buttonRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 64 replaces any earlier bits, since 64 alone matches all four masks in
            // executeBindings.
            this.dirtyFlags = 64;
        }
        // The nested binding is reset as well, before requestRebind().
        this.buttonRow.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Ids 0 to 3 match the sources passed to updateLiveDataRegistration() in f().
        if (localFieldId == 0) {
            return onChangeCampaign(fieldId);
        }
        if (localFieldId == 1) {
            return onChangeLocation(fieldId);
        }
        if (localFieldId == 2) {
            return onChangeDetails(fieldId);
        }
        if (localFieldId == 3) {
            return onChangeLoading(fieldId);
        }
        // Id 4 has no helper method; it sets bit 16, which marks pending work but matches none of
        // the four value masks.
        if (localFieldId == 4) {
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the nested binding's LiveData observers follow the same
        // lifecycle.
        this.buttonRow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setHomeState(CampaignMapViewModel homeState) {
        this.homeState = homeState;
        synchronized (this) {
            // Bit 32 is in every value mask, so the next pass re-reads and re-registers all four
            // sources of the new view model.
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(190);
        requestRebind();
    }
}
