/*
 * Reports whether the active network carries Wi-Fi, cellular or Ethernet transport on API 23 and
 * above, or whether the active network is connected on older releases; a missing network or
 * missing capabilities yields false.
 */
@file:JvmName("InternetCheck")

package ecosystem54.android.common.ui.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

fun Context.hasInternet(): Boolean {
    val cm = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        cm.activeNetwork?.let { cm.getNetworkCapabilities(it) }?.let {
            it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        } ?: false
    } else cm.activeNetworkInfo?.isConnected ?: false
}
