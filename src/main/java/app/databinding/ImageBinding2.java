/*
 * Abstract binding for one ImageView that can take a CardModel2 or a CardApplicationInfo; a
 * concrete subclass implements both setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import tracking.CardModel2;
import app.models.application.CardApplicationInfo;

public abstract class ImageBinding2 extends ViewDataBinding {

    public final ImageView imageView;

    public CardModel2 cardModel;

    public CardApplicationInfo bankModel;

    public ImageBinding2(Object root, View view, ImageView imageView) {
        // No observable fields are tracked.
        super(root, view, 0);
        this.imageView = imageView;
    }

    public abstract void setCardModel(CardModel2 model);

    public abstract void setBankModel(CardApplicationInfo model);
}
