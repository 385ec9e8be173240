/*
 * Copies an email address state into a picker setup: the address list, the selected address,
 * whether new entries are allowed and the entered address. All fields except title are final and
 * fixed at construction.
 */
package viewmodel5;

import java.util.List;

import app.viewmodel3.BaseViewModel2;

import contact.form.EmailAddressState;

import model4.SelectionItem;

public final class SelectionConfig extends BaseViewModel2
{
    public final List<SelectionItem> items;
    public final boolean multiple;
    public final SelectionItem selectedItem;
    public String title;
    
    public SelectionConfig(EmailAddressState contactItem)
    {
    	this.items = contactItem.getEmailAddressList();
    	this.selectedItem = contactItem.getSelectedEmailAddress();
    	// The multiple flag takes the new-entry permission, and title takes the entered address.
    	this.multiple = contactItem.isNewEmailAddressEntranceAllowed();
    	this.title = contactItem.getEnteredEmailAddress();
    }
}
