/*
 * One stored ELK log row: an integer id and the log's JSON text.
 */
package app.elk

data class ElkLogDbModel(
    val id: Int = 0,

    val logAsJson: String
)
