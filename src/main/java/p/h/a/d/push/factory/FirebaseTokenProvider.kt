/*
 * Holds the FirebaseInstanceId that FcmTokenSource reads from and resets.
 */
package p.h.a.d.push.factory

import com.google.firebase.iid.FirebaseInstanceId

internal class FirebaseTokenProvider(
    val firebaseInstance: FirebaseInstanceId
)
