package app.network.config

/**
 * Source of hostnames, implemented by [ConfigMapHostnameProvider].
 */
interface HostnameUrlProvider
