/*
 * Menu screen with three labels. onCreateView wires each label to a different click listener, each
 * given this fragment and a small integer, so what each label opens is decided by those listener
 * classes.
 */
package app.ralnozo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import inflate.BindingInflater;
import app.databinding.LabelLayoutBinding3;
import app.dashboard.ui.DispatchClickListener;
import app.talviza.ActionClickListener;

import io.codevo.wallet.common.fragment.NavigableFragment;

public class MenuFragment extends NavigableFragment
{
    public LabelLayoutBinding3 binding;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        this.binding = (LabelLayoutBinding3) BindingInflater.inflate(inflater, 2131493300, container, false, this);
        this.setTitleRes(2131822730);
        this.binding.firstLabel.setOnClickListener(new ActionClickListener(this, 1));
        // Argument order differs by listener: ButtonClickRouter and DispatchClickListener take the
        // integer first, while ActionClickListener takes the fragment first.
        this.binding.secondLabel.setOnClickListener(new ButtonClickRouter(0, this));
        this.binding.thirdLabel.setOnClickListener(new DispatchClickListener(1, this));
        return this.binding.getRoot();
    }
}
