/*
 * Holds a BulkEditEndpoint reference and declares no methods of its own.
 */
package app.bulkedit

class BulkEditRepository(val bulkEditRequestEndpoint: BulkEditEndpoint)
