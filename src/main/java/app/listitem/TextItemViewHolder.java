/*
 * Builds a full-width text row in code and keeps its AppCompatTextView on the holder so callers
 * can set text directly.
 */
package app.listitem;

import io.codevo.wallet.R;

import app.tasks2.DimensionUtils;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

public final class TextItemViewHolder extends RecyclerView.ViewHolder {
    public AppCompatTextView textView;

    public static TextItemViewHolder create(Context context) {
        AppCompatTextView textView = new AppCompatTextView(context, null);
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setTextAppearance(context, R.style.MediumText);
        // Horizontal padding is 16dp and vertical padding 5dp, each converted to pixels and
        // rounded to whole pixels.
        int round = Math.round(DimensionUtils.dpToPx(context, 16.0f));
        int round2 = Math.round(DimensionUtils.dpToPx(context, 5.0f));
        textView.setPadding(round, round2, round, round2);
        // The background is a fixed color parsed from a hex string, not a theme value, so it does
        // not follow theme changes.
        textView.setBackgroundColor(Color.parseColor("#e3e3e3"));
        TextItemViewHolder RecyclerViewAdapter = new TextItemViewHolder(textView);
        RecyclerViewAdapter.textView = textView;
        return RecyclerViewAdapter;
    }

    public TextItemViewHolder(View view) {
        super(view);
    }
}
