package app.customorder.listing

/**
 * Objects are singletons, so a `when` over them can be exhaustive.
 */
sealed class ActionState {
    object SaveAction : ActionState()
    object ShowPreview : ActionState()
    object PublishAction : ActionState()
    object DiscardAction : ActionState()
    /** The listing is complete and its category fields are filled in. */
    object CompleteAction : ActionState()
}
