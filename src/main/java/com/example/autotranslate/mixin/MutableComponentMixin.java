package com.example.autotranslate.mixin;

import com.example.autotranslate.AutoTranslateMod;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

import net.minecraft.network.chat.ComponentContents;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.contents.PlainTextContents;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Mixin to intercept text component creation in MutableComponent.
 * This ensures that text is translated before it's stored in the component.
 */
@Mixin(MutableComponent.class)
public abstract class MutableComponentMixin {

    /**
     * Matches text made only of digits, punctuation or spaces, e.g. "12:30" or "--". Without the
     * UNICODE_CHARACTER_CLASS flag, \W also covers non-ASCII letters, so "日本" matches too.
     */
    private static final Pattern NON_LINGUISTIC_PATTERN = Pattern.compile("^[0-9\\W]+$");

    private static boolean isTranslating = false;

    /**
     * Injected at the return of MutableComponent.create() to replace the returned
     * component with one holding the translated literal text.
     */
    @Inject(method = "create", at = @At("RETURN"), cancellable = true)
    private static void autotranslate$onCreate(ComponentContents content, CallbackInfoReturnable<MutableComponent> cir) {
        // Prevent recursion if we're creating a component as part of the translation process
        if (isTranslating) return;

        // Only process literal text contents
        if (content instanceof PlainTextContents.LiteralContents literalContents) {
            String originalText = literalContents.text();

            if (originalText.isEmpty() || originalText.isBlank()) return;
            if (NON_LINGUISTIC_PATTERN.matcher(originalText).matches()) return;

            String targetLanguage = AutoTranslateMod.getCurrentLanguage();
            // Every English locale, e.g. "en_gb", keeps the original text.
            if (targetLanguage.startsWith("en_")) return;

            String translatedText = translateText(originalText, targetLanguage);

            // Unchanged text keeps the component that create already built.
            if (!translatedText.equals(originalText)) {
                // Set before the nested create call, which re-enters this handler and would
                // otherwise try to translate its own result; finally clears it even if
                // construction throws.
                isTranslating = true;
                try {
                    // Replace the original return value with a new component holding the translated content.
                    cir.setReturnValue(MutableComponent.create(new PlainTextContents.LiteralContents(translatedText)));
                } finally {
                    isTranslating = false;
                }
            }
        }
    }

    /**
     * Translates English text into the target language through the Apertium APy server at the
     * system property autotranslate.url, by default http://localhost:2737. Returns the text
     * unchanged when the request fails, e.g. when the server has no pair for the language.
     */
    private static String translateText(String text, String targetLang) {
        String url = System.getProperty("autotranslate.url", "http://localhost:2737") + "/translate?langpair="
                + URLEncoder.encode("en|" + targetLang.split("_")[0], StandardCharsets.UTF_8)
                + "&q=" + URLEncoder.encode(text, StandardCharsets.UTF_8) + "&markUnknown=no";
        try (InputStreamReader reader = new InputStreamReader(new URL(url).openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject()
                    .getAsJsonObject("responseData").get("translatedText").getAsString();
        } catch (IOException e) {
            return text;
        }
    }
}
