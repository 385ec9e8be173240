package viewmodel5;

import androidx.lifecycle.MutableLiveData;

import io.codevo.validator.common.ValidationRequiredField;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.livedata.MultiObserverLiveData;

import app.viewmodel3.BaseViewModel2;

import model4.SelectionItem;
import model4.SelectionOption;

/**
 * Backs a picker that can be nested. setItems puts one list into allItems and filteredItems, and
 * getItemAt reads from the filtered list. updateSelection writes selectedOption and
 * selectedItemText and raises hasChanged only on a real change. addChild links a child model to an
 * option through cache and parent, and clearSelection repeats its work up the parent chain.
 * toSelectionOptions turns SelectionItems into options.
 */
public final class SelectionViewModel<T> extends BaseViewModel2 {
	public SelectionViewModel<T> parent;
	public final MultiObserverLiveData<Boolean> hasChanged = new MultiObserverLiveData<Boolean>();
	public final MultiObserverLiveData<SelectionOption<T>> selectEvent = new MultiObserverLiveData<SelectionOption<T>>();
	public final MultiObserverLiveData<SelectionOption<T>> clearEvent = new MultiObserverLiveData<SelectionOption<T>>();
	
	public SelectionOption<T> selected;
	public String key = "io.codevo.wallet.common.viewmodel.selection.SelectionViewModel.DefaultKey";
	public String selectedKey;
	public final MutableLiveData<List<SelectionOption<T>>> allItems = new MutableLiveData<List<SelectionOption<T>>>();
	public final MutableLiveData<List<SelectionOption<T>>> filteredItems = new MutableLiveData<List<SelectionOption<T>>>();
	public final MutableLiveData<SelectionOption<T>> selectedOption = new MutableLiveData<SelectionOption<T>>();
	/**Selected item's display text */
	@ValidationRequiredField
	private final MutableLiveData<String> selectedItemText = new MutableLiveData<String>();
	/**
	 * Maps an option to its child model. Because keys compare by display text, options with the
	 * same text share one entry.
	 */
	public final HashMap cache = new HashMap();
	
	/**
	 * A null list gives an empty result. Each option takes the item's label as text, a null title
	 * and the item itself as data, and every element must be a SelectionItem.
	 */
	public static ArrayList toSelectionOptions(List list) {
		ArrayList<SelectionOption> result = new ArrayList();
		
		if(list != null)
			for(SelectionItem item: (java.util.List<SelectionItem>)list)
				result.add(new SelectionOption(item.getLabel(), null, item));
		
		return result;
	}

	/**
	 * Returns the filtered option at the given index, or null if there is none.
	 */
	public final SelectionOption<T> getItemAt(int index) {
		List<SelectionOption<T>> customers;
		MutableLiveData<List<SelectionOption<T>>> customersObject;
		customersObject = this.filteredItems;
		
		if(customersObject.getValue() == null)
			customers = null;
		else
			customers = customersObject.getValue();
		
		
		boolean isCustomersEmpty = (customers == null);
		boolean isNotEnoughSize;
		
		// Gives null for a missing list or for an index at or past the size; for example, with
		// size 3, index 3 gives null and index 2 gives the third option. The index must not be
		// negative, because get would throw.
		if(isCustomersEmpty)
			isNotEnoughSize = false;
		else {
			int customersSize = customers.size();
			if(customersSize <= index)
				isNotEnoughSize = true;
			else
				isNotEnoughSize = false;
		}
		
		if(!isCustomersEmpty && !isNotEnoughSize)
			return customers.get(index);
		
		return null;
	}
	
	public final SelectionOption<T> getSelectedOption() { return this.selectedOption.getValue();	}
	public final T getSelectedItem() { return getSelectedOption() != null ? getSelectedOption().getData() : null; }
	public final MutableLiveData<String> getSelectedItemText() { return this.selectedItemText; }
	
	public final void clearSelection()
	{
		// Acts only when selected is set. If that option differs from selectedOption,
		// updateSelection adopts it and selectEvent fires with it. Then selected is cleared.
		if(selected != null) {
			SelectionOption<T> option = this.selected;
			boolean result = updateSelection(option);
				
			if(result) {
				this.selectEvent.setValue(selected);
			}
			this.selected = null;
			
			// The parent runs the same steps and so continues upward until it reaches a model
			// whose selected is null.
			if(parent != null) { parent.clearSelection(); }	
		}
	}
	
	/**
	 * Makes child the nested picker of the option at index: that option becomes a branch (an entry
	 * in cache), and child's parent is this model. Call it after setItems.
	 */
	public final void addChild(SelectionViewModel<T> child, int index) {
		child.parent = this;
		SelectionOption<T> option = getItemAt(index);
		// An out-of-range index gives null, so the child still gets its parent but no cache entry.
		if(option != null)
			cache.put(option, child);
	}
	
	public final void setItems(java.util.ArrayList items) {
		// Both LiveData hold the same list instance, so the filtered view starts unfiltered.
		// hasChanged is raised even when the list is unchanged.
		allItems.setValue(items);
		filteredItems.setValue(items);
		
		hasChanged.setValue(Boolean.TRUE);
	}
	
	public final boolean updateSelection(SelectionOption<T> option) {
		SelectionOption selected = option;
		SelectionOption previousItem = (SelectionOption)this.selectedOption.getValue();
		boolean  changed;
		
		// A change is null to option, option to null, or options with different display text. For
		// example, previous "Visa" and new "Visa" with other data is not a change. An option with
		// null text always counts as changed because equals is false.
		if(selected != null && previousItem == null) {
			changed = true;
		} else if(selected == null && previousItem != null) 
			changed = true; 
		else if(selected != null && !selected.equals(previousItem))
			changed = true;
		else
			changed = false;
		
		if(changed) {
			MutableLiveData liveData = this.selectedOption;
			liveData.setValue(option);
			
			MutableLiveData selectedText = this.selectedItemText;
			String displayText;
			if(option != null)
				displayText = option.getDisplayText();
			else
				displayText = null;
			
			// The text follows the chosen option and becomes null when the selection is cleared.
			selectedText.setValue(displayText);
			this.hasChanged.setValue(Boolean.TRUE);
		}
		
		return changed;
	}
}
