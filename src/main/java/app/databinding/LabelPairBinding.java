/*
 * Abstract binding base that holds a container LinearLayout and two AppCompatTextViews for a title
 * and subtitle, all supplied by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LabelPairBinding extends ViewDataBinding {
    // views
    public final LinearLayout container;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    public LabelPairBinding(Object _bindingComponent, View _root
        , LinearLayout container
        , AppCompatTextView titleText
        , AppCompatTextView subtitleText
        ) {
        // The 0 tells ViewDataBinding that this binding tracks no observable fields.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
