/*
 * Covers the effects' end handlers, attribute modifiers, immunity filtering, counters, random
 * draws, potion reuse and world-wide rank counting. @BeforeEach boots a new server and looks up
 * its first player, who is named Dev in commands. Helpers give effects by command, spawn zombies
 * with set health and an optional effect, and read attributes or effect sets. Tests that change
 * config values restore them in finally blocks, so other tests see the defaults.
 */
package net.velvelio.more_potion_effects;

import static net.velvelio.more_potion_effects.init.MorePotionEffectsModMobEffects.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import java.util.stream.Collectors;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.*;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.registries.RegistryObject;
import net.velvelio.more_potion_effects.configuration.MPEconfigConfiguration;
import net.velvelio.more_potion_effects.network.MorePotionEffectsModVariables.MapVariables;
import org.junit.jupiter.api.*;

class EffectsBTest {
	MinecraftServer s;
	ServerPlayer dev;

	@BeforeEach
	void start() {
		s = Main.start();
		dev = s.m_6846_().m_11314_().get(0);
	}

	void g(String l) {
		// Effect ids get the mod namespace prepended. Each l is "name seconds amplifier", or just
		// a name.
		Main.standInRunLine(s, "effect give Dev more_potion_effects:" + l);
	}

	void tick(int n) {
		while (n-- > 0)
			s.m_5705_(() -> true);
	}

	Zombie z(RegistryObject<MobEffect> e, int d, int a, float hp) {
		Zombie z = new Zombie(s.m_129783_());
		s.m_129783_().m_7967_(z);
		z.m_21219_();
		z.m_21153_(hp);
		// A null effect spawns a zombie with no effect, which the immune config check uses.
		if (e != null)
			z.m_7292_(new MobEffectInstance(e.get(), d, a));
		return z;
	}

	static double at(LivingEntity e, Attribute a) {
		return e.m_21133_(a);
	}

	static Set<MobEffect> fx(Collection<MobEffectInstance> l) {
		// Gives the set of effect types, so checks ignore order, duration and amplifier.
		return l.stream().map(MobEffectInstance::m_19544_).collect(Collectors.toSet());
	}

	// attribute effects and their ends: lightly_loaded, more_range, touch, step_up, shattered_heart, imprison
	@Test
	void attributes() {
		dev.m_21051_(Attributes.f_22284_).m_22100_(10);
		dev.m_21051_(Attributes.f_22285_).m_22100_(10);
		for (String l : List.of("lightly_loaded 1 1", "more_range 1 2", "touch 1 1", "step_up 1 2", "shattered_heart 1 1"))
			g(l);
		Zombie z = z(IMPRISON, 20, 0, 20);
		tick(1);
		// Exactly one particle of the checked type appears in the first tick.
		assertEquals(1, s.m_129783_().standInParticles.stream().filter(p -> p.type() == net.minecraft.core.particles.ParticleTypes.f_123797_).count());
		// Row one holds the values one tick in; row two holds them at tick 20, after every
		// one-second effect and the 20-tick imprison have ended. Shattered_heart takes max health
		// from 20 to 16 and back, and imprison holds the zombie's speed and swim values at 0.
		for (double[] v : new double[][] {{6, 6, 0.14, 6, 6.5, 1.5, 16, 0, 0}, {10, 10, 0.1, 3, 4.5, 0, 20, 0.23, 1}}) {
			assertArrayEquals(v, new double[] {at(dev, Attributes.f_22284_), at(dev, Attributes.f_22285_), at(dev, Attributes.f_22279_),
					at(dev, ForgeMod.ENTITY_REACH.get()), at(dev, ForgeMod.BLOCK_REACH.get()), at(dev, ForgeMod.STEP_HEIGHT_ADDITION.get()),
					dev.m_21233_(), at(z, Attributes.f_22279_), at(z, ForgeMod.SWIM_SPEED.get())}, 1e-9);
			tick(19);
		}
	}

