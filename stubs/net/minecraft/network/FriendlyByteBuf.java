// Stand-in for the host's FriendlyByteBuf: only what the mod uses.
// It wraps a netty ByteBuf and passes the plain reads and writes on to it.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;

import javax.annotation.Nullable;
import java.io.IOException;
import java.io.UncheckedIOException;

public class FriendlyByteBuf {
	private final ByteBuf source;

	public FriendlyByteBuf(ByteBuf source) {
		this.source = source;
	}

	/**
	 * Writes three ints, 12 bytes; the game packs the position into one 8-byte long, so the byte
	 * layouts differ.
	 */
	public FriendlyByteBuf m_130064_(BlockPos pos) {
		source.writeInt(pos.m_123341_());
		source.writeInt(pos.m_123342_());
		source.writeInt(pos.m_123343_());
		return this;
	}

	public BlockPos m_130135_() {
		return new BlockPos(source.readInt(), source.readInt(), source.readInt());
	}

	public FriendlyByteBuf m_130079_(@Nullable CompoundTag tag) {
		try (ByteBufOutputStream out = new ByteBufOutputStream(source)) {
			if (tag == null) {
				out.writeByte(0);
			} else {
				out.writeByte(Tag.TAG_COMPOUND);
				tag.m_6434_(out);
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return this;
	}

	@Nullable
	public CompoundTag m_130260_() {
		try (ByteBufInputStream in = new ByteBufInputStream(source)) {
			byte type = in.readByte();
			return type == 0 ? null : (CompoundTag) CompoundTag.standInRead(type, in);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public ByteBuf writeInt(int v) {
		return source.writeInt(v);
	}

	public int readInt() {
		return source.readInt();
	}

	public ByteBuf writeByte(int v) {
		return source.writeByte(v);
	}

	public byte readByte() {
		return source.readByte();
	}
}
