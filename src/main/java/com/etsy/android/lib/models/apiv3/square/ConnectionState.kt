/*
 * Holds a Square connection state: a client id and a nested Connection, either read from JSON by
 * parseData or built directly through create. parseData walks the object's fields until
 * END_OBJECT, reads the two known keys and skips the rest.
 */
package com.etsy.android.lib.models.apiv3.square

import com.etsy.android.lib.models.BaseModel
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class ConnectionState : BaseModel() {

    @JsonIgnore
    override fun getTrackedPosition() = 0

    override fun setTrackedPosition(trackedPosition: Int) {}
    var clientId: String? = null
        private set
    var connection: Connection? = null
        private set

    override fun parseData(jp: JsonParser) {
        // Each pass reads a field name and then advances to its value. Null values are skipped, so
        // those properties keep their null defaults.
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.currentName
            jp.nextToken()
            if (jp.currentToken == JsonToken.VALUE_NULL) {
                continue
            }
            when (fieldName) {
                CLIENT_ID -> {
                    clientId = parseString(jp)
                }
                CONNECTION -> {
                    connection = parseObject(jp, Connection::class.java)
                }
                else -> {
                    // skipChildren passes over an entire nested object or array, so the loop
                    // resumes at the next field name.
                    jp.skipChildren()
                }
            }
        }
    }

    companion object {
        const val CLIENT_ID = "client_id"
        const val CONNECTION = "connection"

        /**
         * Builds a state without parsing; either argument may be null.
         */
        fun create(clientId: String?, connection: Connection?): ConnectionState {
            val connectionState = ConnectionState()
            connectionState.clientId = clientId
            connectionState.connection = connection
            return connectionState
        }
    }
}
