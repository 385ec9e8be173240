/*
 * Receives the help content requested by NavigationFragment.requestData and shows it in an HTML
 * dialog when the fragment still has a context and the content is non-empty.
 */
package io.codevo.wallet.common.fragment;

import android.content.Context;

import help.HelpContent;

import io.codevo.wallet.common.util.DialogUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MessageCallback implements Callback<HelpContent> {
    public final NavigationFragment fragment;

    public MessageCallback(NavigationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Call<HelpContent> call, Response<HelpContent> response) {
        Context ctx = fragment.getContext();
        if (ctx != null) {
            // A null body, as with an unsuccessful response, shows no dialog.
            final HelpContent content = response.body();
            if (content != null && content.getHelpContent() != null && !content.getHelpContent()
                    .isEmpty()) {
                DialogUtils.showHtmlDialog(ctx, content.getHelpContent(), ctx
                        .getString(2131821310));
            }
        }
        // Cleared whether or not a dialog was shown, so requestData can send again; onFailure
        // clears it the same way.
        fragment.requestInFlight = false;
    }

    @Override
    public final void onFailure(Call<HelpContent> call, Throwable t) {
        fragment.requestInFlight = false;
    }

}
