/*
 * Contract for the covid form screen, with title, date, reason and submit texts plus refresh,
 * submit and validity checks. It extends a fragment transaction host and a data-binding
 * Observable.
 */
package covid.ui;

import androidx.databinding.Observable;

import app.ui.actions.FragmentTransactionHost;

public interface CovidFormView extends FragmentTransactionHost, Observable {

    String getTitleText();

    String getDateText();

    void setDateText(String text);

    void refresh();

    String getReason();

    void setReason(String text);

    String getSubmitText();

    void setTitleText(String text);

    void setSubmitText(String text);

    void submit();

    boolean isValid();
}
