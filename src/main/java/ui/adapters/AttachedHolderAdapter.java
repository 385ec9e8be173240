/*
 * Keeps attachedHolders in step with the window: each holder is added when its view is attached
 * and removed when it is detached.
 */
package ui.adapters;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class AttachedHolderAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

  /**
   * Removal drops one equal entry, so a holder added twice without a detach stays listed once.
   */
  public final ArrayList attachedHolders = new ArrayList<>();


  @Override
  public final void onViewAttachedToWindow(VH vh) {
    attachedHolders.add(vh);
  }

  @Override
  public void onViewDetachedFromWindow(VH vh) {
    attachedHolders.remove(vh);
  }
}
