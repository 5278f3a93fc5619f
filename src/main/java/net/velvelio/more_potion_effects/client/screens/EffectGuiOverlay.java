/*
 * On each pre-GUI render event on the client, draws one line of text near the top-left corner
 * while the local player has the health-sacrifice effect. The text comes from EffectsTextProcedure
 * for that player.
 */
package net.velvelio.more_potion_effects.client.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.velvelio.more_potion_effects.init.MorePotionEffectsModMobEffects;
import net.velvelio.more_potion_effects.procedures.EffectsTextProcedure;

@Mod.EventBusSubscriber({Dist.CLIENT})
public class EffectGuiOverlay {
	private static final int MAX_SCROLL_TIME = 100; // 最大滚动时间

	// 荷官消息相关常量
	private static final String MESSAGE_LIST_KEY = "gambler_messages";
	private static final int MAX_MESSAGES = 5;
	private static final int MESSAGE_SPACING = 7; // 消息间距


	@SubscribeEvent
	public static void eventHandler(RenderGuiEvent.Pre event) {
		Player player = Minecraft.m_91087_().f_91074_; // 获取当前玩家
		// The client player is null when no world is loaded, so nothing is drawn then.
		if (player != null) { // 确保玩家存在
			GuiGraphics graphics = event.getGuiGraphics(); // 获取绘图工具
			Font font = Minecraft.m_91087_().f_91062_; // 获取字体
			int x;
			int y;
			player.getPersistentData(); // 获取玩家的 NBT 数据
			String text;
			if (player.m_21023_(MorePotionEffectsModMobEffects.HEALTH_SACRIFICE.get())) { // 如果玩家有这个效果
				text = EffectsTextProcedure.execute(player); // 获取文字
				x = 14; // 文字的水平位置
				y = 14; // 文字的垂直位置
				// A colour of -1 is 0xFFFFFFFF, which is opaque white, and false draws the text
				// without a shadow.
				graphics.m_280056_(font, text, x, y, -1, false); // 渲染文字
			}
		}
	}


}
