/*
 * End-to-end tests of the treasure medicine bottles, run on a started server with its first player
 * d. Using the held bottle drinks the stored page or applies it to an entity, swinging turns pages
 * or toggles the mode, and shift+use opens the bottle GUI, whose slot, buttons and recipe screen
 * the tests drive through the screen and the menu. Each test starts with hold, which sets s and d,
 * so every other helper must be called after it. The tests read page data from the tag that hold
 * returns.
 */
package net.velvelio.more_potion_effects;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraftforge.registries.RegistryObject;
import net.velvelio.more_potion_effects.client.gui.RecipeIntroductionScreen;
import net.velvelio.more_potion_effects.client.gui.TreasureMedicineBottleGUIScreen;
import net.velvelio.more_potion_effects.init.MorePotionEffectsModItems;
import net.velvelio.more_potion_effects.init.MorePotionEffectsModMobEffects;
import org.junit.jupiter.api.Test;

class BottleTest {
	/**
	 * Registry id of the bleeding effect, in the form stored under page keys such as potion1.0.
	 */
	static final String BLEED = "more_potion_effects:bleeding";
	MinecraftServer s;
	ServerPlayer d;

	/**
	 * Starts a server, takes its first player and puts a new stack of the given item in the main
	 * hand; returns that stack's tag.
	 */
	CompoundTag hold(RegistryObject<Item> item) {
		s = Main.start();
		d = s.m_6846_().m_11314_().get(0);
		d.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(item.get()));
		return d.m_21205_().m_41784_();
	}

	void use() {
		d.m_21205_().m_41682_(d.m_9236_(), d, InteractionHand.MAIN_HAND);
	}

	/**
	 * Shift is held for this one use only, so it opens the GUI and later uses act normally.
	 */
	void gui() {
		d.m_20260_(true);
		use();
		d.m_20260_(false);
	}

	/**
	 * The latest entry of standInMessages, which is the text sent by the last action.
	 */
	String msg() {
		return d.standInMessages.get(d.standInMessages.size() - 1).getString();
	}

	Screen screen() {
		return Minecraft.m_91087_().f_91080_;
	}

	/**
	 * Joins the rendered texts and blits into one string, so contains() can check button labels,
	 * page text and picture names at once.
	 */
	String shown() {
		GuiGraphics g = screen().standInRender(0, 0);
		return g.standInTexts() + "" + g.standInBlits();
	}

	/**
	 * Asserts that pressing the labelled button returns true.
	 */
	void press(String label) {
		assertTrue(screen().standInButton(label).standInPress());
	}

	/**
	 * Puts a potion carrying Bleeding (600 ticks, amplifier 1) into menu slot 0, the bottle GUI's
	 * potion slot.
	 */
	void slotPotion() {
		d.f_36096_.m_38853_(0).m_5852_(PotionUtils.m_43552_(new ItemStack(Items.f_42589_), List.of(new MobEffectInstance(bleeding(), 600, 1))));
	}

	/**
	 * Writes page 1 under the keys the drink procedure uses: the id under potion1.0 and amplifier
	 * 1, shown as level 2, under level1.0.
	 */
	void store(CompoundTag t) {
		t.m_128359_("potion1.0", BLEED);
		t.m_128347_("level1.0", 1);
	}

	MobEffect bleeding() {
		return MorePotionEffectsModMobEffects.BLEEDING.get();
	}

	// drink page 1 on self, cooldown, empty page; other mode: nothing in range, then a zombie
	@Test
	void useDrinksPage() {
		CompoundTag t = hold(MorePotionEffectsModItems.TREASURE_MEDICINE_BOTTLE);
		t.m_128347_("page", 1);
		store(t);
		// In self mode, drinking applies Bleeding with amplifier 1 for 600 ticks and clears the
		// page's potion.
		use();
		MobEffectInstance e = d.m_21124_(bleeding());
		assertEquals(1, e.m_19564_());
		assertEquals(600, e.m_19557_());
		assertEquals("", t.m_128461_("potion1.0"));
		Item bottle = d.m_21205_().m_41720_();
		// Clearing the player's effects lets the last check show that other mode leaves the player
		// without Bleeding.
		d.m_21219_();
		// After 399 ticks the bottle is still cooling down and the 400th tick ends it, so the
		// cooldown is 400 ticks.
		for (int i = 0; i < 399; i++)
			s.m_5705_(() -> true);
		assertTrue(d.m_36335_().m_41519_(bottle));
		s.m_5705_(() -> true);
		assertFalse(d.m_36335_().m_41519_(bottle));
		// Page 1 is now empty, so use only sends the empty-page message.
		use();
		assertEquals("当前选中的药水效果为空", msg());
		store(t);
		// Other mode picks a nearby entity; at 6 blocks the zombie is out of reach and nothing is
		// chosen.
		t.m_128379_("use_in_other", true);
		Zombie z = new Zombie(d.m_9236_());
		z.m_6034_(d.m_20185_(), d.m_20186_(), d.m_20189_() + 6);
		d.m_9236_().m_7967_(z);
		use();
		assertEquals("没有选中任何实体", msg());
		// At 3 blocks the zombie is hit and gets amplifier 1.
		z.m_6034_(d.m_20185_(), d.m_20186_(), d.m_20189_() + 3);
		use();
		assertEquals(1, z.m_21124_(bleeding()).m_19564_());
		assertNull(d.m_21124_(bleeding()));
	}

	// swing cycles pages 1..max; shift+swing toggles the mode with its message
	@Test
	void swingTurnsPagesAndMode() {
		CompoundTag t = hold(MorePotionEffectsModItems.TREASURE_MEDICINE_BOTTLE_IRON);
		// Starting from a new bottle with no page, swings give 1, 2 and then 1 again, so this
		// bottle's last page is 2.
		for (int page : new int[] {1, 2, 1}) {
			d.m_6674_(InteractionHand.MAIN_HAND);
			assertEquals(page, t.m_128459_("page"));
		}
		// With shift held, each swing toggles use_in_other and sends the new mode, and the page
		// stays at 1.
		d.m_20260_(true);
		d.m_6674_(InteractionHand.MAIN_HAND);
		assertTrue(t.m_128471_("use_in_other"));
		assertEquals("当前模式为：对其他实体施加", msg());
		d.m_6674_(InteractionHand.MAIN_HAND);
		assertFalse(t.m_128471_("use_in_other"));
		assertEquals("当前模式为：对自己施加", msg());
		assertEquals(1, t.m_128459_("page"));
	}

	// shift+use opens the GUI; refine stores the slot potion; arrows act once and show where allowed
	@Test
	void guiStoresPotionAndMovesPages() {
		CompoundTag t = hold(MorePotionEffectsModItems.TREASURE_MEDICINE_BOTTLE_GOLD);
		// One swing sets page 1 before the GUI opens.
		d.m_6674_(InteractionHand.MAIN_HAND);
		gui();
		assertTrue(screen() instanceof TreasureMedicineBottleGUIScreen);
		slotPotion();
		// Refine moves the slot potion into page 1 and leaves the slot empty.
		press("Refine");
		assertEquals(BLEED, t.m_128461_("potion1.0"));
		assertEquals(1, t.m_128459_("level1.0"));
		assertTrue(d.f_36096_.m_38853_(0).m_7993_().m_41619_());
		String x = shown();
		// On page 1 of 3 only > shows; Bleeding 2 is amplifier 1 plus one.
		assertTrue(x.contains("1/3") && x.contains("Bleeding 2") && x.contains(">") && !x.contains("<"));
		press(">");
		x = shown();
		// Page 2 holds nothing, so no effect name shows, and both arrows appear.
		assertTrue(x.contains("2/3") && x.contains(">") && x.contains("<") && !x.contains("Bleeding"));
		press(">");
		x = shown();
		// On the last page > is hidden.
		assertTrue(x.contains("3/3") && !x.contains(">"));
		// Recipes opens the recipe screen and sets recipe_page to 1.
		press("Recipes");
		assertTrue(screen() instanceof RecipeIntroductionScreen);
		assertEquals(1, t.m_128459_("recipe_page"));
	}

	// shift-click moves a potion from the inventory to the bottle GUI's slot and back; other items stay
	@Test
	void shiftClickMovesPotion() {
		hold(MorePotionEffectsModItems.TREASURE_MEDICINE_BOTTLE);
		gui();
		var menu = d.f_36096_;
		// Inventory index 9 is the first main slot, which is menu slot 1; index 10 is menu slot 2.
		d.m_150109_().m_6836_(9, new ItemStack(Items.f_42501_));
		d.m_150109_().m_6836_(10, PotionUtils.m_43552_(new ItemStack(Items.f_42589_), List.of(new MobEffectInstance(bleeding(), 600, 1))));
		// An item with no effects cannot enter the potion slot, so quick-moving it leaves slot 0
		// empty.
		menu.m_150399_(1, 0, ClickType.QUICK_MOVE, d);
		assertTrue(menu.m_38853_(0).m_7993_().m_41619_());
		// The potion goes to slot 0 and menu slot 2 is left as air.
		menu.m_150399_(2, 0, ClickType.QUICK_MOVE, d);
		assertEquals(List.of(Items.f_42501_, Items.f_41852_, Items.f_42589_), List.of(menu.m_38853_(1).m_7993_().m_41720_(), menu.m_38853_(2).m_7993_().m_41720_(), menu.m_38853_(0).m_7993_().m_41720_()));
		// From slot 0 the stack is placed into menu slots 1 to 36 searching from the end, so it
		// lands in the last hotbar slot, inventory index 8.
		menu.m_150399_(0, 0, ClickType.QUICK_MOVE, d);
		assertTrue(menu.m_38853_(0).m_7993_().m_41619_());
		assertEquals(1, PotionUtils.m_43547_(d.m_150109_().m_8020_(8)).get(0).m_19564_());
	}

	// recipe pages show/act where allowed with their picture; return; closing gives the slot item back
	@Test
	void recipeIntroduction() {
		CompoundTag t = hold(MorePotionEffectsModItems.TREASURE_MEDICINE_BOTTLE);
		gui();
		press("Recipes");
		String x = shown();
		// There are two recipe pages: the first shows only >, the second only <.
		assertTrue(x.contains("recipe1.png") && !x.contains("recipe2") && x.contains(">") && !x.contains("<"));
		press(">");
		assertEquals(2, t.m_128459_("recipe_page"));
		x = shown();
		assertTrue(x.contains("recipe2.png") && !x.contains("recipe1") && x.contains("<") && !x.contains(">"));
		press("<");
		assertTrue(shown().contains("recipe1.png"));
		// Return goes back to the bottle GUI.
		press("Return");
		assertTrue(screen() instanceof TreasureMedicineBottleGUIScreen);
		slotPotion();
		// Key 256 (Escape) closes the screen, and the menu's close hook returns the slot potion to
		// the inventory, here index 1, the first free slot after the bottle.
		screen().m_7933_(256, 0, 0);
		assertNull(screen());
		assertSame(Items.f_42589_, d.m_150109_().m_8020_(1).m_41720_());
	}
}
