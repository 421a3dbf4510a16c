/*
 * Pass-through step that stores each connection result with the spec's shop id and the current
 * time, then returns it unchanged.
 */
package app.shop.squarelocation

import io.reactivex.functions.Function

class SaveLastResultMapper(
    val repository: SquareSyncRepository,
    val spec: SquareConnectionSpec
): Function<SquareConnectionResult, SquareConnectionResult> {
    override fun apply(result: SquareConnectionResult): SquareConnectionResult {
        repository.connectionStorage.saveLastResult(LastResult(spec.shopId, result, System.currentTimeMillis()))

        return result
    }
}
