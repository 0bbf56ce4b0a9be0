/*
 * Client-side Fabric entry point, limited to the client environment; its initializer takes no
 * action.
 */
package random.nari.fat1_20_3.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class Fire_aspect_torch1_20_3Client implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
	}
}
