package app.zalsavik

/**
 * How the vehicle plate form is open: ADD and EDIT save a new plate, DETAIL updates an existing
 * one, UPDATE_CHANGE is a detail form whose plate text was changed.
 */
enum class FormMode {
    ADD,
    EDIT,
    DETAIL,
    UPDATE_CHANGE
}
