/*
 * Looks up a sales point through the network's mpConfiguration, passing the query's first and
 * second values and a location. When no location is given, a Location with the GPS provider at
 * fixed coordinates is used in its place.
 */
package unnamed

import android.location.Location
import android.location.LocationManager

class SalesPointLocationFunction(
    val salesPointQuery: SalesPointQuery,
) : Function1<Location?, Any> {
    override fun invoke(p1: Location?): Any {
        val mpConfiguration = salesPointQuery.outer.network.mpConfiguration
        // Without a known location, fall back to a fixed default position.
        val location = p1 ?: Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 45.4668
            longitude = 9.1905
        }
        return mpConfiguration.getSalesPoint(
            salesPointQuery.first,
            salesPointQuery.second,
            location,
        )
    }
}
