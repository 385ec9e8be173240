package app.campaign;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import app.campaign.list.CardListAdapter;
import app.campaign.list.PagingScrollListener;
import app.databinding.CardListBinding;
import app.home.viewmodel.PagedListViewModel;
import inflate.BindingInflater;
import io.codevo.wallet.R;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.model.home.SelectableSearchKey;

/**
 * The brand search panel the brand screens open under their search field (tag "searchView"):
 * fragment_search_view, paging the search keys of searchPath for query through a
 * PagedListViewModel. A tap toggles a key's tick and tells the listener; leaving the panel tells
 * the listener onDismiss.
 */
public class SearchDialogFragment extends NavigableFragment {

    /** What the opening screen does with the panel's results. */
    public interface SearchListener {
        void onDismiss();

        void onItemSelected(SelectableSearchKey item);
    }

    public String query;
    /** The panel starts this many pixels from the top (the opener's divider). */
    public int topOffset;
    public FilterType searchType;
    public String searchPath;
    public SearchListener listener;
    public CardListBinding binding;
    public PagedListViewModel viewModel;
    public CardListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (CardListBinding) BindingInflater.inflate(inflater, R.layout.fragment_search_view, container, false, this);
        binding.getRoot().setPadding(0, topOffset, 0, 0);
        viewModel = new ViewModelProvider(this).get(PagedListViewModel.class);
        viewModel.searchQuery = searchPath;
        if (searchType != null) {
            viewModel.sortType = searchType;
        }
        adapter = new CardListAdapter();
        adapter.visibleThreshold = 5;
        adapter.clickListener = position -> {
            List<SelectableSearchKey> keys = viewModel.pageItems.getValue();
            if (keys == null || position < 0 || position >= keys.size()) {
                return;
            }
            SelectableSearchKey key = keys.get(position);
            key.setSelected(!key.isSelected());
            adapter.notifyItemChanged(position);
            if (listener != null) {
                listener.onItemSelected(key);
            }
        };
        // The next page is asked for only while the server reports more.
        adapter.loadMoreListener = () -> {
            if (viewModel.hasMore) {
                viewModel.loadPage(query, true);
            }
        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addOnScrollListener(new PagingScrollListener(adapter, layoutManager));
        binding.setViewModel(adapter);
        binding.setItems(viewModel);
        viewModel.loadPage(query, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (listener != null) {
            listener.onDismiss();
        }
    }
}
