/*
 * Runs the example client with a language and the text Hello world, and checks the printed result
 * per language.
 */
package com.example.autotranslate.mixin;

import static org.junit.Assert.assertEquals;

import example.ClientHost;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;

public class MutableComponentMixinTest {
    private static String start(String language) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream console = System.out;
        // Redirects output into the buffer so the host's printed text can be compared.
        System.setOut(new PrintStream(out));
        ClientHost.main(new String[] {language, "Hello world"});
        System.setOut(console);
        return out.toString().trim();
    }

    @Test
    public void literalTextIsTranslatedWhereTheServerHasAPair() throws Exception {
        assertEquals("Hola Mundo", start("es_es"));
        // Languages without a pair print the text unchanged.
        assertEquals("Hello world", start("en_gb"));
        assertEquals("Hello world", start("de_de"));
    }
}
