// Stand-in for the host's Options: only what the mod uses.
package net.minecraft.client;

public class Options {
	public String f_92075_ = "en_us";
	public boolean f_92125_;
}
