// Stand-in for Minecraft's MinecraftServer: loading a world is where mods hook in.
package net.minecraft.server;

public class MinecraftServer {
	// loadWorld
	public void method_3735() {
	}
}
