/*
 * Holds one icon ImageView plus the ApplicationInfo2 and AccountModel it is bound to. Both setters
 * are left to subclasses, and no observable slots are reserved.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import tracking.AccountModel;
import app.models.application.ApplicationInfo2;

public abstract class ImageBinding extends ViewDataBinding {
  public ApplicationInfo2 mItemModel;

  public AccountModel mAccountModel;

  public final ImageView icon;

  public ImageBinding(Object _bindingComponent, View _root, ImageView icon) {
    super(_bindingComponent, _root, 0);
    this.icon = icon;
  }

  public abstract void setItemModel(ApplicationInfo2 itemModel);

  public abstract void setAccountModel(AccountModel accountModel);
}
