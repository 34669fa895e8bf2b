// Stand-in for Fabric API: an event whose invoker runs its listeners in order.
package net.fabricmc.fabric.api.event

class Event<T>(private val invokerFactory: (List<T>) -> T) {
  private val listeners = mutableListOf<T>()
  fun register(listener: T) { listeners += listener }
  fun invoker(): T = invokerFactory(listeners)
}
