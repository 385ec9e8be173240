package factory;

import java.util.Map;

import app.dto.ProcessState;
import app.info.BaseInfoFragment;
import app.info.GenericInfoFragment;

/**
 * Picks the info screen for a NOTIFICATION login reply. The generic screen shows the payload's
 * "message" view parameter with its buttons; a reply without a message has no screen (null), and
 * the login flow then goes on as a completed login.
 */
public final class InfoFragmentFactory {

    private InfoFragmentFactory() {
    }

    public static BaseInfoFragment create(ProcessState state) {
        Map<String, Object> parameters = state.getViewParameters();
        if (parameters == null || parameters.get("message") == null) {
            return null;
        }
        GenericInfoFragment fragment = new GenericInfoFragment();
        fragment.payload = state;
        return fragment;
    }
}
