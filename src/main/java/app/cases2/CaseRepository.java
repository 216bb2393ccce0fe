/*
 * Contract for case data keyed by profile: streams of cases read from local storage, completables
 * that refresh or fetch from the remote side, one-shot lookups of case types, child data and
 * signers, and submission of a rectification.
 */
package app.cases2;

import app.cases3.RectificationDetailPost;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import hu.obroria.ellenorzo.data.model.Profile;
import hu.obroria.ellenorzo.data.model.cases.BaseCase;
import hu.obroria.ellenorzo.data.model.cases.CaseType;
import hu.obroria.ellenorzo.data.model.cases.Child;
import hu.obroria.ellenorzo.data.model.cases.Signer;

import java.util.List;

public interface CaseRepository {
	Observable<List<BaseCase>> observeCases(Profile p0);
	Completable refreshCases(Profile p0);
	Observable<BaseCase> observeCase(String p0, Profile p1);
	Completable fetchCase(String p0, Profile p1);
	Single<List<CaseType>> getCaseTypes();
	Single<Child> getChild();
	Completable createRectification(RectificationDetailPost p0);
	Single<Signer> getSigner(int p0, int p1);
}
