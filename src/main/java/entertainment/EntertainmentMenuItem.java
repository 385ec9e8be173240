/*
 * A row view for the entertainment screen that inflates its own layout and exposes the icon, title
 * and action button for the caller to fill.
 */
package entertainment;

import io.codevo.wallet.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import io.codevo.wallet.common.view.button.WalletButton;

public final class EntertainmentMenuItem extends FrameLayout {

    public final ImageView icon;
    public final TextView titleView;
    public final WalletButton actionButton;

    public EntertainmentMenuItem(Context context) {
        super(context);
        // Inflating with attach set to true makes the layout's views children of this FrameLayout,
        // so the lookups below find them.
        LayoutInflater.from(context).inflate(R.layout.item_entertainment_menu, this, true);
        icon = (ImageView) findViewById(R.id.icon);
        titleView = (TextView) findViewById(R.id.title);
        actionButton = (WalletButton) findViewById(R.id.actionButton);
    }
}
