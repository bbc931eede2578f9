/*
 * Exercises the loaded mod through a host: registration, data generation, drinking, tooltips,
 * capacity, timed refills, the fill recipe, codecs, creative tabs and villager trades. start loads
 * the mod once, starts a level and resolves the two enchantment holders. Tests build flasks
 * through flask and stack, then act on them through drink, fillAfterTick or host queries. The
 * host, the level with its game time and the enchantment holders are static and shared by all
 * tests. Each test instance gets its own player.
 */
package cn.lanvovik.wine_flask_mod_1779514602;

import static cn.lanvovik.wine_flask_mod_1779514602.component.ModDataComponents.WINE_FLASK_CONTENTS;
import static cn.lanvovik.wine_flask_mod_1779514602.item.ModItems.WINE_FLASK;
import static cn.lanvovik.wine_flask_mod_1779514602.recipe.ModRecipeSerializers.WINE_FLASK_FILL_SERIALIZER;
import static net.minecraft.core.component.DataComponents.*;
import static net.minecraft.core.registries.BuiltInRegistries.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.effect.MobEffect.*;
import static net.minecraft.world.item.Items.*;
import static org.junit.jupiter.api.Assertions.*;

import cn.lanvovik.wine_flask_mod_1779514602.component.WineFlaskContents;
import cn.lanvovik.wine_flask_mod_1779514602.enchantment.ModEnchantments;
import cn.lanvovik.wine_flask_mod_1779514602.item.WineFlaskItem;
import com.google.gson.JsonObject;
import java.nio.file.*;
import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.item.enchantment.*;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import org.junit.jupiter.api.*;
import standin.Host;

class WineFlaskTest {
    static final PotionContents SWIFTNESS = potion(SPEED);
    static final PotionContents HEALING = potion(INSTANT_HEALTH);
    static Host host;
    static net.minecraft.world.level.Level level;
    /**
     * Resolved once in start from the started level's enchantment registry, and used as the keys
     * of every enchantment map the tests build.
     */
    static Holder<Enchantment> capacity, refill;
    final Player player = new Player();

    @BeforeAll
    static void start() throws Exception {
        // Before the host loads the mod the deferred item has no value, so get throws; this shows
        // the loading below is what registers the flask.
        assertThrows(IllegalStateException.class, WINE_FLASK::get);
        host = Host.load(WineFlaskMod.class);
        level = host.start();
        var enchantments = level.registryAccess().lookupOrThrow(net.minecraft.core.registries.Registries.ENCHANTMENT);
        capacity = enchantments.getOrThrow(ModEnchantments.CAPACITY);
        refill = enchantments.getOrThrow(ModEnchantments.REFILL);
    }

    /**
     * Every test potion lasts 3600 ticks at amplifier 0, so the drinking test can check the exact
     * duration given to the player.
     */
    static PotionContents potion(MobEffect effect) {
        return new PotionContents(List.of(new MobEffectInstance(effect, 3600, 0)));
    }

    static <T> ItemStack stack(Item item, net.minecraft.core.component.DataComponentType<T> type, T value) {
        ItemStack stack = new ItemStack(item);
        stack.set(type, value);
        return stack;
    }

    /**
     * Gives the flask exactly one enchantment at level 1 plus the given contents, so a capacity
     * flask holds at most 3 and a refill-only flask at most 1.
     */
    static ItemStack flask(PotionContents potion, int fill, long lastRefill, Holder<Enchantment> enchantment) {
        ItemStack flask = stack(WINE_FLASK.get(), ENCHANTMENTS, new ItemEnchantments(Map.of(enchantment, 1)));
        flask.set(WINE_FLASK_CONTENTS.get(), new WineFlaskContents(potion, fill, lastRefill));
        return flask;
    }

