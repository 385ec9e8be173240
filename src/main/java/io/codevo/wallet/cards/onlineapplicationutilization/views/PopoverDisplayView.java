/*
 * Row view that inflates the image_text_5 layout into itself and exposes the generated binding so
 * callers can reach its views directly. The left icon's gravity is read once at construction from
 * the first attribute of scrollStyleIds.
 */
package io.codevo.wallet.cards.onlineapplicationutilization.views;

import inflate.BindingInflater;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import io.codevo.wallet.R;
import app.bootstrap.StyleableIds;
import app.databinding.ImageTextBinding5;

public class PopoverDisplayView extends LinearLayout {

    public final ImageTextBinding5 binding;

    public PopoverDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation has to come before the styled attributes are applied, because setArrowGravity
        // reads binding.leftIcon.
        binding = (ImageTextBinding5) BindingInflater.inflate(LayoutInflater.from(context),
                R.layout.image_text_5, this, true);
        TypedArray styles = context.obtainStyledAttributes(attrs, StyleableIds.scrollStyleIds);
        // Index 0 is the first attribute in scrollStyleIds. When the XML leaves it unset,
        // Gravity.END is used.
        setArrowGravity(styles.getInt(0, Gravity.END));
        // The TypedArray is released only after its value has been read. It must not be used after
        // this call.
        styles.recycle();
    }

    public void setText(String text) {
        binding.titleText.setText(text);
    }

    private void setIcon(int id) {
        binding.rightIcon.setImageResource(id);
    }

    /**
     * The cast requires leftIcon's parent in the layout to be a LinearLayout; any other parent
     * type throws ClassCastException here.
     */
    private void setArrowGravity(int gravity) {
        ((LinearLayout.LayoutParams) binding.leftIcon.getLayoutParams()).gravity = gravity;
    }
}
