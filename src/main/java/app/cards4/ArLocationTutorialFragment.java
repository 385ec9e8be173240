/*
 * Shows a two-part tutorial layout and closes it from the second part. A tap on that part logs the
 * click with AppConnect, pops this fragment off the back stack and sets a SessionManager flag
 * named AR_LOCATION_TUTORIAL with a user suffix appended. The host must set listener to an
 * OwnerCallbackHolder before any tap, because the handler casts it and uses its owner's context.
 */
package app.cards4;

import app.campaign.OwnerCallbackHolder;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.sylatix.mpsdk.implementation.ParcelAndFragmentUtils;

import io.codevo.wallet.common.fragment.NavigableFragment;

import app.databinding.RelativeLayoutPairBinding;

import app.state.SessionManager;

import inflate.BindingInflater;

public final class ArLocationTutorialFragment extends NavigableFragment
{
    public RelativeLayoutPairBinding binding;
    public ConsentCallback listener;
    
    /**
     * Has no methods; it only gives the listener field a type.
     */
    public interface ConsentCallback
    {
    
    }
    
    @
    Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        this.binding = (RelativeLayoutPairBinding)BindingInflater.inflate(layoutInflater, 2131493038, viewGroup, false, this);
        this.binding.layoutSecond.setOnClickListener((View.OnClickListener)new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                ParcelAndFragmentUtils.popBackStack(ArLocationTutorialFragment.this.getFragmentManager());
                // The flag key goes through appendUserSuffix, so each user gets a separate flag.
                final SessionManager instance = SessionManager.getInstance(((OwnerCallbackHolder)ArLocationTutorialFragment.this.listener).owner.getContext());
                instance.setFlag(instance.appendUserSuffix("AR_LOCATION_TUTORIAL"));
            }
        });
        final View layoutFirst = this.binding.layoutFirst;
        // The tint is set in code after inflation, from a color resource.
        layoutFirst.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(layoutFirst.getContext(), 2131034416)));
        return this.binding.getRoot();
    }
}
