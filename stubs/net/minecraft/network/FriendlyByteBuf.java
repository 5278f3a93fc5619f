// Stand-in for the host's net.minecraft.network.FriendlyByteBuf (Minecraft 1.20.1): only what the mod uses.
// It wraps a netty ByteBuf and passes the plain reads and writes on to it.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;

import javax.annotation.Nullable;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

public class FriendlyByteBuf {
	private final ByteBuf source;

	public FriendlyByteBuf(ByteBuf source) {
		this.source = source;
	}

	/** writeBlockPos */
	public FriendlyByteBuf m_130064_(BlockPos pos) {
		source.writeInt(pos.m_123341_());
		source.writeInt(pos.m_123342_());
		source.writeInt(pos.m_123343_());
		return this;
	}

	/** readBlockPos */
	public BlockPos m_130135_() {
		return new BlockPos(source.readInt(), source.readInt(), source.readInt());
	}

	/** writeNbt: a null compound is written as an end tag. */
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

	/** readNbt */
	@Nullable
	public CompoundTag m_130260_() {
		try (ByteBufInputStream in = new ByteBufInputStream(source)) {
			byte type = in.readByte();
			return type == 0 ? null : (CompoundTag) CompoundTag.standInRead(type, in);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** writeVarInt */
	public FriendlyByteBuf m_130130_(int value) {
		while ((value & -128) != 0) {
			source.writeByte(value & 127 | 128);
			value >>>= 7;
		}
		source.writeByte(value);
		return this;
	}

	/** readVarInt */
	public int m_130242_() {
		int value = 0;
		for (int shift = 0; ; shift += 7) {
			byte b = source.readByte();
			value |= (b & 127) << shift;
			if ((b & 128) == 0)
				return value;
			if (shift >= 28)
				throw new IllegalStateException("VarInt too big");
		}
	}

	/** writeUtf */
	public FriendlyByteBuf m_130070_(String s) {
		byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
		m_130130_(bytes.length);
		source.writeBytes(bytes);
		return this;
	}

	/** readUtf */
	public String m_130277_() {
		byte[] bytes = new byte[m_130242_()];
		source.readBytes(bytes);
		return new String(bytes, StandardCharsets.UTF_8);
	}

	/** writeResourceLocation */
	public FriendlyByteBuf m_130085_(ResourceLocation id) {
		return m_130070_(id.toString());
	}

	/** readResourceLocation */
	public ResourceLocation m_130281_() {
		return new ResourceLocation(m_130277_());
	}

	public ByteBuf writeInt(int v) {
		return source.writeInt(v);
	}

	public int readInt() {
		return source.readInt();
	}

	public ByteBuf writeLong(long v) {
		return source.writeLong(v);
	}

	public long readLong() {
		return source.readLong();
	}

	public ByteBuf writeDouble(double v) {
		return source.writeDouble(v);
	}

	public double readDouble() {
		return source.readDouble();
	}

	public ByteBuf writeFloat(float v) {
		return source.writeFloat(v);
	}

	public float readFloat() {
		return source.readFloat();
	}

	public ByteBuf writeBoolean(boolean v) {
		return source.writeBoolean(v);
	}

	public boolean readBoolean() {
		return source.readBoolean();
	}

	public ByteBuf writeByte(int v) {
		return source.writeByte(v);
	}

	public byte readByte() {
		return source.readByte();
	}

	public int readableBytes() {
		return source.readableBytes();
	}

	public boolean release() {
		return source.release();
	}
}