    /**
     * Use starts drinking and finishUsingItem completes it at once; asserting the same stack comes
     * back shows a drink edits the flask in place rather than swapping the item. The returned
     * value is use's result, CONSUME or PASS.
     */
    InteractionResult drink(ItemStack flask) {
        player.setItemInHand(MAIN_HAND, flask);
        InteractionResult result = WINE_FLASK.get().use(level, player, MAIN_HAND).result();
        assertSame(flask, WINE_FLASK.get().finishUsingItem(flask, level, player));
        return result;
    }

    /**
     * Each call sets the shared level's game time and then runs one inventory tick in slot 0 while
     * selected, so each call is one refill check at a chosen time.
     */
    int fillAfterTick(ItemStack flask, Entity holder, long gameTime) {
        level.gameTime = gameTime;
        WINE_FLASK.get().inventoryTick(flask, level, holder, 0, true);
        return WineFlaskItem.getCurrentFill(flask);
    }

    @Test
    void loadingRegistersTheFlaskItsContentsAndItsRecipe() {
        assertInstanceOf(WineFlaskItem.class, WINE_FLASK.get());
        // The three registered paths are compared together, in order: the item, then the contents
        // component, then the recipe serializer.
        assertEquals(List.of("wine_flask", "wine_flask_contents", "wine_flask_fill"), List.of(ITEM.getKey(WINE_FLASK.get()).path(),
                DATA_COMPONENT_TYPE.getKey(WINE_FLASK_CONTENTS.get()).path(), RECIPE_SERIALIZER.getKey(WINE_FLASK_FILL_SERIALIZER.get()).path()));
    }

    @Test
    void dataRunWritesTheCommittedFilesAndModelsNeedTheirTexture(@org.junit.jupiter.api.io.TempDir Path dir) throws Exception {
        // Generation goes into a fresh temporary folder, so only files written by this run can be
        // found there.
        host.data(dir);
        Path committed = Path.of("src/generated/resources");
        // Every committed generated file must be produced again with identical text at the same
        // relative path.
        for (Path file : Files.walk(committed).filter(Files::isRegularFile).toList()) {
            assertEquals(Files.readString(file), Files.readString(dir.resolve(committed.relativize(file))));
        }
        // The loop above only visits committed files, so this count of 8 is what catches an extra
        // generated file.
        assertEquals(8, Files.walk(dir).filter(Files::isRegularFile).count());
        // Reports that no file exists, so the model provider cannot find the flask's texture and
        // must throw.
        ExistingFileHelper none = new ExistingFileHelper() {
            public boolean exists(String path) { return false; }
        };
        assertThrows(IllegalStateException.class, new cn.lanvovik.wine_flask_mod_1779514602.datagen.ModItemModelProvider(new net.minecraft.data.PackOutput(dir), none)::run);
    }

    @Test
    void drinkingAppliesTheEffectAndUsesAChargeKeepingThePotionAtZero() {
        // Traced: fill 2 with refill time 40 drops to 1 and keeps 40; the next drink leaves 0 with
        // time -1, and the potion stays set at zero.
        ItemStack flask = flask(SWIFTNESS, 2, 40, capacity);
        assertEquals(InteractionResult.CONSUME, drink(flask));
        assertEquals(3600, player.getEffect(SPEED).getDuration());
        assertEquals(new WineFlaskContents(SWIFTNESS, 1, 40), flask.get(WINE_FLASK_CONTENTS.get()));
        drink(flask);
        assertEquals(new WineFlaskContents(SWIFTNESS, 0, -1), flask.get(WINE_FLASK_CONTENTS.get()));
        // A full level-1 capacity flask, 3 of 3, drops to 2 and also resets its refill time from
        // 40 to -1.
        var full = flask(SWIFTNESS, 3, 40, capacity);
        drink(full);
        assertEquals(new WineFlaskContents(SWIFTNESS, 2, -1), full.get(WINE_FLASK_CONTENTS.get()));
        // Instant healing at amplifier 0 raises health from 10 to 14, a gain of 4.
        player.setHealth(10);
        drink(flask(HEALING, 1, -1, capacity));
        assertEquals(14, player.getHealth());
        // The first flask is empty by now, so use passes and no effect is drunk.
        assertEquals(InteractionResult.PASS, drink(flask));
    }

