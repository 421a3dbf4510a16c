package app.auth

/**
 * Built once at start-up with the token store and the device info the auth requests use.
 */
class AuthInitializer(val authStore: AuthStore, val deviceInfo: DeviceInfo)
