/*
 * Info screen built from a process payload. It wraps the payload's message HTML in a styled page
 * and loads it into a web view. It adds one button per payload button entry, ordered by code, and
 * optionally shows a confirmation switch. The switch, the KVKK text dialog and OkDialogListener
 * share switchConfirmed in the view model, and ButtonClickListener reads it when submitting.
 * handleSubmitResult then navigates by the pressed button's code and passes the response to
 * LoginHelper.
 */
package app.info;

import io.codevo.wallet.R;

import inflate.BindingInflater;
import callback.CallbackTypes;
import app.databinding.WebViewBinding2;
import app.deeplink.CardNavigationRoutes;
import app.dto.ProcessState;
import app.settings.KvkkViewModel;
import app.wallet.navigation.ScreenName;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.login.utilities.LoginHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

import livedata.DistinctLiveData;

@ScreenName("Generic Ara Bilgilendirme")
public class GenericInfoFragment extends BaseInfoFragment {
    public WebViewBinding2 binding;
    public KvkkViewModel viewModel;
    public CallbackTypes.Kind kind;

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        this.binding = (WebViewBinding2) BindingInflater.inflate(inflater, R.layout.web_view, container, false, this);
        setBackEnabled(true);
        // The view model is scoped to this fragment, and the listeners reach the same instance
        // through the viewModel field.
        KvkkViewModel kvkkViewModel = new ViewModelProvider(this).get(KvkkViewModel.class);
        this.viewModel = kvkkViewModel;
        this.binding.setViewModel(kvkkViewModel);
        setTitle(getString(R.string.title_checkprocess));
        // The payload must contain message; if it is missing, get returns null and toString
        // throws.
        String message = this.payload.getViewParameters().get("message").toString();
        // The base getDimensionText ignores its argument, so all three reads give the same size,
        // and p, h1, a and li share one font size.
        String dimensionText = getDimensionText(R.style.present_label_sm);
        String dimensionText2 = getDimensionText(R.style.present_label_sm);
        String dimensionText3 = getDimensionText(R.style.present_label_sm);
        String paragraphStyle = "p {font-size: " + dimensionText + "px; font-family: Ubuntu_R; color: #647382; text-align: left; line-height: 140%;}";
        String headerStyle = "h1 {font-size: " + dimensionText2 + "px; font-family: Ubuntu_R; color: #647382}";
        String linkStyle = "a {font-size: " + dimensionText3 + "px; font-family: Ubuntu_R; color: #005fbe}";
        String listStyle = "li {font-size: " + dimensionText + "px; font-family: Ubuntu_R; color: #647382}";
        String body = "<body>" + message + "</body>";
        // Four @font-face rules load the bundled fonts, the element styles follow, and then a body
        // rule. The message is inserted into body as raw HTML.
        String page = "<html><meta charset='UTF-8'><head><style type='text/css'>@font-face{ font-family:Ubuntu-L; src: url('file:///android_asset/fonts/Ubuntu_L.ttf') format('truetype'); }@font-face{ font-family:Ubuntu-M; src: url('file:///android_asset/fonts/Ubuntu_M.ttf') format('truetype'); }@font-face{ font-family:Ubuntu-B; src: url('file:///android_asset/fonts/Ubuntu_B.ttf') format('truetype'); }@font-face{ font-family:Ubuntu-R; src: url('file:///android_asset/fonts/Ubuntu_R.ttf') format('truetype'); }" + paragraphStyle + headerStyle + linkStyle + listStyle + "body {padding: 0; margin: 0 8 8 0;}</style></head>" + body + "</html>";
        this.binding.webView.setBackgroundColor(getResources().getColor(R.color.color_white));
        this.binding.webView.loadHtml(page);
        Map<String, Integer> viewButtons = this.payload.getViewButtons();
        // Entries are sorted by value, so button order follows the codes. For example, {Later=5,
        // Accept=2} makes Accept index 1 (primary style) and Later index 2 (outline style).
        ArrayList arrayList = new ArrayList(viewButtons.entrySet());
        Collections.sort(arrayList, new EntryValueComparator());
        // i is both the insert position in container, so the buttons follow its first child, and
        // the buttonIndex that ButtonClickListener checks.
        int i = 1;
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String str7 = (String) entry.getKey();
            Integer num = (Integer) entry.getValue();
            WalletButton walletButton = new WalletButton(getContext());
            walletButton.setText(str7);
            walletButton.setTag(num);
            walletButton.setButtonIndex(Integer.valueOf(i));
            walletButton.setOnClickListener(new ButtonClickListener(this));
            if (i == 1) {
                walletButton.setStyle(R.style.DefaultButton);
            } else {
                walletButton.setStyle(R.style.OutlineButton);
            }
            this.binding.container.addView(walletButton, i);
            i++;
        }
        WebViewBinding2 webViewBinding = this.binding;
        // The layout's own button is removed, so only the generated buttons remain.
        webViewBinding.container.removeView(webViewBinding.button);
        this.binding.switchView.setVisibility(View.GONE);
        // The checkbox defaults to not required. It becomes required only when checkBoxText is
        // present and checkBoxRequired reads exactly "true"; "True" leaves it optional.
        this.viewModel.checkboxRequired.setValue(Boolean.FALSE);
        if (this.payload.getViewParameters().get("checkBoxText") != null) {
            this.viewModel.message.setValue(this.payload.getViewParameters().get("checkBoxText").toString());
            this.binding.switchView.setVisibility(View.VISIBLE);
            if (this.payload.getViewParameters().get("checkBoxRequired") != null) {
                String checkBoxRequired = this.payload.getViewParameters().get("checkBoxRequired").toString();
                if (checkBoxRequired != null && checkBoxRequired.contentEquals("true")) {
                    this.viewModel.checkboxRequired.setValue(Boolean.TRUE);
                }
            }
        } else {
            this.binding.webView.setOnScrollChangedCallback(null);
        }
        this.binding.switchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() { // from class: app.info.GenericInfoFragment.1
            @Override // android.widget.CompoundButton.OnCheckedChangeListener
            public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                AppConnectInternal.collectOnCheckedChangeEvents(compoundButton, isChecked);
                // For KVKK, checking the switch does not confirm. It loads the KVKK text and
                // unchecks the switch, and confirmation comes later from the dialog's OK button.
                if (CallbackTypes.Kind.KVKK.equals(GenericInfoFragment.this.kind) && isChecked) {
                    GenericInfoFragment.this.viewModel.loadKvkk();
                    GenericInfoFragment.this.binding.switchView.setChecked(false);
                    return;
                }
                // Every other case writes the switch state straight into switchConfirmed, which
                // ButtonClickListener sends with kvkkComplete.
                GenericInfoFragment.this.viewModel.getSwitchConfirmed().setValue(Boolean.valueOf(isChecked));
            }
        });
        this.binding.setWebListener(new View.OnClickListener() { // from class: app.info.GenericInfoFragment.2
            @Override // android.view.View.OnClickListener
            public final void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                GenericInfoFragment.this.viewModel.loadKvkk();
            }
        });
        // Mirrors switchConfirmed onto the switch without the normal setter. This covers values
        // set elsewhere, such as OkDialogListener setting true.
        new DistinctLiveData<Boolean>(this.viewModel.getSwitchConfirmed()).observe(getViewLifecycleOwner(), new Observer<Boolean>() { // from class: app.info.GenericInfoFragment.3
            @Override // androidx.lifecycle.Observer
            public final void onChanged(Boolean confirmed) {
                GenericInfoFragment.this.binding.switchView.setCheckedSilent(confirmed.booleanValue());
            }
        });
        this.viewModel.kvkkHtml.observe(getViewLifecycleOwner(), new Observer<String>() { // from class: app.info.GenericInfoFragment.4
            @Override // androidx.lifecycle.Observer
            public final void onChanged(String str8) {
                // Each new kvkkHtml value opens a text dialog, and its confirm action goes to
                // OkDialogListener.
                DialogUtils.showDialog(GenericInfoFragment.this.getContext(), null, DialogUtils.DialogMessageType.TEXT, str8, GenericInfoFragment.this.getString(2131821292), null, new OkDialogListener(GenericInfoFragment.this), null, true, false);
            }
        });
        this.binding.webView.setOnScrollChangedCallback(null);
        return this.binding.getRoot();
    }

    /**
     * Takes a route code such as the button tag. -1 (no tag) and -2 skip navigation. Any other
     * code builds and starts its card route first; for example, 5 starts route 5. The login
     * response is handled on both paths.
     */
    public static void handleSubmitResult(GenericInfoFragment genericInfoFragment, Integer num, ProcessState processState) {
        genericInfoFragment.getClass();
        if (num.intValue() != -2 && num.intValue() != -1) {
            CardNavigationRoutes.getRouteByCode(num.intValue()).build().start(null);
            LoginHelper.handleLoginResponse(genericInfoFragment, processState);
        } else {
            LoginHelper.handleLoginResponse(genericInfoFragment, processState);
        }
    }
}
