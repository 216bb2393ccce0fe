/*
 * Contract for the personal data input screen: reads and writes the email and second phone number,
 * and reports a successful save.
 */
package ui.personaldata.internal;

import androidx.databinding.Observable;

import app.ui.actions.FragmentTransactionHost;

public interface PersonalDataInputView extends FragmentTransactionHost, Observable {
    void setEmail(String email);

    void setPhoneNumber2(String phone);

    String getEmail();

    String getPhoneNumber2();

    void showSaveSuccess();
}
