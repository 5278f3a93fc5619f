/*
 * Shows a recipe introduction page in a 256x228 container screen whose background may carry one of
 * two recipe images, picked each frame by judge procedures on the player. Three buttons send a
 * RecipeIntroductionButtonMessage to the server with their index (0 and 1 for the page buttons, 2
 * for return) and the menu's x, y, z, then run the same handler on the client at once. Each page
 * button is drawn and acts only while its own judge procedure returns true, and every button is
 * also stored in the menu's static guistate map.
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
import net.velvelio.more_potion_effects.network.RecipeIntroductionButtonMessage;
import net.velvelio.more_potion_effects.procedures.RecipeChangePageJudge2Procedure;
import net.velvelio.more_potion_effects.procedures.RecipeChangePageJudgeProcedure;
import net.velvelio.more_potion_effects.procedures.RecipeJudge2Procedure;
import net.velvelio.more_potion_effects.procedures.RecipeJudgeProcedure;
import net.velvelio.more_potion_effects.world.inventory.RecipeIntroductionMenu;

public class RecipeIntroductionScreen extends AbstractContainerScreen<RecipeIntroductionMenu> {
	/**
	 * Static and shared with RecipeIntroductionMenu, so each opening of the screen overwrites the
	 * same "button:" keys rather than adding new ones.
	 */
	private final static HashMap<String, Object> guistate = RecipeIntroductionMenu.guistate;

	private final Level world;
	private final int x, y, z;
	final Player entity;

	Button button_empty;
	Button button_empty1;
	Button button_return;

	public RecipeIntroductionScreen(RecipeIntroductionMenu container, Inventory inventory, Component componentTextName) {
		super(container, inventory, componentTextName);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 256;
		this.f_97727_ = 228;
	}

	private static final ResourceLocation texture = new ResourceLocation("more_potion_effects:textures/screens/recipe_introduction.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The order sets the layering: dimmed backdrop, then the container and its widgets, then
		// the hovered tooltip on top.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);

		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();

		// Region and texture size are both the screen size, so the whole background is drawn once
		// at 1:1 from the top-left corner.
		guiGraphics.m_280163_(texture, f_97735_, f_97736_, 0, 0, f_97726_, f_97727_, f_97726_, f_97727_);
		// The two checks are independent; if both pass, recipe2 is drawn over recipe1 at the same
		// offset (37, 2).
		if (RecipeJudgeProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("more_potion_effects:textures/screens/recipe1.png"), this.f_97735_ + 37, this.f_97736_ + 2, 0, 0, 184, 175, 184, 175);
		if (RecipeJudge2Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("more_potion_effects:textures/screens/recipe2.png"), this.f_97735_ + 37, this.f_97736_ + 2, 0, 0, 184, 175, 184, 175);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// 256 is the GLFW Escape key; the close goes through the player so the container closes
		// too, and returning true stops further handling.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	/**
	 * Left empty so no title or inventory label is drawn.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7856_() {
		// Must run first: it sets the left and top offsets that the button positions below are
		// computed from.
		super.m_7856_();
		button_empty = Button.m_253074_(Component.m_237115_("gui.more_potion_effects.recipe_introduction.button_empty"), e -> {
			// Re-checked on click because the button stays clickable while hidden; without this an
			// invisible button would still send index 0.
			if (RecipeChangePageJudgeProcedure.execute(entity)) {
				MorePotionEffectsMod.PACKET_HANDLER.sendToServer(new RecipeIntroductionButtonMessage(0, x, y, z));
				RecipeIntroductionButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 195, this.f_97736_ + 191, 30, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float ticks) {
				if (RecipeChangePageJudgeProcedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, ticks);
			}
		});
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		button_empty1 = Button.m_253074_(Component.m_237115_("gui.more_potion_effects.recipe_introduction.button_empty1"), e -> {
			if (RecipeChangePageJudge2Procedure.execute(entity)) {
				MorePotionEffectsMod.PACKET_HANDLER.sendToServer(new RecipeIntroductionButtonMessage(1, x, y, z));
				RecipeIntroductionButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 37, this.f_97736_ + 191, 30, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float ticks) {
				if (RecipeChangePageJudge2Procedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, ticks);
			}
		});
		guistate.put("button:button_empty1", button_empty1);
		this.m_142416_(button_empty1);
		// The return button has no judge check and no render override, so it is always shown and
		// every click sends index 2.
		button_return = Button.m_253074_(Component.m_237115_("gui.more_potion_effects.recipe_introduction.button_return"), e -> {
			MorePotionEffectsMod.PACKET_HANDLER.sendToServer(new RecipeIntroductionButtonMessage(2, x, y, z));
			RecipeIntroductionButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 100, this.f_97736_ + 191, 56, 20).m_253136_();
		guistate.put("button:button_return", button_return);
		this.m_142416_(button_return);
	}
}
