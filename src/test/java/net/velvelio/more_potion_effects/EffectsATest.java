/*
 * Drives effect behaviour tick by tick on a fresh server, using its first player (named Dev in
 * commands) and zombies spawned at chosen x positions. The fields boot the server during
 * construction, and JUnit builds one instance per test method, so every test starts from a new
 * world. Helpers advance ticks, apply effects, spawn zombies, read six attribute values and pack
 * an effect's duration and amplifier into one int. Assertions follow health, attributes, motion,
 * air, abilities and persistent data as effects run and end.
 */
package net.velvelio.more_potion_effects;

import static net.velvelio.more_potion_effects.init.MorePotionEffectsModMobEffects.*;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.Explosion;
import net.minecraftforge.common.ForgeMod;
import net.velvelio.more_potion_effects.configuration.MPEconfigConfiguration;
import net.velvelio.more_potion_effects.potion.DeathMobEffect;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.function.Supplier;

class EffectsATest {
	MinecraftServer s = Main.start();
	ServerLevel lv = s.m_129783_();
	ServerPlayer dev = s.m_6846_().m_11314_().get(0);

	void tick(int n) {
		// Advances the server one tick per loop, with a time check that always allows it.
		while (n-- > 0)
			s.m_5705_(() -> true);
	}

	<T extends LivingEntity> T give(T e, Supplier<MobEffect> ef, int t, int amp) {
		e.m_7292_(new MobEffectInstance(ef.get(), t, amp));
		return e;
	}

	/**
	 * Spawns the zombie at (x, 0, 0) and adds it to the level, so the server ticks it.
	 */
	Zombie mob(double x) {
		Zombie z = new Zombie(lv);
		z.m_6034_(x, 0, 0);
		lv.m_7967_(z);
		return z;
	}

	/**
	 * Returns the values in a fixed order: four vanilla attributes, then Forge step-height
	 * addition and entity gravity. Expected arrays use the same order.
	 */
	double[] attrs(LivingEntity e) {
		return new double[] {e.m_21133_(Attributes.f_22284_), e.m_21133_(Attributes.f_22285_), e.m_21133_(Attributes.f_22278_),
				e.m_21133_(Attributes.f_22279_), e.m_21133_(ForgeMod.STEP_HEIGHT_ADDITION.get()), e.m_21133_(ForgeMod.ENTITY_GRAVITY.get())};
	}

	int dur(LivingEntity e, Supplier<MobEffect> ef) {
		MobEffectInstance i = e.m_21124_(ef.get());
		// Packs duration times 10 plus amplifier into one int, or -1 if the effect is absent. For
		// example, 298 ticks at amplifier 2 gives 2982.
		return i == null ? -1 : i.m_19557_() * 10 + i.m_19564_();
	}

	// through the start: bleeding amp 1 deals 2.2 every 20 ticks; percentage_recovery heals 20% of max, once
	@Test
	void bleedingAndRecoveryThroughStart() {
		// 30 seconds becomes 600 ticks, as the 560 left after 40 ticks shows.
		Main.standInRunLine(s, "effect give Dev more_potion_effects:bleeding 30 1");
		tick(20);
		// 20 − 2.2 = 17.8 after the first 20 ticks.
		assertEquals(17.8, dev.m_21223_(), 1e-4);
		tick(20);
		String st = Main.status(dev);
		// A second 2.2 loss gives 15.6, and 600 − 40 leaves 560 ticks.
		assertTrue(st.contains("health 15.60/20.00") && st.contains("more_potion_effects:bleeding amplifier 1 duration 560"), st);
		Main.standInRunLine(s, "effect give Dev more_potion_effects:percentage_recovery 1 0");
		tick(1);
		// 20% of max 20 is 4, so 15.6 + 4 = 19.6.
		assertTrue(Main.status(dev).contains("health 19.60/20.00"), Main.status(dev));
		tick(1);
		// Health is unchanged one tick later, so the heal did not repeat.
		assertEquals(19.6, dev.m_21223_(), 1e-4);
	}

