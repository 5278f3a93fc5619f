/*
 * Each test gets its own server from Main.start, because JUnit makes a new instance of the class
 * for every test method. The tests check the mod's registry counts, potion contents and config
 * file, and the syncing of map variables to the client. They also cover the creative tab as the
 * recipes file changes, enchantment properties and compatibility, client screens, renderers and
 * particles, a console command run, and the homing arrow's aim. The recipes file at
 * PotionBrewingSystem.recipesPath is shared, so creativeTab writes an empty list back at its end.
 */
package net.velvelio.more_potion_effects;

import static net.minecraftforge.registries.ForgeRegistries.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.*;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.registries.*;
import net.velvelio.more_potion_effects.api.PotionBrewingSystem;
import net.velvelio.more_potion_effects.client.particle.AbsorptionHeartParticle;
import net.velvelio.more_potion_effects.init.*;
import net.velvelio.more_potion_effects.network.MorePotionEffectsModVariables.MapVariables;

class LoadingTest {
	MinecraftServer server = Main.start();

	/**
	 * Counts the keys of r whose m_135827_ equals "more_potion_effects". A registry with none of
	 * them gives 0.
	 */
	static long n(IForgeRegistry<?> r) {
		return r.getKeys().stream().filter(k -> k.m_135827_().equals("more_potion_effects")).count();
	}

	/**
	 * Throws if no potion is registered under the id, because getValue's result is used without a
	 * check.
	 */
	static String p(String id) {
		return POTIONS.getValue(new ResourceLocation("more_potion_effects", id)).m_43488_().toString();
	}

	@Test
	void registries() {
		// The expected counts follow the order of the registries listed: 88 mob effects, 87
		// potions, 10 items, 1 block, 11 enchantments, 2 menu types, 1 particle type, 1 entry
		// under Registries.f_279569_ and 1 entity type. Adding or removing any registration
		// changes one of these numbers.
		assertEquals(List.of(88L, 87L, 10L, 1L, 11L, 2L, 1L, 1L, 1L), List.of(n(MOB_EFFECTS), n(POTIONS), n(ITEMS), n(BLOCKS), n(ENCHANTMENTS), n(MENU_TYPES), n(PARTICLE_TYPES),
				n(MappedRegistry.standInByKey(Registries.f_279569_)), n(ENTITY_TYPES)));
		// Joining both potions' texts lets one assertion check both effect lists, including the x
		// 5 text and the durations 7200 and 0.
		assertEquals("[effect.more_potion_effects.random_effect x 5, Duration: 7200][effect.more_potion_effects.percentage_recovery, Duration: 0]", p("fate") + p("percentage_recovery"));
		// getType and getFileName are joined, so this expects a config whose type prints as COMMON
		// and whose file name is MPEconfig.toml.
		assertTrue(ModLoadingContext.get().standInConfigs().stream().anyMatch(c -> (c.getType() + c.getFileName()).equals("COMMONMPEconfig.toml")));
		var d = MapVariables.get(server.m_129783_());
		// Writing 7 and then 0 and reading the client copy after each sync shows that the client
		// follows every write and does not just match once by chance.
		for (int v : new int[] {7, 0}) {
			d.rank_entity_exist = v;
			d.syncData(server.m_129783_());
			assertEquals(v, MapVariables.get(Minecraft.m_91087_().f_91073_).rank_entity_exist);
		}
	}

	@Test
	void creativeTab() throws IOException {
		var f = PotionBrewingSystem.recipesPath();
		var tab = MorePotionEffectsModTabs.MOREPOTIONEFFECTS.get();
		Files.writeString(f, "{recipes:[{base:'minecraft:awkward',ingredient:'minecraft:arrow'},{base:'minecraft:thick',ingredient:'minecraft:arrow'}]}");
		PotionBrewingSystem.reloadRecipes();
		var t = tab.standInListItems();
		// The 12 entries are the first 9 item registry entries followed by the 3 stacks that
		// getCustomsPotionStacks gives for these two recipes.
		assertEquals(12, t.size());
		assertEquals(MorePotionEffectsModItems.REGISTRY.getEntries().stream().limit(9).map(RegistryObject::get).toList() + "" + PotionBrewingSystem.getCustomsPotionStacks(),
				t.stream().limit(9).map(x -> x.m_41720_()).toList() + "" + t.subList(9, 12));
		// An empty recipe list removes the custom stacks again, leaving 9 entries, and leaves the
		// shared file empty for later tests.
		Files.writeString(f, "{recipes:[]}");
		PotionBrewingSystem.reloadRecipes();
		assertEquals(9, tab.standInListItems().size());
	}

