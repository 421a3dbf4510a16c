package icons.drawable

/**
 * Makes icon drawables from their builders.
 */
object IconDrawables {
    @JvmStatic
    fun build(builder: IconDrawable.Builder): IconDrawable = builder.build()
}
