/*
 * Common entry point: Fabric calls onInitialize at startup, and it only logs one greeting line.
 */
package random.nari.fat1_20_4;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Fire_aspect_torch1_20_4 implements ModInitializer {
	public static final String MOD_ID = "fire_aspect_torch-1_20_4";

	/**
	 * Keyed by MOD_ID, so log lines carry the mod's identifier.
	 */
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Hello Fabric world!");
	}
}
