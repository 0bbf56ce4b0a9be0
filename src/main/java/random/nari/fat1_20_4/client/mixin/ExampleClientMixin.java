/*
 * Mixin into class_1657 that, after method_7324 finishes, reads the player's main-hand stack and
 * calls the target's method_5639 with 4 or 8 depending on which listed item the stack matches.
 */
package random.nari.fat1_20_4.client.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_1657.class)
public abstract class ExampleClientMixin {

	// Sets the attacked entity on fire when the main-hand item is one of the listed items
	@Inject(at = @At("TAIL"), method = "method_7324")
	public void fire_aspect_torch(class_1297 target, CallbackInfo ci) {
		// Casting through Object is needed because the compiler sees this as ExampleClientMixin,
		// while at runtime the code runs inside a class_1657 instance.
		class_1657 player = (class_1657) (Object) this;
		class_1799 attackingItemStack = player.method_5998(class_1268.field_5808);
		// The three checks are independent, so a stack matching none of them leaves the target
		// untouched, and only field_22001 gets 8 instead of 4.
		if (attackingItemStack.method_31574(class_1802.field_8810)) {
			target.method_5639(4);
		}
		if (attackingItemStack.method_31574(class_1802.field_22001)) {
			target.method_5639(8);
		}
		if (attackingItemStack.method_31574(class_1802.field_8530)) {
			target.method_5639(4);
		}
	}
}
