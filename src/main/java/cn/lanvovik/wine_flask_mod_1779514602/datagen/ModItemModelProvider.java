/*
 * Generates the flask's item model during the client data run; basicItem writes a flat generated
 * model whose single layer texture is item/ plus the item's registry path in the mod namespace.
 */
package cn.lanvovik.wine_flask_mod_1779514602.datagen;

import cn.lanvovik.wine_flask_mod_1779514602.WineFlaskMod;
import cn.lanvovik.wine_flask_mod_1779514602.item.ModItems;

import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.client.model.generators.ItemModelProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class ModItemModelProvider extends ItemModelProvider {
    public ModItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        super(output, WineFlaskMod.MODID, existingFileHelper);
    }

    @Override
    protected void registerModels() {
        basicItem(ModItems.WINE_FLASK.get());
    }
}
