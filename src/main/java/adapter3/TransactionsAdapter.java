/*
 * Lists expenses grouped under named headers in a sectioned RecyclerView, with loading, failed and
 * empty placeholders chosen by state. state starts as LOADING and changes through onFilterChanged,
 * which redraws the whole list. In READY each group in items is a section, and its expense list
 * supplies the rows. Binding a READY row also fills its date, hides the avatar unless compact, and
 * posts to hasData whether fewer than ten expenses remain from that row on. Row clicks are mapped
 * back to a section and row and passed to the constructor's listener.
 */
package adapter3;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ArticleBinding;
import app.campaign.list.SectionedAdapter;
import app.creditcard.application.UiHelper;
import app.statement.ArticleModel;
import app.statement.ExpenseGroupWithItems;
import app.ui.common.ItemMoveListener;
import views.ViewInflater;
import model4.LoadState;

import com.valranix.appconnect.sdk.AppConnectInternal;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class TransactionsAdapter extends SectionedAdapter<ExpenseGroupWithItems, RecyclerView.ViewHolder> {

    public LoadState state;

    public final MutableLiveData<Boolean> hasData;

    public final ItemMoveListener<RecyclerView.ViewHolder> listener;

    public final boolean compact;

    public TransactionsAdapter(ItemMoveListener<RecyclerView.ViewHolder> listener, boolean compact) {
        // Starts in LOADING, so the first layout shows five loading rows under an EmptyHolder
        // header, and hasData starts false.
        this.state = LoadState.LOADING;
        this.hasData = new MutableLiveData(Boolean.FALSE);

        this.listener = listener;
        this.compact = compact;
    }

    @Override
    public final int getItemTypeCount() {
        // Same numbering as createItemViewHolder: 4 is the loading row, 5 the expense row, and 2
        // or 3 the message row.
        if (this.state == LoadState.LOADING) {
            return 4;
        } else if (this.state == LoadState.NO_DATA) {
            return 2;
        } else if (this.state == LoadState.FAILED) {
            return 3;
        } else {
            return 5;
        }
    }

    @Override
    public final int getSectionCount() {
        return this.state == LoadState.READY ? this.items.size() : 1;
    }

    @Override
    public final int getSectionItemCount(int sectionIndex) {
        if (this.state == LoadState.LOADING) {
            return 5;
        } else if (this.state != LoadState.NO_DATA && this.state != LoadState.FAILED) {
            // Every state other than LOADING, NO_DATA and FAILED, not only READY, reads the
            // group's expense list; a null list gives a header with no rows.
            List items = this.items.get(sectionIndex).getExpenseList();

            return items == null ? 0 : items.size();
        } else {
            return 1;
        }
    }

    @Override
    public final int getHeaderViewType() {
        // Type 1 builds the group-name header and type 0 the plain EmptyHolder view.
        return this.state == LoadState.READY ? 1 : 0;
    }

    @Override
    public final RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 4) {
            View view = ViewInflater.inflate(parent, 2131492951, parent, false);

            return new LoadingHolder(view);
        } else if (viewType == 5) {
            ArticleBinding binding = (ArticleBinding) UiHelper.inflateBinding(
                parent, 2131493016, parent, false
            );

            return new RowHolder(binding);
        } else {
            View view = ViewInflater.inflate(parent, 2131493390, parent, false);
            ErrorHolder holder = new ErrorHolder(view);

            // The message TextView is found once and cached for bindItem.
            holder.text = (TextView) AppConnectInternal.findViewById(view, 2131298021);

            return holder;
        }
    }

    @Override
    public final RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = ViewInflater.inflate(parent, 2131493014, parent, false);

            return new EmptyHolder(view);
        } else {
            View view = ViewInflater.inflate(parent, 2131493015, parent, false);
            SectionHolder holder = new SectionHolder(view);

            // The header shows only the group name; the view is cached here for bindHeader.
            holder.title = (TextView) AppConnectInternal.findViewById(view, 2131297617);

            return holder;
        }
    }

    @Override
    public final void bindItem(RecyclerView.ViewHolder holder, int sectionIndex, int positionInSection) {
        Date date;

        if (this.state == LoadState.FAILED) {
            ((ErrorHolder) holder).text.setText(2131821380);
        } else if (this.state == LoadState.NO_DATA) {
            // The no-data message uses its own string and removes the row background; the FAILED
            // branch leaves the background as it is.
            ErrorHolder rowHolder = (ErrorHolder) holder;

            rowHolder.text.setText(2131821980);

            rowHolder.itemView.setBackground(null);
        } else if (this.state == LoadState.READY) {
            RowHolder rowHolder = (RowHolder) holder;

            // The index stays within the list because getSectionItemCount returned the size of
            // this same expense list.
            ArticleModel articleModel =
                this.items.get(sectionIndex).getExpenseList().get(positionInSection);

            ArticleBinding listSize = rowHolder.binding;

            listSize.setModel(articleModel);

            Integer bigDecimal = articleModel.getDate();

            try {
                // getDate holds the day as an integer whose digits are read as year, month and
                // day. The fixed locale keeps parsing independent of the device, and text that
                // does not parse falls back to the current time.
                date = new SimpleDateFormat(
                    "yyyyMMdd",
                    Locale.ENGLISH
                ).parse(bigDecimal.toString());
            } catch (ParseException e) {
                date = new Date();
            }

            listSize.setUpdatedAt(date);

            // compact is final, so every row of one adapter gets the same avatar treatment, and a
            // recycled row never needs its avatar shown again.
            if (!this.compact) {
                listSize.avatar.setVisibility(View.GONE);
            }

            // Counts the items from this position on, stopping once more than 10 are found.
            int max = -positionInSection;

            // Starting at minus positionInSection counts only this row and those after it. For
            // example, row 2 of a group of 4, followed by groups of 3 and 2, gives -2+4+3+2 = 7.
            for (int i = sectionIndex; i < this.items.size(); i++) {
                List expenses = this.items.get(i).getExpenseList();

                max += expenses == null ? 0 : expenses.size();

                if (max > 10) {
                    break;
                }
            }

            // The threshold is strict: a sum of 7 posts true, while exactly 10, or any sum cut off
            // above 10, posts false. The value is set on every READY bind, so it follows the row
            // bound most recently.
            if (max < 10) {
                this.hasData.setValue(true);
            } else {
                this.hasData.setValue(false);
            }
        }
    }

    @Override
    public final void bindHeader(RecyclerView.ViewHolder holder, int sectionIndex) {
        // Outside READY the header is the EmptyHolder view, which has nothing to fill.
        if (this.state == LoadState.READY) {
            ((SectionHolder) holder).title.setText(this.items.get(sectionIndex).getGroupName());
        }
    }

    @Override
    public final void onFilterChanged(LoadState state) {
        this.state = state;

        // Counts and view types all depend on state, so the whole list must be invalidated, or
        // RecyclerView keeps stale counts and holder types.
        this.notifyDataSetChanged();
    }

    public final class LoadingHolder extends RecyclerView.ViewHolder {

        public LoadingHolder(View itemView) {
            super(itemView);
        }
    }

    public final class EmptyHolder extends RecyclerView.ViewHolder {

        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }

    public final class ErrorHolder extends RecyclerView.ViewHolder {

        public TextView text;

        public ErrorHolder(View itemView) {
            super(itemView);
        }
    }

    public final class SectionHolder extends RecyclerView.ViewHolder {

        public TextView title;

        public SectionHolder(View itemView) {
            super(itemView);
        }
    }

    public final class RowHolder extends RecyclerView.ViewHolder {

        public final ArticleBinding binding;

        public RowHolder(ArticleBinding binding) {
            super(binding.getRoot());

            View itemView = this.itemView;

            this.binding = binding;

            // Set once per holder; the position is resolved when the click happens, so recycled
            // holders report their current row.
            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public final void onClick(View view) {
                    AppConnectInternal.collectButtonClickEvent(view);

                    int position = RowHolder.this.getAdapterPosition();
                    SectionPosition sectionPosition = RowHolder.this.getOuter().findSectionPosition(position);

                    // A position that no longer fits the current groups or expense list is
                    // ignored.
                    if (
                        sectionPosition.section < RowHolder.this.getOuter().items.size() &&
                        sectionPosition.position < RowHolder.this.getOuter().items.get(sectionPosition.section).getExpenseList().size()
                    ) {
                        ArticleModel article = RowHolder.this.getOuter().items.get(sectionPosition.section)
                            .getExpenseList().get(sectionPosition.position);

                        // Every in-range row is reported, with no detail check as the card list
                        // has; a null listener turns clicks into no-ops.
                        ItemMoveListener<RecyclerView.ViewHolder> listener = RowHolder.this.getOuter().listener;

                        if (listener != null) {
                            listener.onItemMoved(sectionPosition.section, sectionPosition.position);
                        }
                    }
                }
            });
        }

        final TransactionsAdapter getOuter() {
            return TransactionsAdapter.this;
        }
    }
}
