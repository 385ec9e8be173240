/*
 * Binding over a container with a label text and a value text and no bound variables. Its only
 * dirty state is the flag that invalidateAll sets and executeBindings clears without touching any
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

public final class SummaryBinding7 extends LabelPairBinding  {
    
    /**
     * Static map from view ids to binding slots 1 and 2. The views themselves arrive through the
     * constructor.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(2131296670, 1);
        viewIds.put(2131296671, 2);
    }
    
    public long dirtyFlags;

    public SummaryBinding7(Object bindingComponent, View root, LinearLayout container, AppCompatTextView labelText, AppCompatTextView valueText) {
        super(bindingComponent, root, container, labelText, valueText);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
		// No observed fields, so no field change ever reaches this binding.
		return false;
	}
}
