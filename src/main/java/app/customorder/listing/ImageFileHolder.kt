/*
 * Wraps one image File as a single immutable value to pass.
 */
package app.customorder.listing

import java.io.File

class ImageFileHolder(val imageFile: File)
