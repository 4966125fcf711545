/*
 * Checks which language code the mod reports for the running client, which each new Minecraft
 * instance replaces.
 */
package com.example.autotranslate;

import static org.junit.Assert.assertEquals;

import net.minecraft.client.Minecraft;
import org.junit.Test;

public class AutoTranslateModTest {
    @Test
    public void currentLanguageIsTheSelectedOneOrEnglish() {
        new Minecraft("de_de");
        assertEquals("de_de", AutoTranslateMod.getCurrentLanguage());
        // A null selection must fall back to en_us.
        new Minecraft(null);
        assertEquals("en_us", AutoTranslateMod.getCurrentLanguage());
    }
}
