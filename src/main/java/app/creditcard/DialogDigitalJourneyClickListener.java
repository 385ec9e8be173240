/*
 * On click, starts DigitalJourneyActivity with the given AlertDialogFragment's activity as the
 * Intent context. The fragment must be attached, or getActivity returns null for that context.
 */
package app.creditcard;

import android.content.Intent;
import android.view.View;

import app.ui.common.DebouncedClickListener;
import io.codevo.wallet.cards.digitaljourney.activity.DigitalJourneyActivity;
import io.codevo.wallet.common.fragment.AlertDialogFragment;

/**
 * A {@link app.ui.common.DebouncedClickListener} which opens credit card digital journey flow.
 */
public final class DialogDigitalJourneyClickListener extends DebouncedClickListener {

    public final AlertDialogFragment fragment;

    public DialogDigitalJourneyClickListener(AlertDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDebouncedClick(View view) {
        Intent intent = new Intent(fragment.getActivity(), DigitalJourneyActivity.class);
        fragment.startActivity(intent);
    }
}
