// Stand-in for Minecraft's mob.
package net.minecraft;

public class class_1308 extends class_1297 {
	public class_1308(class_1299 type, double width, double height) {
		super(type, width, height);
	}
}
