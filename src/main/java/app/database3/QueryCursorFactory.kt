/*
 * Passes each compiled query, wrapped in Credentials, to a listener and then returns a plain
 * SQLiteCursor for it.
 */
package app.database3

import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import app.db.QueryListener

class QueryCursorFactory(val listener: QueryListener) :
    SQLiteDatabase.CursorFactory {
    override fun newCursor(db: SQLiteDatabase?, driver: SQLiteCursorDriver?, editTable: String?, query: SQLiteQuery?): Cursor {
        // The !! throws NullPointerException when no query is given, before the listener is
        // reached.
        listener.bind(Credentials(query!!))
        return SQLiteCursor(driver, editTable, query)
    }
}
