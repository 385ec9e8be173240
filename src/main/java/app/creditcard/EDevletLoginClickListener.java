/*
 * On click, shows a confirm dialog built from string resources. Confirming logs a tracking event,
 * then starts EDevletActivity with FlowType.LOGIN as a JSON extra. Two fragments take part:
 * owner.fragment is used only for the tracking call, while the AlertDialogFragment supplies
 * strings and the activity, and starts the new activity.
 */
package app.creditcard;

import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.view.View;

import app.flow.FlowType;
import app.ui.common.DebouncedClickListener;
import io.codevo.wallet.common.activity.EDevletActivity;
import io.codevo.wallet.common.fragment.AlertDialogFragment;
import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.common.util.IntentExtrasUtils;

/**
 * A {@link app.ui.common.DebouncedClickListener} which asks for confirmation and then opens the e-Devlet login flow.
 */
public final class EDevletLoginClickListener extends DebouncedClickListener {

    /**
     * Only its fragment is used, as the target of trackEventWithValue.
     */
    public final ResultDialogObserver owner;
    /**
     * Source of strings and the activity context, and the component that starts EDevletActivity.
     */
    public final AlertDialogFragment fragment;

    public EDevletLoginClickListener(ResultDialogObserver owner, AlertDialogFragment fragment) {
        this.owner = owner;
        this.fragment = fragment;
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void onDebouncedClick(View view) {
        final String message;
        // From API 24 the description goes through Html.fromHtml with FROM_HTML_MODE_LEGACY, and older versions use the
        // deprecated Html.fromHtml. Only the plain text is kept, so markup styling is dropped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            message = Html.fromHtml(fragment.getString(R.string.edevlet_confirm_dialog_desc), Html.FROM_HTML_MODE_LEGACY)
                    .toString();
        } else {
            //noinspection deprecation
            message = Html.fromHtml(fragment.getString(R.string.edevlet_confirm_dialog_desc))
                    .toString();
        }
        // Positive text is the shared ok string and the other button uses the confirm text. The
        // cancel listener passed is null, so only confirming leads anywhere.
        DialogUtils.showConfirmDialog(fragment.getActivity(),
                fragment.getString(R.string.edevlet_confirm_dialog_title),
                message,
                fragment.getString(app.base.R.string.ok),
                fragment.getString(R.string.confirm_dialog_confirm_button_text),
                new DialogUtils.ConfirmListener() {
                    @Override
                    public final void onConfirm() {
                        // The event is logged before the activity starts, so it is recorded even
                        // if the start fails.
                        owner.fragment.trackEventWithValue("Kartlarım",
                                "Kredi Kartı Başvurusu / Kullanım Onay", "Button_Click",
                                "Kartlarım_Yeni Kart Başvurusu_İşlem Sonuç_Öğrenci Belgesi" + "_Buton_E Devlet Girişi");
                        Intent intent = new Intent(fragment.getActivity(), EDevletActivity.class);
                        // Keyed by FlowType's full class name, so the receiving activity must read
                        // the same key to get LOGIN.
                        IntentExtrasUtils.putJsonExtra(intent, FlowType.class.getName(), FlowType.LOGIN);
                        fragment.startActivity(intent);
                    }
                }, null);
    }
}
