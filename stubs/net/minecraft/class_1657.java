// Stand-in for Minecraft's player.
package net.minecraft;

public class class_1657 extends class_1297 {
	public class_1657() {
		super(new class_1299("entity.minecraft.player"), 0.6, 1.8);
	}
}
