/*
 * Binding contract for a two-line summary, a description text and a sum text, bound to a
 * BaseViewModel2 through setSummary.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel3.BaseViewModel2;

public abstract class SummaryBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView summaryDescText;

    @NonNull
    public final TextView summarySumText;

    @Bindable
    public BaseViewModel2 detail;

    public SummaryBinding2(Object _bindingComponent, @NonNull View _root,
                           @NonNull TextView summaryDescText, @NonNull TextView summarySumText) {
        // Reserves one observable local-field slot for the subclass.
        super(_bindingComponent, _root, 1);
        this.summaryDescText = summaryDescText;
        this.summarySumText = summarySumText;
    }

    public abstract void setSummary(@Nullable BaseViewModel2 detail);
}
