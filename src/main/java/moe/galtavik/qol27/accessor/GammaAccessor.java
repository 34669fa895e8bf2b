/*
 * Declares one method that updates the gamma range, given a flag named extended.
 */
package moe.galtavik.qol27.accessor;

public interface GammaAccessor {
	void qol27$updateGammaRange(boolean extended);
}
