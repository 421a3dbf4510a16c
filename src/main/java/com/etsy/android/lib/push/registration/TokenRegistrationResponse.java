package com.etsy.android.lib.push.registration;

/**
 * Reply to a device token registration. Callers only wait for it to arrive and read nothing
 * from it.
 */
public class TokenRegistrationResponse {
}
