/*
 * Shows the treasure medicine bottle GUI in a 224x196 container screen with a plain background,
 * two text labels filled each frame from procedures on the player, and four buttons. Each button
 * sends a TreasureMedicineBottleGUIButtonMessage to the server with its index (0 to 3) and the
 * menu's x, y, z, and runs the same handler locally at once. The buttons at indices 1 and 2 are
 * shown and act only while their judge procedures return true; the other two always act. Every
 * button is also stored in the menu's static guistate map.
 */
package net.velvelio.more_potion_effects.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.velvelio.more_potion_effects.MorePotionEffectsMod;
import net.velvelio.more_potion_effects.network.TreasureMedicineBottleGUIButtonMessage;
import net.velvelio.more_potion_effects.procedures.TreasureMedicineBottleGUI_PageProcedure;
import net.velvelio.more_potion_effects.procedures.TreasureMedicineBottleJudge2Procedure;
import net.velvelio.more_potion_effects.procedures.TreasureMedicineBottleJudgeProcedure;
import net.velvelio.more_potion_effects.procedures.TreasureMedicineBottlePotionProcedure;
import net.velvelio.more_potion_effects.world.inventory.TreasureMedicineBottleGUIMenu;

public class TreasureMedicineBottleGUIScreen extends AbstractContainerScreen<TreasureMedicineBottleGUIMenu> {
	/**
	 * Same static map as TreasureMedicineBottleGUIMenu.guistate, so entries from earlier openings
	 * are overwritten by key.
	 */
	private final static HashMap<String, Object> guistate = TreasureMedicineBottleGUIMenu.guistate;

	private final Level world;
	private final int x, y, z;
	final Player entity;

	Button button_que_ding_lian_zhi;
	Button button_ssl;
	Button button_ssl1;
	Button button_pei_fang;

	public TreasureMedicineBottleGUIScreen(TreasureMedicineBottleGUIMenu container, Inventory inventory, Component componentTextName) {
		super(container, inventory, componentTextName);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Width and height used by the background draw below; the parent screen also centres the
		// GUI from them.
		this.f_97726_ = 224;
		this.f_97727_ = 196;
	}

	private static final ResourceLocation texture = new ResourceLocation("more_potion_effects:textures/screens/treasure_medicine_bottle_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);

		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Blending is on only for the background draw and turned off again so later rendering is
		// not blended.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();

		guiGraphics.m_280163_(texture, f_97735_, f_97736_, 0, 0, f_97726_, f_97727_, f_97726_, f_97727_);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Escape (GLFW key 256) closes through the player so the container closes as well; other
		// keys fall through to the parent.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Coordinates are relative to the GUI's top-left; the text is re-read from the procedures
		// every frame and drawn in the given ARGB colour without shadow, page text at x 156 and
		// potion text at x 5.
		guiGraphics.m_280056_(this.f_96547_, TreasureMedicineBottleGUI_PageProcedure.execute(entity), 156, 5, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, TreasureMedicineBottlePotionProcedure.execute(entity), 5, 5, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Index 0 has no judge check, so every click sends the message and runs the local handler.
		button_que_ding_lian_zhi = Button.m_253074_(Component.m_237115_("gui.more_potion_effects.treasure_medicine_bottle_gui.button_que_ding_lian_zhi"), e -> {
			MorePotionEffectsMod.PACKET_HANDLER.sendToServer(new TreasureMedicineBottleGUIButtonMessage(0, x, y, z));
			TreasureMedicineBottleGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 88, this.f_97736_ + 82, 46, 20).m_253136_();
		guistate.put("button:button_que_ding_lian_zhi", button_que_ding_lian_zhi);
		this.m_142416_(button_que_ding_lian_zhi);
		button_ssl = Button.m_253074_(Component.m_237115_("gui.more_potion_effects.treasure_medicine_bottle_gui.button_ssl"), e -> {
			// Checked again on click since a hidden button is still clickable; a false judge turns
			// the click into a no-op.
			if (TreasureMedicineBottleJudgeProcedure.execute(entity)) {
				MorePotionEffectsMod.PACKET_HANDLER.sendToServer(new TreasureMedicineBottleGUIButtonMessage(1, x, y, z));
				TreasureMedicineBottleGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 174, this.f_97736_ + 83, 20, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float ticks) {
				if (TreasureMedicineBottleJudgeProcedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, ticks);
			}
		});
		guistate.put("button:button_ssl", button_ssl);
		this.m_142416_(button_ssl);
		button_ssl1 = Button.m_253074_(Component.m_237115_("gui.more_potion_effects.treasure_medicine_bottle_gui.button_ssl1"), e -> {
			if (TreasureMedicineBottleJudge2Procedure.execute(entity)) {
				MorePotionEffectsMod.PACKET_HANDLER.sendToServer(new TreasureMedicineBottleGUIButtonMessage(2, x, y, z));
				TreasureMedicineBottleGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 30, this.f_97736_ + 83, 20, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float ticks) {
				if (TreasureMedicineBottleJudge2Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, ticks);
			}
		});
		guistate.put("button:button_ssl1", button_ssl1);
		this.m_142416_(button_ssl1);
		// Index 3, placed near the top right at (171, 19), is always drawn and active.
		button_pei_fang = Button.m_253074_(Component.m_237115_("gui.more_potion_effects.treasure_medicine_bottle_gui.button_pei_fang"), e -> {
			MorePotionEffectsMod.PACKET_HANDLER.sendToServer(new TreasureMedicineBottleGUIButtonMessage(3, x, y, z));
			TreasureMedicineBottleGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).m_252987_(this.f_97735_ + 171, this.f_97736_ + 19, 35, 20).m_253136_();
		guistate.put("button:button_pei_fang", button_pei_fang);
		this.m_142416_(button_pei_fang);
	}
}
