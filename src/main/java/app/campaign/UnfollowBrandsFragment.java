/*
 * Lets the user build a list of brands to mute and then save it. The activity-scoped
 * PagerViewModel keeps two collections. selector is the list shown on screen, and itemsById holds
 * picks made in the search sheet, keyed by code and not yet merged. On view creation both are
 * cleared and the muted brands are fetched. Closing the search sheet merges the picks into
 * selector and sets pending, which reveals the save button. Saving sends every code in selector; a
 * true submitted value clears pending and goes back.
 */
package app.campaign;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.sylatix.mpsdk.implementation.ParcelAndFragmentUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.binding.amount.PaymentUtils;
import app.campaign.list.RemovableItemAdapter;
import app.databinding.ListFooterBinding;
import app.home.viewmodel.CategoryCallback;
import app.home.viewmodel.NameComparator;
import app.home.viewmodel.PagedListViewModel;
import app.home.viewmodel.PagerViewModel;
import app.home.viewmodel.ResetCallback;
import app.ixdalia.UiUtils;
import app.deeplink.CardNavigationRoutes.ScreenId;
import app.ui.common.ItemActionListener;
import app.wallet.navigation.ScreenName;
import api2.CampaignService;
import inflate.BindingInflater;
import model4.DetailedItem;
import io.codevo.wallet.R;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.common.util.ViewUtils;
import io.codevo.wallet.model.home.SelectableSearchKey;
import io.codevo.wallet.model.home.request.BrandSectorCodeRequest;

@ScreenName("\u0130lgilenmedi\u011fim Markalar")
public class UnfollowBrandsFragment extends NavigableFragment {

    public ListFooterBinding binding;

    public EditText searchEditText;

    public PagerViewModel viewModel;

    public SearchDialogFragment searchSheet;

    public PagedListViewModel sharedViewModel;

    @Override
    public final ScreenId getAppConfig() {
        return ScreenId.UNFOLLOWING_BRANDS;
    }

