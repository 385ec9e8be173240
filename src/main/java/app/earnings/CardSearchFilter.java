/*
 * Narrows the picker's options to those whose display text contains the typed text, ignoring case
 * and Turkish letter forms.
 */
package app.earnings;

import android.widget.Filter;

import io.codevo.wallet.common.util.FormatUtils;

import selection.SelectionItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Card search filter
 */
public final class CardSearchFilter extends Filter {
    public final CardSearchAdapter adapter;

    public CardSearchFilter(CardSearchAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final FilterResults performFiltering(CharSequence input) {
        // Runs off the UI thread. It always reads the full allOptions list, never the filtered
        // one, so deleting characters widens the result again.
        final String text = input.toString().toLowerCase();
        FilterResults result = new FilterResults();
        List<SelectionItem> options = adapter.owner.allOptions;
        int count = options.size();
        final ArrayList<SelectionItem> copiedOptions = new ArrayList<SelectionItem>(count);
        for (int i = 0; i < count; i++) {
            final SelectionItem value = options.get(i);
            final String reformed = value.getDisplayText().toLowerCase();
            final String modified = FormatUtils.replaceTurkishChars(reformed);
            // Both sides are lower-cased and passed through replaceTurkishChars before a substring
            // test. An empty query matches every option, and "card" matches "Gold Card".
            if (modified.contains(FormatUtils.replaceTurkishChars(text))) {
                copiedOptions.add(options.get(i));
            }
        }
        result.values = copiedOptions;
        result.count = copiedOptions.size();
        return result;
    }

    @Override
    public final void publishResults(CharSequence constraint, FilterResults results) {
        // Runs on the UI thread and swaps in the new list before notifying, so getCount and
        // getView read it.
        adapter.owner.options = (ArrayList<SelectionItem>) results.values;
        adapter.notifyDataSetChanged();
    }
}
