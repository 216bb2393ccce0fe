/*
 * Maps decision detail values into reactive steps: kind 0 turns an Integer into either a case-type
 * load or an immediate false, and any other kind turns a file Uri into an upload.
 */
package app.cases;

import android.net.Uri;

import io.reactivex.Single;

import hu.obroria.ellenorzo.data.realm.RealmCallbackFunction;
import hu.obroria.ellenorzo.ui.cases.decision.DecisionDetailViewModelImpl;
import hu.obroria.guardian.R;



import io.reactivex.functions.Function;



public final class DecisionDetailFunction implements Function {
  public final int kind;
  public final DecisionDetailViewModelImpl viewModel;
  public DecisionDetailFunction(final DecisionDetailViewModelImpl viewModel, final int kind) {
    this.kind = kind;
    this.viewModel = viewModel;
  }
  
  @Override
  public final Object apply(final Object obj) {
    switch (this.kind) {
      case 0: {
        final Integer it = (Integer)obj;
        Single flatMapSingle;
        // Only -1 starts the load, and the Integer is unboxed, so null throws; errors from the
        // load go to app.cases2.ResultMapper.DECISION_ERROR instead of ending the stream.
        if (it == -1) {
          this.viewModel.setProgressVisible(true);
          flatMapSingle = this.viewModel.getCaseRepository().getCaseTypes().flatMap((Function) new RealmCallbackFunction(this.viewModel, 8)).onErrorResumeNext(app.cases2.ResultMapper.DECISION_ERROR);
        }
        else {
          flatMapSingle = Single.just(Boolean.FALSE);
        }
        return flatMapSingle;
      }
      default: {
        final Uri it2 = (Uri)obj;
        this.viewModel.setProgressVisible(true);
        // The upload name joins the Rectification title and the file's display name with an
        // underscore, e.g. display name scan.pdf gives title_scan.pdf.
        final String s = this.viewModel.getApplication().getString(R.string.Rectification_title) + "_" + this.viewModel.fileNameResolver.getDisplayName(it2);
        return this.viewModel.uploader.upload().flatMapObservable(new ui.listeners.ResultMapper(this.viewModel, it2, s, 1));
      }
    }
  }
}
