package app.alreza

/**
 * How the firm definition flow was opened: Create defines the user's first firm (with card and
 * customer fields), Update edits the registered firm, AskKhs adds another firm for a taxpayer.
 */
enum class ScreenStyle {
    Create,
    Update,
    AskKhs
}
