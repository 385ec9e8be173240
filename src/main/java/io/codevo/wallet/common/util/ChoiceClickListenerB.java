/*
 * Click listener for one dialog choice. It records the click with
 * AppConnectInternal.collectButtonClickEvent, then reports the fixed value 4 to the optional
 * selection listener.
 */
package io.codevo.wallet.common.util;

import android.view.View;

import com.valranix.appconnect.sdk.AppConnectInternal;

public final class ChoiceClickListenerB implements View.OnClickListener
{
    public final DialogUtils.SelectionListener listener;

    public ChoiceClickListenerB(DialogUtils.SelectionListener listener)
    {
        this.listener = listener;
    }

    @Override
    public final void onClick(View v)
    {
        AppConnectInternal.collectButtonClickEvent(v);
        final DialogUtils.SelectionListener clickListener = listener;

        // A null listener is allowed; the click is still recorded but nothing is reported.
        if (clickListener != null)
        {
            clickListener.onItemSelected(4);
        }
    }
}
