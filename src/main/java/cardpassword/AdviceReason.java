package cardpassword;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.LinearPairBinding;
import inflate.BindingInflater;
import io.codevo.wallet.R;
import io.codevo.wallet.common.fragment.NavigableFragment;

/**
 * The password center's page (PasswordCenterActivity's first screen): it shows
 * fragment_password_center, whose binding the mapper makes as LinearPairBinding.
 */
public class AdviceReason extends NavigableFragment {
    public LinearPairBinding binding;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        super.onCreateView(layoutInflater, viewGroup, bundle);
        this.binding = (LinearPairBinding) BindingInflater.inflate(layoutInflater, R.layout.fragment_password_center, viewGroup, false, this);
        return this.binding.getRoot();
    }
}
