package covid.ui;

import android.content.Context;

import hu.obroria.ellenorzo.ui.covid.CovidFormActivity;

public class CovidFormActivityBuilder implements c.b_2 {

    public final InjectableActivity activity;

    public CovidFormActivityBuilder(InjectableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Context context) {
        InjectableActivity activity = this.activity;
        // The flag keeps injection to a single run even if this callback fires again.
        if (!activity.injected) {
            activity.injected = true;
            ((CovidFormComponent) activity.generatedComponent()).inject((CovidFormActivity) activity);
        }
    }
}
