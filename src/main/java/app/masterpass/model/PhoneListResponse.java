/*
 * Read-only holder of a phone selection list; getPhoneList returns the stored list itself, so
 * callers share and can change it.
 */
package app.masterpass.model;

import java.util.ArrayList;

import model4.SelectionItem;

public final class PhoneListResponse {

    private ArrayList<SelectionItem> phoneList;

    public final ArrayList<SelectionItem> getPhoneList() {
        return phoneList;
    }
}
