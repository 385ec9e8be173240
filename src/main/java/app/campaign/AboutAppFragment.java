/*
 * Shows a message fetched from the server as styled HTML in a WebView. onCreateView inflates the
 * layout, sets up the WebView, creates a TokenViewModel and observes its tokens LiveData. Each
 * string that arrives is wrapped in a page with font-face rules and CSS sized from the body text
 * style, then loaded into the WebView. The message request is queued after the observer is
 * attached. When the app holds dynamic link params with a referenceCode, that value is shown in
 * the title text.
 */
package app.campaign;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.WebContentBinding;
import app.home.viewmodel.AccountCallback;
import app.home.viewmodel.TokenViewModel;
import app.tasks2.DimensionUtils;
import app.wallet.navigation.ScreenName;
import inflate.BindingInflater;
import io.codevo.wallet.R;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.DynamicLinkUtils;

import java.util.HashMap;

@ScreenName("Uygulama Hakk\u0131nda Ekran\u0131")
public class AboutAppFragment extends NavigableFragment {

    public WebContentBinding binding;

    public TokenViewModel viewModel;

    /**
     * Reads textSize from the BaseTextBody style, converts that pixel value to dp and returns it
     * as a string for use in CSS. The result comes from that style alone, whatever the argument.
     * The TypedArray is recycled only after the value is read, so it must not be used after that
     * point.
     */
    public final String getScaledTextSize(int stringId) {
        final TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(R.style.BaseTextBody, new int[]{android.R.attr.textSize});
        // A theme that defines no textSize yields 0 here, so the CSS gets a size of 0px.
        final int val = typedArray.getDimensionPixelSize(0, 0);
        final String pixel = "" + DimensionUtils.pxToDp(getContext(), val);
        typedArray.recycle();
        return pixel;
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                                   final Bundle savedInstanceState) {
        binding = (WebContentBinding) BindingInflater.inflate(inflater, R.layout.web_content, container, false, this);
        setBackEnabled(false);
        // A transparent background lets the layout behind show through the page.
        binding.webView.setBackgroundColor(Color.TRANSPARENT);
        final WebSettings webSettings = binding.webView.getSettings();

        binding.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        binding.webView.setHorizontalScrollBarEnabled(false);
        // Pinch zoom stays available, but the on-screen zoom buttons are hidden.
        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportZoom(true);
        // Overview mode opens the page zoomed out to fit the width of its content.
        webSettings.setLoadWithOverviewMode(true);

        // The model is scoped to this fragment, so each new fragment instance makes its own
        // request.
        viewModel = new ViewModelProvider(this).get(TokenViewModel.class);
        binding.setModel(viewModel);

        // The observer is tied to the fragment's lifecycle, not the view's. Every new tokens value
        // rebuilds and reloads the whole page.
        viewModel.tokens.observe(this, new Observer<String>() {

            @Override
            public void onChanged(String s) {
                // All three sizes are read from the same style, so paragraph, header, link and
                // list text share one size. List items reuse the paragraph value.
                final String paragraphTextSize = getScaledTextSize(R.style.BaseTextBody);
                final String headerTextSize = getScaledTextSize(R.style.BaseTextBody);
                final String linkTextSize = getScaledTextSize(R.style.BaseTextBody);
                final String paragraphSize = "p {padding: 0 0 5 0; font-size: " + paragraphTextSize + "px; " +
                        "font-family: Ubuntu_R; color: #333333; text-align: justify; line-height: 140%;}";
                final String headerSize = "h1 {font-size: " + headerTextSize + "px; " +
                        "font-family: Ubuntu_R; color: #333333}";
                final String linkSize = "a {font-size: " + linkTextSize + "px; " +
                        "font-family: Ubuntu_R; color: #333333}";
                final String listSize = "li {font-size: " + paragraphTextSize + "px; " +
                        "font-family: Ubuntu_R; color: #333333}";
                final String scaleSnippet = "body {padding: 0; margin: 0 8 8 0;}";
                // The message is placed inside body as raw markup, so any HTML it contains is
                // rendered rather than escaped.
                final String snippet = "<body>" + s + "</body>";
                final String markup = "<meta charset='UTF-8'><head><style type='text/css'>" +
                        "@font-face{ font-family:Ubuntu-L; src: url('file:///android_asset/fonts/Ubuntu_L.ttf') format('truetype'); }" +
                        "@font-face{ font-family:Ubuntu-M; src: url('file:///android_asset/fonts/Ubuntu_M.ttf') format('truetype'); }" +
                        "@font-face{ font-family:Ubuntu-B; src: url('file:///android_asset/fonts/Ubuntu_B.ttf') format('truetype'); }" +
                        "@font-face{ font-family:Ubuntu-R; src: url('file:///android_asset/fonts/Ubuntu_R.ttf') format('truetype'); }" +
                        paragraphSize + headerSize + linkSize + listSize + scaleSnippet + "</style></head>";
                final String compose = "<html>" + markup + snippet + "</html>";
                binding.webView.loadDataWithBaseURL("file:///android_asset/", compose,
                        "text/html", "utf-8", "");
            }

        });

        final TokenViewModel model = viewModel;
        // Fetches the message from the settings service through enqueue2, passing an
        // AccountCallback bound to the same model.
        model.enqueue2(model.storage.getSettingsService().getWalletAboutMessage(), false, new AccountCallback(model));
        if (DynamicLinkUtils.hasDynamicLink(getContext())) {
            final HashMap<String, String> referenceParams = DynamicLinkUtils.getDynamicLinkParams(getContext());
            // A null map, or one without a referenceCode key, leaves the title text hidden and
            // unchanged.
            if (referenceParams != null && referenceParams.containsKey("referenceCode")) {
                binding.titleText.setText(referenceParams.get("referenceCode"));
                binding.titleText.setVisibility(View.VISIBLE);
            }
        }

        return binding.getRoot();
    }

}
