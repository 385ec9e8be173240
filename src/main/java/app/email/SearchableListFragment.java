/*
 * A generic list picker with an optional search box. The caller sets items, title, showSearch,
 * listener and anchorView; the view then shows a ListAdapter over filtered, which starts as the
 * same list as items and is replaced by each filter pass as the search text changes. Matching is a
 * case-insensitive substring test, with both sides passed through FormatUtils.replaceTurkishChars.
 * A tapped row either opens the option's child picker and remembers the tapped position, or, for a
 * leaf, records the selection, commits pending positions in the other pickers held by the same
 * fragment manager, clears child pickers, notifies the listener and closes. Nested pickers
 * coordinate only through selectedPosition and selected.
 */
package app.email;

import inflate.BindingInflater;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.databinding.ListPickerBinding;
import com.valranix.appconnect.sdk.AppConnectInternal;
import io.codevo.wallet.R;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.FormatUtils;
import model4.BaseInfoModel;
import model4.SelectionOption;
import ui.adapters.BaseListAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchableListFragment<T> extends NavigableFragment {
    /**
     * A null title falls back to a string resource in onCreateView.
     */
    public String  title;
    /**
     * Fed to the binding's enabled flag, which the layout uses for the search box.
     */
    public boolean showSearch;
    /**
     * items is the full list and filtered is the visible subset; adapter and click positions
     * always index filtered, not items.
     */
    public List<SelectionOption<T>> items;
    public List<SelectionOption<T>> filtered;
    public ListAdapter adapter;
    public ListPickerBinding binding;
    public OnItemSelectedListener<T> listener;
    /**
     * getView compares rows with equals for the check mark, while the click handler compares by
     * reference to decide whether the selection changed.
     */
    public SelectionOption selected;
    /**
     * Passed back unchanged to the listener with each selection.
     */
    public View    anchorView;
    /**
     * Index into filtered of the row that opened a child picker, or null when none is pending; a
     * leaf choice in a child picker reads it, commits it and clears it.
     */
    public Integer selectedPosition;

    public interface OnItemSelectedListener<T> {
        void onItemSelected(View view, SelectionOption<T> obj);
    }

    /**
     * Any field can be null when the row layout lacks that view; getView checks each one before
     * use.
     */
    public static final class RowViewHolder {
        public FrameLayout checkContainer;
        public ImageView   icon;
        public TextView    subtitle;
        public TextView    title;
    }

    public final class ListAdapter extends BaseListAdapter {
        public final SearchableListFragment<T> fragment;

        public ListAdapter(SearchableListFragment<T> searchableListFragment) {
            super();
            this.fragment = searchableListFragment;
        }

        private ListFilter filter;

        @Override 
        public final Filter getFilter() {
            // One filter is created and reused, so a new pass replaces a pending one.
            if (filter == null)
                filter = new ListFilter(this);
            return filter;
        }

        public final class ListFilter extends Filter {
            public final ListAdapter adapter;

            public ListFilter(ListAdapter listAdapter) {
                super();
                this.adapter = listAdapter;
            }

            @Override 
            public final FilterResults performFiltering(CharSequence charSequence) {
                String lowerCase = charSequence.toString().toLowerCase();
                FilterResults filterResults = new FilterResults();
                List<SelectionOption<T>> list = this.adapter.fragment.items;
                int size = list.size();
                ArrayList arrayList = new ArrayList(size);
                for (int i = 0; i < size; i++) {
                    // The query and each display text both pass through the same replacement, so
                    // characters it maps compare equal whichever form the user typed.
                    if (FormatUtils.replaceTurkishChars(((SelectionOption) list.get(i)).getDisplayText().toLowerCase()).contains(FormatUtils.replaceTurkishChars(lowerCase))) {
                        arrayList.add((SelectionOption) list.get(i));
                    }
                }
                filterResults.values = arrayList;
                filterResults.count = arrayList.size();
                return filterResults;
            }

            @Override 
            public final void publishResults(CharSequence charSequence, FilterResults filterResults) {
                ListAdapter listAdapter = this.adapter;
                listAdapter.fragment.filtered = (ArrayList) filterResults.values;
                listAdapter.notifyDataSetChanged();
            }
        }

        @Override 
        public final int getCount() {
            List<SelectionOption<T>> list = this.fragment.filtered;
            if (list == null) {
                return 0;
            }
            return list.size();
        }

        @Override 
        public final Object getItem(int i) {
            return this.fragment.filtered.get(i);
        }

        @Override 
        public final long getItemId(int position) {
            return 0;
        }

        @Override 
        public final View getView(int i, View view, ViewGroup viewGroup) {
            SearchableListFragment<T> searchableListFragment = this.fragment;
            SelectionOption selectionOption = searchableListFragment.filtered.get(i);
            if (view == null) {
                new RelativeLayout(searchableListFragment.getContext()).setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // The row layout comes from getLayoutId, so a subclass can supply its own layout
                // as long as it uses the same view ids.
                view = LayoutInflater.from(searchableListFragment.getContext()).inflate(searchableListFragment.getLayoutId(), viewGroup, false);
                RowViewHolder rowViewHolder = new RowViewHolder();
                rowViewHolder.subtitle = (TextView) AppConnectInternal.findViewById(view, 2131298991);
                rowViewHolder.title = (TextView) AppConnectInternal.findViewById(view, 2131298992);
                rowViewHolder.checkContainer = (FrameLayout) AppConnectInternal.findViewById(view, R.id.check_container);
                rowViewHolder.icon = (ImageView) AppConnectInternal.findViewById(view, R.id.icon);
                view.setTag(rowViewHolder);
            }
            RowViewHolder rowViewHolder2 = (RowViewHolder) AppConnectInternal.getTag(view);
            TextView textView = rowViewHolder2.subtitle;
            if (textView != null) {
                textView.setText(selectionOption.getDisplayText());
            }
            if (rowViewHolder2.title != null) {
                // The title line is hidden when the option has no title, so single-line rows do
                // not leave a blank gap.
                if (selectionOption.getDisplayTitle() == null || selectionOption.getDisplayTitle().isEmpty()) {
                    rowViewHolder2.title.setVisibility(View.GONE);
                } else {
                    rowViewHolder2.title.setVisibility(View.VISIBLE);
                }
                rowViewHolder2.title.setText(selectionOption.getDisplayTitle());
            }
            if (rowViewHolder2.checkContainer != null) {
                // INVISIBLE, rather than GONE, keeps the check area's space so that text lines up
                // on checked and unchecked rows.
                if (selectionOption.equals(searchableListFragment.selected)) {
                    rowViewHolder2.checkContainer.setVisibility(View.VISIBLE);
                } else {
                    rowViewHolder2.checkContainer.setVisibility(View.INVISIBLE);
                }
            }
            if (rowViewHolder2.icon != null) {
                // The icon marks rows that open a child picker instead of selecting directly.
                if (selectionOption.getChildSelectionFragment() != null) {
                    rowViewHolder2.icon.setVisibility(View.VISIBLE);
                } else {
                    rowViewHolder2.icon.setVisibility(View.GONE);
                }
            }
            return view;
        }
    }

    public int getLayoutId() {
        return R.layout.list_items;
    }

    /**
     * Before onCreateView there is no adapter and only the field changes; afterwards the list
     * redraws so the check mark moves.
     */
    public final void setSelected(SelectionOption<T> selectionOption) {
        this.selected = selectionOption;
        BaseAdapter baseAdapter = this.adapter;
        if (baseAdapter != null) {
            baseAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Matches options by reference on their data; if several match, each is selected in turn and
     * the last one wins.
     */
    public final void selectByKey(BaseInfoModel baseInfoModel) {
        List<SelectionOption<T>> list = this.items;
        if (list != null) {
            for (SelectionOption<T> selectionOption : list) {
                if (selectionOption.getData() == baseInfoModel) {
                    setSelected(selectionOption);
                }
            }
        }
    }

    /**
     * Resets filtered to the whole list, dropping any earlier search result, and clears the search
     * box once the view exists.
     */
    public final void setItems(List<SelectionOption<T>> list) {
        this.items = list;
        this.filtered = list;
        BaseAdapter baseAdapter = this.adapter;
        if (baseAdapter != null) {
            baseAdapter.notifyDataSetChanged();
        }
        ListPickerBinding listPickerBinding = this.binding;
        if (listPickerBinding != null) {
            List<SelectionOption<T>> list2 = this.items;
            // Receives the item count, 0 when the list is null, matching what onCreateView sets.
            listPickerBinding.setSelectedIndex(list2 == null ? 0 : list2.size());
            this.binding.searchTextView.setText("");
        }
    }

    @Override 
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ListPickerBinding inflate = (ListPickerBinding) BindingInflater.inflate(layoutInflater, R.layout.fragment_selection, viewGroup, false, this);
        this.binding = inflate;
        setTitle(this.title == null ? getString(2131821331) : this.title);
        ListPickerBinding listPickerBinding = this.binding;
        List<SelectionOption<T>> list = this.items;
        listPickerBinding.setSelectedIndex(list != null ? list.size() : 0);
        // The search box's availability follows showSearch.
        this.binding.setEnabled(this.showSearch);
        ListAdapter listAdapter = new ListAdapter(this);
        this.adapter = listAdapter;
        this.binding.listView.setAdapter(listAdapter);
        this.binding.searchTextView.addTextChangedListener(new TextWatcher() {
            @Override 
            public final void afterTextChanged(Editable editable) {
            }

            @Override 
            public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override 
            public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                ListAdapter listAdapter = SearchableListFragment.this.adapter;
                listAdapter.getClass();
                // Filtering is asynchronous; filtered changes only when publishResults runs.
                listAdapter.getFilter().filter(charSequence.toString());
            }
        });
        this.binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override 
            public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
                SearchableListFragment<T> searchableListFragment = SearchableListFragment.this;
                SelectionOption<T> selectionOption = searchableListFragment.filtered.get(i);
                // Remembers the tapped row so that a leaf choice made later in the child picker
                // can commit it here.
                if (selectionOption.getChildSelectionFragment() != null) {
                    searchableListFragment.selectedPosition = Integer.valueOf(i);
                    // A picker without a parent fragment pushes the child at root level; a nested
                    // one pushes it within its parent.
                    if (searchableListFragment.getParentFragment() == null) {
                        searchableListFragment.pushChildFragmentToRoot(selectionOption.getChildSelectionFragment());
                    } else {
                        searchableListFragment.pushChild(selectionOption.getChildSelectionFragment());
                    }
                } else {
                    // Tapping the current selection again sends no callbacks but still closes the
                    // picker below.
                    if (selectionOption != searchableListFragment.selected) {
                        searchableListFragment.setSelected(selectionOption);
                        if (searchableListFragment.getParentFragment() != null) {
                            // Commit the pending selection of the parent pickers that opened this one
                            for (Fragment fragment : searchableListFragment.getFragmentManager().getFragments()) {
                                // Other pickers in the same manager commit the row they opened the
                                // child from; their selectedPosition indexes their filtered list
                                // as it was at that tap.
                                if ((fragment instanceof SearchableListFragment) && !searchableListFragment.equals(fragment)) {
                                    SearchableListFragment searchableListFragment2 = (SearchableListFragment) fragment;
                                    Integer num = searchableListFragment2.selectedPosition;
                                    if (num != null) {
                                        searchableListFragment2.setSelected((SelectionOption) searchableListFragment2.filtered.get(num.intValue()));
                                        OnItemSelectedListener onItemSelectedListener = searchableListFragment2.listener;
                                        if (onItemSelectedListener != null) {
                                            onItemSelectedListener.onItemSelected(searchableListFragment2.anchorView, searchableListFragment2.selected);
                                        }
                                    }
                                    // Cleared for every other picker, pending or not, so a later
                                    // leaf choice does not commit it again.
                                    searchableListFragment2.selectedPosition = null;
                                }
                            }
                        }
                        // Child pickers of this list are reset so that an earlier choice made
                        // inside one of them no longer shows a check mark.
                        if (!searchableListFragment.items.isEmpty()) {
                            for (SelectionOption<T> selectionOption2 : searchableListFragment.items) {
                                if (selectionOption2.getChildSelectionFragment() != null) {
                                    selectionOption2.getChildSelectionFragment().selectedPosition = null;
                                    selectionOption2.getChildSelectionFragment().setSelected(null);
                                }
                            }
                        }
                        // This picker's listener is called after the parent pickers' listeners, so
                        // parents report their choice first.
                        OnItemSelectedListener<T> onItemSelectedListener2 = searchableListFragment.listener;
                        if (onItemSelectedListener2 != null) {
                            onItemSelectedListener2.onItemSelected(searchableListFragment.anchorView, selectionOption);
                        }
                    }
                    // Any leaf tap closes the picker, whether or not the selection changed. As a page of
                    // the email picker, which holds its pages in its own manager, it closes that picker.
                    if (searchableListFragment.getParentFragment() instanceof EmailSelectionFragment) {
                        ((EmailSelectionFragment) searchableListFragment.getParentFragment()).closeFragment();
                    } else {
                        // Outside the email picker, the picker closes itself.
                        searchableListFragment.closeFragment();
                    }
                }
            }
        });
        return this.binding.getRoot();
    }

    @Override 
    public final void onResume() {
        this.binding.searchTextView.setText("");
        this.binding.searchTextView.setOnFocusChangeListener(null);
        super.onResume();
    }
}