	// ends that write persistent data or the world: immortal, virus, overdose_treatment, companion, rank, repair
	@Test
	void ends() {
		var d = dev.getPersistentData();
		// Max health 24 and armour 5 include the stored extras of 4 and 2. At the end, the
		// expected bases are 24 − 4 = 20 and 5 − 2 = 3, with both extras zeroed.
		dev.m_21051_(Attributes.f_22276_).m_22100_(24);
		dev.m_21051_(Attributes.f_22284_).m_22100_(5);
		d.m_128347_("extra_maxhealth", 4);
		d.m_128347_("extra_armor", 2);
		ItemStack sw = new ItemStack(Items.f_42383_), ch = new ItemStack(Items.f_42473_);
		// Damages the sword and chestplate by 10 and 4. Repair amplifier 2 has them at 4 and 0 by
		// tick 19.
		sw.m_41721_(10);
		ch.m_41721_(4);
		dev.m_8061_(EquipmentSlot.MAINHAND, sw);
		dev.m_8061_(EquipmentSlot.CHEST, ch);
		for (String l : List.of("immortal 1 0", "virus 1 1", "overdose_treatment 1 0", "companion 1 0", "rank 1 2", "repair 1 2"))
			g(l);
		Zombie c = z(SHATTERED_HEART, 20, 1, 20);
		c.m_7292_(new MobEffectInstance(COMPANION.get(), 10, 0));
		tick(1);
		// Healing by 7 records 3 as overHealing, which is zeroed when overdose_treatment ends.
		dev.m_5634_(7);
		assertEquals(3, d.m_128459_("overHealing"));
		// Rank amplifier 2 adds 9 to the world-wide count, and its end takes the count back to 0.
		assertEquals(9, MapVariables.get(s.m_129783_()).rank_entity_exist);
		tick(18);
		assertTrue(d.m_128471_("immortal"));
		assertEquals(0, d.m_128459_("infection"));
		assertArrayEquals(new int[] {4, 0}, new int[] {sw.m_41773_(), ch.m_41773_()});
		tick(1);
		assertFalse(d.m_128471_("immortal"));
		// Virus's end sets infection to −100, after it read 0 while the effect ran.
		assertEquals(-100, d.m_128459_("infection"));
		assertEquals(0, d.m_128459_("overHealing"));
		assertEquals(0, MapVariables.get(s.m_129783_()).rank_entity_exist);
		assertArrayEquals(new double[] {20, 3, 0, 0}, new double[] {dev.m_21051_(Attributes.f_22276_).m_22115_(),
				dev.m_21051_(Attributes.f_22284_).m_22115_(), d.m_128459_("extra_maxhealth"), d.m_128459_("extra_armor")});
		assertTrue(dev.m_21220_().isEmpty());
		// The companion zombie's max health is 20 at the end, even though it had shattered_heart
		// amplifier 1.
		assertEquals(20, c.m_21233_());
	}

