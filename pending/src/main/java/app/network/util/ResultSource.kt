package app.network.util

import s.b.y_2

/**
 * T is bounded by Any, so the element type cannot be nullable.
 */
public class ResultSource<T : Any> : y_2<T> {
}
