/*
 * Builds one potion per registered mob effect, except rank and companion, plus a fate potion, all
 * from the static initializer. It reads the effect register's entries when this class loads, so
 * those effects must already be added to that register by then, and any effect added later gets no
 * potion.
 */
package net.velvelio.more_potion_effects.init;

import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MorePotionEffectsModPotions {
	public static final DeferredRegister<Potion> REGISTRY = DeferredRegister.create(ForgeRegistries.POTIONS, "more_potion_effects");
	private static final int NORMAL_DURATION = 3600;

	static {registerAllPotions();}

	// 注册流程控制方法
	private static void registerAllPotions() {
		registerPotionsFromEffects();
		// 7200 ticks is 6 minutes, and amplifier 4 is level 5. A mob effect named fate would
		// collide with this name, which the register rejects.
		register("fate", () -> new Potion(new MobEffectInstance(MorePotionEffectsModMobEffects.RANDOM_EFFECT.get(), 7200, 4)));
	}

	// 从已注册效果自动生成药水
	private static void registerPotionsFromEffects() {
		MorePotionEffectsModMobEffects.REGISTRY.getEntries().forEach(effectRO -> {
			// Each potion takes its name from the effect's id string, so a potion and its effect
			// share a name.
			String effectName = effectRO.getId().m_135815_();
			if (shouldSkipEffect(effectName)) return;
			createPotionVariants(effectName, effectRO);
		});
	}

	// 判断是否跳过特定效果
	private static boolean shouldSkipEffect(String effectName) {
		return Set.of("rank", "companion").contains(effectName);
	}

	// 根据效果类型创建药水变体
	private static void createPotionVariants(String baseName, RegistryObject<MobEffect> effect) {
		// When m_8093_() is true the potion gets duration 0; otherwise NORMAL_DURATION, 3600
		// ticks, which is 3 minutes at 20 ticks per second. Decided when the supplier runs, after
		// the effect is registered.
		register(baseName, () -> new Potion(new MobEffectInstance(effect.get(), effect.get().m_8093_() ? 0 : NORMAL_DURATION)));
	}

	// 统一注册入口
	public static RegistryObject<Potion> register(String name, Supplier<Potion> supplier) {
		return REGISTRY.register(name, supplier);
	}
}
