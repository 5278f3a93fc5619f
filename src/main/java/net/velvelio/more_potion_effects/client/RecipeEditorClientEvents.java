/*
 * Registers a client-only "mpe_gui" command that opens RecipeEditorScreen. The command handler
 * only queues openEditor on the client, and openEditor opens the screen when a world and player
 * are loaded and the editor is not already shown.
 */
package net.velvelio.more_potion_effects.client;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.Commands;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterClientCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.velvelio.more_potion_effects.client.screen.RecipeEditorScreen;

@Mod.EventBusSubscriber(Dist.CLIENT)
public final class RecipeEditorClientEvents {
	private RecipeEditorClientEvents() {
	}

	@SubscribeEvent
	public static void registerClientCommands(RegisterClientCommandsEvent event) {
		event.getDispatcher().register(
				Commands.m_82127_("mpe_gui")
						.executes(ctx -> {
							// Opened on the next frame: the chat screen the command was typed in
							// closes the current screen once the command has run.
							Minecraft.m_91087_().m_6937_(RecipeEditorClientEvents::openEditor);
							return 1;
						})
		);
	}

	private static void openEditor() {
		Minecraft mc = Minecraft.m_91087_();
		if (mc.f_91073_ == null || mc.f_91074_ == null) {
			return;
		}

		// Without this, running the command while the editor is open would replace it with a new
		// instance.
		if (mc.f_91080_ instanceof RecipeEditorScreen)
			return;

		mc.m_91152_(new RecipeEditorScreen());
	}
}