	@Test
	void bleedingImmunityTradesBothWays() {
		// The immunity is the shorter effect on Dev, and bleeding is the shorter one on the
		// zombie. The assertions expect the shorter one removed in both cases.
		give(give(dev, BLEEDING, 200, 2), BLEEDING_IMMUNITY, 100, 0);
		Zombie z = give(give(mob(0), BLEEDING, 100, 0), BLEEDING_IMMUNITY, 200, 2);
		tick(1);
		assertFalse(dev.m_21023_(BLEEDING_IMMUNITY.get()) || z.m_21023_(BLEEDING.get()));
		// amp 2; dev 200·2−100 (199·2−100 if bleeding ticked first), z 200·2−100 (200·2−99): effects tick in map order
		assertTrue(List.of(2982, 3002).contains(dur(dev, BLEEDING)), "" + dur(dev, BLEEDING));
		assertTrue(List.of(3002, 3012).contains(dur(z, BLEEDING_IMMUNITY)), "" + dur(z, BLEEDING_IMMUNITY));
	}

	// armor_broken, firm, heavy_armor and heavy on the player, decay on a zombie; each taken back at its end
	@Test
	void attributeEffects() {
		// Setting both bases to 10 puts the modifiers against known values, and the final checks
		// expect 10 again.
		dev.m_21051_(Attributes.f_22284_).m_22100_(10);
		dev.m_21051_(Attributes.f_22285_).m_22100_(10);
		// The staggered durations of 10, 20, 30 and 40 ticks let each end be checked separately at
		// those ticks.
		give(give(give(give(dev, ARMOR_BROKEN, 10, 1), FIRM, 20, 2), HEAVY_ARMOR, 30, 1), HEAVY, 40, 1);
		Zombie z = give(mob(0), DECAY, 50, 2);
		// Gives an upward push of 0.42 while sprinting. After one tick, vertical motion is −0.42
		// and sprinting is off.
		dev.m_20334_(0.1, 0.42, 0);
		dev.m_6858_(true);
		tick(1);
		// The expected value at index 3 is 0.1 scaled by 0.6 and 0.34, which is 0.0204.
		double sp = 0.1 * 0.6 * 0.34;
		assertArrayEquals(new double[] {15, 17, 1, sp, -1, 0.58}, attrs(dev), 1e-9);
		assertEquals(-0.42, dev.m_20184_().f_82480_, 1e-9);
		assertFalse(dev.m_20142_());
		tick(9);
		assertArrayEquals(new double[] {19, 19, 1, sp, -1, 0.58}, attrs(dev), 1e-9);
		tick(10);
		// At tick 20 the zombie's decay amplifier 2 has cut its max and current health from 20 to
		// 16.
		assertArrayEquals(new double[] {16, 16, 0, sp, -1, 0.58}, attrs(dev), 1e-9);
		assertEquals(16, z.m_21233_());
		assertEquals(16, z.m_21223_());
		tick(10);
		// At tick 30 the first three values are back at base, and index 3 keeps only the 0.34
		// factor.
		assertArrayEquals(new double[] {10, 10, 0, 0.1 * 0.34, -1, 0.58}, attrs(dev), 1e-9);
		tick(10);
		// At tick 40 every modifier is gone, with index 3 at 0.1, index 4 at 0 and gravity at
		// 0.08.
		assertArrayEquals(new double[] {10, 10, 0, 0.1, 0, 0.08}, attrs(dev), 1e-9);
		assertEquals(12, z.m_21233_());
		tick(10);
		// Decay ends at tick 50 and max health returns to 20, but current health stays at 12.
		assertEquals(20, z.m_21233_());
		assertEquals(12, z.m_21223_());
	}

