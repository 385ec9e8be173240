/*
 * Fragment that shows the selectable account list, with an empty-state panel. The pager fills its
 * public fields before showing it. A list click passes the item to selectCallback and only then
 * records it as selectedAccount. onPause records whether a query is pending and reports that flag
 * through visibilityListener. onResume either clears that query or, when a rebuild is pending and
 * not suppressed, counts the items and shows the list or the empty panel. It then sets a fresh
 * adapter and, at most once, scrolls to the selected account.
 */
package app.payment.picker;

import io.codevo.wallet.R;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.ErrorMessages;
import io.codevo.wallet.common.util.ScrollToPositionListener;
import wallet.callback.CallbackAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public class AccountSelectFragment extends NavigableFragment {

    public ListView listView;
    public AccountSource dataSource;
    public AccountItem selectedAccount;
    public String pendingQuery;
    public LinearLayout emptyView;
    public AccountSelectCallback selectCallback;
    /**
     * Row count reported by the adapter; it is refreshed only in onResume, so it stays 0 until a
     * resume reaches the counting step.
     */
    public int itemCount = 0;
    /**
     * onResume rebuilds the list only while this is true; the pager sets it when it creates the
     * fragment.
     */
    public boolean scrollPending = false;
    /**
     * Always true, since the only assignment is in the constructor, so the early return in
     * onResume is never taken.
     */
    public final boolean scrollEnabled;
    /**
     * Flipped once with compareAndSet when the scroll to the selected row starts, which blocks
     * every later attempt.
     */
    public final AtomicBoolean scrollRestored;
    /**
     * True when a selected account was supplied. It is cleared after the first search for that
     * account, whether or not a match was found.
     */
    public final AtomicBoolean scrollRequested;
    /**
     * While true, onResume skips the rebuild. It is seeded from the pager's pickerVisible and set
     * again by onPause and when no list is loaded.
     */
    public final AtomicBoolean querySuppressed;
    public Function1<Boolean, Unit> visibilityListener;
    /**
     * Captured in onPause; when true, the next onResume clears the query instead of rebuilding.
     */
    public boolean filterActive;

    public AccountSelectFragment() {
        this.scrollEnabled = true;
        new Handler();
        this.scrollRestored = new AtomicBoolean(false);
        this.scrollRequested = new AtomicBoolean(false);
        this.querySuppressed = new AtomicBoolean(false);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View root = inflater.inflate(R.layout.list_fragment, container, false);
        this.setTitleRes(R.string.account_select_title);
        this.listView = (ListView) AppConnectInternal.findViewById(root, R.id.list_view);
        // The item is fetched from the delegate list by click position. The callback still sees
        // the previous selectedAccount, because the field is replaced only after the callback
        // returns.
        this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            ArrayList<AccountItem> items = (ArrayList<AccountItem>) ((CallbackAdapter) dataSource).delegate;
                AccountItem item = items != null ? items.get(position) : null;
                AccountSelectFragment.this.selectCallback.onItemClick(AccountSelectFragment.this, item);
                AccountSelectFragment.this.selectedAccount = item;
            }
        });
        this.emptyView = (LinearLayout) AppConnectInternal.findViewById(root, R.id.empty_view);
        return root;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // A non-empty query is cleared on the next resume
        boolean queryActive = this.pendingQuery != null && ! this.pendingQuery.isEmpty();
        this.filterActive = queryActive;
        boolean hasQuery = this.pendingQuery != null && ! this.pendingQuery.isEmpty();
        if(hasQuery) {
            // Suppression mirrors whether a query was pending, so a pending query skips the next
            // rebuild.
            this.querySuppressed.set(true);
        } else {
            this.querySuppressed.set(false);
        }

        // The pager's forwarder receives this flag and stores it in its pickerVisible field.
        Function1<Boolean, Unit> listener = this.visibilityListener;
        if(listener != null) {
            listener.invoke(this.querySuppressed.get());
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if(!this.scrollEnabled) {
            return;
        }

        // A filtered pause resets the query to empty and keeps suppression on, so this resume
        // skips the rebuild. The next onPause sees the empty query and clears both flags.
        if(this.filterActive) {
            if(this.filterActive) {
                this.pendingQuery = "";
                this.querySuppressed.set(true);
                this.dataSource.getClass();
            }
            return;
        }

        if(!this.scrollPending) {
            return;
        }
        if(this.querySuppressed.get()) {
            return;
        }

        ArrayList<AccountItem> items = (ArrayList<AccountItem>) ((CallbackAdapter) this.dataSource).delegate;
        // -999 stands for a source without a loaded list
        int size = items == null ? -999 : items.size();
        this.itemCount = size;

        // Without a loaded list, suppression is turned on and the views are left as they were.
        if(size == -999) {
            this.querySuppressed.set(true);
            return;
        }

        // An empty list shows a freshly inflated no-record row with its icon hidden. Old rows are
        // removed first so repeated resumes do not stack them.
        if(size == 0) {
            this.emptyView.removeAllViews();
            View emptyRow = LayoutInflater.from(this.getContext()).inflate(R.layout.no_record_view, null, false);
            ImageView icon = (ImageView) AppConnectInternal.findViewById(emptyRow, R.id.image_view);
            AppCompatTextView message = (AppCompatTextView) AppConnectInternal.findViewById(emptyRow, R.id.message);
            message.setText((CharSequence) this.getResources().getString(R.string.payment_account_no_account_title));
            icon.setVisibility(View.GONE);
            this.emptyView.addView(emptyRow);
            this.emptyView.setVisibility(View.VISIBLE);
            this.listView.setVisibility(View.GONE);
        } else {
            this.emptyView.setVisibility(View.GONE);
            this.listView.setVisibility(View.VISIBLE);
        }

        // The first visible position is saved before the new adapter is attached and restored
        // after it, so the rebuilt list keeps its place.
        int firstVisible = this.listView.getFirstVisiblePosition();
        this.listView.setAdapter(new AccountListAdapter(this));
        this.listView.setSelection(firstVisible);

        // The scroll-to-selection step runs only while no scroll has started and a selected
        // account was supplied.
        if(this.scrollRestored.get() || !this.scrollRequested.get()) {
            return;
        }

        // The loop stops at the first item whose accountId matches. For example, a target index of
        // 12 with first visible position 10 gives relative 2, the third attached child.
        if(this.selectedAccount != null && items != null && !items.isEmpty()) {
            Iterator<AccountItem> it = items.iterator();
            while(it.hasNext()) {
                AccountItem item = it.next();
                if(Objects.equals(item.accountId, this.selectedAccount.accountId)) {
                    // compareAndSet guarantees that only one resume ever starts the scroll.
                    if(this.scrollRestored.compareAndSet(false, true) && this.scrollRequested.get()) {
                        ListView lv = this.listView;
                        int targetIndex = items.indexOf(item);
                        if(lv != null) {
                            // OVER_SCROLL_NEVER disables overscroll during the programmatic scroll.
                            lv.setOverScrollMode(View.OVER_SCROLL_NEVER);
                            int relative = targetIndex - lv.getFirstVisiblePosition();
                            // A relative index outside 0 to childCount-1 means the row is not
                            // attached. child is then null, both checks below are false, and a
                            // scroll is started.
                            View child = (relative >= 0 && relative < lv.getChildCount()) ? lv.getChildAt(relative) : null;
                            // Scroll only when the selected row is not already in place
                            boolean atTop = child != null && child.getTop() == 0;
                            // fitsBelow covers a visible row lower in the list when the list
                            // cannot scroll further down, so scrolling could not raise it to the
                            // top.
                            boolean fitsBelow = child != null && (child.getTop() > 0) && !lv.canScrollVertically(1);
                            if(!atTop) {
                                if(!fitsBelow) {
                                    // The scroll listener and the posted runnable both receive the
                                    // target index; posting defers the runnable to a later turn of
                                    // the message loop.
                                    lv.setOnScrollListener(new ScrollToPositionListener(lv, targetIndex));
                                    new Handler().post(new ErrorMessages(lv, targetIndex));
                                }
                            }
                        }
                    }
                    // Cleared after a match whether or not a scroll actually happened.
                    this.scrollRequested.set(false);
                    return;
                }
            }
        }
        // Also cleared when no item matches, so later resumes never retry the search.
        this.scrollRequested.set(false);
    }
}