	@Test
	void enchantments() {
		// blessing curses sunder toxic corrosion elimination flying inhibit punisher unyielding vibrant
		var a = MorePotionEffectsModEnchantments.REGISTRY.getEntries().stream().map(RegistryObject::get).toList();
		// Index i follows registration order, as the names above list it, and picks the i-th digit
		// of each table string. For example curses (i=1) must give m_6586_ 5 and m_6591_ true, and
		// only flying (i=6) gives m_6594_ false.
		for (int i = 0; i < 11; i++) {
			var e = a.get(i);
			assertEquals("55333535535".charAt(i) - '0', e.m_6586_());
			assertEquals("11000110111".charAt(i) == '1', e.m_6591_());
			assertEquals(i != 6, e.m_6594_());
			// Each listed pair puts the smaller index first, and min/max does the same for i and
			// j, which makes the check symmetric. Sunder (2) and corrosion (4) form "24", which is
			// listed, so m_44695_ must be false. Blessing (0) and toxic (3) form "03", which is
			// not listed, so it must be true. Any enchantment paired with itself is always false.
			for (int j = 0; j < 11; j++)
				assertEquals(i != j && !"01 05 15 25 35 45 23 24 34 57 08 18".contains(Math.min(i, j) + "" + Math.max(i, j)), e.m_44695_(a.get(j)));
		}
	}

	@Test
	void clientSetup() {
		// Fails for any menu type in MorePotionEffectsModMenus that has no screen, so a new menu
		// needs one too.
		for (var m : MorePotionEffectsModMenus.REGISTRY.getEntries())
			assertTrue(MenuScreens.standInHasScreen(m.get()));
		assertInstanceOf(ThrownItemRenderer.class, EntityRenderers.standInCreateRenderer(MorePotionEffectsModEntities.HOMING_ARROW.get()));
		assertInstanceOf(AbsorptionHeartParticle.class, Minecraft.m_91087_().f_91061_.m_107370_(MorePotionEffectsModParticleTypes.ABSORPTION_HEART.get(), 0, 0, 0, 0, 0, 0));
	}

	@Test
	void consoleStart() throws IOException {
		var out = System.out;
		var b = new ByteArrayOutputStream();
		// The console reads two queued lines: an effect give for Dev, then status.
		System.setIn(new ByteArrayInputStream("effect give Dev more_potion_effects:firm 30 1\nstatus".getBytes()));
		System.setOut(new PrintStream(b));
		try {
			// System.out is restored in finally, so a throwing main does not leave the output
			// captured.
			Main.main(null);
		} finally {
			System.setOut(out);
		}
		// (?s) lets .* cross newlines, so the firm line and the two 2.000 values may sit on
		// separate lines, but they must appear in this order. The full output becomes the failure
		// message.
		assertTrue(b.toString().matches("(?s).*firm amplifier 1 .*armor 2.000 .*armor_toughness 2.000 .*"), b.toString());
	}

	@Test
	void homingArrow() {
		var l = server.m_129783_();
		var dev = server.m_6846_().m_11314_().get(0);
		var arrow = MorePotionEffectsModEntities.HOMING_ARROW.get().m_20615_(l);
		// near sits at z=8 and far at z=-12, on opposite sides along z.
		Zombie near = new Zombie(l), far = new Zombie(l);
		arrow.m_20334_(1, 0, 0);
		arrow.m_5602_(dev);
		dev.m_6034_(0, 0, 1);
		near.m_6034_(0, 0, 8);
		far.m_6034_(0, 0, -12);
		for (var e : List.of(arrow, near, far))
			l.m_7967_(e);
		server.m_5705_(() -> true);
		// After m_5705_, the arrow's normalized m_20184_ must equal the normalized vector from its
		// m_20182_ to near's m_20299_(1), so it must aim at the nearer zombie and not the farther
		// one.
		assertEquals(near.m_20299_(1).m_82546_(arrow.m_20182_()).m_82541_(), arrow.m_20184_().m_82541_());
	}
}
