/*
 * Tests the data-driven brewing recipes. A JSON recipe file is written to the path from
 * recipesPath(), and the mod reloads it. The tests then check brewing-stand results, splash and
 * lingering conversions, the reload command and its network message, JEI recipe listing, potion
 * tooltips and the editor preview. Before each test, start boots a fresh server and writes the
 * two-recipe RECIPES set. After each test, empty writes an empty list and reloads, so registered
 * recipes never carry into the next test.
 */
package net.velvelio.more_potion_effects;

import static java.nio.charset.StandardCharsets.UTF_8;
import static net.velvelio.more_potion_effects.api.PotionBrewingSystem.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import org.junit.jupiter.api.*;

import mezz.jei.api.constants.RecipeTypes;
import mezz.jei.api.recipe.vanilla.IJeiBrewingRecipe;
import mezz.jei.library.load.StandInJei;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.NonNullList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.item.*;
import net.minecraft.world.item.alchemy.*;
import net.minecraft.world.level.block.entity.BrewingStandBlockEntity;
import net.minecraftforge.registries.ForgeRegistries;
import net.velvelio.more_potion_effects.editor.*;
import net.velvelio.more_potion_effects.editor.RecipeDoc.*;
import net.velvelio.more_potion_effects.init.*;
import net.velvelio.more_potion_effects.jei.MorePotionEffectsJEIPlugin;
import net.velvelio.more_potion_effects.network.MPEReloadMessage;

class BrewingTest {
	/**
	 * Uses single quotes so it can sit in a Java string; write turns them into double quotes.
	 * Recipe one turns an awkward base plus an arrow into the custom base "blood", with bleeding
	 * amplifier 1 for 600 ticks, red colour and the name Blood. Recipe two brews that custom base
	 * with redstone into firm for 100 ticks.
	 */
	static final String RECIPES = "{'recipes':[{'base':'minecraft:awkward','ingredient':'minecraft:arrow','effects':[{'effectId':'more_potion_effects:bleeding','duration':600,'amplifier':1}],"
			+ "'customColor':'#FF0000','customBase':'blood','customName':'Blood'},{'base':'blood','ingredient':'minecraft:redstone','effects':[{'effectId':'more_potion_effects:firm','duration':100}]}]}";
	/**
	 * Holds the three bottle forms. The tooltips test shows these items render as Potion, Splash
	 * Potion and Lingering Potion.
	 */
	static final Item[] BOTTLES = { Items.f_42589_, Items.f_42736_, Items.f_42739_ };
	MinecraftServer server;

	@BeforeEach
	void start() throws IOException {
		server = Main.start();
		write(RECIPES);
	}

	@AfterEach
	void empty() throws IOException {
		// Writing alone is not enough, because recipes already registered stay in place until a
		// reload reads the file again.
		write("{'recipes':[]}");
		reloadRecipes();
	}

	static void write(String json) throws IOException {
		// Replaces every single quote, so a test JSON string cannot hold an apostrophe inside a
		// value.
		Files.writeString(recipesPath(), json.replace('\'', '"'));
	}

