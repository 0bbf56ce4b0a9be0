// Stand-in for Fabric Loader's Knot launcher on the client: loads the mods of a jar that fit the Minecraft version,
// has Mixin weave their mixins into Minecraft, calls their entrypoints, then starts the game stand-in.
package net.fabricmc.loader;

import static java.nio.charset.StandardCharsets.UTF_8;
import static java.nio.file.StandardCopyOption.REPLACE_EXISTING;

import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.jar.JarFile;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

// Start: Knot <mod jar> <minecraft version> <item>...
public class Knot {
	static KnotClassLoader classLoader;

	public static void main(String[] args) throws Exception {
		List<JsonObject> mods = new ArrayList<>();
		List<URL> jars = new ArrayList<>();
		// Mods come only from the jar named by the first argument and the jars nested in it,
		// whereas Fabric Loader discovers mods by scanning the mods folder and the classpath.
		load(Path.of(args[0]), args[1], mods, jars);
		List<String> ids = new ArrayList<>();
		mods.forEach(mod -> ids.add(mod.get("id").getAsString()));
		System.out.println("Loading " + mods.size() + " mods: " + String.join(", ", ids));
		classLoader = new KnotClassLoader(jars.toArray(new URL[0]));

		MixinBootstrap.init();
		MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
		for (JsonObject mod : mods) {
			for (JsonElement config : array(mod, "mixins")) {
				Mixins.addConfiguration(config.isJsonObject() ? config.getAsJsonObject().get("config").getAsString() : config.getAsString());
			}
		}
		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);

		for (String entrypoint : List.of("main", "client")) {
			for (JsonObject mod : mods) {
				for (JsonElement name : array(mod.getAsJsonObject("entrypoints"), entrypoint)) {
					Object initializer = classLoader.loadClass(name.getAsString()).getConstructor().newInstance();
					if (initializer instanceof ModInitializer main) {
						main.onInitialize();
					} else {
						((ClientModInitializer) initializer).onInitializeClient();
					}
				}
			}
		}
		classLoader.loadClass("net.minecraft.client.main.Main").getMethod("main", String[].class)
				.invoke(null, (Object) Arrays.copyOfRange(args, 2, args.length));
	}

	// Keeps the mod in this jar, and in turn its nested jars, unless it depends on another Minecraft version.
	private static void load(Path jar, String minecraftVersion, List<JsonObject> mods, List<URL> jars) throws IOException {
		try (JarFile file = new JarFile(jar.toFile())) {
			JsonObject mod = new JsonParser().parse(new InputStreamReader(file.getInputStream(file.getEntry("fabric.mod.json")), UTF_8)).getAsJsonObject();
			JsonObject depends = mod.getAsJsonObject("depends");
			// The minecraft dependency is matched here as one exact version string, whereas Fabric
			// Loader reads it as a version predicate such as a range. An array value would make
			// getAsString throw here.
			if (depends != null && depends.has("minecraft") && !depends.get("minecraft").getAsString().equals(minecraftVersion)) {
				return;
			}
			mods.add(mod);
			jars.add(jar.toUri().toURL());
			for (JsonElement nested : array(mod, "jars")) {
				Path copy = Files.createTempFile("nested", ".jar");
				copy.toFile().deleteOnExit();
				Files.copy(file.getInputStream(file.getEntry(nested.getAsJsonObject().get("file").getAsString())), copy, REPLACE_EXISTING);
				load(copy, minecraftVersion, mods, jars);
			}
		}
	}

	private static JsonArray array(JsonObject object, String key) {
		return object != null && object.has(key) ? object.getAsJsonArray(key) : new JsonArray();
	}
}
