/*
 * Shows a fixed run of eight summary pages, each with a title and a description string looked up
 * by name from the page number and drawn with the parts marked by # enlarged. Pages show a Lottie
 * animation from an asset named by the same number, except the last page, which shows a fixed
 * drawable. The context field must be set before the first bind, since every lookup goes through
 * it.
 */
package app.campaign.list;

import io.codevo.wallet.R;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.valranix.appconnect.sdk.AppConnectInternal;

import views.ViewInflater;

public final class SummaryAdapter extends RecyclerView.Adapter {
    public Context context;

    @Override
    public final int getItemCount() {
        // The count never depends on data, so resources must exist for page numbers 2 through 9.
        return 8;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SummaryHolder) {
            SummaryHolder summaryHolder = (SummaryHolder) holder;
            // Page numbers start at 2, so position 0 reads the resources for page 2 and position 7
            // those for page 9.
            int number = position + 2;
            int identifier = this.context.getResources().getIdentifier("common_summary_2022_" + number + "_title", "string", this.context.getPackageName());
            int identifier2 = this.context.getResources().getIdentifier(ViewInflater.join(number, "common_summary_2022_", "_description"), "string", this.context.getPackageName());
            // getIdentifier returns 0 for a missing name and getString then throws, so a missing
            // resource fails the bind.
            String string = this.context.getString(identifier);
            String string2 = this.context.getString(identifier2);
            if (string.contains("#")) {
                SpannableString spannableString = new SpannableString(string.replaceAll("#", ""));
                int indexOf = string.indexOf("#");
                int lastIndexOf = string.lastIndexOf("#");
                // In the title only the first and last # count: the span starts at the first
                // marker and ends where the last one sits once markers are removed, so "ab#cd#e"
                // shows as "abcde" with "cd" enlarged.
                spannableString.setSpan(new RelativeSizeSpan(1.5f), indexOf, string.substring(0, lastIndexOf).replaceAll("#", "").length(), 33);
                summaryHolder.titleView.setText(spannableString);
            } else {
                summaryHolder.titleView.setText(string);
            }
            if (string2.contains("#")) {
                SpannableString spannableString2 = new SpannableString(string2.replaceAll("#", ""));
                // Highlights each #...# pair, shifting positions for the markers removed from the text.
                int markersInPair = 0;
                int markerCount = 0;
                int spanEnd = 0;
                int spanStart = 0;
                for (int index = 0; index < string2.length(); index++) {
                    if (string2.charAt(index) == '#') {
                        if (markersInPair == 0) {
                            markersInPair++;
                            markerCount++;
                            spanStart = index;
                        } else {
                            markersInPair++;
                            markerCount++;
                            spanEnd = index;
                        }
                        if (markersInPair == 2) {
                            // Removed markers shift indexes: the start moves back by the markers
                            // before it, and the end by those plus its own opener. For "a#b#c#de#"
                            // the second pair is found at 5 and 8 and lands on 3 to 5 of "abcde",
                            // which is "de"; an unpaired last marker is dropped without a span.
                            if (markerCount > 2) {
                                int shift = markerCount - 1;
                                spanStart -= shift - 1;
                                spanEnd -= shift;
                            } else {
                                spanEnd--;
                            }
                            spannableString2.setSpan(new RelativeSizeSpan(1.2f), spanStart, spanEnd, 33);
                            spannableString2.setSpan(new ForegroundColorSpan(-256), spanStart, spanEnd, 0);
                            markersInPair = 0;
                        }
                    }
                }
                summaryHolder.descriptionView.setText(spannableString2);
            } else {
                summaryHolder.descriptionView.setText(string2);
            }
            // Position 7, the last page, is the only one without an animation.
            if (position != 7) {
                summaryHolder.imageView.setVisibility(View.GONE);
                // Both views are toggled on every bind because a recycled holder may come from the
                // other kind of page.
                summaryHolder.animationView.setVisibility(View.VISIBLE);
                summaryHolder.animationView.setAnimation("lottie/summary_2022/" + number + ".json");
                return;
            }
            summaryHolder.imageView.setVisibility(View.VISIBLE);
            summaryHolder.animationView.setVisibility(View.GONE);
            summaryHolder.imageView.setImageResource(R.drawable.tdbexpress_3);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        SummaryHolder summaryHolder = null;
        // Only view type 0 builds a holder, which is the type the base adapter reports since
        // getItemViewType is not overridden.
        if (viewType == 0) {
            View view = ViewInflater.inflate(viewGroup, R.layout.layout_summary_2022, viewGroup, false);
            summaryHolder = new SummaryHolder(view);
            summaryHolder.titleView = (AppCompatTextView) AppConnectInternal.findViewById(view, R.id.summaryTitleView);
            summaryHolder.animationView = (LottieAnimationView) AppConnectInternal.findViewById(view, R.id.animationView);
            summaryHolder.descriptionView = (AppCompatTextView) AppConnectInternal.findViewById(view, R.id.descriptionView);
            summaryHolder.imageView = (ImageView) AppConnectInternal.findViewById(view, R.id.imageView);
        }
        return summaryHolder;
    }

    public final class SummaryHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView titleView;
        public LottieAnimationView animationView;
        public AppCompatTextView descriptionView;
        public ImageView imageView;

        public SummaryHolder(View view) {
            super(view);
        }
    }
}
