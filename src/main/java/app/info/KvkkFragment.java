/*
 * Screen that shows KVKK, consent or privacy text in a web view. The Integer type passed through
 * the arguments picks the source. Type 3 fetches text through InfoViewModel. Type 2 uses session
 * consent HTML, type 4 a string resource, and anything else, including null, the session KVKK
 * HTML. Fetched data renders inline for type 3 and in an HTML dialog otherwise. Inside the page,
 * bank-site links open externally and any other link triggers loadInfo. The close button notifies
 * the listener and then pops the screen.
 */
package app.info;

import io.codevo.wallet.R;

import inflate.BindingInflater;
import app.callback2.KvkkCloseCallback;
import app.databinding.WebViewBinding5;
import app.wallet.navigation.ScreenName;
import app.settings.InfoViewModel;
import app.state.SessionManager;
import app.tasks2.DimensionUtils;
import app.util.EmptyChecker;

import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.common.util.GsonUtils;

@ScreenName("KVKK Ekranı")
public class KvkkFragment extends NavigableFragment {
    public WebViewBinding5 binding;
    public KvkkCloseCallback listener;
    public InfoViewModel viewModel;

    public static KvkkFragment newInstance(Integer num, KvkkCloseCallback callback2) {
        new Bundle();
        KvkkFragment kvkkFragment = new KvkkFragment();
        kvkkFragment.listener = callback2;
        // The type travels in the arguments, and onCreateView reads it back under Integer's class
        // name.
        kvkkFragment.setArguments(GsonUtils.toBundle(num));
        return kvkkFragment;
    }

    @Override // io.codevo.wallet.common.fragment.NavigableFragment
    public final boolean handleBack() {
        // Back is always consumed, so leaving this screen goes through the close button's popBack.
        return true;
    }

    /**
     * Unlike the base helper, this version reads textSize from the style it is given, so the md
     * label and header styles can differ.
     */
    public final String getDimensionText(int i) {
        int[] iArr = {android.R.attr.textSize};
        TypedArray obtainStyledAttributes = getContext().getTheme().obtainStyledAttributes(i, iArr);
        String dimensionText = "" + DimensionUtils.pxToDp(getContext(), obtainStyledAttributes.getDimensionPixelSize(0, 0));
        obtainStyledAttributes.recycle();
        return dimensionText;
    }

