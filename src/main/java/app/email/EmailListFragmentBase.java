/*
 * Gives the searchable list the email list layout and changes nothing else.
 */
package app.email;
import io.codevo.wallet.R;

public class EmailListFragmentBase<T> extends SearchableListFragment {
    @Override
    public int getLayoutId() {
        return R.layout.email_list_fragment;
    }
}
