// Stand-in for Minecraft's entity: a box of the given size stands on its position.
package net.minecraft;

public class class_1297 {
	private final class_1299 type;
	private final double width;
	private final double height;
	public double x, y, z, velocityX, velocityY, velocityZ;
	/**
	 * These are plain public flags that tests set; Minecraft derives these states from the removal
	 * reason, the vehicle and the passenger list.
	 */
	public boolean removed, riding, carrying;

	public class_1297(class_1299 type, double width, double height) {
		this.type = type;
		this.width = width;
		this.height = height;
	}

	public boolean method_31481() {
		return removed;
	}

	public boolean method_5765() {
		return riding;
	}

	public boolean method_5782() {
		return carrying;
	}

	public class_238 method_5829() {
		return new class_238(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2);
	}

	public class_2338 method_24515() {
		return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public void method_23327(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void method_18800(double x, double y, double z) {
		velocityX = x;
		velocityY = y;
		velocityZ = z;
	}

	public class_1299 method_5864() {
		return type;
	}
}
