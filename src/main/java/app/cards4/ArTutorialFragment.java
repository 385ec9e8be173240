/*
 * Presents the AR tutorial in a three-section layout and closes it from the second section. A tap
 * logs the click, pops the parent fragment manager's back stack, then sets a SessionManager flag
 * named AR_TUTORIAL with the user suffix appended. The listener must be a
 * CardListFragment.ArTutorialHandler before any tap, because the handler casts it to that type and
 * reads its owner's context. The container also gets status bar padding.
 */
package app.cards4;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.StatusBarUtils;

import app.databinding.ThreeSectionBinding;

import app.state.SessionManager;

import inflate.BindingInflater;

public final class ArTutorialFragment extends NavigableFragment
{
    public ThreeSectionBinding binding;
    public ArTutorialListener listener;
    
    /**
     * An empty interface that only types the listener field.
     */
    public interface ArTutorialListener
    {
    
    }
    
    @
    Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        this.binding = (ThreeSectionBinding)BindingInflater.inflate(layoutInflater, 2131493036, viewGroup, false, this);
        // The click is reported to AppConnect before the fragment manager is handed to popBackStack and
        // the flag is written.
        this.binding.secondSection.setOnClickListener((View.OnClickListener)new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                // Pops through getParentFragmentManager directly, where the location tutorial uses
                // ParcelAndFragmentUtils with getFragmentManager.
                ArTutorialFragment.this.getParentFragmentManager().popBackStack();
                final SessionManager instance = SessionManager.getInstance(((CardListFragment.ArTutorialHandler)ArTutorialFragment.this.listener).owner.getContext());
                // appendUserSuffix gives every user a separate AR_TUTORIAL flag.
                instance.setFlag(instance.appendUserSuffix("AR_TUTORIAL"));
            }
        });
        // The location tutorial does not pad its layout in this way.
        StatusBarUtils.addStatusBarPadding(this.binding.container);
        final View firstSection = this.binding.firstSection;
        firstSection.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(firstSection.getContext(), 2131034416)));
        return this.binding.getRoot();
    }
}
