// Stand-in for Minecraft's PlayerEntity (intermediary class_1657): a player holding one stack in the main hand.
package net.minecraft;

public class class_1657 extends class_1297 {
	private final class_1799 mainHandStack;

	public class_1657(class_1799 mainHandStack) {
		this.mainHandStack = mainHandStack;
	}

	// attack: the game's own damage is left out; mods hook in here
	public void method_7324(class_1297 target) {
	}

	// getStackInHand
	public class_1799 method_5998(class_1268 hand) {
		return mainHandStack;
	}

	// getWeaponStack
	public class_1799 method_59958() {
		return mainHandStack;
	}
}
