/*
 * Writes enabled false to the config, runs the initializer, and expects isEnabled to be false and
 * a zombie stuck in block (0, 0, 0) to keep that block position.
 */
package com.cymerix.mobescapefix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

import net.minecraft.class_2338;
import net.minecraft.class_3218;

class MobEscapeFixTest {
	@Test
	void disabledInConfigRegistersNoFix() throws IOException {
		// writeString creates no folders, and this test may run before any other test has made
		// config/.
		Files.createDirectories(Path.of("config"));
		Files.writeString(Path.of("config", "mobescapefix.json"), "{\"enabled\": false}");
		new MobEscapeFix().onInitializeServer();
		class_3218 world = new class_3218();
		world.blocks.add(new class_2338(0, 0, 0));

		assertFalse(MobEscapeFix.isEnabled());
		// The zombie's box spans y 0..1.95 at x and z 0.2..0.8, so it overlaps block (0, 0, 0).
		assertEquals(new class_2338(0, 0, 0), ChunkEntityFixerTest.load(world, ChunkEntityFixerTest.zombie(), 0.5, 0, 0.5));
	}
}
