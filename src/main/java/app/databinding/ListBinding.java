/*
 * Abstract binding for the archived plate list layout. It holds the title, container, list and
 * divider views, looks up one more row by id, and declares setters for the header model, items and
 * footer model that each concrete subclass must implement; inflate is the entry point that creates
 * it.
 */
package app.databinding;

import io.codevo.wallet.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.companytype.ArchivedPlateListViewModel;
import header.HeaderModel;

import java.util.List;

public abstract class ListBinding extends ViewDataBinding {

    public final TextView title;
    public final ConstraintLayout container;
    public final RecyclerView recyclerView;
    public final View divider;
    // The search row ArchivedPlateListFragment shows above ten plates (found in the root by its id).
    public final LinearLayout searchView;

    public HeaderModel headerModel;

    public ArchivedPlateListViewModel footerModel;

    public List items;

    public ListBinding(Object _bindingComponent, View _root, TextView title, ConstraintLayout container, RecyclerView recyclerView, View divider) {
        // Reserves one observable local field slot for the subclass.
        super(_bindingComponent, _root, 1);
        this.title = title;
        this.container = container;
        this.recyclerView = recyclerView;
        this.divider = divider;
        // Looked up after super; findViewById returns null if the inflated root has no view with
        // that id, so callers must allow for null.
        this.searchView = _root.findViewById(R.id.searchView);
    }

    public abstract void setHeaderModel(HeaderModel headerModel);

    public abstract void setItems(List items);

    public abstract void setFooterModel(ArchivedPlateListViewModel footerModel);

    /** Inflates this binding's layout (fragment_archived_plate_list_utts). */
    public static ListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout and binds it; whether the result is attached to root
        // follows LayoutInflater's attachToRoot rule.
        return (ListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_archived_plate_list_utts, root, attachToRoot, component);
    }
}
