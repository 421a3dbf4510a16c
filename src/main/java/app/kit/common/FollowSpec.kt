package app.kit.common

/**
 * A follow or unfollow request: the member to follow and whether to follow (true) or stop
 * following (false).
 */
class FollowSpec(@JvmField val userId: String, @JvmField val toFollow: Boolean)
