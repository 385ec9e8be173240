/*
 * Binds a card list. A CardListAdapter and a PagedListViewModel are set separately, and
 * executeBindings hands the model's page items and load state to RecyclerViewBinder together with
 * the adapter. The model's loading LiveData drives an overlay on the container layout. Three
 * LiveData slots are observed: slot 0 for page items, slot 1 for loading and slot 2 for load
 * state, setting bits 0x1, 0x2 and 0x4. Setting the adapter sets 0x8, setting the model sets 0x10,
 * and invalidateAll sets 0x20. Mask 0x3d selects the list path and mask 0x32 the overlay path.
 */
package app.databinding;

import io.codevo.wallet.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.view.LoadingOverlays;
import app.campaign.list.CardListAdapter;
import app.home.viewmodel.PagedListViewModel;

import binding.RecyclerViewBinder;

import io.codevo.wallet.model.home.SelectableSearchKey;

import model4.LoadState;

import java.util.List;

public final class CardListBinding2 extends CardListBinding {
	
	public static final SparseIntArray viewsWithIds;
	
	static {
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.header, 3);
		viewsWithIds.put(R.id.titleText, 4);
		viewsWithIds.put(R.id.allButton, 5);
		viewsWithIds.put(R.id.listView, 6);
	}
	/**
	 * Starts at zero, so nothing runs in f() until invalidateAll() or a setter sets a bit.
	 */
	public long dirtyFlags;
	
	public CardListBinding2(Object obj, View view, TextView textView, View spaceView, RecyclerView listView, CardView cardView, FrameLayout frameLayout) {
		super(obj, view, textView, spaceView, listView, cardView, frameLayout);
	}
	
	/**
	 * Handles slot 1, the loading LiveData. Change id 0 sets bit 0x2, which only the overlay mask
	 * 0x32 contains.
	 */
	public final boolean onChangeItemsState(int i) {
		if (i == 0) {
			synchronized (this) {
				dirtyFlags |= 2L;
			}
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Handles slot 0, the page-items LiveData. Change id 0 sets bit 0x1, which only the list mask
	 * 0x3d contains.
	 */
	public final boolean onChangeListState(int i) {
		if (i == 0) {
			synchronized (this) {
				dirtyFlags |= 1L;
			}
			return true;
		} else {
			return false;
		}
	}
	
	@Override
	public final void executeBindings() {
		long l = 0;
		synchronized (this) {
			l = dirtyFlags;
			dirtyFlags = 0L;
		}
		CardListAdapter adapter = mViewModel;
		PagedListViewModel itemsModel = mItems;
		
		long l1 = 0x3fL & l;
		List<SelectableSearchKey> list = null;
		LoadState loadState = null;
		Boolean loading = null;
		if (l1 != 0L) {
			
			// Page items and load state are reread and registered together, so a change to either
			// one rebinds the list with both current values.
			if ((l & 0x3dL) != 0L) {
				androidx.lifecycle.MutableLiveData<LoadState> loadStateData = null;
				androidx.lifecycle.MutableLiveData<List<SelectableSearchKey>> pageItemsData;
				if (itemsModel != null) {
					pageItemsData = itemsModel.pageItems;
					loadStateData = itemsModel.loadState;
				} else {
					pageItemsData = null;
				}
				// Slots 0 and 2 are registered from the current model, so after setItems replaces
				// the model both slots follow its LiveData.
				updateLiveDataRegistration(0, pageItemsData);
				
				updateLiveDataRegistration(2, loadStateData);
				if (pageItemsData != null)
					list = pageItemsData.getValue();
				if (loadStateData != null)
					loadState = loadStateData.getValue();
			}
			if ((l & 0x32L) != 0L) {
				androidx.lifecycle.MutableLiveData<Boolean> loadingData = null;
				if (itemsModel != null)
					loadingData = itemsModel.loading5;
				updateLiveDataRegistration(1, loadingData);
				if (loadingData != null)
					loading = loadingData.getValue();
			}
		}
		// Example: setViewModel alone gives l = 0x8. 0x8 & 0x3d is nonzero, so the list is rebound
		// with the new adapter, while 0x8 & 0x32 is zero and the overlay is left alone.
		if ((l & 0x3dL) != 0L)
			RecyclerViewBinder.bind(recyclerView, adapter, list, loadState);
		if ((l & 0x32L) != 0L)
			LoadingOverlays.updateLoadingOverlay(containerLayout, loading, null);
	}
	
	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Bit 0x20 is in both masks, so the next pass rebinds the list and the overlay.
			dirtyFlags = 32L;
		}
		requestRebind();
	}
	
	@Override
	public final boolean onFieldChange(int i, Object obj, int j) {
		switch (i) {
			case 0: {
				androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) obj;
				return onChangeListState(j);
			}
			case 1: {
				androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) obj;
				return onChangeItemsState(j);
			}
			case 2: {
				androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) obj;
				break;
			}
			default:
				return false;
		}
		// Reached only from slot 2, the load state. Change id 0 sets bit 0x4, which is part of the
		// list mask.
		if (j == 0) {
			synchronized (this) {
				dirtyFlags |= 4L;
			}
			return true;
		}
		return false;
	}
	
	@Override
	public final void setItems(PagedListViewModel pagedListViewModel) {
		mItems = pagedListViewModel;
		synchronized (this) {
			// Bit 0x10 is in both masks because the model supplies the list, the load state and
			// the loading flag.
			dirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(190);
		requestRebind();
	}
	
	@Override
	public final void setViewModel(CardListAdapter cardListAdapter) {
		mViewModel = cardListAdapter;
		synchronized (this) {
			dirtyFlags |= 8L;
		}
		notifyPropertyChanged(164);
		requestRebind();
	}
}
