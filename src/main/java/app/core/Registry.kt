package app.core

/**
 * Registry of helper entries; the app's static helpers register as one. Entries call no members.
 */
class Registry {
    interface Entry
}
