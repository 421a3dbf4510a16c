package social.follow

/**
 * The follow endpoint, built on the v2 Retrofit at start-up.
 */
interface FollowEndpoint
