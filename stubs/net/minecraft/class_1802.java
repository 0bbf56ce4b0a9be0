// Stand-in for Minecraft's Items (intermediary class_1802): the items the mod looks for.
package net.minecraft;

public class class_1802 {
	public static final class_1792 field_8810 = new class_1792(); // torch
	public static final class_1792 field_22001 = new class_1792(); // soul torch
	public static final class_1792 field_8530 = new class_1792(); // redstone torch
}
