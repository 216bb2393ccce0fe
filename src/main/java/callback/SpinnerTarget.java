/*
 * Passes each selected spinner item, untyped, to an owner together with the source id fixed at
 * construction.
 */
package callback;

import bindingutil.ItemSelectedCallback;

/**
 * Data binding's generated spinner callback: forwards the chosen item to the binding with the id of
 * the spinner it came from.
 */
public class SpinnerTarget implements ItemSelectedCallback {
    final SpinnerOwner mListener;
    final int mSourceId;

    public SpinnerTarget(SpinnerOwner listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onItemSelected(Object item) {
        mListener._internalCallbackOnItemSelected(mSourceId, item);
    }

    public interface SpinnerOwner {
        /**
         * Has no default body, so every owner must handle the selection, unlike the click and
         * month listeners.
         */
        void _internalCallbackOnItemSelected(int sourceId, Object item);
    }
}
