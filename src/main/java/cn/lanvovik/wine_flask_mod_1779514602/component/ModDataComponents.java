/*
 * Declares the deferred register for data component types under the mod namespace, with one
 * component, the flask contents, that is saved with items and synchronized to clients through the
 * codecs on WineFlaskContents.
 */
package cn.lanvovik.wine_flask_mod_1779514602.component;

import cn.lanvovik.wine_flask_mod_1779514602.WineFlaskMod;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModDataComponents {
    public static final DeferredRegister.DataComponents DATA_COMPONENTS =
            DeferredRegister.createDataComponents(Registries.DATA_COMPONENT_TYPE, WineFlaskMod.MODID);

    /**
     * The holder resolves only after WineFlaskMod has registered DATA_COMPONENTS with the mod bus.
     */
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<WineFlaskContents>> WINE_FLASK_CONTENTS =
            DATA_COMPONENTS.registerComponentType("wine_flask_contents", builder -> builder
                    .persistent(WineFlaskContents.CODEC)
                    .networkSynchronized(WineFlaskContents.STREAM_CODEC));
}
