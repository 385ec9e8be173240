/*
 * Binds a three-card profile screen: CardPairBinding holds the first two cards and this class
 * holds the third. The constructor maps 17 views, keeps only the cards, and builds one
 * ClickListener per card, and executeBindings attaches them on a full bind. A click arrives in
 * onPositionClicked, which reads the current FlagViewModel and sets its loading, success or error
 * flag to true.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.card.application.FlagViewModel;
import app.ui.listeners.ClickListener;

public final class ProfileScreenBinding extends CardPairBinding implements ClickListener.PositionClickCallback {

    public final CardView thirdCard;

    public final ClickListener thirdCardListener;

    public final ClickListener secondCardListener;

    public final ClickListener firstCardListener;

    /**
     * Position 1 sets isLoading, 2 sets isSuccess and 3 sets isError, matching the numbers the
     * constructor gives the three listeners. Other positions do nothing. The model is read at
     * click time, so a click with no item set is ignored, and no flag is reset here.
     */
    @Override
    public final void onPositionClicked(int position) {

        switch (position) {
            case 1: {
                FlagViewModel item = this.item;
                if (item != null) {
                    item.isLoading.setValue(Boolean.TRUE);
                }
                break;

            }
            case 2: {
                FlagViewModel item = this.item;
                if (item != null) {
                    item.isSuccess.setValue(Boolean.TRUE);
                }
                break;

            }
            case 3: {

                FlagViewModel item = this.item;

                if (item != null) {


                    item.isError.setValue(Boolean.TRUE);
                }
                break;
            }

        }

    }


    /**
     * Starts at -1 so the first bind attaches the listeners. Bit 1 marks a new item and bit 2 a
     * full invalidation.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }


        // Only bit 2 is checked, so listeners are attached on the first bind or after
        // invalidateAll. A new item (bit 1) needs no rebinding because clicks read item directly.
        if ((flags & 2L) != 0) {


            this.cardFirst.setOnClickListener(firstCardListener);
            this.thirdCard.setOnClickListener(thirdCardListener);
            this.cardSecond.setOnClickListener(secondCardListener);
        }
    }

    public ProfileScreenBinding(DataBindingComponent bindingComponent,
                                View root) {
        // mapBindings fills 17 slots. Slots 0 to 3 hold the root and the three cards, and
        // viewIdMap places the rest at 4 to 16.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, viewIdMap));
    }

    private ProfileScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CardView) bindings[1], (CardView) bindings[2]);
        // These views are only cast; no field keeps them.
        TextView firstSubtitle = (TextView) bindings[6];
        TextView firstTitle = (TextView) bindings[5];
        AppCompatImageView firstIcon = (AppCompatImageView) bindings[4];
        AppCompatImageView firstArrow = (AppCompatImageView) bindings[7];
        LinearLayout thirdTextLayout = (LinearLayout) bindings[13];
        TextView thirdSubtitle = (TextView) bindings[15];
        TextView thirdTitle = (TextView) bindings[14];
        AppCompatImageView thirdIcon = (AppCompatImageView) bindings[12];
        AppCompatImageView footerImage = (AppCompatImageView) bindings[16];
        TextView secondSubtitle = (TextView) bindings[10];
        TextView secondTitle = (TextView) bindings[9];
        AppCompatImageView secondIcon = (AppCompatImageView) bindings[8];
        AppCompatImageView secondArrow = (AppCompatImageView) bindings[11];
        cardFirst.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        // Assigned here, after super, because CardPairBinding takes only the first two cards.
        thirdCard = (CardView) bindings[3];
        thirdCard.setTag(null);
        cardSecond.setTag(null);
        setRootTag(root);
        // Each listener is built with its card's position before invalidateAll, so executeBindings
        // has all three to attach.
        thirdCardListener = new ClickListener(this, 3);
        secondCardListener = new ClickListener(this, 2);
        firstCardListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object observable, int index) {
        return false;
    }

    @Override
    public final void setItem(FlagViewModel item) {
        this.item = item;

        synchronized (this) {
            dirtyFlags |= 1;
        }
        // Notifies listeners under property id 190. The rebind that follows leaves the views
        // alone, since executeBindings ignores bit 1.
        notifyPropertyChanged(190);

        requestRebind();
    }


    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131297141, 4);
        viewIdMap.put(2131297140, 5);
        viewIdMap.put(2131297139, 6);
        viewIdMap.put(2131297142, 7);
        viewIdMap.put(2131298650, 8);
        viewIdMap.put(2131298649, 9);
        viewIdMap.put(2131298648, 10);
        viewIdMap.put(2131298651, 11);
        viewIdMap.put(2131297195, 12);
        viewIdMap.put(2131297192, 13);
        viewIdMap.put(2131297194, 14);
        viewIdMap.put(2131297193, 15);
        viewIdMap.put(2131298508, 16);
    }

}
