/*
 * Holds one on/off switch. load() reads it from mobescapefix.json in the Forge config directory,
 * and isEnabled() exposes it. The switch stays true unless load() reads a file that sets it
 * otherwise.
 */
package com.cymerix.mobescapefix;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraftforge.fml.loading.FMLPaths;

public class MobEscapeFixConfig {

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    /**
     * Starts as true, so the switch is on if load() is never called or cannot read the file.
     */
    private static boolean enabled = true;

    /**
     * Mirrors the JSON shape. Gson builds it through its no-argument constructor, so a missing
     * "enabled" key keeps true.
     */
    private static class ConfigData {
        public boolean enabled = true;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    /** Reads the config file if it exists; creates it if not. */
    public static void load() {
        Path configPath = FMLPaths.CONFIGDIR.get().resolve("mobescapefix.json");

        if (Files.exists(configPath)) {
            try {
                String json = Files.readString(configPath, StandardCharsets.UTF_8);
                ConfigData data = GSON.fromJson(json, ConfigData.class);
                // Gson returns null for an empty file, which leaves the current value unchanged.
                if (data != null) {
                    enabled = data.enabled;
                }
            } catch (IOException | RuntimeException e) {
                // Malformed JSON makes Gson throw a runtime exception. It is only logged, and
                // enabled keeps its earlier value.
                MobEscapeFix.LOGGER.error("Mob Escape Fix: could not read config", e);
            }
        } else {
            // No file yet: write the default one.
            try {
                Files.createDirectories(configPath.getParent());
                // Writes enabled as true and leaves the in-memory value as it was.
                Files.writeString(configPath, GSON.toJson(new ConfigData()), StandardCharsets.UTF_8);
            } catch (IOException e) {
                MobEscapeFix.LOGGER.error("Mob Escape Fix: could not write default config", e);
            }
        }
    }
}
