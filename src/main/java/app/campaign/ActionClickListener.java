package app.campaign;

import android.view.View;

import app.alrivan.AlriVanCardFragment;
import app.ui.common.DebouncedClickListener;
import com.sylatix.mpsdk.implementation.ParcelAndFragmentUtils;
import io.codevo.wallet.common.fragment.NavigableFragment;

/**
 * Click listener shared by two fragments; {@code kind} selects the action.
 */
public final class ActionClickListener extends DebouncedClickListener {

    public final NavigableFragment target;
    public final int kind;

    public ActionClickListener(NavigableFragment target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDebouncedClick(View view) {
        // kind 0 needs a MapFragment and any other value needs a AlriVanCardFragment. A
        // mismatched target throws ClassCastException on click.
        switch (kind) {
            case 0:
                ParcelAndFragmentUtils.popBackStack(((MapFragment) target).getFragmentManager());
                break;
            default:
                AlriVanCardFragment cardFragment = (AlriVanCardFragment) target;
                cardFragment.showKvkkDialog();
                break;
        }
    }
}
