package callback;

/**
 * What the generic info screen of a NOTIFICATION login reply confirms; ButtonClickListener reads the
 * ordinal: KVKK (0) confirms the notification, CHECKBOX (1) saves the checkbox with the switch state.
 */
public final class CallbackTypes {

    private CallbackTypes() {
    }

    public enum Kind {
        KVKK,
        CHECKBOX
    }
}
