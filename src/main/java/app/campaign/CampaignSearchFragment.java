/*
 * Shows the selected campaign filters of one kind, brand or mall as chosen by campaignType, and
 * lets the user add or remove them through a search dialog. createContentView binds an adapter to
 * the matching filter LiveData of the HomeViewModel obtained with the activity, and an observer
 * keeps the adapter in step with that list. Touching the search field opens SearchDialogFragment.
 * Its selection callback toggles the chosen item in that same LiveData list, so the adapter
 * refreshes through the observer. When the fragment becomes visible with an empty list, it fakes a
 * tap on the search field half a second later so the dialog opens by itself.
 */
package app.campaign;

import io.codevo.wallet.R;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.sylatix.mpsdk.implementation.ParcelAndFragmentUtils;

import app.creditcard.DebitCardObserver;
import app.creditcard.SuppCardObserver;
import app.creditcard.TypedObserver;
import app.campaign.list.RemovableListAdapter;
import app.databinding.ListBinding3;
import app.home.viewmodel.HomeViewModel;
import app.home.viewmodel.PagedListViewModel;
import app.ixdalia.UiUtils;
import app.wallet.navigation.ScreenName;
import app.campaign.model.CampaignItem;
import inflate.BindingInflater;
import io.codevo.wallet.common.fragment.ToolbarContentFragment;
import io.codevo.wallet.common.util.ViewUtils;
import io.codevo.wallet.model.home.SelectableSearchKey;

import java.util.Iterator;
import java.util.List;

