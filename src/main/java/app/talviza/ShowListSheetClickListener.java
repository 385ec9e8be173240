package app.talviza;

import android.view.View;

import java.util.ArrayList;

import app.item.ItemInfo;
import app.email.OptionPickerFragment;
import app.ui.common.DebouncedClickListener;

public final class ShowListSheetClickListener extends DebouncedClickListener {

    private final TalviZaManualAssessmentFragment fragment;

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
        // The listener overrides no method.
        f.listener = new OptionPickerFragment.OptionListener() {

        };

        fragment.pushChild(f);

    }

}