	@Test
	void curseCombustionDeflagration() {
		give(give(dev, FIRM, 100, 0), () -> MobEffects.f_19613_, 100, 0);
		// Curse removes firm, but the vanilla effect applied alongside it is still present
		// afterwards.
		give(dev, CURSE, 100, 1);
		assertFalse(dev.m_21023_(FIRM.get()));
		assertEquals(0, dev.m_21133_(Attributes.f_22284_));
		assertTrue(dev.m_21023_(MobEffects.f_19613_));
		Zombie dry = give(mob(0), COMBUSTION, 100, 1), wet = give(mob(0), COMBUSTION, 100, 1), f = give(mob(0), FEAST, 100, 1);
		// The zombie in water gets no fire from combustion, while the dry one gets 80 ticks.
		wet.standInSetInWater(true);
		Zombie d = mob(100);
		// This zombie has 200 health and 5 seconds of fire, which is 100 ticks, and is placed at x
		// = 100 so its explosion can be found by position.
		d.m_21051_(Attributes.f_22276_).m_22100_(200);
		d.m_21153_(200);
		d.m_20254_(5);
		give(d, DEFLAGRATION, 2, 1);
		tick(1);
		assertEquals(80, dry.m_20094_());
		assertEquals(0, wet.m_20094_());
		assertEquals(18, f.m_21223_());
		// Expects 200 − 99 × 0.05 × 2 = 190.1 after one tick.
		assertEquals(200 - 99 * 0.05 * 2, d.m_21223_(), 1e-4);
		tick(1);
		// On the tick deflagration ends, the expected health is 200 − 98 × 0.5 × 2 = 102, its fire
		// is cleared, and one explosion of radius 2 is recorded at x = 100.
		assertEquals(200 - 98 * 0.5 * 2, d.m_21223_(), 1e-4);
		assertEquals(0, d.m_20094_());
		Explosion ex = lv.standInExplosions.get(0);
		assertEquals(2, ex.radius);
		assertEquals(100, ex.x);
		// Clears the dry zombie's fire and starts rain; on the next tick combustion leaves it
		// unlit.
		dry.m_20095_();
		lv.standInRaining = true;
		tick(1);
		assertEquals(0, dry.m_20094_());
		tick(37);
		assertEquals(18, dev.m_21223_());
	}

	// aggro (range 16+8·amp, every 5 ticks, only mobs that can attack), fear, calming, climbing, death
	@Test
	void mobAndMotionEffects() {
		give(dev, AGGRO, 103, 1);
		// Aggro amplifier 1 reaches 24 blocks. The near zombie at 22 is in range, the one at 30 is
		// out of range and calming, and the one at 5 is given attack damage 0 below.
		Zombie near = mob(22), far = give(mob(30), CALMING, 100, 0), weak = give(mob(5), CLIMBING, 100, 4);
		Zombie doomed = give(give(mob(50), DEATH, 5, 0), DEATH, 10, 1);
		weak.m_21051_(Attributes.f_22281_).m_22100_(0);
		// Marks the zombie as touching a wall, so climbing can turn its motion upward. After three
		// ticks y is 0.3 and x keeps 0.2.
		weak.f_19862_ = true;
		weak.m_20334_(0.2, 0, 0.1);
		// Hits the calmed zombie for 1. Three ticks later the asserted hurt counters and flag are
		// back at zero.
		far.m_6469_(far.m_269291_().m_269549_(), 1);
		tick(3);
		assertNull(near.m_5448_());
		assertTrue(far.f_20916_ == 0 && far.f_20917_ == 0 && !far.f_19864_);
		assertEquals(0.3, weak.m_20184_().f_82480_, 1e-9);
		assertEquals(0.2, weak.m_20184_().f_82479_, 1e-9);
		assertTrue(doomed.m_6084_() && DeathMobEffect.getDeathEntity().contains(doomed));
		tick(1);
		// The first aggro pass has run by tick 4, so only the near zombie targets Dev.
		assertSame(dev, near.m_5448_());
		assertNull(far.m_5448_());
		assertNull(weak.m_5448_());
		give(near, FEAR, 100, 0);
		tick(6);
		assertNull(near.m_5448_());
		// By tick 10 the doomed zombie is dead and has been dropped from the death list.
		assertTrue(doomed.m_21224_());
		assertFalse(DeathMobEffect.getDeathEntity().contains(doomed));
	}

