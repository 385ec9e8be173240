package payment.qr;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Answers false from a() in every case, whatever the app bar state.
 */
public final class NoDragCallback extends AppBarLayout.Behavior.a_2 {
    @Override // com.google.android.material.appbar.AppBarLayout.Behavior.a_2
    public boolean a() {
        return false;
    }
}
