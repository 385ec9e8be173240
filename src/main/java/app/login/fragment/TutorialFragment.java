/*
 * Shows a tutorial screen that is dismissed by tapping its bottom area. The tap records the click,
 * pops this fragment off the back stack, and then reaches the owning CardListFragment through the
 * listener. It stores a flag keyed by appendUserSuffix("PK_DJ_TUTORIAL") and, when that fragment's
 * shouldShowArTutorial allows, shows its AR tutorial next.
 */
package app.login.fragment;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.sylatix.mpsdk.implementation.ParcelAndFragmentUtils;

import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.StatusBarUtils;

import app.databinding.ContainerBinding5;
import app.cards4.CardListFragment;
import app.cards4.CardListenerAdapter;
import app.state.SessionManager;

import androidx.core.content.ContextCompat;

import inflate.BindingInflater;

public final class TutorialFragment extends NavigableFragment {
    public ContainerBinding5 binding;
    /**
     * Must be a CardListenerAdapter with an owner before the bottom layout is tapped. The click
     * handler casts it and dereferences its owner, so a null or other type fails at that point.
     */
    public TutorialListener listener;

    /**
     * Declares no methods; the click handler works with the concrete CardListenerAdapter instead.
     */
    public interface TutorialListener {
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ContainerBinding5 containerBinding5 = (ContainerBinding5) BindingInflater.inflate(layoutInflater, 2131493105, viewGroup, false, this);
        this.binding = containerBinding5;
        containerBinding5.bottomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                // The back stack is popped before the flag is saved and the next tutorial is
                // chosen.
                ParcelAndFragmentUtils.popBackStack(TutorialFragment.this.getFragmentManager());
                CardListenerAdapter cardListenerAdapter = (CardListenerAdapter) TutorialFragment.this.listener;
                CardListFragment cardListFragment = cardListenerAdapter.owner;
                SessionManager sessionManager = SessionManager.getInstance(cardListFragment.getContext());
                sessionManager.setFlag(sessionManager.appendUserSuffix("PK_DJ_TUTORIAL"));
                if (cardListFragment.shouldShowArTutorial()) {
                    cardListFragment.showArTutorial();
                }
            }
        });
        StatusBarUtils.addStatusBarPadding(this.binding.middleLayout);
        // Tints the top layout's background with a color resource resolved from that layout's own
        // context.
        this.binding.topLayout.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this.binding.topLayout.getContext(), 2131034416)));
        return this.binding.getRoot();
    }
}
