/*
 * Abstract Dagger injector builder for EtsyPostWorker, declaring nothing further.
 */
package app.etsy.work

import com.etsy.android.lib.core.posts.EtsyPostWorker
import dagger.android.AndroidInjector

abstract class PostWorkerBase : AndroidInjector.Builder<EtsyPostWorker>()
