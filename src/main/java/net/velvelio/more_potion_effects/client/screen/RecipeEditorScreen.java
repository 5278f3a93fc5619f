/*
 * Lets a player edit the brewing recipe file through buttons and text boxes. The whole file is
 * held as one RecipeDoc. Each state change (selection, paging, adding or removing) updates the
 * index fields and then lays the widgets out again from them. Text boxes write straight into the
 * selected entry on every edit. Effects are chosen on a separate list screen whose callback fills
 * in the entry. Import and export go through a PromptScreen whose callback returns null on success
 * or an error text.
 */
package net.velvelio.more_potion_effects.client.screen;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import net.velvelio.more_potion_effects.api.PotionBrewingSystem;
import net.velvelio.more_potion_effects.editor.RecipeDoc;
import net.velvelio.more_potion_effects.editor.RecipePreview;

/**
 * Editor for the recipes file, opened by /mpe_gui. Changes stay in memory until Save writes the
 * file; the server picks them up with /mpe reload.
 */
public class RecipeEditorScreen extends Screen {
	static final int W = 400;
	static final int H = 262;
	static final int ENTRY_ROWS = 8;
	static final int EFFECT_ROWS = 4;

	/**
	 * Edited in place. Import swaps in a new document, which drops unsaved changes.
	 */
	RecipeDoc doc;
	/**
	 * Index into doc.recipes, or -1 when nothing is selected.
	 */
	int selected = -1;
	int entryPage = 0;
	int effectPage = 0;
	String status = "";

	public RecipeEditorScreen() {
		super(Component.m_237113_("药水配方编辑器"));
		try {
			this.doc = RecipeDoc.load(PotionBrewingSystem.recipesPath());
		} catch (Exception e) {
			this.doc = new RecipeDoc();
			this.status = "读取失败: " + e;
		}
		this.selected = doc.recipes.isEmpty() ? -1 : 0;
	}

	private int gx() { return (this.f_96543_ - W) / 2; }
	private int gy() { return Math.max(4, (this.f_96544_ - H) / 2); }

	RecipeDoc.RecipeEntry selectedEntry() {
		return selected >= 0 && selected < doc.recipes.size() ? doc.recipes.get(selected) : null;
	}

	private static int pages(int size, int rows) {
		return Math.max(1, (size + rows - 1) / rows);
	}

	private static String shortId(String id) {
		if (id == null || id.isBlank())
			return "?";
		// Drops the namespace for labels: "minecraft:awkward" becomes "awkward". An id without a
		// colon stays whole, since indexOf gives -1.
		return id.substring(id.indexOf(':') + 1);
	}

	private static String blankToNull(String s) {
		// Blank text is stored as null, so a cleared box leaves the field null rather than holding
		// an empty string.
		return s == null || s.isBlank() ? null : s;
	}

	private static Integer parseIntOrNull(String s) {
		try {
			// Anything that isn't a whole number, including an empty box, becomes null.
			return Integer.parseInt(s.trim());
		} catch (NumberFormatException e) {
			return null;
		}
	}

	private void button(String label, Button.OnPress onPress, int x, int y, int w) {
		this.m_142416_(Button.m_253074_(Component.m_237113_(label), onPress).m_252987_(x, y, w, 16).m_253136_());
	}

	private void box(int x, int y, int w, Object value, Consumer<String> responder) {
		EditBox b = new EditBox(this.f_96547_, x, y, w, 16, Component.m_237113_(""));
		b.m_94199_(256);
		b.m_94144_(value == null ? "" : String.valueOf(value));
		b.m_94151_(responder);
		this.m_142416_(b);
	}

