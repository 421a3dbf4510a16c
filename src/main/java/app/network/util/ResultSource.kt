/*
 * An abstract RxJava SingleOnSubscribe for non-null results; subclasses implement subscribe and
 * emit to the SingleEmitter.
 */
package app.network.util

import io.reactivex.SingleOnSubscribe

public abstract class ResultSource<T : Any> : SingleOnSubscribe<T> {
}
