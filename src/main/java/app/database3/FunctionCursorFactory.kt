/*
 * Lets a caller-supplied function build every cursor the database asks for.
 */
package app.database3

import android.database.Cursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import app.functions.CursorFunction

class FunctionCursorFactory(function: Database.CursorFactoryFunction) :
    SQLiteDatabase.CursorFactory {
    val function: CursorFunction = function

    override fun newCursor(db: SQLiteDatabase?, driver: SQLiteCursorDriver?, query: String?, sqLiteQuery: SQLiteQuery?): Cursor {
        // All four arguments pass through unchanged, and a result that is not a Cursor throws
        // ClassCastException at this cast.
        return function.invoke(db, driver, query, sqLiteQuery) as Cursor
    }
}
