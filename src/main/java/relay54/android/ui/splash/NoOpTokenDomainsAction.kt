/*
 * Singleton callback taking two string lists and ignoring both, for steps needing no reaction.
 */
package relay54.android.ui.splash

internal object NoOpTokenDomainsAction : (List<String>, List<String>) -> Unit {

  override operator fun invoke(tokens: List<String>, domains: List<String>) = Unit
}
