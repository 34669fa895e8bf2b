// Stand-in for Fabric API (not the real library): an event whose invoker runs its listeners in order.
package net.fabricmc.fabric.api.event

import net.minecraft.world.InteractionResult

class Event<T>(private val invokerFactory: (List<T>) -> T) {
    private val listeners = mutableListOf<T>()
    fun register(listener: T) { listeners += listener }
    fun invoker(): T = invokerFactory(listeners)

    companion object {
        fun <T> firstResult(listeners: List<T>, call: (T) -> InteractionResult) =
            listeners.asSequence().map(call).firstOrNull { it != InteractionResult.PASS } ?: InteractionResult.PASS
    }
}
