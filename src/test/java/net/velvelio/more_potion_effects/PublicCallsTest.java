/*
 * Starts a server and calls the mod's procedures and helpers directly, without events, checking
 * their results and the entity state they leave behind. publicCalls covers distance, the gambler
 * multiplier, the health sacrifice GUI and text, DEATH's tracked entities, ConfigHelper
 * expressions, random effect picks and damage bookkeeping. imprison checks that the start, ability
 * and end procedures record, restore and clear position and movement state. Each test calls
 * Main.start itself and uses the first ServerPlayer in s.m_6846_().m_11314_() as dev.
 */
package net.velvelio.more_potion_effects;

import static net.minecraft.world.effect.MobEffectCategory.*;
import static net.velvelio.more_potion_effects.init.MorePotionEffectsModMobEffects.*;
import static net.velvelio.more_potion_effects.procedures.Imprison_AbilityProcedure.execute;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Set;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier.Operation;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.phys.Vec3;
import net.velvelio.more_potion_effects.api.ConfigHelper;
import net.velvelio.more_potion_effects.api.EffectUtils;
import net.velvelio.more_potion_effects.potion.DeathMobEffect;
import net.velvelio.more_potion_effects.procedures.*;
import org.junit.jupiter.api.Test;

class PublicCallsTest {
	@Test
	void publicCalls() {
		MinecraftServer s = Main.start();
		ServerLevel l = s.m_129783_();
		ServerPlayer dev = s.m_6846_().m_11314_().get(0);
		Zombie z = new Zombie(l);
		l.m_7967_(z);
		z.m_6034_(3, 4, 0);
		dev.m_6034_(0, 0, 0);
		// z at (3,4,0) and dev at the origin are 5 apart, as in a 3-4-5 triangle. A null first
		// entity gives 0 and does not throw.
		assertEquals(5, DistanceProcedure.execute(z, dev));
		assertEquals(0, DistanceProcedure.execute(null, dev));
		// Before GAMBLER and HEALTH_SACRIFICE are applied, the multiplier is 1 and the GUI check
		// is false.
		assertEquals(1, GamblerMagnificationProcedure.execute(z));
		assertFalse(HealthSacrificeGui_ShowProcedure.execute(z));
		z.m_7292_(new MobEffectInstance(GAMBLER.get(), 600, 0));
		z.m_7292_(new MobEffectInstance(HEALTH_SACRIFICE.get(), 600, 0));
		for (int i = 0; i < 50; i++) {
			double g = GamblerMagnificationProcedure.execute(z);
			// Fifty draws must all fall within 0.5 to 2, inclusive, and the failing value becomes
			// the message.
			assertTrue(g >= 0.5 && g <= 2, "" + g);
		}
		assertTrue(HealthSacrificeGui_ShowProcedure.execute(z));
		z.getPersistentData().m_128347_("health_sacrifice_time", 200);
		// With health_sacrifice_time at 200, the expected text ends in 1.5x.
		assertEquals("\u00A74\u4F24\u5BB3\u589E\u5E45\uFF1A1.5x", HealthSacrificeTextProcedure.execute(z));
		z.m_7292_(new MobEffectInstance(DEATH.get(), 600, 0));
		assertTrue(DeathMobEffect.getDeathEntity().contains(z));
		z.m_21195_(DEATH.get());
		// Removing DEATH must both drop z from getDeathEntity and leave m_6084_ false.
		assertFalse(DeathMobEffect.getDeathEntity().contains(z) || z.m_6084_());
		// Names and values are passed as alternating pairs, so 20*2+1 gives 41. The malformed
		// "1+*" gives 0 and does not throw.
		assertEquals(41, ConfigHelper.evaluate("maxHealth*effectLevel+1", "maxHealth", 20, "effectLevel", 2));
		assertEquals(0, ConfigHelper.evaluate("1+*", "x", 1));
		Set<MobEffect> markers = Set.of(RANDOM_POSITIVE_EFFECT.get(), RANDOM_NEGATIVE_EFFECT.get(), RANDOM_EFFECT.get());
		// 300 draws of each kind check the category and that none of the three random-effect
		// markers is ever returned, including by getRandomAllEffect.
		for (int i = 0; i < 300; i++) {
			MobEffect g = EffectUtils.getRandomGoodEffect(), b = EffectUtils.getRandomBadEffect();
			assertEquals(BENEFICIAL, g.m_19483_());
			assertEquals(HARMFUL, b.m_19483_());
			assertFalse(markers.contains(g) || markers.contains(b) || markers.contains(EffectUtils.getRandomAllEffect()));
		}
		// the damage and heal procedures called without an event still store static life's total
		for (MobEffect e : Set.of(INJURY_LIMITATION.get(), STATIC_LIFE.get(), WEAKENING_RECOVERY.get(), HEALTH_SACRIFICE.get()))
			dev.m_7292_(new MobEffectInstance(e, 600, 0));
		FinalDamageChangeProcedure.execute(dev, 100);
		WeakeningrecoveryAbilityProcedure.execute(dev, 40);
		// 100 from the damage call less 40 from the heal call gives the 60 expected here.
		assertEquals(60, dev.getPersistentData().m_128459_("static_damage"));
	}

	@Test
	void imprison() {
		MinecraftServer s = Main.start();
		ServerLevel l = s.m_129783_();
		ServerPlayer dev = s.m_6846_().m_11314_().get(0);
		var move = dev.m_21051_(Attributes.f_22279_);
		dev.m_6034_(1, 2, 3);
		Imprison_StartProcedure.execute(dev);
		Imprison_StartProcedure.execute(dev);
		// Two start calls must leave one MULTIPLY_TOTAL modifier, not two, so repeated starts do
		// not stack.
		assertEquals(1, move.m_22116_(Operation.MULTIPLY_TOTAL).size());
		dev.m_6034_(5, 5, 5);
		// dev has moved to (5,5,5), yet the ability call must put it back at (1,2,3), where start
		// ran. Its first particle must be at the 9,9,9 passed in.
		execute(l, 9, 9, 9, dev);
		assertEquals(new Vec3(1, 2, 3), dev.m_20182_());
		assertEquals(new Vec3(9, 9, 9), new Vec3(l.standInParticles.get(0).x(), l.standInParticles.get(0).y(), l.standInParticles.get(0).z()));
		// End must undo both parts of start: no MULTIPLY_TOTAL modifier remains and no imprison_x
		// key stays in persistent data.
		Imprison_EndProcedure.execute(dev);
		assertTrue(move.m_22116_(Operation.MULTIPLY_TOTAL).isEmpty());
		assertFalse(dev.getPersistentData().m_128441_("imprison_x"));
	}
}
