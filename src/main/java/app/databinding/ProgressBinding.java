/*
 * Implements a progress row that has no bound expressions. executeBindings only clears the dirty
 * word, so its views keep whatever other code sets on them. Dirty state is still tracked under the
 * lock, so hasPendingBindings reports true after invalidateAll until the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public final class ProgressBinding extends ProgressItemBinding {

	/**
	 * Static table pairing view ids with indexes 1 through 6, filled once when the class loads.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	public long mDirtyFlags;

	static {
		sViewsWithIds.put(2131298754, 1);
		sViewsWithIds.put(2131297562, 2);
		sViewsWithIds.put(2131298303, 3);
		sViewsWithIds.put(2131299026, 4);
		sViewsWithIds.put(2131297164, 5);
		sViewsWithIds.put(2131298780, 6);
	}

	public ProgressBinding(Object bindingComponent, View root, TextView firstText, ProgressBar progressBar, TextView secondText, AppCompatImageView imageView) {
		super(bindingComponent, root, firstText, progressBar, secondText, imageView);
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			// 0x1 is the only bit used. It keeps hasPendingBindings true until executeBindings
			// clears it.
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// There are no observable fields, so field changes never cause a rebind.
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0L;
		}
	}
	/* flag mapping
		flag 0 (0x1L): null
	flag mapping end*/
}
