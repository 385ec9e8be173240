/*
 * Custom LinearLayout that inflates a box holding an image and a text, fills both from XML
 * attributes when it is built, and lets callers replace either one later.
 */
package io.codevo.wallet.common.view.favoritebox;

import app.bootstrap.StyleableIds;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.codevo.wallet.R;

public class FavoriteBoxView extends LinearLayout {
    public final ImageView boxImageView;
    public final TextView boxTextView;

    public FavoriteBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.view_favorites_box, this, true);

        boxImageView = findViewById(R.id.box_image);
        boxTextView = findViewById(R.id.box_text);

        // Get the image and text attributes from XML and apply them in the custom view.
        var attributes = context.obtainStyledAttributes(attrs, StyleableIds.listStyleIds);
        // Index 0 of StyleableIds.listStyleIds holds the image resource and index 1 the text; a
        // missing image gives resource id 0 and a missing text gives null.
        var sourceImageId = attributes.getResourceId(0, 0);
        var sourceText = attributes.getString(1);
        attributes.recycle();

        boxImageView.setImageResource(sourceImageId);
        boxTextView.setText(sourceText);
    }

    public void setBoxImage(int sourceImage) {
        boxImageView.setImageResource(sourceImage);
    }

    /**
     * This overload takes a string resource id, while the String overload below sets literal text.
     */
    public void setBoxText(int sourceText) {
        boxTextView.setText(sourceText);
    }

    public void setBoxText(String sourceText) {
        boxTextView.setText(sourceText);
    }
}
