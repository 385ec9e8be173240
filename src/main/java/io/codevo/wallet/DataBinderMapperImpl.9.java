package io.codevo.wallet;

import util.ByteLimits;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.valranix.appconnect.sdk.AppConnectInternal;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.edittext.AmountEditText;
import io.codevo.wallet.common.view.enddate.WalletCampaignEndDateView;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.common.view.radiobutton.WalletRadioButton;
import io.codevo.wallet.common.view.zenbedor.ZenbeDorCardView;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;
import io.codevo.wallet.common.view.validation.ValidationView;
import io.supercharge.shimmerlayout.ShimmerLayout;
import app.databinding.PaymentFormBindingImpl;
import app.databinding.RewardTransactionBindingImpl;
import app.databinding.ViewSelectedCardForQrBinding;
import app.databinding.NoticeBinding;
import app.databinding.CardTitleBinding;
import app.databinding.AccountInfoBinding;
import app.databinding.MasterPassCardBinding2;
import app.databinding.IconTextBinding;
import app.databinding.PoiListBinding;
import app.databinding.TextBinding;
import app.databinding.DescriptionBinding;
import app.databinding.CardSummaryBinding2;
import app.databinding.ListBinding2;
import app.databinding.SummaryCardBinding2;
import app.databinding.AvatarItemBinding;
import app.databinding.ValidationSwitchBinding;
import app.databinding.TextOnlyBinding;
import app.databinding.CardSummaryBinding3;
import app.databinding.ProgressBinding;
import app.databinding.RecordItemBinding;
import app.databinding.CardOperationsBinding;
import app.databinding.LabelBinding;
import app.databinding.CampaignEndDateBinding3;
import app.databinding.PaymentCardBinding;
import app.databinding.TransferFormBinding;
import app.databinding.HeaderBinding2;
import app.databinding.StatusRowBinding;
import app.databinding.ImageTextBinding2;
import app.databinding.CampaignEndDateBinding4;
import app.databinding.CardDetailBinding3;
import app.databinding.HomeLoginBinding;
import app.databinding.CardDetailBinding4;
import app.databinding.HeaderRowBinding;
import app.databinding.ImageTextRowBinding;
import app.databinding.DateTextBinding;
import app.databinding.TextPairBinding;
import app.databinding.ListItemBinding2;
import app.databinding.ListItemBinding4;
import app.databinding.CompactCardInfoBinding;
import app.databinding.StatusBannerBinding;
import app.databinding.HomeCardBinding;
import app.databinding.SummaryBinding5;
import app.databinding.HomeCardBinding2;
import app.databinding.WalletCardBinding;
import app.databinding.DeliveryInfoBinding;
import app.databinding.CardItemBinding2;
import app.databinding.PoiInfoBinding;
import app.databinding.SimpleLayoutBinding;
import app.databinding.HomeInfoBinding;
import app.databinding.InfoRowBinding3;
import app.databinding.HeaderBinding4;
import app.databinding.RadioOptionBinding2;
import app.databinding.ViewPayDashboardLastTransactionItemBinding;
import app.databinding.TransactionDetailBinding7;
import app.databinding.HeaderBinding5;
import app.databinding.ShimmerBinding2;
import app.databinding.PayDashboardBinding2;
import app.databinding.MobilePayTransactionBinding;
import app.databinding.SwitchBinding2;
import app.databinding.ThreeIconBinding;
import app.databinding.ScratchCardBinding;
import binding2.ScratchCampaignIncludeBinding;
import app.databinding.CardSummaryBinding7;
import app.databinding.QrAccountBinding;
import app.databinding.LabelLayoutBinding;
import app.databinding.LabelLayoutBinding2;
import app.databinding.PasswordProfileBinding2;
import app.databinding.PasswordInputBinding3;
import app.databinding.DateRangeBinding2;
import app.databinding.DateLabelBinding;
import app.databinding.CheckBoxTextBinding;
import app.databinding.CheckBoxBinding5;
import app.databinding.CampaignCardBinding4;
import app.databinding.CardDescriptionBinding;
import app.databinding.CampaignCardBinding5;

