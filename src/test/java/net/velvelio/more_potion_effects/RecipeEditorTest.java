/*
 * Drives the recipe editor headlessly. open writes a RecipeDoc of base/ingredient pairs to the
 * recipes file, starts a server and runs mpe_gui. press, type, pick and texts then act on whatever
 * screen MC.f_91080_ holds at that moment. Buttons and lines are matched by their exact labels, so
 * changing any UI text breaks these tests. reset saves an empty RecipeDoc after each test, so the
 * next test starts with no recipes.
 */
package net.velvelio.more_potion_effects;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.velvelio.more_potion_effects.api.PotionBrewingSystem;
import net.velvelio.more_potion_effects.client.screen.PickerScreenBase;
import net.velvelio.more_potion_effects.client.screen.PromptScreen;
import net.velvelio.more_potion_effects.client.screen.RecipeEditorScreen;
import net.velvelio.more_potion_effects.editor.RecipeDoc;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RecipeEditorTest {
	static final Minecraft MC = Minecraft.m_91087_();
	MinecraftServer s;

	/**
	 * Arguments come as base, ingredient pairs. An odd count throws on the last base, because
	 * baseIng[i + 1] does not exist.
	 */
	Screen open(String... baseIng) throws Exception {
		RecipeDoc d = new RecipeDoc();
		for (int i = 0; i < baseIng.length; i += 2) {
			RecipeDoc.RecipeEntry e = new RecipeDoc.RecipeEntry();
			e.base = baseIng[i];
			e.ingredient = baseIng[i + 1];
			d.recipes.add(e);
		}
		d.save(PotionBrewingSystem.recipesPath());
		s = Main.start();
		Main.standInRunLine(s, "mpe_gui");
		return MC.f_91080_;
	}

	static void press(String label) {
		// The label is also the assertion message. A label with no button gives null from
		// standInButton, so the press call throws.
		assertTrue(MC.f_91080_.standInButton(label).standInPress(), label);
	}

	/**
	 * i counts only EditBox widgets, in the order standInWidgets returns them. The box is cleared
	 * with one key code 259 per character that m_94155_ reports, then each char is typed.
	 */
	static EditBox type(int i, String text) {
		EditBox b = MC.f_91080_.standInWidgets(EditBox.class).get(i);
		MC.f_91080_.m_7522_(b);
		for (int n = b.m_94155_().length(); n > 0; n--)
			MC.f_91080_.m_7933_(259, 0, 0);
		for (char c : text.toCharArray())
			MC.f_91080_.m_5534_(c, 0);
		return b;
	}

	static List<String> texts() {
		return MC.f_91080_.standInRender(0, 0).standInTexts();
	}

	static void pick(String id) {
		assertInstanceOf(PickerScreenBase.class, MC.f_91080_);
		assertTrue(texts().contains("选择效果"));
		// Pages with > at most 20 times until the id's button shows. If it never shows, press(id)
		// fails.
		for (int i = 0; i < 20 && MC.f_91080_.standInButton(id) == null; i++)
			press(">");
		press(id);
	}

	@AfterEach
	void reset() throws Exception {
		// Runs after every test, failed or not.
		new RecipeDoc().save(PotionBrewingSystem.recipesPath());
	}

	// opens once, only with a world, and lists the file's entries
	@Test
	void opensAndLists() throws Exception {
		Screen ed = open("minecraft:awkward", "minecraft:arrow", "minecraft:thick", "minecraft:redstone");
		assertInstanceOf(RecipeEditorScreen.class, ed);
		assertTrue(texts().containsAll(List.of("> 1. awkward + arrow", "2. thick + redstone")));
		// A second mpe_gui from client commands must keep the same editor instance open and not
		// replace it.
		MC.standInClientCommands().execute("mpe_gui", null);
		MC.standInFrame();
		assertSame(ed, MC.f_91080_);
		MC.m_91152_(null);
		var level = MC.f_91073_;
		// Each field is set to null for one mpe_gui call and restored right after. Neither the
		// server call without f_91073_ nor the client call without f_91074_ may open a screen.
		MC.f_91073_ = null;
		Main.standInRunLine(s, "mpe_gui");
		MC.f_91073_ = level;
		var player = MC.f_91074_;
		MC.f_91074_ = null;
		MC.standInClientCommands().execute("mpe_gui", null);
		MC.standInFrame();
		MC.f_91074_ = player;
		assertNull(MC.f_91080_);
	}

	// add, edit, delete entries and effects; preview
	@Test
	void editsEntries() throws Exception {
		open();
		press("新增");
		type(1, "minecraft:arrow");
		type(3, "Foo");
		press("+ 效果");
		pick("more_potion_effects:bleeding");
		press("+ 效果");
		pick("minecraft:water_breathing");
		type(6, "2");
		// Pressing an effect's own button opens the picker again and swaps that effect, so curse
		// replaces water_breathing.
		press("water_breathing");
		pick("more_potion_effects:curse");
		List<String> t = texts();
		// The row must show bleeding with 3600 and 2 and its - button, then curse with 3600 and 0.
		// A result > 0 also requires other text before the row.
		assertTrue(Collections.indexOfSubList(t, List.of("bleeding", "3600", "2", "-", "curse", "3600", "0")) > 0, t.toString());
		// The base was never typed, yet the entry lists as awkward + arrow, so new entries start
		// with an awkward base.
		assertTrue(t.containsAll(List.of("> 1. awkward + arrow", "预览: Foo", "材料: " + new ItemStack(Items.f_42412_).m_41786_().getString())));
		// The first - button belongs to bleeding, the first effect row.
		press("-");
		assertNull(MC.f_91080_.standInButton("bleeding"));
		assertNotNull(MC.f_91080_.standInButton("curse"));
		// The second new entry is deleted first, which leaves the Foo entry selected. The next
		// delete leaves nothing selected.
		press("新增");
		press("删除");
		assertTrue(texts().containsAll(List.of("> 1. awkward + arrow", "预览: Foo")));
		press("删除");
		assertTrue(texts().contains("没有选中的配方"));
	}

	// save, export and import through the prompt (bad paths keep it open)
	@Test
	void savesImportsExports(@TempDir Path dir) throws Exception {
		Path out = dir.resolve("out.json");
		open("minecraft:awkward", "minecraft:arrow");
		press("新增");
		press("保存");
		List<RecipeDoc.RecipeEntry> r = RecipeDoc.load(PotionBrewingSystem.recipesPath()).recipes;
		// Saving writes the opened recipe first and the new entry second, which also has the
		// awkward base.
		assertEquals(2, r.size());
		assertEquals("minecraft:arrow", r.get(0).ingredient);
		assertEquals("minecraft:awkward", r.get(1).base);
		assertTrue(MC.f_91074_.standInMessages.get(MC.f_91074_.standInMessages.size() - 1).getString().contains("/mpe reload"));
		press("导出");
		// recipesPath is a file, so a path under it cannot be written. After key code 257 the
		// PromptScreen stays open with a line starting "! ".
		type(0, PotionBrewingSystem.recipesPath().resolve("x.json").toString());
		MC.f_91080_.m_7933_(257, 0, 0);
		assertInstanceOf(PromptScreen.class, MC.f_91080_);
		assertTrue(texts().stream().anyMatch(x -> x.startsWith("! ")));
		type(0, out.toString());
		MC.f_91080_.m_7933_(257, 0, 0);
		assertEquals(2, RecipeDoc.load(out).recipes.size());
		press("删除");
		press("删除");
		press("导入");
		// A missing file keeps the prompt open with an error line that ends in the path. Key code
		// 256 then returns to the editor, which still has nothing selected after the two deletes.
		type(0, dir.resolve("none.json").toString());
		MC.f_91080_.m_7933_(257, 0, 0);
		assertTrue(texts().contains("! 文件不存在: " + dir.resolve("none.json")));
		MC.f_91080_.m_7933_(256, 0, 0);
		assertTrue(texts().contains("没有选中的配方"));
		press("导入");
		type(0, out.toString());
		MC.f_91080_.m_7933_(257, 0, 0);
		// The import brings back both entries. The second one has no ingredient, so it lists as
		// "awkward + ?".
		assertTrue(texts().containsAll(List.of("> 1. awkward + arrow", "2. awkward + ?", "已导入 2 条配方")));
	}
}
