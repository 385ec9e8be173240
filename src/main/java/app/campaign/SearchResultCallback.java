/*
 * Handles picks from the brand search dialog, and its dismissal, for FollowedBrandsFragment. Each
 * pick toggles a code, either in a recommended item's selected flag or in its place among the
 * followed favorites and the pending favoritesMap. On dismissal, pending picks are merged into
 * favorites and sorted. loadingState is then raised so the parent screen treats them as unsaved
 * changes.
 */
package app.campaign;

import android.view.View;

import app.home.viewmodel.FavoritesViewModel;
import app.home.viewmodel.ItemComparator;
import app.campaign.model.CampaignItem;
import io.codevo.wallet.model.home.SelectableSearchKey;
import model4.DetailedItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SearchResultCallback implements SearchDialogFragment.SearchListener {

    public final OpenSearchRunnable runnable;

    public SearchResultCallback(OpenSearchRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void onDismiss() {
        FollowedBrandsFragment current = runnable.touchListener.fragment;
        // In the saved flow, the list and title hidden by SearchTouchListener come back; the title
        // only returns when there are recommendations.
        if (current.viewModel.saved) {
            current.binding.itemsList.setVisibility(View.VISIBLE);
            if (current.viewModel.recommended.getValue() != null && current.viewModel.recommended.getValue().size() > 0) {
                current.binding.titleText.setVisibility(View.VISIBLE);
            }
        }
        runnable.touchListener.text.clearFocus();
        List<String> codes = new ArrayList<>();
        Map<String, DetailedItem> map = current.viewModel.favoritesMap.getValue();
        if (map != null && map.size() > 0) {
            for (String code : map.keySet()) {
                codes.add(code);
            }
            //move the pending selections into the followed list
            FavoritesViewModel vm = current.viewModel;
            // Pending items are appended to the existing favorites list object, which is then
            // sorted with ItemComparator(0) and published again so observers rerun
            // markSelectedItems. After that, the map is replaced by an empty one.
            Iterator<Map.Entry<String, DetailedItem>> iterator = vm.favoritesMap.getValue().entrySet().iterator();
            List<DetailedItem> temp = vm.favorites.getValue();
            while (iterator.hasNext()) {
                temp.add(iterator.next().getValue());
            }
            Collections.sort(temp, new ItemComparator(0));
            vm.favorites.setValue((temp));
            vm.favoritesMap.setValue((new HashMap<>()));
            // loadingState is set only when it is not already true.
            if (vm.loadingState.getValue() == null || !vm.loadingState.getValue()) {
                vm.loadingState.setValue(true);
            }
        }
        // Redraws the recommended list so flags toggled by onItemSelected become visible.
        current.itemAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onItemSelected(SelectableSearchKey position) {
        DetailedItem existingItem = new DetailedItem();
        existingItem.setIndex(position.getIndex());
        existingItem.setName(position.getSearchKey());
        existingItem.setCode(position.getCode());
        FavoritesViewModel vm = runnable.touchListener.fragment.viewModel;
        boolean found = false;
        List<CampaignItem> recommends = vm.recommended.getValue();
        if (recommends != null) {
            for (CampaignItem rec : recommends) {
                // Every recommendation with the same code is flipped, and any match skips the
                // favorites handling below.
                if (rec.getCode().equals(existingItem.getCode())) {
                    found = true;
                    rec.setSelected(!rec.isSelected());
                }
            }
        }
        if (!found) {
            // favoritesMap must be non-null here; the parent screen sets an empty map before
            // loading. A code that is not pending is removed from favorites if it is followed, and
            // otherwise stored as pending. A code that is already pending is dropped. Example:
            // picking an unfollowed code X twice first adds X to the map, then removes it.
            if (!vm.favoritesMap.getValue().containsKey(existingItem.getCode())) {
                List<DetailedItem> items = vm.favorites.getValue();
                found = false;
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).getCode().equals(existingItem.getCode())) {
                        vm.removeAt(i);
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    vm.favoritesMap.getValue().put(existingItem.getCode(), existingItem);
                }
            } else {
                vm.favoritesMap.getValue().remove(existingItem.getCode());
            }
            // The map is changed in place, so it is set again to notify its observers.
            vm.favoritesMap.setValue((vm.favoritesMap.getValue()));
        }
    }
}
