/*
 * When invoked, records the captured device and client ids through the host's preferences.
 */
package unnamed

class RegisterDeviceFunction(val owner: CapturedFunctionHolder, val deviceId: Long, val clientId: Long) : Function1<Unit, Any?> {
  override fun invoke(unit: Unit) = owner.host.preferences.registerDevice(deviceId, clientId)
}
