/*
 * A flow step that starts the activity class it was built with, taking a Context as input. Any
 * Bundle left in shared flow state under key_intent_bundle is merged into the intent, the owning
 * task id is added, and that Bundle is then removed from state so later launches do not reuse it.
 */
package app.deeplink;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import io.codevo.wallet.common.activity.BaseActivity;

public final class ActivityStarter<T extends BaseActivity> extends BaseAction {

    public final Class<T> activityClass;

    public ActivityStarter(Class<T> activityClass) {
        this.activityClass = activityClass;
    }

    @Override
    public final void execute(Object input) {
        final Context context = (Context) input;

        final Intent intent = new Intent(context, this.activityClass);
        final Bundle bundle = (Bundle) get("key_intent_bundle");
        // Android needs FLAG_ACTIVITY_NEW_TASK when starting from a non-Activity Context. Both
        // cases reuse an existing top instance and clear anything above it.
        intent.setFlags(context instanceof Activity ? Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP : Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("key_navigation_task_id", ((FlowController.TaskHandle) this.ownerHandle).taskId);
        if (bundle != null) {
            intent.putExtras(bundle);
        }

        ((FlowController.TaskHandle) this.ownerHandle).controller.state.remove("key_intent_bundle");

        context.startActivity(intent);
    }
}
