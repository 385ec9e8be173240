/*
 * Abstract binding that exposes an icon and two text views to subclasses; it registers no
 * observable fields, hence the zero slot count passed to the base constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding2 extends ViewDataBinding {

   public final ImageView icon;
   public final TextView title;
   public final TextView subtitle;


   public IconTextBinding2(View root, ImageView icon, TextView title, TextView subtitle, Object bindingComponent) {
      super(bindingComponent, root, 0);
      this.icon = icon;
      this.title = title;
      this.subtitle = subtitle;
   }
}
