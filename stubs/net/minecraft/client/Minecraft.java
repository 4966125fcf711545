// Stand-in for the game's client: making one makes it the running instance, with its selected language.
package net.minecraft.client;

import net.minecraft.client.resources.language.LanguageManager;

public class Minecraft {
    private static Minecraft instance;
    private final LanguageManager languageManager;

    public Minecraft(String selectedLanguage) {
        languageManager = new LanguageManager(selectedLanguage);
        instance = this;
    }

    public static Minecraft getInstance() {
        return instance;
    }

    public LanguageManager getLanguageManager() {
        return languageManager;
    }
}