	@Override
	protected void m_7856_() {
		super.m_7856_();
		int gx = gx(), gy = gy();
		// Selection and page are clamped first, since a delete or an import may have shrunk the
		// list. An empty list leaves selected at -1.
		if (selected >= doc.recipes.size())
			selected = doc.recipes.size() - 1;
		entryPage = Math.min(entryPage, pages(doc.recipes.size(), ENTRY_ROWS) - 1);

		// Left column: the entries, a page of ENTRY_ROWS at a time.
		for (int i = 0; i < ENTRY_ROWS; i++) {
			int index = entryPage * ENTRY_ROWS + i;
			if (index >= doc.recipes.size())
				break;
			RecipeDoc.RecipeEntry entry = doc.recipes.get(index);
			// For example, the selected third entry with base minecraft:awkward and ingredient
			// minecraft:sugar reads "> 3. awkward + sugar".
			String label = (index == selected ? "> " : "") + (index + 1) + ". " + shortId(entry.base) + " + " + shortId(entry.ingredient);
			button(label, b -> select(index), gx + 6, gy + 20 + i * 18, 120);
		}
		button("<", b -> turnEntryPage(-1), gx + 6, gy + 166, 20);
		button(">", b -> turnEntryPage(1), gx + 106, gy + 166, 20);
		button("新增", b -> addEntry(), gx + 6, gy + 186, 58);
		button("删除", b -> deleteEntry(), gx + 68, gy + 186, 58);

		// Right column: the selected entry.
		RecipeDoc.RecipeEntry e = selectedEntry();
		if (e != null) {
			// Each box writes into the entry on every edit. Nothing is checked until the server
			// reloads the saved file.
			box(gx + 200, gy + 20, 190, e.base, s -> e.base = blankToNull(s));
			box(gx + 200, gy + 38, 190, e.ingredient, s -> e.ingredient = blankToNull(s));
			box(gx + 200, gy + 56, 190, e.customBase, s -> e.customBase = blankToNull(s));
			box(gx + 200, gy + 74, 190, e.customName, s -> e.customName = blankToNull(s));
			box(gx + 200, gy + 92, 190, e.customColor, s -> e.customColor = blankToNull(s));
			button("+ 效果", b -> openEffectPicker(-1), gx + 132, gy + 112, 50);
			int effectPages = pages(e.effects.size(), EFFECT_ROWS);
			effectPage = Math.min(effectPage, effectPages - 1);
			// The page button appears only when there is more than one page, and it always steps
			// forward.
			if (effectPages > 1)
				button((effectPage + 1) + "/" + effectPages, b -> turnEffectPage(), gx + 186, gy + 112, 40);
			for (int j = 0; j < EFFECT_ROWS; j++) {
				int index = effectPage * EFFECT_ROWS + j;
				if (index >= e.effects.size())
					break;
				RecipeDoc.EffectEntry fx = e.effects.get(index);
				int y = gy + 130 + j * 18;
				button(shortId(fx.effectId), b -> openEffectPicker(index), gx + 132, y, 124);
				// Non-numeric text sets the value to null, and the box shows null as empty after
				// the next layout.
				box(gx + 260, y, 60, fx.duration, s -> fx.duration = parseIntOrNull(s));
				box(gx + 324, y, 40, fx.amplifier, s -> fx.amplifier = parseIntOrNull(s));
				button("-", b -> removeEffect(index), gx + 370, y, 20);
			}
		}

		button("保存", b -> save(), gx + 6, gy + 242, 90);
		button("导入", b -> openImport(), gx + 104, gy + 242, 90);
		button("导出", b -> openExport(), gx + 202, gy + 242, 90);
		button("关闭", b -> this.f_96541_.m_91152_(null), gx + 300, gy + 242, 90);
	}

	void select(int index) {
		selected = index;
		effectPage = 0;
		this.m_232761_();
	}

	void turnEntryPage(int delta) {
		entryPage = Math.floorMod(entryPage + delta, pages(doc.recipes.size(), ENTRY_ROWS));
		this.m_232761_();
	}

	void turnEffectPage() {
		RecipeDoc.RecipeEntry e = selectedEntry();
		// Steps forward and wraps: with 9 effects there are 3 pages, and page 2 goes back to 0.
		if (e != null)
			effectPage = (effectPage + 1) % pages(e.effects.size(), EFFECT_ROWS);
		this.m_232761_();
	}

	void addEntry() {
		RecipeDoc.RecipeEntry entry = new RecipeDoc.RecipeEntry();
		entry.base = "minecraft:awkward";
		doc.recipes.add(entry);
		selected = doc.recipes.size() - 1;
		// Jumps to the page holding the new entry: the ninth entry, index 8, is on page 1.
		entryPage = selected / ENTRY_ROWS;
		effectPage = 0;
		this.m_232761_();
	}

	void deleteEntry() {
		if (selectedEntry() == null)
			return;
		doc.recipes.remove(selected);
		// The next entry slides into the same index. Deleting the last entry selects the new last
		// one, or -1 when none remain.
		selected = Math.min(selected, doc.recipes.size() - 1);
		effectPage = 0;
		this.m_232761_();
	}

	void removeEffect(int index) {
		RecipeDoc.RecipeEntry e = selectedEntry();
		if (e == null || index < 0 || index >= e.effects.size())
			return;
		e.effects.remove(index);
		this.m_232761_();
	}

	/** Opens the effect list; the pick replaces effect {@code index}, or adds a new effect when index is -1. */
	void openEffectPicker(int index) {
		// Every registered effect id, sorted as text, so the list has the same order each time it
		// opens.
		List<String> ids = ForgeRegistries.MOB_EFFECTS.getKeys().stream().map(ResourceLocation::toString).sorted().toList();
		// setEffect doesn't lay the widgets out itself. The picker returns to this screen after
		// calling it, and that return shows the change.
		this.f_96541_.m_91152_(new EffectPickerScreen(ids, this, id -> setEffect(index, id)));
	}

