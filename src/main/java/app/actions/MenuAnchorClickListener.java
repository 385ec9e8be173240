package app.actions;

import android.view.View;

import androidx.appcompat.view.menu.MenuPopupHelper;

import com.valranix.appconnect.sdk.AppConnectInternal;

/**
 * Opens the holder's overflow menu from its anchor button. A tap while the menu is already showing
 * only logs the click.
 */
public final class MenuAnchorClickListener implements View.OnClickListener {

    public final CampaignViewHolder holder;

    public MenuAnchorClickListener(CampaignViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        AppConnectInternal.collectButtonClickEvent(view);
        MenuPopupHelper popup = this.holder.overflowMenu.popupHelper;
        if (!popup.isShowing()) {
            // With no anchor the popup has nowhere to attach, so this fails at once.
            if (popup.mAnchorView == null) {
                throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
            }
            popup.showPopup(0, 0, false, false);
        }
    }
}
