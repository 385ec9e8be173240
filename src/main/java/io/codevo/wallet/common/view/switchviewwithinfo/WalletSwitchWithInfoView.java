/*
 * A row with a title, an info line and a nested WalletSwitchView. The outer view handles clicks
 * and forwards checked state, loading and listeners to the nested switch. The constructor inflates
 * wallet_with_info_switch, finds the three views and registers its own click handling. It then
 * reads attributes by index: 7 as the info text, 4 as the title, 0 as checked and 3 as loading.
 * onClick flips the nested switch unless loading and then calls the caller's listener, while the
 * stored checked listener lets silent updates and state restore detach it and attach it again.
 */
package io.codevo.wallet.common.view.switchviewwithinfo;

import app.bootstrap.StyleableIds;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.R;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;

public class WalletSwitchWithInfoView extends FrameLayout implements View.OnClickListener {
    public CompoundButton.OnCheckedChangeListener checkedChangeListener;
    public View.OnClickListener clickListener;
    /**
     * Kept alongside the nested view's own flag. Both change together through setLoading, and
     * onClick reads this one.
     */
    public boolean loading;
    public final WalletSwitchView switchView;
    public final TextView titleView;
    public final TextView txtInfo;
    public View.OnTouchListener touchListener;

    public WalletSwitchWithInfoView(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(getContext()).inflate(R.layout.wallet_with_info_switch, this, true);
        this.titleView = (TextView) findViewById(R.id.txtTitle);
        this.txtInfo = (TextView) findViewById(R.id.txtInfo);
        this.switchView = (WalletSwitchView) findViewById(R.id.switchInfo);
        // This must run after the views are found and before the attributes are read. It makes the
        // row clickable with this view as handler and no caller listener yet.
        setOnClickListener(null);
        final TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, StyleableIds.menuStyleIds, 0, 0);
        setTextInfo(obtainStyledAttributes.getString(7));
        setTextTitle(obtainStyledAttributes.getString(4));
        setChecked(obtainStyledAttributes.getBoolean(0, false));
        setLoading(obtainStyledAttributes.getBoolean(3, false));
        obtainStyledAttributes.recycle();
    }

    public final boolean isChecked() {
        // Reads the SwitchCompat inside the nested view, because WalletSwitchView exposes its
        // checked state only through getSwitchView.
        return this.switchView.getSwitchView().isChecked();
    }

    @Override
    public final boolean dispatchTouchEvent(final MotionEvent motionEvent) {
        final View.OnTouchListener onTouchListener = this.touchListener;
        if (onTouchListener != null) {
            onTouchListener.onTouch(this, motionEvent);
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    public WalletSwitchView getSwitchView() {
        return this.switchView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(final View view) {
        AppConnectInternal.collectButtonClickEvent(view);
        if (!this.loading) {
            // Reads the nested view's SwitchCompat field directly but writes through the nested
            // setChecked, so the checked listener attached there fires.
            this.switchView.setChecked(!this.switchView.switchView.isChecked());
        }
        final View.OnClickListener onClickListener = this.clickListener;
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
    }

    @Override
    public final void onRestoreInstanceState(final Parcelable parcelable) {
        // Detaches the nested switch's listener while this view's own saved state is restored,
        // then reattaches the stored one.
        this.switchView.setOnCheckedChangeListener(null);
        super.onRestoreInstanceState(parcelable);
        this.switchView.setOnCheckedChangeListener(this.checkedChangeListener);
    }

    public void setChecked(final boolean checked) {
        this.switchView.setChecked(checked);
    }

    public void setCheckedSilent(final boolean checked) {
        // This goes through the nested view's listener setter, which also overwrites the nested
        // view's stored listener. Afterwards both views hold the same listener.
        this.switchView.setOnCheckedChangeListener(null);
        this.switchView.setChecked(checked);
        this.switchView.setOnCheckedChangeListener(this.checkedChangeListener);
    }

    public void setLoading(final boolean loading) {
        // Unchanged values are ignored. A real change is passed down, so the nested view swaps its
        // switch for the spinner and disables it.
        if (this.loading != loading) {
            this.loading = loading;
            this.switchView.setLoading(loading);
        }
    }

    public void setOnCheckedChangeListener(final CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        // Stored here for the silent paths and forwarded to the nested view, which stores it as
        // well.
        this.checkedChangeListener = onCheckedChangeListener;
        this.switchView.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    @Override
    public void setOnClickListener(final View.OnClickListener onClickListener) {
        // Follows the same pattern as WalletSwitchView: this view receives the framework click and
        // keeps the argument for onClick.
        super.setOnClickListener(this);
        this.clickListener = onClickListener;
    }

    @Override
    public void setOnTouchListener(final View.OnTouchListener onTouchListener) {
        // The listener is only stored. dispatchTouchEvent calls it before normal dispatch and
        // ignores its result.
        this.touchListener = onTouchListener;
    }

    public void setText(final CharSequence charSequence) {
    }

    public void setTextAppearance(final int resId) {
    }

    public void setTextInfo(final CharSequence charSequence) {
        this.txtInfo.setText(charSequence);
    }

    public void setTextTitle(final CharSequence charSequence) {
        this.titleView.setText(charSequence);
    }
}
