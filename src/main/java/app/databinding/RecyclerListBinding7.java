package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.models.info.ReminderGroup;
import wallet.selection.PlainRowAdapter;

/**
 * Views of a titled list row: a RecyclerView of the header group's items. The subclass binds
 * header and footer.
 */
public abstract class RecyclerListBinding7 extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public ReminderGroup header;
    public PlainRowAdapter footer;

    public RecyclerListBinding7(Object bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }

    public abstract void setHeader(ReminderGroup header);

    public abstract void setFooter(PlainRowAdapter footer);
}
