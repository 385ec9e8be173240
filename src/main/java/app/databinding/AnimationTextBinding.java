/*
 * Abstract data-binding holder for a layout that pairs a Lottie animation with a message text
 * view; a concrete subclass implements setAnimationItem and keeps the value in animationItem.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.card.application.OtpViewModel;
import com.airbnb.lottie.LottieAnimationView;

public abstract class AnimationTextBinding extends ViewDataBinding {
    public OtpViewModel animationItem;
    public final LottieAnimationView animation;
    public final TextView messageText;

    public abstract void setAnimationItem(OtpViewModel otpViewModel);

    public AnimationTextBinding(Object obj, View view, LottieAnimationView lottieAnimationView, TextView textView) {
        // Passes 3 as the number of observable-field slots the concrete binding may register.
        super(obj, view, 3);
        this.animation = lottieAnimationView;
        this.messageText = textView;
    }
}
