package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding with no observable fields. dirtyFlags starts at -1, so every bit reads dirty until the
 * constructor's call to invalidateAll() sets it to 0x1.
 */
public final class LabelBinding extends HeaderBinding {

	public static final SparseIntArray idMap = new SparseIntArray();
	public long dirtyFlags = -1L;

	public LabelBinding(DataBindingComponent _bindingComponent, View[] roots) {
		this(_bindingComponent, roots, mapBindings(_bindingComponent, roots));
	}

	static {
		idMap.put(2131296562, 2);
		idMap.put(2131296561, 3);
	}

	// Collects the bound views of every root into one array before the super constructor runs.
	private static Object[] mapBindings(DataBindingComponent _bindingComponent, View[] _roots) {
		SparseIntArray _idMap = idMap;
		// The size must be above the highest slot read in the constructor, which is 3.
		Object[] _bindings = new Object[4];
		for (int i = 0; i < _roots.length; i++) {
			ViewDataBinding.mapBindings(_bindingComponent, _roots[i], _bindings, null, _idMap, true);
		}
		return _bindings;
	}

	private LabelBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
		// The slot casts must line up with the parameter order of the HeaderBinding constructor:
		// 1, 0, 3, 2.
		super(bindingComponent, root[0], (View) bindings[1], (LinearLayout) bindings[0], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[2]);
		this.divider.setTag(null);
		this.headerLayout.setTag(null);
		for (View view : root) {
			// Every root is tagged with this binding, not only the first one.
			view.setTag(2131297172, this);
		}
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return this.dirtyFlags != 0;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object view, int fieldId) {
		// This binding has no observable fields.
		return false;
	}
}
