package app.workflow

import kotlin.reflect.KClass

/**
 * Key identified by its [type]; keys of the same class with the same type are equal.
 */
abstract class ViewEnvironmentKey<T : Any>(private val type: KClass<T>) {

  /**
   * Value supplied for this key.
   */
  abstract fun resolve(): T

  /**
   * Keys are equal only with the same concrete subclass and type; equal keys always share type,
   * hence type's hash.
   */
  final override fun equals(other: Any?): Boolean = this === other ||
    (other != null && this::class == other::class) && type == (other as ViewEnvironmentKey<*>).type

  final override fun hashCode(): Int = type.hashCode()

  override fun toString(): String = "ViewEnvironmentKey($type)-${super.toString()}"
}
