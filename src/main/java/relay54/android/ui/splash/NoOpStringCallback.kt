/*
 * Singleton string callback that ignores its argument, for flow steps needing no reaction.
 */
package relay54.android.ui.splash

internal object NoOpStringCallback : (String) -> Unit {

  override operator fun invoke(value: String) = Unit
}
