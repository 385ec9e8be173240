/*
 * Abstract data-binding base that holds final references to the views of a home layout: several
 * text views, two image views and six LinearLayout rows. The views are handed in once through the
 * constructor and never reassigned. The constructor passes the binding component and root on to
 * ViewDataBinding and then stores each view in its field.
 */
package app.databinding;

import android.view.View;

public abstract class BaseHomeBinding extends androidx.databinding.ViewDataBinding {
    // views
    public final android.widget.TextView amountView;
    public final android.widget.ImageView chevronView;
    public final androidx.appcompat.widget.AppCompatTextView footerView;
    public final androidx.appcompat.widget.AppCompatTextView hintView;
    public final android.widget.ImageView iconView;
    public final android.widget.TextView labelView;
    public final android.widget.LinearLayout rowFive;
    public final android.widget.LinearLayout rowFour;
    public final android.widget.LinearLayout rowOne;

    public final android.widget.LinearLayout rowSix;

    public final android.widget.LinearLayout rowThree;

    public final android.widget.LinearLayout rowTwo;

    public final android.widget.TextView statusView;

    public final androidx.appcompat.widget.AppCompatTextView subtitleView;

    public final android.widget.TextView titleView;
    public final android.widget.TextView valueView;

    /**
     * Arguments arrive in a different order from the field declarations, with rows interleaved
     * among the other views. Several share a type (six LinearLayouts, several TextViews), so
     * swapping two same-typed arguments still compiles but binds the wrong view; callers must pass
     * them in exactly this positional order.
     */
    public BaseHomeBinding(Object _bindingComponent, View _root
        , android.widget.TextView _amountView
        , android.widget.ImageView _chevronView
        , android.widget.LinearLayout _rowOne
        , android.widget.ImageView _iconView
        , android.widget.LinearLayout _rowTwo
        , android.widget.LinearLayout _rowThree
        , android.widget.TextView _labelView
        , android.widget.LinearLayout _rowFour
        , android.widget.TextView _statusView
        , android.widget.LinearLayout _rowFive
        , android.widget.TextView _titleView
        , android.widget.LinearLayout _rowSix
        , androidx.appcompat.widget.AppCompatTextView _footerView
        , android.widget.TextView _valueView
        , androidx.appcompat.widget.AppCompatTextView _hintView
        , androidx.appcompat.widget.AppCompatTextView _subtitleView
    ) {
        // The trailing 0 is the local field count given to ViewDataBinding, so this level
        // registers no observable or LiveData fields of its own.
        super(_bindingComponent, _root, 0);
        this.amountView = _amountView;
        this.chevronView = _chevronView;
        this.footerView = _footerView;
        this.hintView = _hintView;
        this.iconView = _iconView;
        this.labelView = _labelView;
        this.rowFive = _rowFive;
        this.rowFour = _rowFour;
        this.rowOne = _rowOne;
        this.rowSix = _rowSix;
        this.rowThree = _rowThree;
        this.rowTwo = _rowTwo;
        this.statusView = _statusView;
        this.subtitleView = _subtitleView;
        this.titleView = _titleView;
        this.valueView = _valueView;
    }

}
