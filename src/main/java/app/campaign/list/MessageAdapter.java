/*
 * Shows content links as data-bound home items, turning the text into a clickable link when the
 * item has a URL. Each bind sets the item on the binding. For linked items it builds a
 * ClickHandler of kind 0, whose click reads this adapter's weak Context reference to open the URL.
 * A null item list counts as zero rows.
 */
package app.campaign.list;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

import app.R;
import app.text3.LinkTextUtils;
import app.databinding.HomeItemBinding;
import app.creditcard.application.UiHelper;
import binding.FilterableAdapter;
import io.codevo.wallet.model.home.ContentLink;

public final class MessageAdapter
        extends FilterableAdapter<ContentLink, RecyclerView.ViewHolder> {
    /**
     * Held weakly so the adapter does not keep the Context alive; ClickHandler reads it when a
     * link is clicked.
     */
    public final WeakReference<Context> contextRef;

    public MessageAdapter(WeakReference<Context> reference) {
        this.contextRef = reference;
    }

    @Override
    public int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ContentLink item = items.get(position);
        MessageViewHolder casted = (MessageViewHolder) holder;
        HomeItemBinding binding = casted.binding;
        binding.setItem(item);
        if (item.getUrl() != null) {
            // Only linked text has each backslash followed by n turned into a real line break, so
            // text holding those two characters between a and b shows on two lines; plain text is
            // set unchanged.
            String text = item.getText()
                    .replace("\\n", "\n");
            ClickHandler clicker = new ClickHandler(this, 0, item);
            LinkTextUtils.setLinkText(binding.titleText, text, clicker);
        }
        else {
            binding.titleText.setText(item.getText());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup container, int type) {
        return new MessageViewHolder((HomeItemBinding) UiHelper.inflateBinding(
                container,
                R.layout.home_item,
                container,
                false));
    }

    /**
     * Static, so it keeps only the binding and no reference to the adapter.
     */
    public final static class MessageViewHolder extends RecyclerView.ViewHolder {
        public final HomeItemBinding binding;

        public MessageViewHolder(HomeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
