package com.example.autotranslate;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.language.LanguageManager;

/**
 * The main entry point for the AutoTranslate Client-Side Only Fabric Mod.
 * This class initializes the mod and provides utility methods for accessing the
 * current language setting.
 */
public class AutoTranslateMod implements ClientModInitializer {

    // The default fallback language to use if the current language cannot be determined.
    private static final String FALLBACK_LANGUAGE = "en_us";

    /**
     * Called when the client initializes. Nothing is done here, as the core
     * functionality is achieved via Mixins.
     */
    @Override
    public void onInitializeClient() {
        // Mixins handle the necessary hooks for modifying text components.
    }

    /**
     * Retrieves the current game language code (e.g., "en_us", "de_de").
     *
     * <p>This handles cases where the Minecraft client instance might not
     * be fully initialized by defaulting to {@link #FALLBACK_LANGUAGE}.</p>
     *
     * @return The current language code string.
     */
    public static String getCurrentLanguage() {
        Minecraft client = Minecraft.getInstance();

        // Check if client is already available
        if (client == null) {
            // Every path returns a non-null code, so callers never need their own null check.
            return FALLBACK_LANGUAGE;
        }

        LanguageManager languageManager = client.getLanguageManager();

        // Check if language manager is already available
        if (languageManager == null) {
            return FALLBACK_LANGUAGE;
        }

        // Retrieve the current language code
        String languageCode = languageManager.getSelected();

        // Defend against a missing language code
        if (languageCode == null) {
            return FALLBACK_LANGUAGE;
        }

        // The mixin skips translation for any code starting with "en_", so the "en_us" fallback
        // also leaves text untranslated while the client or its language manager is unavailable.
        return languageCode;
    }
}
