// Stand-in for Fabric API: the block use and attack callbacks; the first
// listener result that is not PASS wins, else PASS.
package net.fabricmc.fabric.api.event.player

import net.fabricmc.fabric.api.event.Event
import net.minecraft.core.BlockPos
import net.minecraft.core.Direction
import net.minecraft.world.InteractionHand
import net.minecraft.world.InteractionResult
import net.minecraft.world.entity.player.Player
import net.minecraft.world.level.Level
import net.minecraft.world.phys.BlockHitResult

private fun <T> firstResult(listeners: List<T>, call: (T) -> InteractionResult) =
  listeners.asSequence().map(call).firstOrNull { it != InteractionResult.PASS } ?: InteractionResult.PASS

fun interface UseBlockCallback {
  fun interact(player: Player, world: Level, hand: InteractionHand, hitResult: BlockHitResult): InteractionResult

  companion object {
    val EVENT = Event<UseBlockCallback> { listeners ->
      UseBlockCallback { p, w, h, r -> firstResult(listeners) { it.interact(p, w, h, r) } }
    }
  }
}

fun interface AttackBlockCallback {
  fun interact(player: Player, world: Level, hand: InteractionHand, pos: BlockPos, direction: Direction): InteractionResult

  companion object {
    val EVENT = Event<AttackBlockCallback> { listeners ->
      AttackBlockCallback { p, w, h, pos, d -> firstResult(listeners) { it.interact(p, w, h, pos, d) } }
    }
  }
}
