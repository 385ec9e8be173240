/*
 * Hands a CampaignAdapter and an item list to RecyclerViewBinder for one RecyclerView. Each setter
 * stores its value, sets a dirty bit and requests a rebind. executeBindings clears the bits and
 * rebinds when any of them is set.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import binding.RecyclerViewBinder;
import java.util.List;
import wallet.campaign.CampaignAdapter;

public final class RecyclerListBinding6 extends RecyclerListBinding5 {

    /**
     * Bits: 2 means the item adapter was set, 4 the items were set, and 8 a full invalidation.
     */
    public long mDirtyFlags;

    public RecyclerListBinding6(Object bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, recyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Nothing is observed, so only the setters and invalidateAll mark this binding dirty.
		return false;
	}

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CampaignAdapter itemAdapter = mItemAdapter;
        List items = mItems;

        // 0xe covers bits 2, 4 and 8. Setting just the items (4) therefore still rebinds, passing
        // whichever adapter is stored at that moment, which may be null.
        if ((dirtyFlags & 0xeL) != 0) {
            RecyclerViewBinder.bind(rv, itemAdapter, items, null);
        }
    }

	@Override
	public final void setItemAdapter(CampaignAdapter itemAdapter) {
		this.mItemAdapter = itemAdapter;
		synchronized(this) {
			this.mDirtyFlags |= 2L;
		}

		this.notifyPropertyChanged(135);
		this.requestRebind();
	}

	@Override
	public final void setItems(List items) {
		this.mItems = items;
		synchronized(this) {
			this.mDirtyFlags |= 4L;
		}

		this.notifyPropertyChanged(25);
		this.requestRebind();
	}
}
