/*
 * Holds a device snapshot: a replaceable location, device identity, Android version and a list of
 * installed app strings.
 */
package co.quarofen.livenesscheck.metadata.model

data class MetaData(
    var location: Location,
    val deviceId: String,
    val deviceName: String,
    val androidVersion: String,
    val installedApps: ArrayList<String>
) {
    data class Location(
        val lat: Double = 0.0,
        val lng: Double = 0.0
    )
}
