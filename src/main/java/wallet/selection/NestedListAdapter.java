/*
 * Shows each ReminderGroup as a row that holds its own RecyclerView, with a PlainRowAdapter as
 * footer. onCreateViewHolder builds that inner adapter, hands it the current itemStore as its
 * listener and gives the inner list a LinearLayoutManager. onBindViewHolder only swaps the header
 * to the group at the holder's position.
 */
package wallet.selection;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.RecyclerListBinding7;
import model4.LoadState;
import app.models.info.ReminderGroup;
import app.creditcard.application.UiHelper;

import ui.adapters.ClickableAdapter;

import app.ui.common.ItemActionListener;

public final class NestedListAdapter extends ClickableAdapter<ReminderGroup, NestedListAdapter.NestedListHolder> {

    /*
     * =========================================================================
     * Instance fields
     * =========================================================================
     */

    public ItemActionListener<PlainRowAdapter.PlainRowHolder> itemStore;

    /*
     * =========================================================================
     * Adapter methods
     * =========================================================================
     */

    @Override
    public final NestedListHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        RecyclerListBinding7 binding = (RecyclerListBinding7) UiHelper.inflateBinding(parent, 2131493338, parent, false);
        // A new PlainRowAdapter is made per created holder, so each nested row has its own footer
        // adapter instance.
        PlainRowAdapter footer = new PlainRowAdapter();
        // itemStore is copied into the footer when the holder is created, so assigning itemStore
        // later does not reach the footers of holders that already exist.
        footer.listener = this.itemStore;
        binding.setFooter(footer);
        // A fresh LinearLayoutManager per row from the parent's context, so rows never share one.
        LinearLayoutManager manager = new LinearLayoutManager(parent.getContext());
        binding.recyclerView.setLayoutManager(manager);
        NestedListHolder holder = new NestedListHolder(this, binding.getRoot());
        // binding is assigned after construction, so holder.binding stays null until this line;
        // onBindViewHolder relies on it being set here.
        holder.binding = binding;
        return holder;
    }

    @Override
    public final void onFilterChanged(LoadState state) {
    }

    @Override
    public final void onBindViewHolder(NestedListHolder holder, int position) {
        NestedListHolder h = holder;
        // Looks the group up by getAdapterPosition; the position parameter goes unused.
        ReminderGroup item = this.items.get(h.getAdapterPosition());
        RecyclerListBinding7 binding = h.binding;
        // Rebinding replaces only the header; the footer and LinearLayoutManager stay as set when the holder was
        // created.
        binding.setHeader(item);
    }

    /*
     * =========================================================================
     * Nested types
     * =========================================================================
     */

    public final class NestedListHolder extends ClickableHolder {

        public RecyclerListBinding7 binding;

        /**
         * adapter.super(itemView) supplies the given adapter as the enclosing instance of the
         * inner ClickableHolder superclass.
         */
        public NestedListHolder(final ClickableAdapter adapter, final View itemView) {
            adapter.super(itemView);
        }


    }
}
