package switches;

import io.codevo.wallet.R;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.cards3.CardStateHolder;
import app.creditcard.application.UiHelper;
import app.databinding.SwitchBinding;

import binding.FilterableAdapter;

/**
 * The list of RensaVoFragment (SwitchListBinding2's list adapter): one switch row
 * (view_platform_payment, SwitchBinding) per CardStateHolder of CardListViewModel.cards, with the
 * group's image (cardAlias holds its URL) loaded into the row's icon. A switch the user turns is
 * reported to the listener.
 */
public final class SwitchAdapter extends FilterableAdapter<CardStateHolder, SwitchAdapter.SwitchViewHolder> {
    public Context context;
    public OnSwitchChangeListener listener;

    /** Told when the user turns a row's switch; RensaVoFragment's listener does nothing with it. */
    public interface OnSwitchChangeListener {
        default void onSwitchChanged(CardStateHolder item, boolean checked) {
        }
    }

    @Override
    public final SwitchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SwitchBinding binding = (SwitchBinding) UiHelper.inflateBinding(parent, R.layout.view_platform_payment, parent, false);
        SwitchViewHolder holder = new SwitchViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public final void onBindViewHolder(SwitchViewHolder holder, int position) {
        final CardStateHolder item = items.get(position);
        SwitchBinding binding = holder.binding;
        binding.setViewModel(item);
        binding.executePendingBindings();
        Glide.with(context).load(item.cardAlias).into(binding.icon);
        binding.switchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                if (listener != null) {
                    listener.onSwitchChanged(item, checked);
                }
            }
        });
    }

    public static final class SwitchViewHolder extends RecyclerView.ViewHolder {
        public SwitchBinding binding;

        public SwitchViewHolder(View view) {
            super(view);
        }
    }
}
