/*
 * Binding over two image views and a title text with no bound variables. invalidateAll sets a
 * single flag and executeBindings only clears it, so a bind never changes the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public final class ThreeIconBinding extends ImageTextBinding5  {
    
    /**
     * Maps three view ids to binding slots 1 to 3. The views are passed in through the constructor
     * rather than looked up here.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(2131298277, 1);
        viewIds.put(2131298278, 2);
        viewIds.put(2131298279, 3);
    }
    
    public long dirtyFlags;

    public ThreeIconBinding(Object bindingComponent, View root, AppCompatImageView leftIcon, AppCompatImageView rightIcon, TextView titleText) {
        super(bindingComponent, root, leftIcon, rightIcon, titleText);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 1 makes hasPendingBindings report true until the next executeBindings
            // runs.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
