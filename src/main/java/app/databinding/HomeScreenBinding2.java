/*
 * Binds the home screen's three list sections, a title, a footer, a loading container and two
 * paging buttons to a HomeViewModel and three list adapters. Each setter and each observed
 * LiveData sets its own bit in mDirtyFlags and requests a rebind. executeBindings snapshots and
 * clears the flags, re-reads only the values whose masks are hit, and pushes them to views. Button
 * and bottom-section visibility is derived in stages, with intermediate bits written to the local
 * flag copy to steer later stages.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.amount.PaymentUtils;
import app.binding.view.LoadingOverlays;
import app.binding.view.VisibilityBindings;
import app.campaign.list.CardInfoAdapter;
import app.campaign.list.DetailAdapter;
import app.campaign.list.TitleAdapter;
import app.home.viewmodel.HomeViewModel;
import binding.RecyclerViewBinder;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.model.home.Campaign;
import io.codevo.wallet.model.home.SelectableSearchKey;

import java.util.List;

/**
 * Input dirty bits: 0x1 to 0x80 track the eight observed LiveData slots in order (slot n sets bit
 * 1<<n), 0x100, 0x200, 0x400 and 0x800 the footer, items, summary and header setters, and 0x1000 a
 * full invalidation.
 */
public final class HomeScreenBinding2 extends SectionListBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These three views carry ids but no expressions; mapBindings places them at slots 13 to
        // 15, after slots 0 to 12 for the tagged views.
        sViewsWithIds.put(2131298461, 13);
        sViewsWithIds.put(2131298347, 14);
        sViewsWithIds.put(2131298339, 15);
    }
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final LinearLayout footer;

    public HomeScreenBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests a 16-entry array, slots 0 to 15, which the private constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private HomeScreenBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must match SectionListBinding's constructor parameters; a wrong
        // index either throws ClassCastException or hands over the wrong view.
        super(bindingComponent, root
            , (WalletButton) bindings[8]
            , (WalletButton) bindings[11]
            , (AppCompatTextView) bindings[12]
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[7]
            , (LinearLayout) bindings[9]
            , (RecyclerView) bindings[10]
            , (AppCompatTextView) bindings[15]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[14]
            , (View) bindings[13]
        );
        // Clears the tag on each tagged view once it has been located.
        this.negativeButton.setTag(null);
        this.positiveButton.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.container = (RelativeLayout) bindings[2];
        this.container.setTag(null);
        this.footer = (LinearLayout) bindings[3];
        this.footer.setTag(null);
        this.titleText.setTag(null);
        this.topLayout.setTag(null);
        this.topList.setTag(null);
        this.middleLayout.setTag(null);
        this.middleList.setTag(null);
        this.bottomLayout.setTag(null);
        this.bottomList.setTag(null);
        // invalidateAll sets 0x1000, which every mask in executeBindings includes, so the first
        // pass binds every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Header adapter bit 0x800 appears only in mask 0x1c02, so changing it rebinds just middleList
     * with the current restaurantResults.
     */
    @Override
    public final void setHeaderModel(@Nullable CardInfoAdapter HeaderModel) {
        this.mHeaderModel = HeaderModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }
    /**
     * Footer adapter bit 0x100 appears only in mask 0x1520, which re-reads searchTerms and rebinds
     * bottomList.
     */
    @Override
    public final void setFooterModel(@Nullable TitleAdapter FooterModel) {
        this.mFooterModel = FooterModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }
    /**
     * Summary bit 0x400 is in every mask, so a new view model re-reads and re-registers all eight
     * LiveData slots; with null, every LiveData read yields null and campaignNotEmpty becomes
     * true.
     */
    @Override
    public final void setSummaryModel(@Nullable HomeViewModel SummaryModel) {
        this.mSummaryModel = SummaryModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    // field id 0 means the whole observed value changed
    public final boolean onChangeSummaryModelRestaurantFooter(int fieldId) {
        // Bit 0x4 is in mask 0x1484, so a change of the footer flag re-evaluates negativeButton
        // visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Each handler here follows the same pattern for its slot: restaurantResults sets 0x2,
     * hasMoreRestaurants 0x8, titleVisible 0x40, campaignEmpty 0x1, searchTerms 0x20 and
     * searchText 0x10. Any other field id returns false, so no rebind is requested.
     */
    public final boolean onChangeSummaryModelRestaurantResults(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeSummaryModelHasMoreRestaurants(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeSummaryModelTitleVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeSummaryModelCampaignEmpty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeSummaryModelSearchTerms(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeSummaryModelSearchText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, so a change that arrives mid-pass sets fresh
     * bits and triggers another pass instead of being lost.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleAdapter footerModel = mFooterModel;
        DetailAdapter itemsModel = mItemsModel;
        HomeViewModel summaryModel = mSummaryModel;
        CardInfoAdapter headerModel = mHeaderModel;
        boolean campaignNotEmpty;
        LiveData<List<SelectableSearchKey>> summaryModelRestaurantResults;
        boolean restaurantFooter;
        boolean hasMoreRestaurants;
        String searchText;
        boolean searchTextNull;
        Boolean titleVisible;
        Boolean campaignEmpty;
        LiveData<List<Campaign>> summaryModelCampaignResults;
        List<SelectableSearchKey> restaurantResults;
        List<Campaign> campaignResults;
        LiveData<List<String>> summaryModelSearchTerms;
        List<String> searchTerms;

        // 0x1fff covers every input bit from 0x1 to 0x1000; when none is set, the else branch
        // gives all locals their empty defaults.
        if ((dirtyFlags & 0x1fffL) != 0) {
            // Mask 0x1401 is invalidation, summary model and slot 0. updateLiveDataRegistration
            // moves the slot-0 observer to the current LiveData, or drops it when that is null.
            if ((dirtyFlags & 0x1401L) != 0) {
                LiveData<Boolean> summaryModelCampaignEmpty;
                if (summaryModel != null) {
                    // read summaryModel.campaignEmpty
                    summaryModelCampaignEmpty = summaryModel.campaignEmpty;
                } else {
                    summaryModelCampaignEmpty = null;
                }
                updateLiveDataRegistration(0, summaryModelCampaignEmpty);
                if (summaryModelCampaignEmpty != null) {
                    campaignEmpty = summaryModelCampaignEmpty.getValue();
                } else {
                    campaignEmpty = null;
                }
                // safeUnbox turns null into false, so an unset campaignEmpty makes
                // campaignNotEmpty true and shows the footer.
                campaignNotEmpty = !safeUnbox(campaignEmpty);
            } else {
                campaignEmpty = null;
                campaignNotEmpty = false;
            }
            // Mask 0x1c02 adds the header adapter bit, so middleList is rebound with the current
            // list when only the adapter changes.
            if ((dirtyFlags & 0x1c02L) != 0) {
                if (summaryModel != null) {
                    // read summaryModel.restaurantResults
                    summaryModelRestaurantResults = summaryModel.restaurantResults;
                } else {
                    summaryModelRestaurantResults = null;
                }
                updateLiveDataRegistration(1, summaryModelRestaurantResults);
                if (summaryModelRestaurantResults != null) {
                    restaurantResults = summaryModelRestaurantResults.getValue();
                } else {
                    restaurantResults = null;
                }
            } else {
                summaryModelRestaurantResults = null;
                restaurantResults = null;
            }
            // Mask 0x1484 includes campaignResults (0x80) as well as restaurantFooter (0x4),
            // because negativeButton visibility depends on both.
            long restaurantFooterDirty = dirtyFlags & 0x1484L;
            if (restaurantFooterDirty != 0) {
                LiveData<Boolean> summaryModelRestaurantFooter;
                if (summaryModel != null) {
                    // read summaryModel.restaurantFooter
                    summaryModelRestaurantFooter = summaryModel.restaurantFooter;
                } else {
                    summaryModelRestaurantFooter = null;
                }
                updateLiveDataRegistration(2, summaryModelRestaurantFooter);
                restaurantFooter = safeUnbox(summaryModelRestaurantFooter != null ? summaryModelRestaurantFooter.getValue() : null);
                if (restaurantFooterDirty != 0) {
                    // Derived bits steer the second stage: 0x2000 (footer flag false) requests the
                    // campaign size check for negativeButton, and 0x4000 skips it.
                    if (restaurantFooter) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            } else {
                restaurantFooter = false;
            }
            // Mask 0x140a pairs hasMoreRestaurants (0x8) with restaurantResults (0x2), the two
            // inputs of positiveButton visibility.
            long hasMoreRestaurantsDirty = dirtyFlags & 0x140aL;
            if (hasMoreRestaurantsDirty != 0) {
                LiveData<Boolean> summaryModelHasMoreRestaurants;
                if (summaryModel != null) {
                    // read summaryModel.hasMoreRestaurants
                    summaryModelHasMoreRestaurants = summaryModel.hasMoreRestaurants;
                } else {
                    summaryModelHasMoreRestaurants = null;
                }
                updateLiveDataRegistration(3, summaryModelHasMoreRestaurants);
                hasMoreRestaurants = safeUnbox(summaryModelHasMoreRestaurants != null ? summaryModelHasMoreRestaurants.getValue() : null);
                if (hasMoreRestaurantsDirty != 0) {
                    // 0x200000 (no more restaurants) requests the size-versus-page-size fallback
                    // for positiveButton, and 0x400000 skips it.
                    if (hasMoreRestaurants) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
            } else {
                hasMoreRestaurants = false;
            }
            // Mask 0x1430 groups searchText with searchTerms, because bottomLayout visibility
            // needs both.
            long searchTextDirty = dirtyFlags & 0x1430L;
            if (searchTextDirty != 0) {
                LiveData<String> summaryModelSearchText;
                if (summaryModel != null) {
                    // read summaryModel.searchText
                    summaryModelSearchText = summaryModel.searchText;
                } else {
                    summaryModelSearchText = null;
                }
                updateLiveDataRegistration(4, summaryModelSearchText);
                if (summaryModelSearchText != null) {
                    searchText = summaryModelSearchText.getValue();
                } else {
                    searchText = null;
                }
                searchTextNull = searchText == null;
                if (searchTextDirty != 0) {
                    // 0x100000 marks null text and 0x80000 non-null text, so the emptiness test
                    // below reads the length only when the text is known to be non-null.
                    if (searchTextNull) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            } else {
                searchText = null;
                searchTextNull = false;
            }
            // Mask 0x1520 adds the footer adapter bit, because searchTerms reach bottomList
            // through that adapter.
            if ((dirtyFlags & 0x1520L) != 0) {
                if (summaryModel != null) {
                    // read summaryModel.searchTerms
                    summaryModelSearchTerms = summaryModel.searchTerms;
                } else {
                    summaryModelSearchTerms = null;
                }
                updateLiveDataRegistration(5, summaryModelSearchTerms);
                if (summaryModelSearchTerms != null) {
                    searchTerms = summaryModelSearchTerms.getValue();
                } else {
                    searchTerms = null;
                }
            } else {
                summaryModelSearchTerms = null;
                searchTerms = null;
            }
            // Slot 6 observes summaryModel.resultsEmpty; its value is used as-is for titleText
            // visibility.
            if ((dirtyFlags & 0x1440L) != 0) {
                LiveData<Boolean> summaryModelTitleVisible;
                if (summaryModel != null) {
                    // read summaryModel.titleVisible
                    summaryModelTitleVisible = summaryModel.resultsEmpty;
                } else {
                    summaryModelTitleVisible = null;
                }
                updateLiveDataRegistration(6, summaryModelTitleVisible);
                if (summaryModelTitleVisible != null) {
                    titleVisible = summaryModelTitleVisible.getValue();
                } else {
                    titleVisible = null;
                }
            } else {
                titleVisible = null;
            }
            // Mask 0x1680 adds the items adapter bit, because campaignResults reach topList
            // through it.
            if ((dirtyFlags & 0x1680L) != 0) {
                if (summaryModel != null) {
                    // read summaryModel.campaignResults
                    summaryModelCampaignResults = summaryModel.campaignResults;
                } else {
                    summaryModelCampaignResults = null;
                }
                updateLiveDataRegistration(7, summaryModelCampaignResults);
                if (summaryModelCampaignResults != null) {
                    campaignResults = summaryModelCampaignResults.getValue();
                } else {
                    campaignResults = null;
                }
            } else {
                campaignResults = null;
                summaryModelCampaignResults = null;
            }
        } else {
            campaignEmpty = null;
            searchTextNull = false;
            titleVisible = null;
            campaignNotEmpty = false;
            summaryModelSearchTerms = null;
            restaurantFooter = false;
            summaryModelRestaurantResults = null;
            hasMoreRestaurants = false;
            searchTerms = null;
            restaurantResults = null;
            searchText = null;
            campaignResults = null;
            summaryModelCampaignResults = null;
        }
        // True only for non-null text of length 0; null text is folded in further down. Example:
        // "" gives true, "ab" gives false.
        boolean searchTextMissing = (dirtyFlags & 0x80000L) != 0 && (searchText != null ? searchText.length() : 0) == 0;
        boolean positiveVisible;
        boolean negativeVisible;
        // Second stage: a button's size fallback runs only when its derived false bit was set
        // above.
        if ((dirtyFlags & 0x202000L) != 0) {
            // positiveVisible becomes whether the restaurant list is longer than
            // restaurantPageSize, with the page size taken as 0 when the model is null. For
            // example, 12 results with page size 10 give true, and 10 results give false.
            if ((dirtyFlags & 0x200000L) != 0) {
                int restaurantPageSize;
                if (summaryModel != null) {
                    summaryModelRestaurantResults = summaryModel.restaurantResults;
                    restaurantPageSize = summaryModel.restaurantPageSize;
                } else {
                    restaurantPageSize = 0;
                }
                updateLiveDataRegistration(1, summaryModelRestaurantResults);
                if (summaryModelRestaurantResults != null) {
                    restaurantResults = summaryModelRestaurantResults.getValue();
                }
                // read PaymentUtils.sizeOrZero(summaryModel.restaurantResults.getValue()) > summaryModel.restaurantPageSize
                positiveVisible = PaymentUtils.sizeOrZero(restaurantResults) > restaurantPageSize;
            } else {
                positiveVisible = false;
            }
            // negativeVisible becomes whether campaignResults outnumber campaignPageSize, which is
            // read from the model, or 0 when the model is null.
            if ((dirtyFlags & 0x2000L) != 0) {
                int campaignPageSize;
                if (summaryModel != null) {
                    campaignPageSize = summaryModel.campaignPageSize;
                    summaryModelCampaignResults = summaryModel.campaignResults;
                } else {
                    campaignPageSize = 0;
                }
                updateLiveDataRegistration(7, summaryModelCampaignResults);
                if (summaryModelCampaignResults != null) {
                    campaignResults = summaryModelCampaignResults.getValue();
                }
                // read PaymentUtils.sizeOrZero(summaryModel.campaignResults.getValue()) > summaryModel.campaignPageSize
                negativeVisible = PaymentUtils.sizeOrZero(campaignResults) > campaignPageSize;
            } else {
                negativeVisible = false;
            }
        } else {
            negativeVisible = false;
            positiveVisible = false;
        }
        // A true restaurantFooter forces negativeVisible to true, so the button shows when the
        // flag is set or when the campaign list exceeds its page size. Outside mask 0x1484 the
        // value goes unused and is set false.
        if ((dirtyFlags & 0x1484L) != 0) {
            if (restaurantFooter) {
                negativeVisible = true;
            }
        } else {
            negativeVisible = false;
        }
        long searchTextMissingDirty = dirtyFlags & 0x1430L;
        // Null text also counts as missing, so searchTextMissing means null or empty; bit 0x10000
        // (missing) or 0x8000 (present) is then recorded.
        if (searchTextMissingDirty != 0) {
            if (searchTextNull) {
                searchTextMissing = true;
            }
            if (searchTextMissingDirty != 0) {
                if (searchTextMissing) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        } else {
            searchTextMissing = false;
        }
        // positiveVisible ends as hasMoreRestaurants, or else a restaurant count above
        // restaurantPageSize.
        if ((dirtyFlags & 0x140aL) != 0) {
            if (hasMoreRestaurants) {
                positiveVisible = true;
            }
        } else {
            positiveVisible = false;
        }
        // Search terms are re-read only when the text is missing, since only then can the bottom
        // section show; 0x40000 marks a non-null list and 0x20000 a null one.
        long searchTermsDirty = dirtyFlags & 0x10000L;
        boolean searchTermsPresent;
        if (searchTermsDirty != 0) {
            if (summaryModel != null) {
                summaryModelSearchTerms = summaryModel.searchTerms;
            }
            updateLiveDataRegistration(5, summaryModelSearchTerms);
            if (summaryModelSearchTerms != null) {
                searchTerms = summaryModelSearchTerms.getValue();
            }
            searchTermsPresent = searchTerms != null;
            if (searchTermsDirty != 0) {
                if (searchTermsPresent) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        } else {
            searchTermsPresent = false;
        }
        // read summaryModel.searchTerms.getValue().size() > 0
        boolean hasSearchTerms = (dirtyFlags & 0x40000L) != 0 && (searchTerms != null ? searchTerms.size() : 0) > 0;
        long searchDirty = dirtyFlags & 0x1430L;
        // bottomLayout is visible only when the text is missing and the term list is non-null with
        // at least one entry. Example: text "" with terms [a, b] gives true, while text "pi" gives
        // false whatever the terms.
        boolean searchTermsVisible = searchDirty != 0 && searchTextMissing
                ? (dirtyFlags & 0x10000L) == 0 || !searchTermsPresent ? false : hasSearchTerms
                : false;

        // Each view is written only when its own mask is hit, so unrelated changes leave it
        // untouched.
        if ((dirtyFlags & 0x1484L) != 0) {
            VisibilityBindings.setVisibleIfTrue(this.negativeButton, negativeVisible);
        }
        if ((dirtyFlags & 0x140aL) != 0) {
            VisibilityBindings.setVisibleIfTrue(this.positiveButton, positiveVisible);
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            RelativeLayout layout = this.container;
            // The container overlay receives the raw campaignEmpty value, which may be null, plus
            // a color read from a resource.
            LoadingOverlays.updateLoadingOverlay(layout, campaignEmpty, getColorFromResource(layout, 2131034463));
            VisibilityBindings.setVisibleIfTrue(this.footer, campaignNotEmpty);
        }
        if ((dirtyFlags & 0x1440L) != 0) {
            VisibilityBindings.setVisibleIfTrue(this.titleText, titleVisible);
        }
        if ((dirtyFlags & 0x1480L) != 0) {
            // topLayout and topList both take campaignResults; topList also needs the items
            // adapter, hence its wider mask 0x1680.
            VisibilityBindings.setVisibleIfNotEmpty(this.topLayout, (List) campaignResults);
        }
        if ((dirtyFlags & 0x1680L) != 0) {
            RecyclerViewBinder.bind(this.topList, itemsModel, campaignResults, null);
        }
        if ((dirtyFlags & 0x1402L) != 0) {
            VisibilityBindings.setVisibleIfNotEmpty(this.middleLayout, (List) restaurantResults);
        }
        // middleList pairs restaurantResults with the header adapter, and bottomList below pairs
        // searchTerms with the footer adapter.
        if ((dirtyFlags & 0x1c02L) != 0) {
            RecyclerViewBinder.bind(this.middleList, headerModel, restaurantResults, null);
        }
        if (searchDirty != 0) {
            VisibilityBindings.setVisibleIfTrue(this.bottomLayout, searchTermsVisible);
        }
        if ((dirtyFlags & 0x1520L) != 0) {
            RecyclerViewBinder.bind(this.bottomList, footerModel, searchTerms, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 0x1000 is in every mask, so a full invalidation recomputes everything; overwriting any
     * pending input bits loses nothing, because every mask that checks them also checks 0x1000.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Slot numbers match the updateLiveDataRegistration indices in executeBindings; slot 7
     * (campaignResults) is handled inline with bit 0x80.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0 :
                return onChangeSummaryModelCampaignEmpty(fieldId);
            case 1 :
                return onChangeSummaryModelRestaurantResults(fieldId);
            case 2 :
                return onChangeSummaryModelRestaurantFooter(fieldId);
            case 3 :
                return onChangeSummaryModelHasMoreRestaurants(fieldId);
            case 4 :
                return onChangeSummaryModelSearchText(fieldId);
            case 5 :
                return onChangeSummaryModelSearchTerms(fieldId);
            case 6 :
                return onChangeSummaryModelTitleVisible(fieldId);
            case 7 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x80L;
                            changed = true;
                    }
                }
                return changed;
            default :
                return false;
        }
    }

    /**
     * Items adapter bit 0x200 is in mask 0x1680 only, so it rebinds topList alone.
     */
    @Override
    public final void setItemsModel(@Nullable DetailAdapter ItemsModel) {
        this.mItemsModel = ItemsModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    /**
     * Bits above 0x1000 are set only on the local copy in executeBindings: 0x2000/0x4000
     * restaurantFooter false/true, 0x8000/0x10000 text present/missing, 0x20000/0x40000 terms
     * null/non-null, 0x80000/0x100000 text non-null/null, and 0x200000/0x400000 hasMoreRestaurants
     * false/true. The field starts as all ones, which the constructor's invalidateAll replaces
     * with 0x1000.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
