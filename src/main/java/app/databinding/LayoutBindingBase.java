/*
 * Base binding with no view fields of its own; its static inflate creates the layout through
 * ViewDataBinding and returns it cast to this class.
 */
package app.databinding;

import io.codevo.wallet.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutBindingBase extends ViewDataBinding {
   public static final int NO_VIEW_ID = 0;

   public LayoutBindingBase(Object bindingComponent, View root, int localFieldCount) {
      super(bindingComponent, root, localFieldCount);
   }

   /** Inflates this binding's layout (masterpass_card_storage_info_view). */
   public static LayoutBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      // Passes no binding component; the cast fails if the inflated layout is bound to a different
      // binding type.
      return (LayoutBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.masterpass_card_storage_info_view, root, attachToRoot, null);
   }
}
