/*
 * Row binding over two text views, an image and a layout that holds no model and tracks no
 * observables. Whenever it rebinds, it passes null as the title's localized text and null as the
 * divider's text. Only invalidateAll sets a dirty bit here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.text.TextViewBindings;
import app.binding.view.BindingAdapters;

public final class TextPairBinding2 extends RowBaseBinding
{
    /**
     * Maps one view id to slot 4 of a mapBindings array.
     */
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;
    
    static {
        (viewIndexes = new SparseIntArray()).put(2131296989, 4);
    }
    
    public TextPairBinding2(final Object o, final View view, final TextView textView, final TextView textView2, final ImageView imageView, final LinearLayout linearLayout) {
        super(o, view, textView, textView2, imageView, linearLayout);
    }
    
    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Mask 0x3 includes the 0x2 set by invalidateAll, so each full rebind repeats the two null
        // writes; no other method in this class sets a bit.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            BindingAdapters.setLocalizedText((TextView)this.titleView, (String)null);
            TextViewBindings.setTextIfChanged((TextView)this.divider, (CharSequence)null);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable is tracked, so every field change is reported as no change.
        return false;
    }
}