    /**
     * When there are unsaved changes, shows a confirm dialog and consumes the back press;
     * confirming clears pending and then finishes. Otherwise it pops the searchView entry with
     * flag 1 (POP_BACK_STACK_INCLUSIVE), removing the search sheet and anything above it, and
     * returns whether anything was popped.
     */
    @Override
    public final boolean handleBack() {
        final Boolean pending = viewModel.pending.getValue();
        if (pending != null && pending) {
            DialogUtils.showDefaultDialog(getContext(), getString(R.string.brand_leave_without_save),
                    new DialogUtils.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            viewModel.pending.setValue(false);
                            getActivity().finish();
                        }
                    }, null);
            return true;
        }
        return getActivity().getSupportFragmentManager().popBackStackImmediate("searchView", 1);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        binding = (ListFooterBinding) BindingInflater.inflate(inflater, R.layout.list_footer, container, false, this);
        setTitleRes(R.string.unfollowed_brand_title);

        // The search field is looked up inside the divider view; the divider's bounds later
        // position the search sheet.
        searchEditText = (EditText) AppConnectInternal.findViewById(binding.divider, R.id.search);

        searchEditText.setHint(R.string.brand_filter_hint);
        searchEditText.clearFocus();
        searchEditText.setOnTouchListener(new SearchFieldTouchListener());

        // The model is scoped to the activity and built by BrandsViewModelFactory. This way its
        // holders are non-null for the observers below, and one instance is shared across this
        // activity.
        viewModel = androidx.lifecycle.ViewModelProviders.of(getActivity(), new BrandsViewModelFactory()).get(PagerViewModel.class);

        sharedViewModel = (PagedListViewModel) UiUtils.obtainViewModel(getActivity(), PagedListViewModel.class);

        binding.setHeaderModel(viewModel);

        binding.setItemModel(new RemovableItemAdapter(getActivity(), new ItemActionListener<RecyclerView.ViewHolder>() {

                    @Override
                    public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                        // The tap position is used as an index into selector.
                        final DetailedItem item = viewModel.selector.getValue().get(position);
                        viewModel.selectIndex(position);
                    }

                    @Override
                    public void onItemLongClick(RecyclerView.ViewHolder holder, int position) {
                    }

                })
        );

        // Runs once, removing itself after the first value. On TRUE it shows the empty text if the
        // list is already empty, then hands later list changes to EmptyStateObserver. Any other
        // value adds no empty-state observer.
        viewModel.refreshing.observe(this, new Observer<Boolean>() {

            @Override
            public void onChanged(Boolean aBoolean) {
                if (Boolean.TRUE.equals(aBoolean)) {
                    if (PaymentUtils.isNullOrEmpty(viewModel.selector.getValue())) {
                        binding.emptyText.setVisibility(View.VISIBLE);
                    }

                    viewModel.selector.observe(UnfollowBrandsFragment.this, new EmptyStateObserver(UnfollowBrandsFragment.this));
                }

                viewModel.refreshing.removeObserver(this);
            }

        });

        // Mirrors every loading change, null included, into the shared model's loading5.
        viewModel.loading.observe(this, new Observer<Boolean>() {

            @Override
            public void onChanged(Boolean aBoolean) {
                sharedViewModel.loading5.setValue(aBoolean);
            }

        });

        // Marks each search result as selected when its code is in selector or in itemsById, and
        // as unselected otherwise. For example, with selector holding A and B and itemsById
        // holding C, results A, C and D become true, true and false. Once a match is found, later
        // selections that don't match cannot clear the flag again.
        sharedViewModel.pageItems.observe(this, new Observer<List<SelectableSearchKey>>() {

            @Override
            public void onChanged(List<SelectableSearchKey> searchKeys) {
                final List<SelectableSearchKey> items = sharedViewModel.pageItems.getValue();
                final List<DetailedItem> selections = viewModel.selector.getValue();
                final Map<String, DetailedItem> mutateItems = viewModel.itemsById.getValue();
                // If either list is null, the results keep whatever flags they already had.
                if (items != null && selections != null) {
                    for (SelectableSearchKey item : items) {
                        boolean selected = false;
                        if(selections.size() == 0) {
                            item.setSelected(selected);
                        } else {
                            for (DetailedItem selection : selections) {
                                if (selection.getCode().equals(item.getCode())) {
                                    selected = true;
                                    item.setSelected(selected);
                                } else if (!selected) {
                                    item.setSelected(selected);
                                }
                            }
                        }
                        if(mutateItems != null && mutateItems.containsKey(item.getCode())) {
                            item.setSelected(true);
                        }
                    }
                }
            }

        });

        // A true value means the save has finished. pending is cleared before going back, just as
        // confirming the dialog in handleBack does.
        viewModel.submitted.observe(this, new Observer<Boolean>() {

            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean != null && aBoolean) {
                    viewModel.pending.setValue(false);
                    getActivity().onBackPressed();
                }
            }

        });

        // This only ever shows the save button; nothing here hides it again when pending turns
        // false.
        viewModel.pending.observe(this, new Observer<Boolean>() {

            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean != null && aBoolean) {
                    if (binding.actionButton.getVisibility() == View.GONE) {
                        binding.actionButton.setVisibility(View.VISIBLE);
                    }
                }
            }

        });

        // Sends the code of every brand in selector, in list order, to insertMutedBrand, and
        // ResetCallback handles the response. An empty selector sends an empty code list.
        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);

                final PagerViewModel vm = viewModel;
                final BrandSectorCodeRequest request = new BrandSectorCodeRequest();
                final ArrayList<String> codes = new ArrayList<>();
                for (DetailedItem item : vm.selector.getValue()) {
                    codes.add(item.getCode());
                }
                request.setBrandCodeList(codes);
                vm.enqueue2(vm.dispatcher.primaryService.insertMutedBrand(request), false,
                        new ResetCallback(vm));
            }

        });

        // Because the model outlives this view, each view creation starts with an empty selection
        // and no pending picks. It then clears loading6 and requests the current muted brands,
        // which CategoryCallback handles.
        final PagerViewModel vm = viewModel;
        final ArrayList<DetailedItem> selectedItems = new ArrayList<>();
        vm.selector.setValue(selectedItems);
        vm.itemsById.setValue(new HashMap<>());
        vm.loading6.setValue(Boolean.FALSE);
        vm.enqueue2(vm.dispatcher.primaryService.getMutedBrandsList(), false, new CategoryCallback(vm));

        return binding.getRoot();
    }

    /**
     * Opens the search sheet when the finger lifts. The sheet is built once and reused; later
     * touches only refresh its query from the field text and its top offset from the divider's top
     * edge. It is added to the back stack under the name searchView, which handleBack pops.
     * Returning false lets the EditText handle the touch as usual.
     */
    public final class SearchFieldTouchListener implements View.OnTouchListener {

        @Override
        public final boolean onTouch(View view, MotionEvent event) {
            if (MotionEvent.ACTION_UP == event.getAction()) {
                Rect mTopViewBounds = ViewUtils.getViewBounds(binding.divider);
                if (searchSheet == null) {
                    searchSheet = new SearchDialogFragment();
                    searchSheet.query = searchEditText.getText().toString();
                    searchSheet.topOffset = mTopViewBounds.top;
                    searchSheet.searchType = FilterType.BRAND;
                    searchSheet.searchPath = "#SECURETYPE#/campaign/search/list";
                    searchSheet.listener = new SearchDialogFragment.SearchListener() {

                        // Merges the pending picks when the sheet closes. Each itemsById entry is
                        // appended to selector, the list is re-sorted with NameComparator,
                        // itemsById is emptied and pending is set to TRUE. For example, a selector
                        // of 1 and 2 picks becomes 3 items. With no picks, nothing changes and
                        // pending keeps its value.
                        @Override
                        public void onDismiss() {
                            getOuter().searchEditText.clearFocus();

                            final List<String> itemCodes = new ArrayList<>();
                            final UnfollowBrandsFragment fragment = getOuter();
                            final Map<String, DetailedItem> items = fragment.viewModel.itemsById.getValue();
                            if (items != null && items.size() > 0) {
                                for (String code : items.keySet()) {
                                    itemCodes.add(code);
                                }
                                // Move the pending picks into the sorted selection list
                                final PagerViewModel vm = fragment.viewModel;
                                final Iterator<Map.Entry<String, DetailedItem>> iterator =
                                        vm.itemsById.getValue().entrySet().iterator();
                                final List<DetailedItem> selected = vm.selector.getValue();
                                while (iterator.hasNext()) {
                                    selected.add(iterator.next().getValue());
                                }
                                Collections.sort(selected, new NameComparator());
                                // Setting the same list object again still notifies selector
                                // observers such as EmptyStateObserver.
                                vm.selector.setValue(selected);
                                vm.itemsById.setValue(new HashMap<>());
                                // TRUE is written only when pending is not already TRUE, which
                                // avoids a repeat notification.
                                if (vm.pending.getValue() == null || !vm.pending.getValue()) {
                                    vm.pending.setValue(Boolean.TRUE);
                                }
                            }
                        }

                        @Override
                        public void onItemSelected(SelectableSearchKey value) {
                            final DetailedItem item = new DetailedItem();
                            item.setIndex(value.getIndex());
                            item.setName(value.getSearchKey());
                            item.setCode(value.getCode());

                            final PagerViewModel vm = getOuter().viewModel;
                            final MutableLiveData<Map<String, DetailedItem>> ids = vm.itemsById;
                            final Map<String, DetailedItem> items = ids.getValue();

                            if (!items.containsKey(item.getCode())) {
                                final List<DetailedItem> selected = vm.selector.getValue();
                                boolean found = false;
                                for (int j = 0; j < selected.size(); j++) {
                                    if (selected.get(j).getCode().equals(item.getCode())) {
                                        vm.selectIndex(j);
                                        found = true;
                                        break;
                                    }
                                }
                                if (!found) {
                                    items.put(item.getCode(), item);
                                }

                            } else {
                                items.remove(item.getCode());
                            }

                            // Setting the same map object again notifies itemsById observers even
                            // though the object itself is unchanged.
                            ids.setValue(items);
                        }

                    };

                } else {
                    searchSheet.query = searchEditText.getText().toString();
                    searchSheet.topOffset = mTopViewBounds.top;
                }

                ParcelAndFragmentUtils.addFragmentWithBackStack(getActivity().getSupportFragmentManager(), searchSheet, "searchView");
            }

            return false;
        }

        final UnfollowBrandsFragment getOuter() {
            return UnfollowBrandsFragment.this;
        }

    }

}
