/*
 * A compound view that inflates the label_value layout into itself. It offers two text setters:
 * the current-position label goes to labelText and the total-item label goes to valueText.
 */
package io.codevo.wallet.common.view.scrollcounter;

import inflate.BindingInflater;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import app.databinding.LabelValueBinding;

import io.codevo.wallet.R;

public class WalletScrollCounterView extends LinearLayout {
    /**
     * Set once in the constructor and kept public, so callers can reach any other view in the
     * inflated layout.
     */
    public final LabelValueBinding binding;

    public WalletScrollCounterView(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet);
        this.binding = (LabelValueBinding) BindingInflater.inflate(LayoutInflater.from(context), R.layout.label_value, this, true);
    }

    public void setCurrentPositionLabel(final String label) {
        this.binding.labelText.setText(label);
    }

    public void setTotalItemLabel(final String label) {
        this.binding.valueText.setText(label);
    }
}
