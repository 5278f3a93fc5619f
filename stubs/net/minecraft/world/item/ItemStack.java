// Stand-in for the host's ItemStack: only what the mod uses.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

public final class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack(null, 0, null);
	@Nullable
	private final Item item;
	private int count;
	@Nullable
	private CompoundTag tag;

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this(item == null ? null : item.m_5456_(), count, null);
	}

	private ItemStack(@Nullable Item item, int count, @Nullable CompoundTag tag) {
		this.item = item;
		this.count = count;
		this.tag = tag;
	}

	public boolean m_41619_() {
		return this == f_41583_ || item == null || item == Items.f_41852_ || count <= 0;
	}

	public Item m_41720_() {
		return m_41619_() ? Items.f_41852_ : item;
	}

	public boolean m_150930_(Item other) {
		return m_41720_() == other;
	}

	public int m_41613_() {
		return m_41619_() ? 0 : count;
	}

	public void m_41764_(int count) {
		this.count = count;
	}

	public void m_41769_(int amount) {
		m_41764_(count + amount);
	}

	public void m_41774_(int amount) {
		m_41769_(-amount);
	}

	public ItemStack m_41620_(int amount) {
		if (m_41619_())
			return f_41583_;
		int taken = Math.min(amount, m_41613_());
		ItemStack part = m_41777_();
		part.m_41764_(taken);
		m_41774_(taken);
		return part;
	}

	public int m_41741_() {
		return m_41720_().m_41459_();
	}

	public ItemStack getCraftingRemainingItem() {
		return m_41619_() || item.craftingRemainingItem == null ? f_41583_ : new ItemStack(item.craftingRemainingItem);
	}

	public ItemStack m_41777_() {
		if (m_41619_())
			return f_41583_;
		return new ItemStack(item, count, tag == null ? null : tag.m_6426_());
	}

	@Nullable
	public CompoundTag m_41783_() {
		return tag;
	}

	public CompoundTag m_41784_() {
		if (tag == null)
			tag = new CompoundTag();
		return tag;
	}

	public void m_41751_(@Nullable CompoundTag tag) {
		this.tag = tag;
	}

	@Nullable
	public CompoundTag m_41737_(String key) {
		return tag != null && tag.m_128425_(key, Tag.TAG_COMPOUND) ? tag.m_128469_(key) : null;
	}

	public CompoundTag m_41698_(String key) {
		if (!m_41784_().m_128425_(key, Tag.TAG_COMPOUND))
			tag.m_128365_(key, new CompoundTag());
		return tag.m_128469_(key);
	}

	public void m_41749_(String key) {
		if (tag != null) {
			tag.m_128473_(key);
			if (tag.m_128456_())
				tag = null;
		}
	}

	public ItemStack m_41714_(@Nullable Component name) {
		if (name == null) {
			CompoundTag display = m_41737_("display");
			if (display != null)
				display.m_128473_("Name");
			return this;
		}
		// Stores only the plain text; the game serialises the whole component, so translations and
		// styles survive.
		JsonObject json = new JsonObject();
		json.addProperty("text", name.getString());
		m_41698_("display").m_128359_("Name", json.toString());
		return this;
	}

	public boolean m_41788_() {
		CompoundTag display = m_41737_("display");
		return display != null && display.m_128425_("Name", Tag.TAG_STRING);
	}

	public Component m_41786_() {
		if (m_41788_()) {
			String raw = m_41737_("display").m_128461_("Name");
			// Reads only a top-level translate or text key, with no style or siblings.
			try {
				JsonElement json = JsonParser.parseString(raw);
				if (json.isJsonObject() && json.getAsJsonObject().has("translate"))
					return Component.m_237115_(json.getAsJsonObject().get("translate").getAsString());
				if (json.isJsonObject() && json.getAsJsonObject().has("text"))
					return Component.m_237113_(json.getAsJsonObject().get("text").getAsString());
				if (json.isJsonPrimitive())
					return Component.m_237113_(json.getAsString());
			} catch (RuntimeException ignored) {
			}
			// Unparsable names show as raw text here; the game drops such a name and shows the
			// item's own name.
			return Component.m_237113_(raw);
		}
		return m_41720_().m_7626_(this);
	}

	public List<Component> m_41651_(@Nullable Player player, TooltipFlag flag) {
		List<Component> lines = new ArrayList<>();
		// Name plus the item's own lines only; the game also adds enchantments, modifiers and
		// advanced details.
		lines.add(m_41786_());
		m_41720_().m_7373_(this, player == null ? null : player.m_9236_(), lines, flag);
		return lines;
	}

	public int m_41773_() {
		return tag == null ? 0 : tag.m_128451_("Damage");
	}

	public void m_41721_(int damage) {
		m_41784_().m_128405_("Damage", Math.max(0, damage));
	}

	public InteractionResultHolder<ItemStack> m_41682_(Level level, Player player, InteractionHand hand) {
		return m_41720_().m_7203_(level, player, hand);
	}

	public boolean onEntitySwing(LivingEntity entity) {
		return m_41720_().onEntitySwing(this, entity);
	}

	public static boolean m_41656_(ItemStack a, ItemStack b) {
		return a.m_41720_() == b.m_41720_();
	}

	public static boolean m_150942_(ItemStack a, ItemStack b) {
		return m_41656_(a, b) && (a.m_41619_() && b.m_41619_() || Objects.equals(a.tag, b.tag));
	}

	public static boolean m_41728_(ItemStack a, ItemStack b) {
		if (a.m_41619_() || b.m_41619_())
			return a.m_41619_() && b.m_41619_();
		return a.count == b.count && m_150942_(a, b);
	}

	@Override
	public String toString() {
		return m_41613_() + " " + m_41720_();
	}
}
