/*
 * Exercises the mod's event handlers through ordinary game calls and event posts. These cover
 * damage and heal events, mod load for rank config, server ticks, shutdown, capability save and
 * sync, HUD text and the timed compressed-air block. The fields boot a fresh server per test
 * instance and take its first player. Helpers give 600-tick effects, spawn zombies, build damage
 * sources credited to an entity, tick the server and read Dev's last chat message.
 */
package net.velvelio.more_potion_effects;

import static net.velvelio.more_potion_effects.init.MorePotionEffectsModMobEffects.*;
import static net.velvelio.more_potion_effects.configuration.MPEconfigConfiguration.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics.DrawnString;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.event.GameShuttingDownEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.fml.event.lifecycle.FMLLoadCompleteEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegistryObject;
import net.velvelio.more_potion_effects.init.MorePotionEffectsModBlocks;
import net.velvelio.more_potion_effects.network.MorePotionEffectsModVariables;
import net.velvelio.more_potion_effects.network.MorePotionEffectsModVariables.EntityVariables;
import net.velvelio.more_potion_effects.potion.DeathMobEffect;
import net.velvelio.more_potion_effects.potion.KineticMobEffect;
import net.velvelio.more_potion_effects.procedures.EffectsTextProcedure;
import org.junit.jupiter.api.Test;

class HandlersTest {
	MinecraftServer s = Main.start();
	ServerLevel l = s.m_129783_();
	ServerPlayer dev = s.m_6846_().m_11314_().get(0);

	static <T extends LivingEntity> T fx(T e, RegistryObject<MobEffect> o, int amp) {
		// Lasts 600 ticks, which outlasts every test, and returns the entity so calls can chain.
		e.m_7292_(new MobEffectInstance(o.get(), 600, amp));
		return e;
	}

	Zombie z(Level lv) {
		Zombie z = new Zombie(lv);
		lv.m_7967_(z);
		return z;
	}

	static DamageSource by(Entity e) {
		// Keeps the type of e's own generic damage source but credits the damage to e, so handlers
		// see e as the attacker.
		return new DamageSource(e.m_269291_().m_269549_().m_269150_(), e);
	}

	void tick(int n) {
		for (int i = 0; i < n; i++)
			s.m_5705_(() -> true);
	}

	String msg() {
		return dev.standInMessages.get(dev.standInMessages.size() - 1).getString();
	}

	@Test
	void recoilSendsBackOnce() {
		Zombie a = z(l);
		// Recoil amplifier 1 lets the full 10 through to Dev and sends 4 back to the attacker,
		// taking it from 20 to 16.
		fx(dev, RECOIL, 1).m_6469_(by(a), 10);
		assertEquals(10, dev.m_21223_());
		assertEquals(16, a.m_21223_());
		fx(a, RECOIL, 0);
		// Zeroes the invulnerability timer so the second hit is not ignored.
		dev.f_19802_ = 0;
		dev.m_6469_(by(a), 5);
		// With recoil on both sides, Dev ends at 4.6 and the attacker at 14. The flag check below
		// shows the damage did not bounce on.
		assertEquals(4.6, dev.m_21223_(), 1e-5);
		assertEquals(14, a.m_21223_());
		assertFalse(dev.getPersistentData().m_128471_("isRecoiling") || a.getPersistentData().m_128471_("isRecoiling"));
	}

	@Test
	void finalDamage() {
		for (int amp = 0; amp < 3; amp++) {
			LivingDamageEvent ev = new LivingDamageEvent(fx(z(l), INJURY_LIMITATION, amp), by(dev), 100);
			MinecraftForge.EVENT_BUS.post(ev);
			// 100 damage is cut to 15, 40/3 and 12.5 for amplifiers 0, 1 and 2.
			assertEquals(new float[] {15, 40 / 3f, 12.5f}[amp], ev.getAmount(), 1e-5);
		}
		Zombie a = fx(z(l), FAST_ATTACK, 2);
		dev.m_6469_(by(a), 1);
		// An attacker with fast_attack amplifier 2 leaves Dev's invulnerability timer at 15.
		assertEquals(15, dev.f_19802_);
		fx(dev, STATIC_LIFE, 0).f_19802_ = 0;
		dev.m_6469_(by(a), 6);
		// 19 comes from the earlier hit of 1; static_life stores the 6 instead of applying it.
		assertEquals(19, dev.m_21223_());
		assertEquals(6, dev.getPersistentData().m_128459_("static_damage"));
		assertEquals("Static life stored 6.0 damage", msg());
		// Starting from 1.5 stored as healing, a hit of 1 leaves a net of 0.5 healing.
		dev.getPersistentData().m_128347_("static_damage", -1.5);
		dev.f_19802_ = 0;
		dev.m_6469_(by(a), 1);
		assertEquals("Static life stored 0.5 healing", msg());
	}