    private static boolean isBankUrl(String url) {
        if (url == null) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        return host != null && host.equalsIgnoreCase("www.bank.example")
                && ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme));
    }

    public final void loadContent(WebView webView, String content) {
        webView.setBackgroundColor(Color.TRANSPARENT);
        String dimensionText = getDimensionText(R.style.present_label_md);
        String dimensionText2 = getDimensionText(R.style.present_header_md);
        String dimensionText3 = getDimensionText(R.style.present_label_md);
        String paragraphStyle = "p {padding: 0 0 5 0; font-size: " + dimensionText + "px; font-family: Ubuntu_R; color: #ffffff; text-align: justify; line-height: 140%;}";
        String headerStyle = "h1 {font-size: " + dimensionText2 + "px; font-family: Ubuntu_B; color: #ffffff}";
        String linkStyle = "a {font-size: " + dimensionText3 + "px; font-family: Ubuntu_R; color: #ffffff}";
        String listStyle = "li, td {font-size: " + dimensionText + "px; font-family: Ubuntu_R; color: #ffffff}";
        String body = "<body>" + content + "</body>";
        String page = "<html><meta charset='UTF-8'><head><style type='text/css'>@font-face{ font-family:Ubuntu-L; src: url('file:///android_asset/fonts/Ubuntu_L.ttf') format('truetype'); }@font-face{ font-family:Ubuntu-M; src: url('file:///android_asset/fonts/Ubuntu_M.ttf') format('truetype'); }@font-face{ font-family:Ubuntu-B; src: url('file:///android_asset/fonts/Ubuntu_B.ttf') format('truetype'); }@font-face{ font-family:Ubuntu-R; src: url('file:///android_asset/fonts/Ubuntu_R.ttf') format('truetype'); }" + paragraphStyle + headerStyle + linkStyle + listStyle + "body {padding: 0; margin: 0 8 8 0;}</style></head>" + body + "</html>";
        webView.loadDataWithBaseURL("file:///android_asset/", page, "text/html", "utf-8", "");
        webView.getSettings().setJavaScriptEnabled(true);
        // Both overloads behave the same. The String version serves older platform levels and the
        // WebResourceRequest version newer ones. Each returns true, so the web view never
        // navigates itself: bank links go to an external VIEW intent, and anything else asks the
        // view model for info instead.
        webView.setWebViewClient(new WebViewClient() { // from class: app.info.KvkkFragment.1
            @Override // android.webkit.WebViewClient
            public final boolean shouldOverrideUrlLoading(WebView webView2, String str8) {
                if (!isBankUrl(str8)) {
                    KvkkFragment.this.viewModel.loadInfo();
                    return true;
                }
                webView2.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str8)));
                return true;
            }

            @Override // android.webkit.WebViewClient
            public final boolean shouldOverrideUrlLoading(WebView webView2, WebResourceRequest webResourceRequest) {
                String uri = webResourceRequest.getUrl().toString();
                if (!isBankUrl(uri)) {
                    KvkkFragment.this.viewModel.loadInfo();
                    return true;
                }
                webView2.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(uri)));
                return true;
            }
        });
    }

    public Integer type;

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        this.binding = (WebViewBinding5) BindingInflater.inflate(inflater, R.layout.web_view2, container, false, this);
        this.viewModel = ViewModelProviders.of(this, new ViewModelFactory()).get(InfoViewModel.class);
        this.type = GsonUtils.getFromBundle(getArguments(), Integer.class.getName(), Integer.class);
        this.binding.setModel(this.viewModel);
        this.viewModel.data.observe(getViewLifecycleOwner(), new Observer<String>() { // from class: app.info.KvkkFragment.2
            @Override // androidx.lifecycle.Observer
            public final void onChanged(String value) {
                String content = value;
                // Null or empty data is ignored.
                if (!EmptyChecker.isNullOrEmpty(content)) {
                    KvkkFragment kvkkFragment = KvkkFragment.this;
                    Integer num = kvkkFragment.type;
                    // Only type 3 renders inline; other types show the same HTML in a dialog.
                    if (num != null && num.intValue() == 3) {
                        kvkkFragment.loadContent(kvkkFragment.binding.contentWebView, content);
                    } else {
                        DialogUtils.showHtmlDialog(kvkkFragment.getContext(), content, "");
                    }
                }
            }
        });
        this.binding.closeButton.setOnClickListener(new View.OnClickListener() { // from class: app.info.KvkkFragment.3
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                KvkkFragment kvkkFragment = KvkkFragment.this;
                KvkkCloseCallback callback2 = kvkkFragment.listener;
                if (callback2 != null) {
                    callback2.onComplete();
                }
                kvkkFragment.popBack();
            }
        });
        // Type is checked in order: 3, then 2, then 4. Anything else, including null, falls to the
        // session KVKK HTML, and nothing loads if that is null too.
        Integer num = this.type;
        if (num != null && num.intValue() == 3) {
            this.viewModel.loadInfo();
        } else {
            Integer num2 = this.type;
            if (num2 != null && num2.intValue() == 2) {
                loadContent(this.binding.contentWebView, SessionManager.consentHtml);
            } else {
                Integer num3 = this.type;
                if (num3 != null && num3.intValue() == 4) {
                    loadContent(this.binding.contentWebView, getString(R.string.titile_agreement_privacy));
                } else if (SessionManager.kvkkHtml != null) {
                    loadContent(this.binding.contentWebView, SessionManager.kvkkHtml.replace("<a href=\"\"", "<a href=\"http://www.bank.example\""));
                }
            }
        }
        return this.binding.getRoot();
    }
}
