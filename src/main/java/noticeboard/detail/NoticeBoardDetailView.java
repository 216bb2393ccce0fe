/*
 * Bindable view of one notice board item: set the item, then read its author, date, title and body
 * texts.
 */
package noticeboard.detail;

import androidx.databinding.Observable;

import app.ui.actions.FragmentTransactionHost;

import hu.obroria.ellenorzo.data.model.NoticeBoardItem;

public interface NoticeBoardDetailView extends FragmentTransactionHost, Observable {

    String getAuthorName();
    String getDateText();
    String getTitle();
    String getBody();
    void setNoticeBoardItem(NoticeBoardItem noticeBoardItem);
}
