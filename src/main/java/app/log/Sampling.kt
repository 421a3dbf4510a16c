package app.log

/**
 * Calls [Runnable.run], sampling at a given percentage as specified by [sampleRate].
 *
 * @param sampleRate Value between 0 and 100 (inclusive) that defines the percentage sample rate to log events.
 * @param runnable The runnable to run when sampled.
 */
inline fun doLogSampled(sampleRate: Int, runnable: Runnable) {
    // Out-of-range rates throw IllegalArgumentException before any sampling happens.
    require(sampleRate in 0..100) {
        "Sample rate for doSampled must be an integer between 0 and 100 (inclusive)"
    }
    // 100 * Math.random() is in [0, 100), so rate 100 always runs; rate 25 runs about a quarter of
    // the time.
    if (100 * Math.random() <= sampleRate) {
        runnable.run()
    }
}
