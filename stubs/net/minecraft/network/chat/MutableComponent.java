// Stand-in for the game's text component: holds its contents.
package net.minecraft.network.chat;

public class MutableComponent {
    private final ComponentContents contents;

    private MutableComponent(ComponentContents contents) {
        this.contents = contents;
    }

    public static MutableComponent create(ComponentContents contents) {
        return new MutableComponent(contents);
    }

    public ComponentContents getContents() {
        return contents;
    }
}
