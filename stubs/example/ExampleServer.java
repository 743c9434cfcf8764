// Example that plays the server: starts the mod that fabric.mod.json names, then loads entities.
package example;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;

import net.fabricmc.api.DedicatedServerModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_3218;

public class ExampleServer {
	public static void main(String[] args) throws Exception {
		JsonObject mod = JsonParser.parseReader(new InputStreamReader(ExampleServer.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject();
		String entrypoint = mod.getAsJsonObject("entrypoints").getAsJsonArray("server").get(0).getAsString();
		((DedicatedServerModInitializer) Class.forName(entrypoint).getDeclaredConstructor().newInstance()).onInitializeServer();

		class_3218 world = new class_3218();
		for (int x = -3; x <= 3; x++) {
			for (int z = -3; z <= 3; z++) {
				world.blocks.add(new class_2338(x, 0, z));
			}
		}
		world.blocks.add(new class_2338(0, 1, 0));
		world.blocks.add(new class_2338(2, 1, 2));

		class_1299 zombie = new class_1299("entity.minecraft.zombie");
		load(world, new class_1308(zombie, 0.6, 1.95), 0.5, 1, 0.5);
		load(world, new class_1308(zombie, 0.6, 1.95), -2.5, 1, 2.5);
		load(world, new class_1657(), 2.5, 1, 2.5);
	}

	private static void load(class_3218 world, class_1297 entity, double x, double y, double z) {
		entity.method_23327(x, y, z);
		ServerEntityEvents.ENTITY_LOAD.fire(entity, world);
		System.out.println(entity.method_5864().method_5882() + " at " + entity.method_24515());
	}
}
