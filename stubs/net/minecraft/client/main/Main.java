// Stand-in for the Minecraft client: loads a world, then a player hits a new entity with each item named.
package net.minecraft.client.main;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.server.MinecraftServer;

public class Main {
	public static void main(String[] items) {
		new MinecraftServer().method_3735();
		for (String item : items) {
			class_1297 target = new class_1297();
			new class_1657(new class_1799(item(item))).method_7324(target);
			System.out.println(item + ": target burns for " + target.getFireTicks() / 20 + " s");
		}
	}

	private static class_1792 item(String name) {
		switch (name) {
			case "torch": return class_1802.field_8810;
			case "soul_torch": return class_1802.field_22001;
			case "redstone_torch": return class_1802.field_8530;
			default: return new class_1792();
		}
	}
}
