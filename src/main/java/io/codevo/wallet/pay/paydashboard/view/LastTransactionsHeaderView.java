/*
 * Builds a header row from an inflated layout holding a title text and an icon image. It then
 * applies any XML attributes from StyleableIds.toolbarStyleIds through the same public setters
 * that callers can use later. Attributes are read only in the constructor, and the TypedArray is
 * recycled before the constructor returns.
 */
package io.codevo.wallet.pay.paydashboard.view;

import androidx.core.widget.TextViewCompat;

import androidx.core.content.ContextCompat;

import app.bootstrap.StyleableIds;
import app.databinding.ConstraintItemBinding;
import inflate.BindingInflater;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.codevo.wallet.R;

public class LastTransactionsHeaderView extends ConstraintLayout {

    public final ConstraintItemBinding binding;

    public LastTransactionsHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Setup the components
        binding = BindingInflater.inflate(LayoutInflater.from(context), R.layout.pay_last_transactions_header_view, this, true);

        // Get the attributes from res
        TypedArray attributes = getContext().obtainStyledAttributes(attrs, StyleableIds.toolbarStyleIds, 0, 0);

        // Set Title
        if (attributes.hasValue(1)) {
            // Index 1 of the styleable array holds the title; hasValue skips the setter when the
            // attribute is absent, so the layout keeps its own text.
            String titleText = attributes.getString(1);
            setTitle(titleText);
        }

        // Set Text appearance
        if (attributes.hasValue(0)) {
            // The fixed fallback id is used only when the attribute is present but is not a
            // resource reference.
            int textAppearanceId = attributes.getResourceId(0, 2131886642);
            setTextAppearance(textAppearanceId);
        }

        // Set image
        if (attributes.hasValue(3)) {
            Drawable iconDrawable;
            // A value of -1 marks a missing resource id; the resulting null drawable reaches
            // setImageSource, which ignores it and leaves the layout's image in place.
            int iconId = attributes.getResourceId(3, -1);

            if (iconId == -1) {
                iconDrawable = null;
            } else {
                iconDrawable = ContextCompat.getDrawable(getContext(), iconId);
            }

            setImageSource(iconDrawable);
        }

        // Set text margin start
        if (attributes.hasValue(4)) {
            // Dimensions come back as whole pixels, so they can be passed straight to the margin
            // setters.
            int margin = attributes.getDimensionPixelSize(4, 0);
            setTextMarginStart(margin);
        }

        // Set image margin end
        if (attributes.hasValue(2)) {
            int margin = attributes.getDimensionPixelSize(2, 0);
            setImageMarginEnd(margin);
        }

        // Release the typed array
        attributes.recycle();
    }

    public AppCompatImageView getImageView() {
        return binding.iconImage;
    }

    public AppCompatTextView getTitleView() {
        return binding.titleText;
    }

    //region Public Functions
    public void setImageMarginEnd(int pixels) {
        // Reads, changes and reassigns the layout params, because reassigning requests a new
        // layout and changing them alone would not. The cast assumes the icon's params are
        // ConstraintLayout.LayoutParams.
        LayoutParams params = (LayoutParams) binding.iconImage.getLayoutParams();
        params.setMarginEnd(pixels);
        binding.iconImage.setLayoutParams(params);
    }

    public void setImageSource(Drawable drawable) {
        // Null is ignored rather than clearing the image, so a missing drawable leaves the current
        // one in place.
        if (drawable != null) {
            binding.iconImage.setImageDrawable(drawable);
        }
    }

    public void setTextAppearance(int appearanceId) {
        TextViewCompat.setTextAppearance(binding.titleText, appearanceId);
    }

    public void setTextMarginStart(int pixels) {
        LayoutParams params = (LayoutParams) binding.titleText.getLayoutParams();
        params.setMarginStart(pixels);
        binding.titleText.setLayoutParams(params);
    }

    public void setTitle(String title) {
        binding.titleText.setText(title);
    }
    //endregion
}
