// Stand-in for the host's MutableComponent: only what the mod uses.
// Its contents are a literal text or a translation key with arguments.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

import javax.annotation.Nullable;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MutableComponent implements Component {
	/**
	 * Unlike the game's pattern, this one does not match a lone % at the end, so that % stays as
	 * text instead of making the whole translation fall back to its raw pattern; "%s 100%" with
	 * argument x gives "x 100%" here.
	 */
	private static final Pattern FORMAT = Pattern.compile("%(?:(\\d+)\\$)?([A-Za-z%])");
	@Nullable
	private final String literal;
	@Nullable
	private final String key;
	private final Object[] args;
	private final List<Component> siblings = new ArrayList<>();
	private Style style = Style.f_131099_;

	MutableComponent(@Nullable String literal, @Nullable String key, Object[] args) {
		this.literal = literal;
		this.key = key;
		this.args = args;
	}

	private String contents() {
		if (literal != null)
			return literal;
		String pattern = Language.m_128107_().m_6834_(key);
		StringBuilder out = new StringBuilder();
		Matcher m = FORMAT.matcher(pattern);
		int next = 0;
		int last = 0;
		while (m.find()) {
			out.append(pattern, last, m.start());
			last = m.end();
			if (m.group(2).equals("%")) {
				out.append('%');
			} else if (m.group(2).equals("s")) {
				int i = m.group(1) != null ? Integer.parseInt(m.group(1)) - 1 : next++;
				if (i < 0 || i >= args.length)
					return pattern;
				out.append(args[i] instanceof Component c ? c.getString() : String.valueOf(args[i]));
			} else {
				return pattern;
			}
		}
		return out.append(pattern.substring(last)).toString();
	}

	@Override
	public String getString() {
		StringBuilder sb = new StringBuilder(contents());
		for (Component c : siblings)
			sb.append(c.getString());
		return sb.toString();
	}

	@Override
	public Style m_7383_() {
		return style;
	}

	private MutableComponent setStyle(Style style) {
		this.style = style;
		return this;
	}

	public MutableComponent m_130948_(Style other) {
		return setStyle(other.m_131146_(style));
	}

	public MutableComponent m_130940_(ChatFormatting format) {
		return setStyle(style.m_131157_(format));
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof MutableComponent c && java.util.Objects.equals(c.literal, literal) && java.util.Objects.equals(c.key, key)
				&& java.util.Arrays.equals(c.args, args) && c.siblings.equals(siblings) && c.style.equals(style);
	}

	@Override
	public int hashCode() {
		return java.util.Objects.hash(literal, key, siblings, style);
	}

	@Override
	public String toString() {
		return getString();
	}
}
