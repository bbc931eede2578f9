// Stand-in.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.effect.*;

public class LivingEntity extends Entity {
    private final Map<MobEffect, MobEffectInstance> activeEffects = new EnumMap<>(MobEffect.class);
    private float health = 20;

    public boolean addEffect(MobEffectInstance effect) { return activeEffects.put(effect.effect(), effect) == null; }

    public MobEffectInstance getEffect(MobEffect effect) { return activeEffects.get(effect); }

    public float getHealth() { return health; }

    public void setHealth(float health) { this.health = health; }

    /**
     * Caps at a fixed 20, not the entity's max health.
     */
    public void heal(float amount) { health = Math.min(20, health + amount); }
}
