// Stand-in for Braze/Appboy android-sdk-base (com.appboy.models.outgoing.AppboyProperties): the properties
// sent with a custom event (the shipped SDK's shrunk bo.app.w_2 in callers). Callers only pass it on.
package com.appboy.models.outgoing;

public class AppboyProperties {
}
