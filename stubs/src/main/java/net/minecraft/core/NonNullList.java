// Stand-in.
package net.minecraft.core;

import java.util.*;

/**
 * Grows and takes null, unlike the game's fixed list.
 */
public class NonNullList<E> extends ArrayList<E> {
    private NonNullList(Collection<E> items) { super(items); }

    public static <E> NonNullList<E> withSize(int size, E fill) { return new NonNullList<>(Collections.nCopies(size, fill)); }
}
