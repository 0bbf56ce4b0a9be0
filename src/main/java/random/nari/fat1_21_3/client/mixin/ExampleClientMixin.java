/*
 * Appends code to the end of class_1657's method_7324 on the client side only: it reads the stack
 * that method_59958 returns and, depending on which class_1802 field that stack matches, calls
 * method_5639 on the method's class_1297 argument.
 */
package random.nari.fat1_21_3.client.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(value= EnvType.CLIENT)
@Mixin(class_1657.class)
public abstract class ExampleClientMixin {
    /**
     * Shadow binds this abstract declaration to class_1657's own method_59958, so the call below
     * runs the target class's method.
     */
    @Shadow
    public abstract class_1799 method_59958();

    @Inject(at = @At("TAIL"), method = "method_7324")
    public void fire_aspect_torch(class_1297 target, CallbackInfo ci) {
        class_1799 attackingItemStack = this.method_59958();
        if (attackingItemStack.method_31574(class_1802.field_8810)) {
            target.method_5639(4.0F);
        }
        if (attackingItemStack.method_31574(class_1802.field_22001)) {
            target.method_5639(8.0F);
        }
        if (attackingItemStack.method_31574(class_1802.field_8530)) {
            target.method_5639(4.0F);
        }
    }
}
