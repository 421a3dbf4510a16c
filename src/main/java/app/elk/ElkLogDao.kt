/*
 * Data access contract for reading, counting and inserting stored ELK log rows.
 */
package app.elk

interface ElkLogDao {
    fun getAll(): List<ElkLogDbModel>

    fun insertAll(elkLogDbModels: List<ElkLogDbModel>): Int

    fun count(): Int

    fun insert(elkLogDbModel: ElkLogDbModel)
}
