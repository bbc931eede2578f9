// Stand-in: two effects; the instant one heals.
package net.minecraft.world.effect;

import net.minecraft.world.entity.*;

public enum MobEffect {
    SPEED(false), INSTANT_HEALTH(true);

    private final boolean instant;

    MobEffect(boolean instant) { this.instant = instant; }

    public boolean isInstantenous() { return instant; }

    /**
     * Heals for every effect here, SPEED included.
     */
    public void applyInstantenousEffect(Entity source, Entity indirectSource, LivingEntity target, int amplifier, double health) {
        target.heal((float) ((4 << amplifier) * health));
    }
}
