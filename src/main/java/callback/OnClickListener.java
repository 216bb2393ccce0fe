/*
 * Forwards clicks exactly as ClickHandler2 does; this subclass adds only a constructor that passes
 * the listener and source id up.
 */
package callback;

/**
 * The generated click callback under the data-binding compiler's own name; see {@link ClickHandler2}.
 */
public class OnClickListener extends ClickHandler2 {
    public OnClickListener(Listener listener, int sourceId) {
        super(listener, sourceId);
    }
}
