/*
 * Abstract Room database subclass that declares no members of its own.
 */
package com.etsy.android.lib.logger.elk

import androidx.room.RoomDatabase

abstract class ElkLogDatabase : RoomDatabase()
