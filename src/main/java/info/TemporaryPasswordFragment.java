package info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import io.codevo.wallet.R;
import io.codevo.wallet.common.fragment.NavigableFragment;

/**
 * Screen that login opens when the server answers with registration options (a temporary
 * password login): it shows the temporary password form. rememberedFlag is handed on from the
 * login screen, as for the SMS login screen.
 */
public class TemporaryPasswordFragment extends NavigableFragment {

    public Boolean rememberedFlag;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_temporary_password_confirm, container, false);
    }
}
