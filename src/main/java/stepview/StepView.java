/*
 * Fills one step row from a StepData: the title text, an icon that is either the default drawable
 * or looked up by resource name, and hidden separators at the first and last positions.
 */
package stepview;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.R;
import app.databinding.HeaderPanelBinding;

public final class StepView extends LinearLayout {
    /**
     * Not set here; it must be assigned before setStepData, which dereferences it.
     */
    public HeaderPanelBinding binding;

    public void setStepData(StepData data) {
        HeaderPanelBinding binding = this.binding;
        binding.nameView.setText(data.title);

        if(data.useDefaultIcon) {
            binding.avatarView.setImageResource(R.drawable.process_icon_0_step);
        } else {
            String drawableName = data.iconName;
            ImageView iv = binding.avatarView;

            // getIdentifier returns 0 when no drawable has this name.
            int id = getResources().getIdentifier(drawableName, "drawable",
                    iv.getContext().getPackageName());
            iv.setImageResource(id);
        }

        ButtonPosition state = data.state;
        // Separators are only ever hidden, never shown again, so a null or MIDDLE state leaves
        // their current visibility.
        if (state == null) {
            return;
        }

        switch (state) {
            case LEFTMOST:
                binding.separatorTop.setVisibility(View.INVISIBLE);
                break;

            case MIDDLE:
                break;

            case RIGHTMOST:
                binding.separatorBottom.setVisibility(View.INVISIBLE);
                break;
        }
    }

    public StepView(Context context) {
        super(context);
    }
}
