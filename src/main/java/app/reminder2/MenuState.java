/*
 * Holds one menu index, null until set; the setter also accepts null.
 */
package app.reminder2;

public final class MenuState {
    private Integer selectedMenuServerIndex;

    public MenuState() {
    }

    public final void setSelectedMenuServerIndex(Integer selectedMenuServerIndex) {
        this.selectedMenuServerIndex = selectedMenuServerIndex;
    }
}
