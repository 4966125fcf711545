// Example start, standing in for the Fabric loader and Mixin: starts the mod's client entrypoints and
// runs its @Inject handler at the RETURN of MutableComponent.create on each literal text argument.
package example;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.api.ClientModInitializer;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.contents.PlainTextContents.LiteralContents;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class ClientHost {
    public static void main(String[] args) throws Exception {
        new Minecraft(args[0]);
        JsonObject mod = read("fabric.mod.json");
        for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
        List<Method> handlers = new ArrayList<>();
        for (JsonElement name : mod.getAsJsonArray("mixins")) {
            JsonObject config = read(name.getAsString());
            for (JsonElement mixin : config.getAsJsonArray("client")) {
                for (Method method : Class.forName(config.get("package").getAsString() + "." + mixin.getAsString()).getDeclaredMethods()) {
                    Inject inject = method.getAnnotation(Inject.class);
                    // Only handlers injected at the RETURN of a method named create are run, and
                    // only on the texts given as arguments; real Mixin weaves each matching
                    // injection into the target's bytecode, so it runs on every call.
                    if (inject != null && inject.method()[0].equals("create") && inject.at()[0].value().equals("RETURN")) {
                        method.setAccessible(true);
                        handlers.add(method);
                    }
                }
            }
        }
        for (int i = 1; i < args.length; i++) {
            LiteralContents contents = new LiteralContents(args[i]);
            MutableComponent component = MutableComponent.create(contents);
            for (Method handler : handlers) {
                CallbackInfoReturnable<MutableComponent> cir = new CallbackInfoReturnable<>("create", handler.getAnnotation(Inject.class).cancellable(), component);
                handler.invoke(null, contents, cir);
                component = cir.getReturnValue();
            }
            System.out.println(((LiteralContents) component.getContents()).text());
        }
    }

    private static JsonObject read(String resource) throws Exception {
        try (InputStreamReader reader = new InputStreamReader(ClientHost.class.getClassLoader().getResourceAsStream(resource))) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }
}
