package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieTextBinding extends ViewDataBinding {
   public final TextView titleText;
   public final TextView descriptionText;
   public final LottieAnimationView animationView;

   public LottieTextBinding(Object _bindingComponent, View _root, TextView titleText
      , TextView descriptionText, LottieAnimationView animationView) {
      // Zero observable slots: no variable is declared, only three views fixed at construction.
      super(_bindingComponent, _root, 0);
      this.titleText = titleText;
      this.descriptionText = descriptionText;
      this.animationView = animationView;
   }

}
