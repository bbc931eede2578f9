// Stand-in: no stat is kept.
package net.minecraft.stats;

public final class Stats {
    public static final StatType<net.minecraft.world.item.Item> ITEM_USED = new StatType<>();

    public static class StatType<T> {
        /**
         * Returns the value itself, whereas Minecraft's StatType.get returns a Stat.
         */
        public Object get(T value) { return value; }
    }
}
