/*
 * Binding contract for a single title TextView bound to a SelectableItem through setHeader; the
 * bindable field is named football.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.statement.SelectableItem;

public abstract class TitleBinding3 extends ViewDataBinding {

    @NonNull
    public final TextView teamTitleContainer;

    @Bindable
    public SelectableItem football;

    public TitleBinding3(Object _bindingComponent, @NonNull View _root,
                         @NonNull TextView teamTitleContainer) {
        // Reserves no observable slots, since the item arrives only through setHeader.
        super(_bindingComponent, _root, 0);
        this.teamTitleContainer = teamTitleContainer;
    }

    public abstract void setHeader(@Nullable SelectableItem football);
}
