// Stand-in: entities stand at the origin; game events go nowhere.
package net.minecraft.world.entity;

public class Entity {
    public double getX() { return 0; }

    public double getY() { return 0; }

    public double getZ() { return 0; }

    public void gameEvent(net.minecraft.world.level.gameevent.GameEvent event) {
    }
}
