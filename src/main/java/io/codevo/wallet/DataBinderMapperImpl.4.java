package io.codevo.wallet;

import util.ByteLimits;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.InstallmentPostponementDetailBinding;
import app.databinding.CardSummaryBinding;
import app.databinding.InstallmentPostponementConfirmBinding;
import app.databinding.PostponementInfoBinding;
import app.databinding.InstallmentDetailBinding;
import app.databinding.PostponementResultBinding;
import app.databinding.SummaryBinding;
import app.databinding.ResetPeriodBinding;
import app.databinding.InstallmentBinding;
import app.databinding.CampaignListBinding;
import app.databinding.AmountFormBinding;
import app.databinding.SelectedCardQrBinding;
import app.databinding.ApplicationDetailsBinding;
import app.databinding.ViewBalanceBinding;
import app.databinding.PhoneVerificationBinding;
import app.databinding.AmountLimitBinding;
import app.databinding.LimitSettingsBinding2;
import app.databinding.ItemListBinding2;
import app.databinding.CardInfoBinding;
import app.databinding.SecureSwitchBinding;
import app.databinding.DateFieldBinding;
import app.databinding.ClickableItemBinding;
import app.databinding.SummaryBinding3;
import app.databinding.CreditCardFormBinding;
import app.databinding.AgreementBinding;
import app.databinding.CardPassBinding;
import app.databinding.SummaryLabelsBinding;
import app.databinding.CardOperationsBinding2;
import app.databinding.AddressDetailsBinding;
import app.databinding.CardActionBinding;
import app.databinding.LabelCardBinding2;
import app.databinding.CardPassBinding2;
import app.databinding.TimerBinding2;
import app.databinding.PhoneNumberBinding;
import app.databinding.OrderSummaryBinding;
import app.databinding.DetailTitleBinding;
import app.databinding.BalanceBinding;
import app.databinding.ShellBinding;
import app.databinding.WalletDetailBinding2;
import app.databinding.AmountButtonBinding;
import app.databinding.AccountSummaryBinding2;
import app.databinding.WalletAmountBinding;
import app.databinding.AmountDetailBinding2;
import app.databinding.ActionCardBinding3;
import app.databinding.ButtonBinding5;
import app.databinding.AmountDetailBinding3;
import app.databinding.CardDetailBinding5;
import app.databinding.AmountLimitBinding2;
import app.databinding.AgreementBinding2;
import app.databinding.WalletSummaryBinding;

