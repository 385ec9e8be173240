/*
 * Shows clickable text built by ClickableTextUtils in a TextView. It sets LinkMovementMethod so
 * taps on the spans reach the listener, and sets highlight color 0 (fully transparent) so tapped
 * spans show no highlight.
 */
package app.text3;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import io.codevo.wallet.common.util.ClickableTextUtils;

public final class LinkTextUtils {
    public static void setLinkText(TextView textview, String text, View.OnClickListener listener) {
        textview.setText(ClickableTextUtils.buildClickableText(text, listener));
        textview.setMovementMethod(LinkMovementMethod.getInstance());
        textview.setHighlightColor(0);
    }
}
