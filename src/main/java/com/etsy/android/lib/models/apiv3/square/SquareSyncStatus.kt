/*
 * Sync states read from poll responses; NOT_SET means no status has been parsed yet.
 */
package com.etsy.android.lib.models.apiv3.square

enum class SquareSyncStatus {
    CREATED,
    STARTING,
    STARTED,
    FINISHED,
    FAILED,
    NOT_SET
}
