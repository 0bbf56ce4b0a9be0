/*
 * Runs the built mod jar through net.fabricmc.loader.Knot in a child JVM for each Minecraft
 * version and checks which version mod greets and how long each held item sets a hit target
 * burning. start requires exit code 0 and keeps only greeting and burn lines for the tests to
 * compare.
 */
package random.nari.fire_aspect_torch;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

// Starts the built mod jar on the stand-in host, each run in a fresh JVM since Mixin is global to one.
class FireAspectTorchIT {
	private static List<String> start(String minecraftVersion) throws Exception {
		// The classpath joins the stubs jar with every jar under target/dependency, and the mod
		// jar, the version and four item names become Knot's arguments, with the items in the
		// order the game hits with them.
		Process process = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
				"-cp", "target/fire_aspect_torch-1.0.0-stubs.jar" + File.pathSeparator + "target/dependency/*",
				"net.fabricmc.loader.Knot", "target/fire_aspect_torch-1.0.0.jar", minecraftVersion,
				"torch", "soul_torch", "redstone_torch", "stick").redirectErrorStream(true).start();
		// All output is read before waitFor so that the child cannot block on a full pipe, and
		// stderr is merged in so the assertion message shows the whole log.
		String output = new String(process.getInputStream().readAllBytes());
		assertEquals(0, process.waitFor(), output);
		return output.lines().filter(line -> line.contains("Hello Fabric world!") || line.contains("burns for")).toList();
	}

	@ParameterizedTest
	@ValueSource(strings = {"1.20.3", "1.20.4", "1.20.5", "1.21.1", "1.21.2", "1.21.3", "1.21.4", "1.21.5", "1.21.7"})
	void torchesSetTheTargetOnFireWithTheMatchingModAlone(String minecraftVersion) throws Exception {
		// Dots become underscores in the logger name, so 1.21.4 expects fire_aspect_torch-1_21_4.
		assertEquals(List.of(
				"[main] INFO fire_aspect_torch-" + minecraftVersion.replace('.', '_') + " - Hello Fabric world!",
				"torch: target burns for 4 s",
				"soul_torch: target burns for 8 s",
				"redstone_torch: target burns for 4 s",
				"stick: target burns for 0 s"), start(minecraftVersion));
	}

	@Test
	void noVersionModLoadsOnAnUnsupportedMinecraft() throws Exception {
		// With 1.19 no greeting is expected and every item, torches included, burns 0 s.
		assertEquals(List.of(
				"torch: target burns for 0 s",
				"soul_torch: target burns for 0 s",
				"redstone_torch: target burns for 0 s",
				"stick: target burns for 0 s"), start("1.19"));
	}
}
