/*
 * Shows a fixed web page in a WebView: onCreateView inflates the layout, sets the title and a
 * close button, turns on JavaScript and DOM storage, then loads one hard-coded URL.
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
import app.databinding.WebViewBinding7;

import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.view.toolbar.WalletToolbar;

public class CreditCardApplicationFragment extends NavigableFragment {

    public WebViewBinding7 binding;

    private static final class CreditCardWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
            // Returning false lets the WebView load every link the page navigates to, so those
            // links stay in this screen.
            return false;
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        binding = (WebViewBinding7) BindingInflater.inflate(inflater, 2131493294, container, false, this);
        setTitle("Kredi Kartı Başvurusu");

        setToolbarButton(WalletToolbar.ButtonType.CLOSE);

        WebSettings st = binding.webView.getSettings();
        st.setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new CreditCardWebViewClient());
        // Both settings are applied before loadUrl, so the page has scripts and storage from its
        // first load.
        st.setDomStorageEnabled(true);
        final String webPageUrl = "https://www.bank.example/basvuru-merkezi/kredi-karti-basvurusu/?utm_source=wm&utm_medium=vadaa_sans";

        binding.webView.loadUrl(webPageUrl);
        binding.webView.refreshDrawableState();

        return binding.getRoot();
    }
}
