package com.etsy.android.lib.session;

/**
 * The member's session settings, as the session endpoint returns them.
 */
public class SessionSettings {
}
