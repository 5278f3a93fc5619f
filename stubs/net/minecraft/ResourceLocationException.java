// Stand-in for the host's ResourceLocationException: only what the mod uses.
package net.minecraft;

public class ResourceLocationException extends RuntimeException {
	public ResourceLocationException(String message) {
		super(message);
	}
}
