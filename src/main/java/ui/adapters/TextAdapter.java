/*
 * Shows each string in items as one row of a data-binding single-text layout. onCreateViewHolder
 * inflates the binding and keeps it on a TextHolder, and onBindViewHolder passes the item's text
 * to that binding's setText.
 */
package ui.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.creditcard.application.UiHelper;
import app.databinding.SingleTextBinding;
import binding.FilterableAdapter;
import io.codevo.wallet.R;

public final class TextAdapter extends FilterableAdapter<String, RecyclerView.ViewHolder> {

  @Override
  public final int getItemCount() {
    List<String> list = items;
    // A null list counts as zero rows, so nothing is bound before items is set; for example null
    // gives 0 and two strings give 2.
    return list == null ? 0 : list.size();
  }


  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    ((TextHolder) viewHolder).binding.setText(items.get(position));
  }


  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    SingleTextBinding inflateBinding = (SingleTextBinding) UiHelper.inflateBinding(viewGroup, R.layout.single_text, viewGroup, false);
    TextHolder textHolder = new TextHolder(inflateBinding.getRoot());
    // The binding is assigned right after construction and is read on every bind.
    textHolder.binding = inflateBinding;
    return textHolder;
  }


  public final class TextHolder extends RecyclerView.ViewHolder {

    public SingleTextBinding binding;

    public TextHolder(View view) {
      super(view);
    }
  }
}
