/*
 * Base screen that wraps subclass content in a layout with a WalletToolbar on top. onCreateView
 * inflates that layout, pads the toolbar for the status bar and routes its right button to
 * handleToolbarButton. It then places the view from createContentView into the content container.
 * Title and button changes go to this toolbar as well as through the navigator.
 */
package io.codevo.wallet.common.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.R;
import io.codevo.wallet.common.util.StatusBarUtils;
import io.codevo.wallet.common.view.toolbar.WalletToolbar;

public abstract class ToolbarContentFragment extends NavigableFragment {
    public ViewGroup   contentContainer;
    public WalletToolbar toolbar;

    @Override
    public final void setToolbarButton(WalletToolbar.ButtonType buttonType) {
        super.setToolbarButton(WalletToolbar.ButtonType.CLOSE);
        toolbar.setRightButtonType(WalletToolbar.ButtonType.CLOSE);
    }

    @Override
    public final void setTitle(String title) {
        // Like setToolbarButton, this needs onCreateView to have run first, because toolbar is
        // assigned there.
        super.setTitle(title);
        toolbar.setTitle(title);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View layout = inflater.inflate(R.layout.toolbar_content, container, false);
        toolbar = (WalletToolbar) AppConnectInternal.findViewById(layout, R.id.toolbar);
        contentContainer = (ViewGroup) AppConnectInternal.findViewById(layout, R.id.content_container);

        StatusBarUtils.addStatusBarPadding(toolbar);

        toolbar.setRightButtonClickListener(new WalletToolbar.OnButtonClickListener() {
            @Override
            public final void onToolbarButtonClick(View view, WalletToolbar.ButtonType button) {
                handleToolbarButton(button);
            }
        });

        View contentView = createContentView(inflater,contentContainer);
        // Clearing first ensures the container holds only the new content view.
        contentContainer.removeAllViews();
        contentContainer.addView(contentView);

        return layout;
    }

    public abstract View createContentView(LayoutInflater inflater, ViewGroup container);
}
