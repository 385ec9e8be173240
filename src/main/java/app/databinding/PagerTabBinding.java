package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class PagerTabBinding extends ViewDataBinding {
   public final ViewPager2 pager;
   public final TabLayout tabs;

   public PagerTabBinding(Object _bindingComponent, View _root, ViewPager2 pager
      , TabLayout tabs) {
      // No variables and no observable slots; only the pager and its tabs are held.
      super(_bindingComponent, _root, 0);
      this.pager = pager;
      this.tabs = tabs;
   }

}
