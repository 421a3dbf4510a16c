package social.follow

/**
 * Holds the follow endpoint for the follow calls.
 */
class FollowService(val endpoint: FollowEndpoint)
