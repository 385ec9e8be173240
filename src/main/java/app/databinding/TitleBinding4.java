/*
 * Abstract binding that holds a title and a subtitle text view and the StatusMessage model that a
 * subclass binds through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding4 extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    public app.models.info.StatusMessage mViewModel;

    public TitleBinding4(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView subtitleText
    ) {
        // Reserves no observable local field slots. Callers must pass titleText first and
        // subtitleText second.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setViewModel(@Nullable app.models.info.StatusMessage viewModel);
}
