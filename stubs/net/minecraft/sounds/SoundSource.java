// Stand-in for the host's net.minecraft.sounds.SoundSource (Minecraft 1.20.1): only what the mod uses.
package net.minecraft.sounds;

public enum SoundSource {
	MASTER, MUSIC, RECORDS, WEATHER, BLOCKS, HOSTILE, NEUTRAL, PLAYERS, AMBIENT, VOICE
}
