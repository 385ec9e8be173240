/*
 * Shows a fixed web page in a WebView: onCreateView inflates its layout, sets a title and a close
 * button, enables JavaScript and DOM storage, then loads one hard-coded URL.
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
import app.databinding.WebViewBinding9;

import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.view.toolbar.WalletToolbar;

public class HowToPlayFragment extends NavigableFragment {

    public WebViewBinding9 binding;

    private static final class HowToPlayWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
            // Returning false lets the WebView itself load any link the page navigates to, so the
            // user stays on this screen.
            return false;
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        binding = (WebViewBinding9) BindingInflater.inflate(inflater, 2131493295, container, false, this);
        setTitle("Nasıl Oynanır?");

        setToolbarButton(WalletToolbar.ButtonType.CLOSE);

        WebSettings st = binding.webView.getSettings();
        st.setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new HowToPlayWebViewClient());
        // DOM storage is turned on before loadUrl so the page can use local storage from its first
        // request.
        st.setDomStorageEnabled(true);
        final String webPageUrl = "https://www.portal.example/world-dunyasi/vaddaa-sans-oyun-sss/nasil-oynanir";

        binding.webView.loadUrl(webPageUrl);
        binding.webView.refreshDrawableState();
        return binding.getRoot();
    }
}
