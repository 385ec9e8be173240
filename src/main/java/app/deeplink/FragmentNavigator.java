/*
 * Base for steps that open a fragment. execute asks the subclass for the fragment, navigates the
 * NavigationActivity to it, then advances with the fragment rather than the activity as the next
 * target.
 */
package app.deeplink;

import io.codevo.wallet.common.activity.NavigationActivity;
import io.codevo.wallet.common.fragment.NavigableFragment;

public abstract class FragmentNavigator<T extends NavigableFragment> extends BaseAction<Object, Object> {

    @Override
    public void execute(Object target) {

        NavigationActivity activity = (NavigationActivity) target;
        T fragment = createFragment();
        activity.navigationDelegate.navigateTo(fragment, 1);
        advance(fragment);
    }

    public abstract T createFragment();

}
