package com.etsy.android.soe.ui.dashboard

import android.content.Intent
import android.net.Uri

class BranchDeepLinkingExtraIntentFactory(
    private val intentFactory: (Class<*>) -> Intent,
    private val utmParams: Set<String>,
    private val paramNames: Set<String>,
    private val deeplinkUri: Uri
) : (Class<*>) -> Intent {

    /**
     * Constructs an [Intent] using the [intentFactory] lambda, sets all UTM params found in the
     * deeplink on the Intent as extras, then returns it.
     */
    override fun invoke(klass: Class<*>): Intent {
        return intentFactory(klass).apply {
            // Only UTM names present in the deeplink query are copied, so values are never null;
            // "?utm_source=a&ref=b" copies just utm_source, and "?utm_medium=" copies an empty
            // string.
            utmParams
                .filter { paramNames.contains(it) }
                .forEach { paramName ->
                    putExtra(paramName, deeplinkUri.getQueryParameter(paramName))
                }
        }
    }
}
