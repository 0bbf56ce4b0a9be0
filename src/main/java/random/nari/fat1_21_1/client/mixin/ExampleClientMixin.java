/*
 * Injects code at the tail of class_1657's method_7324, after that method's own body has run, and
 * uses its class_1297 argument. The item stack returned by method_59958 is compared against three
 * item constants, and a match calls method_5639 on the argument with a float.
 */
package random.nari.fat1_21_1.client.mixin;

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

@Mixin(class_1657.class)
@Environment(EnvType.CLIENT)
public abstract class ExampleClientMixin {

    @Shadow
    public abstract class_1799 method_59958();

    // Sets the attacked entity on fire when the player hits it with a torch
    @Inject(method = "method_7324",at = @At("TAIL"))
    public void fire_aspect_torch(class_1297 entity, CallbackInfo ci){
        class_1799 attackingItemStack = method_59958();
        // These are separate ifs, not else-if, so every constant the stack matches gets its own
        // method_5639 call; field_22001 passes 8 while the other two pass 4.
        if(attackingItemStack.method_31574(class_1802.field_8810)){
            entity.method_5639(4f);
        }
        if(attackingItemStack.method_31574(class_1802.field_22001)) {
            entity.method_5639(8f);
        }
        if(attackingItemStack.method_31574(class_1802.field_8530)) {
            entity.method_5639(4f);
        }
    }



}
