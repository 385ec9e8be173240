/*
 * Shows the followed brands as a removable list and the recommended brands as a toggleable list,
 * both taken from the shared FavoritesViewModel. Users search for more brands through a dialog
 * opened from the activity's search field. Whenever the favorites or the search page items change,
 * markSelectedItems recomputes the selection marks on the search results. A touch on the search
 * field goes through SearchTouchListener and OpenSearchRunnable, and SearchResultCallback then
 * writes the picks back into the view model.
 */
package app.campaign;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Map;

import app.campaign.list.HeartAdapter;
import app.campaign.list.RemovableItemAdapter;
import app.common.scroll.RecyclerItemTouchListener;
import app.databinding.ScrollableListBinding;
import app.home.viewmodel.FavoritesViewModel;
import app.home.viewmodel.PagedListViewModel;
import app.campaign.model.CampaignItem;
import app.ui.common.ItemActionListener;
import app.ixdalia.UiUtils;
import app.wallet.navigation.ScreenName;
import inflate.BindingInflater;
import io.codevo.wallet.R;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.model.home.SelectableSearchKey;
import model4.DetailedItem;

@ScreenName(value = "Takip Edilen Markalar")
public class FollowedBrandsFragment extends NavigableFragment {

    public ScrollableListBinding binding;
    public HeartAdapter itemAdapter;
    public RemovableItemAdapter brandAdapter;
    public FavoritesViewModel viewModel;
    public PagedListViewModel sectorViewModel;

    //marks the listed search keys that are followed, recommended or pending
    public static void markSelectedItems(FollowedBrandsFragment fragment) {
        List<SelectableSearchKey> before = fragment.sectorViewModel.pageItems.getValue();
        List<DetailedItem> all = fragment.viewModel.favorites.getValue();
        List<CampaignItem> recommended = fragment.viewModel.recommended.getValue();
        Map<String, DetailedItem> map = fragment.viewModel.favoritesMap.getValue();
        // Nothing is marked until both the page items and the favorites exist. For each key, the
        // favorites pass ends true if any favorite has the same code. When recommended has
        // entries, its pass then sets the value again, true only if a selected recommendation
        // matches. A code pending in the map forces true last. Example: favorites [A], recommended
        // [A selected], map {C} leaves A and C marked.
        if (before != null && all != null) {
            for (SelectableSearchKey selectableItem : before) {
                // An empty favorites list clears every key before the recommended and pending
                // checks run.
                if (all.size() == 0) {
                    selectableItem.setSelected(false);
                } else {
                    // flag, and flagRcom below, stop a later non-matching entry from undoing a
                    // match found earlier in the same pass.
                    boolean flag = false;
                    for (DetailedItem si : all) {
                        if (si.getCode().equals(selectableItem.getCode())) {
                            selectableItem.setSelected(true);
                            flag = true;
                        } else if (!flag) {
                            selectableItem.setSelected(false);
                        }
                    }
                }
                if (recommended != null) {
                    boolean flagRcom = false;
                    for (CampaignItem recItem : recommended) {
                        if (recItem.getCode().equals(selectableItem.getCode()) && recItem.isSelected()) {
                            selectableItem.setSelected(true);
                            flagRcom = true;
                        } else if (!flagRcom) {
                            selectableItem.setSelected(false);
                        }
                    }
                }
                if (map != null && map.containsKey(selectableItem.getCode())) {
                    selectableItem.setSelected(true);
                }
            }
        }
    }

    @Override
    public final boolean handleBack() {
        // Pops the search dialog entry tagged searchView, inclusive of that entry; returns false
        // when there is none.
        return getActivity().getSupportFragmentManager().popBackStackImmediate("searchView", 1);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (ScrollableListBinding) BindingInflater.inflate(inflater, R.layout.scrollable_list, container, false, this);
        viewModel = (FavoritesViewModel) UiUtils.obtainViewModel(getActivity(), FavoritesViewModel.class);
        // Both view models are obtained through the activity, the same way the parent screen
        // obtains its FavoritesViewModel, and this fragment reads its saved flag and lists from
        // them.
        sectorViewModel = (PagedListViewModel) UiUtils.obtainViewModel(getActivity(), PagedListViewModel.class);
        binding.setViewModel(viewModel);

        FragmentActivity fragmentActivity = getActivity();
        ItemActionListener<RecyclerView.ViewHolder> adapterListener = new ItemActionListener<RecyclerView.ViewHolder>() {
            @Override
            public final void onItemClick(RecyclerView.ViewHolder holder, int position) {
                DetailedItem name = viewModel.favorites.getValue().get(position);
                // A tap on a followed brand removes it by position, so position must index the
                // favorites list.
                viewModel.removeAt(position);
            }

            @Override
            public final void onItemLongClick(RecyclerView.ViewHolder holder, int position) {
            }
        };
        brandAdapter = new RemovableItemAdapter(fragmentActivity, adapterListener);
        // Change animations are turned off so a toggled heart redraws in place.
        binding.itemsList.getItemAnimator().setChangeDuration(0);
        itemAdapter = new HeartAdapter();
        binding.itemsList.setAdapter(itemAdapter);
        binding.itemsList.addOnItemTouchListener(
                new RecyclerItemTouchListener(getContext(), new RecyclerItemTouchListener.OnItemClickListener() {
                    @Override
                    public final void onItemClick(int position) {
                        // A tap on the recommended list flips that recommendation's selected flag
                        // and redraws only its row.
                        CampaignItem item = viewModel.recommended.getValue().get(position);
                        item.setSelected(!item.isSelected());
                        itemAdapter.notifyItemChanged(position);
                    }
                }));
        binding.setAdapter(brandAdapter);

        viewModel.favorites.observe(getViewLifecycleOwner(), new Observer<List<DetailedItem>>() {
            @Override
            public final void onChanged(List<DetailedItem> items) {
                // The empty message is only managed outside the saved (onboarding) flow.
                if (items.size() == 0) {
                    if (!viewModel.saved) {
                        binding.emptyText.setVisibility(View.VISIBLE);
                    }
                } else if (!viewModel.saved) {
                    binding.emptyText.setVisibility(View.GONE);
                }
                markSelectedItems(FollowedBrandsFragment.this);
            }
        });
        viewModel.loading.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean o) {
                // The favorites loading state is forwarded to loading5 on the search results view
                // model.
                sectorViewModel.loading5.setValue(o);
            }
        });
        sectorViewModel.pageItems.observe(getViewLifecycleOwner(), new Observer<List<SelectableSearchKey>>() {
            @Override
            public final void onChanged(List<SelectableSearchKey> t) {
                // Each new page of search results is marked against the current favorites,
                // recommendations and pending map.
                markSelectedItems(FollowedBrandsFragment.this);
            }
        });

        // Keeps the keyboard hidden when the screen opens.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        return binding.getRoot();
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The search field is looked up in the activity rather than in this fragment's view. The
        // host layout must contain search_edit_text, or the calls below throw.
        final EditText editText = (EditText) getActivity().findViewById(R.id.search_edit_text);
        editText.setHint(R.string.search_brands_sectors);
        editText.clearFocus();
        editText.setOnTouchListener(new SearchTouchListener(this, editText));
    }
}
