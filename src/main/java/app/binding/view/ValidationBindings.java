/*
 * Shows validation messages across a view tree from a list of BindingItems. showValidationErrors
 * first collects every ValidationHandler below the group and hides their messages, then shows each
 * item's resolved text on visible handlers whose key list holds the item's fieldName, and finally
 * puts unclaimed items flagged hidden into one info dialog. The remaining methods assign handler
 * keys and set a view's top margin.
 */
package app.binding.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.binding2.BindingItem;
import app.binding2.ReflectionUtils;
import app.validation5.ValidationHandler;

import io.codevo.wallet.common.util.DialogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

public final class ValidationBindings {
    public static void showValidationErrors(ViewGroup viewGroup, List<BindingItem> bindingItems) {
        ArrayList<ValidationHandler> validationHandlers = new ArrayList<>();
        collectValidationViews(viewGroup, validationHandlers);
        Iterator<ValidationHandler> handlerIterator = validationHandlers.iterator();
        while (handlerIterator.hasNext()) {
            handlerIterator.next().hideValidationMessage();
        }

        ArrayList<BindingItem> validBindingItems = new ArrayList<>();
        Iterator<BindingItem> bindingIterator = bindingItems.iterator();
        while (true) {
            if (!bindingIterator.hasNext()) {
                break;
            }
            BindingItem bindingItem = bindingIterator.next();
            String key = bindingItem.fieldName;
            if (key != null && !key.isEmpty()) {
                Iterator<ValidationHandler> handlerIterator2 = validationHandlers.iterator();
                while (handlerIterator2.hasNext()) {
                    ValidationHandler validationHandler = handlerIterator2.next();

                    // Despite its name, isValid holds the handler's visibility; hidden handlers
                    // never show messages.
                    boolean isValid = validationHandler.isVisible();

                    if (isValid) {
                        boolean containsKey = validationHandler.hasValidationKey(bindingItem.fieldName);
                        // Once a fieldName is in validBindingItems it is skipped, so each
                        // fieldName shows only on the first visible matching handler in collection
                        // order, and later items with the same fieldName show nothing.
                        if (containsKey && !containsValidationKey(bindingItem.fieldName, validBindingItems)) {
                            String text = ReflectionUtils.resolveText(bindingItem, viewGroup.getContext());
                            validationHandler.showValidationMessage(text);
                            validBindingItems.add(bindingItem);
                        }
                    }
                }
            }
        }
        
        ArrayList<BindingItem> invalidBindingItems = new ArrayList<>();
        Iterator<BindingItem> invalidIterator = bindingItems.iterator();
        while(true) {
            if (!invalidIterator.hasNext()) break;
            BindingItem item = invalidIterator.next();
            // An item goes to the dialog when no handler claimed its fieldName and its hidden flag
            // is set; a null fieldName never counts as claimed. For example an unmatched hidden
            // item whose text is "Required" adds "Required\n" to the message.
            if (!containsValidationKey(item.fieldName, validBindingItems) && item.hidden) {
                invalidBindingItems.add(item);
            }
        }
        
        if (!invalidBindingItems.isEmpty()) {
            Pattern textPattern = ReflectionUtils.PLACEHOLDER_PATTERN;
            String message = "";
            Iterator<BindingItem> iterator2 = invalidBindingItems.iterator();
            String message2 = message;
            while (true) {
                if (!iterator2.hasNext()) {
                    break;
                }
                BindingItem item = iterator2.next();
                Context context = viewGroup.getContext();
                
                // Texts are joined in list order, each followed by a newline.
                message2 = new StringBuilder(message2)
                        .append(ReflectionUtils.resolveText(item, context))
                        .append("\n")
                        .toString();
            }

            DialogUtils.showInfoDialog(viewGroup.getContext(), "".equals(message2) ? null : message2, null);
        }
    }

    /**
     * A null key is never found; otherwise matching uses equals on fieldName.
     */
    public static boolean containsValidationKey(String key, ArrayList<BindingItem> validBindingItems) {
        if (key != null) {
            Iterator<BindingItem> it = validBindingItems.iterator();
            while (it.hasNext()) {
                if (key.equals(it.next().fieldName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Walks the tree depth first in child order; a handler that is itself a group is searched too,
     * so handlers nested inside it are collected after it.
     */
    public static void collectValidationViews(ViewGroup viewGroup, ArrayList<ValidationHandler> validationHandlers) {
        int childCount = viewGroup.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View childAt = viewGroup.getChildAt(i);
            if (childAt instanceof ValidationHandler) {
                ValidationHandler view = (ValidationHandler) childAt;
                validationHandlers.add(view);
                if (view instanceof ViewGroup) {
                    collectValidationViews((ViewGroup) view, validationHandlers);
                }
            } else if (childAt instanceof ViewGroup) {
                collectValidationViews((ViewGroup) childAt, validationHandlers);
            }
        }
    }

    /**
     * Views that are not ValidationHandlers are left alone; the key list set is a one-element
     * immutable list.
     */
    public static void setValidationKey(ViewGroup viewGroup, String key) {
        if (viewGroup instanceof ValidationHandler) {
            ((ValidationHandler) viewGroup).setValidationKeyList(Collections.singletonList(key));
        }
    }

    /**
     * The list passed on is a read-only view over the caller's list, so later changes to that list
     * show through.
     */
    public static void setValidationKeys(ViewGroup viewGroup, List list) {
        if (viewGroup instanceof ValidationHandler) {
            ((ValidationHandler) viewGroup).setValidationKeyList(Collections.unmodifiableList(list));
        }
    }

    /**
     * The layout params must be MarginLayoutParams or the cast throws; the float is rounded, so
     * 12.5 becomes 13, and the other margins are kept.
     */
    public static void setTopMargin(View view, float topMargin) {
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        marginLayoutParams.setMargins(marginLayoutParams.leftMargin, Math.round(topMargin), marginLayoutParams.rightMargin, marginLayoutParams.bottomMargin);
        view.setLayoutParams(marginLayoutParams);
    }
}
