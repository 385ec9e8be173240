/*
 * Marks the LimitDraft finished whenever onSuccess is called. The response body is ignored, so any
 * successful reply raises successEvent.
 */
package app.limit4;

import app.viewmodel3.BaseViewModel2;

public final class ProfileReloadCallback extends BaseViewModel2.BaseCallback {
    public final LimitDraft draft;

    public ProfileReloadCallback(final LimitDraft draft) {
        draft.super();
        this.draft = draft;
    }

    @Override
    public void onSuccess(final Object responseBody) {
        this.draft.finish();
    }
}
