// Stand-in for the host's LivingEntity: only what the mod uses.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHealEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

/**
 * Every living entity gets the same fixed attribute set from standInDefaultAttributes instead of
 * per-type defaults, and effects, damage and healing skip most of Minecraft's checks.
 */
public abstract class LivingEntity extends Entity {
	private final AttributeMap attributes = new AttributeMap();
	private final Map<MobEffect, MobEffectInstance> activeEffects = new HashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private float health;
	private float absorptionAmount;
	protected float f_20898_;
	protected boolean f_20890_;
	public int f_20919_;
	public int f_20916_;
	public int f_20917_;
	public boolean f_20911_;
	public InteractionHand f_20912_;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		standInDefaultAttributes(attributes);
		health = m_21233_();
	}

	protected void standInDefaultAttributes(AttributeMap map) {
		map.standInAdd(Attributes.f_22276_, 20.0).standInAdd(Attributes.f_22278_, 0.0).standInAdd(Attributes.f_22279_, 0.7)
				.standInAdd(Attributes.f_22284_, 0.0).standInAdd(Attributes.f_22285_, 0.0)
				.standInAdd(ForgeMod.SWIM_SPEED.get(), 1.0).standInAdd(ForgeMod.ENTITY_GRAVITY.get(), 0.08)
				.standInAdd(ForgeMod.STEP_HEIGHT_ADDITION.get(), 0.0);
	}

	// ---- attributes, health, absorption ----

	public AttributeMap m_21204_() {
		return attributes;
	}

	@Nullable
	public AttributeInstance m_21051_(Attribute attribute) {
		return attributes.m_22146_(attribute);
	}

	public double m_21133_(Attribute attribute) {
		return attributes.m_22181_(attribute);
	}

	public float m_21223_() {
		return health;
	}

	public void m_21153_(float health) {
		this.health = Math.max(0.0F, Math.min(health, m_21233_()));
	}

	public float m_21233_() {
		return (float) m_21133_(Attributes.f_22276_);
	}

	public float m_6103_() {
		return absorptionAmount;
	}

	public void m_7911_(float amount) {
		absorptionAmount = Math.max(0.0F, amount);
	}

	@Override
	public boolean m_6084_() {
		return !m_213877_() && health > 0.0F;
	}

	public boolean m_21224_() {
		return health <= 0.0F;
	}

	// ---- ticking ----

	@Override
	public void m_6075_() {
		super.m_6075_();
		if (m_6084_()) {
			// Air floors at -20 and drowning never deals damage here, unlike Minecraft, which
			// hurts the entity and resets air to 0 at -20.
			if (m_20069_() && !m_21023_(MobEffects.f_19608_))
				m_20301_(Math.max(m_20146_() - 1, -20));
			else if (m_20146_() < m_6062_())
				m_20301_(Math.min(m_20146_() + 4, m_6062_()));
		}
		if (f_20916_ > 0)
			f_20916_--;
		if (f_19802_ > 0)
			f_19802_--;
		if (m_21224_())
			m_6153_();
		m_21217_();
	}

	protected void m_6153_() {
		if (++f_20919_ >= 20 && !m_9236_().m_5776_())
			m_142687_(Entity.RemovalReason.KILLED);
	}

	// ---- effects ----

	public boolean m_7292_(MobEffectInstance instance) {
		return m_147207_(instance, null);
	}

	public boolean m_147207_(MobEffectInstance instance, @Nullable Entity source) {
		if (!m_7301_(instance))
			return false;
		MobEffect effect = instance.m_19544_();
		MobEffectInstance present = activeEffects.get(effect);
		if (present == null) {
			activeEffects.put(effect, instance);
			m_142540_(instance, source);
			return true;
		}
		if (present.m_19558_(instance)) {
			m_141973_(present, true, source);
			return true;
		}
		return false;
	}

	/**
	 * Always true here, where Minecraft refuses some effects for undead mobs and posts an
	 * applicability event.
	 */
	public boolean m_7301_(MobEffectInstance instance) {
		return true;
	}

	public boolean m_21023_(MobEffect effect) {
		return activeEffects.containsKey(effect);
	}

	@Nullable
	public MobEffectInstance m_21124_(MobEffect effect) {
		return activeEffects.get(effect);
	}

	public Collection<MobEffectInstance> m_21220_() {
		return activeEffects.values();
	}

	public Map<MobEffect, MobEffectInstance> m_21221_() {
		return activeEffects;
	}

	@Nullable
	public MobEffectInstance m_6234_(@Nullable MobEffect effect) {
		return activeEffects.remove(effect);
	}

	public boolean m_21195_(MobEffect effect) {
		MobEffectInstance removed = m_6234_(effect);
		if (removed == null)
			return false;
		m_7285_(removed);
		return true;
	}

	public boolean m_21219_() {
		// No removal event is posted per effect here, so no listener can keep an effect.
		if (m_9236_().m_5776_())
			return false;
		boolean any = false;
		for (MobEffectInstance instance : new ArrayList<>(activeEffects.values())) {
			if (activeEffects.get(instance.m_19544_()) == instance) {
				activeEffects.remove(instance.m_19544_());
				m_7285_(instance);
				any = true;
			}
		}
		return any;
	}

	protected void m_21217_() {
		for (MobEffectInstance instance : new ArrayList<>(activeEffects.values())) {
			MobEffect effect = instance.m_19544_();
			if (activeEffects.get(effect) != instance)
				continue;
			boolean running = instance.m_19552_(this, () -> m_141973_(instance, true, null));
			if (!running && !m_9236_().m_5776_() && activeEffects.get(effect) == instance) {
				activeEffects.remove(effect);
				m_7285_(instance);
			}
		}
	}

	protected void m_142540_(MobEffectInstance instance, @Nullable Entity source) {
		if (!m_9236_().m_5776_())
			instance.m_19544_().m_6385_(this, attributes, instance.m_19564_());
	}

	protected void m_141973_(MobEffectInstance instance, boolean reapply, @Nullable Entity source) {
		if (reapply && !m_9236_().m_5776_()) {
			instance.m_19544_().m_6386_(this, attributes, instance.m_19564_());
			instance.m_19544_().m_6385_(this, attributes, instance.m_19564_());
		}
	}

	protected void m_7285_(MobEffectInstance instance) {
		if (!m_9236_().m_5776_())
			instance.m_19544_().m_6386_(this, attributes, instance.m_19564_());
	}

	// ---- damage, death, healing ----

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Unlike Minecraft, no attack event is posted and there is no shield blocking, knockback
		// or hurt sound.
		if (m_6673_(source) || m_9236_().m_5776_() || m_21224_())
			return false;
		if (f_19802_ > 10) {
			if (amount <= f_20898_)
				return false;
			m_6475_(source, amount - f_20898_);
			f_20898_ = amount;
		} else {
			f_20898_ = amount;
			f_19802_ = 20;
			m_6475_(source, amount);
			f_20917_ = 10;
			f_20916_ = f_20917_;
		}
		f_19864_ = true;
		if (m_21224_())
			m_6667_(source);
		return true;
	}

	protected void m_6475_(DamageSource source, float amount) {
		LivingHurtEvent hurt = new LivingHurtEvent(this, source, amount);
		amount = MinecraftForge.EVENT_BUS.post(hurt) ? 0.0F : hurt.getAmount();
		if (amount <= 0.0F)
			return;
		// Armor and magic reduction are skipped between the hurt event and absorption, unlike
		// Minecraft.
		float left = Math.max(amount - m_6103_(), 0.0F);
		m_7911_(m_6103_() - (amount - left));
		LivingDamageEvent damage = new LivingDamageEvent(this, source, left);
		left = MinecraftForge.EVENT_BUS.post(damage) ? 0.0F : damage.getAmount();
		if (left != 0.0F)
			m_21153_(m_21223_() - left);
	}

	public void m_6667_(DamageSource source) {
		// Only the flag is set; no loot drops or kill credit happen here, unlike Minecraft.
		if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source)))
			return;
		if (!m_213877_() && !f_20890_)
			f_20890_ = true;
	}

	public void m_6074_() {
		m_6469_(m_269291_().m_287172_(), Float.MAX_VALUE);
	}

	public void m_5634_(float amount) {
		LivingHealEvent event = new LivingHealEvent(this, amount);
		amount = MinecraftForge.EVENT_BUS.post(event) ? 0.0F : event.getAmount();
		if (amount > 0.0F && m_21223_() > 0.0F)
			m_21153_(m_21223_() + amount);
	}

	/**
	 * Lacks Minecraft's peaceful-difficulty check for player targets.
	 */
	public boolean m_6779_(LivingEntity target) {
		return target.m_6084_() && !target.m_5833_() && !(target instanceof Player player && player.m_150110_().f_35934_);
	}

	// ---- equipment and hands ----

	public ItemStack m_6844_(EquipmentSlot slot) {
		return equipment.getOrDefault(slot, ItemStack.f_41583_);
	}

	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	public ItemStack m_21120_(InteractionHand hand) {
		return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
	}

	public ItemStack m_21205_() {
		return m_6844_(EquipmentSlot.MAINHAND);
	}

	public void m_6674_(InteractionHand hand) {
		ItemStack stack = m_21120_(hand);
		if (!stack.m_41619_() && stack.onEntitySwing(this))
			return;
		f_20911_ = true;
		f_20912_ = hand;
	}
}
