/*
 * Holds a single WebView and binds no variables, so its dirty flag only records whether
 * invalidateAll has run since the last pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

public final class WebViewPanelBinding extends WebViewBinding {
   public static final SparseIntArray viewIds = new SparseIntArray();
   /**
    * Starts at 0, because the constructor does not call invalidateAll.
    */
   public long dirtyFlags;

   static {
      // Maps one view ID to slot 1.
      viewIds.put(2131298932, 1);
   }

   public WebViewPanelBinding(Object bindingComponent, View root, WebView webView) {
      super(bindingComponent, root, webView);
   }

   @Override
   public final void executeBindings() {
      // There is nothing to bind; clearing the flag is what makes hasPendingBindings return false
      // afterwards.
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // 1 is the only bit this class uses.
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable slots exist, so no field changes arrive.
      return false;
   }
}
