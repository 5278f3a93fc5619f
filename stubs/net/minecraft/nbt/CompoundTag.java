// Stand-in for the host's CompoundTag: only what the mod uses.
package net.minecraft.nbt;

import javax.annotation.Nullable;
import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag implements Tag {
	private final Map<String, Tag> tags = new LinkedHashMap<>();

	public CompoundTag() {
	}

	private Number number(String key) {
		return tags.get(key) instanceof NumericTag n ? n.value() : 0;
	}

	@Nullable
	public Tag m_128365_(String key, Tag tag) {
		if (tag == null)
			throw new IllegalArgumentException("Invalid null NBT value with key " + key);
		return tags.put(key, tag);
	}

	public void m_128344_(String key, byte v) {
		tags.put(key, new NumericTag(TAG_BYTE, v));
	}

	public void m_128405_(String key, int v) {
		tags.put(key, new NumericTag(TAG_INT, v));
	}

	public void m_128347_(String key, double v) {
		tags.put(key, new NumericTag(TAG_DOUBLE, v));
	}

	public void m_128359_(String key, String v) {
		tags.put(key, StringTag.m_129297_(v));
	}

	public void m_128379_(String key, boolean v) {
		m_128344_(key, (byte) (v ? 1 : 0));
	}

	@Nullable
	public Tag m_128423_(String key) {
		return tags.get(key);
	}

	private byte typeOf(String key) {
		Tag t = tags.get(key);
		return t == null ? 0 : t.m_7060_();
	}

	public boolean m_128441_(String key) {
		return tags.containsKey(key);
	}

	public boolean m_128425_(String key, int type) {
		byte t = typeOf(key);
		return t == type || (type == TAG_ANY_NUMERIC && t >= TAG_BYTE && t <= TAG_DOUBLE);
	}

	public byte m_128445_(String key) {
		return number(key).byteValue();
	}

	public int m_128451_(String key) {
		return number(key).intValue();
	}

	public double m_128459_(String key) {
		return number(key).doubleValue();
	}

	public String m_128461_(String key) {
		return tags.get(key) instanceof StringTag s ? s.data() : "";
	}

	public boolean m_128471_(String key) {
		return m_128445_(key) != 0;
	}

	public CompoundTag m_128469_(String key) {
		return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag();
	}

	public ListTag m_128437_(String key, int type) {
		if (tags.get(key) instanceof ListTag l && (l.isEmpty() || l.m_7264_() == type))
			return l;
		return new ListTag();
	}

	public void m_128473_(String key) {
		tags.remove(key);
	}

	public boolean m_128456_() {
		return tags.isEmpty();
	}

	@Override
	public byte m_7060_() {
		return TAG_COMPOUND;
	}

	@Override
	public CompoundTag m_6426_() {
		CompoundTag copy = new CompoundTag();
		tags.forEach((k, v) -> copy.tags.put(k, v.m_6426_()));
		return copy;
	}

	@Override
	public void m_6434_(DataOutput out) throws IOException {
		for (Map.Entry<String, Tag> e : tags.entrySet()) {
			out.writeByte(e.getValue().m_7060_());
			out.writeUTF(e.getKey());
			e.getValue().m_6434_(out);
		}
		out.writeByte(0);
	}

	/**
	 * No size or depth limit applies here; the game's reader throws past nesting depth 512, and
	 * its network reads also cap the data at 2097152 bytes.
	 */
	public static Tag standInRead(byte type, DataInput in) throws IOException {
		switch (type) {
			case TAG_BYTE:
				return new NumericTag(type, in.readByte());
			case TAG_SHORT:
				return new NumericTag(type, in.readShort());
			case TAG_INT:
				return new NumericTag(type, in.readInt());
			case TAG_LONG:
				return new NumericTag(type, in.readLong());
			case TAG_FLOAT:
				return new NumericTag(type, in.readFloat());
			case TAG_DOUBLE:
				return new NumericTag(type, in.readDouble());
			case TAG_STRING:
				return StringTag.m_129297_(in.readUTF());
			case TAG_LIST: {
				byte elementType = in.readByte();
				int n = in.readInt();
				ListTag list = new ListTag();
				for (int i = 0; i < n; i++)
					list.add(standInRead(elementType, in));
				return list;
			}
			case TAG_COMPOUND: {
				CompoundTag c = new CompoundTag();
				for (byte t = in.readByte(); t != 0; t = in.readByte()) {
					String key = in.readUTF();
					c.tags.put(key, standInRead(t, in));
				}
				return c;
			}
			// Byte, int and long array tags (types 7, 11 and 12) end here with an IOException,
			// though the game reads them.
			default:
				throw new IOException("Unknown NBT tag type " + type);
		}
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CompoundTag c && c.tags.equals(tags);
	}

	@Override
	public int hashCode() {
		return tags.hashCode();
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("{");
		// Keys are printed bare; the game's SNBT text quotes any key with characters outside
		// letters, digits and ._+-.
		tags.forEach((k, v) -> sb.append(sb.length() > 1 ? "," : "").append(k).append(':').append(v));
		return sb.append('}').toString();
	}
}
