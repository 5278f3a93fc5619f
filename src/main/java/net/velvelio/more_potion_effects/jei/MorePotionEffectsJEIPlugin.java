/*
 * Feeds JEI's brewing category from PotionBrewingSystem in registerRecipes. The first loop turns
 * each registered ingredient recipe into at most one recipe, whose inputs come from up to three
 * potion items. The second and third loops give every custom potion stack a gunpowder recipe and a
 * dragon breath recipe, with outputs from the system's conversion methods. Everything is gathered
 * into one list and registered in a single call.
 */
package net.velvelio.more_potion_effects.jei;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.constants.RecipeTypes;
import mezz.jei.api.recipe.vanilla.IJeiBrewingRecipe;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.velvelio.more_potion_effects.api.PotionBrewingSystem;

/**
 * JEI plugin for More Potion Effects mod.
 * Registers potion brewing recipes generated from the PotionBrewingSystem.
 */
@JeiPlugin
public class MorePotionEffectsJEIPlugin implements IModPlugin {

    /**
     * JEI tells plugins apart by this fixed id, more_potion_effects:main.
     */
    @Override
    public ResourceLocation getPluginUid() {
        return new ResourceLocation("more_potion_effects", "main");
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        List<IJeiBrewingRecipe> brewingRecipes = new ArrayList<>();

        // Get all registered custom ingredient recipes
        List<PotionBrewingSystem.IngredientBrewingRecipe> recipes = PotionBrewingSystem.getRegisteredIngredientRecipes();

        // Each recipe adds a JEI recipe only if at least one input is found for its three potion
        // items. Otherwise it is skipped without notice.
        for (PotionBrewingSystem.IngredientBrewingRecipe recipe : recipes) {
            // Find matching potions for all three potion types
            List<ItemStack> inputs = new ArrayList<>();
            
            // Find potions for each potion type (splash, lingering, normal)
            for (Item potionItem : new Item[]{Items.f_42589_, Items.f_42736_, Items.f_42739_}) {
                // The match is the first custom stack whose item is potionItem and whose
                // BasePotion string (read through m_41784_) equals recipe.basePotionId(). With no
                // match the result is f_41583_. The custom stack list is fetched again for every
                // item of every recipe.
                ItemStack input = PotionBrewingSystem.getCustomsPotionStacks().stream()
                    .filter(stack -> stack.m_41720_() == potionItem
                        && stack.m_41784_().m_128441_("BasePotion")
                        && stack.m_41784_().m_128461_("BasePotion").equals(recipe.basePotionId()))
                    .findFirst()
                    .orElse(ItemStack.f_41583_);
                
                // The fallback covers only four Potions constants: a new stack of potionItem with
                // that potion attached is used. Any other base adds nothing for this item. For
                // example, a base with a custom stack for one item only and no vanilla match
                // yields a one-input recipe.
                if (input.m_41619_()) {
                    // If no custom potion exists, fall back to vanilla potions
                    if (recipe.basePotion().equals(Potions.f_43602_)) {
                        ItemStack awkwardPotion = new ItemStack(potionItem);
                        PotionUtils.m_43549_(awkwardPotion, Potions.f_43602_);
                        inputs.add(awkwardPotion);
                    } else if (recipe.basePotion().equals(Potions.f_43599_)) {
                        ItemStack waterPotion = new ItemStack(potionItem);
                        PotionUtils.m_43549_(waterPotion, Potions.f_43599_);
                        inputs.add(waterPotion);
                    } else if (recipe.basePotion().equals(Potions.f_43600_)) {
                        ItemStack mundanePotion = new ItemStack(potionItem);
                        PotionUtils.m_43549_(mundanePotion, Potions.f_43600_);
                        inputs.add(mundanePotion);
                    } else if (recipe.basePotion().equals(Potions.f_43601_)) {
                        ItemStack thickPotion = new ItemStack(potionItem);
                        PotionUtils.m_43549_(thickPotion, Potions.f_43601_);
                        inputs.add(thickPotion);
                    }
                } else {
                    inputs.add(input);
                }
            }

            if (!inputs.isEmpty() && recipe.ingredient().m_43908_().length > 0) {
                // Create recipe using the JEI API
                ItemStack output = recipe.outputTemplate().m_41777_();
                ItemStack ingredient = recipe.ingredient().m_43908_()[0];

                // Arguments go in the order ingredients, inputs, output. All three potion inputs
                // share the single ingredient and the single output.
                IJeiBrewingRecipe brewingRecipe = registration.getVanillaRecipeFactory().createBrewingRecipe(
                    List.of(ingredient),
                    inputs,
                    output
                );

                brewingRecipes.add(brewingRecipe);
            }
        }

        // Add gunpowder conversion recipes for all custom potions
        List<ItemStack> potionInputs = PotionBrewingSystem.getCustomsPotionStacks().stream()
            .toList();
        
        if (!potionInputs.isEmpty()) {
            for (ItemStack input : potionInputs) {
                // Each custom stack becomes the lone input, with Items.f_42403_ as the ingredient.
                // Its output is whatever gunpowderConversion derives from that stack.
                ItemStack output = PotionBrewingSystem.gunpowderConversion(input);
                IJeiBrewingRecipe gunpowderRecipe = registration.getVanillaRecipeFactory().createBrewingRecipe(
                    List.of(new ItemStack(Items.f_42403_)),
                    List.of(input),
                    output
                );
                brewingRecipes.add(gunpowderRecipe);
            }
        }

        // Add dragon breath conversion recipes for all custom potions
        List<ItemStack> dragonBreathInputs = PotionBrewingSystem.getCustomsPotionStacks().stream()
            .toList();
        
        // dragonBreathInputs holds every custom stack, the same as potionInputs. Each one gets a dragon
        // breath recipe built from dragonBreathConversion.
        if (!dragonBreathInputs.isEmpty()) {
            for (ItemStack input : dragonBreathInputs) {
                // The output is whatever dragonBreathConversion derives from this stack, and
                // Items.f_42735_ is the ingredient.
                ItemStack output = PotionBrewingSystem.dragonBreathConversion(input);
                IJeiBrewingRecipe dragonBreathRecipe = registration.getVanillaRecipeFactory().createBrewingRecipe(
                    List.of(new ItemStack(Items.f_42735_)),
                    List.of(input),
                    output
                );
                brewingRecipes.add(dragonBreathRecipe);
            }
        }

        // Register all recipes at once
        registration.addRecipes(RecipeTypes.BREWING, brewingRecipes);
    }
}
