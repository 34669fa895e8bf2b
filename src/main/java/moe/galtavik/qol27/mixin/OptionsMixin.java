/*
 * Lets the game options swap the gamma option for one with the normal 0 to 1 range or a
 * sixteen-times wider one.
 */
package moe.galtavik.qol27.mixin;

import moe.galtavik.qol27.accessor.GammaAccessor;
import net.minecraft.client.OptionInstance;
import net.minecraft.client.Options;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(Options.class)
public abstract class OptionsMixin implements GammaAccessor {
	@Shadow @Final @Mutable private OptionInstance<Double> gamma;

	@Override
	public void qol27$updateGammaRange(boolean extended) {
		// The extended range spans 0 to 16; the current value carries over to the new option.
		OptionInstance.ValueSet<Double> values = extended
				? OptionInstance.UnitDouble.INSTANCE.xmap(value -> value * 16.0, value -> value / 16.0)
				: OptionInstance.UnitDouble.INSTANCE;
		// The old value also becomes the fallback for refused input; in the wide range 4.0 is
		// checked as 0.25 and kept, and 17.0 is checked as 1.0625 and refused.
		this.gamma = new OptionInstance<>("options.gamma", OptionInstance.noTooltip(), (caption, value) -> caption,
				values, this.gamma.get(), value -> {});
	}
}
