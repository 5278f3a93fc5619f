/*
 * Uses the bottle's stored potion on its holder or on an entity it is looking at, or opens the
 * bottle's menu. All state lives in the stack's tag. The per-page potion id and level are read
 * along with "page", "use_in_other", "range", "potion_time" and "cooldown_time", and the shift
 * procedure writes "page" and "use_in_other". A successful use applies the effect through a server
 * command at the target's position, plays a sound, empties the page and starts the item cooldown.
 */
package net.velvelio.more_potion_effects.procedures;

import io.netty.buffer.Unpooled;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.velvelio.more_potion_effects.world.inventory.TreasureMedicineBottleGUIMenu;

/**
 * Drinks the potion on the bottle's current page, or opens the bottle's menu when
 * the user holds shift (m_6144_). Page keys join the prefix with the double "page" value, so page 1
 * reads "potion1.0" and "level1.0", not "potion1".
 */
public class TreasureMedicineBottle_DrinkProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity,
			ItemStack itemstack) {
		if (entity == null)
			return;
		Entity target = null;
		if (entity.m_6144_()) { // GUI
			// Only a server player gets the menu, and the block position from x, y, z is written
			// into the buffer the menu is built from.
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = BlockPos.m_274561_(x, y, z);
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("TreasureMedicineBottleGUI");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new TreasureMedicineBottleGUIMenu(id, inventory,
								new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		} else if (!itemstack.m_41784_().m_128461_("potion" + itemstack.m_41784_().m_128459_("page")).equals("")) {
			// Self is the default target; when "use_in_other" is set, the ray trace below replaces
			// it, possibly with null.
			target = entity;
			if (itemstack.m_41784_().m_128471_("use_in_other")) {
				{
					// ray-trace for the entity being looked at within the item's range
					Entity _entity = new Object() {
						public Entity func(Entity entity, double entityReach) {
							double distance;
							// distance is a squared length. It starts at range squared and shrinks
							// to the squared distance of any block hit, so an entity behind that
							// block is not picked.
							distance = entityReach * entityReach;

							Vec3 eyePos = entity.m_20299_(1.0F);
							HitResult hitResult = entity.m_19907_(entityReach, 1.0F, false);
							if (hitResult != null && hitResult.m_6662_() != HitResult.Type.MISS) {
								distance = hitResult.m_82450_().m_82557_(eyePos);
								double blockReach = 5;
								if (distance > blockReach * blockReach) {
									Vec3 pos = hitResult.m_82450_();
									hitResult = BlockHitResult.m_82426_(pos,
											Direction.m_122366_(eyePos.f_82479_, eyePos.f_82480_, eyePos.f_82481_),
											BlockPos.m_274446_(pos));
								}
							}
							Vec3 viewVec = entity.m_20252_(1.0F);
							Vec3 toVec = eyePos.m_82520_(viewVec.f_82479_ * entityReach,
									viewVec.f_82480_ * entityReach, viewVec.f_82481_ * entityReach);
							// The search box is the user's own box stretched along the view by the
							// reach and grown by 1 on every side; entities for which m_5833_ is
							// true are skipped.
							AABB aabb = entity.m_20191_()
									.m_82369_((viewVec.m_82490_(entityReach)))
									.m_82377_(1, 1, 1);
							EntityHitResult entityhitresult = ProjectileUtil.m_37287_(entity, eyePos, toVec, aabb,
									e -> !e.m_5833_(), distance);
							if (entityhitresult != null) {
								entityhitresult.m_82443_();
								Vec3 pos2 = entityhitresult.m_82450_();
								double distanceToTarget = entity.m_20299_(1.0F).m_82557_(pos2);
								// Example: range 10 and a wall 4 blocks ahead give distance 16. An
								// entity 6 blocks ahead is 36 away squared, so the hit becomes a
								// block result and null is returned. An entity at exactly distance
								// keeps the earlier result.
								if (distanceToTarget > distance || distanceToTarget > entityReach * entityReach) {
									hitResult = BlockHitResult.m_82426_(pos2,
											Direction.m_122366_(viewVec.f_82479_, viewVec.f_82480_, viewVec.f_82481_),
											BlockPos.m_274446_(pos2));
								} else if (distanceToTarget < distance) {
									hitResult = entityhitresult;
								}

							}
							// Only an entity hit yields a target; a miss or block result gives
							// null, which leads to the no-target message below.
							return hitResult.m_6662_() == HitResult.Type.ENTITY
									? ((EntityHitResult) hitResult).m_82443_()
									: null;
						}
					}.func(entity, (itemstack.m_41784_().m_128459_("range")));
					target = _entity;
				}
			}
			if (target != null) {
				ResourceLocation _effectId = ResourceLocation.m_135820_(itemstack.m_41784_()
						.m_128461_("potion" + (itemstack.m_41784_().m_128459_("page"))));
				// Runs only on a server level with an id that parses and names a registered
				// effect. The source sits at the target's position with permission level 4, so
				// @e[distance=0] picks entities standing exactly there. Duration and level are
				// truncated to int, so potion_time 600.0 and level 2.0 end the command with "600
				// 2".
				if (world instanceof ServerLevel _level && _effectId != null
						&& ForgeRegistries.MOB_EFFECTS.containsKey(_effectId))
					_level.m_7654_().m_129892_()
							.m_230957_(new CommandSourceStack(CommandSource.f_80164_,
									new Vec3(target.m_20185_(), target.m_20186_(), target.m_20189_()), Vec2.f_82462_,
									_level, 4, "", Component.m_237113_(""), _level.m_7654_(),
									null).m_81324_(),
									("effect give @e[distance=0] "
											+ _effectId.toString()
											+ " "
											+ (int) (itemstack.m_41784_().m_128459_("potion_time"))
											+ " "
											+ (int) (itemstack.m_41784_()
													.m_128459_("level" + (itemstack.m_41784_().m_128459_("page"))))));
				// The server plays the sound to nearby players at 0.2 volume, while a client level
				// plays it locally.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("block.anvil.land")), SoundSource.PLAYERS,
								0.2f, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("block.anvil.land")), SoundSource.PLAYERS,
								0.2f, 1, false);
					}
				}
				// The page is cleared on both sides whether or not the command ran, so using this
				// page again reaches the empty-potion message.
				itemstack.m_41784_().m_128359_("potion" + itemstack.m_41784_().m_128459_("page"), "");
				itemstack.m_41784_().m_128347_("level" + itemstack.m_41784_().m_128459_("page"), 0);
				if (entity instanceof Player _player) {
					_player.m_36335_().m_41524_(itemstack.m_41720_(),
							(int) itemstack.m_41784_().m_128459_("cooldown_time"));
				}
			} else if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
				// Sent only from the server side, with true so it shows above the hotbar.
				_player.m_5661_(Component.m_237113_("\u6CA1\u6709\u9009\u4E2D\u4EFB\u4F55\u5B9E\u4F53"), (true));
			}
		} else if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
			// Reached when the current page's potion string is empty, including a fresh stack
			// whose missing "page" reads 0.
			_player.m_5661_(Component.m_237113_(("\u5F53\u524D\u9009\u4E2D\u7684\u836F\u6C34\u6548\u679C\u4E3A\u7A7A")),
					(true));
		}
	}
}
