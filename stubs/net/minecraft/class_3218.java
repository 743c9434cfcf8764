// Stand-in for Minecraft's server world: a set of full blocks.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class class_3218 {
	public final Set<class_2338> blocks = new HashSet<>();

	// Blocks that only touch the box on a face do not overlap it.
	public Iterable<class_238> method_20812(class_1297 entity, class_238 box) {
		List<class_238> collisions = new ArrayList<>();
		for (int x = (int) Math.floor(box.field_1323); x < box.field_1320; x++) {
			for (int y = (int) Math.floor(box.field_1322); y < box.field_1325; y++) {
				for (int z = (int) Math.floor(box.field_1321); z < box.field_1324; z++) {
					if (blocks.contains(new class_2338(x, y, z))) {
						collisions.add(new class_238(x, y, z, x + 1, y + 1, z + 1));
					}
				}
			}
		}
		return collisions;
	}
}
