/*
 * Implements the Fabric mod initializer hook with an empty body, registering nothing.
 */
package random.nari.fire_aspect_torch;

import net.fabricmc.api.ModInitializer;

public class Main implements ModInitializer {
    @Override
    public void onInitialize() {
    }
}
