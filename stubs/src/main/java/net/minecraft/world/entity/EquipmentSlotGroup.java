// Stand-in.
package net.minecraft.world.entity;

import com.google.gson.annotations.SerializedName;

public enum EquipmentSlotGroup {
    @SerializedName("mainhand") MAINHAND, @SerializedName("offhand") OFFHAND
}
