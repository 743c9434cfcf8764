package com.cymerix.mobescapefix;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_3218;

/**
 * Runs a server-side correction check whenever a mob is loaded
 * into a world. If the mob's bounding box collides with blocks,
 * it is moved to the first free spot found in a small outward search.
 */
public final class ChunkEntityFixer {

	private static final int MAX_RADIUS = 8;

	private ChunkEntityFixer() {
	}

	public static void register() {
		ServerEntityEvents.ENTITY_LOAD.register(ChunkEntityFixer::onEntityLoad);
	}

	private static void onEntityLoad(class_1297 entity, class_3218 world) {
		// Only class_1308 entities are checked, and every other loaded entity is ignored.
		if (!(entity instanceof class_1308)) return;

		fixEntity(world, entity);
	}

	private static void fixEntity(class_3218 world, class_1297 entity) {
		if (entity instanceof class_1657 || entity.method_31481()) return;

		// Skip vehicles and passengers - riding entities overlap their mount by design.
		if (entity.method_5765() || entity.method_5782()) return;

		class_238 bb = entity.method_5829();
		// No block collisions: nothing to fix.
		if (!world.method_20812(entity, bb).iterator().hasNext()) return;

		class_2338 pos = entity.method_24515();
		class_2338 target = findFreeSpot(world, entity, bb, pos);
		if (target != null) {
			entity.method_23327(target.method_10263() + 0.5, target.method_10264(), target.method_10260() + 0.5);
			// Clears velocity so leftover motion does not push the mob back into blocks after the
			// teleport.
			entity.method_18800(0.0, 0.0, 0.0);
			MobEscapeFix.LOGGER.info("Moved {} from {} to {}",
					entity.method_5864().method_5882(), pos, target);
		}
	}

	private static class_2338 findFreeSpot(class_3218 world, class_1297 entity, class_238 bb, class_2338 origin) {
		// Search shells grow from radius 1 to 8, so the first free spot is in the nearest shell.
		// Within a shell, lower dy comes first. Shells repeat inner cells, e.g. radius 2 rechecks
		// all 27 of radius 1.
		for (int r = 1; r <= MAX_RADIUS; r++) {
			for (int dy = -r; dy <= r; dy++) {
				for (int dx = -r; dx <= r; dx++) {
					for (int dz = -r; dz <= r; dz++) {
						class_2338 candidate = origin.method_10069(dx, dy, dz);
						// Box centred horizontally on the block, as the entity will be placed there.
						class_238 moved = bb.method_989(candidate.method_10263() + 0.5 - (bb.field_1323 + bb.field_1320) / 2.0,
								candidate.method_10264() - bb.field_1322,
								candidate.method_10260() + 0.5 - (bb.field_1321 + bb.field_1324) / 2.0);
						if (!world.method_20812(entity, moved).iterator().hasNext()) return candidate;
					}
				}
			}
		}
		// Returns null when nothing within 8 blocks is free, and the caller then leaves the mob
		// unmoved.
		return null;
	}
}
