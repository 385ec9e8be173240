/*
 * Plain NavigationFragment whose view is one fixed layout, inflated without attaching it to the
 * container; all other behaviour is inherited.
 */
package io.codevo.wallet.common.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class SimpleFragment extends NavigationFragment {

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(2131493188, viewGroup, false);
    }
}
