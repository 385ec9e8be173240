/*
 * Uses a ContentProvider only as a startup hook: Android creates it when the app process starts,
 * and its onCreate calls ProviderCache.initProviders and then ProviderLocator.registerProvider.
 * Every data method is a stub that returns null or zero, so the provider serves no content.
 */
package io.codevo.ykb.sealmfa.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import io.codevo.sealmfa.ProviderCache
import io.codevo.sealmfa.ProviderLocator

class SealMFAInitializationProvider : ContentProvider() {
    override fun onCreate(): Boolean {
        // This runs on the main thread during process start, so slow work here delays app launch.
        ProviderCache.initProviders()
        ProviderLocator.registerProvider()
        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<out String?>?,
        selection: String?,
        selectionArgs: Array<out String?>?,
        sortOrder: String?
    ): Cursor? {
        return null
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String?>?): Int {
        return 0
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String?>?
    ): Int {
        return 0
    }
}
