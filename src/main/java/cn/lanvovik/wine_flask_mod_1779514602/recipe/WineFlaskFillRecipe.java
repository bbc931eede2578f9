/*
 * A shapeless crafting recipe that pours potion bottles into one wine flask. matches accepts
 * exactly one flask and one or more bottles that hold the same potion with effects. A flask that
 * is not empty must already hold that potion, and the total doses must fit the flask's capacity.
 * assemble builds a new flask with the combined fill and the source flask's enchantments.
 * getRemainingItems hands back a glass bottle for each potion used.
 */
package cn.lanvovik.wine_flask_mod_1779514602.recipe;

import cn.lanvovik.wine_flask_mod_1779514602.component.ModDataComponents;
import cn.lanvovik.wine_flask_mod_1779514602.component.WineFlaskContents;
import cn.lanvovik.wine_flask_mod_1779514602.item.ModItems;
import cn.lanvovik.wine_flask_mod_1779514602.item.WineFlaskItem;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.CustomRecipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;

public class WineFlaskFillRecipe extends CustomRecipe {

    public WineFlaskFillRecipe(CraftingBookCategory category) {
        super(category);
    }

    @Override
    public boolean matches(CraftingInput input, Level level) {
        ItemStack flask = ItemStack.EMPTY;
        PotionContents flaskPotion = null;
        int flaskFill = 0;
        int potionCount = 0;
        PotionContents commonPotion = null;

        // Any item other than the flask or a regular, splash or lingering potion rejects the grid,
        // as does a second flask.
        for (int i = 0; i < input.size(); i++) {
            ItemStack stack = input.getItem(i);
            if (stack.isEmpty()) continue;

            if (stack.is(ModItems.WINE_FLASK.get())) {
                if (!flask.isEmpty()) return false; // Только одна фляга
                flask = stack;
                WineFlaskContents contents = stack.getOrDefault(
                        ModDataComponents.WINE_FLASK_CONTENTS.get(), WineFlaskContents.EMPTY);
                flaskPotion = contents.potion();
                flaskFill = contents.fillAmount();
            } else {
                if (!isPotionBottle(stack)) return false;
                PotionContents pc = stack.getOrDefault(DataComponents.POTION_CONTENTS, PotionContents.EMPTY);
                // Bottles without effects are rejected, and each later bottle must equal the first
                // one's contents.
                if (pc == PotionContents.EMPTY || !pc.hasEffects()) return false;
                if (commonPotion == null) {
                    commonPotion = pc;
                } else if (!pc.equals(commonPotion)) {
                    return false; // разные зелья нельзя смешивать
                }
                potionCount++;
            }
        }

        // Together with the check below, a flask with a fill of 0 accepts any potion, since its
        // stored potion is ignored.
        if (flask.isEmpty()) return false;
        if (potionCount < 1) return false;
        // Если во фляге уже есть зелье, новое должно совпадать
        if (flaskFill > 0 && !flaskPotion.equals(commonPotion)) return false;

        // Проверка вместимости
        int maxCap = WineFlaskItem.getMaxCapacity(flask, level.registryAccess());
        // Example: a flask with capacity level 1 holds 3. A fill of 1 plus two bottles gives 3 and
        // matches, while three bottles would give 4 and fail.
        return flaskFill + potionCount <= maxCap;
    }

    @Override
    public ItemStack assemble(CraftingInput input, HolderLookup.Provider registries) {
        ItemStack flask = ItemStack.EMPTY;
        int flaskFill = 0;
        PotionContents flaskPotion = null;
        PotionContents bottlePotion = null;
        int potionCount = 0;

        // Сначала найдём всё необходимое
        for (int i = 0; i < input.size(); i++) {
            ItemStack stack = input.getItem(i);
            if (stack.isEmpty()) continue;

            if (stack.is(ModItems.WINE_FLASK.get())) {
                flask = stack;
                WineFlaskContents contents = stack.getOrDefault(
                        ModDataComponents.WINE_FLASK_CONTENTS.get(), WineFlaskContents.EMPTY);
                flaskFill = contents.fillAmount();
                flaskPotion = contents.potion();
            } else if (isPotionBottle(stack)) {
                if (bottlePotion == null) {
                    bottlePotion = stack.getOrDefault(DataComponents.POTION_CONTENTS, PotionContents.EMPTY);
                }
                potionCount++;
            }
        }

        // Определяем итоговое зелье (из фляги, если она не пуста, иначе из бутылок)
        PotionContents resultPotion = (flaskFill > 0) ? flaskPotion : bottlePotion;
        ItemStack result = new ItemStack(ModItems.WINE_FLASK.get());
        result.set(ModDataComponents.WINE_FLASK_CONTENTS.get(),
                new WineFlaskContents(resultPotion, flaskFill + potionCount));

        // Переносим зачарования с исходной фляги
        var enchantments = flask.get(DataComponents.ENCHANTMENTS);
        // Only enchantments are copied from the source flask, and the result begins from a fresh
        // stack.
        if (enchantments != null) {
            result.set(DataComponents.ENCHANTMENTS, enchantments);
        }
        return result;
    }

    @Override
    public NonNullList<ItemStack> getRemainingItems(CraftingInput input) {
        // Slots default to empty, so the flask itself is used up and is replaced by the crafted
        // result.
        NonNullList<ItemStack> result = NonNullList.withSize(input.size(), ItemStack.EMPTY);
        for (int i = 0; i < input.size(); i++) {
            ItemStack stack = input.getItem(i);
            if (isPotionBottle(stack)) {
                result.set(i, new ItemStack(Items.GLASS_BOTTLE));
            }
        }
        return result;
    }

    @Override
    public boolean canCraftInDimensions(int width, int height) {
        // A grid of two slots is enough to hold one flask and one bottle.
        return width * height >= 2; // Минимум флягу и одну бутылку
    }

    @Override
    public RecipeSerializer<?> getSerializer() {
        return ModRecipeSerializers.WINE_FLASK_FILL_SERIALIZER.get();
    }

    private static boolean isPotionBottle(ItemStack stack) {
        return stack.is(Items.POTION) || stack.is(Items.SPLASH_POTION) || stack.is(Items.LINGERING_POTION);
    }
}