	@Test
	void immortalSurvives() {
		// At amplifier 2, Dev survives a 30-damage hit at 5 health, drops to amplifier 1 and gains
		// overdose_treatment and self_healing at amplifier 2. One sound and 8 particles are
		// recorded.
		fx(dev, IMMORTAL, 2).m_6469_(by(z(l)), 30);
		assertTrue(dev.m_6084_());
		assertEquals(5, dev.m_21223_());
		assertEquals(1, dev.m_21124_(IMMORTAL.get()).m_19564_());
		assertEquals(2, dev.m_21124_(OVERDOSE_TREATMENT.get()).m_19564_());
		assertEquals(2, dev.m_21124_(SELF_HEALING.get()).m_19564_());
		assertSame(SoundEvents.f_12513_, l.standInSounds.get(0).sound());
		assertEquals(8, l.standInParticles.get(0).count());
		// Each further lethal hit is survived at 3 and then 1 health. After the amplifier-0 save,
		// immortal is gone.
		for (float hp : new float[] {3, 1}) {
			dev.f_19802_ = 0;
			dev.m_6469_(by(dev), 30);
			assertEquals(hp, dev.m_21223_());
		}
		assertFalse(dev.m_21023_(IMMORTAL.get()));
	}

	@Test
	void lifeDebtHurtsKiller() {
		dev.m_21051_(Attributes.f_22276_).m_22100_(40);
		dev.m_21153_(40);
		// Killing a zombie with life_debt amplifier 1 takes Dev from 40 to 10 and gives curse
		// amplifier 1 for 200 ticks.
		fx(z(l), LIFE_DEBT, 1).m_6469_(by(dev), 100);
		assertEquals(10, dev.m_21223_());
		MobEffectInstance c = dev.m_21124_(CURSE.get());
		assertEquals(200, c.m_19557_());
		assertEquals(1, c.m_19564_());
	}

	float heal(LivingEntity e, RegistryObject<MobEffect> o, int amp, float hp, float amount) {
		// Sets health after giving the effect, so the effect's own changes do not move the
		// starting value.
		fx(e, o, amp).m_21153_(hp);
		e.m_5634_(amount);
		return e.m_21223_();
	}

	@Test
	void healHandlers() {
		// Weakening_recovery amplifier 1 halves the 4, so 10 + 2 = 12.
		assertEquals(12, heal(z(l), WEAKENING_RECOVERY, 1, 10, 4));
		Zombie o = z(l);
		assertEquals(20, heal(o, OVERDOSE_TREATMENT, 0, 18, 5));
		// 18 + 5 is capped at max 20, and the extra 3 becomes 3^0.6 absorption.
		assertEquals(Math.pow(3, 0.6), o.m_6103_(), 1e-5);
		assertEquals(12, heal(z(l), HEALTH_SACRIFICE, 1, 10, 4));
		// Static_life stores the heal as −4 and leaves health at 10.
		assertEquals(10, heal(dev, STATIC_LIFE, 0, 10, 4));
		assertEquals(-4, dev.getPersistentData().m_128459_("static_damage"));
		assertEquals("Static life stored 4.0 healing", msg());
	}

	void load() {
		// Posting load-complete on the mod bus makes the rank settings below take effect.
		FMLJavaModLoadingContext.get().getModEventBus().post(new FMLLoadCompleteEvent());
	}

	int rank() {
		MobEffectInstance r = z(l).m_21124_(RANK.get());
		// Spawns a new zombie on each call and returns its rank amplifier, or −1 if it has none.
		return r == null ? -1 : r.m_19564_();
	}

