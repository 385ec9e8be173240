package io.codevo.wallet.common.view.bottomnavigation;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.ArrayList;
import java.util.List;

import app.state.SessionManager;
import io.codevo.wallet.R;
import io.codevo.wallet.common.view.profilepicture.ProfileImageView;
import widgets.LabelCount;
import widgets.NavBarShowClickListener;
import widgets.NavTabClickListener;
import widgets.ProfileImageLoader;

/**
 * Bottom tab bar of the home screen (HomeFragment). The host appends one LabelCount a tab to items
 * (HomeFragment.addTab, in the order of its tab fragments) and calls setupItems, which builds one
 * item view a label into itemsLayout. arrowLayout marks the selected item and doubleArrowLayout is
 * the badge of the last (notifications) item. setSelectedItemIndex selects an item (-1 selects
 * none) and tells the OnTabClickListener; tapping an item selects it. The profile item shows the
 * user's picture (ProfileImageLoader); tapping the bar brings it back in place through its behavior.
 */
public class WalletBottomNavigationView extends FrameLayout implements CoordinatorLayout.AttachedBehavior {

    public final List<LabelCount> items = new ArrayList<>();
    public LinearLayout itemsLayout;
    public View doubleArrowLayout;
    public View arrowLayout;
    public int selectedItemIndex = -1;
    public boolean badgeVisible;
    public OnTabClickListener onTabClickListener;
    public final WalletBottomNavigationViewBehavior behavior = new WalletBottomNavigationViewBehavior();
    public ProfileImageView avatar;

    /** Told about every selected tab; the host shows the tab's screen. */
    public interface OnTabClickListener {
        default void onTabClick(int index) {
        }
    }

    public WalletBottomNavigationView(Context context) {
        this(context, null);
    }

    public WalletBottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupItems();
        setOnClickListener(new NavBarShowClickListener(behavior, this));
    }

    @NonNull
    @Override
    public WalletBottomNavigationViewBehavior getBehavior() {
        return behavior;
    }

    public void setOnClickListener(OnTabClickListener listener) {
        this.onTabClickListener = listener;
    }

    /** Builds the item views from items; earlier children are replaced. */
    public void setupItems() {
        removeAllViews();
        itemsLayout = new LinearLayout(getContext());
        itemsLayout.setOrientation(LinearLayout.HORIZONTAL);
        addView(itemsLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        for (int i = 0; i < items.size(); i++) {
            LabelCount item = items.get(i);
            TextView itemView = new TextView(getContext());
            itemView.setText(item.label);
            itemView.setGravity(Gravity.CENTER);
            int padding = dp(12);
            itemView.setPadding(0, padding, 0, padding);
            View tab = itemView;
            if (item.count == R.drawable.ic_tab_profile) {
                // The profile item shows the user's picture above its label.
                LinearLayout profileItem = new LinearLayout(getContext());
                profileItem.setOrientation(LinearLayout.VERTICAL);
                profileItem.setGravity(Gravity.CENTER);
                avatar = new ProfileImageView(getContext());
                profileItem.addView(avatar, new LinearLayout.LayoutParams(dp(24), dp(24)));
                profileItem.addView(itemView);
                tab = profileItem;
                post(new ProfileImageLoader(this, avatar, SessionManager.loginStateLiveData.getValue()));
            }
            tab.setOnClickListener(new NavTabClickListener(this, i));
            itemsLayout.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        arrowLayout = new View(getContext());
        arrowLayout.setBackgroundColor(Color.DKGRAY);
        addView(arrowLayout, new LayoutParams(0, dp(3), Gravity.BOTTOM));
        doubleArrowLayout = new View(getContext());
        doubleArrowLayout.setBackgroundColor(Color.RED);
        addView(doubleArrowLayout, new LayoutParams(dp(8), dp(8), Gravity.TOP | Gravity.END));
        doubleArrowLayout.setVisibility(badgeVisible ? VISIBLE : GONE);
        updateSelection();
    }

    /** Selects the item at index (-1: none) and tells the listener about a real tab. */
    public void setSelectedItemIndex(int index) {
        selectedItemIndex = index;
        updateSelection();
        if (index >= 0 && index < items.size() && onTabClickListener != null) {
            onTabClickListener.onTabClick(index);
        }
    }

    /** Marks no item selected (the item click resets before it selects). */
    public void resetTabs() {
        for (int i = 0; i < itemsLayout.getChildCount(); i++) {
            itemsLayout.getChildAt(i).setSelected(false);
        }
    }

    public void selectTab(int index) {
        setSelectedItemIndex(index);
    }

    /** Shows the current selection and badge again (the home screen calls it on every resume). */
    public void refresh() {
        updateSelection();
        setBadgeVisible(badgeVisible);
    }

    public void setBadgeVisible(boolean visible) {
        badgeVisible = visible;
        if (doubleArrowLayout != null) {
            doubleArrowLayout.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    private void updateSelection() {
        int count = itemsLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            itemsLayout.getChildAt(i).setSelected(i == selectedItemIndex);
        }
        boolean shown = selectedItemIndex >= 0 && selectedItemIndex < count;
        arrowLayout.setVisibility(shown ? VISIBLE : INVISIBLE);
        if (shown) {
            // The marker spans the selected item: each item takes an equal share of the width.
            post(() -> {
                int width = getWidth() / Math.max(1, itemsLayout.getChildCount());
                LayoutParams params = (LayoutParams) arrowLayout.getLayoutParams();
                params.width = width;
                arrowLayout.setLayoutParams(params);
                arrowLayout.setTranslationX(width * (float) selectedItemIndex);
            });
        }
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }
}
