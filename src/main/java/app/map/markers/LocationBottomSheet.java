/*
 * Shows marker items in a bottom sheet dialog whose list is filled by ItemAdapter, binding each
 * item's model to an icon row. Callers assign the public fields after construction, and show()
 * needs contextRef to be set. show() and dismiss() pair one LoadingCounter acquire with one
 * release through counterHeld, and SheetItemClickListener reads adapter and callback when a row is
 * tapped.
 */
package app.map.markers;

import ui.adapters.ClickableAdapter;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import inflate.BindingInflater;
import app.databinding.IconBinding2;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.maps.android.clustering.Cluster;
import app.state.LoadingCounter;
import io.codevo.wallet.R;
import io.codevo.wallet.common.util.DialogUtils;
import java.lang.ref.WeakReference;

/**
 * utility: shows marker based info in sheet widget.
 */
public final class LocationBottomSheet<T extends MapMarkerItem> extends BottomSheetDialog {
    /**
     * show() dereferences this reference, so it must be assigned before the first show(); a weak
     * reference does not keep the context from being collected.
     */
    public WeakReference<Context> contextRef;
    public ItemAdapter adapter;
    public Callback2<T> callback;
    public Cluster<T> clusterManager;
    /**
     * True while this sheet holds a LoadingCounter acquire; repeated show() calls acquire once and
     * repeated dismiss() calls release once.
     */
    private boolean counterHeld;

    @SuppressWarnings("unused")
    public interface Callback2<T> {
    }

    /**
     * this adapter model handles for data for MapMarkerItem
     */
    public final class ItemAdapter extends ClickableAdapter {
        public final class ItemViewHolder extends ClickableHolder {
            public IconBinding2 binding;

            public ItemViewHolder(ClickableAdapter adapter, View itemView) {
                // Qualified superclass constructor call: ClickableHolder is an inner class, so it
                // needs the enclosing adapter instance.
                adapter.super(itemView);
            }
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches item views itself.
            IconBinding2 binding = (IconBinding2) BindingInflater.inflate(
                    LayoutInflater.from(parent.getContext()), R.layout.item_icon, parent, false);
            ItemViewHolder holder = new ItemViewHolder(this, binding.getRoot());
            holder.binding = binding;
            return holder;
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ItemViewHolder iconViewHolder = (ItemViewHolder) holder;
            // Reads the holder's adapter position rather than the position argument.
            MapMarkerItem item = (MapMarkerItem) this.items
                    .get(iconViewHolder.getAdapterPosition());
            iconViewHolder.binding.setViewModel(item.model);
        }
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        if (counterHeld) {
            counterHeld = false;
            LoadingCounter.getInstance().release();
        }
    }

    @Override
    public final void show() {
        // When the activity behind contextRef is not alive, nothing is shown and no counter is
        // acquired.
        if (DialogUtils.isActivityAlive(contextRef.get())) {
            super.show();
            if (!counterHeld) {
                counterHeld = true;
                LoadingCounter.getInstance().acquire();
            }
        }
    }

    public LocationBottomSheet(Context context) {
        super(context);
    }
}
