// Stand-in for the host's ListTag: only what the mod uses.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * Removing or replacing elements throws here, unlike the game's list, which allows both and resets
 * the element type once emptied.
 */
public class ListTag extends AbstractList<Tag> implements Tag {
	private final List<Tag> list = new ArrayList<>();
	private byte type;

	public ListTag() {
	}

	private boolean accepts(Tag tag) {
		if (tag.m_7060_() == 0)
			return false;
		if (type == 0)
			type = tag.m_7060_();
		return type == tag.m_7060_();
	}

	@Override
	public Tag get(int i) {
		return list.get(i);
	}

	@Override
	public void add(int i, Tag tag) {
		if (!accepts(tag))
			throw new UnsupportedOperationException("Trying to add tag of type " + tag.m_7060_() + " to list of " + type);
		list.add(i, tag);
	}

	@Override
	public int size() {
		return list.size();
	}

	public CompoundTag m_128728_(int i) {
		return i >= 0 && i < list.size() && list.get(i) instanceof CompoundTag c ? c : new CompoundTag();
	}

	public byte m_7264_() {
		return type;
	}

	@Override
	public void m_6434_(DataOutput out) throws IOException {
		out.writeByte(list.isEmpty() ? 0 : type);
		out.writeInt(list.size());
		for (Tag t : list)
			t.m_6434_(out);
	}

	@Override
	public byte m_7060_() {
		return TAG_LIST;
	}

	@Override
	public ListTag m_6426_() {
		ListTag copy = new ListTag();
		for (Tag t : list)
			copy.add(t.m_6426_());
		return copy;
	}

	@Override
	public String toString() {
		return list.toString();
	}
}
