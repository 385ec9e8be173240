/*
 * Shows a fixed web page in a WebView: onCreateView inflates its layout, sets the title and a
 * close button, enables JavaScript and DOM storage, and loads one hard-coded URL.
 */
package app.ralnozo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import inflate.BindingInflater;
import app.databinding.WebContentBinding3;

import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.view.toolbar.WalletToolbar;

public class FaqFragment extends NavigableFragment {
    public WebContentBinding3 binding;

    private static final class FaqWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
            // Returning false keeps every link the page follows inside this WebView instead of
            // handing it to another app.
            return false;
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        this.binding = (WebContentBinding3) BindingInflater.inflate(inflater, 2131493299, container, false, this);
        setTitle("Sıkça Sorulan Sorular");

        setToolbarButton(WalletToolbar.ButtonType.CLOSE);

        WebSettings st = binding.webView.getSettings();
        st.setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new FaqWebViewClient());
        st.setDomStorageEnabled(true);
        final String webPageUrl = "https://www.portal.example/world-dunyasi/vaddaa-sans-oyun-sss";

        binding.webView.loadUrl(webPageUrl);
        // refreshDrawableState only refreshes the view's drawable state; the page itself loads
        // asynchronously after loadUrl returns.
        binding.webView.refreshDrawableState();
        return this.binding.getRoot();
    }

}
