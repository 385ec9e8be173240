/*
 * Holds final references to the views of a layout, including the binding of an included header,
 * plus two bound variables, dataSource and enabled, whose setters each concrete subclass must
 * implement.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import tracking.CampaignListResult;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.home.view.LastLoginDateView;

public abstract class LastLoginBinding extends ViewDataBinding {

    public final RecyclerView list;
    public final CampaignBinding header;
    public final LastLoginDateView dateView;
    public final LinearLayout container;
    public final WalletButton closeButton;
    public final TextView footerText;
    public final LottieAnimationView progressAnimation;

    /**
     * getDataSource returns this field as it is; the field stays null until something assigns it.
     */
    public CampaignListResult dataSource;

    public Boolean enabled;

    public LastLoginBinding(Object _bindingComponent, View _root, RecyclerView list, CampaignBinding header, LastLoginDateView dateView, LinearLayout container, WalletButton closeButton, TextView footerText, LottieAnimationView progressAnimation) {
        // The 1 reserves a single observable local field slot for the subclass's change tracking.
        super(_bindingComponent, _root, 1);
        this.list = list;
        this.header = header;
        this.dateView = dateView;
        this.container = container;
        this.closeButton = closeButton;
        this.footerText = footerText;
        this.progressAnimation = progressAnimation;
    }

    public abstract void setEnabled(Boolean enabled);

    public abstract void setDataSource(CampaignListResult dataSource);

    public CampaignListResult getDataSource() {
        return dataSource;
    }

}
