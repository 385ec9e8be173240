/*
 * Shows the user's notification history. Logged-in users get the list fetched at once. Other users
 * first trigger a device restriction status request for process 1050, and a positive
 * StatusResponse in selectedCampaign then starts the same fetch. Tapping a row starts a
 * FlowController route chosen from the notification's processId and type. Long-pressing a row
 * offers a one-option bottom sheet handled by ItemActionListener. The floating button asks for
 * confirmation and then deletes all notifications. Each campaignList update clears the launcher
 * badge and shows or hides that button.
 */
package app.campaign;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.valranix.appconnect.sdk.AppConnectInternal;

import java.util.ArrayList;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadgeException;

import app.R;
import app.binding.amount.PaymentUtils;
import app.campaign.list.ListAdapter;
import app.databinding.ListScreenBinding2;
import app.deeplink.CardNavigationRoutes;
import app.deeplink.FlowController;
import app.flow.LoginState;
import app.home.viewmodel.HomeListCallback;
import app.home.viewmodel.HomeDetailCallback;
import app.home.viewmodel.HomeStateCallback;
import app.home.viewmodel.NotificationHistoryViewModel;
import model4.LoadState;
import app.state.SessionManager;
import app.ui.common.ItemActionListener;
import app.wallet.navigation.ScreenName;
import me.leolin.shortcutbadger.ShortcutBadger;
import inflate.BindingInflater;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.common.util.PreferenceStore;
import io.codevo.wallet.model.home.PushNotification2;
import io.codevo.wallet.model.home.request.ProcessIdRequest;
import io.codevo.wallet.model.home.response.StatusResponse;

@ScreenName("Bildirim Geçmişi")
public class NotificationHistoryFragment extends NavigableFragment {

    /**
     * Both fields are assigned in onCreateView, and every listener below reads them when its event
     * fires.
     */
    public ListScreenBinding2 binding;
    public NotificationHistoryViewModel viewModel;

    /**
     * Read once at view creation. A later login change does not switch which request path was
     * taken.
     */
    public boolean loggedIn;

    /** The push state the screen last showed: 0 or 2, set by applyPushState and the flow error observers. */
    public int pushState;

    /**
     * Called by applyPushState and by the ErrorObserver and FailureObserver registered on started
     * flows.
     */
    public void setPushState(int pushState) {
        this.pushState = pushState;
    }

    // Type 1 notifications map to state 0, every other type to state 2.
    public static void applyPushState(NotificationHistoryFragment fragment, PushNotification2 push) {
        // Worked cases: type 1 gives 0, type 8 gives 2, and a null type gives 2.
        fragment.setPushState(push.getType() != null && push.getType().intValue() == 1 ? 0 : 2);
    }