	// flight (mayfly, +0.005n flying speed, taken back at the end unless creative) and gills (+5 in water, -(n+4) out)
	@Test
	void flightAndGills() {
		give(give(dev, FLIGHT, 10, 1), GILLS, 20, 1);
		assertTrue(dev.m_150110_().f_35936_);
		// 0.05 + 0.005 × 2 = 0.06 for amplifier 1.
		assertEquals(0.06, dev.m_150110_().m_35942_(), 1e-6);
		Zombie wet = give(mob(0), GILLS, 20, 0), breathing = give(give(mob(0), GILLS, 20, 0), () -> MobEffects.f_19608_, 20, 0);
		wet.standInSetInWater(true);
		wet.m_20301_(100);
		breathing.m_20301_(100);
		tick(1);
		// Out of water, Dev's 300 air drops by n + 4 = 6 to 294.
		assertEquals(294, dev.m_20146_());
		assertEquals(104, wet.m_20146_());
		assertEquals(104, breathing.m_20146_());
		tick(9);
		// Flight ends at tick 10, flying speed returns to 0.05 and mayfly turns off.
		assertEquals(0.05, dev.m_150110_().m_35942_(), 1e-6);
		assertFalse(dev.m_150110_().f_35936_);
		// With this ability flag set, flight's end leaves mayfly on.
		dev.m_150110_().f_35937_ = true;
		give(dev, FLIGHT, 1, 0);
		tick(1);
		assertTrue(dev.m_150110_().f_35936_);
	}

	// asylum fills absorption to 4n once its counter reaches 100; feast feeds the player's healing, hurts a mob
	@Test
	void asylumAndFeast() {
		dev.m_21153_(10);
		give(give(dev, ASYLUM, 100, 1), FEAST, 100, 1);
		tick(40);
		// After 40 ticks the expected health is 12.3, built as 10 + 3 × 0.1 + 2, and food is 17.
		assertEquals(10 + 3 * 0.1 + 2, dev.m_21223_(), 1e-4);
		assertEquals(17, dev.m_36324_().m_38702_());
		tick(25);
		assertEquals(0, dev.m_6103_());
		tick(1);
		// Absorption is 0 at tick 65 and jumps to 4 × 2 = 8 at tick 66.
		assertEquals(8, dev.m_6103_());
	}

	// health_sacrifice counts, halves heals at amp 1, then gives fragile and weakness for 3x the time; extension at amp 1 lengthens two effects
	@Test
	void healthSacrificeAndExtension() {
		dev.m_21153_(10);
		give(dev, HEALTH_SACRIFICE, 20, 1);
		Zombie z = give(give(give(mob(0), EXTENSION, 100, 1), () -> MobEffects.f_19608_, 100, 0), () -> MobEffects.f_19613_, 100, 0);
		tick(10);
		assertEquals(10, dev.getPersistentData().m_128459_("health_sacrifice_time"));
		assertEquals(3.025, dev.getPersistentData().m_128459_("health_sacrifice"), 1e-9);
		// Amplifier 1 halves the heal, so 10 + 4 / 2 = 12.
		dev.m_5634_(4);
		assertEquals(12, dev.m_21223_());
		// Under method 1, both effects still hold 100 ticks at amplifier 0 after 10 ticks.
		assertEquals(1000, dur(z, () -> MobEffects.f_19608_));
		assertEquals(1000, dur(z, () -> MobEffects.f_19613_));
		// Switches the method for ten ticks only, and the finally block restores 1 so other tests
		// see it.
		MPEconfigConfiguration.EXTENSION_METHOD.set(0);
		try {
			tick(10);
		} finally {
			MPEconfigConfiguration.EXTENSION_METHOD.set(1);
		}
		// Under method 0 both effects count down, from 100 to 90.
		assertEquals(900, dur(z, () -> MobEffects.f_19608_));
		assertEquals(900, dur(z, () -> MobEffects.f_19613_));
		assertFalse(dev.getPersistentData().m_128441_("health_sacrifice_time") || dev.getPersistentData().m_128441_("health_sacrifice"));
		// At tick 20 both keys are removed, and fragile and the vanilla effect each get 60 ticks,
		// three times the 20-tick sacrifice.
		assertEquals(600, dur(dev, FRAGILE));
		assertEquals(600, dur(dev, () -> MobEffects.f_19613_));
	}
}
