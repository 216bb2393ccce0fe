/*
 * Abstract base for a data-bound layout that keeps references to five label text views and a
 * HomeworkDetailPage.InfoPage value in mStatus. The constructor only forwards the component, root
 * and observer-slot count to ViewDataBinding and stores the labels. It reads no data.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import homework.detail.HomeworkDetailPage;

public abstract class InfoTextsBinding extends ViewDataBinding {

    // Views
    public final TextView labelFive;
    public final TextView labelFour;
    public final TextView labelOne;
    public final TextView labelThree;
    public final TextView labelTwo;

    // Values
    public HomeworkDetailPage.InfoPage mStatus;

    public InfoTextsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
    }
}
