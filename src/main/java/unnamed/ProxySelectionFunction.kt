package unnamed

import java.net.Proxy
import okhttp3.HttpUrl
import okhttp3.internal.connection.RouteSelector
import okhttp3.internal.immutableListOf
import okhttp3.internal.toImmutableList

class ProxySelectionFunction(
    val routeSelector: RouteSelector,
    val proxy: Proxy?,
    val url: HttpUrl,
) : Function0<List<Proxy>> {
    override fun invoke(): List<Proxy> {
        // If the user specifies a proxy, try that and only that.
        proxy?.let { return listOf(it) }

        // If the URI lacks a host (as in "http://</"), don't call the ProxySelector.
        val uri = url.toUri()
        // With no host there is nothing to give the selector, so a direct connection is used.
        uri.host ?: return immutableListOf(Proxy.NO_PROXY)

        // Otherwise use the ProxySelector's choices, or no proxy when it returns none.
        val proxiesOrNull = routeSelector.address.proxySelector.select(uri)
        // A null or empty answer becomes a single direct connection, so the list is never empty.
        if (proxiesOrNull.isNullOrEmpty()) return immutableListOf(Proxy.NO_PROXY)

        // The selector's list is copied into an immutable one, so later changes to it do not show
        // here.
        return proxiesOrNull.toImmutableList()
    }
}
