/*
 * Shows one level of a nested picker backed by a SelectionViewModel, which lives in the parent
 * fragment's ViewModelStore under the key given to newInstance. The list draws the model's
 * filteredItems. Typing filters allItems by display text through SelectionFilter, publishes the
 * result into filteredItems, and hasChanged tells the adapter to redraw. Tapping an option with a
 * child model in cache opens a new SelectionFragment for that child through clearEvent. Tapping
 * any other option updates the selection, clears the child and parent selections, and fires
 * selectEvent, which closes this picker.
 */
package app.email;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.valranix.appconnect.sdk.AppConnectInternal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import app.databinding.ListPickerBinding;
import inflate.BindingInflater;
import io.codevo.wallet.R;
import io.codevo.wallet.common.fragment.NavigableFragment;
import model4.SelectionOption;
import viewmodel5.SelectionViewModel;
import ui.adapters.BaseListAdapter;

public class SelectionFragment<T> extends NavigableFragment {

    public SelectionViewModel<T> viewModel;
    public SelectionAdapter adapter;

    /**
     * The key becomes the ViewModelProvider key in onCreateView, so each level of the tree finds
     * its own model in the shared parent store.
     */
    public static SelectionFragment newInstance(String mapKey) {
        SelectionFragment f = new SelectionFragment();
        Bundle args = new Bundle();
        args.putString("SelectionViewModel", mapKey);
        f.setArguments(args);
        return f;
    }

