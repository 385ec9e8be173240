/*
 * Builds two fixed Android objects for in-app messages: an Icon from a resource id in the given
 * context, and a WebMessage that carries a fixed data string with the given ports, which
 * InAppWebViewClient uses to hand a port to the page.
 */
package com.valranix.appconnect.sdk.iamessaging;

import android.content.Context;
import android.graphics.drawable.Icon;
import android.webkit.WebMessage;
import android.webkit.WebMessagePort;

public final class InAppResourceFactory {
    public static Icon createResourceIcon(Context context) {
        return Icon.createWithResource(context, 2131165822);
    }

    public static WebMessage createWebMessage(WebMessagePort[] webMessagePortArray) {
        return new WebMessage(
                "b020e9d1ba3a25b7f086c10707ec893907bcd7c3", webMessagePortArray);
    }
}
