/*
 * Produces generated resources when the data run fires GatherDataEvent: two enchantments built in
 * code and written as datapack entries, enchantment and item tags, an item model and recipes. The
 * item tag WINE_FLASK_ENCHANTABLE links them, since the item tag provider puts the flask in it and
 * both enchantments name it as supported and primary items. Server-side providers are added only
 * when the event includes server data, and the model provider only when it includes client data.
 */
package cn.lanvovik.wine_flask_mod_1779514602.datagen;

import cn.lanvovik.wine_flask_mod_1779514602.WineFlaskMod;
import cn.lanvovik.wine_flask_mod_1779514602.enchantment.ModEnchantments;
import cn.lanvovik.wine_flask_mod_1779514602.item.ModItems;

import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.HolderSet;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.EnchantmentTagsProvider;
import net.minecraft.data.tags.ItemTagsProvider;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.EnchantmentTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.data.BlockTagsProvider;
import net.neoforged.neoforge.common.data.DatapackBuiltinEntriesProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;

@EventBusSubscriber(modid = WineFlaskMod.MODID, bus = EventBusSubscriber.Bus.MOD)
public class ModDataGen {

    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        DataGenerator gen = event.getGenerator();
        PackOutput output = gen.getPackOutput();
        CompletableFuture<HolderLookup.Provider> lookupProvider = event.getLookupProvider();
        ExistingFileHelper existingFileHelper = event.getExistingFileHelper();

        // The registry builder supplies only enchantments, and the datapack provider writes only
        // entries in namespace MODID while exposing a lookup that includes them.
        RegistrySetBuilder builder = new RegistrySetBuilder()
                .add(Registries.ENCHANTMENT, ModDataGen::bootstrapEnchantments);
        DatapackBuiltinEntriesProvider datapackProvider = new DatapackBuiltinEntriesProvider(
                output, lookupProvider, builder, Set.of(WineFlaskMod.MODID));
        gen.addProvider(event.includeServer(), datapackProvider);

        // Takes the datapack provider's registry lookup instead of the plain one, because CAPACITY
        // and REFILL exist only in the set just built and must be found while the tags are
        // written.
        gen.addProvider(event.includeServer(), new ModEnchantmentTagsProvider(output, datapackProvider.getRegistryProvider(), existingFileHelper));
        gen.addProvider(event.includeClient(), new ModItemModelProvider(output, existingFileHelper));
        // Item tag providers need block tag contents, so the block tag provider is built first and
        // its contentsGetter is passed on even though it adds no tags.
        var blockTags = new ModBlockTagProvider(output, lookupProvider, existingFileHelper);
        gen.addProvider(event.includeServer(), blockTags);
        gen.addProvider(event.includeServer(), new ModItemTagProvider(output, lookupProvider, blockTags.contentsGetter(), existingFileHelper));
        gen.addProvider(event.includeServer(), new ModRecipeProvider(output, lookupProvider));
    }

    /**
     * Tag key enchantable/wine_flask in the mod namespace; the bootstrap reads it and
     * ModItemTagProvider fills it.
     */
    public static final TagKey<Item> WINE_FLASK_ENCHANTABLE = TagKey.create(
            Registries.ITEM, ResourceLocation.fromNamespaceAndPath(WineFlaskMod.MODID, "enchantable/wine_flask"));

    private static void bootstrapEnchantments(BootstrapContext<Enchantment> bootstrap) {
        HolderGetter<Item> items = bootstrap.lookup(Registries.ITEM);
        // getOrThrow fails the bootstrap if the tag cannot be looked up.
        HolderSet.Named<Item> wineFlaskTag = items.getOrThrow(WINE_FLASK_ENCHANTABLE);

        // Capacity has weight 8 and max level 3. Costs are base plus per-level times (level minus
        // one), so level 3 needs 10 + 15*2 = 40 minimum and 30 + 15*2 = 60 maximum. Anvil cost is
        // 2, it is active in either hand, and it has no exclusive set and no effects.
        bootstrap.register(ModEnchantments.CAPACITY, new Enchantment(
                Component.translatable("enchantment.wine_flask_mod_1779514602.capacity"),
                new Enchantment.EnchantmentDefinition(
                        wineFlaskTag,
                        Optional.of(wineFlaskTag),
                        8, 3,
                        new Enchantment.Cost(10, 15),
                        new Enchantment.Cost(30, 15),
                        2,
                        List.of(EquipmentSlotGroup.MAINHAND, EquipmentSlotGroup.OFFHAND)
                ),
                HolderSet.empty(),
                DataComponentMap.EMPTY
        ));

        // Refill has weight 3 and a single level. At that level the per-level increment of 20 adds
        // nothing, so its costs are 20 minimum and 40 maximum. Anvil cost is 4.
        bootstrap.register(ModEnchantments.REFILL, new Enchantment(
                Component.translatable("enchantment.wine_flask_mod_1779514602.refill"),
                new Enchantment.EnchantmentDefinition(
                        wineFlaskTag,
                        Optional.of(wineFlaskTag),
                        3, 1,
                        new Enchantment.Cost(20, 20),
                        new Enchantment.Cost(40, 20),
                        4,
                        List.of(EquipmentSlotGroup.MAINHAND, EquipmentSlotGroup.OFFHAND)
                ),
                HolderSet.empty(),
                DataComponentMap.EMPTY
        ));
    }

    public static class ModEnchantmentTagsProvider extends EnchantmentTagsProvider {
        public ModEnchantmentTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, ExistingFileHelper existingFileHelper) {
            super(output, lookupProvider, WineFlaskMod.MODID, existingFileHelper);
        }

        @Override
        protected void addTags(HolderLookup.Provider provider) {
            // Only Capacity goes in the enchanting-table tag, both go in the tradeable tag, and
            // only Refill goes in the random-loot tag.
            tag(EnchantmentTags.IN_ENCHANTING_TABLE).add(ModEnchantments.CAPACITY);
            tag(EnchantmentTags.TRADEABLE)
                    .add(ModEnchantments.CAPACITY)
                    .add(ModEnchantments.REFILL);
            tag(EnchantmentTags.ON_RANDOM_LOOT).add(ModEnchantments.REFILL);
        }
    }

    public static class ModBlockTagProvider extends BlockTagsProvider {
        public ModBlockTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, ExistingFileHelper existingFileHelper) {
            super(output, lookupProvider, WineFlaskMod.MODID, existingFileHelper);
        }

        @Override
        protected void addTags(HolderLookup.Provider provider) {
        }
    }

    public static class ModItemTagProvider extends ItemTagsProvider {
        public ModItemTagProvider(PackOutput output,  CompletableFuture<HolderLookup.Provider> lookupProvider,
                                  CompletableFuture<TagsProvider.TagLookup<Block>> blockTags, ExistingFileHelper existingFileHelper) {
            super(output, lookupProvider, blockTags, WineFlaskMod.MODID, existingFileHelper);
        }

        @Override
        protected void addTags(HolderLookup.Provider provider) {
            // ModItems.WINE_FLASK.get() requires the item to be registered already, which holds
            // during the data run because registration completes before GatherDataEvent.
            tag(ModDataGen.WINE_FLASK_ENCHANTABLE).add(ModItems.WINE_FLASK.get());
        }
    }
}
