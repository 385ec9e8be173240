/*
 * Abstract binding for a screen built from a map container, a bottom sheet with a RecyclerView, an
 * empty-state layout, a tab layout, a header with an image and a title, four floating action
 * buttons, a wallet button and a nested button-row binding. The constructor stores each passed
 * view in a final field in parameter order. The single bindable variable, homeState, is written by
 * concrete subclasses through setHomeState.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.home.viewmodel.CampaignMapViewModel;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.tab.home.WalletTabLayout;

public abstract class HomeBinding4 extends ViewDataBinding {
   public final ImageView imageView;
   public final LinearLayout headerLayout;
   public final FloatingActionButton fabMain;
   public final TextView titleText;
   public final FrameLayout mapContainer;
   public final FloatingActionButton fabList;
   public final FloatingActionButton fabSearch;
   public final FrameLayout bottomSheet;
   public final LinearLayout emptyLayout;
   public final RecyclerView recyclerView;
   public final WalletTabLayout tabLayout;
   public final FloatingActionButton fabFilter;
   /**
    * This field holds the binding of an included layout, not a view, so it carries its own
    * bindings and its own pending state.
    */
   public final ButtonRowBinding3 buttonRow;
   public final WalletButton actionButton;
   /**
    * Null until setHomeState runs on a concrete subclass.
    */
   public CampaignMapViewModel homeState;

   public HomeBinding4(Object _bindingComponent, View _root, ImageView imageView
      , LinearLayout headerLayout, FloatingActionButton fabMain, TextView titleText
      , FrameLayout mapContainer, FloatingActionButton fabList, FloatingActionButton fabSearch
      , FrameLayout bottomSheet, LinearLayout emptyLayout, RecyclerView recyclerView
      , WalletTabLayout tabLayout, FloatingActionButton fabFilter, ButtonRowBinding3 buttonRow
      , WalletButton actionButton) {
      // 5 is the number of observable field slots the base binding reserves for change tracking.
      super(_bindingComponent, _root, 5);
      this.imageView = imageView;
      this.headerLayout = headerLayout;
      this.fabMain = fabMain;
      this.titleText = titleText;
      this.mapContainer = mapContainer;
      this.fabList = fabList;
      this.fabSearch = fabSearch;
      this.bottomSheet = bottomSheet;
      this.emptyLayout = emptyLayout;
      this.recyclerView = recyclerView;
      this.tabLayout = tabLayout;
      this.fabFilter = fabFilter;
      this.buttonRow = buttonRow;
      this.actionButton = actionButton;
   }

   public abstract void setHomeState(CampaignMapViewModel homeState);

}
