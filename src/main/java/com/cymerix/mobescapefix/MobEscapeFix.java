/*
 * Server-side entry point that loads the config and then installs the mob correction hook.
 */
package com.cymerix.mobescapefix;

import net.fabricmc.api.DedicatedServerModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MobEscapeFix implements DedicatedServerModInitializer {
	public static final String MOD_ID = "mobescapefix";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	private static boolean enabled = true;

	@Override
	public void onInitializeServer() {
		Config.load();

		// Checked after Config.load so a false in the file skips registration; changing the flag
		// later does not register it.
		if (enabled) {
			ChunkEntityFixer.register();
			LOGGER.info("Mob Escape Fix loaded. Enabled: {}", enabled);
		}
	}

	public static boolean isEnabled() {
		return enabled;
	}

	public static void setEnabled(boolean value) {
		enabled = value;
	}
}
