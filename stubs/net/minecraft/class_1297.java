// Stand-in for Minecraft's Entity (intermediary class_1297): keeps how long it burns.
package net.minecraft;

public class class_1297 {
	private int fireTicks;

	// setOnFireFor, whole seconds (up to Minecraft 1.20.x)
	public void method_5639(int seconds) {
		fireTicks = seconds * 20;
	}

	// setOnFireFor, seconds (Minecraft 1.21.x)
	public void method_5639(float seconds) {
		fireTicks = (int) (seconds * 20);
	}

	public int getFireTicks() {
		return fireTicks;
	}
}
