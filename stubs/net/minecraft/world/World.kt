// Stand-in for Minecraft: the interaction result and hand.
package net.minecraft.world

enum class InteractionResult { PASS, FAIL }

enum class InteractionHand { MAIN_HAND }
