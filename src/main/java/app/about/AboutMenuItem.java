/*
 * Immutable value holding a CountType id plus an image resource int and a text resource int;
 * equals, hashCode and toString cover just those three fields, so items with the same id and
 * resources match in sets and maps.
 */
package app.about;

import app.main.callbacks.CountType;

import org.jetbrains.annotations.NotNull;

public final class AboutMenuItem {
    public final int textResource;
    
    public final int imageResource;
    
    @NotNull
    public final CountType itemId;
    
    public AboutMenuItem(@NotNull CountType itemId, int imageResource, int textResource) {
        this.itemId = itemId;
        this.imageResource = imageResource;
        this.textResource = textResource;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AboutMenuItem)) {
            return false;
        } else {
            AboutMenuItem that = (AboutMenuItem) other;
            // itemId is compared by identity rather than equals(), so equality needs the very same
            // CountType instance; hashCode stays consistent with this because one instance always
            // gives one hash.
            if (!(this.itemId == that.itemId)) {
                return false;
            } else if (this.imageResource != that.imageResource) {
                return false;
            } else {
                return this.textResource == that.textResource;
            }
        }
    }
    
    @Override
    public int hashCode() {
        // Example: with an itemId hash of h, imageResource 2 and textResource 3, the result is
        // (h*31+2)*31+3 = 961h+65, wrapping on int overflow.
        int result = this.itemId.hashCode();
        result = result * 31 + this.imageResource;
        result = result * 31 + this.textResource;
        return result;
    }
    
    @Override
    @NotNull
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("AboutMenuItem(id=").append(this.itemId).append(", imageResource=").append(this.imageResource).append(", text=");
        return builder.append(this.textResource).append(')').toString();
    }
}
