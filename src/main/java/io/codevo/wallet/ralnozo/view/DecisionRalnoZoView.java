/*
 * Compound view that inflates its decision layout into itself and gives the participate button a
 * ValidateGameClickListener. That listener fills the retrofit field and runs the join check when
 * the button is tapped. The two LiveData holders are exposed through getters and setters, but the
 * shown code never posts to them.
 */
package io.codevo.wallet.ralnozo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.lifecycle.MutableLiveData;

import io.codevo.wallet.R;
import io.codevo.wallet.common.activity.BaseActivity;
import io.codevo.wallet.common.view.button.WalletButton;

import retrofit2.Retrofit;

public class DecisionRalnoZoView extends LinearLayout {

    public MutableLiveData<Boolean> forceUpdate = new MutableLiveData<>();
    public MutableLiveData<Boolean> errorMessage = new MutableLiveData<>();
    /**
     * Null until the first participate tap, and reassigned by the click listener on every tap
     * before the request is made.
     */
    public Retrofit retrofit;

    public DecisionRalnoZoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.decision_ralnozo_view, this);

        // The cast throws ClassCastException unless this view is inflated directly in a
        // BaseActivity context.
        BaseActivity baseActivity = (BaseActivity) context;

        WalletButton participateButton = findViewById(R.id.participateButton);
        participateButton.setOnClickListener(new ValidateGameClickListener(this,  context));
    }

    public MutableLiveData<Boolean> getErrorMessage() {
        return errorMessage;
    }

    public MutableLiveData<Boolean> getForceUpdate() {
        return forceUpdate;
    }

    public void setErrorMessage(MutableLiveData<Boolean> errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setForceUpdate(MutableLiveData<Boolean> forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

}
