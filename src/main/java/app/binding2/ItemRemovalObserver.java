/*
 * Keeps the scanner's item list in step with field edits: when an observed LiveData changes, every
 * item labelled with that observer's field name is removed from the scanner's items and the list
 * is republished.
 */
package app.binding2;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

/**
 * Removes the items of the observed field from the owner's item list whenever the field changes.
 */
public final class ItemRemovalObserver implements Observer {
        public final AnnotationScanner owner;

        public ItemRemovalObserver(AnnotationScanner owner) {
            this.owner = owner;
        }

        @Override
        public final void onChanged(Object value) {
            AnnotationScanner scanner = this.owner;
            // Only observers recorded in the scanner's map act, and the recorded field name is
            // what selects the items.
            if (scanner.observers.containsKey(this)) {
                String fieldName = (String) scanner.observers.get(this);
                // The items are removed from the same list object; setValue is still needed
                // because changing the list does not notify the LiveData's observers.
                List<BindingItem> items = scanner.items.getValue();
                ArrayList removedItems = new ArrayList();
                for (BindingItem bindingItem : scanner.items.getValue()) {

                    if (fieldName.equals(bindingItem.fieldName)) {
                        removedItems.add(bindingItem);
                    }
                }

                // Nothing is republished when no item matches, so observers of items see no extra
                // update.
                if (!removedItems.isEmpty()) {
                    items.removeAll(removedItems);
                    scanner.items.setValue(items);
                }

            }
        }
    }
