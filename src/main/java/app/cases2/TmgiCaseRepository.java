/*
 * Contract for looking up the selectable case types and submitting a filled-in case form.
 */
package app.cases2;

import app.cases3.TmgiFormPost;

import io.reactivex.Completable;
import io.reactivex.Single;

import hu.obroria.ellenorzo.data.model.cases.TmgiCaseType;

import java.util.List;

public interface TmgiCaseRepository {

	Single<List<TmgiCaseType>> getTmgiCaseTypes();

	Completable createTmgiCase(TmgiFormPost p0);
}
