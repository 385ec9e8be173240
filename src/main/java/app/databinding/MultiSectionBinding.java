/*
 * Abstract holder built from three included bindings (header, content and footer) and four models,
 * each with its own setter for a subclass. The 7 given to the base constructor reserves that many
 * observable slots; the subclass decides how they are used.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.models.application.ApplicationInfo2;
import app.models.application.ApplicationSummary;
import app.models.application.CardApplicationInfo;
import app.profile.ProfileViewModel;

public abstract class MultiSectionBinding extends ViewDataBinding {
    public final ImageBinding2 contentView;
    public final ImagePairBinding footerView;
    public final ImageBinding headerView;
    public ApplicationInfo2 mModelA;
    public CardApplicationInfo mModelB;
    public ApplicationSummary mModelC;
    public ProfileViewModel mModelD;

    public MultiSectionBinding(final Object component, final View view, final ImageBinding headerView, final ImageBinding2 contentView, final ImagePairBinding footerView) {
        super(component, view, 7);
        this.headerView = headerView;
        this.contentView = contentView;
        this.footerView = footerView;
    }

    public abstract void setModelB(final CardApplicationInfo cardApplicationInfo);

    public abstract void setModelC(final ApplicationSummary applicationSummary);

    public abstract void setModelD(final ProfileViewModel profileViewModel);

    public abstract void setModelA(final ApplicationInfo2 applicationInfo2);
}
