// Stand-in.
package net.minecraft.world.effect;

public record MobEffectInstance(MobEffect effect, int duration, int amplifier) {
    public net.minecraft.core.Holder<MobEffect> getEffect() { return () -> effect; }

    public int getDuration() { return duration; }

    public int getAmplifier() { return amplifier; }
}