	/**
	 * Runs the console command with System.out redirected into a buffer, then returns whatever it
	 * printed. reloadCommand looks for the recipe count in that text.
	 */
	String reload() {
		var out = System.out;
		var buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true, UTF_8));
		Main.standInRunLine(server, "mpe reload");
		System.setOut(out);
		return buffer.toString(UTF_8);
	}

	/**
	 * reloadCommand expects 9 fixed entries here, with the custom potion stacks appended after
	 * them once recipes load.
	 */
	static List<ItemStack> tab() {
		return MorePotionEffectsModTabs.MOREPOTIONEFFECTS.get().standInListItems();
	}

	static ItemStack potion(Item item, Potion potion) {
		return PotionUtils.m_43549_(new ItemStack(item), potion);
	}

	// one brew of the stand: bottles in slots 0-2, the ingredient in slot 3
	static NonNullList<ItemStack> stand(Item ingredient, ItemStack... bottles) {
		// Creates five empty slots, using the empty-stack constant rather than null. Bottles fill
		// indices from 0 up, and slot 4 stays empty.
		NonNullList<ItemStack> slots = NonNullList.m_122780_(5, ItemStack.f_41583_);
		for (int i = 0; i < bottles.length; i++)
			slots.set(i, bottles[i]);
		slots.set(3, new ItemStack(ingredient));
		// Brews in place on the list, so the caller reads results back from the same slots.
		BrewingStandBlockEntity.standInBrew(slots);
		return slots;
	}

	static ItemStack brew(ItemStack input, Item ingredient) {
		// Puts a single input in slot 0, leaves the other bottle slots empty, and returns slot 0
		// after one brew.
		return stand(ingredient, input).get(0);
	}

	static boolean unchanged(ItemStack input, Item ingredient) {
		// Brews a copy, so the original input is still there to compare against. The result is
		// true when the ingredient has no recipe for that input.
		return ItemStack.m_41728_(input, brew(input.m_41777_(), ingredient));
	}

	static void same(List<ItemStack> want, List<ItemStack> got) {
		// Checks sizes first, so a shorter result fails here instead of throwing an index error in
		// the loop.
		assertEquals(want.size(), got.size());
		for (int i = 0; i < want.size(); i++)
			assertTrue(ItemStack.m_41728_(want.get(i), got.get(i)));
	}

	static List<ItemStack> flat(IJeiBrewingRecipe recipe) {
		// Builds the order ingredients, then potion inputs, then output. The JEI test writes its
		// expected lists in this same order.
		List<ItemStack> all = new ArrayList<>(recipe.getIngredients());
		all.addAll(recipe.getPotionInputs());
		all.add(recipe.getPotionOutput());
		return all;
	}

	@Test
	void brewingStand() {
		reload();
		for (Item item : BOTTLES) {
			// Chains the two recipes for each bottle form: awkward plus arrow gives blood, and
			// blood plus redstone gives firm.
			ItemStack awkward = potion(item, Potions.f_43602_), blood = brew(awkward, Items.f_42412_), firm = brew(blood, Items.f_42451_);
			// "x 2" is amplifier 1 shown as level 2, and 0xFF0000 comes from "#FF0000". The
			// BasePotion tag carries customBase, and the item type stays the bottle form it
			// started as.
			assertEquals(List.of(item, "[effect.more_potion_effects.bleeding x 2, Duration: 600]", 0xFF0000, "Blood", "blood"), List.of(blood.m_41720_(),
					PotionUtils.m_43547_(blood).toString(), PotionUtils.m_43575_(blood), blood.m_41786_().getString(), blood.m_41783_().m_128461_("BasePotion")));
			assertEquals(List.of(item, "[effect.more_potion_effects.firm, Duration: 100]"), List.of(firm.m_41720_(), PotionUtils.m_43547_(firm).toString()));
			// An arrow on blood matches no recipe, because recipe one needs the awkward base.
			// Redstone on awkward matches none either, because recipe two is keyed on the blood
			// base.
			assertTrue(unchanged(blood, Items.f_42412_) && unchanged(awkward, Items.f_42451_));
		}
	}

	@Test
	void conversions() {
		reload();
		ItemStack awkward = potion(Items.f_42589_, Potions.f_43602_), blood = brew(awkward, Items.f_42412_);
		// Applies gunpowder to normal blood and normal awkward. Dragon's breath is then applied to
		// both splash results from slots 0 and 1.
		NonNullList<ItemStack> splash = stand(Items.f_42403_, blood, awkward), lingering = stand(Items.f_42735_, splash.get(0), splash.get(1));
		// Splash blood keeps the whole tag, which is why withTag builds the expected stack. The
		// gunpowder is used up, so slots 2 and 3 end empty.
		same(List.of(withTag(Items.f_42736_, blood), potion(Items.f_42736_, Potions.f_43602_), ItemStack.f_41583_, ItemStack.f_41583_), splash.subList(0, 4));
		// After the dragon's-breath brew, the ingredient slot holds the item shown here rather
		// than being empty.
		same(List.of(withTag(Items.f_42739_, blood), potion(Items.f_42739_, Potions.f_43602_), ItemStack.f_41583_, new ItemStack(Items.f_42590_)), lingering.subList(0, 4));
		// Dragon's breath on a normal, non-splash blood potion matches nothing.
		assertTrue(unchanged(blood, Items.f_42735_));
	}

	static ItemStack withTag(Item item, ItemStack from) {
		ItemStack stack = new ItemStack(item);
		// Copies the tag, so the expected stack differs from the source only in its item.
		stack.m_41751_(from.m_41783_().m_6426_());
		return stack;
	}

	@Test
	void reloadCommand() throws IOException {
		// No reload has run yet in this test, so only the fixed tab entries exist.
		assertEquals(9, tab().size());
		// This source has permission level 0 and discards its messages. The command returns 0
		// here, and the next line shows it registered nothing.
		assertEquals(0, server.m_129892_().m_230957_(new CommandSourceStack(m -> {}, null, null, server.m_129783_(), 0, "", null, server, null), "mpe reload"));
		assertEquals(0, getRegisteredIngredientRecipes().size());
		// Run from the server console, the reload reports two recipes in its printed count.
		assertTrue(reload().contains("共 2 条"));
		// Expects two recipes times three bottle forms, which gives six stacks at tab indices 9 to
		// 14.
		same(getCustomsPotionStacks(), tab().subList(9, 15));
		// Writes three recipes: one with an unknown ingredient, one with an unknown effect id, and
		// one valid sugar recipe with no effects. Only the last is registered.
		write("{'recipes':[{'base':'b','ingredient':'x:no'},{'base':'b','ingredient':'minecraft:sugar','effects':[{'effectId':'x:no'}]},{'base':'b','ingredient':'minecraft:sugar'}]}");
		// Sending the reload message to the first player also reloads the file, as the count check
		// right after it shows without calling reload().
		MPEReloadMessage.broadcastToPlayer(server.m_6846_().m_11314_().get(0));
		assertEquals(1, getRegisteredIngredientRecipes().size());
		assertTrue(reload().contains("共 1 条"));
		// Truncated JSON makes the reload report zero recipes instead of failing the test.
		write("{'recipes':[");
		assertTrue(reload().contains("共 0 条"));
	}

	@Test
	void jei() throws IOException {
		for (String base : new String[] { "awkward", "water", "mundane", "thick" }) {
			// The word "awkward" appears once in RECIPES, so this swaps only recipe one's base.
			write(RECIPES.replace("awkward", base));
			reload();
			StandInJei.loadPlugins(List.of(MorePotionEffectsJEIPlugin.class, MorePotionEffectsModJeiInformation.class));
			var all = StandInJei.recipes(RecipeTypes.BREWING);
			// The custom stacks come in this order: indices 0 to 2 are blood as potion, splash and
			// lingering, and 3 to 5 are firm in the same forms.
			List<ItemStack> custom = getCustomsPotionStacks(), first = new ArrayList<>(List.of(new ItemStack(Items.f_42412_)));
			for (Item b : BOTTLES)
				first.add(potion(b, ForgeRegistries.POTIONS.getValue(new ResourceLocation(base))));
			first.add(custom.get(0));
			// 14 = 2 custom recipes + 6 gunpowder conversions + 6 dragon's-breath conversions, one
			// of each per custom stack.
			assertEquals(14, all.size());
			same(first, flat(all.get(0)));
			same(List.of(new ItemStack(Items.f_42451_), custom.get(0), custom.get(1), custom.get(2), custom.get(3)), flat(all.get(1)));
			for (int i = 0; i < 12; i++) {
				ItemStack c = custom.get(i % 6);
				// Recipes 2 to 7 apply gunpowder to custom stacks 0 to 5, and recipes 8 to 13
				// apply dragon's breath to the same stacks.
				same(List.of(new ItemStack(i < 6 ? Items.f_42403_ : Items.f_42735_), c, i < 6 ? gunpowderConversion(c) : dragonBreathConversion(c)), flat(all.get(2 + i)));
			}
		}
		var info = StandInJei.ingredientInfo().get(0);
		// The first information entry is for the Elementium item, with a description starting
		// "Elementium:".
		assertTrue(((ItemStack) info.ingredients().get(0)).m_41720_() == MorePotionEffectsModItems.ELEMENTIUM.get() && info.description().get(0).getString().startsWith("Elementium:"));
	}

	@Test
	void tooltips() {
		var firm = ForgeRegistries.POTIONS.getValue(new ResourceLocation("more_potion_effects:firm"));
		var names = new ArrayList<String>();
		var mc = Minecraft.m_91087_();
		try {
			for (String lang : new String[] { "en_us", "zh_cn" }) {
				mc.standInSetLanguage(lang);
				// Collects four names per language, so names ends with eight entries.
				for (Item item : new Item[] { Items.f_42589_, Items.f_42736_, Items.f_42739_, Items.f_42738_ })
					names.add(mc.standInTooltip(potion(item, firm)).get(0).getString());
			}
		} finally {
			// Restores English even when a lookup throws, so later tests render English text.
			mc.standInSetLanguage("en_us");
		}
		assertEquals(List.of("Potion of Firm", "Splash Potion of Firm", "Lingering Potion of Firm", "Arrow of Firm", "Firm药水", "喷溅型Firm药水", "滞留型Firm药水", "Firm之箭"), names);
		assertEquals("Potion of Fate", mc.standInTooltip(potion(Items.f_42589_, ForgeRegistries.POTIONS.getValue(new ResourceLocation("more_potion_effects:fate")))).get(0).getString());
	}

	@Test
	void preview() {
		var entry = new RecipeEntry();
		// Supplies four effect ids: blank, malformed, unknown, and valid with surrounding spaces.
		// The assertion expects only the trimmed firm id to survive.
		for (String id : new String[] { " ", "B!", "x:no", " more_potion_effects:firm " }) {
			var fx = new EffectEntry();
			fx.effectId = id;
			entry.effects.add(fx);
		}
		// The colour has no '#' yet still parses to 0xFF0000, and the padded base and name come
		// out trimmed.
		entry.customColor = "ff0000";
		entry.customBase = " blood ";
		entry.customName = " Blood ";
		var stack = RecipePreview.build(entry);
		var tag = stack.m_41783_();
		// The entry sets no duration, and the result shows 0. The preview has no Potion key, only
		// custom effects and BasePotion.
		assertEquals(List.of(Items.f_42589_, "[effect.more_potion_effects.firm, Duration: 0]", 1, 0xFF0000, "blood", "Blood", false), List.of(stack.m_41720_(), PotionUtils.m_43547_(stack).toString(),
				tag.m_128437_("CustomPotionEffects", 10).size(), tag.m_128451_("CustomPotionColor"), tag.m_128461_("BasePotion"), stack.m_41786_().getString(), tag.m_128441_("Potion")));
		// Five hex digits are not a valid colour, so the colour tag is left out.
		entry.customColor = "#12345";
		assertFalse(RecipePreview.build(entry).m_41783_().m_128441_("CustomPotionColor"));
		// A null, blank, unknown or upper-case id gives an empty stack. A padded valid id is
		// trimmed and resolves to sugar.
		assertTrue(Arrays.asList(null, " ", "x:no", "A:B").stream().allMatch(id -> RecipePreview.ingredientStack(id).m_41619_()));
		assertEquals(Items.f_42501_, RecipePreview.ingredientStack(" minecraft:sugar ").m_41720_());
	}
}