	// immune: the level-0 list (bleeding up to amp 1), then harmful (amp 3), non-beneficial (amp 4), all (amp 5)
	@Test
	void immune() {
		Zombie z = z(BLEEDING, 600, 1, 20);
		MobEffect[] o = {MobEffects.f_19614_, LOCK.get(), ACCURATE.get()};
		for (MobEffect e : o)
			z.m_7292_(new MobEffectInstance(e, 600, 2));
		// Immune amplifiers 0, 3, 4 and 5 each remove one more of poison, lock and accurate in
		// turn. want keeps only the effects from index a on, plus immune itself.
		for (int a = 0; a < 4; a++) {
			z.m_7292_(new MobEffectInstance(IMMUNE.get(), 600, a == 0 ? 0 : a + 2));
			Set<MobEffect> want = new HashSet<>(Arrays.asList(o).subList(a, 3));
			want.add(IMMUNE.get());
			assertEquals(want, fx(z.m_21220_()));
		}
		// With the level-0 list set to poison only, immune amplifier 0 removes poison; the default
		// is restored afterwards.
		MPEconfigConfiguration.IMMUNE_EFFECTS.set(List.of("minecraft:poison"));
		try {
			Zombie p = z(null, 0, 0, 20);
			p.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 600, 2));
			p.m_7292_(new MobEffectInstance(IMMUNE.get(), 600, 0));
			assertFalse(p.m_21023_(MobEffects.f_19614_));
		} finally {
			MPEconfigConfiguration.IMMUNE_EFFECTS.set(MPEconfigConfiguration.IMMUNE_EFFECTS.getDefault());
		}
	}

	// counters and heals: highly_toxic, injury_accumulation, injury_outburst, self_healing, suffocation
	@Test
	void counters() {
		Zombie t = z(HIGHLY_TOXIC, 600, 1, 20), ia = z(INJURY_ACCUMULATION, 600, 1, 10), io = z(INJURY_OUTBURST, 20, 0, 8),
				sh = z(SELF_HEALING, 600, 1, 10), su = z(SUFFOCATION, 600, 1, 20);
		tick(1);
		// Self_healing amplifier 1 adds 0.07 in the first tick.
		assertEquals(10.07, sh.m_21223_(), 1e-4);
		// Suffocation takes 8 air from 300 in one tick.
		assertEquals(292, su.m_20146_());
		su.m_20301_(0);
		tick(8);
		assertEquals(20, t.m_21223_());
		tick(1);
		// Highly_toxic deals nothing for 9 ticks, then takes 6 at tick 10. Suffocation, with air
		// at 0, loses its first 2 health one tick later.
		assertArrayEquals(new float[] {14, 20}, new float[] {t.m_21223_(), su.m_21223_()});
		tick(1);
		assertEquals(18, su.m_21223_());
		tick(8);
		assertArrayEquals(new float[] {10, 8}, new float[] {ia.m_21223_(), io.m_21223_()});
		tick(1);
		// At tick 20 injury_accumulation takes 2 (10 → 8), and injury_outburst's end takes 3 (8 →
		// 5).
		assertArrayEquals(new float[] {8, 5}, new float[] {ia.m_21223_(), io.m_21223_()});
	}

	// a percentage_recovery potion drunk at amplifier 2 heals 60% of max at once
	@Test
	void percentageRecoveryPotion() {
		dev.m_21153_(2);
		ItemStack p = PotionUtils.m_43552_(new ItemStack(Items.f_42589_), List.of(new MobEffectInstance(PERCENTAGE_RECOVERY.get(), 1, 2)));
		// Runs the item's finish-using path on Dev, as drinking would.
		p.m_41720_().m_5922_(p, dev.m_9236_(), dev);
		// 2 + 60% of 20 = 14.
		assertEquals(14, dev.m_21223_(), 1e-4);
	}

	// rank: a raised rank counts its new weight once; its end and a killed ranked mob take it back, an unloaded one keeps it
	@Test
	void rankCount() {
		MapVariables m = MapVariables.get(s.m_129783_());
		g("rank 1 1");
		g("rank 1 2");
		// Raising rank from amplifier 1 to 2 leaves the count at 9, the amplifier-2 weight, not 3
		// + 9.
		assertEquals(9, m.rank_entity_exist);
		tick(20);
		assertEquals(0, m.rank_entity_exist);
		Zombie killed = z(RANK, 600, 2, 20), unloaded = z(RANK, 600, 1, 20);
		// 9 for amplifier 2 plus 3 for amplifier 1 gives 12.
		assertEquals(12, m.rank_entity_exist);
		killed.m_6469_(killed.m_269291_().m_269549_(), 100);
		unloaded.m_142687_(Entity.RemovalReason.UNLOADED_TO_CHUNK);
		tick(20);
		// The killed zombie's 9 is taken back, while the unloaded one's 3 stays counted.
		assertEquals(3, m.rank_entity_exist);
	}

	// random_positive / random_negative: n draws at amp-1 of the category; random_effect at amp 0: exactly one
	@Test
	void random() {
		Zombie p = z(RANDOM_POSITIVE_EFFECT, 200, 4, 20), n = z(RANDOM_NEGATIVE_EFFECT, 200, 4, 20), r = z(RANDOM_EFFECT, 200, 0, 20);
		tick(1);
		for (Zombie e : List.of(p, n, r)) {
			int k = e.m_21220_().size();
			// Amplifier 4 gives between 2 and 5 effects on p and n, and amplifier 0 gives exactly
			// one on r.
			assertTrue(e == r ? k == 1 : k >= 2 && k <= 5);
			for (MobEffectInstance i : e.m_21220_()) {
				assertEquals(e == r ? 0 : 3, i.m_19564_());
				// Effects for which m_8093_ is true last 10 ticks, and all others 200.
				assertTrue(i.m_19557_() == (i.m_19544_().m_8093_() ? 10 : 200));
				if (e != r)
					assertEquals(e == p ? MobEffectCategory.BENEFICIAL : MobEffectCategory.HARMFUL, i.m_19544_().m_19483_());
			}
		}
	}

	// reuse: bottles the others into one named potion; exclusion, selection (wins), LOCK blocks it
	@Test
	void reuse() {
		MobEffect a = ACCURATE.get(), b = ADAPTATION.get(), r = REUSE.get();
		try {
			g("accurate");
			g("adaptation");
			g("reuse");
			// Reuse strips every effect from Dev, and they end up in the dropped bottle.
			assertTrue(dev.m_21220_().isEmpty());
			ItemStack bottle = dropped();
			// Prefixes the name with a white formatting code and includes the player's name.
			assertEquals("\u00a7fDev用剩的药水", bottle.m_41786_().getString());
			assertEquals(Set.of(a, b), fx(PotionUtils.m_43547_(bottle)));
			MPEconfigConfiguration.REUSE_EFFECT_EXCLUSION.set(List.of("more_potion_effects:accurate"));
			g("accurate");
			g("adaptation");
			g("reuse");
			// The excluded effect stays on Dev, and only adaptation is bottled.
			assertEquals(Set.of(a), fx(dev.m_21220_()));
			assertEquals(Set.of(b), fx(PotionUtils.m_43547_(dropped())));
			MPEconfigConfiguration.REUSE_EFFECT_SELECTED.set(List.of("more_potion_effects:accurate"));
			g("adaptation");
			g("reuse");
			// With accurate selected, only accurate is bottled, and adaptation stays on Dev.
			assertEquals(Set.of(b), fx(dev.m_21220_()));
			assertEquals(Set.of(a), fx(PotionUtils.m_43547_(dropped())));
			g("lock");
			g("reuse");
			// Lock stops reuse, so Dev keeps all three effects and no new item entity appears. The
			// count stays at the three bottles dropped before.
			assertEquals(Set.of(b, LOCK.get(), r), fx(dev.m_21220_()));
			assertEquals(3, s.m_129783_().standInEntities().stream().filter(e -> e instanceof ItemEntity).count());
		} finally {
			MPEconfigConfiguration.REUSE_EFFECT_EXCLUSION.set(List.of());
			MPEconfigConfiguration.REUSE_EFFECT_SELECTED.set(List.of());
		}
	}

	ItemStack dropped() {
		List<Entity> l = s.m_129783_().standInEntities();
		// Takes the last entity in the level's list, which these tests expect to be the bottle
		// just dropped.
		return ((ItemEntity) l.get(l.size() - 1)).m_32055_();
	}

	// static_life's end: the stored damage is dealt, a negative total (heals) raises health
	@Test
	void staticLifeEnd() {
		Zombie h = z(STATIC_LIFE, 20, 0, 20), c = z(STATIC_LIFE, 20, 0, 10);
		// While static_life runs, the zombie ignores the 5 damage and the other ignores the 3
		// heal, keeping health at 20 and 10.
		h.m_6469_(h.m_269291_().m_269549_(), 5);
		c.m_5634_(3);
		assertArrayEquals(new float[] {20, 10}, new float[] {h.m_21223_(), c.m_21223_()});
		tick(20);
		// At the end the stored totals apply: 20 − 5 = 15, and the negative total from the heal
		// gives 10 + 3 = 13.
		assertArrayEquals(new float[] {15, 13}, new float[] {h.m_21223_(), c.m_21223_()});
	}
}
