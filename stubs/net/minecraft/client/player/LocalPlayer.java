// Stand-in for the host's LocalPlayer: only what the mod uses.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.level.ServerPlayer;

public class LocalPlayer extends AbstractClientPlayer {
	private final ServerPlayer standInServerPlayer;

	public LocalPlayer(ClientLevel level, ServerPlayer serverPlayer) {
		super(level, serverPlayer.m_6302_());
		this.standInServerPlayer = serverPlayer;
	}

	@Override
	public void m_6915_() {
		this.standInServerPlayer.m_6915_();
		this.standInClientSideCloseContainer();
		Minecraft.m_91087_().standInRefresh();
	}

	// Stand-in only: the client half of closing (the server closed the menu): back to the inventory menu, no screen.
	public void standInClientSideCloseContainer() {
		this.f_36096_ = this.f_36095_;
		Minecraft.m_91087_().m_91152_(null);
	}
}
