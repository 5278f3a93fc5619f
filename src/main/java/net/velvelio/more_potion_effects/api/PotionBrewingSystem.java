/*
 * Turns recipes from a JSON file into brewing behaviour. reloadRecipes parses the file into an
 * immutable list held in a volatile field and clears a cached list of output stacks built from it.
 * CustomBrewingRecipe, added once to Forge's registry, reads that list on every lookup. A
 * PotionBrewEvent.Pre listener takes over the gunpowder and dragon's breath steps whenever a
 * bottle has a result from CustomBrewingRecipe. Common setup loads the recipes before adding the
 * brewing recipe.
 */
package net.velvelio.more_potion_effects.api;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.common.brewing.IBrewingRecipe;
import net.minecraftforge.event.brewing.PotionBrewEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.ForgeRegistries;
import net.velvelio.more_potion_effects.MorePotionEffectsMod;
import net.velvelio.more_potion_effects.editor.RecipeDoc;
import net.velvelio.more_potion_effects.editor.RecipePreview;

/**
 * Brewing recipes read from config/more_potion_effects/recipes.json. One brewing recipe is added to
 * Forge's registry at common setup; it reads the current list on every call, so /mpe reload takes
 * effect at once.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class PotionBrewingSystem {
	/**
	 * basePotionId is the entry's trimmed base text, matched against a BasePotion tag. basePotion
	 * is the registered potion for that id, or Potions.f_43598_ when the id isn't one, and then
	 * only the tag can match.
	 */
	public record IngredientBrewingRecipe(String basePotionId, Potion basePotion, Ingredient ingredient, ItemStack outputTemplate) {
	}

	/**
	 * Replaced as a whole on reload and never changed in place, so readers on other threads see
	 * either the old list or the new one.
	 */
	private static volatile List<IngredientBrewingRecipe> recipes = List.of();
	private static volatile List<ItemStack> customStacks = null;
	private static final CustomBrewingRecipe CUSTOM_RECIPE = new CustomBrewingRecipe();

	public static Path recipesPath() {
		return FMLPaths.CONFIGDIR.get().resolve("more_potion_effects/recipes.json");
	}

	@SubscribeEvent
	public static void onCommonSetup(FMLCommonSetupEvent event) {
		// Loading happens before the recipe is registered, so the first lookup already sees the
		// file's entries.
		event.enqueueWork(() -> {
			reloadRecipes();
			BrewingRecipeRegistry.addRecipe(CUSTOM_RECIPE);
		});
		// The class subscribes only to the mod bus, so the brew listener is attached to the game
		// bus by hand.
		MinecraftForge.EVENT_BUS.addListener(PotionBrewingSystem::onPotionBrew);
	}

	/**
	 * The vanilla recipe comes first in Forge's registry and turns any potion + gunpowder into a
	 * splash potion (splash + dragon's breath into a lingering one) keeping only the potion id. So
	 * when a custom potion is converted, this brew step is taken over: custom potions keep their
	 * tags, the other bottles brew as the registry says, and the ingredient is used up.
	 */
	private static void onPotionBrew(PotionBrewEvent.Pre event) {
		// Slot 3 holds the ingredient, and slots 0 to 2 hold the bottles.
		ItemStack ingredient = event.getItem(3);
		if (ingredient.m_41720_() != Items.f_42403_ && ingredient.m_41720_() != Items.f_42735_)
			return;
		ItemStack[] outputs = new ItemStack[3];
		for (int i = 0; i < 3; i++)
			outputs[i] = CUSTOM_RECIPE.getOutput(event.getItem(i), ingredient);
		// When no bottle has a custom result, the event is left alone and brewing goes on as
		// usual.
		if (Arrays.stream(outputs).allMatch(ItemStack::m_41619_))
			return;
		for (int i = 0; i < 3; i++) {
			// Bottles without a custom result get what the registry gives them, so a stand that
			// mixes custom and vanilla potions converts all of them in one brew.
			ItemStack output = outputs[i].m_41619_() ? BrewingRecipeRegistry.getOutput(event.getItem(i), ingredient) : outputs[i];
			if (!output.m_41619_())
				event.setItem(i, output);
		}
		// The remainder is fetched before one item is taken from the ingredient, and it goes into
		// slot 3 once the last item is used up.
		ItemStack remainder = ingredient.getCraftingRemainingItem();
		ingredient.m_41774_(1);
		event.setItem(3, ingredient.m_41619_() ? remainder : ingredient);
		// Cancelling stops the normal brew, which would otherwise process the slots a second time.
		event.setCanceled(true);
	}

	/** Rereads the file; entries with an unknown item or effect are logged and skipped. */
	public static int reloadRecipes() {
		Path path = recipesPath();
		List<IngredientBrewingRecipe> loaded = new ArrayList<>();
		try {
			// A missing file is created with an empty recipe list, so a first start gives zero
			// recipes rather than an error.
			if (!Files.exists(path)) {
				Files.createDirectories(path.getParent());
				Files.writeString(path, "{\"recipes\": []}", StandardCharsets.UTF_8);
			}
			for (RecipeDoc.RecipeEntry entry : RecipeDoc.load(path).recipes) {
				IngredientBrewingRecipe recipe = toRecipe(entry);
				if (recipe != null)
					loaded.add(recipe);
			}
		} catch (Exception e) {
			// On a read error the list keeps only the entries converted before the error, usually
			// none. A broken file therefore clears the old recipes instead of keeping them.
			MorePotionEffectsMod.LOGGER.error("Could not read brewing recipes from {}: {}", path, e.toString());
		}
		recipes = List.copyOf(loaded);
		invalidateCreativeTabCache();
		MorePotionEffectsMod.LOGGER.info("Loaded {} brewing recipes from {}", loaded.size(), path);
		return loaded.size();
	}

	private static IngredientBrewingRecipe toRecipe(RecipeDoc.RecipeEntry entry) {
		String base = entry.base == null ? "" : entry.base.trim();
		ItemStack ingredient = RecipePreview.ingredientStack(entry.ingredient);
		// An entry needs a non-blank base and an ingredient that resolves to an item, or it is
		// dropped.
		if (base.isEmpty() || ingredient.m_41619_()) {
			MorePotionEffectsMod.LOGGER.error("Skipping brewing recipe with base '{}' and unknown ingredient '{}'", entry.base, entry.ingredient);
			return null;
		}
		for (RecipeDoc.EffectEntry fx : entry.effects) {
			ResourceLocation effectId = ResourceLocation.m_135820_(fx.effectId == null ? "" : fx.effectId.trim());
			// One unknown effect drops the whole entry. The null check covers ids that fail to
			// parse.
			if (effectId == null || !ForgeRegistries.MOB_EFFECTS.containsKey(effectId)) {
				MorePotionEffectsMod.LOGGER.error("Skipping brewing recipe {} + {}: unknown effect '{}'", base, entry.ingredient, fx.effectId);
				return null;
			}
		}
		ResourceLocation potionId = ResourceLocation.m_135820_(base);
		// A base that isn't a registered potion, such as a name used only in BasePotion tags,
		// falls back to Potions.f_43598_.
		Potion basePotion = potionId != null && ForgeRegistries.POTIONS.containsKey(potionId) ? ForgeRegistries.POTIONS.getValue(potionId) : Potions.f_43598_;
		return new IngredientBrewingRecipe(base, basePotion, Ingredient.m_43929_(ingredient.m_41720_()), RecipePreview.build(entry));
	}

	public static List<IngredientBrewingRecipe> getRegisteredIngredientRecipes() {
		return recipes;
	}

	/**
	 * Each recipe's output as potion, splash and lingering, each distinct stack once (the creative
	 * tab refuses a stack twice), built once until the cache is invalidated.
	 */
	public static List<ItemStack> getCustomsPotionStacks() {
		List<ItemStack> stacks = customStacks;
		if (stacks == null) {
			stacks = new ArrayList<>();
			// Every recipe gives three stacks: the template and its two converted bottles. A stack
			// equal in item and tag to one already kept is skipped, so two recipes with the same
			// output give three stacks, not six.
			for (IngredientBrewingRecipe recipe : recipes)
				for (ItemStack stack : List.of(recipe.outputTemplate().m_41777_(), gunpowderConversion(recipe.outputTemplate()), dragonBreathConversion(recipe.outputTemplate())))
					if (stacks.stream().noneMatch(known -> ItemStack.m_150942_(known, stack)))
						stacks.add(stack);
			stacks = List.copyOf(stacks);
			customStacks = stacks;
		}
		return stacks;
	}

	public static void invalidateCreativeTabCache() {
		customStacks = null;
	}

	public static ItemStack gunpowderConversion(ItemStack stack) {
		return withItem(stack, Items.f_42736_);
	}

	public static ItemStack dragonBreathConversion(ItemStack stack) {
		return withItem(stack, Items.f_42739_);
	}

	/** A copy of the stack's tag on another bottle item. */
	private static ItemStack withItem(ItemStack stack, Item item) {
		ItemStack out = new ItemStack(item);
		if (stack.m_41783_() != null)
			out.m_41751_(stack.m_41783_().m_6426_());
		return out;
	}

	private static boolean isBottle(ItemStack stack) {
		return stack.m_41720_() == Items.f_42589_ || stack.m_41720_() == Items.f_42736_ || stack.m_41720_() == Items.f_42739_;
	}

	/** An input matches by its "BasePotion" tag, or, without one, by its vanilla potion. */
	private static boolean matchesBase(IngredientBrewingRecipe recipe, ItemStack input) {
		if (input.m_41783_() != null && input.m_41783_().m_128441_("BasePotion"))
			return input.m_41783_().m_128461_("BasePotion").equals(recipe.basePotionId());
		// Without the tag, the input's vanilla potion must be the recipe's base. A fallback base
		// never matches this way.
		return recipe.basePotion() != Potions.f_43598_ && PotionUtils.m_43579_(input) == recipe.basePotion();
	}

	private static boolean isCustom(ItemStack stack) {
		// A stack counts as custom when it equals one of the cached stacks, so this builds the
		// cache if it has been cleared.
		for (ItemStack custom : getCustomsPotionStacks())
			if (ItemStack.m_150942_(custom, stack))
				return true;
		return false;
	}

	private static class CustomBrewingRecipe implements IBrewingRecipe {
		@Override
		public boolean isInput(ItemStack input) {
			return isBottle(input);
		}

		@Override
		public boolean isIngredient(ItemStack ingredient) {
			// The two conversion items count as ingredients even with no recipes loaded, so they
			// can sit in the stand when only custom potions need converting.
			if (ingredient.m_41720_() == Items.f_42403_ || ingredient.m_41720_() == Items.f_42735_)
				return true;
			for (IngredientBrewingRecipe recipe : recipes)
				if (recipe.ingredient().test(ingredient))
					return true;
			return false;
		}

		@Override
		public ItemStack getOutput(ItemStack input, ItemStack ingredient) {
			if (!isBottle(input) || ingredient.m_41619_())
				return ItemStack.f_41583_;
			// Recipe matches are checked before conversions. The result keeps the input's bottle
			// item, so a splash input gives a splash output.
			for (IngredientBrewingRecipe recipe : recipes)
				if (recipe.ingredient().test(ingredient) && matchesBase(recipe, input))
					return withItem(recipe.outputTemplate(), input.m_41720_());
			// Gunpowder turns a custom regular bottle into a splash one, and dragon's breath turns
			// a custom splash bottle into a lingering one. Vanilla bottles get no result here.
			if (ingredient.m_41720_() == Items.f_42403_ && input.m_41720_() == Items.f_42589_ && isCustom(input))
				return gunpowderConversion(input);
			if (ingredient.m_41720_() == Items.f_42735_ && input.m_41720_() == Items.f_42736_ && isCustom(input))
				return dragonBreathConversion(input);
			return ItemStack.f_41583_;
		}
	}
}
