/*
 * Abstract data binding for a layout with a Lottie animation view and a message text, whose
 * setModel is left to a concrete subclass, with model holding the QuoteViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.loan.QuoteViewModel;

public abstract class AnimationBinding extends ViewDataBinding {

    public final LottieAnimationView animationView;

    public final TextView messageText;

    public QuoteViewModel model;

    public abstract void setModel(QuoteViewModel quoteViewModel);

    public AnimationBinding(Object obj, View view, LottieAnimationView lottieAnimationView, TextView textView) {
        // 3 sizes the binding's table of observable local fields.
        super(obj, view, 3);
        this.animationView = lottieAnimationView;
        this.messageText = textView;
    }
}
