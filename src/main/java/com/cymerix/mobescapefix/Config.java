/*
 * Reads the enabled flag from mobescapefix.json in the loader's config directory into
 * MobEscapeFix, then writes the current flag back to that file. A missing file is skipped and an
 * unreadable or malformed one is logged, both leaving the default; write failures are only logged,
 * never thrown.
 */
package com.cymerix.mobescapefix;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public class Config {
	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
	private static Path configPath;

	public static void load() {
		configPath = FabricLoader.getInstance().getConfigDir().resolve("mobescapefix.json");

		if (Files.exists(configPath)) {
			try {
				String json = Files.readString(configPath);
				Data data = GSON.fromJson(json, Data.class);
				// A file without the key parses to a null Boolean, so the default flag is kept.
				if (data != null && data.enabled != null) {
					MobEscapeFix.setEnabled(data.enabled);
				}
			} catch (IOException | RuntimeException e) {
				MobEscapeFix.LOGGER.warn("Could not read mobescapefix config, using defaults.", e);
			}
		}

		// Always rewrites, so a file holding {} becomes one holding enabled set to true.
		save();
	}

	public static void save() {
		try {
			if (configPath == null) {
				configPath = FabricLoader.getInstance().getConfigDir().resolve("mobescapefix.json");
			}
			Files.createDirectories(configPath.getParent());
			Files.writeString(configPath, GSON.toJson(new Data(MobEscapeFix.isEnabled())));
		} catch (IOException e) {
			MobEscapeFix.LOGGER.warn("Could not save mobescapefix config.", e);
		}
	}

	private static class Data {
		Boolean enabled;

		Data(Boolean enabled) {
			this.enabled = enabled;
		}
	}
}