@ScreenName("Kampanya Filtreleme Search")
public class CampaignSearchFragment extends ToolbarContentFragment {
    /**
     * Chooses which filter list the whole fragment works on. It must be set before
     * createContentView runs, because that method and every callback read it. Any value other than
     * BRAND or AVM leaves the adapter without items, observer or title.
     */
    public FilterType campaignType = FilterType.BRAND;
    public HomeViewModel campaignViewModel;
    public ListBinding3 binding;
    public PagedListViewModel sharedViewModel;

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container) {
        binding = (ListBinding3) BindingInflater.inflate(inflater, R.layout.fragment_campaign_list, container, false, this);
        // Both view models are obtained from the activity, so the filter lists outlive this
        // fragment and are shared with other screens using the same activity.
        campaignViewModel = (HomeViewModel) UiUtils.obtainViewModel(getActivity(), HomeViewModel.class);
        sharedViewModel = (PagedListViewModel) UiUtils.obtainViewModel(getActivity(), PagedListViewModel.class);

        FilterItemCallback callback = new FilterItemCallback(this);
        RemovableListAdapter adapter = new RemovableListAdapter();
        adapter.listener = callback;
        adapter.context = getContext();
        FilterType type = campaignType;
        // The adapter is seeded with the current list value first, because the observer registered
        // next is what keeps it updated afterwards.
        if (type == FilterType.BRAND) {
            adapter.setItems(campaignViewModel.firstFilterItems.getValue());
            setTitle(getString(R.string.campaigns_height_max_length));
            campaignViewModel.firstFilterItems.observe(getViewLifecycleOwner(), new DebitCardObserver(2, adapter));
        } else if (type == FilterType.AVM) {
            adapter.setItems(campaignViewModel.secondFilterItems.getValue());
            setTitle(getString(R.string.avm));
            campaignViewModel.secondFilterItems.observe(getViewLifecycleOwner(), new SuppCardObserver(1, adapter));
        }
        sharedViewModel.pageItems.observe(getViewLifecycleOwner(), new TypedObserver(this, 2));
        binding.recyclerView.setAdapter(adapter);
        binding.button.setOnClickListener(new BackClickListener(this));
        return binding.getRoot();
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The search field is found inside binding.divider; onBecameVisible repeats the same
        // lookup for its simulated tap.
        EditText searchField = (EditText) AppConnectInternal.findViewById(binding.divider, R.id.countryCodeText);
        searchField.setHint(campaignType == FilterType.BRAND ? R.string.campaign_search_subtitle : R.string.campaign_search_subtitle_secondary);
        // Focus is cleared so the field does not take keyboard input here; searching happens in
        // the dialog that the touch listener opens.
        searchField.clearFocus();
        searchField.setOnTouchListener(new SearchTouchListener(this, searchField));
    }

    /**
     * Opens the search dialog when a tap on the search field ends, handing it the field's text,
     * the filter type and the top edge of the search bar.
     */
    public static final class SearchTouchListener implements View.OnTouchListener {
        public final CampaignSearchFragment owner;
        public final EditText text;

        public SearchTouchListener(CampaignSearchFragment owner, EditText text) {
            this.owner = owner;
            this.text = text;
        }

        @Override
        public final boolean onTouch(View v, MotionEvent event) {
            // Action 1 is MotionEvent.ACTION_UP, so each tap opens one dialog rather than reacting
            // to both down and up.
            if (1 == event.getAction()) {
                CampaignSearchFragment fragment = owner;
                Rect viewBounds = ViewUtils.getViewBounds(fragment.binding.divider);
                SearchDialogFragment dialogFragment = new SearchDialogFragment();
                dialogFragment.query = text.getText().toString();
                // The dialog gets the search bar's top coordinate so it can position itself
                // relative to it.
                dialogFragment.topOffset = viewBounds.top;
                dialogFragment.searchType = fragment.campaignType;
                dialogFragment.searchPath = "#SECURETYPE#/campaign/search/list";
                dialogFragment.listener = new SearchFilterListener(this);
                // The dialog is added to the back stack under the tag "searchView", so Back
                // removes it again.
                ParcelAndFragmentUtils.addFragmentWithBackStack(fragment.getActivity().getSupportFragmentManager(), dialogFragment, "searchView");
            }
            // Returning false leaves the touch unconsumed, so the EditText still handles it
            // normally.
            return false;
        }

        /**
         * Receives the dialog's result and writes it back into the owning fragment's filter list.
         */
        public static final class SearchFilterListener implements SearchDialogFragment.SearchListener {
            public final SearchTouchListener touchListener;

            public SearchFilterListener(SearchTouchListener touchListener) {
                this.touchListener = touchListener;
            }

            @Override
            public final void onDismiss() {
                touchListener.text.clearFocus();
            }

            @Override
            public final void onItemSelected(SelectableSearchKey item) {
                CampaignSearchFragment fragment = touchListener.owner;
                // Any type other than BRAND reads the second list here. The list value must be
                // non-null, since it is iterated directly.
                List filters = fragment.campaignType == FilterType.BRAND
                        ? fragment.campaignViewModel.firstFilterItems.getValue()
                        : fragment.campaignViewModel.secondFilterItems.getValue();
                Iterator<CampaignItem> iterator = filters.iterator();
                boolean removed = false;
                while (iterator.hasNext()) {
                    if (iterator.next().getId().equals(item.getCode())) {
                        // Removing through the iterator avoids a ConcurrentModificationException,
                        // and the loop keeps going, so duplicates of the id are removed too.
                        iterator.remove();
                        removed = true;
                    }
                }
                if (!removed) {
                    CampaignItem filterItem = new CampaignItem();
                    filterItem.setId(item.getCode());
                    filterItem.setName(item.getSearchKey());
                    CampaignSearchFragment f = touchListener.owner;
                    FilterType type = f.campaignType;
                    if (type == FilterType.BRAND) {
                        f.campaignViewModel.firstFilterItems.addItem(filterItem);
                    } else if (type == FilterType.AVM) {
                        f.campaignViewModel.secondFilterItems.addItem(filterItem);
                    }
                } else {
                    CampaignSearchFragment f = touchListener.owner;
                    FilterType type = f.campaignType;
                    if (type == FilterType.BRAND) {
                        // The list was changed in place, so setValue with that same list is what
                        // notifies the observers, the adapter among them.
                        f.campaignViewModel.firstFilterItems.setValue(filters);
                    } else if (type == FilterType.AVM) {
                        f.campaignViewModel.secondFilterItems.setValue(filters);
                    }
                }
            }
        }
    }

    @Override
    public final void onBecameVisible(boolean isVisible) {
        super.onBecameVisible(isVisible);
        if (isVisible && (campaignType == FilterType.BRAND
                && campaignViewModel.firstFilterItems.getValue().size() == 0
                || campaignType == FilterType.AVM
                && campaignViewModel.secondFilterItems.getValue().size() == 0)) {
            // The tap runs 500 ms later through a Handler on the current thread's looper.
            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    // The fragment may have been detached, or its view destroyed, during the
                    // delay; in that case the tap is skipped.
                    if (getActivity() == null || getView() == null) {
                        return;
                    }
                    EditText view = (EditText) AppConnectInternal.findViewById(binding.divider, R.id.countryCodeText);
                    // A DOWN followed by an UP at (0,0) reaches SearchTouchListener, whose
                    // ACTION_UP branch opens the dialog as if the user had tapped.
                    view.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                            MotionEvent.ACTION_DOWN, 0.0F, 0.0F, 0));
                    view.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                            MotionEvent.ACTION_UP, 0.0F, 0.0F, 0));
                }
            }, 500);
        }
    }
}
