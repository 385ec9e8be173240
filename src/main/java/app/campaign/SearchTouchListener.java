/*
 * Opens the search dialog when a touch on the search field ends (action 1, ACTION_UP). In the
 * saved flow the list and title are hidden first and the dialog is posted 200 ms later; otherwise
 * it is posted with no delay.
 */
package app.campaign;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

public final class SearchTouchListener implements View.OnTouchListener {

    public final FollowedBrandsFragment fragment;
    public final EditText text;

    public SearchTouchListener(FollowedBrandsFragment fragment, EditText text) {
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (1 == motionEvent.getAction()) {
            if (fragment.viewModel.saved) {
                fragment.binding.itemsList.setVisibility(View.GONE);
                fragment.binding.titleText.setVisibility(View.GONE);
            }
            new Handler().postDelayed(new OpenSearchRunnable(this), fragment.viewModel.saved ? 200 : 0);
        }
        // Returning false lets the field handle the touch as well.
        return false;
    }
}
