package app.info;

import app.dto.ProcessState;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reply to a GenericInfoFragment button (ButtonClickListener: the KVKK confirmation or the
 * notification acknowledgement): submitting ends, and the reply goes to
 * GenericInfoFragment.handleSubmitResult with the index of the tapped button.
 */
public final class SubmitResultCallback implements Callback<ProcessState> {
    public final GenericInfoFragment fragment;
    public final Integer buttonIndex;

    public SubmitResultCallback(GenericInfoFragment fragment, Integer buttonIndex) {
        this.fragment = fragment;
        this.buttonIndex = buttonIndex;
    }

    @Override
    public final void onResponse(Call<ProcessState> call, Response<ProcessState> response) {
        fragment.viewModel.submitting.setValue(Boolean.FALSE);
        GenericInfoFragment.handleSubmitResult(fragment, buttonIndex, response.body());
    }

    @Override
    public final void onFailure(Call<ProcessState> call, Throwable error) {
        fragment.viewModel.submitting.setValue(Boolean.FALSE);
    }
}
