package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

import binding.RecyclerViewBinder;
import io.codevo.wallet.model.home.PushNotification2;
import app.binding.view.LoadingOverlays;
import model4.LoadState;
import app.campaign.list.ListAdapter;
import app.home.viewmodel.NotificationHistoryViewModel;

/**
 * Campaign list screen binding. It watches four holders on the presenter, plus the adapter and
 * presenter variables, and tracks pending work as bits of mDirtyFlags (see the flag mapping at the
 * end).
 */
public final class HomeListBinding2 extends ListScreenBinding2 {

	public final ConstraintLayout mboundView0;

	public final LinearLayout mboundView2;

	/**
	 * Starts with every bit set, so k() reports pending work until the constructor's invalidateAll() call
	 * narrows the flags to the init bit 0x40.
	 */
	public long mDirtyFlags = -1L;

	public HomeListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// The 4 matches the slots the private constructor reads, bindings[0] to bindings[3].
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
	}

	private HomeListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root,
			(RecyclerView) bindings[1],
			(FloatingActionButton) bindings[3]
		);
		recyclerView.setTag(null);
		this.mboundView0 = (ConstraintLayout) bindings[0];
		mboundView0.setTag(null);
		this.mboundView2 = (LinearLayout) bindings[2];
		mboundView2.setTag(null);
		addFab.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public final void setPresenter(NotificationHistoryViewModel Presenter) {
		this.presenter = Presenter;
		// The bit is set under the same lock that f() uses to read and clear mDirtyFlags. A change
		// made during an update pass is therefore kept for the next pass rather than lost.
		synchronized(this) {
			mDirtyFlags |= 0x20L;
		}
		notifyPropertyChanged(190);
		requestRebind();
	}

	@Override
	public final void setViewModel(ListAdapter Adapter) {
		this.viewModel = Adapter;
		synchronized(this) {
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(10);
		requestRebind();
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
			// Assigns instead of ORing. The init bit alone is enough because every mask in f()
			// includes 0x40, so the first pass rebinds everything.
			mDirtyFlags = 0x40L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId follows the slot order used in f(): 0 is loadState, 1 loading, 2
		// refreshFlag, 3 campaignList. Only fieldId 0 marks a slot dirty; any other id returns
		// false.
		switch (localFieldId) {
			case 0 :
				return onStateChanged(fieldId);
			case 1 :
				return onLoadingChanged(fieldId);
			case 2 :
				return onRefreshFlagChanged(fieldId);
			case 3 : {
				boolean changed = true;
				if (fieldId == 0) {
					synchronized(this) {
						mDirtyFlags |= 0x8L;
					}
				} else {
					changed = false;
				}
				return changed;
			}
		}
		return false;
	}
	public final boolean onStateChanged(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
				return true;
			}
		}
		return false;
	}
	public final boolean onLoadingChanged(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
				return true;
			}
		}
		return false;
	}
	public final boolean onRefreshFlagChanged(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x4L;
				return true;
			}
		}
		return false;
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		ListAdapter adapter = this.viewModel;
		NotificationHistoryViewModel presenter = this.presenter;
		// 0x79 covers the loadState, campaignList, adapter, presenter and init bits, and any of
		// them rebinds the list contents.
		long listFlags = dirtyFlags & 0x79L;
		int visibility = 0;
		androidx.lifecycle.MutableLiveData<LoadState> loadState;
		LoadState loadStateValue;
		List campaigns;
		Boolean loading;
		boolean refreshDone;
		boolean refreshPending;
		int recyclerVisibility;
		if ((0x7fL & dirtyFlags) != 0L) {
			if (listFlags != 0L) {
				androidx.lifecycle.MutableLiveData<List<PushNotification2>> campaignList;
				if (presenter != null) {
					loadState = presenter.loadState;
					campaignList = presenter.campaignList;
				} else {
					loadState = null;
					campaignList = null;
				}
				updateLiveDataRegistration(0, loadState);
				updateLiveDataRegistration(3, campaignList);
				if (loadState != null) {
					loadStateValue = loadState.getValue();
				} else {
					loadStateValue = null;
				}
				campaigns = campaignList != null ? campaignList.getValue() : null;
			} else {
				loadState = null;
				campaigns = null;
				loadStateValue = null;
			}
			// 0x62 covers the loading, presenter and init bits.
			if ((dirtyFlags & 0x62L) != 0L) {
				androidx.lifecycle.MutableLiveData<Boolean> loadingData;
				if (presenter != null) {
					loadingData = presenter.loading;
				} else {
					loadingData = null;
				}
				updateLiveDataRegistration(1, loadingData);
				if (loadingData != null) {
					loading = loadingData.getValue();
				} else {
					loading = null;
				}
			} else {
				loading = null;
			}
			// 0x65 covers the loadState, refreshFlag, presenter and init bits. loadState is
			// included because the layout and fab visibility below also depend on it.
			long refreshFlags = dirtyFlags & 0x65L;
			if (refreshFlags != 0L) {
				androidx.lifecycle.MutableLiveData<Boolean> refreshFlag;
				if (presenter != null) {
					refreshFlag = presenter.refreshFlag;
				} else {
					refreshFlag = null;
				}
				updateLiveDataRegistration(2, refreshFlag);
				refreshDone = ViewDataBinding.safeUnbox(refreshFlag != null ? refreshFlag.getValue() : null);
				if (refreshFlags != 0L) {
					dirtyFlags |= refreshDone ? 4096L : 2048L;
				}
				if ((dirtyFlags & 0x64L) != 0L) {
					dirtyFlags |= refreshDone ? 65536L : 32768L;
				}
				refreshPending = !refreshDone;
				if ((dirtyFlags & 0x65L) != 0L) {
					dirtyFlags |= refreshPending ? 1024L : 512L;
				}
				// the list is hidden until the refresh flag is set
				if ((dirtyFlags & 0x64L) != 0L && !refreshDone) {
					recyclerVisibility = 8;
				} else {
					recyclerVisibility = 0;
				}
			} else {
				refreshDone = false;
				refreshPending = false;
				recyclerVisibility = 0;
			}
		} else {
			refreshDone = false;
			refreshPending = false;
			loadState = null;
			campaigns = null;
			loadStateValue = null;
			recyclerVisibility = 0;
			loading = null;
		}
		int ready;
		// 0x1400 is bits 1024 and 4096. Whenever the refresh branch ran, one of the two is set,
		// because refreshPending is !refreshDone. loadState is read again here because a
		// refreshFlag-only change (0x4) falls outside 0x79 and leaves it null from the first
		// block.
		if ((dirtyFlags & 0x1400L) != 0L) {
			if (presenter != null) {
				loadState = presenter.loadState;
			}
			updateLiveDataRegistration(0, loadState);
			if (loadState != null) {
				loadStateValue = loadState.getValue();
			}
			if (loadStateValue == LoadState.READY) {
				ready = 1;
			} else {
				ready = 0;
			}
		} else {
			ready = 0;
		}
		long refreshFlags = dirtyFlags & 0x65L;
		int fabVisibility;
		// When 0x65 is dirty, mboundView2 is shown (0) only while the refresh is pending and the
		// state is READY. addFab is shown only after the refresh is done and the state is READY.
		// Otherwise each gets 8 (GONE). For example, with refreshDone false and READY, the layout
		// gets 0 and the fab gets 8.
		if (refreshFlags != 0L) {
			int showLayout;
			if (refreshPending) {
				showLayout = ready;
			} else {
				showLayout = 0;
			}
			if (!refreshDone) {
				ready = 0;
			}
			if (refreshFlags != 0L) {
				dirtyFlags |= showLayout != 0 ? 16384L : 8192L;
			}
			if ((dirtyFlags & 0x65L) != 0L) {
				dirtyFlags |= ready != 0 ? 256L : 128L;
			}
			int layoutVisibility = showLayout != 0 ? 0 : 8;
			if (ready == 0) {
				visibility = 8;
			}
			fabVisibility = visibility;
			visibility = layoutVisibility;
		} else {
			fabVisibility = 0;
		}
		if ((dirtyFlags & 0x64L) != 0L) {
			recyclerView.setVisibility(recyclerVisibility);
		}
		if ((0x79L & dirtyFlags) != 0L) {
			// Called with whatever values this pass read. campaigns and loadStateValue are null
			// when presenter is null.
			RecyclerViewBinder.bind(recyclerView, adapter, campaigns, loadStateValue);
		}
		if ((0x62L & dirtyFlags) != 0L) {
			LoadingOverlays.updateLoadingOverlay(mboundView0, loading, null);
		}
		if ((dirtyFlags & 0x65L) != 0L) {
			mboundView2.setVisibility(visibility);
			addFab.setVisibility(fabVisibility);
		}
	}
	/* flag mapping
		flag 0 (0x1L): presenter.loadState
		flag 1 (0x2L): presenter.loading
		flag 2 (0x4L): presenter.refreshFlag
		flag 3 (0x8L): presenter.campaignList
		flag 4 (0x10L): adapter
		flag 5 (0x20L): presenter
		flag 6 (0x40L): null
	flag mapping end*/
}