/**
 * Maps layout ids to the generated binding classes for this group of layouts. getBindingForLayout
 * is static, so it is called on the class and does not dispatch through a DataBinderMapper
 * instance.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Returns the binding for one inflated layout, chosen by layoutId and checked against the
     * view's tag. Every case requires the exact "layout/<name>_0" tag string; any other tag, null
     * included, ends in an IllegalArgumentException. An unlisted layoutId returns null, so callers
     * must handle null as well as the exception.
     */
    public static ViewDataBinding getBindingForLayout(DataBindingComponent dataBindingComponent, View view, int layoutId, Object tag) {
        // Case labels run from 101 to 150 without gaps. Each one corresponds to exactly one layout
        // name and one binding class, and that pairing must stay in step with the tag strings.
        switch (layoutId) {
            case 101: {
                // The literal is the receiver of equals, so a null tag compares false and reaches
                // the throw below instead of causing a NullPointerException. Every case follows
                // this pattern.
                if ("layout/fragment_cards_application_nonsecure_creditcard_trace_0".equals(tag)) {
                    return new PhoneVerificationBinding(dataBindingComponent, view);
                }
                // The message combines the received tag with a fixed prefix naming the expected
                // layout, so a failure shows both the layout that was expected and the tag that
                // was actually found.
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_application_nonsecure_creditcard_trace is invalid. Received: ");
                // Thrown after the tag check for any tag that does not match, whether a different
                // layout's tag, a different suffix or null.
                throw new IllegalArgumentException(message);
            }
            case 102: {
                if ("layout/fragment_cards_authorizationandorder_0".equals(tag)) {
                    return new LimitSettingsBinding2(dataBindingComponent, view);
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_authorizationandorder is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 103: {
                if ("layout/fragment_cards_billday_confirm_0".equals(tag)) {
                    return new CardInfoBinding(dataBindingComponent, view);
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_billday_confirm is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 104: {
                if ("layout/fragment_cards_billday_update_enter_0".equals(tag)) {
                    return new DateFieldBinding(dataBindingComponent, view);
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_billday_update_enter is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 105: {
                if ("layout/fragment_cards_cancellation_confirm_0".equals(tag)) {
                    return new SummaryBinding3(dataBindingComponent, view);
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_cancellation_confirm is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 106: {
                if ("layout/fragment_cards_contactless_feature_0".equals(tag)) {
                    return new AgreementBinding(dataBindingComponent, view);
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_contactless_feature is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 107: {
                if ("layout/fragment_cards_debitcardlimitinfo_0".equals(tag)) {
                    return new SummaryLabelsBinding(dataBindingComponent, view);
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_debitcardlimitinfo is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 108: {
                if ("layout/fragment_cards_deliveryaddresschange_address_info_0".equals(tag)) {
                    return new AddressDetailsBinding(dataBindingComponent, view);
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_deliveryaddresschange_address_info is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 109: {
                if ("layout/fragment_cards_deliveryaddresschange_confirm_0".equals(tag)) {
                    // Note that several binding class names do not match their layout names.
                    // Follow this switch when tracing which class handles a layout, not the class
                    // name.
                    return new LabelCardBinding2(dataBindingComponent, view);
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_deliveryaddresschange_confirm is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 110: {
                if ("layout/fragment_cards_detail_debitcard_other_operations_0".equals(tag)) {
                    return new TimerBinding2(dataBindingComponent, view);
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_detail_debitcard_other_operations is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 111: {
                if ("layout/fragment_cards_detail_debitcarddetailinfo_0".equals(tag)) {
                    return new OrderSummaryBinding(dataBindingComponent, view);
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_detail_debitcarddetailinfo is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 112: {
                if ("layout/fragment_cards_detail_maincreditcard_other_operations_0".equals(tag)) {
                    return new BalanceBinding(dataBindingComponent, view);
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_detail_maincreditcard_other_operations is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 113: {
                if ("layout/fragment_cards_detail_maincreditcarddetailinfo_0".equals(tag)) {
                    return new WalletDetailBinding2(dataBindingComponent, view);
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_detail_maincreditcarddetailinfo is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 114: {
                if ("layout/fragment_cards_detail_virtualcreditcarddetailinfo_0".equals(tag)) {
                    return new AccountSummaryBinding2(dataBindingComponent, view);
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_detail_virtualcreditcarddetailinfo is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 115: {
                if ("layout/fragment_cards_detail_virtualdebitcarddetailinfo_0".equals(tag)) {
                    return new AmountDetailBinding2(dataBindingComponent, view);
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_detail_virtualdebitcarddetailinfo is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 116: {
                if ("layout/fragment_cards_digitalslip_settings_0".equals(tag)) {
                    return new ButtonBinding5(dataBindingComponent, view);
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_digitalslip_settings is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 117: {
                if ("layout/fragment_cards_estatementorder_0".equals(tag)) {
                    return new CardDetailBinding5(dataBindingComponent, view);
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_estatementorder is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 118: {
                if ("layout/fragment_cards_foreignstmtinstruction_0".equals(tag)) {
                    return new AgreementBinding2(dataBindingComponent, view);
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_foreignstmtinstruction is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 119: {
                if ("layout/fragment_cards_installmentandpostponement_cancel_0".equals(tag)) {
                    return new InstallmentPostponementDetailBinding(dataBindingComponent, view);
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_installmentandpostponement_cancel is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 120: {
                if ("layout/fragment_cards_installmentandpostponement_confirm_0".equals(tag)) {
                    return new InstallmentPostponementConfirmBinding(dataBindingComponent, view);
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_installmentandpostponement_confirm is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 121: {
                if ("layout/fragment_cards_installmentandpostponement_enter_0".equals(tag)) {
                    return new InstallmentDetailBinding(dataBindingComponent, view);
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_installmentandpostponement_enter is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 122: {
                if ("layout/fragment_cards_installmentandpostponement_list_0".equals(tag)) {
                    return new SummaryBinding(dataBindingComponent, view);
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_installmentandpostponement_list is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 123: {
                if ("layout/fragment_cards_limitchange_maincreditcard_confirm_0".equals(tag)) {
                    return new InstallmentBinding(dataBindingComponent, view);
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_limitchange_maincreditcard_confirm is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 124: {
                if ("layout/fragment_cards_limitchange_maincreditcard_enter_0".equals(tag)) {
                    return new AmountFormBinding(dataBindingComponent, view);
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_limitchange_maincreditcard_enter is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 125: {
                if ("layout/fragment_cards_limitchange_personalinfo_enter_0".equals(tag)) {
                    return new ApplicationDetailsBinding(dataBindingComponent, view);
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_limitchange_personalinfo_enter is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 126: {
                if ("layout/fragment_cards_limitchange_supplementarycreditcard_confirm_0".equals(tag)) {
                    return new ViewBalanceBinding(dataBindingComponent, view);
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_limitchange_supplementarycreditcard_confirm is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 127: {
                if ("layout/fragment_cards_limitchange_supplementarycreditcard_enter_0".equals(tag)) {
                    return new AmountLimitBinding(dataBindingComponent, view);
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_limitchange_supplementarycreditcard_enter is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            // ItemListBinding2.viewsWithIds is passed so that views identified only by id, not by
            // tag, are also placed in the array.
            case 128: {
                // This is the first of three cases that build the binding directly from a mapped
                // view array instead of calling a constructor that takes only the component and
                // the view.
                if ("layout/fragment_cards_limitchange_supplementarycreditcard_list_0".equals(tag)) {
                    // Binding set up in place: map the views, reset the dirty flags and bind the root.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, ItemListBinding2.viewsWithIds);
                    // Slot 1 must be the RecyclerView and slot 0 the ScrollView root. If the
                    // layout's view types or order change, these casts fail with a
                    // ClassCastException.
                    RecyclerView recyclerView = (RecyclerView) bindings[1];
                    // The RecyclerView from slot 1 is passed in, so it has to be cast before the
                    // binding is constructed.
                    ItemListBinding2 binding = new ItemListBinding2(dataBindingComponent, view, recyclerView);
                    // -1L has all 64 bits set (0xFFFFFFFFFFFFFFFF), so every flag this binding
                    // tracks starts out dirty. The first binding pass then evaluates every
                    // expression, not only ones changed later.
                    binding.dirtyFlags = -1L;
                    ((ScrollView) bindings[0]).setTag(null);
                    // Ties this binding to its root view. The root's string tag was cleared just
                    // before, after mapBindings had already run on the tagged views.
                    binding.setRootTag(view);
                    // Requests the first full binding pass. It comes last so that it runs on a
                    // binding whose views, flags and root are already set.
                    binding.invalidateAll();
                    return binding;
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_limitchange_supplementarycreditcard_list is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 129: {
                if ("layout/fragment_cards_masterpass_enter_0".equals(tag)) {
                    return new SecureSwitchBinding(dataBindingComponent, view);
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_masterpass_enter is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 130: {
                if ("layout/fragment_cards_nonsecure_setpassword_confirm_0".equals(tag)) {
                    return new ClickableItemBinding(dataBindingComponent, view);
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_nonsecure_setpassword_confirm is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 131: {
                if ("layout/fragment_cards_nonsecure_setpassword_enterinfo_0".equals(tag)) {
                    return new CreditCardFormBinding(dataBindingComponent, view);
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_nonsecure_setpassword_enterinfo is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 132: {
                if ("layout/fragment_cards_nonsecure_setpassword_enterpassword_0".equals(tag)) {
                    return new CardPassBinding(dataBindingComponent, view);
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_nonsecure_setpassword_enterpassword is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 133: {
                if ("layout/fragment_cards_operations_cardsection_0".equals(tag)) {
                    return new CardOperationsBinding2(dataBindingComponent, view);
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_operations_cardsection is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 134: {
                if ("layout/fragment_cards_passwordchange_confirm_0".equals(tag)) {
                    return new CardActionBinding(dataBindingComponent, view);
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_passwordchange_confirm is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 135: {
                if ("layout/fragment_cards_passwordchange_enter_0".equals(tag)) {
                    return new CardPassBinding2(dataBindingComponent, view);
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_passwordchange_enter is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 136: {
                if ("layout/fragment_cards_threeds_0".equals(tag)) {
                    return new PhoneNumberBinding(dataBindingComponent, view);
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_threeds is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 137: {
                if ("layout/fragment_cards_threeds_confirm_0".equals(tag)) {
                    return new DetailTitleBinding(dataBindingComponent, view);
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_threeds_confirm is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 138: {
                // This is the largest direct setup: 8 mapped views, with the root at slot 0.
                if ("layout/fragment_cards_tutorial_0".equals(tag)) {
                    // Binding set up in place: map the views, reset the dirty flags and bind the root.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, ShellBinding.viewsWithIds);
                    // The array has exactly 8 slots (0 to 7), because of the count passed to
                    // mapBindings. Each cast below must match the type of the view the layout
                    // places at that slot, or it throws ClassCastException.
                    RelativeLayout firstPanel = (RelativeLayout) bindings[1];
                    LinearLayout firstRow = (LinearLayout) bindings[4];
                    FrameLayout frame = (FrameLayout) bindings[3];
                    LinearLayout secondRow = (LinearLayout) bindings[5];
                    RelativeLayout secondPanel = (RelativeLayout) bindings[2];
                    ImageView image = (ImageView) bindings[6];
                    LinearLayout thirdRow = (LinearLayout) bindings[7];
                    // The argument order differs from the other bindings: the view comes first and
                    // the component last. Only slots 4, 1 and 2 are passed, in that order.
                    ShellBinding binding = new ShellBinding(view, firstRow, firstPanel, secondPanel, dataBindingComponent);
                    // All bits set, so every flag starts dirty here too. Example: -1L ==
                    // 0xFFFFFFFFFFFFFFFF.
                    binding.dirtyFlags = -1L;
                    // Clears the tag on the binding's boundView. It is read from the binding, not
                    // from the array, so it is only set once the constructor has run.
                    binding.boundView.setTag(null);
                    ((RelativeLayout) bindings[0]).setTag(null);
                    // Attaches the binding to the root once the tags on both the root and
                    // boundView have been cleared.
                    binding.setRootTag(view);
                    // Requests the full first pass after every dirty bit was set above.
                    binding.invalidateAll();
                    return binding;
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_tutorial is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 139: {
                if ("layout/fragment_cards_virtualcreditcard_cancel_confirm_0".equals(tag)) {
                    return new AmountButtonBinding(dataBindingComponent, view);
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_virtualcreditcard_cancel_confirm is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 140: {
                if ("layout/fragment_cards_virtualcreditcard_creation_0".equals(tag)) {
                    return new WalletAmountBinding(dataBindingComponent, view);
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_virtualcreditcard_creation is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 141: {
                if ("layout/fragment_cards_virtualcreditcard_resetlimit_0".equals(tag)) {
                    return new ActionCardBinding3(dataBindingComponent, view);
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_virtualcreditcard_resetlimit is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 142: {
                if ("layout/fragment_cards_virtualcreditcard_setlimit_confirm_0".equals(tag)) {
                    return new AmountDetailBinding3(dataBindingComponent, view);
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_virtualcreditcard_setlimit_confirm is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 143: {
                if ("layout/fragment_cards_virtualcreditcard_setlimit_enter_0".equals(tag)) {
                    return new AmountLimitBinding2(dataBindingComponent, view);
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_virtualcreditcard_setlimit_enter is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 144: {
                if ("layout/fragment_cards_virtualdebitcard_cancel_confirm_0".equals(tag)) {
                    return new WalletSummaryBinding(dataBindingComponent, view);
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_virtualdebitcard_cancel_confirm is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 145: {
                if ("layout/fragment_cards_virtualdebitcard_creation_0".equals(tag)) {
                    return new CardSummaryBinding(dataBindingComponent, view);
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_virtualdebitcard_creation is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 146: {
                if ("layout/fragment_cards_virtualdebitcard_resetlimit_0".equals(tag)) {
                    return new PostponementInfoBinding(dataBindingComponent, view);
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_virtualdebitcard_resetlimit is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 147: {
                if ("layout/fragment_cards_virtualdebitcard_setlimit_confirm_0".equals(tag)) {
                    return new PostponementResultBinding(dataBindingComponent, view);
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_virtualdebitcard_setlimit_confirm is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 148: {
                if ("layout/fragment_cards_virtualdebitcard_setlimit_enter_0".equals(tag)) {
                    return new ResetPeriodBinding(dataBindingComponent, view);
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cards_virtualdebitcard_setlimit_enter is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 149: {
                // This is the only direct setup that passes no id table to mapBindings.
                if ("layout/fragment_cash_trx_installment_0".equals(tag)) {
                    // Binding set up in place: map the views, reset the dirty flags and bind the root.
                    Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, null);
                    // The cast must match the layout, or it throws ClassCastException.
                    RecyclerView recyclerView = (RecyclerView) bindings[1];
                    CampaignListBinding binding = new CampaignListBinding(dataBindingComponent, view, recyclerView);
                    // All bits set, so the first pass treats every tracked value as changed.
                    binding.dirtyFlags = -1L;
                    // Clears the tag on boundView, taken from the constructed binding, before the
                    // root's own tag is cleared.
                    binding.boundView.setTag(null);
                    ((FrameLayout) bindings[0]).setTag(null);
                    // Ties the binding to the root view before the first pass is requested.
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    // The returned binding has dirty flags set, tags cleared and a rebind
                    // requested, so it is ready to be used.
                    return binding;
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_cash_trx_installment is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
            case 150: {
                if ("layout/fragment_change_payment_method_0".equals(tag)) {
                    return new SelectedCardQrBinding(dataBindingComponent, view);
                }
                String message = ByteLimits.withPrefix(tag, "The tag for fragment_change_payment_method is invalid. Received: ");
                throw new IllegalArgumentException(message);
            }
        }
        // Reached for any layoutId from outside 101 to 150. No tag check takes place, and null is
        // returned instead of an exception.
        return null;
    }

}
