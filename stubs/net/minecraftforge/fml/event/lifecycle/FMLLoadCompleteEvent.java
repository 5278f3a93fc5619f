// Stand-in for the host's FMLLoadCompleteEvent: only what the mod uses.
package net.minecraftforge.fml.event.lifecycle;

public class FMLLoadCompleteEvent extends ParallelDispatchEvent {
}
