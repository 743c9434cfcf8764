// Stand-in for Minecraft's entity type.
package net.minecraft;

public class class_1299 {
	private final String key;

	public class_1299(String key) {
		this.key = key;
	}

	public String method_5882() {
		return key;
	}
}
