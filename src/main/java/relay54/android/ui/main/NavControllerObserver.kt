/*
 * A singleton observer whose onChanged ignores every NavController it receives.
 */
package relay54.android.ui.main

import androidx.lifecycle.Observer
import androidx.navigation.NavController

object NavControllerObserver : Observer<NavController> {
    override fun onChanged(navController: NavController?) {}
}
