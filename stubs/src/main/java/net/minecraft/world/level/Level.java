// Stand-in: no sound is played.
package net.minecraft.world.level;

import net.minecraft.core.HolderLookup;
import net.minecraft.sounds.*;

public class Level {
    public final boolean isClientSide;
    public long gameTime;
    private final HolderLookup.Provider registryAccess;

    public Level(boolean isClientSide, HolderLookup.Provider registryAccess) {
        this.isClientSide = isClientSide;
        this.registryAccess = registryAccess;
    }

    public HolderLookup.Provider registryAccess() { return registryAccess; }

    public long getGameTime() { return gameTime; }

    public void playSound(net.minecraft.world.entity.player.Player player, double x, double y, double z, SoundEvents.SoundEvent sound, SoundSource source, float volume, float pitch) {
    }
}