    @Override
    public final CardNavigationRoutes.ScreenId getAppConfig() {
        return CardNavigationRoutes.ScreenId.PUSH_HISTORY;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (ListScreenBinding2) BindingInflater.inflate(inflater, R.layout.fragment_notification_history, container, false, this);
        // ViewModelProvider(this) scopes the model to this fragment, so it is kept across view
        // recreation.
        viewModel = new ViewModelProvider(this).get(NotificationHistoryViewModel.class);
        binding.setPresenter(viewModel);
        // A null login value counts as not logged in, because only LOGGED_IN matches.
        loggedIn = SessionManager.loginStateLiveData.getValue() == LoginState.LOGGED_IN;
        setTitle("Bildirimler");

        ItemActionListener listener = new ItemActionListener() {
            @Override
            public final void onItemClick(RecyclerView.ViewHolder baseViewHolder, int itemCount) {
                final ListAdapter.ItemViewHolder viewHolder = (ListAdapter.ItemViewHolder) baseViewHolder;
                List<PushNotification2> campaigns = viewModel.campaignList.getValue();
                // Rows are looked up only when PaymentUtils.isNotEmpty accepts the current list.
                if (PaymentUtils.isNotEmpty(campaigns)) {
                    PushNotification2 push = campaigns.get(itemCount);
                    if (push != null) {
                        String processId = push.getProcessId();
                        FlowController.EventSource source = FlowController.EventSource.PUSH;
                        // There are three cases. A processId routes by its numeric code. With no
                        // processId, type 1 opens the campaign detail screen. Anything else only
                        // updates pushState.
                        if (processId != null) {
                            // processId must be numeric text because it is parsed to an int. For
                            // example, "1050" selects the route registered for code 1050 and is
                            // also passed on as the processId parameter.
                            int code = Integer.parseInt(push.getProcessId());
                            FlowController.RouteConfig builder = CardNavigationRoutes.getRouteByCode(code);
                            builder.source = source;
                            builder.put(Integer.parseInt(push.getProcessId()), "processId");
                            builder.put(push.getGuid(), "pushGuid");
                            FlowController controller = builder.build();
                            // The error observer is attached before start, using the fragment as
                            // lifecycle owner, so any error value resets pushState to 0.
                            controller.errorState.observe(NotificationHistoryFragment.this, new ErrorObserver(NotificationHistoryFragment.this));
                            controller.start(getActivity());
                            // Type 8 and null-type notifications leave pushState unchanged after
                            // starting their flow.
                            if (push.getType() != null && push.getType() != 8) {
                                applyPushState(NotificationHistoryFragment.this, push);
                            }
                        } else if (push.getType() != null && push.getType() == 1) {
                            FlowController.RouteConfig builder = CardNavigationRoutes.getRoute(CardNavigationRoutes.ScreenId.CAMPAIGN_DETAIL);
                            builder.source = source;
                            // The campaign detail route is always given processId 10181 along with
                            // the push guid.
                            builder.put(10181, "processId");
                            builder.put(push.getGuid(), "pushGuid");
                            FlowController controller = builder.build();
                            controller.errorState.observe(NotificationHistoryFragment.this, new FailureObserver(NotificationHistoryFragment.this));
                            controller.start(getActivity());
                            applyPushState(NotificationHistoryFragment.this, push);
                        } else {
                            // Reached when there is no processId and the type is null or not 1, so
                            // applyPushState sets 2.
                            applyPushState(NotificationHistoryFragment.this, push);
                        }
                    }
                }
            }

            @Override
            public final void onItemLongClick(RecyclerView.ViewHolder baseViewHolder, int itemCount) {
                final ListAdapter.ItemViewHolder viewHolder = (ListAdapter.ItemViewHolder) baseViewHolder;

                // The sheet has a single option, so the selection index can only be 0. The tapped
                // row index is passed on as the listener's position.
                final ArrayList<String> list = new ArrayList<>();
                list.add("Sil");
                new DialogUtils.ListBottomSheet(getContext(), "", list, new app.campaign.ItemActionListener(NotificationHistoryFragment.this, itemCount), null).show();
            }
        };
        // The adapter starts in its loading state and gets the row listener before being bound.
        final ListAdapter listview = new ListAdapter();
        listview.loading = true;
        listview.listener = listener;
        binding.setViewModel(listview);
        if (loggedIn) {
            // loadState is set to LOADING before the request is enqueued, and refreshFlag is set
            // to TRUE right after.
            viewModel.loadState.setValue(LoadState.LOADING);
            viewModel.enqueue2(viewModel.storage.getHomeApi().getNotifications(), false, new HomeStateCallback(viewModel));
            viewModel.refreshFlag.setValue(Boolean.TRUE);
        } else {
            NotificationHistoryViewModel homeModel = viewModel;
            ProcessIdRequest request = new ProcessIdRequest();
            // Not logged in: the restriction status for process 1050 is requested first, and the
            // selectedCampaign observer below decides whether to load notifications.
            request.setProcessId(1050);
            homeModel.loadState.setValue(LoadState.LOADING);
            homeModel.enqueue2(homeModel.storage.getOfferService().getProcessDeviceRestrictionStatus(request), false, new HomeDetailCallback(homeModel));
        }

        viewModel.selectedCampaign.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object obj) {
                StatusResponse status = (StatusResponse) obj;

                // Only a non-null response whose status is Boolean true triggers the fetch. A null
                // response, a null status or false sets refreshFlag to FALSE.
                if ((status != null) && (status.getStatus() != null) && status.getStatus()) {
                    viewModel.loadState.setValue(LoadState.LOADING);
                    viewModel.enqueue2(viewModel.storage.getHomeApi().getNotifications(), false, new HomeStateCallback(viewModel));
                    viewModel.refreshFlag.setValue(Boolean.TRUE);
                } else {
                    viewModel.refreshFlag.setValue(Boolean.FALSE);
                }
            }
        });
        binding.addFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                // Deleting all notifications happens only after the user confirms this dialog, and
                // HomeListCallback handles the reply.
                DialogUtils.showDefaultDialog(getContext(), "Bildirim geçmişinizi silmek istediğinize emin misiniz ?", new DialogUtils.ConfirmListener() {
                    @Override
                    public final void onConfirm() {
                        NotificationHistoryViewModel homeModel = viewModel;
                        homeModel.enqueue2(homeModel.storage.getHomeApi().deleteNotifications(), false, new HomeListCallback(homeModel));
                    }
                }, null);
            }
        });
        // Runs on every campaignList update, including empty ones.
        viewModel.campaignList.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object obj) {
                List<PushNotification2> campaigns = (List<PushNotification2>) obj;

                Context context = getContext();
                try {
                    // A ShortcutBadgeException is swallowed, so a launcher without badge support
                    // does not stop the rest of this update.
                    ShortcutBadger.applyCountOrThrow(context, 0);
                } catch (ShortcutBadgeException e) {
                }
                // Stores 0 under preference key 3 on every update, alongside the badge reset.
                PreferenceStore.putInt(3, 0);

                // The delete-all button is shown only when the list has entries.
                if (PaymentUtils.isNullOrEmpty(campaigns)) {
                    binding.addFab.hide();
                } else {
                    binding.addFab.show();
                }

            }
        });

        return binding.getRoot();
    }
}