    @Test
    void tooltipTellsTheEffectsAndFillOrThatTheFlaskIsEmpty() {
        List<Component> lines = new ArrayList<>();
        // The first flask shows its effect and fill, 1 of the 3 a level-1 capacity flask holds; a
        // flask with no contents component yields only Empty.
        Item.TooltipContext context = new Item.TooltipContext(level.registryAccess(), 20);
        WINE_FLASK.get().appendHoverText(flask(SWIFTNESS, 1, -1, capacity), context, lines, TooltipFlag.NORMAL);
        WINE_FLASK.get().appendHoverText(new ItemStack(WINE_FLASK.get()), context, lines, TooltipFlag.NORMAL);
        // The speed line prints as its translation key, and 1/3 is the fill over capacity.
        assertEquals(List.of("effect.minecraft.speed", "Fill: 1/3", "Empty"), lines.stream().map(Component::getString).toList());
    }

    @Test
    void capacityGrowsWithTheEnchantment() {
        for (int enchantmentLevel = 0; enchantmentLevel <= 3; enchantmentLevel++) {
            ItemStack flask = stack(WINE_FLASK.get(), ENCHANTMENTS, new ItemEnchantments(Map.of(capacity, enchantmentLevel)));
            // Capacity is 1 without the enchantment and three per level after that; for example
            // level 2 gives 6.
            assertEquals(List.of(1, 3, 6, 9).get(enchantmentLevel), WineFlaskItem.getMaxCapacity(flask, level.registryAccess()));
        }
    }

    @Test
    void refillGivesOneChargeOnACheckAfterEachFullIntervalBelowCapacity() {
        // This flask has refill but no capacity enchantment, so its capacity is 1; it starts empty
        // with no refill time set.
        ItemStack flask = flask(SWIFTNESS, 0, -1, refill);
        ItemStack instant = flask(HEALING, 0, 20, refill);
        // Traced: nothing at 20, 10800 or 10830; one charge at 10840; still one at 30000, because
        // the flask is already full.
        assertEquals(List.of(0, 0, 0, 1, 1), List.of(fillAfterTick(flask, player, 20), fillAfterTick(flask, player, 10800),
                fillAfterTick(flask, player, 10830), fillAfterTick(flask, player, 10840), fillAfterTick(flask, player, 30000)));
        // The healing flask, timed from 20, has nothing at 6000 and a charge at 6020, a shorter
        // wait than the swiftness flask needs.
        assertEquals(List.of(0, 1), List.of(fillAfterTick(instant, player, 6000), fillAfterTick(instant, player, 6020)));
        // Without the refill enchantment no charge comes, however long it waits.
        assertEquals(0, fillAfterTick(flask(SWIFTNESS, 0, 20, capacity), player, 20000));
        // A holder that is not a player gets no charge either.
        assertEquals(0, fillAfterTick(flask(SWIFTNESS, 0, 20, refill), new LivingEntity(), 20000));
    }

    @Test
    void bottlesFillAFlaskThatKeepsItsEnchantmentsAndLeaveGlassBottles() {
        // An empty level-1 capacity flask, an empty slot, and drinkable and splash swiftness: two
        // bottles of the same potion.
        CraftingInput grid = new CraftingInput(List.of(flask(PotionContents.EMPTY, 0, -1, capacity), ItemStack.EMPTY,
                stack(POTION, POTION_CONTENTS, SWIFTNESS), stack(SPLASH_POTION, POTION_CONTENTS, SWIFTNESS)));
        CustomRecipe recipe = host.recipeFor(grid).orElseThrow();
        ItemStack result = recipe.assemble(grid, level.registryAccess());
        // Two bottles give fill 2 of 3. The two-argument contents are compared here, so the refill
        // time is whatever that constructor sets.
        assertEquals(new WineFlaskContents(SWIFTNESS, 2), result.get(WINE_FLASK_CONTENTS.get()));
        // Assembly copies the flask's enchantments onto the result.
        assertEquals(1, result.getEnchantmentLevel(capacity));
        // Only the two potion slots leave glass bottles; the flask slot and the empty slot do not.
        assertEquals(List.of(false, false, true, true), recipe.getRemainingItems(grid).stream().map(item -> item.is(GLASS_BOTTLE)).toList());
    }

