package app.etsy.work

import com.etsy.android.lib.core.posts.EtsyPostWorker
import q.a.a.a_2

/**
 * Abstract base typed on EtsyPostWorker; subclasses supply the concrete workers.
 */
abstract class PostWorkerBase : a_2<EtsyPostWorker>()
