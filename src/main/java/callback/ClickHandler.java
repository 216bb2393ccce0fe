/*
 * One listener object serves both view clicks and item selections; the stored source id tells the
 * binding which of its views fired.
 */
package callback;

import app.ui.binding.ItemSelectedListener;

/**
 * Generated callback for a view click or a dropdown's item selection: forwards either to the
 * binding with the id of the listener's source.
 */
public class ClickHandler implements android.view.View.OnClickListener, ItemSelectedListener {
    final ClickCallback mListener;
    final int mSourceId;

    public ClickHandler(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    @Override
    public void onItemSelected(Object callbackArg_0) {
        mListener._internalCallbackOnItemSelected(mSourceId, callbackArg_0);
    }

    /**
     * Item selections pass down a default chain, from _internalCallbackOnItemSelected to
     * onValueChanged to showMessage, which does nothing. A binding overrides whichever step it
     * handles; clicks use the chain inherited from ClickHandler2's Listener.
     */
    public interface ClickCallback extends ClickHandler2.Listener {
        default void _internalCallbackOnItemSelected(int sourceId, Object callbackArg_0) {
            onValueChanged(sourceId, callbackArg_0);
        }

        default void onValueChanged(int sourceId, Object callbackArg_0) {
            showMessage(sourceId, callbackArg_0);
        }

        default void showMessage(int sourceId, Object callbackArg_0) {
        }
    }
}
