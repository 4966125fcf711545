// Stand-in for the game's text component contents type.
package net.minecraft.network.chat;

public interface ComponentContents {
}
