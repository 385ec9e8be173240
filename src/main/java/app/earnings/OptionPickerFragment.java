/*
 * A searchable list screen for picking one SelectionItem. createContentView inflates the layout
 * and sets the title, falling back to a string resource when title is null. It then attaches a
 * CardSearchAdapter, a SearchTextWatcher and an OptionItemClickListener, which all share this
 * fragment's public fields. options is the list indexed by row position, allOptions the full set,
 * selectedOption the committed choice and selectedIndex a pending choice. Fields read in
 * createContentView take effect only if they are set before it runs.
 */
package app.earnings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.databinding.ListPickerBinding;

import inflate.BindingInflater;

import io.codevo.wallet.common.fragment.ToolbarContentFragment;

import java.util.List;

import selection.SelectionItem;

import tasks.ResetWalletPinTask;

public class OptionPickerFragment<T>
extends ToolbarContentFragment {
    public ListPickerBinding binding;
    public CardSearchAdapter adapter;
    public String title;
    public List<SelectionItem<T>> options;
    public List<SelectionItem<T>> allOptions;
    public SelectionItem selectedOption;
    /**
     * Position of an option whose child picker was opened; null when nothing is pending. A later
     * selection in a sibling picker turns it into selectedOption.
     */
    public Integer selectedIndex;
    public OnOptionSelectedListener<T> selectionListener;

    public OptionPickerFragment() {
    }

    @Override
    public final View createContentView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        this.binding = (ListPickerBinding) BindingInflater.inflate(layoutInflater, 2131493254, viewGroup, false, this);
        String title = this.title;
        this.setTitle(title == null ? this.getString(2131821331) : title);
        List<SelectionItem<T>> allOptions = this.allOptions;
        // A null allOptions counts as zero items.
        int count = allOptions != null ? allOptions.size() : 0;
        this.binding.setSelectedIndex(count);
        this.binding.setEnabled(Boolean.FALSE);
        this.adapter = new CardSearchAdapter(this);
        this.binding.listView.setAdapter(this.adapter);
        // A task is posted only when a chosen option already has an index, so it runs on a later
        // pass of the UI thread, after the adapter is attached.
        if (this.allOptions != null && this.selectedOption != null && this.selectedOption.getIndex() != null) {
            this.binding.listView.post(new ResetWalletPinTask(2, this));
        }
        this.binding.searchTextView.addTextChangedListener(new SearchTextWatcher(this));
        this.binding.listView.setOnItemClickListener(new OptionItemClickListener(this));
        return this.binding.getRoot();
    }

    @Override
    public final void onResume() {
        // Each resume starts with an empty search field and removes any focus listener left on it.
        this.binding.searchTextView.setText("");
        this.binding.searchTextView.setOnFocusChangeListener(null);
        super.onResume();
    }

    /**
     * Receives the chosen item after sibling and child pickers are updated and just before the
     * picker closes.
     */
    public static interface OnOptionSelectedListener<T> {
        public void onOptionSelected(SelectionItem item);
    }

    public static final class OptionViewHolder {
        public TextView titleView;
        public TextView subtitleView;
        public ImageView icon;
        public FrameLayout container;
    }
}
