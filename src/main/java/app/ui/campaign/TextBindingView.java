/*
 * Campaign view that inflates text_binding into itself and lets callers change its label through
 * setText.
 */
package app.ui.campaign;

import io.codevo.wallet.R;

import android.content.Context;
import android.view.LayoutInflater;

import inflate.BindingInflater;
import app.databinding.TextBinding2;

public final class TextBindingView extends BaseCampaignView {

    public TextBinding2 binding;

    public TextBindingView(Context context) {
        super(context);
    }

    @Override
    public void initView(Context context) {
        binding = (TextBinding2) BindingInflater.inflate(
                LayoutInflater.from(context), R.layout.text_binding, this, true
        );
    }

    public void setText(String text) {
        // binding is set by initView during the super constructor, so it is available once
        // construction has finished.
        binding.label.setText(text);
    }
}
