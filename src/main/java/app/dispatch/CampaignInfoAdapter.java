package app.dispatch;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.bootstrap.CommonUtils;

import java.util.List;

/**
 * Rows of a content item (ContentDetailActivity): one row per image URL with the text at the same
 * index, then, when buttonVisible is true, a last row whose button runs clickListener (it opens
 * the campaigns related to the content).
 */
public class CampaignInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_CONTENT = 0;
    private static final int TYPE_BUTTON = 1;

    public Context context;
    public List<String> imageUrls;
    public List<String> labels;
    public View.OnClickListener clickListener;
    public Boolean buttonVisible;

    private int contentCount() {
        int images = imageUrls != null ? imageUrls.size() : 0;
        int texts = labels != null ? labels.size() : 0;
        return Math.max(images, texts);
    }

    private boolean hasButton() {
        return Boolean.TRUE.equals(buttonVisible);
    }

    @Override
    public int getItemCount() {
        return contentCount() + (hasButton() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return position < contentCount() ? TYPE_CONTENT : TYPE_BUTTON;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_BUTTON) {
            Button button = new Button(parent.getContext());
            button.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(button) { };
        }
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView image = new ImageView(parent.getContext());
        image.setAdjustViewBounds(true);
        row.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.addView(new TextView(parent.getContext()), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(row) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_BUTTON) {
            holder.itemView.setOnClickListener(clickListener);
            return;
        }
        LinearLayout row = (LinearLayout) holder.itemView;
        ImageView image = (ImageView) row.getChildAt(0);
        TextView text = (TextView) row.getChildAt(1);
        String url = imageUrls != null && position < imageUrls.size() ? imageUrls.get(position) : null;
        image.setVisibility(url != null ? View.VISIBLE : View.GONE);
        if (url != null) {
            CommonUtils.loadImageInto(image, url, null);
        }
        String label = labels != null && position < labels.size() ? labels.get(position) : null;
        text.setText(label);
        text.setVisibility(label != null ? View.VISIBLE : View.GONE);
    }
}
