/*
 * Shows DataSelectionModel items as summary cards built from a data-binding layout.
 * onCreateViewHolder inflates the card and stores its binding in a SelectionHolder.
 * onBindViewHolder fills three text views from the model and attaches a PositionClickListener.
 * That listener reports the holder and its bound position to the listener passed to the
 * constructor.
 */
package ui.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import io.codevo.wallet.ralnozo.models.model.DataSelectionModel;

import app.creditcard.application.UiHelper;
import app.databinding.CardSummaryBinding5;
import app.ui.common.ItemActionListener;
import binding.FilterableAdapter;
import io.codevo.wallet.R;

public final class SelectionAdapter extends FilterableAdapter<DataSelectionModel, RecyclerView.ViewHolder> {

  public final ItemActionListener<RecyclerView.ViewHolder> listener;


  public SelectionAdapter(ItemActionListener<RecyclerView.ViewHolder> listener) {
    this.listener = listener;
  }


  @Override
  public final int getItemCount() {
    // items must be non-null whenever RecyclerView asks for the count, since size is called
    // directly.
    return items.size();
  }


  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    SelectionHolder selectionHolder = (SelectionHolder) viewHolder;
    DataSelectionModel dataSelectionModel = items.get(position);
    // The model's title goes to valueView and its detail goes to titleView, so the view names do
    // not match the fields they show.
    selectionHolder.binding.valueView.setText(dataSelectionModel.getTitle());
    selectionHolder.binding.subtitleView.setText(dataSelectionModel.getSubTitle());
    selectionHolder.binding.titleView.setText(dataSelectionModel.getDetail());
    View rootLayout = selectionHolder.binding.rootLayout;
    // A new listener on each bind replaces the previous one, so a recycled holder reports the
    // position of its latest bind.
    PositionClickListener positionClickListener = new PositionClickListener(this, selectionHolder, position);
    rootLayout.setOnClickListener(positionClickListener);
  }


  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    CardSummaryBinding5 inflateBinding = (CardSummaryBinding5) UiHelper.inflateBinding(viewGroup, R.layout.card_summary, viewGroup, false);
    SelectionHolder selectionHolder = new SelectionHolder(inflateBinding.getRoot());
    // The binding is assigned right after construction and is read on every bind.
    selectionHolder.binding = inflateBinding;
    return selectionHolder;
  }

  /**
   * Static nested class, so unlike the other holders it keeps no reference to its adapter.
   */
  public static final class SelectionHolder extends RecyclerView.ViewHolder {

    public CardSummaryBinding5 binding;

    public SelectionHolder(View view) {
      super(view);
    }
  }
}
