/*
 * Wraps any data value with display text, a title and an optional child selection fragment for
 * nested picking. Equality and hashing depend only on displayText, so two options with the same
 * text match even when their data differs. An option with null text equals nothing, not even
 * itself. toString returns the display text.
 */
package model4;

import app.email.SearchableListFragment;

/**Selection option is a model class to combine multiple/single select data into a single label/value structure*/
public final class SelectionOption<T>
{
    public SelectionOption(String displayText, String displayTitle, Object data)
    {
        // The cast to T is unchecked; a value of the wrong type only fails later, where getData's
        // result is used as T.
        this.data = (T) data;
        this.displayText = displayText;
        this.displayTitle = displayTitle;
    }
    
    private SearchableListFragment<T> childSelectionFragment;
    private T data;
    private String displayText;
    private String displayTitle;
    private Integer index;

    public final SearchableListFragment<T> getChildSelectionFragment() { return this.childSelectionFragment; }
    public final T getData() { return this.data; }
    public final String getDisplayText() { return this.displayText; }
    public final String getDisplayTitle() { return this.displayTitle; }
    public final void setChildSelectionFragment(SearchableListFragment<T> childSelectionFragment) { this.childSelectionFragment = childSelectionFragment; }

    /**
     * Example: options "Visa" with data X and "Visa" with data Y are equal; two options with null
     * text are not.
     */
    @Override
    public final boolean equals(Object object) {
        boolean result;
        boolean isInstanceOfSelectionOption = object instanceof SelectionOption;

        if(isInstanceOfSelectionOption) {
            String displayText = this.displayText;
            if (displayText != null) {
                isInstanceOfSelectionOption = ((SelectionOption)object).displayText != null;

                if(isInstanceOfSelectionOption) {
                    result = displayText.equals(((SelectionOption)object).displayText);
                    if(result) {
                        result = true;
                        return result;
                    }
                }
            }
        }

        result = false;
        return result;
    }

    /**
     * The hash follows the text, so an option used as a HashMap key must not be renamed while it
     * is stored.
     */
    public final void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

    @Override
    public final int hashCode() {
        return displayText == null ? 0 : displayText.hashCode();
    }

    @Override
    public final String toString()
    {
        return this.displayText;
    }

    /**
     * throw null raises a NullPointerException, so the three-argument constructor is the only one
     * that creates an instance.
     */
    public SelectionOption()
    {
        throw null;
    }
}
