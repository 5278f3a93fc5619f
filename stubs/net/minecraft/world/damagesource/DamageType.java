// Stand-in for the host's DamageType: only the message id; the host's scaling, exhaustion,
// effects and death message type are left out.
package net.minecraft.world.damagesource;

public record DamageType(String f_268677_) {
}