/**
 * Maps a layout resource id to the binding class for that layout, checking the inflated view's tag
 * first so that a binding is never built over a view from another layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are layout resource ids and values are local indexes from 1 to 422. The capacity of 422
     * is the initial size only; the array grows if more entries are put. A key that was never put
     * reads back as 0, which getDataBinder treats as "not a binding layout".
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(422);

    /**
     * Single-root lookup. Returns null when the layout id has no local index or the index has no
     * case. Throws RuntimeException when the root has no tag, and IllegalArgumentException when
     * the tag does not name the layout that the index belongs to.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, so an unregistered layout id falls
        // through to the final null return rather than throwing.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Local indexes start at 1, so 0 can safely mean "absent". The block arithmetic below also
        // depends on this: index 0 would compute block (0 - 1) / 50 = 0 in Java integer division
        // and reach the first block.
        if (localizedLayoutId > 0) {
            // The tag is read from the root view only; the per-layout checks below compare against
            // this one value.
            Object tag = AppConnectInternal.getTag(view);
            // A layout that has a local index must carry a tag on its root. A missing tag is
            // treated as a broken inflation, not as "no binding", which is why this throws instead
            // of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            // Local layout ids are split into blocks of 50, each handled by its own method.
            switch ((localizedLayoutId - 1) / 50) {
                // Worked examples of the block number: index 1 gives 0 / 50 = 0, index 50 gives 49
                // / 50 = 0, and index 51 gives 50 / 50 = 1. So the blocks are 1–50, 51–100 and so
                // on, and each case hands over the untouched index, not an offset into the block.
                case 0:
                    return getDataBinder1To50(bindingComponent, view, localizedLayoutId, tag);
                case 1:
                    return getDataBinder51To100(bindingComponent, view, localizedLayoutId, tag);
                case 2:
                    return getDataBinder101To150(bindingComponent, view, localizedLayoutId, tag);
                case 3:
                    return getDataBinder151To200(bindingComponent, view, localizedLayoutId, tag);
                case 4:
                    return getDataBinder201To250(bindingComponent, view, localizedLayoutId, tag);
                case 5:
                    return getDataBinder251To300(bindingComponent, view, localizedLayoutId, tag);
                case 6:
                    return getDataBinder301To350(bindingComponent, view, localizedLayoutId, tag);
                // Block 7 covers indexes 351–400, because (351 - 1) / 50 = 7 and (400 - 1) / 50 =
                // 7. These are resolved inline instead of through a helper method.
                case 7:
                    // Switches on the full local index, not on the offset within the block, so the
                    // case labels here must stay equal to the values stored in
                    // INTERNAL_LAYOUT_ID_LOOKUP.
                    switch (localizedLayoutId) {
                        case 351:
                            // The expected tag has the form "layout/<name>_0". The string literal
                            // is the receiver of equals, so a tag that is not a String just
                            // compares unequal instead of failing. A view inflated from a
                            // different layout, or from a different variant of the same layout,
                            // carries another tag and is rejected.
                            if ("layout/item_selection_fund_0".equals(tag)) {
                                return new CheckBoxTextBinding(bindingComponent, view);
                            }

                            // Reached only when the tag is present but names something else. The
                            // message is built from the received tag and the layout name, so the
                            // mismatch can be seen in the stack trace.
                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for item_selection_fund is invalid. Received: "));
                        case 352:
                            if ("layout/item_selection_invoice_payment_0".equals(tag)) {
                                return new CheckBoxBinding5(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for item_selection_invoice_payment is invalid. Received: "));
                        case 353:
                            if ("layout/item_smart_assistant_reminder_0".equals(tag)) {
                                return new CardDescriptionBinding(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for item_smart_assistant_reminder is invalid. Received: "));
                        case 354:
                            if ("layout/item_smart_assistant_reminder_group_0".equals(tag)) {
                                return new ListItemBinding4(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for item_smart_assistant_reminder_group is invalid. Received: "));
                        case 355:
                            if ("layout/login_fragment_0".equals(tag)) {
                                return new PaymentFormBindingImpl(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for login_fragment is invalid. Received: "));
                        case 356:
                            if ("layout/login_otp_fragment_0".equals(tag)) {
                                return new NoticeBinding(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for login_otp_fragment is invalid. Received: "));
                        case 357:
                            if ("layout/masterpass_card_storage_info_view_0".equals(tag)) {
                                return new IconTextBinding(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for masterpass_card_storage_info_view is invalid. Received: "));
                        case 358:
                            if ("layout/mobile_security_item_view_0".equals(tag)) {
                                return new DescriptionBinding(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for mobile_security_item_view is invalid. Received: "));
                        case 359:
                            if ("layout/notification_history_item_view_0".equals(tag)) {
                                // mapBindings walks the view tree and fills an array of 5 slots.
                                // Tagged views go to their own slot numbers, and views listed in
                                // sViewsWithIds go to theirs. Each index read below must be less
                                // than 5, or an ArrayIndexOutOfBoundsException follows.
                                Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, null, SummaryCardBinding2.sViewsWithIds);
                                // Each cast fixes the view type expected at that slot. If the
                                // layout puts a different view type at that position, a
                                // ClassCastException is thrown here instead of a silently wrong
                                // binding.
                                ImageView imageView4 = (ImageView) bindings[4];
                                TextView textView2 = (TextView) bindings[2];
                                TextView textView1 = (TextView) bindings[1];
                                CardView cardView0 = (CardView) bindings[0];
                                LinearLayout linearLayout3 = (LinearLayout) bindings[3];
                                // Constructor arguments are positional and must follow the order
                                // of this binding's constructor, not the slot order. Here, for
                                // example, slot 4 comes first and slot 0 is fourth.
                                SummaryCardBinding2 summaryCardBinding = new SummaryCardBinding2(bindingComponent, view, imageView4, textView2, textView1, cardView0, linearLayout3);
                                // All bits set marks every binding expression as dirty, so the
                                // first rebind evaluates all of them rather than only the ones
                                // changed later.
                                summaryCardBinding.mDirtyFlags = -1L;
                                // Clears the tags that mapBindings used to locate the bound views.
                                // Only views that carried a binding tag are cleared; views found
                                // through sViewsWithIds are left as they are.
                                summaryCardBinding.textView2.setTag(null);
                                summaryCardBinding.textView1.setTag(null);
                                summaryCardBinding.cardView0.setTag(null);
                                // Stores the binding on the root view so that it can later be
                                // looked up from that view. This is done after the tags are
                                // cleared, so the root ends up holding only the binding reference.
                                summaryCardBinding.setRootTag(view);
                                // Runs last so that the rebind it schedules sees a fully wired
                                // binding, with dirty flags set and tags cleared.
                                summaryCardBinding.invalidateAll();
                                return summaryCardBinding;
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for notification_history_item_view is invalid. Received: "));
                        case 360:
                            if ("layout/notification_history_no_data_0".equals(tag)) {
                                return new TextOnlyBinding(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for notification_history_no_data is invalid. Received: "));
                        case 361:
                            if ("layout/order_list_row_item_0".equals(tag)) {
                                return new RecordItemBinding(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for order_list_row_item is invalid. Received: "));
                        case 362:
                            if ("layout/pay_dashboard_campaign_item_0".equals(tag)) {
                                return new CampaignEndDateBinding3(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for pay_dashboard_campaign_item is invalid. Received: "));
                        case 363:
                            if ("layout/pay_dashboard_campaign_list_empty_item_0".equals(tag)) {
                                return new HeaderBinding2(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for pay_dashboard_campaign_list_empty_item is invalid. Received: "));
                        case 364:
                            if ("layout/pay_dashboard_campaign_list_item_0".equals(tag)) {
                                // Eight slots, 0 to 7. The constructor receives only the views it
                                // stores, so a slot that is read but not passed is still checked
                                // for its type by its cast.
                                Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 8, null, CampaignEndDateBinding4.sViewsWithIds);
                                WalletButton walletButton7 = (WalletButton) bindings[7];
                                CardView cardView2 = (CardView) bindings[2];
                                WalletCampaignEndDateView endDateView1 = (WalletCampaignEndDateView) bindings[1];
                                ImageView imageView5 = (ImageView) bindings[5];
                                CardView cardView4 = (CardView) bindings[4];
                                ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
                                AppCompatTextView textView6 = (AppCompatTextView) bindings[6];
                                LinearLayout linearLayout3 = (LinearLayout) bindings[3];
                                CampaignEndDateBinding4 campaignEndDateBinding = new CampaignEndDateBinding4(bindingComponent, view, walletButton7, cardView2, endDateView1, imageView5, constraintLayout0, textView6);
                                // Same setup order as every other inline case: dirty flags, then
                                // tag clearing, then root tag, then invalidateAll.
                                campaignEndDateBinding.mDirtyFlags = -1L;
                                campaignEndDateBinding.cardView2.setTag(null);
                                campaignEndDateBinding.imageView5.setTag(null);
                                campaignEndDateBinding.setRootTag(view);
                                campaignEndDateBinding.invalidateAll();
                                return campaignEndDateBinding;
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for pay_dashboard_campaign_list_item is invalid. Received: "));
                        case 365:
                            if ("layout/pay_last_transactions_detail_view_0".equals(tag)) {
                                return new HomeLoginBinding(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for pay_last_transactions_detail_view is invalid. Received: "));
                        case 366:
                            if ("layout/pay_last_transactions_header_view_0".equals(tag)) {
                                // Three slots: the root at 0, an image at 2 and a text view at 1.
                                Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, ImageTextRowBinding.sViewsWithIds);
                                ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
                                AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
                                AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
                                ImageTextRowBinding imageTextRowBinding = new ImageTextRowBinding(bindingComponent, view, constraintLayout0, imageView2, textView1);
                                imageTextRowBinding.mDirtyFlags = -1L;
                                // The root layout is slot 0 of the mapped array, so clearing the
                                // tag through the binding field clears the root's binding tag.
                                imageTextRowBinding.rootLayout.setTag(null);
                                imageTextRowBinding.setRootTag(view);
                                imageTextRowBinding.invalidateAll();
                                return imageTextRowBinding;
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for pay_last_transactions_header_view is invalid. Received: "));
                        case 367:
                            if ("layout/pay_last_transactions_summary_view_0".equals(tag)) {
                                Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, null, ListItemBinding2.sViewsWithIds);
                                AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
                                ImageView imageView3 = (ImageView) bindings[3];
                                LinearLayout linearLayout1 = (LinearLayout) bindings[1];
                                LinearLayout linearLayout0 = (LinearLayout) bindings[0];
                                View view2 = (View) bindings[2];
                                // This constructor takes only the root layout out of the mapped
                                // array.
                                ListItemBinding2 listItemBinding = new ListItemBinding2(bindingComponent, view, linearLayout0);
                                listItemBinding.mDirtyFlags = -1L;
                                listItemBinding.rootLayout.setTag(null);
                                listItemBinding.setRootTag(view);
                                listItemBinding.invalidateAll();
                                return listItemBinding;
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for pay_last_transactions_summary_view is invalid. Received: "));
                        case 368:
                            if ("layout/poi_info_0".equals(tag)) {
                                return new HomeCardBinding2(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for poi_info is invalid. Received: "));
                        case 369:
                            if ("layout/poi_info_avm_0".equals(tag)) {
                                return new HomeCardBinding(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for poi_info_avm is invalid. Received: "));
                        case 370:
                            if ("layout/poi_info_brand_0".equals(tag)) {
                                return new DeliveryInfoBinding(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for poi_info_brand is invalid. Received: "));
                        case 371:
                            if ("layout/poi_summary_0".equals(tag)) {
                                return new HomeInfoBinding(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for poi_summary is invalid. Received: "));
                        case 372:
                            if ("layout/poi_summary_ar_0".equals(tag)) {
                                return new PoiInfoBinding(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for poi_summary_ar is invalid. Received: "));
                        case 373:
                            if ("layout/postal_address_default_list_item_0".equals(tag)) {
                                return new InfoRowBinding3(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for postal_address_default_list_item is invalid. Received: "));
                        case 374:
                            if ("layout/preferred_app_view_0".equals(tag)) {
                                Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, null, RadioOptionBinding2.sViewsWithIds);
                                ImageView imageView2 = (ImageView) bindings[2];
                                TextView textView3 = (TextView) bindings[3];
                                WalletButton walletButton4 = (WalletButton) bindings[4];
                                WalletRadioButton radioButton1 = (WalletRadioButton) bindings[1];
                                LinearLayout linearLayout0 = (LinearLayout) bindings[0];
                                RadioOptionBinding2 radioOptionBinding = new RadioOptionBinding2(bindingComponent, view, imageView2, textView3, walletButton4, radioButton1, linearLayout0);
                                radioOptionBinding.mDirtyFlags = -1L;
                                radioOptionBinding.rootLayout.setTag(null);
                                radioOptionBinding.setRootTag(view);
                                radioOptionBinding.invalidateAll();
                                return radioOptionBinding;
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for preferred_app_view is invalid. Received: "));
                        case 375:
                            if ("layout/prepaid_card_transaction_view_0".equals(tag)) {
                                // Seven slots, 0 to 6. All four views whose tags are cleared below
                                // are passed into the constructor.
                                Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 7, null, TransactionDetailBinding7.sViewsWithIds);
                                TextView textView2 = (TextView) bindings[2];
                                LinearLayout linearLayout5 = (LinearLayout) bindings[5];
                                TextView textView3 = (TextView) bindings[3];
                                TextView textView1 = (TextView) bindings[1];
                                LinearLayout linearLayout0 = (LinearLayout) bindings[0];
                                ImageView imageView6 = (ImageView) bindings[6];
                                ImageView imageView4 = (ImageView) bindings[4];
                                // This constructor takes the root view first and the binding
                                // component last, which is the reverse of most bindings here.
                                // Swapping them does not compile, because the types differ.
                                TransactionDetailBinding7 transactionDetailBinding = new TransactionDetailBinding7(view, linearLayout0, textView2, textView3, textView1, bindingComponent);
                                transactionDetailBinding.mDirtyFlags = -1L;
                                transactionDetailBinding.rootLayout.setTag(null);
                                transactionDetailBinding.textView2.setTag(null);
                                transactionDetailBinding.textView3.setTag(null);
                                transactionDetailBinding.textView1.setTag(null);
                                transactionDetailBinding.setRootTag(view);
                                transactionDetailBinding.invalidateAll();
                                return transactionDetailBinding;
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for prepaid_card_transaction_view is invalid. Received: "));
                        case 376:
                            if ("layout/qr_account_list_cell_0".equals(tag)) {
                                return new QrAccountBinding(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for qr_account_list_cell is invalid. Received: "));
                        case 377:
                            if ("layout/qr_card_list_cell_0".equals(tag)) {
                                return new LabelLayoutBinding(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for qr_card_list_cell is invalid. Received: "));
                        case 378:
                            if ("layout/qr_card_list_cell_section_0".equals(tag)) {
                                return new LabelLayoutBinding2(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for qr_card_list_cell_section is invalid. Received: "));
                        case 379:
                            if ("layout/remembered_user_login_fragment_0".equals(tag)) {
                                return new PasswordProfileBinding2(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for remembered_user_login_fragment is invalid. Received: "));
                        case 380:
                            if ("layout/remembered_user_login_model_fragment_0".equals(tag)) {
                                return new PasswordInputBinding3(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for remembered_user_login_model_fragment is invalid. Received: "));
                        case 381:
                            if ("layout/spendings_view_0".equals(tag)) {
                                // Eight slots, 0 to 7. The constructor uses the same view-first,
                                // component-last order as the prepaid-card case above.
                                Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 8, null, DateRangeBinding2.sViewsWithIds);
                                LinearLayout linearLayout0 = (LinearLayout) bindings[0];
                                ImageView imageView7 = (ImageView) bindings[7];
                                TextView textView2 = (TextView) bindings[2];
                                LinearLayout linearLayout5 = (LinearLayout) bindings[5];
                                ImageView imageView6 = (ImageView) bindings[6];
                                TextView textView3 = (TextView) bindings[3];
                                TextView textView1 = (TextView) bindings[1];
                                ImageView imageView4 = (ImageView) bindings[4];
                                DateRangeBinding2 dateRangeBinding = new DateRangeBinding2(view, linearLayout0, textView2, textView3, textView1, bindingComponent);
                                dateRangeBinding.mDirtyFlags = -1L;
                                dateRangeBinding.rootLayout.setTag(null);
                                dateRangeBinding.textView2.setTag(null);
                                dateRangeBinding.textView3.setTag(null);
                                ((TextView) dateRangeBinding.textView1).setTag(null);
                                dateRangeBinding.setRootTag(view);
                                dateRangeBinding.invalidateAll();
                                return dateRangeBinding;
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for spendings_view is invalid. Received: "));
                        case 382:
                            if ("layout/transaction_date_view_0".equals(tag)) {
                                // Passing null for sViewsWithIds means this layout has no id-only
                                // views; all four slots are filled from binding tags.
                                Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null);
                                LinearLayout linearLayout0 = (LinearLayout) bindings[0];
                                TextView textView1 = (TextView) bindings[1];
                                TextView textView2 = (TextView) bindings[2];
                                TextView textView3 = (TextView) bindings[3];
                                // The argument order here is root view, the views in slot order 0
                                // to 3, and then the component.
                                DateLabelBinding dateLabelBinding = new DateLabelBinding(view, linearLayout0, textView1, textView2, textView3, bindingComponent);
                                dateLabelBinding.mDirtyFlags = -1L;
                                dateLabelBinding.rootLayout.setTag(null);
                                dateLabelBinding.textView1.setTag(null);
                                dateLabelBinding.textView2.setTag(null);
                                dateLabelBinding.textView3.setTag(null);
                                dateLabelBinding.setRootTag(view);
                                dateLabelBinding.invalidateAll();
                                return dateLabelBinding;
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for transaction_date_view is invalid. Received: "));
                        case 383:
                            if ("layout/ralnozo_user_reward_list_view_0".equals(tag)) {
                                return new RewardTransactionBindingImpl(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for ralnozo_user_reward_list_view is invalid. Received: "));
                        case 384:
                            if ("layout/view_account_summary_0".equals(tag)) {
                                return new CardTitleBinding(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for view_account_summary is invalid. Received: "));
                        case 385:
                            if ("layout/view_accounts_selection_cell_0".equals(tag)) {
                                return new AccountInfoBinding(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for view_accounts_selection_cell is invalid. Received: "));
                        case 386:
                            if ("layout/view_ar_detail_0".equals(tag)) {
                                return new PoiListBinding(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for view_ar_detail is invalid. Received: "));
                        case 387:
                            if ("layout/view_available_card_image_0".equals(tag)) {
                                return new CardSummaryBinding2(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for view_available_card_image is invalid. Received: "));
                        case 388:
                            if ("layout/view_cards_application_maincreditcard_info_0".equals(tag)) {
                                return new AvatarItemBinding(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for view_cards_application_maincreditcard_info is invalid. Received: "));
                        case 389:
                            if ("layout/view_cards_application_supplementarycard_info_0".equals(tag)) {
                                return new CardSummaryBinding3(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for view_cards_application_supplementarycard_info is invalid. Received: "));
                        case 390:
                            if ("layout/view_cards_limitchange_supplementarycreditcard_info_0".equals(tag)) {
                                return new CardOperationsBinding(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for view_cards_limitchange_supplementarycreditcard_info is invalid. Received: "));
                        case 391:
                            if ("layout/view_cards_operations_cardimage_0".equals(tag)) {
                                return new PaymentCardBinding(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for view_cards_operations_cardimage is invalid. Received: "));
                        case 392:
                            if ("layout/view_credit_card_summary_0".equals(tag)) {
                                return new StatusRowBinding(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for view_credit_card_summary is invalid. Received: "));
                        case 393:
                            if ("layout/view_creditcards_loststolen_cardimageview_0".equals(tag)) {
                                return new CardDetailBinding3(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for view_creditcards_loststolen_cardimageview is invalid. Received: "));
                        case 394:
                            if ("layout/view_data_selection_0".equals(tag)) {
                                // Four slots. The text views are passed in descending slot order,
                                // 3, 2, 1, which must match the constructor's parameter order.
                                Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, null, HeaderRowBinding.sViewsWithIds);
                                LinearLayout linearLayout0 = (LinearLayout) bindings[0];
                                TextView textView3 = (TextView) bindings[3];
                                TextView textView2 = (TextView) bindings[2];
                                TextView textView1 = (TextView) bindings[1];
                                HeaderRowBinding headerRowBinding = new HeaderRowBinding(view, linearLayout0, textView3, textView2, textView1, bindingComponent);
                                headerRowBinding.mDirtyFlags = -1L;
                                headerRowBinding.rootLayout.setTag(null);
                                headerRowBinding.setRootTag(view);
                                headerRowBinding.invalidateAll();
                                return headerRowBinding;
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for view_data_selection is invalid. Received: "));
                        case 395:
                            if ("layout/view_data_sharing_permissions_list_item_0".equals(tag)) {
                                return new DateTextBinding(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for view_data_sharing_permissions_list_item is invalid. Received: "));
                        case 396:
                            if ("layout/view_debit_card_summary_0".equals(tag)) {
                                return new CompactCardInfoBinding(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for view_debit_card_summary is invalid. Received: "));
                        case 397:
                            if ("layout/view_debitcard_application_confirm_account_cell_0".equals(tag)) {
                                return new SummaryBinding5(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for view_debitcard_application_confirm_account_cell is invalid. Received: "));
                        case 398:
                            if ("layout/view_foundation_group_0".equals(tag)) {
                                return new WalletCardBinding(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for view_foundation_group is invalid. Received: "));
                        case 399:
                            if ("layout/view_masterpass_card_cell_0".equals(tag)) {
                                // Nine slots, 0 to 8. Only the views passed to the constructor end
                                // up as fields of the binding.
                                Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 9, null, CardItemBinding2.sViewsWithIds);
                                TextView textView7 = (TextView) bindings[7];
                                TextView textView5 = (TextView) bindings[5];
                                TextView textView6 = (TextView) bindings[6];
                                CardView cardView1 = (CardView) bindings[1];
                                LinearLayout linearLayout0 = (LinearLayout) bindings[0];
                                LinearLayout linearLayout3 = (LinearLayout) bindings[3];
                                LinearLayout linearLayout4 = (LinearLayout) bindings[4];
                                CardView cardView2 = (CardView) bindings[2];
                                ImageView imageView8 = (ImageView) bindings[8];
                                CardItemBinding2 cardItemBinding = new CardItemBinding2(bindingComponent, view, textView7, textView5, textView6, cardView1, linearLayout0, imageView8);
                                cardItemBinding.mDirtyFlags = -1L;
                                cardItemBinding.rootLayout.setTag(null);
                                cardItemBinding.setRootTag(view);
                                cardItemBinding.invalidateAll();
                                return cardItemBinding;
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for view_masterpass_card_cell is invalid. Received: "));
                        case 400:
                            if ("layout/view_pay_dashboard_last_transaction_divider_0".equals(tag)) {
                                return new SimpleLayoutBinding(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for view_pay_dashboard_last_transaction_divider is invalid. Received: "));
                        // Every index from 351 to 400 has a case above, so this default is only a
                        // fallback for the switch.
                        default:
                            return null;
                    }
                // Block 8 starts at index 401, because (401 - 1) / 50 = 8. Indexes 423 to 450 also
                // compute block 8 and reach the inner default.
                case 8:
                    switch (localizedLayoutId) {
                        case 401:
                            if ("layout/view_pay_dashboard_last_transaction_header_0".equals(tag)) {
                                return new HeaderBinding4(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for view_pay_dashboard_last_transaction_header is invalid. Received: "));
                        case 402:
                            if ("layout/view_pay_dashboard_last_transaction_item_0".equals(tag)) {
                                return new ViewPayDashboardLastTransactionItemBinding(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for view_pay_dashboard_last_transaction_item is invalid. Received: "));
                        case 403:
                            if ("layout/view_pay_dashboard_last_transactions_no_data_0".equals(tag)) {
                                return new HeaderBinding5(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for view_pay_dashboard_last_transactions_no_data is invalid. Received: "));
                        case 404:
                            if ("layout/view_pay_dashboard_last_transactions_shimmer_0".equals(tag)) {
                                // Two slots: the shimmer root at 0 and a plain view at 1.
                                Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null, ShimmerBinding2.sViewsWithIds);
                                View view1 = (View) bindings[1];
                                ShimmerLayout shimmerLayout0 = (ShimmerLayout) bindings[0];
                                ShimmerBinding2 shimmerBinding = new ShimmerBinding2(bindingComponent, view, shimmerLayout0);
                                shimmerBinding.mDirtyFlags = -1L;
                                // Here the root is held in the shimmerLayout field rather than a
                                // rootLayout field. Clearing its tag still clears slot 0.
                                shimmerBinding.shimmerLayout.setTag(null);
                                shimmerBinding.setRootTag(view);
                                shimmerBinding.invalidateAll();
                                return shimmerBinding;
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for view_pay_dashboard_last_transactions_shimmer is invalid. Received: "));
                        case 405:
                            if ("layout/view_pay_dashboard_table_view_container_0".equals(tag)) {
                                return new PayDashboardBinding2(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for view_pay_dashboard_table_view_container is invalid. Received: "));
                        case 406:
                            if ("layout/view_pay_last_transaction_0".equals(tag)) {
                                return new MobilePayTransactionBinding(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for view_pay_last_transaction is invalid. Received: "));
                        case 407:
                            if ("layout/view_platform_payment_0".equals(tag)) {
                                return new SwitchBinding2(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for view_platform_payment is invalid. Received: "));
                        case 408:
                            if ("layout/view_popover_display_0".equals(tag)) {
                                // Four slots. Slot 0 is not stored in the binding, so its tag is
                                // cleared straight from the array on the next line.
                                Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, null, ThreeIconBinding.sViewsWithIds);
                                AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
                                AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
                                TextView textView3 = (TextView) bindings[3];
                                ThreeIconBinding threeIconBinding = new ThreeIconBinding(bindingComponent, view, imageView1, imageView2, textView3);
                                threeIconBinding.mDirtyFlags = -1L;
                                ((LinearLayout) bindings[0]).setTag(null);
                                threeIconBinding.setRootTag(view);
                                threeIconBinding.invalidateAll();
                                return threeIconBinding;
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for view_popover_display is invalid. Received: "));
                        case 409:
                            if ("layout/view_scratch_off_campaign_0".equals(tag)) {
                                // sIncludes makes mapBindings place the binding of an included
                                // layout into its slot instead of a plain view. The array has 7
                                // slots, with the include at slot 1.
                                Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 7, ScratchCardBinding.sIncludes, ScratchCardBinding.sViewsWithIds);
                                ImageView imageView4 = (ImageView) bindings[4];
                                // Slot 1 holds an included binding, not a view, so it is cast to
                                // the binding type. Changing this to a view cast would throw.
                                ScratchCampaignIncludeBinding includeBinding1 = (ScratchCampaignIncludeBinding) bindings[1];
                                ImageView imageView6 = (ImageView) bindings[6];
                                ImageView imageView5 = (ImageView) bindings[5];
                                ZenbeDorCardView zenbeDorCardView3 = (ZenbeDorCardView) bindings[3];
                                ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
                                ScratchCardBinding scratchCardBinding = new ScratchCardBinding(bindingComponent, view, imageView4, includeBinding1, imageView6, imageView5, zenbeDorCardView3, constraintLayout2);
                                scratchCardBinding.mDirtyFlags = -1L;
                                ((ConstraintLayout) bindings[0]).setTag(null);
                                // The outer binding is set as the included binding's container, so
                                // that changes inside the include are reported through the outer
                                // binding.
                                ViewDataBinding includedBinding = scratchCardBinding.includedBinding;
                                // Guarded because the field read here can be null. In that case
                                // only the link to the container is skipped.
                                if (includedBinding != null) {
                                    includedBinding.mContainingBinding = scratchCardBinding;
                                }
                                scratchCardBinding.setRootTag(view);
                                scratchCardBinding.invalidateAll();
                                return scratchCardBinding;
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for view_scratch_off_campaign is invalid. Received: "));
                        case 410:
                            if ("layout/view_selected_available_card_0".equals(tag)) {
                                return new CardSummaryBinding7(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for view_selected_available_card is invalid. Received: "));
                        case 411:
                            if ("layout/view_selected_card_for_qr_0".equals(tag)) {
                                // Nineteen slots, 0 to 18, the largest array in this block. The
                                // constructor's positional order differs from the slot order, so
                                // edits must follow the constructor signature.
                                Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 19, null, ViewSelectedCardForQrBinding.sViewsWithIds);
                                TextView textView3 = (TextView) bindings[3];
                                TextView textView2 = (TextView) bindings[2];
                                ImageView imageView1 = (ImageView) bindings[1];
                                TextView textView13 = (TextView) bindings[13];
                                WalletLabelLayout labelLayout12 = (WalletLabelLayout) bindings[12];
                                WalletLabelLayout labelLayout6 = (WalletLabelLayout) bindings[6];
                                TextView textView5 = (TextView) bindings[5];
                                TextView textView7 = (TextView) bindings[7];
                                WalletLabelLayout labelLayout4 = (WalletLabelLayout) bindings[4];
                                TextView textView11 = (TextView) bindings[11];
                                WalletLabelLayout labelLayout10 = (WalletLabelLayout) bindings[10];
                                TextView textView9 = (TextView) bindings[9];
                                WalletLabelLayout labelLayout8 = (WalletLabelLayout) bindings[8];
                                TextView textView17 = (TextView) bindings[17];
                                WalletLabelLayout labelLayout16 = (WalletLabelLayout) bindings[16];
                                TextView textView15 = (TextView) bindings[15];
                                WalletLabelLayout labelLayout14 = (WalletLabelLayout) bindings[14];
                                ImageView imageView18 = (ImageView) bindings[18];
                                // Eighteen views are passed, in constructor order, together with
                                // the component and the root. Slot 0 is not passed; its tag is
                                // cleared through the array.
                                ViewSelectedCardForQrBinding selectedCardBinding = new ViewSelectedCardForQrBinding(bindingComponent, view, textView3, textView2, imageView1, textView13, labelLayout12, labelLayout6, textView5, textView7,
                                        labelLayout4, textView11, labelLayout10, textView9, labelLayout8, textView17, labelLayout16, textView15, labelLayout14);
                                // Every bound view's tag is cleared one by one, including slot 0,
                                // which is reached only through the array below.
                                selectedCardBinding.mDirtyFlags = -1L;
                                selectedCardBinding.textView3.setTag(null);
                                selectedCardBinding.textView2.setTag(null);
                                selectedCardBinding.imageView1.setTag(null);
                                ((LinearLayout) bindings[0]).setTag(null);
                                selectedCardBinding.textView13.setTag(null);
                                selectedCardBinding.labelLayout12.setTag(null);
                                selectedCardBinding.labelLayout6.setTag(null);
                                selectedCardBinding.textView5.setTag(null);
                                selectedCardBinding.textView7.setTag(null);
                                selectedCardBinding.labelLayout4.setTag(null);
                                selectedCardBinding.textView11.setTag(null);
                                selectedCardBinding.labelLayout10.setTag(null);
                                selectedCardBinding.textView9.setTag(null);
                                selectedCardBinding.labelLayout8.setTag(null);
                                selectedCardBinding.textView17.setTag(null);
                                selectedCardBinding.textView15.setTag(null);
                                selectedCardBinding.labelLayout14.setTag(null);
                                selectedCardBinding.imageView18.setTag(null);
                                selectedCardBinding.setRootTag(view);
                                selectedCardBinding.invalidateAll();
                                return selectedCardBinding;
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for view_selected_card_for_qr is invalid. Received: "));
                        case 412:
                            if ("layout/view_selected_masterpasscard_for_qr_0".equals(tag)) {
                                // Nine slots, 0 to 8. Four views are passed and have their tags
                                // cleared, and the root at slot 0 is cleared through the array.
                                Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 9, null, MasterPassCardBinding2.sViewsWithIds);
                                TextView textView4 = (TextView) bindings[4];
                                TextView textView2 = (TextView) bindings[2];
                                TextView textView3 = (TextView) bindings[3];
                                CardView cardView1 = (CardView) bindings[1];
                                LinearLayout linearLayout6 = (LinearLayout) bindings[6];
                                LinearLayout linearLayout7 = (LinearLayout) bindings[7];
                                CardView cardView5 = (CardView) bindings[5];
                                ImageView imageView8 = (ImageView) bindings[8];
                                MasterPassCardBinding2 masterPassCardBinding = new MasterPassCardBinding2(bindingComponent, view, textView4, textView2, textView3, cardView1);
                                masterPassCardBinding.mDirtyFlags = -1L;
                                masterPassCardBinding.textView4.setTag(null);
                                masterPassCardBinding.textView2.setTag(null);
                                masterPassCardBinding.textView3.setTag(null);
                                masterPassCardBinding.cardView1.setTag(null);
                                ((LinearLayout) bindings[0]).setTag(null);
                                masterPassCardBinding.setRootTag(view);
                                masterPassCardBinding.invalidateAll();
                                return masterPassCardBinding;
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for view_selected_masterpasscard_for_qr is invalid. Received: "));
                        case 413:
                            if ("layout/view_show_datalist_list_item_0".equals(tag)) {
                                // Two slots and no id-only views. The root at slot 0 is cleared
                                // through the array, and the text view at 1 through the binding.
                                Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null);
                                TextView textView1 = (TextView) bindings[1];
                                TextBinding textBinding = new TextBinding(bindingComponent, view, textView1);
                                textBinding.mDirtyFlags = -1L;
                                ((LinearLayout) bindings[0]).setTag(null);
                                textBinding.textView1.setTag(null);
                                textBinding.setRootTag(view);
                                textBinding.invalidateAll();
                                return textBinding;
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for view_show_datalist_list_item is invalid. Received: "));
                        case 414:
                            if ("layout/view_showdatalist_dialog_0".equals(tag)) {
                                // Three slots. This constructor takes the root first and the
                                // component last, with the list at slot 1 before the button at
                                // slot 2.
                                Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, ListBinding2.sViewsWithIds);
                                WalletButton walletButton2 = (WalletButton) bindings[2];
                                RecyclerView recyclerView1 = (RecyclerView) bindings[1];
                                ListBinding2 listBinding = new ListBinding2(view, recyclerView1, walletButton2, bindingComponent);
                                listBinding.mDirtyFlags = -1L;
                                listBinding.button2.setTag(null);
                                ((LinearLayout) bindings[0]).setTag(null);
                                listBinding.setRootTag(view);
                                listBinding.invalidateAll();
                                return listBinding;
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for view_showdatalist_dialog is invalid. Received: "));
                        case 415:
                            if ("layout/view_sub_switch_0".equals(tag)) {
                                return new ValidationSwitchBinding(bindingComponent, view);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for view_sub_switch is invalid. Received: "));
                        case 416:
                            if ("layout/view_utts_progress_0".equals(tag)) {
                                // Seven slots, 0 to 6. The constructor receives four of them, in
                                // the order 5, 3, 6, 4.
                                Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 7, null, ProgressBinding.sViewsWithIds);
                                TextView textView5 = (TextView) bindings[5];
                                AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
                                ProgressBar progressBar3 = (ProgressBar) bindings[3];
                                AppCompatTextView textView1 = (AppCompatTextView) bindings[1];
                                TextView textView6 = (TextView) bindings[6];
                                AppCompatImageView imageView4 = (AppCompatImageView) bindings[4];
                                ProgressBinding progressBinding = new ProgressBinding(bindingComponent, view, textView5, progressBar3, textView6, imageView4);
                                progressBinding.mDirtyFlags = -1L;
                                ((ConstraintLayout) bindings[0]).setTag(null);
                                progressBinding.setRootTag(view);
                                progressBinding.invalidateAll();
                                return progressBinding;
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for view_utts_progress is invalid. Received: "));
                        case 417:
                            if ("layout/view_wallet_banner_0".equals(tag)) {
                                // This layout's binding constructor takes an array of root views.
                                // The single view is wrapped in a one-element array so that this
                                // path and the multi-root overload build it the same way.
                                return new LabelBinding(bindingComponent, new View[]{view});
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for view_wallet_banner is invalid. Received: "));
                        case 418:
                            if ("layout/view_worldpay_point_selection_0".equals(tag)) {
                                // Nineteen slots, 0 to 18. The constructor receives sixteen views
                                // in its own order; the validation views at slots 10 and 16 are
                                // cast but not passed.
                                Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 19, null, TransferFormBinding.sViewsWithIds);
                                TextView textView12 = (TextView) bindings[12];
                                WalletLabelLayout labelLayout13 = (WalletLabelLayout) bindings[13];
                                TextView textView14 = (TextView) bindings[14];
                                AmountEditText amountEditText9 = (AmountEditText) bindings[9];
                                AmountEditText amountEditText15 = (AmountEditText) bindings[15];
                                WalletLabelLayout labelLayout3 = (WalletLabelLayout) bindings[3];
                                TextView textView4 = (TextView) bindings[4];
                                LinearLayout linearLayout2 = (LinearLayout) bindings[2];
                                WalletSwitchView switchView1 = (WalletSwitchView) bindings[1];
                                WalletLabelLayout labelLayout17 = (WalletLabelLayout) bindings[17];
                                TextView textView18 = (TextView) bindings[18];
                                WalletLabelLayout labelLayout11 = (WalletLabelLayout) bindings[11];
                                WalletLabelLayout labelLayout5 = (WalletLabelLayout) bindings[5];
                                ValidationView validationView16 = (ValidationView) bindings[16];
                                ValidationView validationView10 = (ValidationView) bindings[10];
                                TextView textView6 = (TextView) bindings[6];
                                WalletLabelLayout labelLayout7 = (WalletLabelLayout) bindings[7];
                                TextView textView8 = (TextView) bindings[8];
                                // Argument order follows the constructor signature. Reordering
                                // views of the same type, such as two WalletLabelLayout arguments,
                                // still compiles but binds the wrong views.
                                TransferFormBinding transferFormBinding = new TransferFormBinding(bindingComponent, view, textView12, labelLayout13, textView14, amountEditText9, amountEditText15, labelLayout3, textView4,
                                        linearLayout2, switchView1, labelLayout17, textView18, labelLayout11, labelLayout5, textView6, labelLayout7, textView8);
                                transferFormBinding.mDirtyFlags = -1L;
                                ((LinearLayout) bindings[0]).setTag(null);
                                transferFormBinding.setRootTag(view);
                                transferFormBinding.invalidateAll();
                                return transferFormBinding;
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for view_worldpay_point_selection is invalid. Received: "));
                        case 419:
                            if ("layout/view_yapi_kredi_pay_selection_0".equals(tag)) {
                                // Four slots. Uses the view-first, component-last constructor
                                // order, with slot 3 passed before slot 2.
                                Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, null, ImageTextBinding2.sViewsWithIds);
                                ImageView imageView1 = (ImageView) bindings[1];
                                TextView textView3 = (TextView) bindings[3];
                                TextView textView2 = (TextView) bindings[2];
                                ImageTextBinding2 imageTextBinding = new ImageTextBinding2(view, imageView1, textView3, textView2, bindingComponent);
                                imageTextBinding.mDirtyFlags = -1L;
                                ((LinearLayout) bindings[0]).setTag(null);
                                imageTextBinding.setRootTag(view);
                                imageTextBinding.invalidateAll();
                                return imageTextBinding;
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for view_yapi_kredi_pay_selection is invalid. Received: "));
                        case 420:
                            if ("layout/view_yapikredipay_card_section_0".equals(tag)) {
                                // Five slots and no id-only views. All four child views and the
                                // root at slot 0 carry binding tags and are cleared.
                                Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null);
                                TextView textView3 = (TextView) bindings[3];
                                TextView textView4 = (TextView) bindings[4];
                                TextView textView2 = (TextView) bindings[2];
                                ImageView imageView1 = (ImageView) bindings[1];
                                // The root comes first, then the image and the texts in slot order
                                // 3, 4, 2, and the component last.
                                CardDetailBinding4 cardDetailBinding = new CardDetailBinding4(view, imageView1, textView3, textView4, textView2, bindingComponent);
                                cardDetailBinding.mDirtyFlags = -1L;
                                ((ConstraintLayout) bindings[0]).setTag(null);
                                cardDetailBinding.imageView1.setTag(null);
                                cardDetailBinding.textView3.setTag(null);
                                cardDetailBinding.textView4.setTag(null);
                                cardDetailBinding.textView2.setTag(null);
                                cardDetailBinding.setRootTag(view);
                                cardDetailBinding.invalidateAll();
                                return cardDetailBinding;
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for view_yapikredipay_card_section is invalid. Received: "));
                        case 421:
                            if ("layout/wallet_scroll_counter_view_0".equals(tag)) {
                                // Five slots. Only the text views at slots 2 and 4 are passed; the
                                // root CardView at slot 0 is cleared through the array.
                                Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, null, TextPairBinding.sViewsWithIds);
                                AppCompatTextView textView2 = (AppCompatTextView) bindings[2];
                                AppCompatTextView textView3 = (AppCompatTextView) bindings[3];
                                AppCompatTextView textView4 = (AppCompatTextView) bindings[4];
                                ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
                                TextPairBinding textPairBinding = new TextPairBinding(bindingComponent, view, textView2, textView4);
                                textPairBinding.mDirtyFlags = -1L;
                                ((CardView) bindings[0]).setTag(null);
                                textPairBinding.setRootTag(view);
                                textPairBinding.invalidateAll();
                                return textPairBinding;
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for wallet_scroll_counter_view is invalid. Received: "));
                        case 422:
                            if ("layout/wallet_step_bar_item_0".equals(tag)) {
                                // Five slots. The image, the text and the two plain views at slots
                                // 1 and 3 are passed in constructor order.
                                Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, null, StatusBannerBinding.sViewsWithIds);
                                ImageView imageView2 = (ImageView) bindings[2];
                                TextView textView4 = (TextView) bindings[4];
                                View view1 = (View) bindings[1];
                                View view3 = (View) bindings[3];
                                StatusBannerBinding statusBannerBinding = new StatusBannerBinding(bindingComponent, view, imageView2, textView4, view1, view3);
                                statusBannerBinding.mDirtyFlags = -1L;
                                ((LinearLayout) bindings[0]).setTag(null);
                                statusBannerBinding.setRootTag(view);
                                statusBannerBinding.invalidateAll();
                                return statusBannerBinding;
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for wallet_step_bar_item is invalid. Received: "));
                        // Reached for indexes 423 to 450, which fall in block 8 but have no case.
                        default:
                            return null;
                    }
                // Reached for indexes above 450, for example 451, which gives block (451 - 1) / 50
                // = 9.
                default:
                    return null;
            }
        } else {
            // Unregistered layout ids return null without reading any tag, so views with no tag
            // are accepted here.
            return null;
        }
    }

    /**
     * Multi-root lookup, for layouts whose binding spans several root views. Only the index 417
     * layout is handled; every other index gives null, even when it is registered.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // An empty array has no first view to read a tag from, so this returns null before looking
        // up the id.
        if (views.length == 0) {
            return null;
        } else {
            // Same lookup rule as the single-view overload: a missing key reads as 0 and gives
            // null.
            int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
            if (localizedLayoutId > 0) {
                // Only the first view's tag is checked. The remaining views in the array are
                // passed to the binding unchecked.
                Object tag = AppConnectInternal.getTag(views[0]);
                // A registered layout whose first root has no tag fails the same way as in the
                // single-view overload.
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                } else {
                    // Switches on the full local index with no block step, because only one index
                    // is handled here.
                    switch (localizedLayoutId) {
                        case 417:
                            if ("layout/view_wallet_banner_0".equals(tag)) {
                                // The whole array is passed, so the binding receives every root
                                // view in the order given by the caller.
                                return new LabelBinding(bindingComponent, views);
                            }

                            throw new IllegalArgumentException(ByteLimits.concat(tag, "The tag for view_wallet_banner is invalid. Received: "));
                        // Registered single-root layouts end here and return null. The caller then
                        // needs the single-view overload for them.
                        default:
                            return null;
                    }
                }
            } else {
                // Unregistered layout ids return null without checking any tag.
                return null;
            }
        }
    }
}
