package ui.personaldata.internal;

import androidx.databinding.i_2;

import app.ui.actions.FragmentTransactionHost;

/**
 * Contract for the personal data input screen.
 */
public interface PersonalDataInputView extends FragmentTransactionHost, i_2 {
    void setEmail(String email);

    void setPhoneNumber(String phone);

    String getEmail();

    String getPhoneNumber2();

    void showSaveSuccess();
}
