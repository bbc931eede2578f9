// Stand-in.
package net.minecraft.network;

import io.netty.buffer.*;

public class RegistryFriendlyByteBuf extends UnpooledHeapByteBuf {
    public RegistryFriendlyByteBuf() { super(UnpooledByteBufAllocator.DEFAULT, 64, Integer.MAX_VALUE); }

    /**
     * Writes a four-byte int, where the game writes a VarInt.
     */
    public void writeEnum(Enum<?> value) { writeInt(value.ordinal()); }

    public <T extends Enum<T>> T readEnum(Class<T> type) { return type.getEnumConstants()[readInt()]; }
}
