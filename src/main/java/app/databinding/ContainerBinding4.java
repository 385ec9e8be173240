/*
 * Keeps one LinearLayout container together with an EnlightenmentFormViewModel, and leaves
 * setContainerModel to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.card.application.EnlightenmentFormViewModel;

public abstract class ContainerBinding4 extends ViewDataBinding {
  public final LinearLayout container;

  public EnlightenmentFormViewModel mContainerModel;

  public ContainerBinding4(Object _bindingComponent, View _root, LinearLayout container) {
    // Five observable slots are reserved for subclass registrations.
    super(_bindingComponent, _root, 5);
    this.container = container;
  }

  public abstract void setContainerModel(EnlightenmentFormViewModel containerModel);
}
