package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutBindingBase extends ViewDataBinding {
   public static final int NO_VIEW_ID = 0;

   /**
    * Passes localFieldCount straight through, where it sizes the observable field slots.
    */
   public LayoutBindingBase(Object bindingComponent, View root, int localFieldCount) {
      super(bindingComponent, root, localFieldCount);
   }
}
