/*
 * Binds a card-details layout to a CardDetailsViewModel in both directions. Six LiveData fields
 * drive the switches, a container's visibility, a toggle's text and a loading overlay, and three
 * inverse listeners push switch changes back into the matching Boolean LiveData. Each LiveData and
 * the view model own one bit of dirtyFlags, and 0x80 means a full rebind. Change callbacks and
 * setters only set bits and request a rebind; executeBindings later reads and clears the bits
 * under the same lock and updates only the views whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.binding.view.LoadingOverlays;
import switchbinding.SwitchBindingAdapters;
import card.application.RewardItem;
import app.model.CustomerProfile;
import app.models.info.StatusMessage;
import app.wallet.ui.CardDetailsViewModel;
import io.codevo.wallet.R;
import io.codevo.wallet.cards.cardlist.view.CreditCardView;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;

import java.util.List;

public final class CardDetailsBindingImpl extends CreditCardListBinding {

    /**
     * Maps layout view IDs to their slot in the array that mapBindings returns; the static block
     * below fills it before any instance exists.
     */
    public static final SparseIntArray VIEW_INDEX;

    /**
     * The three inverse listeners copy a switch's checked state into the view model; they are
     * attached only on a full rebind (bit 0x80) and look up the view model at the moment of each
     * change.
     */
    public final InverseBindingListener cardCheckListener;
    public final InverseBindingListener cardSwitchListener;
    public final InverseBindingListener autoRenewListener;
    /**
     * Starts with every bit set. The constructor's call to invalidateAll() then replaces this with 0x80.
     */
    public long dirtyFlags = -1L;
    /**
     * Root of the layout, taken from slot 0; executeBindings hands it to the loading overlay
     * helper.
     */
    public final FrameLayout rootLayout;

    public CardDetailsBindingImpl(DataBindingComponent dataBindingComponent, View rootView) {
        // mapBindings fills a 15-slot array from rootView, using VIEW_INDEX for views found by ID,
        // and the private constructor casts each slot to its view type.
        this(dataBindingComponent, rootView, mapBindings(dataBindingComponent, rootView, 15, null, VIEW_INDEX));
    }

    private CardDetailsBindingImpl(
            DataBindingComponent dataBindingComponent,
            View rootView,
            Object[] bindings) {
        // The slot order here must match the superclass constructor's parameters; a mismatch
        // either fails the cast or binds the wrong view.
        super(
                dataBindingComponent,
                rootView,
                (WalletSwitchView) bindings[2],
                (LinearLayout) bindings[10],
                (CreditCardView) bindings[7],
                (FloatingActionButton) bindings[8],
                (WalletSwitchView) bindings[1],
                (TextView) bindings[12],
                (LinearLayout) bindings[11],
                (WalletButton) bindings[14],
                (LinearLayout) bindings[13],
                (LinearLayout) bindings[4],
                (WalletSwitchView) bindings[3]
        );

        // Reads switchView's state and stores it in cardSwitchOn; with no view model or a null
        // LiveData the change is dropped, so the switch and the model can differ until the next
        // rebind.
        cardSwitchListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                Boolean checked = SwitchBindingAdapters.isSwitchChecked(switchView);

                CardDetailsViewModel viewModel = CardDetailsBindingImpl.this.viewModel;

                if (viewModel != null) {
                    MutableLiveData<Boolean> cardSwitchOn = viewModel.cardSwitchOn;

                    if (cardSwitchOn != null) {
                        cardSwitchOn.setValue(checked);
                    }
                }
            }
        };
        // Same write-back as above, for autoSwitch into viewModel.autoRenew.
        autoRenewListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                Boolean checked = SwitchBindingAdapters.isSwitchChecked(autoSwitch);

                CardDetailsViewModel viewModel = CardDetailsBindingImpl.this.viewModel;

                if (viewModel != null) {
                    MutableLiveData<Boolean> autoRenew = viewModel.autoRenew;

                    if (autoRenew != null) {
                        autoRenew.setValue(checked);
                    }
                }
            }
        };
        // Same write-back as above, for toggleSwitch into viewModel.cardChecked.
        cardCheckListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                Boolean checked = SwitchBindingAdapters.isSwitchChecked(toggleSwitch);

                CardDetailsViewModel viewModel = CardDetailsBindingImpl.this.viewModel;

                if (viewModel != null) {
                    MutableLiveData<Boolean> cardChecked = viewModel.cardChecked;

                    if (cardChecked != null) {
                        cardChecked.setValue(checked);
                    }
                }
            }
        };

        //noinspection all
        this.switchView.setTag(null);
        //noinspection all
        this.autoSwitch.setTag(null);
        // These setTag(null) calls clear the tags of the bound views now that the views are held
        // in fields.
        this.contentLayout.setTag(null);
        //noinspection all
        this.toggleSwitch.setTag(null);
        rootLayout = (FrameLayout) bindings[0];
        //noinspection all
        rootLayout.setTag(null);

        // Attaches this binding to rootView so the library can find the binding from the view.
        setRootTag(rootView);

        // Must stay last: the full-rebind pass it schedules registers every LiveData observer and
        // attaches the three listeners, and both need the fields assigned above.
        invalidateAll();
    }

    /**
     * index is the slot given to updateLiveDataRegistration in executeBindings, 0 to 5 in the
     * order of bits 0x1 to 0x20. LiveData changes arrive with propertyId 0, and returning true
     * makes the base class schedule a rebind; any other id or slot is ignored.
     */
    @Override
    public final boolean onFieldChange(int index, Object view, int propertyId) {
        switch (index) {
            case 0:
                MutableLiveData<Boolean> cardChecked = (MutableLiveData<Boolean>) view;

                return onChangeCardChecked(propertyId);
            case 1:
                MutableLiveData<List<RewardItem>> rewardItems = (MutableLiveData<List<RewardItem>>) view;

                return onChangeCardList(propertyId);
            case 2:
                MutableLiveData<Boolean> loading = (MutableLiveData<Boolean>) view;

                return onChangeLoading(propertyId);
            case 3:
                MutableLiveData<Boolean> cardSwitchOn = (MutableLiveData<Boolean>) view;

                return onChangeCardSwitchState(propertyId);
            case 4:
                MutableLiveData<CustomerProfile> customerProfile = (MutableLiveData<CustomerProfile>) view;

                return onChangeDescription(propertyId);
            case 5:
                MutableLiveData<Boolean> autoRenew = (MutableLiveData<Boolean>) view;

                if (propertyId != 0) {
                    return false;
                }

                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }

                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 0, cardChecked: sets bit 0x1, which executeBindings tests with mask 0xc1 to update
     * toggleSwitch.
     */
    public final boolean onChangeCardChecked(int propertyId) {
        if (propertyId != 0) {
            return false;
        }

        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    /**
     * Slot 1, rewardItems: bit 0x2 drives contentLayout's visibility.
     */
    public final boolean onChangeCardList(int propertyId) {
        if (propertyId != 0) {
            return false;
        }

        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }

    /**
     * Slot 2, loading: bit 0x4 refreshes the overlay on rootLayout.
     */
    public final boolean onChangeLoading(int propertyId) {
        if (propertyId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        return true;
    }

    /**
     * Slot 3, cardSwitchOn: bit 0x8 re-checks switchView.
     */
    public final boolean onChangeCardSwitchState(int propertyId) {
        if (propertyId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        return true;
    }

    /**
     * Slot 4, customerProfile: bit 0x10 resets toggleSwitch's text from the profile's status
     * description.
     */
    public final boolean onChangeDescription(int propertyId) {
        if (propertyId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        return true;
    }

    /**
     * Bit 0x40 is part of every mask in executeBindings, so a new view model re-reads and
     * re-registers all six LiveData fields. The listeners are not reattached, but they look up the
     * view model on each change.
     */
    @Override
    public final void setViewModel(CardDetailsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(190);
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit is set, meaning a recorded change has not yet been applied by
        // executeBindings.
        synchronized (this) {
            return false
                    || dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        // Assigning instead of OR-ing is enough, because 0x80 alone matches every mask in
        // executeBindings.
        synchronized (this) {
            dirtyFlags = 0x80L;
        }

        this.requestRebind();
    }

    static {
        // Only slots 5 to 14 are found by view ID; slots 0 to 4 are absent from this table.
        VIEW_INDEX = new SparseIntArray();
        VIEW_INDEX.put(R.id.add_button, 5);
        VIEW_INDEX.put(R.id.card_name, 6);
        VIEW_INDEX.put(R.id.card_number, 7);
        VIEW_INDEX.put(R.id.create_card_button, 8);
        VIEW_INDEX.put(R.id.detail, 9);
        VIEW_INDEX.put(R.id.divider_line, 10);
        VIEW_INDEX.put(R.id.payment_amount, 12);
        VIEW_INDEX.put(R.id.payments_layout, 11);
        VIEW_INDEX.put(R.id.round_up_spend_view, 13);
        VIEW_INDEX.put(R.id.see_all_link, 14);
    }

    @Override
    public final void executeBindings() {
        long flags;

        // Because the bits are snapshotted and cleared under the lock, a change reported during
        // this pass sets a fresh bit and requests another pass instead of being lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }

        int cardListVisibility = 0;
        CardDetailsViewModel viewModel = this.viewModel;

        // These defaults are what the views get when the view model or a LiveData is missing:
        // unchecked switches, null text and a null loading state.
        boolean cardListHasItems = false;

        boolean autoRenew = false;
        boolean cardChecked = false;
        boolean cardSwitchOn = false;
        String description = null;
        Boolean showLoading = null;

        if ((flags & 0xffL) != 0) {
            // Each block tests its own bit plus 0x40 and 0x80. For example, a loading change alone
            // leaves flags at 0x4, so only the 0xc4 block runs and only the overlay is updated.
            if ((flags & 0xc1L) != 0) {
                MutableLiveData<Boolean> cardCheckedLive = null;

                if (viewModel != null) {
                    cardCheckedLive = viewModel.cardChecked;
                }

                // Registering slot 0 replaces any earlier observer in that slot, so a LiveData
                // from an old view model stops reporting here.
                this.updateLiveDataRegistration(0, cardCheckedLive);

                Boolean card = null;

                if (cardCheckedLive != null) {
                    card = cardCheckedLive.getValue();
                }

                // safeUnbox turns a null value into false, so a LiveData holding null unchecks
                // toggleSwitch.
                cardChecked = ViewDataBinding.safeUnbox(card);
            }

            if ((flags & 0xc2L) != 0) {
                MutableLiveData<List<RewardItem>> rewardsLive = null;

                if (viewModel != null) {
                    rewardsLive = viewModel.rewardItems;
                }

                this.updateLiveDataRegistration(1, rewardsLive);

                // Only null counts as no items. An empty list still sets cardListHasItems and
                // shows contentLayout, while a null list or a null LiveData hides it with GONE.
                if ((rewardsLive != null ? rewardsLive.getValue() : null) != null) {
                    cardListHasItems = true;
                }

                if ((flags & 0xc2L) != 0) {
                    if (cardListHasItems) {
                        flags |= 0x200;
                    }
                    else {
                        flags |= 0x100;
                    }
                }

                cardListVisibility = cardListHasItems ? View.VISIBLE : View.GONE;
            }

            if ((flags & 0xc4L) != 0) {
                MutableLiveData<Boolean> loadingLive = null;

                if (viewModel != null) {
                    loadingLive = viewModel.loading;
                }

                this.updateLiveDataRegistration(2, loadingLive);

                if (loadingLive != null) {
                    // showLoading can stay null and is passed to the overlay helper unchanged.
                    showLoading = loadingLive.getValue();
                }
            }

            if ((flags & 0xc8L) != 0) {
                MutableLiveData<Boolean> cardSwitchOnLive = null;

                if (viewModel != null) {
                    cardSwitchOnLive = viewModel.cardSwitchOn;
                }

                this.updateLiveDataRegistration(3, cardSwitchOnLive);

                Boolean cardSwitchOnLiveValue = null;

                if (cardSwitchOnLive != null) {
                    cardSwitchOnLiveValue = cardSwitchOnLive.getValue();
                }

                cardSwitchOn = ViewDataBinding.safeUnbox(cardSwitchOnLiveValue);
            }

            if ((flags & 0xd0L) != 0) {
                MutableLiveData<CustomerProfile> customerProfileLive = null;

                if (viewModel != null) {
                    customerProfileLive = viewModel.customerProfile;
                }

                this.updateLiveDataRegistration(4, customerProfileLive);

                CustomerProfile customerProfile = null;

                if (customerProfileLive != null) {
                    customerProfile = customerProfileLive.getValue();
                }

                // A null at any step of viewModel, customerProfile, its value,
                // getPushMenuWithStatus() or getDescription() leaves description null, which
                // clears toggleSwitch's text.
                StatusMessage statusMessage = null;

                if (customerProfile != null) {
                    statusMessage = customerProfile.getPushMenuWithStatus();
                }

                if (statusMessage != null) {
                    description = statusMessage.getDescription();
                }
            }

            if ((flags & 0xe0L) != 0) {
                MutableLiveData<Boolean> autoRenewLive = null;

                if (viewModel != null) {
                    autoRenewLive = viewModel.autoRenew;
                }

                this.updateLiveDataRegistration(5, autoRenewLive);

                Boolean autoRenewLiveValue = null;

                if (autoRenewLive != null) {
                    autoRenewLiveValue = autoRenewLive.getValue();
                }

                autoRenew = ViewDataBinding.safeUnbox(autoRenewLiveValue);
            }
        }

        // On a full pass, switchView is checked before the listeners are attached, while the
        // other two switches are set after.
        if ((0xc8L & flags) != 0) {
            switchView.setChecked(cardSwitchOn);
        }

        // Listeners are attached only on a full rebind: once through the constructor's
        // invalidateAll and again on any later invalidateAll call.
        if ((0x80L & flags) != 0) {
            SwitchBindingAdapters.bindCheckedChangeListener(switchView, cardSwitchListener);
            SwitchBindingAdapters.bindCheckedChangeListener(autoSwitch, autoRenewListener);
            SwitchBindingAdapters.bindCheckedChangeListener(toggleSwitch, cardCheckListener);
        }

        if ((flags & 0xe0L) != 0) {
            autoSwitch.setChecked(autoRenew);
        }

        if ((flags & 0xc2L) != 0) {
            contentLayout.setVisibility(cardListVisibility);
        }

        if ((flags & 0xc1L) != 0) {
            toggleSwitch.setChecked(cardChecked);
        }

        // toggleSwitch takes its checked state from cardChecked and its label from the profile
        // description, each under its own mask.
        if ((flags & 0xd0L) != 0) {
            toggleSwitch.setText(description);
        }

        if ((flags & 0xc4L) != 0) {
            LoadingOverlays.updateLoadingOverlay(rootLayout, showLoading, null);
        }
    }
}