	@Test
	void spawnRanks() {
		try {
			RANK_ENTITY.set(List.of("2->minecraft:zombie"));
			RANK_SPAWN_POSSIBILITY.set(List.of("6:100"));
			MAX_RANK_LEVEL.set(1);
			load();
			// The entity list gives rank 2 even though the max level is set to 1.
			assertEquals(2, rank());
			NO_RANK_ENTITY.set(List.of("minecraft:zombie"));
			assertEquals(-1, rank());
			NO_RANK_ENTITY.set(List.of());
			RANK_ENTITY.set(List.of());
			load();
			// Without the entity list, the possibility rule gives rank 1, and the next spawn gets
			// none.
			assertEquals(1, rank());
			assertEquals(-1, rank());
			tick(2);
			MAX_RANK_EXIST.set(14);
			// A total limit of 14 blocks a new rank, while 15 lets one through.
			assertEquals(-1, rank());
			MAX_RANK_EXIST.set(15);
			assertEquals(1, rank());
		} finally {
			// Resets every config value to its default and reloads, so other tests do not inherit
			// these rank settings.
			SPEC.standInValues().forEach(v -> ((net.minecraftforge.common.ForgeConfigSpec.ConfigValue<Object>) v).set(v.getDefault()));
			load();
		}
	}

	@Test
	void serverTickAndShutdown() {
		dev.m_6034_(0, 0, 0);
		tick(1);
		dev.m_6034_(3, 0, 4);
		tick(1);
		// Moving Dev from (0, 0, 0) to (3, 0, 4) across one tick stores that change, keyed by
		// Dev's UUID.
		assertEquals(new Vec3(3, 0, 4), KineticMobEffect.velocities.get(dev.m_20148_()));
		fx(z(l), DEATH, 0);
		assertFalse(DeathMobEffect.getDeathEntity().isEmpty());
		// Posting the shutdown event empties the death list that the death effect filled.
		MinecraftForge.EVENT_BUS.post(new GameShuttingDownEvent());
		assertTrue(DeathMobEffect.getDeathEntity().isEmpty());
	}

	@Test
	void capability() {
		var cap = MorePotionEffectsModVariables.ENTITY_VARIABLES_CAPABILITY;
		Zombie a = z(l), b = z(l);
		EntityVariables v = a.getCapability(cap).resolve().get();
		v.isVeiled = true;
		// Saves a into a fresh tag and loads it into b, which carries isVeiled across.
		b.m_20258_(a.m_20240_(new CompoundTag()));
		assertTrue(b.getCapability(cap).resolve().get().isVeiled);
		Zombie c = new Zombie(Minecraft.m_91087_().f_91073_);
		// Gives the client-side zombie a's id, so syncing a's variables reaches it.
		c.m_20234_(a.m_19879_());
		c.m_9236_().m_7967_(c);
		v.syncEntityVariables(a);
		assertTrue(c.getCapability(cap).resolve().get().isVeiled);
		FakePlayer f = new FakePlayer(l, "fake");
		l.m_7967_(f);
		// A fake player gets no entity-variables capability.
		assertFalse(f.getCapability(cap).isPresent());
	}

	@Test
	void hud() {
		Minecraft mc = Minecraft.m_91087_();
		assertEquals(List.of(), mc.standInRenderHud(0).standInStrings());
		fx(dev, HEALTH_SACRIFICE, 0);
		tick(1);
		// One line appears at (14, 14) in colour −1, without shadow, with the text from
		// EffectsTextProcedure.
		assertEquals(List.of(new DrawnString(EffectsTextProcedure.execute(mc.f_91074_), 14, 14, -1, false)), mc.standInRenderHud(0).standInStrings());
	}

	@Test
	void compressedAirVanishes() {
		var air = MorePotionEffectsModBlocks.COMPRESSED_AIR.get();
		BlockPos p = new BlockPos(0, 70, 0), q = new BlockPos(0, 71, 0);
		l.m_7731_(p, air.m_49966_(), 3);
		l.m_7731_(q, air.m_49966_(), 3);
		// Overwrites q with another block before compressed air can clear it.
		l.m_7731_(q, Blocks.f_50069_.m_49966_(), 3);
		tick(9);
		assertSame(air, l.m_8055_(p).m_60734_());
		tick(1);
		// The block at p lasts 9 ticks and turns to air on the 10th, while the block that replaced
		// the air at q stays.
		assertSame(Blocks.f_50016_, l.m_8055_(p).m_60734_());
		assertSame(Blocks.f_50069_, l.m_8055_(q).m_60734_());
	}
}
