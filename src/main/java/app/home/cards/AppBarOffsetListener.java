/*
 * Drives the toolbar's visibility and alpha from the app bar's vertical offset. It also records in
 * the owning fragment whether the bar is scrolled, and the fragment's drag callback reads that
 * flag.
 */
package app.home.cards;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    public final CardSelectionFragment owner;

    public AppBarOffsetListener(CardSelectionFragment owner) {
        this.owner = owner;
    }

    // Fades the toolbar in as the app bar approaches its collapsed state.
    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        CardSelectionFragment fragment = this.owner;
        fragment.binding.toolbar.setVisibility(View.VISIBLE);

        // The vertical offset is zero or negative, so its absolute value equals the total scroll
        // range exactly when the bar is fully collapsed, and the toolbar is then fully opaque.
        if (Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange() == 0) {
            fragment.binding.toolbar.setAlpha(1.0f);
        } else {
            // Pixels left before full collapse: a range of 300 and an offset of -250 leave 50, and
            // a taller toolbar then gets alpha 10/50 = 0.2.
            int totalScrollRange = appBarLayout.getTotalScrollRange() + verticalOffset;
            int toolbarHeight = fragment.binding.toolbar.getHeight();
            if (totalScrollRange < toolbarHeight) {
                fragment.binding.toolbar.setAlpha(10.0f / (float) (appBarLayout.getTotalScrollRange() + verticalOffset));
            } else {
                fragment.binding.toolbar.setAlpha(0.0f);
                fragment.binding.toolbar.setVisibility(View.INVISIBLE);
            }
        }

        // Runs on every callback after the alpha update, and any nonzero offset marks the bar as
        // scrolled.
        fragment.processing = Math.abs(verticalOffset) != 0;
    }
}
