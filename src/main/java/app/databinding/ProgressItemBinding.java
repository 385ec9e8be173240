/*
 * Abstract binding for a progress row with a title, a subtitle, a progress bar and an icon; it
 * reserves no observed fields and offers a static inflate helper.
 */
package app.databinding;

import io.codevo.wallet.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressItemBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;

    public final TextView titleView;
    public final ProgressBar progressBar;
    public final TextView subtitleView;
    public final AppCompatImageView iconView;

    public ProgressItemBinding(Object bindingComponent, View root, TextView titleView, ProgressBar progressBar, TextView subtitleView, AppCompatImageView iconView) {
        // Zero slots means no observable field can be registered through this binding.
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.progressBar = progressBar;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
    }

    /** Inflates this binding's layout (view_utts_progress). */
    public static ProgressItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // A null binding component makes the library use its default one; the cast requires the
        // layout's generated binding to extend this class.
        return (ProgressItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_utts_progress, root, attachToRoot, null);
    }
}
