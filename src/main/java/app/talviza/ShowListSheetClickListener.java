package app.talviza;

import android.view.View;

import java.util.ArrayList;

import app.item.ItemInfo;
import app.email.OptionPickerFragment;
import app.ui.common.DebouncedClickListener;

public final class ShowListSheetClickListener extends DebouncedClickListener {

    public final TalviZaManualAssessmentFragment fragment;

    public ShowListSheetClickListener(final TalviZaManualAssessmentFragment fragment) {

        this.fragment = fragment;

    }

    @Override
    public void onDebouncedClick(final View v) {

        final ArrayList<ItemInfo> accList = fragment.viewModel.accountList;
        // Shows the view model's account list. The list is assigned by reference, not copied.
        final OptionPickerFragment<ItemInfo> f = new OptionPickerFragment<>();
        f.items = accList;
        f.navigator = fragment.navigator;
        f.title = fragment.getString(2131820576);
        // The listener overrides no method; the item listeners reach this click listener through it.
        f.listener = new SheetOptionListener(this);

        fragment.pushChild(f);

    }

    /** The picker's listener: carries the click listener that opened the picker. */
    public static final class SheetOptionListener implements OptionPickerFragment.OptionListener<ItemInfo> {
        public final ShowListSheetClickListener owner;

        public SheetOptionListener(ShowListSheetClickListener owner) {
            this.owner = owner;
        }
    }

}
