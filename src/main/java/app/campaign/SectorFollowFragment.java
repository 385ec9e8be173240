package app.campaign;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.campaign.list.CardImageAdapter;
import app.campaign.model.CampaignItem;
import app.common.scroll.RecyclerItemTouchListener;
import app.databinding.TextListBinding;
import app.home.viewmodel.FavoritesViewModel;
import app.ixdalia.UiUtils;
import inflate.BindingInflater;
import io.codevo.wallet.R;
import io.codevo.wallet.common.fragment.NavigableFragment;

/**
 * The sectors page (page 0) of FollowedBrandSectorFragment: the sector items of the shared
 * FavoritesViewModel (filled by HomeDataCallback) as card images. A tap flips a sector's
 * selection, as the brands page does for its recommended brands.
 */
public class SectorFollowFragment extends NavigableFragment {

    public TextListBinding binding;
    public FavoritesViewModel viewModel;
    public CardImageAdapter adapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (TextListBinding) BindingInflater.inflate(inflater, R.layout.fragment_sector_preferences, container, false, this);
        viewModel = (FavoritesViewModel) UiUtils.obtainViewModel(getActivity(), FavoritesViewModel.class);
        adapter = new CardImageAdapter();
        binding.setListModel(adapter);
        binding.setHeaderModel(viewModel);
        binding.itemList.addOnItemTouchListener(
                new RecyclerItemTouchListener(getContext(), new RecyclerItemTouchListener.OnItemClickListener() {
                    @Override
                    public final void onItemClick(int position) {
                        CampaignItem item = viewModel.items.getValue().get(position);
                        item.setSelected(!item.isSelected());
                        adapter.notifyItemChanged(position);
                    }
                }));
        return binding.getRoot();
    }
}
