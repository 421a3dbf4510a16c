/*
 * Immutable value holding the image file that AvatarUploadSource builds its request from.
 */
package app.network.endpoints

import java.io.File

data class UploadAvatarSpec(val avatarImage: File)
