/*
 * Shows a chat assistant page inside a WebView. onCreateView inflates the layout, binds the
 * fragment-scoped WebViewModel to it, enables JavaScript and installs a client that keeps links in
 * the WebView and clears the model's loading flag when a page finishes. It then asks the back end
 * for a session through the model. Each address later posted to the model's url LiveData sets
 * loading to true and is loaded. The observer is bound to the view lifecycle, so it stops
 * delivering once the view is destroyed.
 */
package chatbot;

import inflate.BindingInflater;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.wallet.navigation.ScreenName;

import app.databinding.WebViewBinding3;

import app.deeplink.CardNavigationRoutes;

import io.codevo.wallet.common.fragment.NavigableFragment;

import webview.WebViewModel;
import webview.WebViewModelCallback;

@ScreenName("ChatBotFragment")
public class ChatBotFragment extends NavigableFragment
{
	public WebViewBinding3 binding;

	public WebViewModel viewModel;

	@Override
	public final CardNavigationRoutes.ScreenId getAppConfig() {
		return CardNavigationRoutes.ScreenId.CHATBOT;
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		this.binding = (WebViewBinding3) BindingInflater.inflate(inflater, 2131492955, container, false, this);
		// ViewModelProvider(this) scopes the model to this fragment, so the same instance is
		// returned across configuration changes while the fragment lives.
		this.viewModel = new ViewModelProvider(this).get(WebViewModel.class);
		this.binding.setWebState(this.viewModel);
		this.setTitle("Sipariş Asistanı");
		WebView webView = this.binding.webView;
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		// Returning false from shouldOverrideUrlLoading lets the WebView load every navigated link
		// itself instead of handing it to another app.
		this.binding.webView.setWebViewClient(new WebViewClient() {
			@Override
			public final boolean shouldOverrideUrlLoading(WebView webview, String url)
			{ return false; }
			@Override
			public final void onPageFinished(WebView webView, String url)
			{
				super.onPageFinished(webView, url);
				// Pairs with the observer below: loading turns true before loadUrl and false here
				// once the page is done.
				viewModel.loading.setValue(Boolean.FALSE);
			}
		});
		WebViewModel model = this.viewModel;
		// Loading starts a chat session on the back end; its reply carries the page address.
		model.enqueue2(model.storage.getOfferService().startChatbotSession(), false, new WebViewModelCallback(model));
		// Registered after the session request; LiveData still delivers the latest value to a new
		// active observer, so an address that arrives first is not lost.
		this.viewModel.url.observe(getViewLifecycleOwner(), new Observer() {
			@Override
			public final void onChanged(Object t) {
				String urls = (String)t;
				viewModel.loading.setValue(Boolean.TRUE);
				binding.webView.loadUrl(urls);
			}
		});

		return this.binding.getRoot();
	}
}
