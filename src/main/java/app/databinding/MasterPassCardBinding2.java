/*
 * Fills a saved-card view from a MasterPassCardModel. setCard stores the model, sets bit 1 and
 * requests a rebind, and invalidateAll sets bit 2; executeBindings handles both bits the same way.
 * The rebind writes the bank name, the alias and a spaced masked number into three text views. It
 * then colours the card by matching the bank name against a list of provider ids.
 */
package app.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.binding.text.TextViewBindings;
import app.ixdalia.UiUtils;
import provider.ArrayFactory;
import io.codevo.wallet.pay.masterpass.general.MasterPassCardModel;
import kotlin.text.StringsKt;

 public final class MasterPassCardBinding2 extends MasterPassCardBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 means a new card and bit 2 a full invalidation; executeBindings tests both with the
     * mask 3.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131297907, 5);
        sViewsWithIds.put(2131297812, 6);
        sViewsWithIds.put(2131297813, 7);
        sViewsWithIds.put(2131298103, 8);
    }

    public MasterPassCardBinding2(Object bindingComponent, View root, TextView tv1,TextView tv2,TextView tv3, CardView cv) {
        super(bindingComponent, root, tv1, tv2, tv3, cv);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        MasterPassCardModel card = this.card;
        String bankName = null;
        String cardAlias = null;
        String maskedNumber = null;
        // With a null card all three strings stay null, so null reaches both text setters and the
        // number view shows "-".
        if ((dirtyFlags & 3L) != 0L && card != null) {
            bankName = card.getCardBankName();
            cardAlias = card.getCardAlias();
            maskedNumber = card.getMaskedCardNumber();
        }

        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindings.setTextIfChanged(this.nameText, bankName);
            TextViewBindings.setTextIfChanged(this.numberText, cardAlias);
            TextView numberView = this.expiryText;
            if (maskedNumber == null) {
                numberView.setText("-");
            } else if (maskedNumber.length() != 16) {
                numberView.setText(maskedNumber);
            } else {
                // Group the 16 digits into blocks of four
                StringBuilder builder = new StringBuilder(maskedNumber);
                // Each offset counts the spaces already added: 1234567812345678 becomes 1234
                // 567812345678 at 4, 1234 5678 12345678 at 9, and 1234 5678 1234 5678 at 14.
                builder.insert(4, ' ');
                builder.insert(9, ' ');
                builder.insert(14, ' ');
                numberView.setText(builder.toString());
            }

            CardView cv = this.cardView;
            // A null bank name leaves the card background untouched.
            if (bankName != null) {
                // Any exception from the lookup, or from Color.parseColor rejecting a colour
                // string, is swallowed and the previous background stays.
                try {
                    int[] bankIds = ArrayFactory.providerIds(33);
                    int length = bankIds.length;

                    // 0 marks no match; the first id whose bank name equals the trimmed bankName,
                    // ignoring case, wins.
                    int matchedBank = 0;
                    for(int index = 0; index < length; ++index) {
                        int bankId = bankIds[index];
                        if (UiUtils.getBankName(bankId).equalsIgnoreCase(StringsKt.trim((CharSequence) bankName).toString())) {
                            matchedBank = bankId;
                            break;
                        }
                    }

                    // An unmatched name falls back to the fixed colour #E4E4E4.
                    cv.setCardBackgroundColor(Color.parseColor(matchedBank != 0 ? UiUtils.getBankColor(matchedBank) : "#E4E4E4"));
                } catch (Exception ignored) {
                }
            }
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns bit 2 instead of OR-ing it in, dropping a pending bit 1; since mask 3 covers
            // both bits, the rebind is the same.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setCard(MasterPassCardModel card) {
        this.card = card;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(122);
        this.requestRebind();
    }
}
