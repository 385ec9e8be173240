package widgets;

import com.google.firebase.messaging.FirebaseMessaging;
import com.huawei.location.tiles.store.dC;

import io.codevo.wallet.common.view.bottomnavigation.WalletBottomNavigationView;

/**
 * Kinds 0 to 2 of the runnable that R8 merged into DelayedTaskRunnable: a bottom-navigation icon
 * animation (WalletBottomNavigationView is in no file; nothing constructs kind 0), the Huawei tile
 * store thread and a Firebase messaging task (moved verbatim; stays out of the build).
 */
public class DelayedTaskRunnableInternals implements Runnable {

    public final int kind;
    public final Object target;

    public DelayedTaskRunnableInternals(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                WalletBottomNavigationView navView = (WalletBottomNavigationView) target;
                if (navView.showingFirstIcon) {
                    navView.iconView.setImageResource(navView.secondIconRes);
                } else {
                    navView.iconView.setImageResource(navView.firstIconRes);
                }
                navView.showingFirstIcon = !navView.showingFirstIcon;
                // The task posts itself again, so the icon keeps alternating every 3000 ms until
                // the task is removed from animationHandler.
                navView.animationHandler.postDelayed(this, 3000);
                break;
            case 1:
                // The thread name carries this runnable's hash code.
                Thread.currentThread().setName("SDM-TileStoreManager-" + this.hashCode());
                dC.b((dC) target);
                break;
            case 2:
                FirebaseMessaging.a_2 runnable = (FirebaseMessaging.a_2) target;
                runnable.this$0.b.j();
                break;
        }
    }
}
