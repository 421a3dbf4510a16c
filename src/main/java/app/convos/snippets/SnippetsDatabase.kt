package app.convos.snippets

import androidx.room.RoomDatabase

/**
 * The local copy of the member's conversation snippets (table snippets: id, title, content), which
 * the snippet mappers keep in step with the server through [snippetsDao].
 */
abstract class SnippetsDatabase : RoomDatabase() {
    abstract fun snippetsDao(): SnippetsDao
}
