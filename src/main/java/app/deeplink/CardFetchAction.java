/*
 * A flow step that turns on loading in a HomeActivity and sends one of two requests, chosen by the
 * constructor's type. Type 0 asks the client service for e-statement entry info, and any other
 * type asks the campaign service for statement details. Each response goes to a ModulusPoly built
 * with this step and the activity, tagged 5 or 6.
 */
package app.deeplink;

import api.services.ServiceManager2;
import app.math.modular.ModulusPoly;
import io.codevo.wallet.home.activity.HomeActivity;

public final class CardFetchAction extends BaseAction {

	public final int type;

	public CardFetchAction(int i) {this.type = i;}

	@Override
	public final void execute(Object input) {
		switch (this.type) {
			case 0:
			{
				final HomeActivity activity = (HomeActivity) input;
				activity.loadingState.setValue(Boolean.TRUE);
				ServiceManager2.getInstance().getClientService().getEStatementEnterInfo().enqueue(
						(retrofit2.Callback) new ModulusPoly(this, 5, activity));
				break;
			}
			default:
			{
				final HomeActivity activity = (HomeActivity) input;
				activity.loadingState.setValue(Boolean.TRUE);
				ServiceManager2.getInstance().getCampaignService().getStatementDetails().enqueue(
						(retrofit2.Callback) new ModulusPoly(this, 6, activity));
				break;
			}
		}
	}
}
