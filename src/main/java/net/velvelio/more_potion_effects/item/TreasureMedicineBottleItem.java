package net.velvelio.more_potion_effects.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.velvelio.more_potion_effects.procedures.TreasureMedicineBottle_DrinkProcedure;
import net.velvelio.more_potion_effects.procedures.TreasureMedicineBottle_ShiftProcedure;

/**
 * The basic bottle: 1 potion, 30 s, 400 ticks of cooldown, 4 blocks of range. Each tier passes its
 * own figures, which are written into the bottle's tag where they are absent.
 */
public class TreasureMedicineBottleItem extends Item {
	private final double maxPotions, potionTime, cooldownTime, range;

	public TreasureMedicineBottleItem() {
		this(1, 30, 400, 4);
	}

	protected TreasureMedicineBottleItem(double maxPotions, double potionTime, double cooldownTime, double range) {
		super(new Item.Properties().m_41487_(1));
		this.maxPotions = maxPotions;
		this.potionTime = potionTime;
		this.cooldownTime = cooldownTime;
		this.range = range;
	}

	private void setFigures(ItemStack itemstack) {
		if (!itemstack.m_41784_().m_128441_("max_potions"))
			itemstack.m_41784_().m_128347_("max_potions", maxPotions);
		if (!itemstack.m_41784_().m_128441_("potion_time"))
			itemstack.m_41784_().m_128347_("potion_time", potionTime);
		if (!itemstack.m_41784_().m_128441_("cooldown_time"))
			itemstack.m_41784_().m_128347_("cooldown_time", cooldownTime);
		if (!itemstack.m_41784_().m_128441_("range"))
			itemstack.m_41784_().m_128347_("range", range);
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		setFigures(itemstack);
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		ItemStack itemstack = entity.m_21120_(hand);
		setFigures(itemstack);
		// With shift held the procedure opens the bottle's GUI instead of drinking.
		TreasureMedicineBottle_DrinkProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, itemstack);
		// CONSUME on both sides: the use counts as handled but swings no arm, since a swing would
		// turn the page through onEntitySwing.
		return InteractionResultHolder.m_19096_(itemstack);
	}

	@Override
	public boolean onEntitySwing(ItemStack itemstack, LivingEntity entity) {
		boolean retval = super.onEntitySwing(itemstack, entity);
		setFigures(itemstack);
		TreasureMedicineBottle_ShiftProcedure.execute(entity, itemstack);
		return retval;
	}
}
