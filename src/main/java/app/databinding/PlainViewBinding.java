package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Adds nothing; subclasses pass their own observable-field count straight through.
 */
public abstract class PlainViewBinding extends ViewDataBinding {
   public PlainViewBinding(Object component, View root, int fieldCount) {
      super(component, root, fieldCount);
   }
}
