// Stand-in for the Minecraft client and the part of Fabric Loader that starts mods: it loads the
// mods that fabric.mod.json names, then plays the game from one action a line on standard input.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.clothconfig2.impl.ConfigBuilderImpl;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.*;

public class Main {
    private static final ClassLoader loader = Thread.currentThread().getContextClassLoader();
    private static final List<JsonObject> mods = new ArrayList<>();
    /**
     * The scaled window width is fixed at 427 here, where the game takes it from the window size.
     */
    private static final class_310 client = new class_310(new class_1041(427));

    public static void main(String[] args) throws Exception {
        client.field_1772 = new class_327();
        client.field_1687 = new class_638();
        client.field_1724 = new class_746("Steve", offlineUuid("Steve"), new class_243(0, 0, 0));
        client.field_1687.method_18456().add(client.field_1724);

        for (URL url : Collections.list(loader.getResources("fabric.mod.json"))) {
            JsonObject mod = read(url).getAsJsonObject();
            mods.add(mod);
            URL lang = loader.getResource("assets/" + mod.get("id").getAsString() + "/lang/en_us.json");
            if (lang != null) read(lang).getAsJsonObject().entrySet().forEach(e -> class_5250.LANGUAGE.put(e.getKey(), e.getValue().getAsString()));
        }
        for (Object main : entrypoints("main")) ((ModInitializer) main).onInitialize();
        for (Object main : entrypoints("client")) ((ClientModInitializer) main).onInitializeClient();
        List<Object> modMenuApis = entrypoints("modmenu");
        CommandDispatcher<FabricClientCommandSource> dispatcher = new CommandDispatcher<>();
        // Client commands are registered once, before any input, rather than when the client joins
        // a world as in Fabric API.
        ClientCommandRegistrationCallback.EVENT.invoker().register(dispatcher, new class_7157() {});

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            String[] w = line.trim().split(" +");
            try {
                if (line.startsWith("/")) {
                    dispatcher.execute(line.substring(1), new FabricClientCommandSource() {});
                } else switch (w[0]) {
                    case "join" -> client.field_1687.method_18456().add(new class_1657(w[1], offlineUuid(w[1]), pos(w)));
                    case "move" -> player(w[1]).pos = pos(w);
                    case "sneak" -> player(w[1]).sneaking = w[2].equals("on");
                    case "leave" -> {
                        class_1657 player = player(w[1]);
                        player.removed = client.field_1687.method_18456().remove(player);
                    }
                    // A letter's upper-case character code is its GLFW key code, so "key v"
                    // presses key 86.
                    case "key" -> class_304.onKeyPressed(Character.toUpperCase(w[1].charAt(0)));
                    case "f1" -> client.field_1690.field_1866 = !client.field_1690.field_1866;
                    case "config" -> {
                        for (Object api : modMenuApis) configure((ModMenuApi) api, w);
                    }
                    case "" -> { }
                    default -> System.out.println("[game] unknown action: " + line);
                }
            } catch (CommandSyntaxException e) {
                System.out.println("[chat] " + e.getMessage());
            } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
                System.out.println("[game] cannot do \"" + line + "\": " + e.getMessage());
            }
            // Each input line is one client tick followed by one HUD render with tickDelta 0,
            // where the game ticks 20 times a second and renders between ticks.
            ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
            HudRenderCallback.EVENT.invoker().onHudRender(new class_332(), 0);
        }
    }

    /** Opens the mod's config screen, types the values into its fields in order and presses Save. */
    private static void configure(ModMenuApi api, String[] values) {
        if (!(api.getModConfigScreenFactory().create(null) instanceof ConfigBuilderImpl screen)) return;
        System.out.println("[screen] " + screen.title.getString());
        for (int i = 0; i < screen.entries.size(); i++) {
            System.out.println("[screen] " + screen.entries.get(i));
            if (i + 1 < values.length) screen.entries.get(i).type(values[i + 1]);
        }
        String error = screen.save();
        System.out.println(error == null ? "[screen] saved" : "[screen] cannot save: " + error);
    }

    private static List<Object> entrypoints(String kind) throws Exception {
        List<Object> created = new ArrayList<>();
        for (JsonObject mod : mods) {
            JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
            if (entrypoints == null || !entrypoints.has(kind)) continue;
            for (JsonElement name : entrypoints.getAsJsonArray(kind)) {
                // Only plain class names with a no-argument constructor work here; Fabric also
                // accepts Class::member references and adapter objects.
                created.add(loader.loadClass(name.getAsString()).getDeclaredConstructor().newInstance());
            }
        }
        return created;
    }

    private static JsonElement read(URL url) throws Exception {
        try (var reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, JsonElement.class);
        }
    }

    private static class_1657 player(String name) {
        return client.field_1687.method_18456().stream().filter(p -> p.method_5477().getString().equals(name)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("no player named " + name));
    }

    private static class_243 pos(String[] w) {
        return new class_243(Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]));
    }

    /** The UUID an offline-mode server gives the name, the same on every run. */
    private static UUID offlineUuid(String name) {
        return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }
}
