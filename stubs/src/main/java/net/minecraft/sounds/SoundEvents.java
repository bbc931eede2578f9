// Stand-in.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public final class SoundEvents {
    public static final SoundEvent BOTTLE_FILL = new SoundEvent(ResourceLocation.withDefaultNamespace("item.bottle.fill"));

    public record SoundEvent(ResourceLocation location) {
    }
}
