/*
 * Holds one decision view and a SimpleStatusViewModel variable named decision, which is set
 * through the abstract setDecision.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.registration2.SimpleStatusViewModel;
import io.codevo.wallet.ralnozo.view.RalnozoWorldpayDecisionView;

public abstract class WorldpayDecisionBinding extends ViewDataBinding {
    public final RalnozoWorldpayDecisionView decisionView;
    public SimpleStatusViewModel decision;

    public WorldpayDecisionBinding(Object _bindingComponent, View _root, RalnozoWorldpayDecisionView decisionView) {
        // One observed-field slot, for an observable a subclass may register.
        super(_bindingComponent, _root, 1);
        this.decisionView = decisionView;
    }

    public abstract void setDecision(SimpleStatusViewModel decision);
}
