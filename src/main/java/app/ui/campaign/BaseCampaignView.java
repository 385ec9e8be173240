/*
 * Base LinearLayout whose constructor calls the overridable initView, so subclasses inflate their
 * layout during construction.
 */
package app.ui.campaign;

import android.content.Context;
import android.widget.LinearLayout;

public class BaseCampaignView extends LinearLayout {

    public BaseCampaignView(Context context) {
        super(context);
        initView(context);
    }

    public void initView(Context context) {
        // do nothing
    }
}
