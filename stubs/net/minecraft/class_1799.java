// Stand-in for Minecraft's ItemStack (intermediary class_1799): an item held in a hand.
package net.minecraft;

public class class_1799 {
	private final class_1792 item;

	public class_1799(class_1792 item) {
		this.item = item;
	}

	// isOf
	public boolean method_31574(class_1792 item) {
		return this.item == item;
	}
}
