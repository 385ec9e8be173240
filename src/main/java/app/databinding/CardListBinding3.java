/*
 * Binds a card list screen to a CardListViewModel and a SwitchAdapter. The view model's cards
 * LiveData fills the RecyclerView and decides whether the list and subtitle or titleView is shown.
 * Setters and the LiveData callback only set dirty bits and request a rebind; executeBindings
 * reads and clears those bits under the lock, then updates visibility and the list. The
 * constructor schedules no first pass, so a setter call or invalidateAll must run before the views
 * reflect data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.cards3.CardListViewModel;
import app.cards3.CardStateHolder;
import binding.RecyclerViewBinder;
import io.codevo.wallet.R;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;
import switches.SwitchAdapter;

import java.util.List;

/**
 * Dirty bits: 0x1 for the cards LiveData (slot 0), 0x2 for the list adapter, 0x8 for the view
 * model, and 0x10 for the full rebind set by invalidateAll().
 */
public final class CardListBinding3 extends SwitchListBinding2 {

    public static final SparseIntArray VIEW_INDEX;

    /**
     * Starts at 0 because the constructor never calls invalidateAll, so hasPendingBindings stays
     * false until a setter, a cards change or invalidateAll sets a bit.
     */
    public long dirtyFlags;

    public CardListBinding3(
            Object dataBindingComponent,
            View rootView,
            TextView titleText,
            ConstraintLayout contentLayout,
            TextView descriptionText,
            WalletSwitchView switchView,
            LinearLayout customView,
            RecyclerView recyclerView) {

        super(
                dataBindingComponent,
                rootView,
                titleText,
                contentLayout,
                descriptionText,
                switchView,
                customView,
                recyclerView
        );
    }

    /**
     * Bit 0x2 only rebinds the RecyclerView and leaves visibility as it was.
     */
    @Override
    public final void setListAdapter(SwitchAdapter adapter) {
        this.mListAdapter = adapter;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }

        this.notifyPropertyChanged(146);
        this.requestRebind();
    }

    @Override
    public final void setViewModel(CardListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }

        this.notifyPropertyChanged(190);
        this.requestRebind();
    }

    /**
     * Slot 0 is the cards LiveData registered in executeBindings; only propertyId 0, the id that
     * LiveData changes arrive with, marks bit 0x1.
     */
    @Override
    public final boolean onFieldChange(int index, Object view, int propertyId) {
        switch (index) {
            case 0:
                MutableLiveData<List<CardStateHolder>> cards = (MutableLiveData<List<CardStateHolder>>) view;

                if (propertyId != 0) {
                    return false;
                }

                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }

                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return false
                    || dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }

        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;

        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }

        // The adapter and view model are read once into locals, so the whole pass uses the same
        // pair even if a setter runs meanwhile.
        SwitchAdapter adapter = this.mListAdapter;
        CardListViewModel viewModel = this.mViewModel;

        List<CardStateHolder> cards = null;

        int titleVisibility = 0;
        int cardListVisibility = 0;

        // 0x1b covers all four bits, so any recorded change re-reads cards and re-registers it in
        // slot 0.
        if ((flags & 0x1bL) != 0) {
            MutableLiveData<List<CardStateHolder>> cardsLive = null;

            if (viewModel != null) {
                cardsLive = viewModel.cards;
            }

            this.updateLiveDataRegistration(0, cardsLive);

            boolean cardListHasCards = false;

            if (cardsLive != null) {
                cards = cardsLive.getValue();
            }

            // Visibility is recomputed on a cards change, a new view model or a full rebind (0x19).
            if ((flags & 0x19L) != 0) {
                if (viewModel != null) {
                    // Example: three cards give size 3, so the list and subtitle become VISIBLE
                    // and the title GONE; an empty or null list, or no view model, shows only the
                    // title.
                    int cardListSize = viewModel.cards.getValue() != null ? viewModel.cards.getValue().size() : 0;
                    cardListHasCards = cardListSize > 0;
                }

                if ((flags & 0x18L) != 0) {
                    if (cardListHasCards) {
                        flags |= 0x140L;
                    }
                    else {
                        flags |= 0xa0L;
                    }
                }

                cardListVisibility = cardListHasCards ? View.VISIBLE : View.GONE;
                titleVisibility = cardListHasCards ? View.GONE : View.VISIBLE;
            }
        }

        if ((flags & 0x19L) != 0) {
            TextView p = titleView;
            p.setVisibility(titleVisibility);

            TextView q = subtitleView;
            q.setVisibility(cardListVisibility);

            RecyclerView r = recyclerView;
            r.setVisibility(cardListVisibility);
        }

        if ((flags & 0x1bL) != 0) {
            // Also runs for an adapter-only change: setListAdapter leaves flags at 0x2, which
            // skips the visibility block but still passes the new adapter and the current cards
            // here.
            RecyclerViewBinder.bind(recyclerView, adapter, cards, null);
        }
    }

    static {
        VIEW_INDEX = new SparseIntArray();
        VIEW_INDEX.put(2131298251, 4);
        VIEW_INDEX.put(R.id.cards_layout, 5);
        VIEW_INDEX.put(2131298249, 6);
        VIEW_INDEX.put(R.id.fromGroups, 7);
    }
}
