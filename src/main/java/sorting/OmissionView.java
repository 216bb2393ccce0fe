/*
 * Marker interface that joins ListStateView of ListItemModel with ScreenView and adds no members
 * of its own.
 */
package sorting;

import app.ui.actions.ListStateView;
import app.ui.actions.ScreenView;

import app.omission.model.ListItemModel;

public interface OmissionView extends ListStateView<ListItemModel>, ScreenView {

}
