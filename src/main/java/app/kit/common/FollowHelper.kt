package app.kit.common

/**
 * Made once per bind of a member's follow button; the button's requests go through the follow
 * service itself.
 */
class FollowHelper