    @Override
    public CharSequence getTitle() {
        // A null or empty selectedKey falls back to the generic select string.
        return viewModel.selectedKey == null || viewModel.selectedKey.isEmpty() ? getString(R.string.select) : viewModel.selectedKey;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // These observers use viewModel, which onCreateView has already set, because
        // onActivityCreated runs after it.
        viewModel.hasChanged.observe(getViewLifecycleOwner(), (Boolean changed) -> {
            if (Boolean.TRUE.equals(changed))
                adapter.notifyDataSetChanged();
        });

        viewModel.selectEvent.observe(getViewLifecycleOwner(), (SelectionOption selected) -> {
            // A tap on a branch option keeps this picker open, since branches open a child picker
            // instead.
            if (!viewModel.cache.containsKey(selected))
                closeFragment();
        });

        viewModel.clearEvent.observe(getViewLifecycleOwner(), (SelectionOption selected) -> {
            // A null option, or one with no cached child model, does nothing.
            SelectionViewModel childModel = selected != null ? (SelectionViewModel) viewModel.cache.get(selected) : null;
            if (childModel != null) {
                SelectionFragment child = SelectionFragment.newInstance(childModel.key);

                // A top-level picker pushes the child onto the root; a nested one navigates to it
                // with 1 as the second argument.
                if (getParentFragment() == null)
                    pushChildFragmentToRoot(child);
                else
                    navigateTo(child, 1);
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        ListPickerBinding binding = (ListPickerBinding) BindingInflater.inflate(inflater, R.layout.fragment_selection, viewGroup, false, this);

        SelectionViewModel model = null;
        // The model is taken only from the parent fragment, so this picker has to be hosted as a
        // child fragment. Without a key argument, the parent's default SelectionViewModel is used.
        if (getParentFragment() != null) {
            ViewModelProvider provider = new ViewModelProvider(getParentFragment());
            String key = getArguments() != null ? getArguments().getString("SelectionViewModel") : null;
            model = key != null ? provider.get(key, SelectionViewModel.class) : new ViewModelProvider(getParentFragment()).get(SelectionViewModel.class);
        }
        viewModel = model;

        LiveData viewModelModelList = viewModel.allItems;
        // Receives the count of all items, or 0 while allItems holds no list.
        binding.setSelectedIndex(viewModelModelList.getValue() != null ? ((List) viewModelModelList.getValue()).size() : 0);

        adapter = new SelectionAdapter(this);
        binding.listView.setAdapter(adapter);

        binding.searchTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke starts a filter pass on the whole text typed so far.
                adapter.getFilter().filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Handle list item click
        binding.listView.setOnItemClickListener((parent, view, position, id) -> {
            SelectionViewModel<T> clickedModel = viewModel;
            // The item is read before the filter reset below, while the list still matches the
            // rows on screen.
            SelectionOption<T> item = clickedModel.getItemAt(position);
            LiveData allItems = clickedModel.allItems;
            int allCount = allItems.getValue() != null ? ((List) allItems.getValue()).size() : 0;
            androidx.lifecycle.MutableLiveData filteredItems = clickedModel.filteredItems;
            // Drop an active search filter before handling the click
            if (allCount != (filteredItems.getValue() != null ? ((List) filteredItems.getValue()).size() : 0)) {
                filteredItems.setValue((List) allItems.getValue());
                clickedModel.hasChanged.setValue(Boolean.TRUE);
            }
            HashMap cache = clickedModel.cache;
            // An option with a cached child model is a branch. It is remembered as selected
            // and opens the child picker through clearEvent, and the current selection is left
            // unchanged.
            if (cache.containsKey(item)) {
                clickedModel.selected = item;
                clickedModel.clearEvent.setValue(item);
            } else {
                clickedModel.updateSelection(item);
                if (!cache.isEmpty()) {
                    // A pick at this level clears the selection in every child model and then,
                    // through clearSelection, in the parent model.
                    for (SelectionViewModel childModel : (Collection<SelectionViewModel>) cache.values()) {
                        childModel.selected = null;
                        childModel.updateSelection(null);
                    }
                }
                SelectionViewModel<T> parentModel = clickedModel.parent;
                if (parentModel != null)
                    parentModel.clearSelection();
                // selectEvent is set last, after every selection is settled; its observer then
                // closes the picker.
                clickedModel.selectEvent.setValue(item);
            }
        });

        return binding.getRoot();

    }

    // Adapter class
    public final class SelectionAdapter extends BaseListAdapter {
        /**
         * The adapter reads the model through this fragment reference rather than through the
         * enclosing instance.
         */
        public final SelectionFragment fragment;

        public SelectionAdapter(SelectionFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public int getCount() {
            // Counts the filtered list, so positions given to getItem and getView index the rows
            // now shown. A null list counts as zero.
            LiveData fragmentModelList = fragment.viewModel.filteredItems;
            return fragmentModelList.getValue() != null ? ((List) fragmentModelList.getValue()).size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return fragment.viewModel.getItemAt(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            SelectionOption item = fragment.viewModel.getItemAt(position);
            SelectionViewHolder holder;

            if (convertView == null) {
                new RelativeLayout(fragment.getContext()).setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

                convertView = LayoutInflater.from(fragment.getContext()).inflate(R.layout.picker_item, parent, false);

                holder = new SelectionViewHolder();
                holder.titleView = (TextView) AppConnectInternal.findViewById(convertView, R.id.title_text);
                holder.subtitleView = (TextView) AppConnectInternal.findViewById(convertView, R.id.subtitle_text);
                holder.selectedFrame = (FrameLayout) AppConnectInternal.findViewById(convertView, R.id.border_container);
                holder.checkIcon = (ImageView) AppConnectInternal.findViewById(convertView, R.id.check_icon);

                convertView.setTag(holder);
            }
            holder = (SelectionViewHolder) AppConnectInternal.getTag(convertView);

            // Bind data
            if (holder.titleView != null)
                holder.titleView.setText(item.getDisplayText());

            if (holder.subtitleView != null) {
                // With no display title, the subtitle is hidden with GONE and the row shows a
                // single line.
                if (item.getDisplayTitle() == null || item.getDisplayTitle().isEmpty())
                    holder.subtitleView.setVisibility(View.GONE);
                else
                    holder.subtitleView.setVisibility(View.VISIBLE);

                holder.subtitleView.setText(item.getDisplayTitle());
            }

            if (holder.selectedFrame != null) {
                // INVISIBLE rather than GONE keeps the frame's space, so selected and unselected
                // rows stay the same size.
                if (item.equals(fragment.viewModel.getSelectedOption()))
                    holder.selectedFrame.setVisibility(View.VISIBLE);
                else
                    holder.selectedFrame.setVisibility(View.INVISIBLE);
            }

            if (holder.checkIcon != null) {
                // The check icon marks branch options, the ones with a child model in cache, not
                // the selected option.
                if (fragment.viewModel.cache.containsKey(item))
                    holder.checkIcon.setVisibility(View.VISIBLE);
                else
                    holder.checkIcon.setVisibility(View.GONE);
            }

            return convertView;
        }

        private SelectionFilter filter;

        @Override
        public Filter getFilter() {
            // One filter is created and reused, so a new pass replaces a pending one.
            if (filter == null)
                filter = new SelectionFilter(this);
            return filter;
        }

        public final class SelectionFilter extends Filter {
            public final SelectionAdapter adapter;

            public SelectionFilter(SelectionAdapter adapter) {
                this.adapter = adapter;
            }

            @Override
            public FilterResults performFiltering(CharSequence filterText) {
                // Android runs performFiltering on a worker thread and publishResults on the main
                // thread, so the LiveData is set only in publishResults.
                String lowerCaseText = filterText.toString().toLowerCase();

                FilterResults results = new FilterResults();
                SelectionViewModel model = adapter.fragment.viewModel;
                List filteredList = new ArrayList<>();
                LiveData allItems = model.allItems;
                // Non-empty text keeps options whose display text contains it, ignoring case;
                // typing an keeps Ankara and Adana and drops Izmir. Options with a null display
                // text are skipped.
                if (lowerCaseText != null && !lowerCaseText.isEmpty()) {
                    String query = lowerCaseText.toLowerCase();
                    if (allItems.getValue() != null) {
                        for (SelectionOption option : (List<SelectionOption>) allItems.getValue()) {
                            if (option.getDisplayText() != null && option.getDisplayText().toLowerCase().contains(query))
                                filteredList.add(option);
                        }
                    }
                } else {
                    // Empty text restores the whole allItems list as the result.
                    filteredList = (List) allItems.getValue();
                }
                results.values = filteredList;
                results.count = filteredList.size();

                return results;
            }

            @Override
            public void publishResults(CharSequence filterText, FilterResults results) {
                SelectionViewModel model = adapter.fragment.viewModel;
                List<SelectionOption<T>> listItemModels = (List<SelectionOption<T>>) results.values;
                // Setting hasChanged to TRUE makes the observer registered in onActivityCreated
                // redraw the list.
                model.filteredItems.setValue(listItemModels);
                model.hasChanged.setValue(Boolean.TRUE);
            }
        }
    }

    // ViewHolder pattern
    public final static class SelectionViewHolder {
        /**
         * Any of the four views may be missing from the row layout, so getView checks each one for
         * null before use.
         */
        public TextView titleView;
        public TextView subtitleView;
        public FrameLayout selectedFrame;
        public ImageView checkIcon;
    }

}
