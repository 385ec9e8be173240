/*
 * Exposes a layout's primary and secondary FloatingActionButton as final fields set once in the
 * constructor; the 0 passed to ViewDataBinding means no observable fields are registered.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabPairBinding extends ViewDataBinding {
  public final FloatingActionButton primaryFab;

  public final FloatingActionButton secondaryFab;

  public FabPairBinding(Object _bindingComponent, View _root,
      FloatingActionButton primaryFab, FloatingActionButton secondaryFab) {
    super(_bindingComponent, _root, 0);
    this.primaryFab = primaryFab;
    this.secondaryFab = secondaryFab;
  }
}
