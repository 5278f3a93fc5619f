// Stand-in for the host's Style: only what the mod uses.
// It keeps a colour and the other formats applied.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

import javax.annotation.Nullable;
import java.util.EnumSet;
import java.util.Objects;
import java.util.Set;

public class Style {
	public static final Style f_131099_ = new Style(null, EnumSet.noneOf(ChatFormatting.class));
	@Nullable
	private final ChatFormatting color;
	private final Set<ChatFormatting> formats;

	private Style(@Nullable ChatFormatting color, Set<ChatFormatting> formats) {
		this.color = color;
		this.formats = formats;
	}

	public Style m_131157_(ChatFormatting f) {
		if (f == ChatFormatting.RESET)
			return f_131099_;
		if (f.ordinal() <= ChatFormatting.WHITE.ordinal())
			return new Style(f, formats);
		Set<ChatFormatting> more = EnumSet.noneOf(ChatFormatting.class);
		more.addAll(formats);
		more.add(f);
		return new Style(color, more);
	}

	/**
	 * Formats only union here; the game's flags can also be explicitly false, which blocks a true
	 * inherited from the other style.
	 */
	public Style m_131146_(Style other) {
		Set<ChatFormatting> all = EnumSet.noneOf(ChatFormatting.class);
		all.addAll(other.formats);
		all.addAll(formats);
		return new Style(color != null ? color : other.color, all);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof Style s && s.color == color && s.formats.equals(formats);
	}

	@Override
	public int hashCode() {
		return Objects.hash(color, formats);
	}

	@Override
	public String toString() {
		return "Style{color=" + color + ", formats=" + formats + "}";
	}
}