	void setEffect(int index, String id) {
		RecipeDoc.RecipeEntry e = selectedEntry();
		if (e == null)
			return;
		// A valid index replaces that effect's id and keeps its duration and amplifier. Any other
		// index, -1 included, appends a new effect.
		if (index >= 0 && index < e.effects.size()) {
			e.effects.get(index).effectId = id;
		} else {
			RecipeDoc.EffectEntry fx = new RecipeDoc.EffectEntry();
			fx.effectId = id;
			// New effects start at 3600 ticks and amplifier 0, which the column label counts from
			// 0.
			fx.duration = 3600;
			fx.amplifier = 0;
			e.effects.add(fx);
			effectPage = (e.effects.size() - 1) / EFFECT_ROWS;
		}
	}

	void save() {
		try {
			doc.save(PotionBrewingSystem.recipesPath());
			status = "已保存，运行 /mpe reload 使配方生效";
			// On success the status is also sent as a chat message when f_91074_ is set. On
			// failure only the status line shows it.
			if (this.f_96541_.f_91074_ != null)
				this.f_96541_.f_91074_.m_5661_(Component.m_237113_("[MPE] " + status), false);
		} catch (Exception e) {
			status = "保存失败: " + e;
		}
	}

	private String otherPath() {
		// Import and export both suggest a file beside the recipes file as the path.
		return PotionBrewingSystem.recipesPath().resolveSibling("recipes_export.json").toString();
	}

	void openImport() {
		this.f_96541_.m_91152_(new PromptScreen("导入配方", List.of("读取一个配方 JSON 文件，替换当前列表（需保存才写入配置）"), otherPath(), text -> {
			try {
				Path path = Path.of(text.trim());
				// A non-null return is the error text the prompt shows, and null means the input
				// was accepted.
				if (text.isBlank() || !Files.isRegularFile(path))
					return "文件不存在: " + text;
				doc = RecipeDoc.load(path);
				// Selection and paging reset, since the old indexes may not exist in the new list.
				selected = doc.recipes.isEmpty() ? -1 : 0;
				entryPage = 0;
				effectPage = 0;
				status = "已导入 " + doc.recipes.size() + " 条配方";
				return null;
			} catch (Exception e) {
				return e.toString();
			}
		}, this));
	}

	void openExport() {
		this.f_96541_.m_91152_(new PromptScreen("导出配方", List.of("把当前列表写入一个 JSON 文件"), otherPath(), text -> {
			try {
				if (text.isBlank())
					return "路径为空";
				Path path = Path.of(text.trim());
				// Export writes the current in-memory list, saved or not, and leaves the config
				// file unchanged.
				doc.save(path);
				status = "已导出到 " + path;
				return null;
			} catch (Exception e) {
				return e.toString();
			}
		}, this));
	}

	@Override
	public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
		this.m_280273_(g);
		int gx = gx(), gy = gy();
		PickerScreenBase.ScreenLayout.drawPanel(g, gx, gy, W, H);
		super.m_88315_(g, mouseX, mouseY, partialTick);
		g.m_280056_(this.f_96547_, this.f_96539_.getString(), gx + 6, gy + 6, 0xFFFFFFFF, false);
		g.m_280056_(this.f_96547_, (entryPage + 1) + "/" + pages(doc.recipes.size(), ENTRY_ROWS), gx + 52, gy + 170, 0xFFB0B0B0, false);
		RecipeDoc.RecipeEntry e = selectedEntry();
		if (e == null) {
			g.m_280056_(this.f_96547_, "没有选中的配方", gx + 132, gy + 24, 0xFFB0B0B0, false);
		} else {
			String[] labels = {"基底", "材料", "自定义基底", "名称", "颜色 #RRGGBB"};
			for (int r = 0; r < labels.length; r++)
				g.m_280056_(this.f_96547_, labels[r], gx + 132, gy + 24 + r * 18, 0xFFE0E0E0, false);
			g.m_280056_(this.f_96547_, "时长(tick)", gx + 260, gy + 116, 0xFFB0B0B0, false);
			g.m_280056_(this.f_96547_, "等级(0起)", gx + 324, gy + 116, 0xFFB0B0B0, false);
			// The preview is rebuilt from the entry each frame, so it follows edits at once.
			g.m_280056_(this.f_96547_, "预览: " + RecipePreview.build(e).m_41786_().getString(), gx + 132, gy + 206, 0xFFFFFFFF, false);
			ItemStack ingredient = RecipePreview.ingredientStack(e.ingredient);
			g.m_280056_(this.f_96547_, "材料: " + (ingredient.m_41619_() ? "(无效物品)" : ingredient.m_41786_().getString()), gx + 132, gy + 218, 0xFFFFFFFF, false);
		}
		if (!status.isEmpty())
			g.m_280056_(this.f_96547_, status, gx + 6, gy + 230, 0xFFFFFF77, false);
	}

	@Override
	public boolean m_7043_() { return false; }

	static final class EffectPickerScreen extends PickerScreenBase {
		private final Consumer<String> action;

		EffectPickerScreen(List<String> ids, Screen returnTo, Consumer<String> action) {
			super(Component.m_237113_("选择效果"), ids, returnTo);
			this.action = action;
		}

		@Override
		protected void onPick(String id) {
			action.accept(id);
		}
	}
}
