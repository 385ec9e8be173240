package app.core

/**
 * Registry of helper entries; StaticHelpers registers as one. Entries call no members.
 */
class Registry {
    interface Entry
}
