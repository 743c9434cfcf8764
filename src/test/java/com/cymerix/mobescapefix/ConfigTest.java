/*
 * Runs the initializer against a deleted config file and then against a truncated "{", and expects
 * each run to leave a two-space-indented {"enabled": true} file, with isEnabled true after the
 * malformed one.
 */
package com.cymerix.mobescapefix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

class ConfigTest {
	@Test
	void writesMissingFileAndMalformedFileAsEnabled() throws IOException {
		Path file = Path.of("config", "mobescapefix.json");
		Files.deleteIfExists(file);
		new MobEscapeFix().onInitializeServer();
		assertEquals("{\n  \"enabled\": true\n}", Files.readString(file));

		// writeString creates no folders; config/ exists here from the first run's write.
		Files.writeString(file, "{");
		new MobEscapeFix().onInitializeServer();
		assertTrue(MobEscapeFix.isEnabled());
		assertEquals("{\n  \"enabled\": true\n}", Files.readString(file));
	}
}
