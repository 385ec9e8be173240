/*
 * Abstract binding for a labelled list: it exposes a label layout and a RecyclerView and declares
 * setters for a ResultViewModel item model and an EarningsAdapter field named viewModel, which
 * concrete subclasses implement.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.earnings.adapter.EarningsAdapter;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import viewmodel6.ResultViewModel;

public abstract class LabelListBinding extends ViewDataBinding {

	public final WalletLabelLayout labelLayout;
	public final RecyclerView recyclerView;

	public ResultViewModel itemModel;
	public EarningsAdapter viewModel;

	public LabelListBinding(Object _bindingComponent, View _root, WalletLabelLayout labelLayout, RecyclerView recyclerView) {
		// The count of 1 reserves one observable local field slot for a subclass.
		super(_bindingComponent, _root, 1);
		this.labelLayout = labelLayout;
		this.recyclerView = recyclerView;
	}

	public abstract void setItemModel(ResultViewModel itemModel);

	public abstract void setViewModel(EarningsAdapter viewModel);
}
