/*
 * Adapts a list of currency code strings to a spinner, building every row from the
 * row_currency_spinner layout. The closed spinner shows the chosen code in bold with an arrow and
 * no check mark. The drop-down rows show each code in normal weight with a check mark and no
 * arrow. The list is set directly on the public items field, which CurrencyFragment does with a
 * new adapter for each non-empty list.
 */
package app.currency;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.valranix.appconnect.sdk.AppConnectInternal;

import java.util.List;

import app.state.AppUtils;

import io.codevo.wallet.R;

public final class CurrencySpinnerAdapter extends BaseAdapter implements SpinnerAdapter {

    /**
     * With a null list getCount returns 0, so the spinner requests no rows. getView and
     * getDropDownView read the list without a null check.
     */
    public List<String> items;

    @Override
    public final int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public final Object getItem(int position) {
        return items != null ? items.get(position) : null;
    }

    @Override
    public final long getItemId(int position) {
        // Every row reports id 0, so only the position tells rows apart.
        return 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_currency_spinner, null);

        ImageView iconView = (ImageView) AppConnectInternal.findViewById(view, R.id.iconView);
        final String currency = items.get(position);
        // "USD" and "EUR" get their own icons. Any other code, for example "GBP", falls through to
        // ic_try_18dp.
        if ("USD".equals(currency)) {
            iconView.setImageResource(R.drawable.ic_usd_18dp);
        } else if ("EUR".equals(currency)) {
            iconView.setImageResource(R.drawable.ic_eur_18dp);
        } else {
            iconView.setImageResource(R.drawable.ic_try_18dp);
        }
        // Tints the icon with colorOnBackground resolved against the parent's context, so the tint
        // follows the current theme.
        iconView.setColorFilter(AppUtils.resolveThemeColor(R.attr.colorOnBackground, parent.getContext()));

        TextView textView = (TextView) AppConnectInternal.findViewById(view, R.id.textView);
        textView.setText(currency);
        // Bold here, against NORMAL in getDropDownView, sets the closed spinner's text apart from
        // the list rows.
        textView.setTypeface(textView.getTypeface(), Typeface.BOLD);

        ImageView arrowView = (ImageView) AppConnectInternal.findViewById(view, R.id.arrowView);
        arrowView.setImageResource(R.drawable.ic_arrow_20dp);

        ImageView checkView = (ImageView) AppConnectInternal.findViewById(view, R.id.checkView);
        // The check mark belongs only to drop-down rows, so it is hidden in the closed view.
        checkView.setVisibility(View.GONE);

        return view;
    }

    @Override
    public final View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_currency_spinner, null);

        ImageView iconView = (ImageView) AppConnectInternal.findViewById(view, R.id.iconView);
        final String currency = items.get(position);
        // Same icon choice as getView, so a code keeps its icon in both views.
        if ("USD".equals(currency)) {
            iconView.setImageResource(R.drawable.ic_usd_18dp);
        } else if ("EUR".equals(currency)) {
            iconView.setImageResource(R.drawable.ic_eur_18dp);
        } else {
            iconView.setImageResource(R.drawable.ic_try_18dp);
        }
        iconView.setColorFilter(AppUtils.resolveThemeColor(R.attr.colorOnBackground, parent.getContext()));

        TextView textView = (TextView) AppConnectInternal.findViewById(view, R.id.textView);
        textView.setText(currency);
        textView.setTypeface(textView.getTypeface(), Typeface.NORMAL);

        ImageView arrowView = (ImageView) AppConnectInternal.findViewById(view, R.id.arrowView);
        // Every drop-down row hides the arrow and shows the check mark, not only the selected row.
        arrowView.setVisibility(View.GONE);

        ImageView checkView = (ImageView) AppConnectInternal.findViewById(view, R.id.checkView);
        checkView.setVisibility(View.VISIBLE);

        return view;
    }
}
