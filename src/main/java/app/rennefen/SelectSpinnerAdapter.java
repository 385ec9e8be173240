/*
 * Feeds a spinner whose row 0 is a fixed placeholder. setItems puts the placeholder in front of
 * the list when it is absent, and isEnabled makes row 0 unselectable. The dropdown hides row 0's
 * text, and the closed view shows the placeholder grey only while it is the sole entry.
 */
package app.rennefen;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.R;

import java.util.ArrayList;
import java.util.List;

public final class SelectSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {
    public final String placeholder = "Seçiniz";
    public List<String> items = new ArrayList<>();

    /**
     * The caller's list is modified in place and then kept. For example, [A, B] becomes
     * [placeholder, A, B], a list already starting with the placeholder is unchanged, and an empty
     * list becomes just the placeholder.
     */
    public void setItems(ArrayList<String> items) {
        if (items.isEmpty() || !items.get(0).equals(placeholder)) {
            items.add(0, placeholder);
        }
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public boolean isEnabled(int position) {
        return position != 0;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(2131493453, null);
        String item = items.get(position);
        TextView tv = (TextView) AppConnectInternal.findViewById(view, R.id.tv_title);

        // Row 0 keeps its view but hides the text, so the placeholder takes an empty, disabled
        // slot in the dropdown.
        if (position == 0) {
            tv.setVisibility(View.GONE);
        } else {
            tv.setTextColor(Color.BLACK);
            tv.setText(item);
        }

        return view;
    }

    @Override public Object getItem(int position) {
        return items == null ? null : items.get(position);
    }

    @Override public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(2131493453, null);
        String item = items.get(position);
        TextView tv = (TextView) AppConnectInternal.findViewById(view, R.id.tv_title);
        tv.setText(item);

        // Grey only when the placeholder is the sole item, that is, when no real choices exist;
        // with any items present the placeholder shows in black.
        if (position == 0 && items.size() == 1) {
            tv.setTextColor(Color.GRAY);
        } else {
            tv.setTextColor(Color.BLACK);
        }
        return view;
    }
}
