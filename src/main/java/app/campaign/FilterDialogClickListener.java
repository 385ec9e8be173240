/*
 * Opens the campaign sort and filter dialog, seeded from the geofence tab's current state: the
 * sort order picks the preselected row and the show-passive flag sets the checkbox. The dialog is
 * wired by hand. A SortAdapter bound to this dialog lists the sort options and reports selections,
 * and the label next to the checkbox toggles it. Cancel and apply get their own listeners, and the
 * apply listener also receives the checkbox so it can read its state. The passive-campaigns row is
 * hidden for visitors who are not logged in.
 */
package app.campaign;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.R;
import io.codevo.wallet.common.view.checkbox.WalletCheckBox;
import io.codevo.wallet.model.home.CampaignSortOrder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.flow.LoginState;
import app.state.SessionManager;
import sortdialog.ApplyClickListener;
import sortdialog.CancelClickListener;
import sortdialog.CheckBoxToggleListener;
import sortdialog.SortFilterDialog;
import sortdialog.SortSelectionListener;
import app.campaign.util.CampaignUtils;

public final class FilterDialogClickListener implements View.OnClickListener {

    public final GeofenceFragment fragment;

    public FilterDialogClickListener(GeofenceFragment geofenceFragment) {
        this.fragment = geofenceFragment;
    }

    @Override
    public void onClick(View v) {
        AppConnectInternal.collectButtonClickEvent(v);
        Context context = fragment.getContext();
        CampaignSortOrder sortOrder = fragment.sortOrder;
        boolean showExpiredCampaigns = fragment.showPassiveCampaigns;
        SortFilterDialog.OnSortAppliedListener listener = new SortFilterDialog.OnSortAppliedListener() {
        };
        ArrayList sort = CampaignUtils.getSortOptions();
        // The fragment's current sort code is turned into the adapter's selected index, so the
        // dialog opens on the active choice.
        int sortIndex = CampaignUtils.indexOfSortOption(sortOrder.getCode());
        SortFilterDialog dialog = new SortFilterDialog(context);
        // The dialog holds the context only through a weak reference.
        dialog.contextReference = new WeakReference<>(context);
        dialog.listener = listener;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_sorting_filter, null);
        // SortAdapter is an inner class, so it has to be created through this dialog instance.
        SortFilterDialog.SortAdapter adapter = dialog.new SortAdapter();
        dialog.adapter = adapter;
        adapter.selectedIndex = sortIndex;
        adapter.selectionListener = new SortSelectionListener(dialog);
        adapter.setItems(sort);
        ((RecyclerView) AppConnectInternal.findViewById(view, R.id.rc_campaign)).setAdapter(adapter);
        WalletCheckBox check = (WalletCheckBox) AppConnectInternal.findViewById(view, R.id.chk_show_passive_campaign);
        ((AppCompatTextView) AppConnectInternal.findViewById(view, R.id.txt_show_passive_campaign)).setOnClickListener(new CheckBoxToggleListener(check));
        ((AppCompatTextView) AppConnectInternal.findViewById(view, R.id.txt_cancel)).setOnClickListener(new CancelClickListener(dialog));
        AppCompatTextView button = (AppCompatTextView) AppConnectInternal.findViewById(view, R.id.btn_apply);
        button.setOnClickListener(new ApplyClickListener(dialog, check));
        // The checkbox starts from the fragment's showPassiveCampaigns value as it stood when the
        // dialog opened.
        check.setChecked(showExpiredCampaigns);
        LinearLayout llShowExpiredCampaign = (LinearLayout) AppConnectInternal.findViewById(view, R.id.ll_show_passive_campaign);
        // Any login state other than NOT_LOGGED_IN, including a null value, shows the row.
        if (SessionManager.loginStateLiveData.getValue() == LoginState.NOT_LOGGED_IN) {
            llShowExpiredCampaign.setVisibility(View.GONE);
        } else {
            llShowExpiredCampaign.setVisibility(View.VISIBLE);
        }
        // Touching outside the dialog closes it.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        dialog.show();
    }
}
