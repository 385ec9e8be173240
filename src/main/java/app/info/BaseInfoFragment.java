/*
 * Base for info screens. It holds the process payload and decides what back does. While
 * useDefaultBack is false, back shows the session-invalid dialog, whose callback redirects to
 * login, and consumes the event; otherwise the parent's back handling runs. It also turns the text
 * size of a fixed label style into a dp string that subclasses put into HTML styles.
 */
package app.info;

import io.codevo.wallet.R;

import app.dto.ProcessState;
import app.tasks2.DimensionUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.common.util.LoginRedirectCallback;

public class BaseInfoFragment extends NavigableFragment {
    public ProcessState payload;
    public boolean useDefaultBack;

    @Override // io.codevo.wallet.common.fragment.NavigableFragment
    public final boolean handleBack() {
        if (this.useDefaultBack) {
            return super.handleBack();
        }
        Context context = getContext();
        // The following return of true marks the press as consumed, so this fragment is not popped
        // here.
        DialogUtils.showDefaultDialog(context, context.getString(R.string.common_message_sessionInvalid), new LoginRedirectCallback(context), null);
        return true;
    }

    // The style is fixed; the argument is not used.
    public final String getDimensionText(int i) {
        int[] iArr = {android.R.attr.textSize};
        TypedArray obtainStyledAttributes = getContext().getTheme().obtainStyledAttributes(R.style.present_label_sm, iArr);
        // getDimensionPixelSize(0, 0) yields 0 if the style has no textSize. The pixel size is
        // converted to dp before it becomes text.
        String dimensionText = "" + DimensionUtils.pxToDp(getContext(), obtainStyledAttributes.getDimensionPixelSize(0, 0));
        // The TypedArray is released only after the string is built from it.
        obtainStyledAttributes.recycle();
        return dimensionText;
    }

    @Override // io.codevo.wallet.common.fragment.NavigableFragment, androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Reset on every view creation, so a freshly created view starts with the session-invalid
        // back behaviour.
        this.useDefaultBack = false;
        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }
}