    @Test
    void gridsThatDoNotMatch() {
        ItemStack flask = flask(PotionContents.EMPTY, 0, -1, capacity);
        ItemStack swiftness = stack(LINGERING_POTION, POTION_CONTENTS, SWIFTNESS);
        // Each of these fails, in order: two different potions, two flasks, a potion with no
        // effects, a stray emerald, two bottles into a refill-only flask of capacity 1, and
        // swiftness into a flask already holding healing.
        for (List<ItemStack> grid : List.of(List.of(flask, swiftness, stack(POTION, POTION_CONTENTS, HEALING)), List.of(flask, flask, swiftness),
                List.of(flask, stack(POTION, POTION_CONTENTS, new PotionContents(List.of()))), List.of(flask, swiftness, new ItemStack(EMERALD)),
                List.of(flask(PotionContents.EMPTY, 0, -1, refill), swiftness, swiftness), List.of(flask(HEALING, 1, -1, capacity), swiftness))) {
            assertTrue(host.recipeFor(new CraftingInput(grid)).isEmpty());
        }
    }

    @Test
    void recipeAndContentsCodecsKeepTheirValuesAndDefaults() {
        // An empty JSON object still decodes, giving MISC as the default category.
        assertEquals(CraftingBookCategory.MISC, WINE_FLASK_FILL_SERIALIZER.get().codec().decode(new JsonObject()).category());
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf();
        var type = WINE_FLASK_CONTENTS.get();
        // A refill time past the int range shows that both codecs carry it as a long.
        WineFlaskContents contents = new WineFlaskContents(SWIFTNESS, 3, 1234567890123L);
        type.streamCodec().encode(buf, contents);
        assertEquals(contents, type.streamCodec().decode(buf));
        assertEquals(contents, type.codec().decode(type.codec().encode(contents)));
        // Each field is required: dropping any one of the three makes decoding throw.
        for (String field : List.of("potion", "fill_amount", "last_refill_game_time")) {
            JsonObject missing = type.codec().encode(contents).getAsJsonObject();
            missing.remove(field);
            assertThrows(IllegalArgumentException.class, () -> type.codec().decode(missing));
        }
    }

    @Test
    void toolsTabAloneGetsTheFlaskAndMaxLevelBooks() {
        List<ItemStack> tab = host.tab(CreativeModeTabs.TOOLS_AND_UTILITIES);
        // The tools tab starts with the flask, then lists enchanted books at each enchantment's
        // top level: capacity 3, then refill 1.
        assertTrue(tab.get(0).is(WINE_FLASK.get()) && tab.get(1).is(ENCHANTED_BOOK));
        assertEquals(List.of(Map.of(capacity, 3), Map.of(refill, 1)), tab.subList(1, 3).stream().map(book -> book.get(STORED_ENCHANTMENTS).levels()).toList());
        // Food and drinks gets neither the flask nor the books.
        assertEquals(List.of(), host.tab(CreativeModeTabs.FOOD_AND_DRINKS));
    }

    @Test
    void aClericAloneSellsTheFlask() {
        // The first trade the host lists for a level-1 cleric.
        var offer = host.trades(new VillagerProfession("cleric"), 1).get(0);
        assertTrue(offer.baseCostA().is(EMERALD) && offer.result().is(WINE_FLASK.get()));
        // Traced: 5 emeralds buy one flask, the offer has 12 uses, and it gives 2 experience.
        assertEquals(List.of(5, 12, 2), List.of(offer.baseCostA().getCount(), offer.maxUses(), offer.xp()));
        // host.trades lists nothing for a level-1 farmer.
        assertEquals(List.of(), host.trades(new VillagerProfession("farmer"), 1));
    }
}
