/*
 * A clickable row that combines a title, an optional icon and a SwitchCompat, with a LoadingView
 * that takes the switch's place while the row is busy. The two-argument constructor inflates
 * wallet_switch_view and looks up the child views, then applies the XML attributes through the
 * public setters, so those setters need initViews to have run first. A click anywhere on the row
 * goes to onClick, which flips the switch unless it is loading and then calls the caller's click
 * listener. The checked-change listener is also kept in a field, so silent updates and state
 * restore can detach it and attach it again.
 */
package io.codevo.wallet.common.view.switchview;

import app.bootstrap.StyleableIds;

import androidx.core.widget.TextViewCompat;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.text.method.MovementMethod;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.R;
import io.codevo.wallet.common.view.loading.LoadingView;

public class WalletSwitchView extends FrameLayout implements View.OnClickListener {
    /**
     * Holds the listener last passed to setOnCheckedChangeListener. setCheckedSilent and state
     * restore reattach this one, so any listener set directly on getSwitchView() is replaced after
     * either call.
     */
    public CompoundButton.OnCheckedChangeListener checkedChangeListener;
    public View.OnClickListener clickListener;
    public ImageView iconView;
    public LoadingView loadingView;
    /**
     * True while the spinner shows. onClick reads it to skip toggling, and setLoading compares
     * against it to ignore repeated values.
     */
    public boolean loading;
    public SwitchCompat switchView;
    public TextView titleView;
    public View.OnTouchListener touchListener;

    public WalletSwitchView(final Context context) {
        super(context);
    }

    public WalletSwitchView(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet);
        initViews();
        applyAttributes(attributeSet);
    }

    public final void applyAttributes(final AttributeSet attributeSet) {
        // Attributes are read from StyleableIds.menuStyleIds by index: 4 is the title text, 6 the
        // text appearance (default WalletTextAppearance_Body2Oysterbay), 0 checked, 5 gravity, 1
        // icon, 2 icon tint and 3 loading.
        final TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, StyleableIds.menuStyleIds, 0, 0);
        setText(obtainStyledAttributes.getString(4));
        setTextAppearance(obtainStyledAttributes.getResourceId(6, R.style.WalletTextAppearance_Body2Oysterbay));
        // No checked listener is attached yet during construction, so applying the XML checked
        // value notifies no one.
        setChecked(obtainStyledAttributes.getBoolean(0, false));
        int i = obtainStyledAttributes.getInt(5, 0);
        // 1 gives end gravity, 2 gives center, and anything else, including unset, gives start.
        if (i == 1) {
            this.titleView.setGravity(Gravity.END);
        } else if (i != 2) {
            this.titleView.setGravity(Gravity.START);
        } else {
            this.titleView.setGravity(Gravity.CENTER);
        }
        setSwitchDrawable(obtainStyledAttributes.getDrawable(1));
        setSwitchDrawableTint(obtainStyledAttributes.getColor(2, 0));
        setLoading(obtainStyledAttributes.getBoolean(3, false));
        obtainStyledAttributes.recycle();
    }

    public final void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.wallet_switch_view, this, true);
        this.titleView = (TextView) findViewById(R.id.switch_title);
        this.switchView = (SwitchCompat) findViewById(R.id.switch_compat);
        this.loadingView = (LoadingView) findViewById(R.id.loading_view);
        this.iconView = (ImageView) findViewById(R.id.switch_icon);
        // Passing null still registers this view as its own click handler (see
        // setOnClickListener). The whole row therefore toggles the switch even before a caller
        // adds a listener.
        setOnClickListener(null);
    }

    @Override
    public final boolean dispatchTouchEvent(final MotionEvent motionEvent) {
        // The stored touch listener only observes events. It gets every event that reaches this
        // view, before the children do, and its return value is ignored, so it cannot consume an
        // event.
        final View.OnTouchListener onTouchListener = this.touchListener;
        if (onTouchListener != null) {
            onTouchListener.onTouch(this, motionEvent);
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    public SwitchCompat getSwitchView() {
        return this.switchView;
    }

    public CharSequence getText() {
        return this.titleView.getText();
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(final View view) {
        // The click is first passed to collectButtonClickEvent, before any state changes.
        AppConnectInternal.collectButtonClickEvent(view);
        // While loading, the switch keeps its state, but the caller's click listener below still
        // runs.
        if (!this.loading) {
            this.switchView.setChecked(!this.switchView.isChecked());
        }
        final View.OnClickListener onClickListener = this.clickListener;
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
    }

    @Override
    protected void dispatchRestoreInstanceState(final SparseArray<Parcelable> container) {
        // Without detaching, restoring the saved checked state would fire the listener as if the
        // user had toggled it. Child views, including the switch, are restored here after this
        // view's own state, so the listener stays detached until they are done.
        this.switchView.setOnCheckedChangeListener(null);
        super.dispatchRestoreInstanceState(container);
        this.switchView.setOnCheckedChangeListener(this.checkedChangeListener);
    }

    public void setChecked(final boolean checked) {
        this.switchView.setChecked(checked);
    }

    /**
     * Detaches the checked listener around the change, so a change made in code does not call back
     * into it.
     */
    public void setCheckedSilent(final boolean checked) {
        this.switchView.setOnCheckedChangeListener(null);
        this.switchView.setChecked(checked);
        this.switchView.setOnCheckedChangeListener(this.checkedChangeListener);
    }

    public void setLoading(final boolean loading) {
        // Only a real change of state touches the views. For example, calling setLoading(true)
        // twice shows the spinner once and leaves the disabled switch as it is.
        if (this.loading != loading) {
            this.loading = loading;
            if (loading) {
                this.loadingView.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the switch's space, so the row does not
                // shift while the spinner shows.
                this.switchView.setVisibility(View.INVISIBLE);
                this.switchView.setEnabled(false);
                return;
            }
            this.loadingView.setVisibility(View.GONE);
            this.switchView.setVisibility(View.VISIBLE);
            this.switchView.setEnabled(true);
        }
    }

    public void setMovementMethod(final MovementMethod movementMethod) {
        this.titleView.setMovementMethod(movementMethod);
    }

    /**
     * The listener is stored as well as attached, so the silent paths can reattach it. Passing
     * null clears both.
     */
    public void setOnCheckedChangeListener(final CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        this.checkedChangeListener = onCheckedChangeListener;
        this.switchView.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    @Override
    public void setOnClickListener(final View.OnClickListener onClickListener) {
        // The framework receives this view as the click listener, not the argument. The argument
        // is kept and called from onClick after the toggle.
        super.setOnClickListener(this);
        this.clickListener = onClickListener;
    }

    @Override
    public void setOnTouchListener(final View.OnTouchListener onTouchListener) {
        // This does not call super, so the framework's own touch listener slot stays empty and the
        // listener is reached only through dispatchTouchEvent.
        this.touchListener = onTouchListener;
    }

    public void setSwitchDrawable(final Drawable drawable) {
        this.iconView.setImageDrawable(drawable);
        // A null drawable hides the icon with GONE; any other drawable makes it visible.
        this.iconView.setVisibility(drawable != null ? View.VISIBLE : View.GONE);
    }

    public void setSwitchDrawableTint(int color) {
        this.iconView.setColorFilter(color);
    }

    public void setText(final CharSequence charSequence) {
        this.titleView.setText(charSequence);
    }

    public void setTextAppearance(final int resId) {
        TextViewCompat.setTextAppearance(this.titleView, resId);
    }

    public void setTextHighlight(int color) {
        this.titleView.setHighlightColor(color);
    }
}
