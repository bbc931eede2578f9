/*
 * Entry point that the mod loader builds with the mod event bus, to which it attaches three
 * deferred registers so their data component, item and recipe serializer entries get created.
 */
package cn.lanvovik.wine_flask_mod_1779514602;

import cn.lanvovik.wine_flask_mod_1779514602.component.ModDataComponents;
import cn.lanvovik.wine_flask_mod_1779514602.item.ModItems;
import cn.lanvovik.wine_flask_mod_1779514602.recipe.ModRecipeSerializers;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;

@Mod(WineFlaskMod.MODID)
public class WineFlaskMod {
    /**
     * The translation keys write this namespace out, so they must match it.
     */
    public static final String MODID = "wine_flask_mod_1779514602";

    public WineFlaskMod(IEventBus modEventBus, ModContainer modContainer) {
        // Each call only attaches a register; the entries declared in those classes are created
        // later, when the bus fires registration.
        ModDataComponents.DATA_COMPONENTS.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);
        ModRecipeSerializers.RECIPE_SERIALIZERS.register(modEventBus);
    }
}
