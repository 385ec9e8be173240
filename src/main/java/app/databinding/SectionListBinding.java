/*
 * Holds the views of a three-part section layout and the four models bound to them. Top, middle
 * and bottom layouts each come with a RecyclerView, alongside title, subtitle and caption texts, a
 * positive and a negative button, and a divider. The models are a CardInfoAdapter, a TitleAdapter,
 * a HomeViewModel and a DetailAdapter, each set through an abstract setter that a subclass
 * implements.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.campaign.list.CardInfoAdapter;
import app.campaign.list.DetailAdapter;
import app.campaign.list.TitleAdapter;
import app.home.viewmodel.HomeViewModel;
import io.codevo.wallet.common.view.button.WalletButton;

public abstract class SectionListBinding extends ViewDataBinding {
  public final WalletButton positiveButton;

  public final WalletButton negativeButton;

  public final AppCompatTextView titleText;

  public final LinearLayout topLayout;

  public final RecyclerView topList;

  public final LinearLayout middleLayout;

  public final RecyclerView middleList;

  public final AppCompatTextView subtitleText;

  public final LinearLayout bottomLayout;

  public final RecyclerView bottomList;

  public final TextView captionText;

  public final View divider;

  public CardInfoAdapter mHeaderModel;

  public TitleAdapter mFooterModel;

  public HomeViewModel mSummaryModel;

  public DetailAdapter mItemsModel;

  public SectionListBinding(Object _bindingComponent, View _root, WalletButton positiveButton,
      WalletButton negativeButton, AppCompatTextView titleText, LinearLayout topLayout,
      RecyclerView topList, LinearLayout middleLayout, RecyclerView middleList,
      AppCompatTextView subtitleText, LinearLayout bottomLayout, RecyclerView bottomList,
      TextView captionText, View divider) {
    // Eight observable slots are reserved for the subclass to register LiveData or observables in.
    super(_bindingComponent, _root, 8);
    // The constructor only stores the views; it neither reads the models nor requests a binding
    // pass.
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.titleText = titleText;
    this.topLayout = topLayout;
    this.topList = topList;
    this.middleLayout = middleLayout;
    this.middleList = middleList;
    this.subtitleText = subtitleText;
    this.bottomLayout = bottomLayout;
    this.bottomList = bottomList;
    this.captionText = captionText;
    this.divider = divider;
  }

  public abstract void setHeaderModel(CardInfoAdapter headerModel);

  public abstract void setFooterModel(TitleAdapter footerModel);

  public abstract void setSummaryModel(HomeViewModel summaryModel);

  public abstract void setItemsModel(DetailAdapter itemsModel);
}
