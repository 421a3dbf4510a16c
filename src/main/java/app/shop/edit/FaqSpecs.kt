/*
 * Holds one FAQ entry; shopId stays out of the form map.
 */
package app.shop.edit

data class FaqSpecs(
    val shopId: String,
    val question: String,
    val answer: String
) {
    fun toQueryMap(): Map<String, String> = mapOf("question" to question, "answer" to answer)
}
