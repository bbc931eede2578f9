// Stand-in.
package net.neoforged.neoforge.client.model.generators;

import net.minecraft.data.*;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public abstract class ItemModelProvider implements DataProvider {
    private final PackOutput output;
    private final ExistingFileHelper existingFileHelper;

    /**
     * The modid argument is dropped.
     */
    public ItemModelProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.existingFileHelper = existingFileHelper;
    }

    protected abstract void registerModels();

    @Override
    public void run() { registerModels(); }

    public void basicItem(net.minecraft.world.item.Item item) {
        net.minecraft.resources.ResourceLocation id = net.minecraft.core.registries.BuiltInRegistries.ITEM.getKey(item);
        if (!existingFileHelper.exists("assets/" + id.namespace() + "/textures/item/" + id.path() + ".png")) throw new IllegalStateException("No texture for " + id);
        output.save("assets/" + id.namespace() + "/models/item/" + id.path() + ".json", com.google.gson.JsonParser.parseString(
                "{\"parent\":\"minecraft:item/generated\",\"textures\":{\"layer0\":\"" + id.namespace() + ":item/" + id.path() + "\"}}"));
    }
}
