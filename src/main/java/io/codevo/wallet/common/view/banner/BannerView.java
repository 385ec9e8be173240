/*
 * Inflates a banner layout made of a message text, an image and a divider into this LinearLayout,
 * then reads six styleable attribute indices from the XML attributes. Each attribute that is
 * present is passed to the matching public setter, so code can later change the same properties at
 * runtime through the same methods. The three child views are looked up once in the constructor
 * and kept in final fields that the setters use.
 */
package io.codevo.wallet.common.view.banner;

import app.bootstrap.StyleableIds;

import androidx.core.content.ContextCompat;

import androidx.core.widget.TextViewCompat;

import io.codevo.wallet.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

public class BannerView extends LinearLayout {

    public final TextView messageView;

    public final ImageView imageView;

    public final ImageView dividerView;

    public BannerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Attaching to this view makes the inflated views its children, which the findViewById
        // calls below rely on.
        LayoutInflater.from(context).inflate(R.layout.vw_banner, this, true);
        messageView = findViewById(R.id.messageView);
        imageView = findViewById(R.id.imageView);
        dividerView = findViewById(R.id.dividerView);

        // No default style attribute or style resource is given, so values come only from the XML
        // attributes and the theme; the array must be recycled once read.
        TypedArray styledAttributes = getContext().obtainStyledAttributes(
                attrs,
                StyleableIds.dialogStyleIds,
                0,
                0);


        // Each block runs only when its index has a value, so an absent attribute leaves the
        // inflated layout's own setting in place.
        if (styledAttributes.hasValue(2)) {
            String messageText = styledAttributes.getString(2);
            this.setMessageText(messageText);
        }
        if (styledAttributes.hasValue(5)) {
            int messageTextAppearance = styledAttributes.getResourceId(5, R.style.W_Typography_Headline_Medium);
            this.setTextAppearance(messageTextAppearance);
        }
        if (styledAttributes.hasValue(1)) {
            // -1 marks a value that is not a resource reference; the resulting null drawable is
            // ignored by setImageSource, which keeps the layout's image.
            int imageDrawableId = styledAttributes.getResourceId(1, -1);
            Drawable res =  imageDrawableId == -1 ?
                    null : ContextCompat.getDrawable(getContext(), imageDrawableId);

            this.setImageSource(res);
        }
        if (styledAttributes.hasValue(0)) {
            boolean visible = styledAttributes.getBoolean(0, false);
            this.setDividerVisibility(visible);
        }
        if (styledAttributes.hasValue(4)) {
            int marginLeft = styledAttributes.getDimensionPixelSize(4, 0);
            setMessageTextMarginLeft(marginLeft);
        }
        if (styledAttributes.hasValue(3)) {
            int marginRight = styledAttributes.getDimensionPixelSize(3, 0);
            setMessageTextMarginRight(marginRight);
        }
        styledAttributes.recycle();
    }

    public void setDividerVisibility(boolean visibility) {
        dividerView.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    /**
     * A null drawable is ignored, so this method cannot clear an image that is already set.
     */
    public void setImageSource(@Nullable Drawable src) {
        if (src != null) {
            imageView.setImageDrawable(src);
        }
    }

    public void setMessageText(@Nullable String message) {
        messageView.setText(message);
    }

    public void setMessageTextMarginLeft(int messageTextMarginLeft) {
        // The cast requires messageView's layout params to be LinearLayout params, which holds
        // while its parent is this LinearLayout; setting them again triggers a new layout pass.
        LayoutParams params = (LayoutParams) messageView.getLayoutParams();
        params.leftMargin = messageTextMarginLeft;
        messageView.setLayoutParams(params);
    }

    public void setMessageTextMarginRight(int messageTextMarginRight) {
        LayoutParams params = (LayoutParams) messageView.getLayoutParams();
        params.rightMargin = messageTextMarginRight;
        messageView.setLayoutParams(params);
    }

    /**
     * Only messageView is styled, not this layout.
     */
    public void setTextAppearance(int textAppearanceRes) {
        TextViewCompat.setTextAppearance(messageView, textAppearanceRes);
    }
}
