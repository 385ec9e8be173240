/*
 * Creates a short toast whose custom layout shows only a text message; both image views in the
 * layout are cleared and hidden. The toast is returned unshown, so the caller must call show().
 */
package io.codevo.wallet.common.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.valranix.appconnect.sdk.AppConnectInternal;

public final class ToastUtils
{
    public static CustomToast makeToast(Context context, String description)
    {
        CustomToast toast = new CustomToast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        // Inflated with a null parent, so the root's layout parameters from the XML are not
        // applied; the toast window hosts the view.
        View toastView = LayoutInflater.from(context).inflate(2131493477, null);
        toast.setView(toastView);

        TextView textView = (TextView) AppConnectInternal.findViewById(toastView, 2131298764);
        ImageView imageView1 = (ImageView) AppConnectInternal.findViewById(toastView, 2131298763);
        ImageView imageView2 = (ImageView) AppConnectInternal.findViewById(toastView, 2131298762);

        textView.setText(description);
        // The drawable is cleared as well as hidden, so no image from the layout is kept.
        imageView1.setImageDrawable(null);
        imageView1.setVisibility(View.GONE);
        imageView2.setImageDrawable(null);
        imageView2.setVisibility(View.GONE);

        return toast;
    }

    /**
     * Plain Toast subclass with no behaviour of its own; it serves as the return type.
     */
    public static final class CustomToast extends Toast
    {
        public CustomToast(Context context)
        {
            super(context);
        }
    }
}
