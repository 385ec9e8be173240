/*
 * Two-option chooser view that inflates its layout, keeps both FavoriteBoxView options in public
 * fields and gives each a click listener built from a number and this view. OnButtonClickListener
 * declares no methods, so a registered listener is only stored for code that holds the view.
 */
package io.codevo.wallet.ralnozo.view;

import dradelin.ActionClickListener;

import entertainment.ClickListenerAdapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import io.codevo.wallet.R;
import io.codevo.wallet.common.view.favoritebox.FavoriteBoxView;

public class RalnozoWorldpayDecisionView extends LinearLayout {

  public final FavoriteBoxView firstOption;
  public final FavoriteBoxView secondOption;

  /**
   * Null until setOnButtonClickListener is called; nothing in this class reads it.
   */
  public OnButtonClickListener buttonClickListener;

  public interface OnButtonClickListener{
  }

  public RalnozoWorldpayDecisionView(Context context, AttributeSet attrs) {
    super(context, attrs);
    final LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    inflater.inflate(R.layout.ralnozo_worldpay_decision_view, this);

    firstOption = findViewById(R.id.firstOption);
    secondOption = findViewById(R.id.secondOption);

    firstOption.setOnClickListener(new ActionClickListener(1, this));
    secondOption.setOnClickListener(new ClickListenerAdapter(3, this));
  }

  public void setOnButtonClickListener(OnButtonClickListener listener){
    buttonClickListener = listener;
  }
}
