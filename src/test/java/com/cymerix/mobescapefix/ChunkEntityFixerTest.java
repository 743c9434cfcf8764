/*
 * Tests what happens to entities on ENTITY_LOAD in the stub world: each test fills the world with
 * full blocks, places an entity through load, which sets a position and a nonzero velocity and
 * fires the event, and checks where the entity ends up.
 */
package com.cymerix.mobescapefix;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_3218;

class ChunkEntityFixerTest {
	/**
	 * JUnit makes a new test instance for each test method, so each test starts with an empty
	 * block set.
	 */
	private final class_3218 world = new class_3218();

	@BeforeAll
	static void startServer() throws IOException {
		// Deleting the file makes the initializer write it anew as enabled, as ConfigTest checks,
		// instead of reading the enabled false that MobEscapeFixTest leaves in the same file.
		Files.deleteIfExists(Path.of("config", "mobescapefix.json"));
		new MobEscapeFix().onInitializeServer();
	}

	static class_1308 zombie() {
		return new class_1308(new class_1299("entity.minecraft.zombie"), 0.6, 1.95);
	}

	static class_2338 load(class_3218 world, class_1297 entity, double x, double y, double z) {
		entity.method_23327(x, y, z);
		// A nonzero velocity lets the first test see that moving a mob clears it.
		entity.method_18800(0.3, 0.2, 0.1);
		ServerEntityEvents.ENTITY_LOAD.fire(entity, world);
		// Floors each coordinate, so (0.5, 1, 0.5) gives (0, 1, 0).
		return entity.method_24515();
	}

	// A floor at y = 0 with a hole at (1, 0, 1), and a block on it at (0, 1, 0).
	private void floorWithBlock() {
		for (int x = -3; x <= 3; x++) {
			for (int z = -3; z <= 3; z++) {
				if (x != 1 || z != 1) world.blocks.add(new class_2338(x, 0, z));
			}
		}
		world.blocks.add(new class_2338(0, 1, 0));
	}

	@Test
	void stuckMobMovesToFirstFreeSpotOfNearestShellAndStops() {
		floorWithBlock();
		class_1308 mob = zombie();
		// The zombie's box spans x and z 0.2..0.8 and y 1..2.95, so it overlaps block (0, 1, 0).
		load(world, mob, 0.5, 1, 0.5);
		// The hole at dy = -1 comes before the free spots at dy = 0.
		assertEquals(List.of(1.5, 0.0, 1.5, 0.0, 0.0, 0.0), List.of(mob.x, mob.y, mob.z, mob.velocityX, mob.velocityY, mob.velocityZ));
	}

	@Test
	void leavesPlayersRidersRemovedFreeAndSealedMobsWhereTheyAre() {
		floorWithBlock();
		class_1308 riding = zombie();
		riding.riding = true;
		class_1308 carrying = zombie();
		carrying.carrying = true;
		class_1308 removed = zombie();
		removed.removed = true;
		for (class_1297 entity : List.of(new class_1657(), riding, carrying, removed)) {
			assertEquals(new class_2338(0, 1, 0), load(world, entity, 0.5, 1, 0.5));
		}
		// This box spans x and z 3.2..3.8 and lies only in the empty cell (3, 1, 3), so the zombie
		// is free and stays.
		assertEquals(new class_2338(3, 1, 3), load(world, zombie(), 3.5, 1, 3.5));

		// Nothing is free within 8 blocks of (50, 50, 50).
		for (int x = 40; x <= 60; x++) {
			for (int y = 40; y <= 60; y++) {
				for (int z = 40; z <= 60; z++) {
					world.blocks.add(new class_2338(x, y, z));
				}
			}
		}
		assertEquals(new class_2338(50, 50, 50), load(world, zombie(), 50.5, 50, 50.5));
	}
}
