/*
 * Shows the stored fences on a map hosted in a child fragment inside a layout with two floating
 * buttons. onCreateView places the map fragment in the mapCanvas container and passes this
 * fragment to it. When a receives the map, the map is stored and a FenceLoadTask is queued on the
 * single-thread executor to draw the fences. The secondary button queues another load and the
 * primary button navigates back. FenceLoadTask reads and writes map, fences and the two colours on
 * this fragment.
 */
package wallet.fence;

import inflate.BindingInflater;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.campaign.util.GoogleMapHelper;
import app.databinding.FabPairBinding;
import app.ui.common.DebouncedClickListener;

import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.sylatix.mpsdk.implementation.ParcelAndFragmentUtils;

import io.codevo.wallet.R;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.StatusBarUtils;
import io.codevo.wallet.persistence.database.WalletFenceDatabase;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import o3.a_2;
import o3.c_2;
import o3.d_2;
import o3.f_2;
import o3.n_2;

import p3.b_2;

import records.FenceRecord;

public class FenceMapFragment extends NavigableFragment implements d_2 {

    /**
     * Fill colour for AVM venue circles; FenceLoadTask keeps its RGB and uses alpha 77.
     */
    public final int activeColor = Color.CYAN;
    /**
     * Fill colour for every other venue type.
     */
    public final int inactiveColor = Color.MAGENTA;

    public FabPairBinding binding;
    /**
     * One background thread, so queued loads query the database one at a time in submission order.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public a_2 map;
    /**
     * Filled and cleared by FenceLoadTask on the UI thread; holds the records currently drawn as
     * circles.
     */
    public final ArrayList<FenceRecord> fences = new ArrayList<>();

    @Override
    public final void a(a_2 googleMap) {
        map = googleMap;

        GoogleMapHelper.initializeMap(map);

        if (map != null) {
            // No load is queued when no database instance is returned.
            WalletFenceDatabase appDatabase = WalletFenceDatabase.getInstance(getContext());
            if (appDatabase != null) {
                this.executor.execute(new FenceLoadTask(this, appDatabase));
            }
        }

        // Registers a no-op listener on the map.
        a_2.d_2 listener = new a_2.d_2() {
        };
        b_2 delegate = map.a;
        try {
            delegate.V(new n_2(listener));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = (FabPairBinding) BindingInflater.inflate(layoutInflater, R.layout.fab_pair, viewGroup, false, this);
        StatusBarUtils.setVisible(this.binding.primaryFab, false);
        StatusBarUtils.setVisible(this.binding.secondaryFab, false);

        // The child map fragment is built from GoogleMapHelper's default options and added to the
        // mapCanvas container.
        f_2 fromOptions = f_2.q(GoogleMapHelper.defaultMapOptions());
        fromOptions.p(this);
        ParcelAndFragmentUtils.addFragment(getChildFragmentManager(), R.id.mapCanvas, fromOptions);

        Context context = getContext();
        synchronized (c_2.class) {
            c_2.a(context);
        }

        this.binding.secondaryFab.setOnClickListener(new DebouncedClickListener() {
            @Override
            public final void onDebouncedClick(View view) {
                // A reload is ignored until a map has been received, since FenceLoadTask draws
                // nothing without one.
                if (FenceMapFragment.this.map != null) {
                    WalletFenceDatabase appDatabase = WalletFenceDatabase.getInstance(FenceMapFragment.this.getContext());
                    if (appDatabase != null) {
                        FenceMapFragment.this.executor.execute(new FenceLoadTask(FenceMapFragment.this, appDatabase));
                    }
                }
            }
        });
        this.binding.primaryFab.setOnClickListener(new DebouncedClickListener() {
            @Override
            public final void onDebouncedClick(View view) {
                FenceMapFragment.this.popBack();
            }
        });
        return this.binding.getRoot();
    }
}
