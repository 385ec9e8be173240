/*
 * Maps event 4000 to onTransactionsSuspended and 4010 to onTransactionsResumed; both are abstract,
 * so subclasses must handle both.
 */
package com.sylatix.mpsdk.walletusabilitylayer.receiver;

import android.content.Context;
import android.content.Intent;

public abstract class WalletKeyRolloverEventReceiver extends WulBroadcastReceiver
{

    public static final String TAG = "WalletKeyRolloverEventReceiver";

    public abstract void onTransactionsSuspended();

    public abstract void onTransactionsResumed();

    public WalletKeyRolloverEventReceiver()
    {
        super( TAG );
    }

    /**
     * Final so the id-to-hook mapping stays fixed; any other event id, including the default 0
     * when the extra is missing, is ignored.
     */
    @Override
    public final void onReceive( Context context, Intent intent )
    {
        super.onReceive( context, intent );

        int eventId = intent.getIntExtra( "event_id", 0 );

        switch ( eventId )
        {
            case 4000:
                onTransactionsSuspended();
                break;
            case 4010:
                onTransactionsResumed();
                break;
        }
    }
}
