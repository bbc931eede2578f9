// Stand-in for the game that loads the mod, as ../shared/design.md lays out.
package standin;

import com.google.gson.*;
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.data.DataGenerator;
import net.minecraft.resources.*;
import net.minecraft.world.entity.npc.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;

public final class Host {
    public final IEventBus modBus = BusBuilder.builder().build();
    public final IEventBus gameBus = BusBuilder.builder().build();
    private final List<CustomRecipe> recipes = new ArrayList<>();
    private Level level;

    // Load: the mod, its subscribers on their buses, then the registration event.
    public static Host load(Class<?> modClass) throws ReflectiveOperationException {
        Host host = new Host();
        modClass.getConstructor(IEventBus.class, ModContainer.class).newInstance(host.modBus, new ModContainer());
        String root = modClass.getPackageName().replace('.', '/');
        for (String file : resources(root, "**.class").keySet()) {
            Class<?> type = Class.forName((root + "/" + file).replace(".class", "").replace('/', '.'), false, modClass.getClassLoader());
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            // Neither modid nor dist is checked; FML registers a subscriber only when both match.
            if (subscriber != null) (subscriber.bus() == EventBusSubscriber.Bus.MOD ? host.modBus : host.gameBus).register(type);
        }
        host.modBus.post(new net.neoforged.neoforge.registries.RegisterEvent());
        return host;
    }

    public void data(Path dir) {
        DataGenerator generator = new DataGenerator(dir);
        modBus.post(new net.neoforged.neoforge.data.event.GatherDataEvent(generator, java.util.concurrent.CompletableFuture.completedFuture(BuiltInRegistries.REGISTRY)));
        generator.run();
    }

    // The world: enchantments and recipes from the data on the classpath.
    public Level start() {
        Registry<Enchantment> enchantments = new Registry<>(Registries.ENCHANTMENT);
        resources("data", "*/enchantment/*.json").forEach((file, path) -> Registry.register(enchantments,
                ResourceLocation.parse(file.replaceFirst("/enchantment/", ":").replace(".json", "")), Enchantment.DIRECT_CODEC.decode(json(path))));
        for (Path path : resources("data", "*/recipe/*.json").values()) {
            JsonObject json = json(path);
            // Only custom recipes are kept; a recipe file of any other type fails this cast.
            recipes.add((CustomRecipe) BuiltInRegistries.RECIPE_SERIALIZER.get(ResourceLocation.parse(json.get("type").getAsString())).codec().decode(json));
        }
        // The level is always server-side, so client-side branches in items never run here.
        return level = new Level(false, BuiltInRegistries.REGISTRY.with(enchantments));
    }

    public Optional<CustomRecipe> recipeFor(CraftingInput input) {
        return recipes.stream().filter(recipe -> recipe.matches(input, level)).findFirst();
    }

    public List<ItemStack> tab(ResourceKey<CreativeModeTab> tab) {
        return modBus.post(new net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent(tab, new CreativeModeTab.ItemDisplayParameters(level.registryAccess()))).getEntries();
    }

    public List<net.minecraft.world.item.trading.MerchantOffer> trades(VillagerProfession profession, int tradeLevel) {
        Map<Integer, List<VillagerTrades.ItemListing>> trades = new HashMap<>();
        for (int i = 1; i <= 5; i++) trades.put(i, new ArrayList<>());
        return gameBus.post(new net.neoforged.neoforge.event.village.VillagerTradesEvent(trades, profession)).getTrades().get(tradeLevel).stream().map(listing -> listing.getOffer()).toList();
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        Host host = load(cn.lanvovik.wine_flask_mod_1779514602.WineFlaskMod.class);
        if (args.length == 2 && args[0].equals("data")) {
            host.data(Path.of(args[1]));
            return;
        }
        host.start();
        System.out.println("Tools and Utilities:");
        host.tab(CreativeModeTabs.TOOLS_AND_UTILITIES).forEach(stack -> System.out.println("  " + describe(stack)));
        System.out.println("Cleric, level 1:");
        host.trades(new VillagerProfession("cleric"), 1).forEach(offer -> System.out.println("  " + describe(offer.result()) + " for "
                + describe(offer.baseCostA()) + ", " + offer.maxUses() + " uses, " + offer.xp() + " experience"));
    }

    private static String describe(ItemStack stack) { return stack.getCount() + " " + stack.getHoverName().getString(); }

    // The files below the classpath folder dir whose path there matches glob, by that path.
    public static Map<String, Path> resources(String dir, String glob) {
        PathMatcher matcher = FileSystems.getDefault().getPathMatcher("glob:" + glob);
        Map<String, Path> found = new TreeMap<>();
        try {
            for (URL url : Collections.list(Host.class.getClassLoader().getResources(dir))) {
                Path root = Path.of(url.toURI());
                try (java.util.stream.Stream<Path> files = Files.walk(root)) {
                    files.filter(file -> matcher.matches(root.relativize(file))).forEach(file -> found.put(root.relativize(file).toString(), file));
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return found;
    }

    public static JsonObject json(Path file) {
        try {
            return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
