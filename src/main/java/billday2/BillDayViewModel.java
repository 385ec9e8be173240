/*
 * Backs the bill-day choice screen. It takes the allowed days and label from a ProfileModel,
 * builds the title and one SelectionItem per day, and records the user's choice along with its
 * display text. When BillDayObserver reports a successful update, it stores the reply and raises
 * navigateEvent.
 */
package billday2;

import android.content.Context;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import app.viewmodel3.SmsViewModel;

import model4.SelectionItem;
import model4.SelectionOption;

import app.validation.annotations.ValueAnnotation;

import validation4.NotNull;

import profile.ProfileModel;

public final class BillDayViewModel extends SmsViewModel {
    /**
     * The same list returned by getBillDays, kept alongside the options built from it.
     */
    public final List<Integer> billDays;

    public final String title;

    public final ArrayList<SelectionItem> options;

    public final androidx.lifecycle.MutableLiveData<SelectionOption<SelectionItem>> selectionResult;

    /**
     * Tagged for validation under the key billDaySelection, with a NotNull rule carrying its
     * message resource.
     */
    @ValueAnnotation(value = "billDaySelection")
    @NotNull(messageResId = 2131822818)
    private androidx.lifecycle.MutableLiveData<String> selectedBillText;

    public BillDayViewModel(Context context, final ProfileModel billDayResult) {
        super();
        selectionResult = new androidx.lifecycle.MutableLiveData();
        selectedBillText = new androidx.lifecycle.MutableLiveData();
        billDays = billDayResult.getBillDays();
        // MessageFormat fills the pattern's {0} with the label. For example, "Day {0}" with label
        // "L" gives "Day L".
        String formattedText = MessageFormat.format(context.getResources().getString(2131821605), billDayResult.getLabel());
        title = formattedText;
        final List<Integer> internalList = billDayResult.getBillDays();
        final ArrayList<SelectionItem> externalList = new ArrayList();
        // Each day becomes an item with the number as value and its decimal string as text, so 15
        // becomes (15, "15"). An empty list gives no options, and a null element throws on
        // toString.
        for (Integer item : internalList) {
            externalList.add(new SelectionItem(item, item.toString()));
        }
        options = externalList;
    }

    public androidx.lifecycle.MutableLiveData<String> getSelectedBillText() {
        return selectedBillText;
    }

    public void applySelection(final SelectionOption<SelectionItem> option) {
        selectionResult.setValue(option);
        // A null option stores null in both selectionResult and selectedBillText.
        String displayText = option != null ? option.getDisplayText() : null;
        this.selectedBillText.setValue(displayText);
    }

    /** The bill-day update reply (a profile.BillDayUpdateResponse), kept for the result screen. */
    public Object billDayInfo;

    /** TRUE once the update is confirmed: the list screen then opens the result screen. */
    public final androidx.lifecycle.MutableLiveData<Boolean> navigateEvent = new androidx.lifecycle.MutableLiveData<>();

    /** BillDayObserver's success: keeps the reply and signals the navigation. */
    public final void onResponse(profile.BillDayUpdateResponse result) {
        this.billDayInfo = result;
        // billDayInfo is set before the event fires, so observers of navigateEvent already find
        // the reply.
        navigateEvent.setValue(Boolean.TRUE);
    }
}
