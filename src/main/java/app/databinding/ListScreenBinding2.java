/*
 * Abstract binding base for a list screen. It holds the screen's RecyclerView and floating action
 * button, plus the adapter and presenter that concrete bindings store through the two abstract
 * setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.campaign.list.ListAdapter;
import app.home.viewmodel.NotificationHistoryViewModel;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ListScreenBinding2 extends ViewDataBinding {
	
	public ListAdapter viewModel;
	public NotificationHistoryViewModel presenter;
	public final RecyclerView recyclerView;
	public final FloatingActionButton addFab;
	public ListScreenBinding2(Object obj, View view, RecyclerView listView, FloatingActionButton fab) {
		// The count passed to ViewDataBinding reserves four observable slots for subclasses.
		super(obj, view, 4);
		recyclerView = listView;
		addFab = fab;
	}
	
	public abstract void setPresenter(NotificationHistoryViewModel presenter);
	
	public abstract void setViewModel(ListAdapter item);
}
