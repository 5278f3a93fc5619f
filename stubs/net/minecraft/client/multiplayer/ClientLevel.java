// Stand-in for the host's ClientLevel: only what the mod uses.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;

// The client's copy of the world (isClientSide true). It holds the local player, under the server player's id.
public class ClientLevel extends Level {
	public ClientLevel() {
		super(true);
	}
}
