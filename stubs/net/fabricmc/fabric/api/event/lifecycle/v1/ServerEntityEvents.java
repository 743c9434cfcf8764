// Stand-in for Fabric API's ServerEntityEvents: the host fires ENTITY_LOAD.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

import net.minecraft.class_1297;
import net.minecraft.class_3218;

public final class ServerEntityEvents {
	public static final Event ENTITY_LOAD = new Event();

	public static final class Event {
		private final List<BiConsumer<class_1297, class_3218>> listeners = new ArrayList<>();

		public void register(BiConsumer<class_1297, class_3218> listener) {
			listeners.add(listener);
		}

		/**
		 * Fabric's Event has no fire; its host calls invoker().onLoad instead.
		 */
		public void fire(class_1297 entity, class_3218 world) {
			listeners.forEach(listener -> listener.accept(entity, world));
		}
	}
}
