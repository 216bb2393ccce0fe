/*
 * Wraps a listener and a source id into a view click listener. One binding can serve many views by
 * creating one handler per id.
 */
package callback;

/**
 * Data binding's generated click callback (the compiler's {@code callback.OnClickListener}): forwards
 * a view click to the binding with the id of the listener's source.
 * <p>
 * The bindings implement the listener under several method names; each name defaults to the next
 * one, so a click reaches whichever of them a binding overrides.
 */
public class ClickHandler2 implements android.view.View.OnClickListener {
    final Listener mListener;
    /**
     * Passed unchanged on every click, so the binding can tell which of its views fired.
     */
    final int mSourceId;

    public ClickHandler2(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        /**
         * The chain runs _internalCallbackOnClick, onClick, handleClick, onCallbackClick,
         * onClickCallback, onViewClick, onBackClick, onClickSave, then
         * _internalCallbackRefreshClick. A click runs the first step a binding overrides and
         * reaches later steps only if that override calls them.
         */
        default void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
            onClick(sourceId, callbackArg_0);
        }

        default void onClick(int sourceId, android.view.View callbackArg_0) {
            handleClick(sourceId, callbackArg_0);
        }

        default void handleClick(int sourceId, android.view.View callbackArg_0) {
            onCallbackClick(sourceId, callbackArg_0);
        }

        default void onCallbackClick(int sourceId, android.view.View callbackArg_0) {
            onClickCallback(sourceId, callbackArg_0);
        }

        default void onClickCallback(int sourceId, android.view.View callbackArg_0) {
            onViewClick(sourceId, callbackArg_0);
        }

        default void onViewClick(int sourceId, android.view.View callbackArg_0) {
            onBackClick(sourceId, callbackArg_0);
        }

        default void onBackClick(int sourceId, android.view.View callbackArg_0) {
            onClickSave(sourceId, callbackArg_0);
        }

        default void onClickSave(int sourceId, android.view.View callbackArg_0) {
            _internalCallbackRefreshClick(sourceId, callbackArg_0);
        }

        /**
         * The end of the chain: a binding that overrides no step ignores the click.
         */
        default void _internalCallbackRefreshClick(int sourceId, android.view.View callbackArg_0) {
        }
    }

    /**
     * Adds nothing to Listener; ClickHandler's ClickCallback extends Listener directly instead.
     */
    public interface ClickCallback extends Listener {
    }
}
